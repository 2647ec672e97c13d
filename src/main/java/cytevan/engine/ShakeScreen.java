/*
 * Plays the shake sound on entry and redraws the board each frame with the cup at a random offset.
 * onFrame hands off based on elapsed time.
 */
package cytevan.engine;

class ShakeScreen extends GameScreen {
	
	double startTime;
	
	@Override
	public void render() {
		context.scorePanel.drawAll();
		context.scorePanel.drawScore();
		context.diceBoard.drawKeptDice();
		context.scorePanel.drawPlainButtons(false,false);
		// Fresh offsets from -10 to 10 are drawn on every render, so the cup jumps around.
		int x = randomInRange(-10,10);
		int y = randomInRange(-10,10);
		context.scorePanel.drawCup(x, y);		
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		context.sounds.playSound(context.shakeSound);
		startTime = context.clock.getSecondsSince2001();
	}

	@Override
	public void onFrame() {
		super.onFrame();
		double fromInit = context.clock.getSecondsSince2001() - startTime;
		// Moves to nextScreen after 0.8 seconds.
		if (fromInit > 0.8) {
			requestedScreen = nextScreen;
		}
	}
}
