/*
 * Singleton context for one game. It adds player scores, progress counters, turn state, sound ids
 * and the shared game objects, which ScreenRouter creates and assigns.
 */
package cytevan.engine;

public class Game extends GameContext
{
	private static Game instance = new Game();

	public int [] playerScores;
	public int finishedGames, reminderDay, rated;
	public int diceCount, phase, bonus;

	public int clickSound, shakeSound, cytevanSound, keepSound, gameOverSound;
	public int stateId;

	public DiceSet dice = null;
	public Scorer scorer = null;
	public DiceBoard diceBoard = null;
	public KeptHistory keepHistory = null;
	public ScorePanel scorePanel = null;
	public BankRules bankRules = null;
	public BitmapFont font = null;
	public SaveManager saveManager = null;

	private Game()
	{
		playerScores = new int[2];
		finishedGames = 0;
		stateId = 0;
		// Sound ids start at -1, which SoundBank.playSound ignores, so nothing plays until the
		// sounds are loaded.
		clickSound = -1;
		shakeSound = -1;
		cytevanSound = -1;
		keepSound = -1;
		gameOverSound = -1;
	}

	public void playClickSound()
	{
		sounds.playSound( clickSound );
	}

	public static Game getInstance()
	{
		return instance;
	}
}
