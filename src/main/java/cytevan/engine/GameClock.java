package cytevan.engine;

public class GameClock extends GameBase
{
	public double getSecondsSince2001()
	{
		long millis = System.currentTimeMillis();

		long seconds = millis / 1000;

		// 978307200 = seconds from 1970 to 2001; shifted back a further 691200 seconds
		double coercedSeconds = seconds - 978307200L - 691200L;

		// Milliseconds modulo 1000 (to be added as in interval 0 - 1 second)
		double millisFraction = millis - seconds * 1000;

		// Whole shifted seconds plus the millisecond remainder, e.g. a remainder of 250 adds 0.25.
		return coercedSeconds + millisFraction * 0.001; // 1000 milliseconds = 1 second
	}

	// 1 day = 24 hrs * 60 mins * 60 secs = 86400 seconds
	public int getDaysSince2001()
	{
		// The cast truncates toward zero, so a partial negative day becomes 0.
		return (int)( getSecondsSince2001() / 86400 );
	}
}
