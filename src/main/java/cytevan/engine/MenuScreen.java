/*
 * Game-over screen. On entry it plays the game-over sound, picks one of seven background variants
 * from the finished-game count, then increments and saves that count. Taps on its rows return to
 * play or open a store listing.
 */
package cytevan.engine;

class MenuScreen extends GameScreen
{
	/**
	 * Fallback background, used until onEnter picks a variant.
	 */
	int backgroundId = getSpriteIndex( "win.jpg" );
	int variant = 0;

	@Override
	public void onEnter()
	{
		super.onEnter();
		context.sounds.playSound( context.gameOverSound );

		// finishedGames grows on every entry, so the variant cycles through seven values; e.g.
		// finishedGames 9 gives variant 2.
		variant = context.finishedGames % 7;

		if( variant == 0 )
			backgroundId = getSpriteIndex( "win0.jpg" );
		if( variant == 1 )
			backgroundId = getSpriteIndex( "win1.jpg" );
		if( variant == 2 )
			backgroundId = getSpriteIndex( "win2.jpg" );
		if( variant == 3 )
			backgroundId = getSpriteIndex( "win3.jpg" );
		if( variant == 4 )
			backgroundId = getSpriteIndex( "win4.jpg" );
		if( variant == 5 )
			backgroundId = getSpriteIndex( "win5.jpg" );
		if( variant == 6 )
			backgroundId = getSpriteIndex( "win6.jpg" );

		// Incremented after the variant is picked, so the next game over shows the following
		// variant.
		context.finishedGames++;
		context.saveManager.saveProgress();
	}

	@Override
	public void render()
	{
		context.hitBoxes.clear();
		context.scorePanel.drawAll();
		context.scorePanel.drawScore();

		drawSpriteAt( backgroundId, 0, 110 );

		// Hit box 900 is a 140 by 40 strip at the top, and it also continues play.
		context.hitBoxes.addButton( 900, 110, 0, 140, 40 );

		// Three full-width rows start at y 120: 120 to 195 continues, 195 to 270 rates this app,
		// and the rest opens the variant's listing.
		context.hitBoxes.addButton( 0, 0, 0 + 120, width, 75 );
		context.hitBoxes.addButton( 1, 0, 75 + 120, width, 75 );
		context.hitBoxes.addButton( 2, 0, 75 + 120 + 75, width, height - 270 );
	}

	@Override
	public void onTouch( int x, int y )
	{
		int hit = context.hitBoxes.hitTest( x, y );

		if( hit == 0 )
			requestedScreen = nextScreen;
		if( hit == 1 )
			this.rateApp( "com.dalritra.cytevan" );

		if( hit == 2 )
		{
			// The listing opened here must follow the same variant order as the backgrounds in
			// onEnter.
			if( variant == 0 )
				rateApp( "com.doralogic.solitaire" );
			if( variant == 1 )
				rateApp( "com.mahjongllc.mahjong" );
			if( variant == 2 )
				rateApp( "com.doralogic.mancala" );
			if( variant == 3 )
				rateApp( "com.dalritra.dominos" );
			if( variant == 4 )
				rateApp( "com.dalritra.pool" );
			if( variant == 5 )
				rateApp( "com.doralogic.ginrummy" );
			if( variant == 6 )
				rateApp( "com.doralogic.jigsawpuzzles" );
		}

		if( hit == 900 )
			requestedScreen = nextScreen;
	}
}
