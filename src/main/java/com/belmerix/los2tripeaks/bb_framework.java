package com.belmerix.los2tripeaks;

class bb_framework {
	static c_DiddyApp g_diddyGame;
	// The virtual screen that everything is placed on, and its halves.
	static float g_SCREEN_WIDTH = 1366.0f;
	static float g_SCREEN_HEIGHT = 768.0f;
	static float g_SCREEN_WIDTH2 = g_SCREEN_WIDTH / 2.0f;
	static float g_SCREEN_HEIGHT2 = g_SCREEN_HEIGHT / 2.0f;
	static c_DeltaTimer g_dt = new c_DeltaTimer();
	// In frames of 60 Hz, as g_dt counts them.
	static float g_defaultFadeTime = 20.0f;
}
