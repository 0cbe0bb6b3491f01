/*
 * Starts the MIDlet once in a headless emulator, then paints its canvas into an off-screen image
 * through reflection and checks pixel colours. It also checks TrackView's scaled rhythm table,
 * layout values, half selection and failure cases. The tests share the static GameState.lowerHalf
 * flag, so each one sets it explicitly.
 */
package main;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class TrackViewTest
{
	/**
	 * The last row of small values shows how the scaling rounds near zero.
	 */
	static final int[][] RHYTHM = {{0, 67, 134, 267}, {267, 134, 67, 0}, {134, 0, 267, 67},
			{67, 267, 0, 134}, {1, 2, 3, 4}};

	@BeforeClass
	public static void startGame()
	{
		System.setProperty("java.awt.headless", "true");
		// The 360×640 size matches the canvas size asserted below. The system class loader lets
		// the test cast to Canvas and set GameState.lowerHalf on the same classes the MIDlet uses.
		Headless.main(new String[] {"--resizableDevice", "360", "640", "--appclassloader", "system",
				"main.TrackMIDlet"});
	}

	static int pixel(Image image, int x, int y)
	{
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Masking drops the alpha byte, so the comparisons use plain 0xRRGGBB values.
		return rgb[0] & 0xffffff;
	}

	static Image paint(Canvas canvas) throws Exception
	{
		// A new mutable MIDP image starts white, and the drawItem test relies on that for pixels
		// left untouched.
		Image screen = Image.createImage(360, 640);
		// paint is protected, so reflection is needed to reach the anonymous subclass's override.
		Method paint = Canvas.class.getDeclaredMethod("paint", Graphics.class);
		paint.setAccessible(true);
		paint.invoke(canvas, screen.getGraphics());
		return screen;
	}

	@Test
	public void startShowsBothStripsInTheFrameAndAKeyFlipsTheirHalves() throws Exception
	{
		GameState.lowerHalf = false;
		Canvas canvas = (Canvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		assertEquals(360, canvas.getWidth());
		assertEquals(640, canvas.getHeight());
		Image screen = paint(canvas);
		assertEquals(0x808080, pixel(screen, 40, 40));
		assertEquals(0xff0000, pixel(screen, 180, 240));
		assertEquals(0x00ff00, pixel(screen, 180, 420));
		Method key = Canvas.class.getDeclaredMethod("keyPressed", int.class);
		key.setAccessible(true);
		key.invoke(canvas, Canvas.KEY_NUM5);
		screen = paint(canvas);
		// The flag is reset before the asserts so that a failing assert does not leave it set for
		// other tests.
		GameState.lowerHalf = false;
		assertEquals(0x0000ff, pixel(screen, 180, 240));
		assertEquals(0xff00ff, pixel(screen, 180, 420));
	}

	@Test
	public void buildScalesTheRhythmsToTheStripAndCentresTheLayout()
	{
		TrackView view = new TrackView("drum", "bell", RHYTHM);
		// For example, 267 becomes 200 and 134 becomes 100, and every row gains a fifth entry of
		// 0.
		assertArrayEquals(new int[][] {{0, 50, 100, 200, 0}, {200, 100, 50, 0, 0}, {100, 0, 200, 50, 0},
				{50, 200, 0, 100, 0}, {0, 1, 2, 2, 0}}, view.targetScaledRhythms);
		assertEquals(30, view.offset);
		assertEquals(80, view.stripMargin);
	}

	@Test
	public void drawItemShowsOneHalfInsideItsClip()
	{
		TrackView view = new TrackView("drum", "bell", RHYTHM);
		for (int i = 0; i < 2; i++) {
			GameState.lowerHalf = i == 1;
			Image screen = Image.createImage(360, 640);
			view.drawItem(view.offset, 100, view.scores[0], screen.getGraphics());
			GameState.lowerHalf = false;
			// With y at 100, row 130 shows the half's colour, while rows 99 and 160 stay white, so
			// the drawing stays inside that band.
			assertEquals(i == 1 ? 0x0000ff : 0xff0000, pixel(screen, 180, 130));
			assertEquals(0xffffff, pixel(screen, 180, 99));
			assertEquals(0xffffff, pixel(screen, 180, 160));
		}
	}

	@Test
	public void shortRhythmTablesAndMissingStripsFail()
	{
		for (int[][] rhythm : new int[][][] {new int[4][4], new int[5][3]}) {
			try {
				new TrackView("drum", "bell", rhythm);
				fail();
			} catch (ArrayIndexOutOfBoundsException expected) {
			}
		}
		try {
			new TrackView("nosuch", "bell", RHYTHM);
			fail();
		} catch (RuntimeException e) {
			// The message carries the resource path as ScoreStrip builds it, with a leading slash
			// and a .png suffix.
			assertTrue(e.getMessage(), e.getMessage().contains("/nosuch.png"));
		}
	}
}
