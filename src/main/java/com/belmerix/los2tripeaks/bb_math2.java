package com.belmerix.los2tripeaks;

class bb_math2 {
	/** From t_from at t 0 to t_to at t 1, slow at both ends. */
	public static float g_TweenSmooth(float t_from, float t_to, float t_t) {
		return t_from + (t_to - t_from) * t_t * t_t * (3.0f - 2.0f * t_t);
	}
}
