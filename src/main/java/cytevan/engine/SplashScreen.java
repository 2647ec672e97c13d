/*
 * Shows the board with the logo and plays its sound. After 5 seconds or a tap it passes the turn:
 * the turn's bonus is dropped, phase flips, the dice reset to 6 and nextScreen is requested.
 */
package cytevan.engine;

class SplashScreen extends GameScreen {
	
	double startTime;
	int logoIndex;
	
	public SplashScreen() {
		logoIndex = getSpriteIndex("cytevan.png");		
	}
	
	@Override
	public void render() {
		context.scorePanel.drawAll();
		context.scorePanel.drawScore();
		context.diceBoard.drawKeptDice();
		context.scorePanel.drawPlainButtons(false, false);
		context.diceBoard.draw();
		drawSpriteAt(logoIndex,0,410);
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		context.sounds.playSound(context.cytevanSound);
		startTime = context.clock.getSecondsSince2001();
	}
	
	@Override
	public void onFrame() {
		super.onFrame();
		double fromInit = context.clock.getSecondsSince2001() - startTime;
		if (fromInit > 5) {
			advance();
		}
	}
	
	public void advance() {
		context.bonus = 0;
		// phase flips between 0 and 1, so the next turn uses the other playerScores slot.
		context.phase = 1 - context.phase;
		context.diceCount = 6;
		context.keepHistory.clear();
		context.dice.clearKept();
		context.diceBoard.resetPositions();
		// Requests the screen that switchScreen stored in nextScreen.
		requestedScreen = nextScreen;
	}
	
	@Override
	public void onTouch(int x,int y) {
		advance();
	}
}
