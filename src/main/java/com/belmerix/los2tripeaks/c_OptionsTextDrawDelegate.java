package com.belmerix.los2tripeaks;

class c_OptionsTextDrawDelegate extends c_SimpleTextDrawDelegate {

	public final c_OptionsTextDrawDelegate m_OptionsTextDrawDelegate_new() {
		super.m_SimpleTextDrawDelegate_new();
		return this;
	}

	@Override
	public final void p_Draw6(c_SimpleButton t_sprite) {
		if (t_sprite.m_drawShadow) {

		}
		bb_graphics.g_SetColor(t_sprite.m_textRed, t_sprite.m_textGreen, t_sprite.m_textBlue);
		if (t_sprite.m_alignment == 0) {
			// Alignment 0 is overwritten on the button itself, so later draws already see 1.
			t_sprite.m_alignment = 1;
		}
		bb_.g_DDrawText(t_sprite.m_text, t_sprite.m_x + t_sprite.m_image.m_w2 + t_sprite.m_offsetX, t_sprite.m_y + t_sprite.m_offsetY, t_sprite.m_alignment, 0, null);
		// Colour is reset to white so later drawing is not tinted by the text colour.
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
	}
}
