package cytevan.engine;

class SaveManager extends DataCodec
{
	public void resetProgress()
	{
		context.topScore = 0;
		context.secondScore = 0;
		context.thirdScore = -1;
	}

	public void load()
	{
		resetProgress();

		// Without the header nothing is read and the reset values stay.
		if( !expect( "CYTEVAN.A." ) )
			return;

		int version = readInt();
		context.topScore = readInt();

		// Version 1 data holds only topScore; the later fields keep their reset values.
		if( version < 2 ) return;

		context.secondScore = readInt();
		context.thirdScore = readInt();
	}

	public void save2()
	{
		// The write order must match load: header, version, then three scores.
		writeString( "CYTEVAN.A." );
		writeInt( 2 );
		writeInt( context.topScore );
		writeInt( context.secondScore );
		writeInt( context.thirdScore );
		save();
	}
}
