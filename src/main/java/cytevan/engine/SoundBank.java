/*
 * Loads sounds through libGDX and plays them by id, where an id is the sound's index in load
 * order.
 */
package cytevan.engine;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundBank extends GameBase
{
	ArrayList<Sound> sounds = new ArrayList<>();
	ArrayList queued = new ArrayList();

	public int loadSound( String fileName )
	{
		Sound wav = Gdx.audio.newSound( Gdx.files.internal( fileName ) );
		sounds.add( wav );
		return sounds.size() - 1;
	}

	public void playSound( int fileId )
	{
		// Ids outside the loaded range, such as the -1 placeholders in Game, play nothing.
		if( fileId < 0 ) return;
		if( fileId >= sounds.size() ) return;

		Sound wav = sounds.get( fileId );
		wav.play( 1.0f );
	}
}
