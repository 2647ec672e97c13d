/*
 * Plays whole turns on the Android build with fixed seeds: the player's turn by taps on dice and
 * the two buttons, and the phone's turn by waiting on its timers. It then covers busts, the
 * new-game strip, the count-up of scores, the spin screen and pause.
 */
package cytevan.engine;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

public class PlayTest extends AndroidGameTest
{
	/**
	 * Each seed yields the roll its name lists when it is set before the shake ends.
	 */
	static final int ROLL_1_2_3_5_6_6 = 34, ROLL_1_1_5_5 = 162, ROLL_2_2_3_4_6_6 = 316, ROLL_1_2_3_4_6_6 = 389;
	static final int ROLL_2_3_4_6 = 50, ROLL_1_1_1_5_6 = 269;

	@Test
	public void rollShakesThenSlidesInTheDice() throws Exception
	{
		assertTrue( screen() instanceof ShakeScreen );
		game.random = new Random( ROLL_1_2_3_5_6_6 );
		wait( 0.85 );
		assertTrue( screen() instanceof SlideInScreen );
		assertEquals( 6, game.dice.count );
		assertArrayEquals( new int[]{ 1, 2, 3, 5, 6, 6 }, game.dice.values );
		wait( 0.45 );
		assertTrue( screen() instanceof PlayScreen );
	}

	@Test
	public void yourTurnHoldsKeepsAndBanks() throws Exception
	{
		roll( ROLL_1_2_3_5_6_6 );
		bank();
		keep();
		assertTrue( screen() instanceof PlayScreen );
		tapDie( 2 );
		// A 2 scores nothing, so tapping it does not hold it.
		assertFalse( game.dice.kept[1] );
		tapDie( 1 );
		tapDie( 5 );
		assertTrue( game.dice.kept[0] && game.dice.kept[3] );
		assertTrue( shown.contains( "+150" ) );
		keep();
		assertEquals( 150, game.bonus );
		assertEquals( 4, game.diceCount );
		assertArrayEquals( new int[]{ 1, 5, 0, 0, 0, 0 }, game.keepHistory.keptLog[5] );
		assertTrue( screen() instanceof ShakeScreen );

		// Holding every die left keeps at once, and six dice come back
		roll( ROLL_1_1_5_5 );
		for( int value : new int[]{ 1, 1, 5, 5 } )
			tapDie( value );
		// The 1 1 5 5 adds 300 to the 150; with no die left, six come back.
		assertEquals( 450, game.bonus );
		assertEquals( 6, game.diceCount );
		assertTrue( screen() instanceof ShakeScreen );

		roll( ROLL_1_2_3_5_6_6 );
		tapDie( 1 );
		bank();
		// The held 1 adds 100 to the 450, and the turn passes to the phone.
		assertEquals( 550, game.playerScores[0] );
		assertEquals( 0, game.bonus );
		assertEquals( 1, game.phase );
		assertTrue( screen() instanceof WaitScreen );
	}

	@Test
	public void phoneHoldsItsBestKeepThenKeepsOrBanks() throws Exception
	{
		roll( ROLL_2_2_3_4_6_6 );
		// 2 2 3 4 6 6 has no 1 or 5, and this tap passes the turn to the phone.
		tap( 180, 300 );
		assertEquals( 1, game.phase );

		// The 1 alone scores and five dice stay: it keeps
		roll( ROLL_1_2_3_4_6_6 );
		// Taps on its turn do nothing
		tapDie( 1 );
		bank();
		assertFalse( game.dice.kept[0] );
		// The phone holds its die 0.75 s into its turn and keeps 0.75 s later.
		wait( 0.75 );
		assertTrue( game.dice.kept[0] );
		wait( 0.75 );
		assertEquals( 100, game.bonus );
		assertEquals( 5, game.diceCount );

		// 1 1 1 5 held one die at a time; one die stays and 1150 is over 600: it banks
		roll( ROLL_1_1_1_5_6 );
		wait( 0.75 );
		for( int held = 2; held <= 4; held++ )
		{
			assertEquals( held - 1, game.dice.countKept() );
			wait( 0.45 );
		}
		assertArrayEquals( new boolean[]{ true, true, true, true, false, false }, game.dice.kept );
		wait( 0.75 );
		// 1150 is the 100 already kept plus 1050 for 1 1 1 5.
		assertEquals( 1150, game.playerScores[1] );
		assertEquals( 0, game.phase );
		assertTrue( screen() instanceof WaitScreen );
	}

	@Test
	public void bustLosesTheTurnTotal() throws Exception
	{
		roll( ROLL_1_2_3_5_6_6 );
		tapDie( 1 );
		tapDie( 5 );
		keep();
		roll( ROLL_2_3_4_6 );
		// 2 3 4 6 has no 1 or 5, so the roll busts to the splash screen.
		assertTrue( screen() instanceof SplashScreen );
		tap( 180, 300 );
		assertEquals( 0, game.bonus );
		assertEquals( 0, game.playerScores[0] );
		assertEquals( 1, game.phase );
		assertEquals( 6, game.diceCount );
		assertTrue( screen() instanceof ShakeScreen );
	}

	@Test
	public void topStripStartsANewGame() throws Exception
	{
		roll( ROLL_1_2_3_5_6_6 );
		tapDie( 1 );
		bank();
		wait( 0.85 );
		roll( ROLL_1_2_3_4_6_6 );
		assertEquals( 1, game.phase );
		tap( 180, 20 );
		assertTrue( screen() instanceof ShakeScreen );
		assertEquals( 0, game.playerScores[0] );
		assertEquals( 0, game.phase );
		assertEquals( 6, game.diceCount );
	}

	@Test
	public void scoresCountUpTenAFrame() throws Exception
	{
		roll( ROLL_1_2_3_5_6_6 );
		tapDie( 1 );
		tapDie( 5 );
		bank();
		for( int shownScore = 10; shownScore <= 160; shownScore += 10 )
		{
			// The shown total climbs 10 each frame, so it reaches 150 in 15 frames and stays
			// there; the sixteenth check, at 160, proves it stops.
			assertEquals( Math.min( shownScore, 150 ), game.scorePanel.playerTotals[0] );
			frame();
		}
		assertTrue( shown.contains( "150" ) );
	}

	@Test
	public void spinScreenTurnsAndFollowsATap() throws Exception
	{
		router().goToScreen( 99 );
		SpinScreen spin = (SpinScreen)screen();
		frame();
		frame();
		assertEquals( 4, spin.angle );
		// Two frames turn it 2 each, and after the tap's frame the angle is 2, not 6, so a tap
		// restarts the turn at the tapped point.
		tap( 100, 200 );
		assertEquals( 100, spin.centerX );
		assertEquals( 200, spin.centerY );
		assertEquals( 2, spin.angle );
	}

	@Test
	public void pauseLeavesTheGameWhereItWas() throws Exception
	{
		GameScreen before = screen();
		// Pause is called on the listener directly, as Android would, and the next frame must
		// still show the same screen object.
		Gdx.app.getApplicationListener().pause();
		frame();
		assertSame( before, screen() );
	}
}
