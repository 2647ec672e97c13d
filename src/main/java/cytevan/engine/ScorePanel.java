/*
 * Draws the background, both player scores, the bank bonus and the two bottom buttons. The shown
 * totals in playerTotals move toward context.playerScores on each draw.
 */
package cytevan.engine;

public class ScorePanel extends SceneRenderer
{
	Sprite background = null;
	Sprite cup = null;
	Sprite[] buttons = new Sprite[4];
	int bankId;
	int[] playerTotals = new int[2];

	public ScorePanel()
	{
		background = loadSprite( "bg.jpg" );
		cup = loadSprite( "cup.png" );
		splitSprites( "btns.png", 2, 2, buttons, false );
		bankId = getSpriteIndex( "bank.png" );

		playerTotals[0] = 0;
		playerTotals[1] = 0;
	}

	public void drawAll()
	{
		background.setTargetSize( width, height );
		drawRegionAt( background, 0, 0 );
	}

	public void drawButtons( final boolean leftHit, final boolean rightHit, final int id )
	{
		// Buttons are only shown in phase 0
		if( context.phase != 0 ) return;

		// The 2x2 button sheet holds the normal faces at 0 and 1 and the pressed faces at 2 and 3.
		drawRegionAt( leftHit ? buttons[2] : buttons[0], 0, 565 );
		drawRegionAt( rightHit ? buttons[3] : buttons[1], 180, 565 );

		if( id >= 0 )
		{
			// The left half gets id and the right half id + 1.
			context.hitBoxes.addButton( id, 0, 565, 180, 75 );
			context.hitBoxes.addButton( id + 1, 180, 565, 180, 75 );
		}
	}

	public void drawPlainButtons( boolean leftHit, boolean rightHit )
	{
		drawButtons( leftHit, rightHit, -1 );
	}

	private int clampScore( int old, int total )
	{
		// Drops at once to a lower total but rises by 10 per call. E.g. 0 toward 245 steps 0, 10,
		// ..., 240, then 250 passes 245 and snaps back to 245.
		if( total < old )
			return total;
		if( total > old )
			return old + 10;
		return old;
	}

	void drawScoreWithBonus( final int bonus )
	{
		int x;
		// When phase is above 0, the highlight box and bank label sit over the right column;
		// otherwise they sit over the left one.
		if( context.phase > 0 )
		{
			x = 186;
		}
		else
		{
			x = 4;
		}

		setColor( 60159 );
		fillRectAt( x, 39, 170, 65 );

		// Displayed totals count up towards the real scores
		playerTotals[0] = clampScore( playerTotals[0], context.playerScores[0] );
		playerTotals[1] = clampScore( playerTotals[1], context.playerScores[1] );
		context.font.drawTextAt( "" + playerTotals[0], 14, 49 );
		context.font.drawTextAt( "" + playerTotals[1], 194, 49 );

		int score = context.bonus + bonus;
		if( score > 0 )
		{
			drawSpriteAt( bankId, x - 4, 110 );
			context.font.drawTextAt( "+" + score, x + 20, 130 );
		}
	}

	void drawScore()
	{
		drawScoreWithBonus( 0 );
	}

	public void drawCup( final int x, final int y )
	{
		drawRegionAt( cup, x + 215, y + 365 );
	}
}
