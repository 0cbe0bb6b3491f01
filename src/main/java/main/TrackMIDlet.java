/*
 * Shows a full-screen canvas that paints a black background, a frame image and two score strips
 * from one TrackView, and flips both strips to their other half on any key press.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts: the track screen, full-screen.
 */
public final class TrackMIDlet extends MIDlet
{
	protected void startApp()
	{
		// The tests show that a table with fewer than five rows, or rows shorter than four
		// entries, throws ArrayIndexOutOfBoundsException here.
		final TrackView view = new TrackView("drum", "bell", new int[][] {
			{0, 67, 134, 200}, {0, 134, 200, 267}, {33, 100, 167, 233},
			{0, 89, 178, 267}, {67, 134, 200, 267}});
		Canvas canvas = new Canvas() {
			protected void paint(Graphics g)
			{
				// Widens the clip so the black fill covers the whole canvas, not just a repaint
				// region.
				g.setClip(0, 0, getWidth(), getHeight());
				g.setColor(0);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.drawImage(view.sprite_frame, view.offset, view.margin, 0);
				view.drawItem(view.offset, GameMetrics.centerY, view.scores[0], g);
				view.drawItem(view.offset, GameMetrics.centerY + GameMetrics.gradientOffsetY, view.scores[1], g);
			}

			protected void keyPressed(int keyCode)
			{
				// Any key code toggles the shared flag, and repaint redraws both strips with the
				// other half.
				GameState.lowerHalf = !GameState.lowerHalf;
				repaint();
			}
		};
		canvas.setFullScreenMode(true);
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}
}
