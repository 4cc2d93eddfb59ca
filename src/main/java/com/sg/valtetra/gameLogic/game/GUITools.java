/*
 * Shows a toast by storing its text in NoticeDilog.toastInfo, then asking MainActivity for dialog
 * 5.
 */
package com.sg.valtetra.gameLogic.game;

import com.sg.ixvotia.MainActivity;
import com.sg.ixvotia.NoticeDilog;

public class GUITools {
	/** Shows text in MainActivity's toast. */
	public static void addToast(String text) {
		NoticeDilog.toastInfo = text;
		MainActivity.getDialog(5);
	}
}
