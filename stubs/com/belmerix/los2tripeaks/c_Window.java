package com.belmerix.los2tripeaks;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the engine's window and main loop: a window of the virtual size that starts the
 * game through bb_.bbMain(), drives it 60 times a second and paints its image; mouse and keys go
 * to bb_input.
 */
public class c_Window extends JPanel {
	public static void main(String[] t_args) {
		SwingUtilities.invokeLater(c_Window::g_Open);
	}

	static void g_Open() {
		bb_.bbMain();
		c_Window t_panel = new c_Window();
		t_panel.setPreferredSize(new Dimension(bb_graphics.g_canvas.getWidth(), bb_graphics.g_canvas.getHeight()));
		MouseAdapter t_mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				bb_input.g_MoveMouse(e.getX(), e.getY());
				bb_input.g_PressKey(e.getButton());
			}

			public void mouseReleased(MouseEvent e) {
				bb_input.g_ReleaseKey(e.getButton());
			}

			public void mouseMoved(MouseEvent e) {
				bb_input.g_MoveMouse(e.getX(), e.getY());
			}

			public void mouseDragged(MouseEvent e) {
				bb_input.g_MoveMouse(e.getX(), e.getY());
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		JFrame t_frame = new JFrame("Solitaire");
		t_frame.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				bb_input.g_PressKey(e.getKeyCode() & 511);
			}

			public void keyReleased(KeyEvent e) {
				bb_input.g_ReleaseKey(e.getKeyCode() & 511);
			}
		});
		t_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		t_frame.setResizable(false);
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setVisible(true);
		long t_start = System.nanoTime();
		new Timer(1000 / 60, e -> {
			bb_app.g_Tick((int) ((System.nanoTime() - t_start) / 1000000));
			if (bb_app.g_ended) {
				System.exit(0);
			}
			t_panel.repaint();
		}).start();
	}

	@Override
	protected void paintComponent(Graphics t_g) {
		t_g.drawImage(bb_graphics.g_canvas, 0, 0, null);
	}
}
