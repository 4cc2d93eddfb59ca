package com.sg.valtetra.core.util;

import com.badlogic.gdx.Gdx;
import com.sg.ixvotia.MainActivity;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;

/** Purchases: the goods on sale and what a purchase's end does. */
public class GMessage {
	public static boolean isXiaoMi = false;
	public static boolean DIALOG_EXIT = false;
	public static boolean isYDdouble = true;
	public static boolean isMyjd = false;

	/** The goods by buy id, and their prices in fen. */
	public static final String[] BUY_NAME = { "必杀", "护盾", "宝石" };
	public static final int[] PRICE = { 200, 200, 400 };
	/** The buy id being bought, set by the game before it asks to send. */
	public static int buyId = 0;

	public static void sendSuccess() {
		((MainActivity) Gdx.app).sendMessage(PRICE[buyId]);
	}

	public static void success() {
		if (buyId == 0) {
			GPlayData.setBomb(GPlayData.getBomb() + 1);
		} else if (buyId == 1) {
			GPlayData.setShield(GPlayData.getShield() + 1);
		} else {
			GPlayData.addCrystal(4888);
		}
		GRecord.writeRecord(0, null);
		GUITools.addToast("购买成功：" + BUY_NAME[buyId]);
	}

	public static void fail() {
		GUITools.addToast("购买失败");
	}
}
