package com.belmerix.los2tripeaks;

import java.nio.file.Files;
import java.nio.file.Path;

/** Starts the game with no window and feeds it frames and input as the window does. */
class Play {
	static int s_clock = 0;
	static Path s_state;

	/** A new start on the given saved state (null: none), faded in to the title screen. */
	static void start(String t_state) throws Exception {
		s_state = Files.createTempFile("state", ".txt");
		Files.delete(s_state);
		if (t_state != null) {
			Files.writeString(s_state, t_state);
		}
		System.setProperty("los2tripeaks.state", s_state.toString());
		c_Player.m_instance = null;
		c_TitleScreen.m_instance = null;
		c_MapScreen.m_instance = null;
		c_GameScreen.m_instance = null;
		c_OptionsScreen.m_instance = null;
		c_CreditScreen.m_instance = null;
		bb_input.g_pending = new int[512];
		bb_input.g_down = new boolean[512];
		bb_app.g_ended = false;
		bb_.bbMain();
		frames(45);
	}

	static void frames(int t_count) {
		for (int t_i = 0; t_i < t_count; t_i++) {
			s_clock += 17;
			bb_app.g_Tick(s_clock);
		}
	}

	static c_Screen screen() {
		return bb_framework.g_diddyGame.m_screen;
	}

	static void click(float t_x, float t_y) {
		bb_input.g_MoveMouse(t_x, t_y);
		bb_input.g_PressKey(1);
		frames(1);
		bb_input.g_ReleaseKey(1);
		frames(1);
	}

	static void click(c_SimpleMenu t_menu, String t_name) {
		c_SimpleButton t_button = t_menu.p_FindButton(t_name);
		click(t_button.m_x + 5.0f, t_button.m_y + 5.0f);
	}

	static void key(int t_key) {
		bb_input.g_PressKey(t_key);
		frames(1);
		bb_input.g_ReleaseKey(t_key);
		frames(1);
	}

	/** From the title's Play to the map, faded in. */
	static c_MapScreen toMap() {
		click(c_TitleScreen.m_GetInstance().m_menu, "play");
		frames(45);
		return (c_MapScreen) screen();
	}
}
