/*
 * Small helpers: printing a debug line, loading an image with an optional centred handle, and
 * testing two rectangles for overlap.
 */
package com.belmerix.los2tripeaks;

class bb_functions {
	public static void g_DebugPrint(String t_text) {
		System.out.println(t_text);
	}

	public static c_Image g_LoadBitmap(String t_path, int t_flags, boolean t_midHandle) {
		c_Image t_image = new c_Image().m_Image_new(t_path);
		if (t_midHandle) {
			t_image.p_SetHandle(t_image.m_width / 2.0f, t_image.m_height / 2.0f);
		}
		return t_image;
	}

	public static int g_RectsOverlap(float t_x1, float t_y1, float t_w1, float t_h1, float t_x2, float t_y2, float t_w2, float t_h2) {
		// Comparisons are strict, so rectangles that only share an edge, such as x 0 width 10 and
		// x 10, give 0.
		return t_x1 < t_x2 + t_w2 && t_x2 < t_x1 + t_w1 && t_y1 < t_y2 + t_h2 && t_y2 < t_y1 + t_h1 ? 1 : 0;
	}

	/** Forgets the key and mouse hits of this frame. */
	public static void g_FlushKeys() {
		bb_input.g_Flush();
	}
}
