/*
 * Holds shared layout and timing values as package-level statics: a small plain system font, a
 * 360x640 screen size, and pixel offsets, margins, heights and delays read by other classes. None
 * of the fields is final, so any class in the package can reassign them at run time.
 */
package main;

import javax.microedition.lcdui.Font;

public final class GameMetrics 
{
	/**
	 * Created once when the class is first loaded and reused wherever text metrics are needed.
	 */
	static Font font			= Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);  
	static int screenWidth		= 360;  
	static int screenHeight		= 640; 
	static int bracketOffsetX	= 19; 
	static int muditikadt		= 15;  
	static int negativePadding		= -15;
	static int topOffset_x		= 8;
	static int centerY			= 215; 
	static int muditikadt_2		= 215;  
	/**
	 * Evaluates to 180.
	 */
	static int centerCircleY	= 90+90;
	static int innerCircleY		= 150;
	static int centerY_2		= 215;
	static int centerPointY		= 90; 
	static int boundaryX		= 605;
	static int topMargin		= 30;
	static int baseY			= 50;
	static int padding			= 15;
	static int sleepTime		= 5;  
	static int gradientOffsetY	= 175;
	static int barHeight		= 570;
	static int n_gradientOffsetY	= 605;
	static int n_sleepTime      =   60;
	static int maxWidth			= 600; 
	static int labelHeight		= 17;
	static int rowHeight		= 40;
	static int iconSize			= 21;
	static int groupPadding		= 18;
	static int alphaOffsetExtra	= 220;
	static int fingerOffsetY	= -10;
	static int maxTopHeight		= 10;
}
