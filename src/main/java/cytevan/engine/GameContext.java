/*
 * Shared state for engine objects: logical screen size, a desktop flag, and service references
 * that stay null until assigned.
 */
package cytevan.engine;

import java.util.Random;

public class GameContext
{
	public int width = 360;
	public int height = 640;
	public boolean isDesktop = false;

	public Random random = null;
	public TextureCache textures = null;
	public SoundBank sounds = null;
	public ButtonHitMap hitBoxes = null;
	public GameClock clock = null;
}
