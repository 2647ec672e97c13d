/*
 * Draws a half-transparent logo spinning 2 degrees per frame over two white quadrants that meet at
 * a center point; a touch moves that point.
 */
package cytevan.engine;

public class SpinScreen extends GameScreen {
	Sprite logo;
	int angle;
	int centerX;
	int centerY;
	
	public SpinScreen() {
		angle = 0;
		logo = loadSprite("bw.png");
		// width and height are the virtual 360 by 640, so the center starts at (180, 320).
		centerX = width / 2;
		centerY = height / 2;
	}
	
	@Override
	public void render() {
		fillScreen(0);
		
		setColor(0xffffff);
		
		fillRectAt(0,0,centerX,centerY);
		fillRectAt(centerX,centerY,width-centerX,height-centerY);
		
		logo.centerOrigin();
		logo.angle = angle;
		logo.alpha = 0.5f;
		logo.setUniformScale(1.7f);		
		drawRegionAt(logo,centerX,centerY);
		
		setBackground(0x0000cc);
		angle = (angle + 2) % 360;
	}
	
	@Override
	public void onTouch(int x,int y) {
		angle = 0;	
		centerX = x;
		centerY = y;
	}
}
