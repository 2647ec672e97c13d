package cytevan.engine;

class GameScreen extends SceneRenderer
{
	public int scrollX;
	public int scrollY;

	public void render()
	{
		// Subclasses must override render; throwing null raises a NullPointerException.
		throw null;
	}

	public void update()
	{
		// Subclasses that call super.update get both scroll values zeroed each frame.
		scrollX = 0;
		scrollY = 0;
	}

	public void onShow()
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
