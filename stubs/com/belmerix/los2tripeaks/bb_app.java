package com.belmerix.los2tripeaks;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the engine's app layer: the data loader (data/ on the classpath), the saved state
 * (one string, kept in the file that the system property los2tripeaks.state names), the clock and
 * the frame that the window drives, and the end of the program.
 */
class bb_app {
	static int g_millisecs = 0;
	static boolean g_ended = false;

	public static String g_LoadString(String t_path) {
		try (InputStream t_in = bb_app.class.getResourceAsStream("/data/" + t_path)) {
			return t_in == null ? "" : new String(t_in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			return "";
		}
	}

	static Path g_StatePath() {
		return Path.of(System.getProperty("los2tripeaks.state", System.getProperty("user.home") + "/.los2tripeaks-state"));
	}

	public static String g_LoadState() {
		try {
			return Files.readString(g_StatePath());
		} catch (java.io.IOException e) {
			return "";
		}
	}

	public static void g_SaveState(String t_state) {
		try {
			Files.writeString(g_StatePath(), t_state);
		} catch (java.io.IOException e) {
			bb_std_lang.error("Can't save the state: " + e.getMessage());
		}
	}

	public static int g_Millisecs() {
		return g_millisecs;
	}

	/** One frame at the given clock: the input gathered since the last one, then update and render. */
	public static void g_Tick(int t_millisecs) {
		g_millisecs = t_millisecs;
		bb_input.g_BeginFrame();
		bb_framework.g_diddyGame.p_OnUpdate();
		bb_framework.g_diddyGame.p_OnRender();
	}

	public static void g_EndApp() {
		g_ended = true;
	}
}
