/*
 * Loads credits.txt as an overlay that starts hidden, is opened by p_Show and closed by a mouse
 * click or Escape. Rendering dims the whole screen and draws each line of the text centred.
 */
package com.belmerix.los2tripeaks;

/** The credits text over the options, until a click or Escape closes it. */
class c_CreditScreen extends c_Screen {
	static c_CreditScreen m_instance;
	String m_text = "";

	public final c_CreditScreen m_CreditScreen_new() {
		super.m_Screen_new("CreditScreen");
		return this;
	}

	public static c_CreditScreen m_GetInstance() {
		if (m_instance == null) {
			m_instance = new c_CreditScreen().m_CreditScreen_new();
		}
		return m_instance;
	}

	@Override
	public final void p_Load() {
		m_text = bb_app.g_LoadString("credits.txt");
	}

	@Override
	public final void p_Start2() {
		// Starts hidden; only p_Show makes it active.
		m_active = false;
	}

	public final void p_Show() {
		m_active = true;
	}

	@Override
	public final void p_Update2() {
		// Key code 27 is Escape.
		if (bb_framework.g_diddyGame.m_mouseHit != 0 || bb_input.g_KeyHit(27) != 0) {
			m_active = false;
		}
	}

	@Override
	public final void p_Render() {
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.9f);
		bb_graphics.g_DrawRect(0.0f, 0.0f, bb_framework.g_SCREEN_WIDTH, bb_framework.g_SCREEN_HEIGHT);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// Lines go 36 pixels apart from y 150, so the third line, index 2, sits at 222.
		String[] t_lines = m_text.split("\n");
		for (int t_i = 0; t_i < t_lines.length; t_i++) {
			bb_.g_DDrawText(t_lines[t_i], bb_framework.g_SCREEN_WIDTH2, 150.0f + 36.0f * t_i, 1, 0, null);
		}
	}
}
