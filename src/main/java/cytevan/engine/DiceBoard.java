/*
 * Lays out and draws the dice. layoutDice scatters them at random non-overlapping spots and copies
 * their faces. drawDice draws loose dice large with shadows and kept dice small in the current
 * history row, adding hit boxes when it is given an id.
 */
package cytevan.engine;

public class DiceBoard extends SceneRenderer
{
	public int[] xs = new int[6];
	public int[] ys = new int[6];
	public int[] faces = new int[6];

	Sprite[] dieSprites = new Sprite[6];
	int shadowId = -1;

	public DiceBoard()
	{
		splitSprites( "dices.png", 3, 2, dieSprites, false );
		shadowId = getSpriteIndex( "shadow.png" );
	}

	private void placeDie( int index )
	{
		while( true )
		{
			xs[index] = randomInRange( 30, width - 30 );
			ys[index] = randomInRange( 235, 395 );

			// Rejects spots below the line y = x + 240; e.g. x 50, y 300 gives 60 > 50, so the
			// spot is drawn again.
			if( ys[index] - 240 > xs[index] )
				continue;

			if( isValidPlacement( index ) )
				break;
		}
	}

	private boolean isValidPlacement( int dieIndex )
	{
		// Only dice placed before this one are checked, so layoutDice must place the dice in index
		// order.
		for( int j = 0; j < dieIndex; j++ )
			if( overlaps( xs[dieIndex], ys[dieIndex], xs[j], ys[j] ) )
				return false;

		return true;
	}

	public void drawDie( int value, int faceIndex, int keepIndex, int id )
	{
		// Kept dice sit on a 42-pixel grid: 36-pixel dice with 6-pixel gaps.
		float y = 310 + keepIndex * 42;
		float x = 4 + faceIndex * 42;
		final Sprite dieSprite = dieSprites[value - 1];
		dieSprite.setTargetSize( 36, 36 );
		drawRegion( dieSprite, x, y );

		if( id >= 0 )
		{
			context.hitBoxes.addScaledButton( id, x, y, 36, 36 );
		}
	}

	public void drawKeptDice()
	{
		for( int r = 0; r < 6; r++ )
			for( int f = 0; f < 6; f++ )
			{
				int value = context.keepHistory.keptLog[r][f];
				if( value > 0 )
					drawDie( value, f, r, -1 );
			}
	}

	public void draw()
	{
		drawScaled( 1.0f );
	}

	public void drawSelected( int id )
	{
		drawDice( 1.0f, id );
	}

	public void drawScaled( final float scale )
	{
		drawDice( scale, -1 );
	}

	public void drawDice( final float scale, int id )
	{
		for( int i = 0; i < context.dice.count; i++ )
		{
			final int targetX = xs[i] - 25;
			final int targetY = ys[i] - 25;
			// Scales about the point (290, 465): scale 1 gives the laid-out spot, and targetX 90
			// at scale 0.5 lands at 190.
			final float x = 290 + ( targetX - 290 ) * scale;
			final float y = 465 + ( targetY - 465 ) * scale;

			if( context.dice.kept[i] )
			{
				// Counts the kept dice before this one, so kept dice pack into consecutive slots
				// of the current row.
				int keptDieIndex = 0;
				for( int j = 0; j < i; j++ )
					if( context.dice.kept[j] ) keptDieIndex++;

				drawDie( faces[i], keptDieIndex, context.keepHistory.rowIndex, id < 0 ? -1 : id + i );
			}
			else
			{
				drawSprite( shadowId, x, y );

				// Loose dice are drawn larger than kept ones
				final Sprite dieSprite = dieSprites[faces[i] - 1];
				dieSprite.setTargetSize( 50, 50 );
				drawRegion( dieSprite, x, y );

				if( id >= 0 )
				{
					context.hitBoxes.addScaledButton( id + i, x, y, 50, 50 );
				}
			}
		}
	}

	public void resetPositions()
	{
		for( int i = 0; i < 6; i++ )
			xs[i] = -500;
	}

	public void layoutDice()
	{
		for( int i = 0; i < context.dice.count; i++ )
		{
			placeDie( i );
			faces[i] = context.dice.values[i];
		}
	}

	private boolean overlaps( int x1, int y1, int x2, int y2 )
	{
		// Two dice overlap when their centres are within 58 pixels on both axes.
		return ( x1 > x2 - 58 &&
			x1 < x2 + 58 &&
			y1 > y2 - 58 &&
			y1 < y2 + 58
		);
	}
}
