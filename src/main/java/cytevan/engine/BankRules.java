/*
 * Decides whether banking is allowed. It scores all dice, copies the scorer's chosen keep set into
 * kept and clears the dice flags, then tests the unkept count and the total plus bonus against
 * thresholds.
 */
package cytevan.engine;

public class BankRules extends GameBase
{
	public boolean canBank;
	public boolean kept[] = new boolean[6];

	void evaluateBank( int bonus )
	{
		for( int d = 0; d < 6; d++ )
			kept[d] = false;

		int diceTotal = context.scorer.scoreAll();

		context.scorer.findBestKeep();

		int diceCount = context.diceCount;
		canBank = false;

		int kept_count = 0;
		for( int d = 0; d < diceCount; d++ )
		{
			kept[d] = context.dice.kept[d];

			if( kept[d] ) kept_count++;
		}

		int UnkeptDice = diceCount - kept_count;

		context.dice.clearKept();

		if( UnkeptDice == 0 ) return;

		diceTotal += bonus;

		if( UnkeptDice > 3 ) canBank = false;
		// E.g. three unkept dice worth 350 plus a bonus of 100 give 450, above 400, so canBank
		// becomes true.
		if( UnkeptDice == 3 && diceTotal > 400 ) canBank = true;
		if( UnkeptDice == 2 && diceTotal > 500 ) canBank = true;
		if( UnkeptDice == 1 && diceTotal > 600 ) canBank = true;
	}
}
