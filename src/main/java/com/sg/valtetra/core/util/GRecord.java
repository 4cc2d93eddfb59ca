package com.sg.valtetra.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.sg.valtetra.gameLogic.game.GPlayData;

/** The game's saved record: the player's data and the redeemed gift codes. */
public class GRecord {

	/** Saves record id; data is not used by the player's record. */
	public static void writeRecord(int id, Object data) {
		Preferences record = Gdx.app.getPreferences("record" + id);
		record.putString("userName", GPlayData.getUserName());
		record.putInteger("bomb", GPlayData.getBomb());
		record.putInteger("shield", GPlayData.getShield());
		record.putInteger("crystal", GPlayData.getCrystal());
		record.putBoolean("activitySubmit", GPlayData.isActivitySubmit());
		record.putString("giftGet", GSecretUtil.giftGet);
		record.flush();
	}

	public static void readRecord(int id) {
		Preferences record = Gdx.app.getPreferences("record" + id);
		GPlayData.setUserName(record.getString("userName", ""));
		GPlayData.setBomb(record.getInteger("bomb", 0));
		GPlayData.setShield(record.getInteger("shield", 0));
		GPlayData.setCrystal(record.getInteger("crystal", 0));
		GPlayData.setActivitySubmit(record.getBoolean("activitySubmit", false));
		GSecretUtil.giftGet = record.getString("giftGet", "");
	}
}
