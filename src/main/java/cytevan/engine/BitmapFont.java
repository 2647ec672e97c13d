/*
 * Draws text from a sprite-sheet font. The constructor cuts the sheet into a grid and maps each
 * dict character to the cell with the same index. drawText then draws each character's cell and
 * moves right by that character's advance. Advances start at the cell width and can be overridden
 * per character.
 */
package cytevan.engine;

public class BitmapFont extends SceneRenderer {
	
	Sprite[] line;
	Sprite[] chars;
	float[] advances;
	float letterWidth;
	float letterHeight;
	
	
	public BitmapFont(String name,int hor,int vert,String dict) {
		line = new Sprite[256];
		chars = new Sprite[256];
		advances = new float[256];
		splitSprites(name, hor, vert, line, false);
		letterWidth = line[0].width;
		letterHeight = line[0].height;
		// Cell s is the s-th cell in row-major order, so dict must list the sheet's characters
		// left to right, then top to bottom.
		for (int s=0; s < dict.length(); s++) {
			char nextChar = dict.charAt(s);
			nextChar = (char) charIndex(nextChar);
			chars[nextChar] = line[s];
			advances[nextChar] = letterWidth;
		}
	}
	
	// Sets the advance used after drawing the character
	public void setAdvance(char c,float advance) {
		c = (char)charIndex(c);
		advances[c] = advance;
	}
	
	public void setAdvances(String dict,int[] values) {
		for (int s=0; s < dict.length(); s++) {
			setAdvanceInt(dict.charAt(s),values[s]);
		}
	}
	
	public void drawText(String text, float x,float y) {
		for (int c=0; c < text.length(); c++) {
			// A character missing from dict has a null sprite, which drawRegion skips, and an
			// advance of 0.
			int nextChar = charIndex(text.charAt(c));
			drawRegion(chars[nextChar], x, y);
			x += advances[nextChar];
		}		
	}
	
	private int charIndex(char c) {
		if (c < 0 || c > 255) {
			// Characters outside the table use the last slot
			return 255;
		}
		return c;
	}

	public void drawTextAt(String text,int x,int y) {
		drawText(text,x,y);
	}
	
	public void setAdvanceInt(char c,int advance) {
		setAdvance(c,advance);
	}
}
