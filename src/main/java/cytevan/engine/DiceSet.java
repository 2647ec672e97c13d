/*
 * Holds up to six die values with a kept flag for each. count says how many entries are live, and
 * roll refills them at random and sorts them in ascending order.
 */
package cytevan.engine;

public class DiceSet extends GameBase
{
	public int count;
	public int values[] = new int[6];
	public boolean kept[] = new boolean[6];

	public DiceSet()
	{
		reset();
	}

	void roll( int n )
	{
		count = n;

		for( int i = 0; i < count; i++ )
		{
			values[i] = randomInRange( 1, 6 );
			kept[i] = false;
		}

		sortValues();
	}

	void reset()
	{
		// Leaves the default values in the arrays but marks the set as empty.
		setDefaults();
		count = 0;
	}

	int countKept()
	{
		int count = 0;
		// this.count is needed because the local counter shadows the field.
		for( int i = 0; i < this.count; i++ )
			if( kept[i] ) count++;

		return count;
	}

	void setValues( int i1, int i2, int i3, int i4, int i5, int i6 )
	{
		count = 6;

		keepAll();

		values[0] = i1;
		values[1] = i2;
		values[2] = i3;
		values[3] = i4;
		values[4] = i5;
		values[5] = i6;
	}

	void setDefaults()
	{
		count = 6;
		setValues( 2, 2, 4, 6, 3, 3 );
	}

	void sortValues()
	{
		for( int p = 0; p < count - 1; p++ )
			for( int q = p + 1; q < count; q++ )
				if( values[p] > values[q] )
				{
					int tmp = values[p];
					values[p] = values[q];
					values[q] = tmp;
				}
	}

	void keepAll()
	{
		for( int i = 0; i < count; i++ )
			kept[i] = true;
	}

	void clearKept()
	{
		for( int i = 0; i < count; i++ )
			kept[i] = false;
	}
}
