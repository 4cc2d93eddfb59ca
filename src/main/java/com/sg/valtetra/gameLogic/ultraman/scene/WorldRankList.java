package com.sg.valtetra.gameLogic.ultraman.scene;

import com.sg.valtetra.gameLogic.game.GPlayData;

public class WorldRankList {
	/** The screen while it shows, else null. */
	public static WorldRankList me;
	/** The player's name as the screen shows it. */
	public String userName;

	/** Reloads what the screen shows of the player. */
	public void init() {
		userName = GPlayData.getUserName();
	}
}
