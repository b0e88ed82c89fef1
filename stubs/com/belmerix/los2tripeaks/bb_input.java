package com.belmerix.los2tripeaks;

/**
 * Stand-in for the engine's input: the window (or a test) presses and releases keys, with the
 * mouse buttons as keys 1 to 3, and moves the mouse; a hit counts in the frame after it came.
 */
class bb_input {
	static int[] g_pending = new int[512];
	static int[] g_hits = new int[512];
	static boolean[] g_down = new boolean[512];
	static float g_mouseX = 0.0f;
	static float g_mouseY = 0.0f;

	public static void g_PressKey(int t_key) {
		g_pending[t_key]++;
		g_down[t_key] = true;
	}

	public static void g_ReleaseKey(int t_key) {
		g_down[t_key] = false;
	}

	public static void g_MoveMouse(float t_x, float t_y) {
		g_mouseX = t_x;
		g_mouseY = t_y;
	}

	static void g_BeginFrame() {
		g_hits = g_pending;
		g_pending = new int[512];
	}

	public static void g_Flush() {
		g_hits = new int[512];
	}

	public static int g_KeyHit(int t_key) {
		return g_hits[t_key];
	}

	public static int g_MouseHit(int t_button) {
		return g_hits[1 + t_button];
	}

	public static int g_MouseDown(int t_button) {
		return g_down[1 + t_button] ? 1 : 0;
	}

	public static float g_MouseX() {
		return g_mouseX;
	}

	public static float g_MouseY() {
		return g_mouseY;
	}
}
