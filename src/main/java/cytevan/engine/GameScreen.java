package cytevan.engine;

class GameScreen extends SceneRenderer
{
	/**
	 * 0 means stay on this screen; a nonzero value asks for a screen change. nextScreen holds the
	 * next target and onEnter() sets it to -1.
	 */
	public int requestedScreen;
	public int nextScreen;

	public void render()
	{
		// Subclasses must override render; throwing null raises a NullPointerException.
		throw null;
	}

	public void onEnter()
	{
		// Runs on each entry to the screen; switchScreen then sets the next target in nextScreen.
		requestedScreen = 0;
		nextScreen = -1;
	}

	public void onFrame()
	{

	}

	public void onKeyTyped( char character )
	{

	}

	public void onTouch( int x, int y )
	{

	}

	public void onDrag( int x, int y )
	{

	}

	public void onRelease( int x, int y )
	{

	}

	public void onBack()
	{

	}
}
