package com.belmerix.los2tripeaks;

abstract class c_SimpleMenuObject {
	String m_name = "";
	float m_x = 0.0f;
	float m_y = 0.0f;
	c_GameImage m_image = null;
	boolean m_useVirtualRes = true;

	/** The pointer over x..x+w, y..y+h, in virtual or device coordinates as m_useVirtualRes says. */
	public final boolean p_MouseOver(float t_w, float t_h) {
		float t_mx = m_useVirtualRes ? bb_framework.g_diddyGame.m_mouseX : bb_input.g_MouseX();
		float t_my = m_useVirtualRes ? bb_framework.g_diddyGame.m_mouseY : bb_input.g_MouseY();
		return t_mx >= m_x && t_mx < m_x + t_w && t_my >= m_y && t_my < m_y + t_h;
	}

	public abstract void p_Update(c_SimpleMenu t_menu);

	public abstract void p_Draw(float t_alpha);
}
