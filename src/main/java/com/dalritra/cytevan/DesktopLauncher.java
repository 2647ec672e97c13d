/*
 * Starts the desktop build; the Lwjgl3Application constructor runs the game loop and returns only
 * once the app has exited.
 */
package com.dalritra.cytevan;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import cytevan.engine.GameApp;

/**
 * Desktop entry point that starts the libGDX loop with a GameApp in a 360x640 window.
 */
public class DesktopLauncher
{
	public static void main (String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		// The 360x640 size that the desktop start test asserts.
		config.setWindowedMode(360, 640);
		new Lwjgl3Application(new GameApp(), config);
	}
}
