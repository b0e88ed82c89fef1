package com.belmerix.los2tripeaks;

/** Draws a dialog button's text in black, centred on its image. */
class c_ButtonTextDrawDelegate extends c_SimpleTextDrawDelegate {
	public final c_ButtonTextDrawDelegate m_ButtonTextDrawDelegate_new() {
		super.m_SimpleTextDrawDelegate_new();
		return this;
	}

	@Override
	public final void p_Draw6(c_SimpleButton t_button) {
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_.g_DDrawText(t_button.m_text, t_button.m_x + t_button.m_image.m_w2, t_button.m_y + t_button.m_image.m_h2, 1, 1, null);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
	}
}
