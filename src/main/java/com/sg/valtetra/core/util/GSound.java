package com.sg.valtetra.core.util;

import com.badlogic.gdx.Gdx;

public class GSound {
	/** Plays a sound of the game's assets. */
	public static void playSound(String name) {
		Gdx.audio.newSound(GRes.openFileHandle(name)).play();
	}
}
