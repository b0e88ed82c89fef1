package com.belmerix.los2tripeaks;

class c_Sprite {
	c_GameImage m_image = null;
	float m_x = 0.0f;
	float m_y = 0.0f;
	// Where the sprite was placed; the map moves it with its page.
	float m_ox = 0.0f;
	int m_frame = 0;
	float m_alpha = 1.0f;
	boolean m_visible = true;
	boolean m_glow = false;
	float m_glowAmount = 0.0f;
	float m_scaleX = 1.0f;
	float m_scaleY = 1.0f;
	float m_rotation = 0.0f;
	float m_timer = 0.0f;
	float m_timerSpeed = 0.05f;
	float[] m_tweenFrom = new float[3];
	float[] m_tweenTo = new float[3];
	int m_tweenType = 0;
	boolean m_tweenLoop = false;
	boolean m_tweening = false;

	public final c_Sprite m_Sprite_new(c_GameImage t_image, float t_x, float t_y) {
		this.m_image = t_image;
		this.m_x = t_x;
		this.m_y = t_y;
		this.m_ox = t_x;
		return this;
	}

	public final void p_SetImage(c_GameImage t_image) {
		this.m_image = t_image;
	}

	public final void p_SetScaleXY(float t_scaleX, float t_scaleY) {
		this.m_scaleX = t_scaleX;
		this.m_scaleY = t_scaleY;
	}

	public final void p_Draw() {
		p_Draw3(0.0f, 0.0f, false, true);
	}

	/** t_rounded draws at whole pixels; t_glow lets m_glow show, as a larger faint copy on top. */
	public final void p_Draw3(float t_offsetX, float t_offsetY, boolean t_rounded, boolean t_glow) {
		if (!m_visible) {
			return;
		}
		float t_x = t_rounded ? Math.round(m_x + t_offsetX) : m_x + t_offsetX;
		float t_y = t_rounded ? Math.round(m_y + t_offsetY) : m_y + t_offsetY;
		bb_graphics.g_SetAlpha(m_alpha);
		m_image.p_Draw(t_x, t_y, m_rotation, m_scaleX, m_scaleY, m_frame);
		if (t_glow && m_glow) {
			bb_graphics.g_SetAlpha(m_alpha * m_glowAmount);
			m_image.p_Draw(t_x, t_y, m_rotation, m_scaleX * 1.15f, m_scaleY * 1.15f, m_frame);
		}
		bb_graphics.g_SetAlpha(1.0f);
	}

	/** Type 3 eases in and out, others go evenly; the tween runs from m_timer 0 to 1. */
	public final void p_SetTweenXYR(float t_fromX, float t_fromY, float t_toX, float t_toY, float t_fromR, float t_toR, int t_type, boolean t_loop, boolean t_start) {
		m_tweenFrom = new float[] {t_fromX, t_fromY, t_fromR};
		m_tweenTo = new float[] {t_toX, t_toY, t_toR};
		m_tweenType = t_type;
		m_tweenLoop = t_loop;
		m_tweening = t_start;
	}

	/** Moves the sprite along its tween; true once the tween has ended (a looping one starts over). */
	public final boolean p_ManageTween() {
		if (!m_tweening) {
			return true;
		}
		m_timer = Math.min(1.0f, m_timer + m_timerSpeed * bb_framework.g_dt.m_delta);
		float t_t = m_tweenType == 3 ? bb_math2.g_TweenSmooth(0.0f, 1.0f, m_timer) : m_timer;
		m_x = m_tweenFrom[0] + (m_tweenTo[0] - m_tweenFrom[0]) * t_t;
		m_y = m_tweenFrom[1] + (m_tweenTo[1] - m_tweenFrom[1]) * t_t;
		m_rotation = m_tweenFrom[2] + (m_tweenTo[2] - m_tweenFrom[2]) * t_t;
		if (m_timer < 1.0f) {
			return false;
		}
		m_tweening = m_tweenLoop;
		if (m_tweenLoop) {
			m_timer = 0.0f;
		}
		return true;
	}
}
