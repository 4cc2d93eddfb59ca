/*
 * Keeps the player's name, three item counts and a sign-up flag in static fields, so the whole
 * process shares one copy. GRecord copies these to and from preferences. The setters overwrite
 * without checks, so callers such as GMessage.success add to the current value themselves.
 */
package com.sg.valtetra.gameLogic.game;

/** The player's data; GRecord saves and reads it. */
public class GPlayData {
	/**
	 * Empty, not null, until a record is read.
	 */
	private static String userName = "";
	/** 必杀 */
	private static int bomb;
	/** 护盾 */
	private static int shield;
	/** 宝石 */
	private static int crystal;
	/** Whether the sign-up form was sent. */
	private static boolean activitySubmit;

	public static String getUserName() {
		return userName;
	}

	public static void setUserName(String name) {
		userName = name;
	}

	public static int getBomb() {
		return bomb;
	}

	public static void setBomb(int count) {
		bomb = count;
	}

	public static int getShield() {
		return shield;
	}

	public static void setShield(int count) {
		shield = count;
	}

	public static int getCrystal() {
		return crystal;
	}

	public static void setCrystal(int count) {
		crystal = count;
	}

	public static void addCrystal(int count) {
		crystal += count;
	}

	public static boolean isActivitySubmit() {
		return activitySubmit;
	}

	public static void setActivitySubmit(boolean submit) {
		activitySubmit = submit;
	}
}
