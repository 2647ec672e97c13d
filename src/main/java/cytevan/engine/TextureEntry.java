package cytevan.engine;

import com.badlogic.gdx.graphics.Texture;

// Holds an entry to texture cache.
// The scale is used to offset image mixed with higher detail images
class TextureEntry extends GameBase {
	public String path;
	public Texture texture;
	/**
	 * The scale is 1, 2 or 3, matching the loaded file. Pixel size divided by this gives the
	 * logical size.
	 */
	public float scale;
}
