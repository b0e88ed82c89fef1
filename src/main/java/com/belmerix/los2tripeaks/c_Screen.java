package com.belmerix.los2tripeaks;

abstract class c_Screen {
	String m_name = "";
	float m_timer = 0.0f;
	float m_timerSpeed = 0.05f;
	boolean m_active = false;
	boolean m_hiding = false;
	float m_alpha = 0.0f;
	float m_alphaText = 0.0f;
	c_Screen m_destinationScreen = null;

	public final c_Screen m_Screen_new(String t_name) {
		this.m_name = t_name;
		return this;
	}

	public void p_Load() {
	}

	public abstract void p_Start2();

	public abstract void p_Update2();

	public abstract void p_Render();

	public void p_Kill() {
	}

	/**
	 * Fades the game's current screen out, whichever screen calls it, then kills it and loads and
	 * starts t_screen. No sound or music is left playing to fade here.
	 */
	public final void p_FadeToScreen(c_Screen t_screen, float t_fadeTime, boolean t_fadeSound, boolean t_fadeMusic, boolean t_allowScreenUpdate) {
		bb_framework.g_diddyGame.p_FadeToScreen(t_screen, t_fadeTime, t_allowScreenUpdate);
	}
}
