/*
 * Plays a game to its end and checks the menu that follows: its taps open store listings, seen
 * through the intents the activity starts, or start a new game, and the count of finished games
 * survives a restart.
 */
package cytevan.engine;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameOverTest extends AndroidGameTest
{
	/** Banks 150 on top of 9900. */
	private void reachTenThousand() throws Exception
	{
		// 9900 plus the 1 and 5, worth 150, makes 10050, past ten thousand.
		game.playerScores[0] = 9900;
		roll( PlayTest.ROLL_1_2_3_5_6_6 );
		tapDie( 1 );
		tapDie( 5 );
		bank();
		frame();
		assertTrue( screen() instanceof MenuScreen );
	}

	@Test
	public void gameOverCountsFinishedGamesAndOpensListings() throws Exception
	{
		reachTenThousand();
		assertEquals( 1, game.finishedGames );
		tap( 180, 230 );
		assertEquals( "market://details?id=com.dalritra.cytevan", openedUri() );
		tap( 180, 400 );
		assertEquals( "market://details?id=com.doralogic.solitaire", openedUri() );
		tap( 180, 150 );
		assertTrue( screen() instanceof ShakeScreen );
		assertEquals( 0, game.playerScores[0] );

		// The next background and listing; the top strip starts a new game too
		reachTenThousand();
		tap( 180, 400 );
		assertEquals( "market://details?id=com.mahjongllc.mahjong", openedUri() );
		tap( 180, 20 );
		assertTrue( screen() instanceof ShakeScreen );

		start();
		assertEquals( 2, game.finishedGames );
	}
}
