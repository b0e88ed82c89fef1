/*
 * A tree node that maps a String key to a c_Screen and carries an int colour. m_Node_new sets the
 * key, value, colour and parent, leaves the children null, and returns this for chaining.
 * p_NextNode walks to the in-order successor and returns null after the last node.
 */
package com.belmerix.los2tripeaks;

class c_Node8 {
	String m_key = "";
	c_Node8 m_right = null;
	c_Node8 m_left = null;
	c_Screen m_value = null;
	int m_color = 0;
	c_Node8 m_parent = null;

	public final c_Node8 m_Node_new(String t_key, c_Screen t_value, int t_color, c_Node8 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}

	public final c_Node8 m_Node_new2() {
		return this;
	}

	public final c_Node8 p_NextNode() {
		c_Node8 t_node = null;
		// The successor is the leftmost node of the right subtree when one exists.
		if (m_right != null) {
			t_node = m_right;
			while (t_node.m_left != null) {
				t_node = t_node.m_left;
			}
			return t_node;
		}
		t_node = this;
		c_Node8 t_parent = m_parent;
		while (t_parent != null && t_node == t_parent.m_right) {
			t_node = t_parent;
			t_parent = t_parent.m_parent;
		}
		return t_parent;
	}
}
