/*
 * Stand-in for the publisher's SDK (login, billing, more games, exit dialog), which is outside code.
 * It lets MainActivity run here: it shows no page of its own, and its billing answers unpaid
 * unless a test's own call sets testPaid.
 */
package com.sg.game.unity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityLoginCallback;
import com.sg.game.pay.UnityPayCallback;

public class SGUnity {
	/** Set by a test's own call only: pay then answers paid. */
	public static boolean testPaid;
	private final Activity activity;
	private final UnityInitCallback initCallback;

	public SGUnity(Activity activity, UnityInitCallback initCallback) {
		this.activity = activity;
		this.initCallback = initCallback;
	}

	public void init() {
		initCallback.success();
	}

	public void login(UnityLoginCallback callback) {
		callback.loginFinish();
	}

	/** 0 China Mobile, 1 China Unicom, 2 China Telecom, -1 none or other. */
	public int getSimID() {
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		switch (String.valueOf(telephony.getSimOperator())) {
		case "46000": case "46002": case "46007":
			return 0;
		case "46001": case "46006":
			return 1;
		case "46003": case "46005": case "46011":
			return 2;
		default:
			return -1;
		}
	}

	/** The SDK's billing name, the manifest's meta-data "sdk". */
	public String getName() {
		return getConfig("sdk");
	}

	public String getConfig(String key) {
		try {
			return activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public boolean exitGameShow() {
		return false;
	}

	public boolean moreGameShow() {
		return false;
	}

	public void moreGame() {
	}

	public void exitGame(UnityExitCallback callback) {
		callback.exit();
	}

	public void prePay(int price, int[] extra) {
	}

	public void pay(int id, int price, UnityPayCallback callback) {
		if (testPaid) {
			callback.paySuccess(price);
		} else {
			callback.payFail(price, "unpaid");
		}
	}

	public void resetPay() {
	}

	public void pause() {
	}

	public void onCreate() {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onNewIntent() {
	}
}
