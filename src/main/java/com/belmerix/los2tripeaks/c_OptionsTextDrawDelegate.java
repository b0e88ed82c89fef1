/*
 * Draws a menu button's label in the button's text colour at the button's x plus the image's m_w2
 * and m_offsetX. An alignment of 0 is changed to 1 on the button itself, so the change persists.
 * The colour is reset to white afterwards so later drawing is not tinted.
 */
package com.belmerix.los2tripeaks;

class c_OptionsTextDrawDelegate extends c_SimpleTextDrawDelegate {

	public final c_OptionsTextDrawDelegate m_OptionsTextDrawDelegate_new() {
		super.m_SimpleTextDrawDelegate_new();
		return this;
	}

	@Override
	public final void p_Draw6(c_SimpleButton t_button) {
		bb_graphics.g_SetColor(t_button.m_textRed, t_button.m_textGreen, t_button.m_textBlue);
		if (t_button.m_alignment == 0) {
			t_button.m_alignment = 1;
		}
		bb_.g_DDrawText(t_button.m_text, t_button.m_x + t_button.m_image.m_w2 + t_button.m_offsetX, t_button.m_y + t_button.m_offsetY, t_button.m_alignment, 0, null);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
	}
}
