/*
 * Runs the choice step of a turn. Dice the scorer marks become tappable, and tapped dice give a
 * pending score. The pending score is then either kept, which adds it to the turn's bonus and
 * rolls the remaining dice, or banked together with the bonus. When phase is above 0, the same
 * steps run on a timer instead of taps, guided by bankRules. onEnter must run first, since it
 * fills savedSelection and resets the pending score.
 */
package cytevan.engine;

class PlayScreen extends GameScreen {
	double startTime;
	double autoSelectTime;
	private int pendingScore = 0;
	private boolean[] savedSelection = new boolean[6];
	
	public PlayScreen() {
	}
	
	@Override
	public void render() {
		context.hitBoxes.clear();
		context.scorePanel.drawAll();
		context.scorePanel.drawScoreWithBonus(pendingScore);
		context.diceBoard.drawKeptDice();
		boolean withBack = pendingScore > 0;
		context.scorePanel.drawButtons(withBack, withBack, 100);
		context.diceBoard.drawSelected(0);
		context.hitBoxes.addButton(900, 110, 0, 140, 40);
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		startTime = context.clock.getSecondsSince2001();
		autoSelectTime = startTime + 0.3;
		pendingScore = 0;
		saveDiceState();
		if (context.phase > 0) {
			context.bankRules.evaluateBank(context.bonus);
		}
	}
	
	@Override
	public void onFrame() {
		super.onFrame();
		if (context.phase > 0) {
			autoSelect();
		}		
	}
	
	@Override
	public void onTouch(int x,int y) {
		int id = context.hitBoxes.hitTest(x,y);
		if (id == 900) {
			requestedScreen = 1;
		}
		
		// Once phase is above 0, taps only reach button 900; dice and the keep and bank buttons
		// are ignored.
		if (context.phase > 0) return;
		
	
		if (id >= 0 && id < 6) {
			if (savedSelection[id]) {
				context.playClickSound();
				context.dice.kept[id] = ! context.dice.kept[id];
				pendingScore = context.scorer.scoreKept();
			}
		}
		// Holding every remaining die keeps the score at once. keepScore does nothing while
		// pendingScore is 0.
		if (allHeld(context.diceCount)) keepScore();
		
		if (id == 100) bankScore();
		if (id == 101) keepScore();
	}
	
	/**
	 * Holds one die every 0.4 s, and each hold resets autoSelectTime, so the first hold comes 0.7
	 * s after entry. When no die is left to hold and 0.7 s have passed, it banks or keeps
	 * according to bankRules.canBank.
	 */
	public void autoSelect() {
		double fromInit = context.clock.getSecondsSince2001() - autoSelectTime;
		if (fromInit > 0.4 && holdScoringDie()) {
			return;
		}
		if (fromInit > 0.7) {
			if (pendingScore > 0) {
				if (context.bankRules.canBank) bankScore();
				else keepScore();
			}
		}		
	}
	
	/**
	 * Whatever findBestKeep leaves in dice.kept is copied and then cleared, so the screen starts
	 * with nothing held and only those dice accept taps.
	 */
	public void saveDiceState() {
		context.scorer.findBestKeep();
		for (int i=0; i < 6; i++) {
			savedSelection[i] = context.dice.kept[i];
		}
		context.dice.clearKept();
	}
	
	public boolean holdScoringDie() {
		for (int d=0; d < context.diceCount; d++) {
			if (context.bankRules.kept[d] && ! context.dice.kept[d]) {
				context.dice.kept[d] = true;
				context.playClickSound();
				pendingScore = context.scorer.scoreKept();
				autoSelectTime = context.clock.getSecondsSince2001();
				return true;
			}
		}
		return false;
	}
	
	public void bankScore() {
		if (pendingScore == 0) return;
		context.playerScores[context.phase] += pendingScore + context.bonus;
		context.sounds.playSound(context.keepSound);
		context.keepHistory.clear();
		context.dice.clearKept();
		context.diceBoard.resetPositions();
		pendingScore = 0;
		context.bonus = 0;
		// Example: a score of 9500 with bonus 350 and pending 200 becomes 10050, which reaches
		// 10000 and requests screen 90.
		if (context.playerScores[context.phase] >= 10000) {
			requestedScreen = 90;
		}
		else {
			// phase flips between 0 and 1, so the next turn uses the other playerScores slot.
			context.phase = 1 - context.phase;
			context.diceCount = 6;
			requestedScreen = 14;
		}
		context.saveManager.saveProgress();
	}
	
	public void keepScore() {
		if (pendingScore == 0) return;
		context.bonus += pendingScore;
		context.keepHistory.recordKept();
		int kept = context.dice.countKept();
		context.dice.clearKept();
		context.diceBoard.resetPositions();
		pendingScore = 0;
		// Example: 6 dice with 2 kept leave 4. Using up every die resets the count to 6 and clears
		// the history, so the turn goes on with a full set.
		context.diceCount -= kept;
		if (context.diceCount == 0) {
			context.keepHistory.clear();
			context.diceCount = 6;
		}
		
		requestedScreen = 10;
	}
	
	public boolean allHeld(int total) {
		for (int i=0; i < total; i++) {
			if (! context.dice.kept[i]) return false;
		}
		return true;
	}
}
