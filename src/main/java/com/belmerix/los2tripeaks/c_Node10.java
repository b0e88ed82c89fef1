/*
 * Finds a tree node's in-order successor: the leftmost node under its right child, else the
 * nearest ancestor whose left subtree holds it; null after the last node.
 */
package com.belmerix.los2tripeaks;

class c_Node10 {
	c_Node10 m_left = null;
	c_Node10 m_right = null;
	c_Node10 m_parent = null;

	public final c_Node10 p_NextNode() {
		c_Node10 t_node = null;
		if (m_right != null) {
			t_node = m_right;
			while (t_node.m_left != null) {
				t_node = t_node.m_left;
			}
			return t_node;
		}
		t_node = this;
		c_Node10 t_parent = m_parent;
		while (t_parent != null && t_node == t_parent.m_right) {
			t_node = t_parent;
			t_parent = t_parent.m_parent;
		}
		return t_parent;
	}
}
