/*
 * Mutable x, y pair that ScreenManager refills and converts for each touch.
 */
package cytevan.engine;

class ScreenPoint {
	int x;
	int y;
	
	public ScreenPoint() {
		set(0, 0);
	}
	
	public void set(int x,int y) {
		this.x = x;
		this.y = y;
	}	
}
