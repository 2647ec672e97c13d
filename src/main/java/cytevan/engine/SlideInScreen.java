/*
 * Rolls diceCount dice on entry and animates them in over 0.4 seconds, scaling the dice up while
 * the cup slides across. It then chooses the next screen.
 */
package cytevan.engine;

class SlideInScreen extends GameScreen {
	
	double startTime;
	
	@Override
	public void render() {
		context.scorePanel.drawAll();
		context.scorePanel.drawScore();
		context.diceBoard.drawKeptDice();
		context.scorePanel.drawPlainButtons(false,false);
		double fromInit = context.clock.getSecondsSince2001() - startTime;
		// Progress runs from 0 to 1 over 0.4 s and is clamped. At 0.2 s it is 0.5, so the dice
		// draw at half scale and the cup sits at x 70.
		double progress = fromInit / 0.4;
		if (progress < 0) progress = 0;
		if (progress > 1) progress = 1;
		context.diceBoard.drawScaled((float)progress);
		context.scorePanel.drawCup((int)(progress*140),0);
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		startTime = context.clock.getSecondsSince2001();
		context.dice.roll(context.diceCount);
		context.diceBoard.layoutDice();
	}

	@Override
	public void onFrame() {
		super.onFrame();
		double fromInit = context.clock.getSecondsSince2001() - startTime;
		// After the slide, requestedScreen is 12 if no die scores; otherwise it is nextScreen.
		if (fromInit > 0.4) {
			if (context.scorer.isCytevan()) {
				requestedScreen = 12;
			}
			else {
				requestedScreen = nextScreen;
			}
		}
	}
}
