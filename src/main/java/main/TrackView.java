/*
 * Lays out and draws a pair of score strips inside a frame image. The constructor builds two
 * ScoreStrip objects from sound names, loads the finger, frame and spot images, and derives
 * centering offsets from the frame size, strip size and GameMetrics. It also scales a rhythm table
 * to the strip width. drawItem then draws one strip, showing only half its height, and
 * GameState.lowerHalf picks which half.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TrackView
{
		
	int frameHeight;
	int frameWidth;
	int spacing = 2, gap = GameMetrics.groupPadding;
	
	private Image sprite_finger;
	Image sprite_spot;
	Image sprite_frame;
	long lastXPressTime = 0; 
	
	int pos, width, height, margin, offset,offset_x;
	int fingerWidth, fingerHeight, fingerYOffset = GameMetrics.fingerOffsetY;
	int[][] targetScaledRhythms = new int[5][5]; 
	boolean xPressed= false; 
	/**
	 * Fixed at two strips, one for each sound passed to the constructor.
	 */
	ScoreStrip[] scores = new ScoreStrip[2];    
	int movementSpeed =0, tauti=0;
	
	int stripMargin, positionX;
	
	/**
	 * The muditika array needs at least five rows of at least four values each.
	 */
	public TrackView(String sound1,String sound2,int[][] muditika)
	{
		// The strips are created first because width and height are read from scores[0] further
		// down.
		scores[0] = new ScoreStrip(this, sound1);
		scores[1] = new ScoreStrip(this, sound2);
		sprite_finger = ImageLoader.load("/finger.png");
		sprite_frame = ImageLoader.load("/gameframe.png");
		sprite_spot = ImageLoader.load("/spot.png");

		frameWidth = sprite_frame.getWidth();
		frameHeight = sprite_frame.getHeight();
		
		margin = GameMetrics.topMargin;
		// Horizontal offset that centers the frame on the screen, e.g. a 300px frame gives (360 -
		// 300) / 2 = 30.
		offset = (GameMetrics.screenWidth  - frameWidth) / 2;

		width = scores[0].width;
		height = scores[0].height;
		pos = GameMetrics.baseY;

		stripMargin = (GameMetrics.screenWidth  - width)/2;


		positionX = scores[0].width/2;
		movementSpeed = pos;

		offset_x = (scores[0].width/2);
		// Base Y minus the frame height, so it goes negative when the frame is taller than 50px.
		tauti = pos - sprite_frame.getHeight();
		
		fingerWidth = sprite_finger.getWidth();
		fingerHeight = sprite_finger.getHeight();
		
		// scale the rhythm positions from the 267px reference width to the strip width
		for (int i = 0; i < 5; i++) {  
		    for (int j = 0; j < 4; j++) {
		    	// Integer division truncates, e.g. 134 with a 200px strip gives 26800 / 267 = 100.
		    	targetScaledRhythms[i][j] = (muditika[i][j] * width) / 267;  
		    }
		    // The fifth column is always set to zero rather than scaled.
		    targetScaledRhythms[i][4] = 0;
		}
	}
	
	  final void drawItem(int x, int y, ScoreStrip data, Graphics g) 
	  {  

		  // Centers the strip inside the frame. With frameWidth 300 and width 200, this is x +
		  // 50.
		  int stripX = x + (frameWidth - width)/2;
	        
	      // only half of the strip image is visible at a time
	      g.setClip(stripMargin, y,
					(width), height / 2);
	      // When true, the image is drawn half its height higher, so its lower half lands in the
	      // clip window at y. The clip is not reset on return.
	      if (GameState.lowerHalf) {  
	          g.drawImage(data.image, stripX, y - height / 2, 0);  
	      } else {  
	          g.drawImage(data.image, stripX, y, 0);  
	      }  
		}
}
