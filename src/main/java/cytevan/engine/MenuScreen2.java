package cytevan.engine;

class MenuScreen2 extends GameScreen {
	int backgroundIndex;
	
	public MenuScreen2() {
		backgroundIndex = -1;
	}
	
	@Override
	public void render() {
		context.hitBoxes.clear();
		drawSpriteAt(backgroundIndex,0,0);
		// Button 0 is a 60x60 box at (294,77). Button 1 covers the 360x360 area below y=200.
		context.hitBoxes.addButton(0, 294, 77, 60, 60);
		context.hitBoxes.addButton(1, 0, 200, 360, 360);
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		backgroundIndex = getSpriteIndex("newr.jpg");
		// Records today's day number, so isDue waits three days from now.
		context.reminderDay = context.clock.getDaysSince2001();
		context.saveManager.saveProgress();
	}
	
	@Override
	public void onTouch(int x,int y) {
		int id = context.hitBoxes.hitTest(x,y);
		
		if (id == 0) {
			requestedScreen = nextScreen;
		}
		
		if (id == 1) {
			rateApp("com.example.majong");
			requestedScreen = nextScreen;
			context.rated = 1;
			context.saveManager.saveProgress();
		}		
	}
	
	public boolean isDue() {
		// False before any finished game, or once rated is 1. Otherwise true three or more days
		// after reminderDay.
		if (context.finishedGames == 0) return false;
		// The rating is done
		if (context.rated == 1) return false;
			
		double now = context.clock.getDaysSince2001();
		double wait = now - context.reminderDay;
		return wait >= 3;
	}
}
