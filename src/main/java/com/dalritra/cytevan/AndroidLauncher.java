/*
 * Android entry activity: it builds a default backend configuration and passes it, with a new
 * GameApp, to the libGDX Android backend, which then drives the game loop.
 */
package com.dalritra.cytevan;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import cytevan.engine.GameApp;

public class AndroidLauncher extends AndroidApplication
{
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GameApp(), config);
	}
}
