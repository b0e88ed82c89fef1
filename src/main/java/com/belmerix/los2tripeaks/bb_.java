package com.belmerix.los2tripeaks;

class bb_ {
	static c_MyGame g_game;

	/** Alignment 0 draws from x, 1 and 2 centre the text on x; a yAlignment other than 0 centres it on y. */
	public static void g_DDrawText(String t_text, float t_x, float t_y, int t_alignment, int t_yAlignment, java.awt.Font t_font) {
		bb_graphics.g_DrawText(t_text, t_x, t_y, t_alignment == 0 ? 0.0f : 0.5f, t_yAlignment == 0 ? 0.0f : 0.5f, t_font);
	}

	public static int bbMain() {
		g_game = new c_MyGame().m_MyGame_new();
		return 0;
	}
}
