package cytevan.engine;

/**
 * Fixed list of rectangular touch targets, cleared and refilled by render code.
 */
public class ButtonHitMap extends SceneRenderer
{
	int count;
	int[] xs = new int[1000];
	int[] ys = new int[1000];
	int[] widths = new int[1000];
	int[] heights = new int[1000];
	int[] ids = new int[1000];

	public ButtonHitMap()
	{
		clear();
	}

	public int hitTest( int x, int y )
	{
		// Search backwards so buttons added later take precedence.
		for( int i = count - 1; i >= 0; i-- )
		{
			// Point has to be at or past the top-left corner
			if( x < xs[i] ) continue;
			if( y < ys[i] ) continue;

			// Point has to be before the bottom-right corner
			if( x >= xs[i] + widths[i] ) continue;
			if( y >= ys[i] + heights[i] ) continue;

			return ids[i];
		}

		// -1 means no hit, so no button should use -1 as its id.
		return -1;
	}

	public void addButton( int id, int x, int y, int width, int height )
	{
		// Buttons past the 1000 slots are dropped without notice.
		if( count >= 1000 ) return;

		xs[count] = x;
		ys[count] = y;
		widths[count] = width;
		heights[count] = height;
		ids[count] = id;
		count++;
	}

	public void clear()
	{
		count = 0;
	}

	public void addScaledButton( int id, final float x, final float y, final int width, final int height )
	{
		// Casting truncates toward zero, so 12.9 becomes 12.
		addButton( id, (int)x, (int)y, width, height );
	}
}
