/*
 * Tests the rules outside of play, setting the Game's dice directly: scoring of held sets, the
 * phone's bank choice, the save codec's numbers and button hit tests.
 */
package cytevan.engine;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTest extends AndroidGameTest
{
	/** Lays the dice as a roll does, none held. */
	private void hand( int... values )
	{
		// Values past the given count keep whatever earlier hands left there.
		game.diceCount = game.dice.count = values.length;
		System.arraycopy( values, 0, game.dice.values, 0, values.length );
		game.dice.clearKept();
	}

	private int scoreAllHeld( int... values )
	{
		// This needs six values; a shorter array throws ArrayIndexOutOfBoundsException.
		game.dice.setValues( values[0], values[1], values[2], values[3], values[4], values[5] );
		return game.scorer.scoreKept();
	}

	@Test
	public void scorerCombinations()
	{
		assertEquals( 1500, scoreAllHeld( 4, 1, 6, 2, 5, 3 ) );
		assertEquals( 750, scoreAllHeld( 1, 1, 3, 3, 6, 6 ) );
		// The four 4s give 800 and the pair of 1s 200.
		assertEquals( 200 + 800, scoreAllHeld( 4, 1, 4, 4, 1, 4 ) );
		assertEquals( 400 + 100, scoreAllHeld( 2, 2, 5, 2, 2, 5 ) );
		assertEquals( 4000, scoreAllHeld( 1, 1, 1, 1, 1, 1 ) );
		assertEquals( 1600, scoreAllHeld( 4, 4, 4, 4, 4, 4 ) );
		assertEquals( 900 + 50, scoreAllHeld( 3, 3, 3, 3, 3, 5 ) );
		// A held die that scores nothing makes the set worth 0
		assertEquals( 0, scoreAllHeld( 1, 1, 1, 5, 2, 6 ) );
	}

	@Test
	public void phoneBanksOnlyWithOneToThreeDiceLeftOverTheirThreshold()
	{
		// Each hand's 1 is its best keep, worth 100 with the bonus on top
		int[][] hands = { { 1, 2 }, { 1, 2, 3 }, { 1, 2, 3, 4 }, { 1, 2, 3, 4, 6 }, { 1, 5 } };
		int[] threshold = { 600, 500, 400, 5000, 5000 };
		for( int h = 0; h < hands.length; h++ )
		{
			hand( hands[h] );
			// For { 1, 2 }, the 500 passed plus the 100 makes exactly 600 and does not bank, while
			// 550 makes 650 and does; 5000 is never reached, so the last two hands must never
			// bank.
			game.bankRules.evaluateBank( threshold[h] - 100 );
			assertFalse( game.bankRules.canBank );
			game.bankRules.evaluateBank( threshold[h] - 50 );
			assertEquals( h < 3, game.bankRules.canBank );
		}
	}

	@Test
	public void codecStoresNumbersOfAnySize()
	{
		int[] numbers = { 79, 80, 6400, 123456789, -5, -123456 };
		game.saveManager.writeString( "N#D1" );
		for( int n : numbers )
			game.saveManager.writeInt( n );
		game.saveManager.save();
		assertTrue( game.saveManager.expect( "N" ) );
		assertEquals( 100, game.saveManager.readInt() );
		for( int n : numbers )
			assertEquals( n, game.saveManager.readInt() );
	}

	@Test
	public void buttonEdgesAndTheLaterButtonWins()
	{
		ButtonHitMap map = new ButtonHitMap();
		map.addButton( 1, 10, 20, 30, 40 );
		// At the edges, x runs from 10 to 39 and y from 20 to 59, so the left and top edges count
		// and the right and bottom edges do not.
		assertEquals( 1, map.hitTest( 10, 20 ) );
		assertEquals( 1, map.hitTest( 39, 59 ) );
		assertEquals( -1, map.hitTest( 40, 20 ) );
		assertEquals( -1, map.hitTest( 10, 60 ) );
		assertEquals( -1, map.hitTest( 9, 20 ) );
		assertEquals( -1, map.hitTest( 10, 19 ) );
		map.addButton( 2, 0, 0, 20, 30 );
		// The point 15,25 lies in both buttons and the later one, 2, wins; 25,25 lies only in
		// button 1.
		assertEquals( 2, map.hitTest( 15, 25 ) );
		assertEquals( 1, map.hitTest( 25, 25 ) );
	}
}
