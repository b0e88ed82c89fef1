package com.belmerix.los2tripeaks;

import java.awt.image.BufferedImage;

/** Stand-in for the engine's image: a picture from data/<path> on the classpath, cut into frames of one size. */
class c_Image {
	BufferedImage m_bitmap = null;
	int m_width = 0;
	int m_height = 0;
	int m_frames = 1;
	float m_handleX = 0.0f;
	float m_handleY = 0.0f;

	public final c_Image m_Image_new(String t_path) {
		try (java.io.InputStream t_in = c_Image.class.getResourceAsStream("/data/" + t_path)) {
			m_bitmap = t_in == null ? null : javax.imageio.ImageIO.read(t_in);
		} catch (java.io.IOException e) {
			m_bitmap = null;
		}
		if (m_bitmap == null) {
			bb_std_lang.error("Error loading image: " + t_path);
		}
		m_width = m_bitmap.getWidth();
		m_height = m_bitmap.getHeight();
		return this;
	}

	public final void p_SetFrames(int t_width, int t_height, int t_frames) {
		m_width = t_width;
		m_height = t_height;
		m_frames = t_frames;
	}

	public final void p_SetHandle(float t_x, float t_y) {
		m_handleX = t_x;
		m_handleY = t_y;
	}

	public final void p_Discard() {
		m_bitmap = null;
	}
}
