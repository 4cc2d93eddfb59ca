package com.sg.valtetra.gameLogic.ultraman.scene;

public class MainMenuScreen {
	/** The version the menu shows. */
	public static String version = "";
}
