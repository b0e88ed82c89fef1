/*
 * Wraps a loaded image with its frame size and half size; p_SetFrames cuts it into frames and sets
 * its handle, and p_Draw draws one frame.
 */
package com.belmerix.los2tripeaks;

class c_GameImage {
	c_Image m_image = null;
	float m_w = 0.0f;
	float m_h = 0.0f;
	float m_w2 = 0.0f;
	float m_h2 = 0.0f;

	public final c_GameImage m_GameImage_new(String t_path, boolean t_midHandle) {
		m_image = bb_functions.g_LoadBitmap(t_path, 0, false);
		// Starts as a single frame the size of the whole image; c_ImageBank's p_FindSet can cut it
		// into frames later.
		p_SetFrames(m_image.m_width, m_image.m_height, 1, t_midHandle);
		return this;
	}

	/** m_w and m_h are a frame's size; a mid-handled image is drawn centred on its position. */
	public final void p_SetFrames(int t_frameWidth, int t_frameHeight, int t_frames, boolean t_midHandle) {
		m_image.p_SetFrames(t_frameWidth, t_frameHeight, t_frames);
		m_w = t_frameWidth;
		m_h = t_frameHeight;
		m_w2 = m_w / 2.0f;
		m_h2 = m_h / 2.0f;
		m_image.p_SetHandle(t_midHandle ? m_w2 : 0.0f, t_midHandle ? m_h2 : 0.0f);
	}

	public final void p_Draw(float t_x, float t_y, float t_rotation, float t_scaleX, float t_scaleY, int t_frame) {
		bb_graphics.g_DrawImage2(m_image, t_x, t_y, t_rotation, t_scaleX, t_scaleY, t_frame);
	}
}
