package com.sg.valtetra.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class GRes {
	/** A file of the game's own, among its assets. */
	public static FileHandle openFileHandle(String name) {
		return Gdx.files.internal(name);
	}
}
