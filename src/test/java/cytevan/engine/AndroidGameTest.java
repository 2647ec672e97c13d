package cytevan.engine;

import java.lang.reflect.Field;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.dalritra.cytevan.AndroidLauncher;
import com.dalritra.cytevan.DeviceGL;

/**
 * Starts AndroidLauncher under Robolectric and gives it the frames that the GL thread would.
 */
@RunWith( RobolectricTestRunner.class )
public abstract class AndroidGameTest
{
	protected final Game game = Game.getInstance();
	protected AndroidLauncher activity;
	private AndroidGraphics graphics;
	private final GL10 gl = DeviceGL.gl10();

	@Before
	public void start()
	{
		activity = Robolectric.buildActivity( AndroidLauncher.class ).setup().get();
		graphics = (AndroidGraphics)Gdx.graphics;
		graphics.onSurfaceCreated( gl, null );
		graphics.setGL20( DeviceGL.gl20() );
		graphics.onSurfaceChanged( gl, 360, 640 );
		frame();
	}

	protected void frame()
	{
		graphics.onDrawFrame( gl );
	}

	/** Lets the given seconds of real time pass, as the screens' timers count it, then draws one frame. */
	protected void wait( double seconds ) throws InterruptedException
	{
		Thread.sleep( (long)( seconds * 1000 ) );
		frame();
	}

	/** The screen on show, from the router that GameApp handed to its input handler. */
	protected GameScreen screen() throws ReflectiveOperationException
	{
		Field router = InputHandler.class.getDeclaredField( "screen" );
		router.setAccessible( true );
		return ( (ScreenManager)router.get( Gdx.input.getInputProcessor() ) ).currentScreen;
	}

	protected void tap( int x, int y )
	{
		Gdx.input.getInputProcessor().touchDown( x, y, 0, 0 );
		Gdx.input.getInputProcessor().touchUp( x, y, 0, 0 );
		frame();
	}
}
