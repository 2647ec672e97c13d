/*
 * Checks that the Android build starts on the shake screen, moves to the slide-in screen with six
 * dice after 0.85 s, and survives a pause before any frame.
 */
package cytevan.engine;

import static org.junit.Assert.*;

import org.junit.Test;

public class AndroidStartTest extends AndroidGameTest
{
	@Test
	public void startsAndRollsSixDice() throws Exception
	{
		assertFalse( game.isDesktop );
		assertTrue( screen() instanceof ShakeScreen );
		wait( 0.85 );
		assertTrue( screen() instanceof SlideInScreen );
		assertEquals( 6, game.dice.count );
	}

	@Test
	public void pausesBeforeTheFirstFrame()
	{
		// Android may pause the app before the GL thread has drawn a frame.
		new GameApp().pause();
	}
}
