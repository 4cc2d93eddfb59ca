/*
 * Loads the manifest meta-data value under "channel" into a static field when init runs, so
 * getChannel can return it from anywhere afterwards.
 */
package com.sg.ixvotia;

import android.content.Context;
import android.content.pm.PackageManager;

public class ChannelConfig {
	private static String channel;

	/** Reads the channel from the manifest's meta-data "channel". */
	public static void init(Context context) {
		try {
			channel = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("channel");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static String getChannel() {
		// Null before init has run.
		return channel;
	}
}
