package cytevan.engine;

import java.util.Random;

/**
 * Holds the active screen. It forwards input to that screen after converting touches to virtual
 * coordinates.
 */
public class ScreenManager extends SceneRenderer {
	GameScreen currentScreen = null;
	ScreenPoint touchPoint = new ScreenPoint();
	
	public void drawCurrent() {
		if (currentScreen != null) {
			currentScreen.render();
			return;	
		}
		
		// Red fill shows that no screen is set.
		fillScreen(0xff0000);
	}	
	
	public void switchScreen(GameScreen next,int nextScreen) {
		currentScreen = next;
		if (currentScreen != null) {
			// onEnter() resets nextScreen to -1, so the given id must be set after it.
			currentScreen.onEnter();
			currentScreen.nextScreen = nextScreen;
		}		
	}
	
	/**
	 * Always throws. Any nonzero requestedScreen reaching updateCurrent at this level fails here.
	 */
	public void goToScreen(int index) {
		// Not supported at this level
		throw new NullPointerException();
	}
	
	public void initContext() {
		context.random = new Random(System.currentTimeMillis());
		context.textures = new TextureCache();
		context.sounds = new SoundBank();
		context.hitBoxes = new ButtonHitMap();
		context.clock = new GameClock();
	}
	
	/**
	 * Runs onFrame on every update. A nonzero requestedScreen afterwards asks for a screen change.
	 */
	public void updateCurrent() {
		 if (currentScreen != null) {
			 currentScreen.onFrame();
			 if (currentScreen.requestedScreen != 0) {
				 goToScreen(currentScreen.requestedScreen);
			 }
		 }
	}
	
	
	public void setScreen(GameScreen menu) {
		switchScreen(menu, 0);
	}
	
	public void onKeyTyped(char character) {
		if (currentScreen != null) {
			currentScreen.onKeyTyped(character);
		}
	}

	public void	onTouchDown(int x,int y) {
		if (currentScreen != null) {
			touchPoint.set(x, y);
			// Conversion uses the screen's own scale settings.
			currentScreen.toVirtual(touchPoint);
			currentScreen.onTouch(touchPoint.x, touchPoint.y);
		}
	}
	
	public void onTouchUp(int x,int y) {
		if (currentScreen != null) {
			touchPoint.set(x, y);
			currentScreen.toVirtual(touchPoint);
			currentScreen.onRelease(touchPoint.x, touchPoint.y);
		}
	}
	
	public void onTouchDrag(int x,int y) {
		if (currentScreen != null) {
			touchPoint.set(x, y);
			currentScreen.toVirtual(touchPoint);
			currentScreen.onDrag(touchPoint.x,touchPoint.y);
		}
	}
}
