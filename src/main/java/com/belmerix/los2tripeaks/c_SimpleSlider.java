/*
 * A volume-style slider holding 0 to 100. p_Update turns a press on the bar into a value from the
 * pointer's x, and p_Draw places the knob at that fraction of the bar's width.
 */
package com.belmerix.los2tripeaks;

class c_SimpleSlider extends c_SimpleMenuObject {
	int m_value = 0;
	c_GameImage m_knob = null;

	public final void p_SetValue(int t_value) {
		m_value = Math.max(0, Math.min(100, t_value));
	}

	public final void p_SetSliderXY(float t_x, float t_y) {
		m_x = t_x;
		m_y = t_y;
	}

	/** Pressing or dragging on the bar sets the value from where the pointer is along it. */
	@Override
	public final void p_Update(c_SimpleMenu t_menu) {
		if (bb_input.g_MouseDown(0) != 0 && p_MouseOver(m_image.m_w, m_image.m_h)) {
			// The pointer's distance from the bar's left edge, as a percentage of its width. For
			// example, a bar at x 100 that is 200 wide, pressed at 150, gives round(50 * 100 /
			// 200) = 25, clamped by p_SetValue.
			p_SetValue(Math.round((bb_framework.g_diddyGame.m_mouseX - m_x) * 100.0f / m_image.m_w));
		}
	}

	@Override
	public final void p_Draw(float t_alpha) {
		bb_graphics.g_SetAlpha(t_alpha);
		m_image.p_Draw(m_x, m_y, 0.0f, 1.0f, 1.0f, 0);
		m_knob.p_Draw(m_x + m_image.m_w * m_value / 100.0f - m_knob.m_w2, m_y + m_image.m_h2 - m_knob.m_h2, 0.0f, 1.0f, 1.0f, 0);
		bb_graphics.g_SetAlpha(1.0f);
	}
}
