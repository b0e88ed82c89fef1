/*
 * Holds the game's frame state: each update reads the timer and mouse, updates the current screen
 * and advances a two-phase black fade, and render draws the screen and then the fade.
 * p_FadeToScreen starts the fade; at its midpoint the old screen is killed and the next one loaded
 * and started, or the program ends when there is none. The constructor registers this object as
 * bb_framework.g_diddyGame, which other classes read.
 */
package com.belmerix.los2tripeaks;

class c_DiddyApp {
	c_ImageBank m_images = null;
	c_SoundBank m_sounds = null;
	int m_mouseX = 0;
	int m_mouseY = 0;
	int m_mouseHit = 0;
	int m_soundVolume = 100;
	int m_musicVolume = 100;
	c_Screen m_screen = null;
	c_Screen m_nextScreen = null;
	// 0 no fade, 1 fading out of m_screen, 2 fading into it.
	int m_fading = 0;
	float m_fadeTime = 0.0f;
	float m_fadeTimer = 0.0f;
	boolean m_allowScreenUpdate = true;

	public final c_DiddyApp m_DiddyApp_new() {
		bb_framework.g_diddyGame = this;
		m_images = new c_ImageBank();
		m_sounds = new c_SoundBank();
		return this;
	}

	public final void p_SoundSetVolume(int t_volume) {
		m_soundVolume = t_volume;
	}

	public final void p_MusicSetVolume(int t_volume) {
		m_musicVolume = t_volume;
	}

	/** A null screen ends the program once the fade is out. */
	public final void p_FadeToScreen(c_Screen t_screen, float t_fadeTime, boolean t_allowScreenUpdate) {
		m_nextScreen = t_screen;
		m_fadeTime = t_fadeTime;
		m_fadeTimer = 0.0f;
		m_fading = 1;
		m_allowScreenUpdate = t_allowScreenUpdate;
	}

	public final void p_OnUpdate() {
		bb_framework.g_dt.p_UpdateDelta();
		m_mouseX = (int) bb_input.g_MouseX();
		m_mouseY = (int) bb_input.g_MouseY();
		m_mouseHit = bb_input.g_MouseHit(0);
		// During a fade the screen updates only when the fade allowed it.
		if (m_screen != null && (m_fading == 0 || m_allowScreenUpdate)) {
			m_screen.p_Update2();
		}
		if (m_fading != 0) {
			m_fadeTimer += bb_framework.g_dt.m_delta;
			// Fade time is counted in 60 Hz frames, so a 20 frame fade takes about a third of a
			// second out and again in.
			if (m_fadeTimer >= m_fadeTime) {
				m_fadeTimer = 0.0f;
				m_fading = m_fading == 1 ? 2 : 0;
				if (m_fading == 2) {
					if (m_screen != null) {
						m_screen.p_Kill();
					}
					m_screen = m_nextScreen;
					if (m_screen == null) {
						bb_app.g_EndApp();
						return;
					}
					m_screen.p_Load();
					m_screen.p_Start2();
				}
			}
		}
	}

	public final void p_OnRender() {
		if (m_screen != null) {
			m_screen.p_Render();
		}
		if (m_fading != 0) {
			// t_part runs from 0 to 1 in each phase, so the black rises to full and then falls
			// back.
			float t_part = m_fadeTimer / m_fadeTime;
			bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
			bb_graphics.g_SetAlpha(m_fading == 1 ? t_part : 1.0f - t_part);
			bb_graphics.g_DrawRect(0.0f, 0.0f, bb_framework.g_SCREEN_WIDTH, bb_framework.g_SCREEN_HEIGHT);
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
}
