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
				while( Gdx.app == null ) Thread.sleep( 50 );
				// Past the 0.8 s shake, so the new game has rolled its dice
				Thread.sleep( 2000 );
			}
			catch( InterruptedException e )
			{
				return;
			}
			Gdx.app.postRunnable( () -> Gdx.app.exit() );
		} );
		closer.start();
		DesktopLauncher.main( new String[0] );

		assertTrue( game.isDesktop );
		assertEquals( 360, game.width );
		assertEquals( 0, game.playerScores[0] + game.playerScores[1] );
		assertEquals( 6, game.dice.count );
	}
}
