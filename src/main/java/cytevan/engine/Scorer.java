/*
 * Scores the dice whose kept flags are set. collectKept gathers and sorts their values, and
 * scoreValues checks six-dice combinations before summing runs of equal values. cytevan is set
 * when a kept group scores nothing. scoreAll and findBestKeep rewrite the kept flags in
 * context.dice.
 */
package cytevan.engine;

public class Scorer extends GameBase
{
	public int[] values = new int[6];
	public int keptCount;
	public boolean cytevan;

	int scoreAll()
	{
		// scoreAll ends with every flag cleared, so any earlier selection is lost.
		context.dice.keepAll();

		int total = scoreValues();

		context.dice.clearKept();

		return total;
	}

	int scoreKept()
	{
		int total = scoreValues();

		if( cytevan ) return 0;

		return total;
	}

	void findBestKeep()
	{
		int best = scoreAll();

		// Tries all 64 masks and stops at the first whose kept dice score as much as all the dice;
		// if none does, mask 63 is left set. collectKept ignores flags for dice at or past count.
		for( int i = 0; i < 64; i++ )
		{
			context.dice.kept[0] = ( i & 1 ) > 0;
			context.dice.kept[1] = ( i & 2 ) > 0;
			context.dice.kept[2] = ( i & 4 ) > 0;
			context.dice.kept[3] = ( i & 8 ) > 0;
			context.dice.kept[4] = ( i & 16 ) > 0;
			context.dice.kept[5] = ( i & 32 ) > 0;

			int score = scoreKept();

			if( score == best )
			{
				break;
			}
		}
	}

	void collectKept()
	{
		keptCount = 0;

		for( int i = 0; i < context.dice.count; i++ )
		{
			if( context.dice.kept[i] )
			{
				values[keptCount] = context.dice.values[i];
				keptCount++;
			}
		}

		if( keptCount < 2 )
		{
			return;
		}

		// Sort scoring dice in ascending order for easy comparison
		for( int p = 0; p < keptCount - 1; p++ )
		{
			for( int q = p + 1; q < keptCount; q++ )
			{
				if( values[p] > values[q] )
				{
					int tmp = values[p];
					values[p] = values[q];
					values[q] = tmp;
				}
			}
		}
	}

	int scoreValues()
	{
		collectKept();
		cytevan = false;

		if( keptCount == 6 )
		{
			// Straight
			if( values[0] == 1 && values[1] == 2 && values[2] == 3 && values[3] == 4 && values[4] == 5 && values[5] == 6 )
				return 1500;
			if( values[0] == values[1] && values[1] == values[2] && values[2] == values[3] && values[3] == values[4] && values[4] == values[5] )
			{
				// Six of a kind
				if( values[0] == 1 ) return 4000;
				// E.g. six 4s give 1600.
				return values[0] * 400;
			}

			// Three pairs, or a pair plus four of a kind
			if( values[0] == values[1] && values[2] == values[3] && values[4] == values[5] )
			{
				if( values[1] != values[2] && values[3] != values[4] ) return 750;
				// A pair followed by four of a kind, e.g. 2 2 5 5 5 5, gives 0 + 1000.
				if( values[1] != values[2] ) return scoreGroup( values[0], 2 ) + scoreGroup( values[5], 4 );
				return scoreGroup( values[0], 4 ) + scoreGroup( values[5], 2 );
			}
		}
		if( keptCount == 0 )
		{
			return 0;
		}

		int total = 0;
		int current = values[0];
		int runLength = 1;

		// The values are sorted, so equal values form one run; each run is scored when the value
		// changes, and the last run once more after the loop.
		for( int i = 1; i != keptCount; i++ )
		{
			if( values[i] == current )
			{
				runLength++;
			}
			else
			{
				// A zero-scoring group marks the selection as a cytevan.
				int currentScore = scoreGroup( current, runLength );
				if( currentScore == 0 )
					cytevan = true;

				total += currentScore;
				current = values[i];

				runLength = 1;
			}
		}

		int t = scoreGroup( current, runLength );

		if( t == 0 )
			cytevan = true;

		total += t;
		return total;
	}

	boolean isCytevan()
	{
		return scoreAll() == 0;
	}

	int scoreGroup( int number, int groupLength )
	{
		// Three or more of a kind
		if( groupLength >= 3 )
		{
			// E.g. three 4s give 400, four 4s give 800 and three 1s give 1000.
			int basePoints = ( number == 1 ) ? 1000 : number * 100;
			return basePoints * ( groupLength - 2 );
		}
		else
		{
			// Below three of a kind, only 1s (100 each) and 5s (50 each) score.
			if( number == 1 )
				return groupLength * 100;
			else if( number == 5 )
				return groupLength * 50;
		}

		return 0;
	}
}
