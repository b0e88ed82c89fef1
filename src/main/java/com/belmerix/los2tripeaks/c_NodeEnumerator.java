/*
 * Walks c_Node10 nodes from a start node by following p_NextNode until it gives null.
 */
package com.belmerix.los2tripeaks;

class c_NodeEnumerator {
	c_Node10 m_node = null;

	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node10 t_node) {
		this.m_node = t_node;
		return this;
	}

	public final c_NodeEnumerator m_NodeEnumerator_new2() {
		return this;
	}

	public final boolean p_HasNext() {
		return m_node != null;
	}

	/**
	 * Call only while p_HasNext is true, because a null m_node is dereferenced here.
	 */
	public final c_Node10 p_NextObject() {
		c_Node10 t_node = m_node;
		m_node = m_node.p_NextNode();
		return t_node;
	}
}
