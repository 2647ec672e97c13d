/*
 * Because main returns only after the app exits, a side thread polls for rolled dice, at most 400
 * times 50 ms, then ends the app so the asserts can run.
 */
package com.dalritra.cytevan;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

import cytevan.engine.Game;

/**
 * Needs a display: the README's test command runs under xvfb-run.
 */
public class DesktopStartTest
{
	@Test
	public void opensTheGameInADesktopWindow() throws Exception
	{
		Game game = Game.getInstance();
		Thread closer = new Thread( () -> {
			try
			{
				// Until the new game's dice have rolled, 20 s at most
				for( int i = 0; i < 400 && ( game.dice == null || game.dice.count == 0 ); i++ )
					Thread.sleep( 50 );
			}
			catch( InterruptedException e )
			{
			}
			// This is posted to run on the render thread, and it is posted even after a timeout or
			// interrupt, so main always returns.
			Gdx.app.postRunnable( () -> Gdx.app.exit() );
		} );
		closer.start();
		DesktopLauncher.main( new String[0] );

		assertTrue( game.isDesktop );
		assertEquals( 360, game.width );
		assertEquals( 640, game.height );
		assertEquals( 6, game.dice.count );
	}
}
