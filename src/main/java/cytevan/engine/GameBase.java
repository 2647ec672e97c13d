/*
 * Gives engine classes the shared Game instance as context, plus URL and random-number helpers.
 */
package cytevan.engine;

import com.badlogic.gdx.Gdx;

// Base class which holds a reference to the context
class GameBase {
	protected Game context = Game.getInstance();
	
	public void rateApp(String id) {
		if (context.isDesktop) {
			openUrl("http://play.google.com/store/apps/details?id="+id);			
		}
		else {
			openUrl("market://details?id="+id);
		}
	}
	
	public void openUrl(String url) {
		Gdx.net.openURI(url);
	}
	
	/**
	 * Both ends are included: (-10, 10) takes a remainder in 0..20 and shifts it to -10..10.
	 */
	public int randomInRange(int min,int max) {
		if (min >= max) return min;
		
		int n = Math.abs(context.random.nextInt());
		n = n % (max-min+1);
		return n + min;
	}
}
