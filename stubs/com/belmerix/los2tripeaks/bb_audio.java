package com.belmerix.los2tripeaks;

/** Stand-in for the sound device: there is none here, so it plays nothing and keeps what was last played. */
class bb_audio {
	static String g_lastSound = "";
	static int g_lastChannel = 0;
	static float g_lastVolume = 0.0f;

	public static void g_PlaySound(String t_name, int t_channel, float t_volume) {
		g_lastSound = t_name;
		g_lastChannel = t_channel;
		g_lastVolume = t_volume;
	}
}
