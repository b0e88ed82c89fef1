package com.belmerix.los2tripeaks;

class c_DeltaTimer {
	int m_lastMillisecs = -1;
	// The time of the last frame over that of a 60 Hz frame.
	float m_delta = 1.0f;

	public final void p_UpdateDelta() {
		int t_now = bb_app.g_Millisecs();
		if (m_lastMillisecs >= 0) {
			m_delta = (t_now - m_lastMillisecs) / (1000.0f / 60.0f);
		}
		m_lastMillisecs = t_now;
	}
}
