package main;

import javax.microedition.lcdui.Image;

/**
 * A score strip image: two halves stacked, of which drawItem shows one.
 */
public final class ScoreStrip
{
	Image image;
	int width, height;

	ScoreStrip(TrackView view, String sound)
	{
		image = ImageLoader.load("/" + sound + ".png");
		width = image.getWidth();
		height = image.getHeight();
	}
}
