/*
 * Redraws the score panel, kept dice and plain buttons and handles no touches, acting as a timed
 * pause before nextScreen.
 */
package cytevan.engine;

class WaitScreen extends GameScreen {
	
	double startTime;
	
	@Override
	public void render() {
		context.scorePanel.drawAll();
		context.scorePanel.drawScore();
		context.diceBoard.drawKeptDice();
		context.scorePanel.drawPlainButtons(false,false);
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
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
