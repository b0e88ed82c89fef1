package com.belmerix.los2tripeaks;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/** Stand-in for the engine's renderer: Java2D drawing into one image of the virtual screen size. */
class bb_graphics {
	static BufferedImage g_canvas = new BufferedImage((int) bb_framework.g_SCREEN_WIDTH, (int) bb_framework.g_SCREEN_HEIGHT, BufferedImage.TYPE_INT_RGB);
	static Graphics2D g_g = g_canvas.createGraphics();
	static Font g_font = new Font(Font.SANS_SERIF, Font.BOLD, 24);
	static Color g_color = Color.WHITE;
	static float g_alpha = 1.0f;

	static {
		g_g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	}

	public static void g_Cls(float t_r, float t_g, float t_b) {
		g_g.setComposite(AlphaComposite.Src);
		g_g.setColor(new Color((int) t_r, (int) t_g, (int) t_b));
		g_g.fillRect(0, 0, g_canvas.getWidth(), g_canvas.getHeight());
	}

	/**
	 * Unlike Mojo, where the current colour tints images as well, the colour set here reaches only
	 * rectangles and text, because drawImage ignores the Graphics2D colour.
	 */
	public static void g_SetColor(float t_r, float t_g, float t_b) {
		g_color = new Color((int) t_r, (int) t_g, (int) t_b);
	}

	public static void g_SetAlpha(float t_alpha) {
		g_alpha = Math.max(0.0f, Math.min(1.0f, t_alpha));
	}

	static void g_Begin() {
		g_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, g_alpha));
		g_g.setColor(g_color);
	}

	public static void g_DrawRect(float t_x, float t_y, float t_w, float t_h) {
		g_Begin();
		g_g.fillRect((int) t_x, (int) t_y, (int) t_w, (int) t_h);
	}

	/** The frame's part of the image, its handle at x, y, turned by rotation degrees and scaled. */
	public static void g_DrawImage2(c_Image t_image, float t_x, float t_y, float t_rotation, float t_scaleX, float t_scaleY, int t_frame) {
		g_Begin();
		int t_columns = Math.max(1, t_image.m_bitmap.getWidth() / t_image.m_width);
		int t_sx = (t_frame % t_columns) * t_image.m_width;
		int t_sy = (t_frame / t_columns) * t_image.m_height;
		AffineTransform t_old = g_g.getTransform();
		g_g.translate(t_x, t_y);
		g_g.rotate(Math.toRadians(-t_rotation));
		g_g.scale(t_scaleX, t_scaleY);
		g_g.translate(-t_image.m_handleX, -t_image.m_handleY);
		g_g.drawImage(t_image.m_bitmap, 0, 0, t_image.m_width, t_image.m_height, t_sx, t_sy, t_sx + t_image.m_width, t_sy + t_image.m_height, null);
		g_g.setTransform(t_old);
	}

	/** Text with its top left at x, y, moved back by xAlign and yAlign (0 to 1) of its size. */
	public static void g_DrawText(String t_text, float t_x, float t_y, float t_xAlign, float t_yAlign, Font t_font) {
		g_Begin();
		g_g.setFont(t_font != null ? t_font : g_font);
		FontMetrics t_m = g_g.getFontMetrics();
		float t_h = t_m.getAscent() + t_m.getDescent();
		g_g.drawString(t_text, t_x - t_m.stringWidth(t_text) * t_xAlign, t_y - t_h * t_yAlign + t_m.getAscent());
	}
}
