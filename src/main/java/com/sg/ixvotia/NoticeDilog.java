package com.sg.ixvotia;

import android.content.pm.PackageManager;
import android.widget.Toast;

public class NoticeDilog {
	/** What MainActivity.Toast() shows, and for how long (Toast.LENGTH_SHORT or LENGTH_LONG). */
	public static String toastInfo = "";
	public static int time = Toast.LENGTH_SHORT;

	/** The manifest's versionName. */
	public String getVersion() throws PackageManager.NameNotFoundException {
		return MainActivity.me.getPackageManager().getPackageInfo(MainActivity.me.getPackageName(), 0).versionName;
	}
}
