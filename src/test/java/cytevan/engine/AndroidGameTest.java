/*
 * Base for the Android tests: it drives libGDX's graphics by hand, creating and sizing a 360x640
 * surface on DeviceGL's no-op GLs and calling onDrawFrame once per frame helper. Taps go straight
 * to the input processor and are followed by one frame. The current screen is read from
 * InputHandler's private field by reflection. Tests steer play through the Game instance, seeding
 * its random before a roll and reading dice, scores and phase afterward.
 */
package cytevan.engine;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
	/** The texts that the score font drew in the last frame. */
	protected final List<String> shown = new ArrayList<>();
	private AndroidGraphics graphics;
	private final GL10 gl = DeviceGL.gl10();

	/** Starts the app; called again, it starts anew on the same saved preferences. */
	@Before
	public void start()
	{
		activity = Robolectric.buildActivity( AndroidLauncher.class ).setup().get();
		graphics = (AndroidGraphics)Gdx.graphics;
		graphics.onSurfaceCreated( gl, null );
		graphics.setGL20( DeviceGL.gl20() );
		graphics.onSurfaceChanged( gl, 360, 640 );
		// The recording font is installed after this first frame, so only later frames' text
		// reaches shown.
		frame();
		// Its characters are only digits and +, enough for score texts such as "+150".
		game.font = new BitmapFont( "font.png", 5, 3, "0123456789+" )
		{
			@Override
			public void drawTextAt( String text, int x, int y )
			{
				shown.add( text );
				super.drawTextAt( text, x, y );
			}
		};
	}

	protected void frame()
	{
		shown.clear();
		graphics.onDrawFrame( gl );
	}

	/** Lets the given seconds of real time pass, as the screens' timers count it, then draws one frame. */
	protected void wait( double seconds ) throws InterruptedException
	{
		Thread.sleep( (long)( seconds * 1000 ) );
		frame();
	}

	/**
	 * From the shake screen, rolls with the given seed (the shake's last frame takes two numbers,
	 * the dice the next ones), lets the dice slide in and draws the next screen once.
	 */
	protected void roll( long seed ) throws InterruptedException
	{
		// The seed must be set while the shake screen still shows, before its last frame draws
		// from random.
		game.random = new Random( seed );
		wait( 0.85 );
		wait( 0.45 );
		frame();
	}

	protected ScreenRouter router() throws ReflectiveOperationException
	{
		// Field.get throws IllegalArgumentException if the input processor is not an InputHandler.
		Field router = InputHandler.class.getDeclaredField( "screen" );
		router.setAccessible( true );
		return (ScreenRouter)router.get( Gdx.input.getInputProcessor() );
	}

	protected GameScreen screen() throws ReflectiveOperationException
	{
		return router().currentScreen;
	}

	protected void tap( int x, int y )
	{
		// Coordinates go in unchanged, as pixels of the 360x640 surface, with pointer 0 and button
		// 0.
		Gdx.input.getInputProcessor().touchDown( x, y, 0, 0 );
		Gdx.input.getInputProcessor().touchUp( x, y, 0, 0 );
		frame();
	}

	/** The left button, BANK (id 100). */
	protected void bank()
	{
		tap( 90, 600 );
	}

	/** The right button, KEEP (id 101). */
	protected void keep()
	{
		tap( 270, 600 );
	}

	/** Taps the first loose die that shows the value. */
	protected void tapDie( int value )
	{
		for( int i = 0; i < game.dice.count; i++ )
			if( game.dice.values[i] == value && !game.dice.kept[i] )
			{
				tap( game.diceBoard.xs[i], game.diceBoard.ys[i] );
				return;
			}
		// This also fails when every die with that value is already kept.
		fail( "no loose " + value );
	}

	protected String openedUri()
	{
		// Robolectric hands out each started intent once and null once none is left, so a repeat
		// call without a new start throws.
		return Shadows.shadowOf( activity ).getNextStartedActivity().getDataString();
	}
}
