/*
 * Keeps sounds by name in an unbalanced binary search tree ordered by String.compareTo. p_Load
 * builds a c_GameSound and inserts it, and p_Find repeats the same comparisons to fetch it.
 */
package com.belmerix.los2tripeaks;

class c_SoundBank {
	c_Node9 m_root = null;

	public final void p_Load(String t_name) {
		c_Node9 t_parent = null;
		c_Node9 t_node = m_root;
		while (t_node != null) {
			t_parent = t_node;
			// Equal keys go right, so loading a name twice adds a second node below the first.
			// p_Find stops at the first match, which is always the earlier one.
			t_node = t_name.compareTo(t_node.m_key) < 0 ? t_node.m_left : t_node.m_right;
		}
		t_node = new c_Node9().m_Node_new(t_name, new c_GameSound().m_GameSound_new(t_name), 0, t_parent);
		if (t_parent == null) {
			m_root = t_node;
		} else if (t_name.compareTo(t_parent.m_key) < 0) {
			t_parent.m_left = t_node;
		} else {
			t_parent.m_right = t_node;
		}
	}

	/** A name that is not in the bank is an error. */
	public final c_GameSound p_Find(String t_name) {
		c_Node9 t_node = m_root;
		while (t_node != null && t_name.compareTo(t_node.m_key) != 0) {
			t_node = t_name.compareTo(t_node.m_key) < 0 ? t_node.m_left : t_node.m_right;
		}
		if (t_node == null) {
			// On a miss, the error message lists every key, starting at the leftmost (smallest)
			// node and following p_NextNode.
			String t_names = "";
			c_Node9 t_n = m_root;
			while (t_n != null && t_n.m_left != null) {
				t_n = t_n.m_left;
			}
			for (; t_n != null; t_n = t_n.p_NextNode()) {
				t_names = t_names + " " + t_n.m_key;
			}
			bb_std_lang.error("Sound " + t_name + " is not in the bank; it holds:" + t_names);
		}
		return t_node.m_value;
	}
}
