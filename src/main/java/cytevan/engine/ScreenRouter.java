/*
 * Creates the game objects and screens, then loads the sounds, font and saved progress. goToScreen
 * maps ids to screens and, through switchScreen, to the id that follows: 10 leads to 11, 11 to 13,
 * 12 and 14 back to 10, and 90 back to 1, which starts a new game.
 */
package cytevan.engine;

public class ScreenRouter extends ScreenManager
{
	private MenuScreen2 reminderScreen = null;
	private ShakeScreen rollScreen = null;
	private SlideInScreen resultScreen = null;
	private SplashScreen bustScreen = null;
	private PlayScreen playScreen = null;
	private WaitScreen waitScreen = null;
	private MenuScreen gameOverScreen = null;
	private SpinScreen spinScreen = null;

	@Override
	public void initContext()
	{
		super.initContext();

		context.dice = new DiceSet();
		context.scorer = new Scorer();
		context.diceBoard = new DiceBoard();
		context.keepHistory = new KeptHistory();
		context.scorePanel = new ScorePanel();
		context.bankRules = new BankRules();
		context.saveManager = new SaveManager();

		// Bitmap font for the eleven characters given; the advance array holds one width per
		// character, in the same order.
		context.font = new BitmapFont( "font.png", 5, 3, "0123456789+" );
		context.font.setAdvances( "0123456789+", new int[]{28, 20, 26, 26, 29, 26, 28, 27, 28, 28, 25} );

		context.clickSound = context.sounds.loadSound( "click.wav" );
		context.shakeSound = context.sounds.loadSound( "shake.wav" );
		context.cytevanSound = context.sounds.loadSound( "cytevan.wav" );
		context.keepSound = context.sounds.loadSound( "keep.wav" );
		context.gameOverSound = context.sounds.loadSound( "gameover.wav" );

		// Progress loads once the save manager exists and before any screen reads finishedGames.
		context.saveManager.load();

		rollScreen = new ShakeScreen();
		resultScreen = new SlideInScreen();
		bustScreen = new SplashScreen();
		playScreen = new PlayScreen();
		waitScreen = new WaitScreen();
		gameOverScreen = new MenuScreen();
		spinScreen = new SpinScreen();
		reminderScreen = new MenuScreen2();

		context.clock.getDaysSince2001();

		// When the reminder is due it is shown first, and play then continues to id 1, a new game.
		if( reminderScreen.isDue() )
			switchScreen( reminderScreen, 1 );
		else
			goToScreen( 1 );
	}

	/**
	 * Called from GameApp.pause.
	 */
	public void resetScreens()
	{
		// Every screen except the rate reminder gets onBack.
		spinScreen.onBack();
		gameOverScreen.onBack();
		waitScreen.onBack();
		bustScreen.onBack();
		playScreen.onBack();
		resultScreen.onBack();
		rollScreen.onBack();
	}

	/**
	 * Resets the dice count, scores, phase, bonus, kept log and dice positions, then goes to id
	 * 10.
	 */
	public void startNewGame()
	{
		context.diceCount = 6;

		context.playerScores[0] = 0;
		context.playerScores[1] = 0;
		context.phase = 0;
		context.bonus = 0;

		context.keepHistory.clear();
		context.diceBoard.resetPositions();

		goToScreen( 10 );
	}

	@Override
	public void goToScreen( int nextID )
	{
		// Unknown ids match no case and change nothing.
		switch( nextID )
		{
			case 1:
				startNewGame();
				break;
			case 90:
				switchScreen( gameOverScreen, 1 );
				break;
			case 99:
				setScreen( spinScreen );
				break;
			case 10:
				switchScreen( rollScreen, 11 );
				break;
			case 11:
				switchScreen( resultScreen, 13 );
				break;
			case 12:
				switchScreen( bustScreen, 10 );
				break;
			case 13:
				setScreen( playScreen );
				break;
			case 14:
				switchScreen( waitScreen, 10 );
				break;
		}
	}
}
