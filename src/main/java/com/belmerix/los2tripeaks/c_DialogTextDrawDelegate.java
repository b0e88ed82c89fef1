package com.belmerix.los2tripeaks;

class c_DialogTextDrawDelegate {
	public final c_DialogTextDrawDelegate m_DialogTextDrawDelegate_new() {
		return this;
	}

	/** The text centred on x at y, in the colour of its place: x, y, red, green, blue. */
	public final void p_Draw(String t_text, float[] t_place) {
		bb_graphics.g_SetColor(t_place[2], t_place[3], t_place[4]);
		bb_.g_DDrawText(t_text, t_place[0], t_place[1], 1, 0, null);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
	}
}
