/*
 * Draws a button's label in the button's text colour, at its image's m_w2/m_h2 point shifted by
 * the button's offsets.
 */
package com.belmerix.los2tripeaks;

class c_SimpleTextDrawDelegate {
	public final c_SimpleTextDrawDelegate m_SimpleTextDrawDelegate_new() {
		return this;
	}

	/** The button's text in its colour, centred on its image. */
	public void p_Draw6(c_SimpleButton t_button) {
		bb_graphics.g_SetColor(t_button.m_textRed, t_button.m_textGreen, t_button.m_textBlue);
		bb_.g_DDrawText(t_button.m_text, t_button.m_x + t_button.m_image.m_w2 + t_button.m_offsetX, t_button.m_y + t_button.m_image.m_h2 + t_button.m_offsetY, 1, 1, null);
		// Resetting to white keeps the text colour from carrying over into whatever is drawn next.
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
	}
}
