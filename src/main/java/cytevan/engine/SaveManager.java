package cytevan.engine;

class SaveManager extends DataCodec
{
	public void resetProgress()
	{
		context.finishedGames = 0;
		context.reminderDay = 0;
		context.rated = -1;
	}

	public void load()
	{
		resetProgress();

		// Without the header nothing is read and the reset values stay.
		if( !expect( "CYTEVAN.A." ) )
			return;

		int version = readInt();
		context.finishedGames = readInt();

		// Version 1 data holds only finishedGames; the later fields keep their reset values.
		if( version < 2 ) return;

		context.reminderDay = readInt();
		context.rated = readInt();
	}

	public void saveProgress()
	{
		// The write order must match load: header, version, then the three values.
		writeString( "CYTEVAN.A." );
		writeInt( 2 );
		writeInt( context.finishedGames );
		writeInt( context.reminderDay );
		writeInt( context.rated );
		save();
	}
}
