/*
 * Forwards libGDX input to the current ScreenManager and follows one pointer at a time. The first
 * finger down is tracked, and drags and lifts of other fingers are ignored until it lifts. Every
 * event reports as handled.
 */
package cytevan.engine;

import com.badlogic.gdx.InputAdapter;

class InputHandler extends InputAdapter {
	private ScreenManager screen = null;
	private int pointerId = -1;

	@Override
	public boolean keyTyped(char character) {
		if (screen != null) {
			screen.onKeyTyped(character);
		}
		return true;
	}
	
	@Override
	public boolean	touchDown(int x,int y,int id,int action) {
		if (screen != null) {
			// A press that arrives while another pointer is tracked is dropped. pointerId goes
			// back to -1 only in touchUp.
			if (pointerId < 0) {
				pointerId = id;
				screen.onTouchDown(x, y);	
			}
		}
		return true;
	}
	
	@Override
	public boolean touchDragged(int x,int y,int id) {
		if (screen != null) {
			if (this.pointerId == id) {
				screen.onTouchDrag(x, y);
			}
		}	
		return true;
	}
	
	
	@Override
	public boolean	touchUp(int x,int y,int id,int action) {
		if (screen!= null) {
			if (this.pointerId == id) {
				screen.onTouchUp(x, y);
				this.pointerId = -1;
			}
		}
		return true;
	}
		
	public void setScreen(ScreenManager nextScreen) {
		this.screen = nextScreen;
	}
}
