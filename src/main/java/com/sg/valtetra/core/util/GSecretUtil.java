package com.sg.valtetra.core.util;

public class GSecretUtil {
	/** The redeemed gift code numbers, each followed by a comma; GRecord saves it. */
	public static String giftGet = "";

	/**
	 * A gift code is eight digits: its number, six digits, then two check digits that must equal
	 * number * 31 % 97. Gives the number, or -1 for any other code.
	 */
	public static int checkNum(String code) {
		if (!code.matches("\\d{8}")) {
			return -1;
		}
		int num = Integer.parseInt(code.substring(0, 6));
		return Integer.parseInt(code.substring(6)) == num * 31 % 97 ? num : -1;
	}

	public static boolean isGiftGet(int num) {
		return ("," + giftGet).contains("," + num + ",");
	}

	public static void setGiftGet(int num) {
		giftGet += num + ",";
	}
}
