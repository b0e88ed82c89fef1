/*
 * A sound known by its name, played through bb_audio at the sound volume the game holds.
 */
package com.belmerix.los2tripeaks;

class c_GameSound {
	String m_name = "";

	public final c_GameSound m_GameSound_new(String t_name) {
		this.m_name = t_name;
		return this;
	}

	/** Plays at the game's sound volume. */
	public final void p_Play(int t_channel, boolean t_loop) {
		bb_audio.g_PlaySound(m_name, t_channel, bb_framework.g_diddyGame.m_soundVolume / 100.0f);
	}
}
