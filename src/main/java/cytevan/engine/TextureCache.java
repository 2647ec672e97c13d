/*
 * Loads textures by name and caches them in a list whose index is the sprite id used elsewhere.
 * Given a resize hint, it prefers @3x, then @2x, then the plain file. It records the scale it used
 * so sizes can be divided back to virtual units.
 */
package cytevan.engine;

import com.badlogic.gdx.graphics.Texture;
import java.util.ArrayList;

// Manages list of textures and provides 
// high res images accessed by name 
// using @3x and @2x notations.
class TextureCache extends GameBase {

	ArrayList<TextureEntry> entries;
	
	public TextureCache() {
		entries = new ArrayList<>();
	}

	private int addTexture(String path, float resize) {
		int len = path.length();
		String root = path.substring(0,len-4);
		String ext = path.substring(len-3);

		float usedScale = 1;
		Texture texture = null;
		
		if (resize >= 2.8) {
			usedScale = 3;
			texture = loadTexture(root+"@3x."+ext);
		}

		if (texture == null && resize >= 1.8) {
			usedScale = 2;
			texture = loadTexture(root+"@2x."+ext);
		}
		
		if (texture == null) {
			texture = loadTexture(path);
			usedScale = 1;
		}

		// Failed loads are not cached, so every later request retries the load and again returns
		// -1.
		if (texture == null) {
			return -1;
		}

		TextureEntry newEntry = new TextureEntry();
		newEntry.path = path;
		newEntry.texture = texture;
		newEntry.scale = usedScale;
		entries.add(newEntry);
		
		return entries.size()-1;
	}

	private Texture loadTexture(String path) {
		Texture result = null;
		
		// Any exception while loading, such as a missing file, gives null so the next fallback
		// runs.
		try {
			result = new Texture(path);
			result.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		}		
		catch (Exception e) {
			result = null;
		}

		return result;
	}
	
	public int getOrAddIndex(String path, float resize) {
		for (int i = 0; i < entries.size(); i++) {
			TextureEntry entry = entries.get(i);
			if (path.equals(entry.path)) {
				return i;				
			}
		}

		return addTexture(path, resize);		
	}

	/**
	 * Out-of-range ids, including -1 from a failed load, return null.
	 */
	public TextureEntry getEntry(int e) {
		if (e < 0 ) {
			return null;
		}
		if (e >= entries.size()) {
			return null;
		}
		return entries.get(e);
	}

}
