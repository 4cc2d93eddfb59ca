package com.sg.valtetra.gameLogic.scene;

import java.util.Random;

public class GetName {
	private static final Random random = new Random();

	/** A random nickname of letters and digits, 11 long. */
	public static String getName() {
		return "Hero" + (1000000 + random.nextInt(9000000));
	}
}
