/*
 * libGDX application that builds the screen router on the first frame and routes input to it.
 * After that, each frame clears the screen, then draws and updates the current screen; resize
 * stores the new size in the shared context.
 */
package cytevan.engine;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public class GameApp extends ApplicationAdapter
{
	private boolean needsInit = true;
	private ScreenRouter game = null;
	private InputHandler input = new InputHandler();

	private void initGame()
	{
		game = new ScreenRouter();
		GameContext context = Game.getInstance();

		input.setScreen( game );
		Gdx.input.setInputProcessor( input );

		context.isDesktop = Gdx.app.getType() == Application.ApplicationType.Desktop;

		game.initContext();
	}

	@Override
	public void render()
	{
		// needsInit limits setup to a single run, on the first render call.
		if( needsInit )
		{
			initGame();
			needsInit = false;
		}

		// Background color of the screen
		Gdx.gl.glClearColor( 0.0f, 0.0f, 0.0f, 1 );
		Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );

		game.drawCurrent();
		game.updateCurrent();
	}

	@Override
	public void resize( int width, int height )
	{
		GameContext context = Game.getInstance();
		context.width = width;
		context.height = height;
	}

	@Override
	public void pause()
	{
		// Before the first frame the router does not exist yet.
		if( game != null )
			game.resetScreens();
	}

	@Override
	public void dispose()
	{
	}
}
