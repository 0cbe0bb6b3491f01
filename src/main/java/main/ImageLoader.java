/*
 * Loads an image resource and turns the checked IOException into a RuntimeException whose message
 * names the path.
 */
package main;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader
{
	static Image load(String path)
	{
		try {
			return Image.createImage(path);
		} catch (IOException e) {
			throw new RuntimeException("Cannot load " + path, e);
		}
	}
}
