/*
 * Checks what the app keeps between starts: start() rebuilds the app on the same preferences, so
 * each value written before it comes back, and it decides whether the rating reminder shows.
 */
package cytevan.engine;

import static org.junit.Assert.*;

import org.junit.Test;

public class SavedProgressTest extends AndroidGameTest
{
	private void saveProgress( int finishedGames, int reminderDay, int rated )
	{
		game.finishedGames = finishedGames;
		game.reminderDay = reminderDay;
		game.rated = rated;
		game.saveManager.saveProgress();
	}

	@Test
	public void versionOneDataHoldsOnlyTheFinishedGames() throws Exception
	{
		// Nothing stored yet
		assertEquals( 0, game.finishedGames );
		assertEquals( -1, game.rated );
		// Writes a record straight into the preferences that start() below loads.
		activity.getSharedPreferences( "com.example.cytevan", 0 ).edit()
			.putString( "com.example.cytevan", "CYTEVAN.A.15" ).commit();
		start();
		assertEquals( 5, game.finishedGames );
		assertEquals( -1, game.rated );
		// No reminder day is stored, so the reminder is due
		assertTrue( screen() instanceof MenuScreen2 );
	}

	@Test
	public void rateReminderShowsEveryThreeDaysUntilRated() throws Exception
	{
		int today = game.clock.getDaysSince2001();
		// A reminder day three days back makes the reminder due.
		saveProgress( 1, today - 3, -1 );
		start();
		assertTrue( screen() instanceof MenuScreen2 );
		// This tap leaves the reminder without rating.
		tap( 324, 107 );
		assertTrue( screen() instanceof ShakeScreen );

		// Shown today: too early; a bank saves the whole record
		start();
		assertTrue( screen() instanceof ShakeScreen );
		roll( PlayTest.ROLL_1_2_3_5_6_6 );
		tapDie( 1 );
		bank();
		start();
		assertTrue( screen() instanceof ShakeScreen );
		assertEquals( 1, game.finishedGames );
		assertEquals( today, game.reminderDay );

		saveProgress( 1, today - 3, -1 );
		start();
		tap( 180, 380 );
		assertTrue( openedUri().startsWith( "market://details?id=" ) );
		assertTrue( screen() instanceof ShakeScreen );

		// Rated: never again
		start();
		// The rate tap stored rated as 1, which survives the restart.
		assertEquals( 1, game.rated );
		saveProgress( 1, today - 3, 1 );
		start();
		assertTrue( screen() instanceof ShakeScreen );
	}
}
