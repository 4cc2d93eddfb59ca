package com.sg.valtetra;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.sg.ixvotia.NoticeDilog;
import com.sg.valtetra.core.util.GRecord;

/** The game handed to libGDX: it reads the saved record and clears the screen. */
public class GMain extends ApplicationAdapter {
	public static NoticeDilog dialog;

	@Override
	public void create() {
		GRecord.readRecord(0);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}
}
