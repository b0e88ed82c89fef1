/*
 * Keeps loaded images in an unbalanced binary search tree keyed by name and ordered by
 * String.compareTo. p_Load inserts, p_Find2 looks up, and p_FindSet cuts a found image into
 * frames.
 */
package com.belmerix.los2tripeaks;

class c_ImageBank {
	c_Node5 m_root = null;

	/** Loads graphics/<name>.png into the bank under its name. */
	public final c_GameImage p_Load(String t_name, boolean t_midHandle) {
		c_GameImage t_image = new c_GameImage().m_GameImage_new("graphics/" + t_name + ".png", t_midHandle);
		c_Node5 t_parent = null;
		c_Node5 t_node = m_root;
		while (t_node != null) {
			t_parent = t_node;
			// Equal names go right, so loading a name twice adds a second node, and p_Find2 stops
			// at the first one it meets, which is the earlier one.
			t_node = t_name.compareTo(t_node.m_key) < 0 ? t_node.m_left : t_node.m_right;
		}
		t_node = new c_Node5().m_Node_new(t_name, t_image, 0, t_parent);
		if (t_parent == null) {
			m_root = t_node;
		} else if (t_name.compareTo(t_parent.m_key) < 0) {
			t_parent.m_left = t_node;
		} else {
			t_parent.m_right = t_node;
		}
		return t_image;
	}

	/** A name that is not in the bank is an error, unless t_optional, which gives null. */
	public final c_GameImage p_Find2(String t_name, boolean t_optional) {
		c_Node5 t_node = m_root;
		while (t_node != null && t_name.compareTo(t_node.m_key) != 0) {
			t_node = t_name.compareTo(t_node.m_key) < 0 ? t_node.m_left : t_node.m_right;
		}
		if (t_node == null && !t_optional) {
			String t_names = "";
			// Builds the list of names for the error message, starting from the leftmost, smallest
			// node.
			for (c_Node5 t_n = p_FirstNode(); t_n != null; t_n = t_n.p_NextNode()) {
				t_names = t_names + " " + t_n.m_key;
			}
			bb_std_lang.error("Image " + t_name + " is not in the bank; it holds:" + t_names);
		}
		return t_node == null ? null : t_node.m_value;
	}

	/**
	 * The leftmost node holds the smallest name; this gives null for an empty bank.
	 */
	final c_Node5 p_FirstNode() {
		c_Node5 t_node = m_root;
		while (t_node != null && t_node.m_left != null) {
			t_node = t_node.m_left;
		}
		return t_node;
	}

	/** The named image cut into frames of one size. */
	public final c_GameImage p_FindSet(String t_name, int t_frameWidth, int t_frameHeight, int t_frames, boolean t_midHandle, String t_path) {
		c_GameImage t_image = p_Find2(t_name, false);
		t_image.p_SetFrames(t_frameWidth, t_frameHeight, t_frames, t_midHandle);
		return t_image;
	}
}
