/*
 * A modal dialog: a menu over a background image with up to three texts, the title, text and
 * text1, each with its own place, colour and drawer. Nothing is drawn or updated until m_show is
 * set. p_Draw dims the screen, centres the image, then draws the images delegate, the placed texts
 * and the menu on top.
 */
package com.belmerix.los2tripeaks;

class c_SimpleDialog {
	c_SimpleMenu m_menu = null;
	c_GameImage m_image = null;
	boolean m_show = false;
	String m_title = "";
	String m_text = "";
	String m_text1 = "";
	// Where the title, text and text1 go: x, y, red, green, blue, and who draws each.
	float[][] m_textPlaces = new float[3][];
	c_DialogTextDrawDelegate[] m_textDrawDelegates = new c_DialogTextDrawDelegate[3];
	c_DialogImagesDrawDelegate m_imagesDrawDelegate = null;

	public final c_SimpleDialog m_SimpleDialog_new(c_SimpleMenu t_menu, c_GameImage t_image) {
		this.m_menu = t_menu;
		this.m_image = t_image;
		return this;
	}

	/**
	 * Fills slot 0, 1 or 2; p_Draw skips a slot without a delegate, so texts that were never set
	 * are not drawn.
	 */
	final void p_Place(int t_index, float t_x, float t_y, int t_r, int t_g, int t_b, c_DialogTextDrawDelegate t_delegate) {
		m_textPlaces[t_index] = new float[] {t_x, t_y, t_r, t_g, t_b};
		m_textDrawDelegates[t_index] = t_delegate;
	}

	public final void p_SetTitle(String t_text, float t_x, float t_y, int t_r, int t_g, int t_b, c_DialogTextDrawDelegate t_delegate) {
		m_title = t_text;
		p_Place(0, t_x, t_y, t_r, t_g, t_b, t_delegate);
	}

	public final void p_SetText(String t_text, float t_x, float t_y, int t_r, int t_g, int t_b, c_DialogTextDrawDelegate t_delegate) {
		m_text = t_text;
		p_Place(1, t_x, t_y, t_r, t_g, t_b, t_delegate);
	}

	public final void p_SetText1(String t_text, float t_x, float t_y, int t_r, int t_g, int t_b, c_DialogTextDrawDelegate t_delegate) {
		m_text1 = t_text;
		p_Place(2, t_x, t_y, t_r, t_g, t_b, t_delegate);
	}

	/** Only a shown dialog takes clicks. */
	public final void p_Update2() {
		if (m_show) {
			m_menu.p_Update2();
		}
	}

	/** Over a dimmed screen: its image in the middle, its images, texts and menu. */
	public final void p_Draw() {
		if (!m_show) {
			return;
		}
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_DrawRect(0.0f, 0.0f, bb_framework.g_SCREEN_WIDTH, bb_framework.g_SCREEN_HEIGHT);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// The image is drawn at the screen centre, so it needs a centred handle, such as
		// dialogRoundSelect has, to sit in the middle.
		m_image.p_Draw(bb_framework.g_SCREEN_WIDTH2, bb_framework.g_SCREEN_HEIGHT2, 0.0f, 1.0f, 1.0f, 0);
		if (m_imagesDrawDelegate != null) {
			m_imagesDrawDelegate.p_Draw();
		}
		String[] t_texts = {m_title, m_text, m_text1};
		for (int t_i = 0; t_i < 3; t_i++) {
			if (m_textDrawDelegates[t_i] != null) {
				m_textDrawDelegates[t_i].p_Draw(t_texts[t_i], m_textPlaces[t_i]);
			}
		}
		// The menu comes last so its buttons lie over the texts.
		m_menu.p_Draw();
	}
}
