package com.belmerix.los2tripeaks;

class c_SimpleButton extends c_SimpleMenuObject {
	String m_text = "";
	boolean m_disabled = false;
	// A toggle, such as a mute button, still takes clicks while disabled, to be turned back on.
	boolean m_toggle = false;
	c_Sprite m_sprite = null;
	c_SimpleTextDrawDelegate m_textDrawDelegate = new c_SimpleTextDrawDelegate().m_SimpleTextDrawDelegate_new();
	float m_textRed = 255.0f;
	float m_textGreen = 255.0f;
	float m_textBlue = 255.0f;
	int m_alignment = 0;
	float m_offsetX = 0.0f;
	float m_offsetY = 0.0f;

	@Override
	public final void p_Update(c_SimpleMenu t_menu) {
		if ((!m_disabled || m_toggle) && bb_framework.g_diddyGame.m_mouseHit != 0 && p_MouseOver(m_image.m_w, m_image.m_h)) {
			t_menu.m_clickedName = m_name;
		}
	}

	/** A disabled button is drawn faded. */
	@Override
	public final void p_Draw(float t_alpha) {
		float t_a = m_disabled ? t_alpha * 0.5f : t_alpha;
		bb_graphics.g_SetAlpha(t_a);
		m_image.p_Draw(m_x, m_y, 0.0f, 1.0f, 1.0f, 0);
		if (m_sprite != null) {
			m_sprite.m_alpha = t_a;
			m_sprite.p_Draw();
		}
		bb_graphics.g_SetAlpha(t_a);
		m_textDrawDelegate.p_Draw6(this);
		bb_graphics.g_SetAlpha(1.0f);
	}
}
