/*
 * Logs each kept set as one row of a six-by-six grid, filled from row 5 upward; zero marks an
 * empty slot.
 */
package cytevan.engine;

public class KeptHistory extends SceneRenderer
{
	public int[][] keptLog = new int[6][6];
	public int rowIndex;

	public KeptHistory()
	{
		clear();
	}

	public void clear()
	{
		for( int x = 0; x < 6; x++ )
			for( int y = 0; y < 6; y++ )
				keptLog[x][y] = 0;
		rowIndex = 5;
	}

	public void recordKept()
	{
		int k = 0;
		for( int j = 0; j < context.dice.count; j++ )
		{
			if( context.dice.kept[j] )
			{
				keptLog[rowIndex][k] = context.dice.values[j];
				k++;
			}
		}
		rowIndex--;
	}
}
