package cytevan.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

// Simple wrapper around Gdx preferences
// Encodes the int values in shorter form 
class DataCodec extends GameBase {
	/**
	 * Keeps all saved data as one string under one preference key.
	 */
	private Preferences store = null;
	private StringBuffer buffer;
	private String data;
	private int position;
	
	public DataCodec() {
		buffer = new StringBuffer(1024);
		store = Gdx.app.getPreferences("com.example.cytevan");
	}
	
	/**
	 * Loads the stored string, rewinds, and checks that it starts with id. When nothing is stored,
	 * the default string is checked instead.
	 */
	public boolean expect(String id) {
		data = store.getString("com.example.cytevan", "XXXXXXX");
		position = 0;
		for (int i=0; i < id.length(); i++) {
			if (readChar() != id.charAt(i)) {
				return false;
			}
		}
		return true;
	}
		
	public char readChar() {
		// Reading past the end gives '0', which readInt decodes as 0.
		if (position >= data.length()) return '0';
		position += 1;
		return data.charAt(position-1);
	}
	
	public int readInt() {
		int code = readChar();
		// Any code from '0' upward is a single base-80 digit from 0 to 79.
		if (code >= '0') return code - '0';
		// Negative values have '!' as the highest code
		if (code == '!') return -readInt();
		// Biggest code ( and the rest) encoded length
		int value = 0;
		int multi = 1;
		// '#' means two digits follow, least significant first. "#D1" decodes as 20 + 1*80 = 100.
		int len = code-'#'+2;
		for (int i=0; i < len; i++) {
			value += readInt() * multi;
			multi *= 80;
		}
		return value;
	}
	
	public void writeString(String s) {
		// Clears the buffer, so a record must start with this call before its writeInt calls.
		buffer.setLength(0);
		for (int i=0; i < s.length(); i++) {
			writeChar(s.charAt(i));
		}
	}
	
	public void save() {
		String s = buffer.toString();
		store.putString("com.example.cytevan", s);
		// Without flush the value may not reach storage.
		store.flush();
	}
	
	public void writeInt(int value) {
		// Small values fit in a single char
		if (value >= 0 && value <= 79) {
			writeChar((char) ('0' + value));
			return;
		}
		
		if (value < 0) {
			writeChar('!');
			writeInt(-value);
			return;
		}
		
		int len = 0; 		// Find how many wide to code the first char
		int steps = value; 
		while (steps > 0) {
			steps = steps / 80;
			len += 1;
		}
		// 80 possible values for each char 
		// The codes below '0' hold the lengths
		len = len - 2;
		// Add length to the beginning		
		writeChar((char) (len + '#'));
		// For each char, extract the first base80 digit
		while (value > 0) {
			writeInt(value % 80);
			value = value / 80;
		}		
	}
	
	public void writeChar(char c) {
		buffer.append(c);
	}
}
