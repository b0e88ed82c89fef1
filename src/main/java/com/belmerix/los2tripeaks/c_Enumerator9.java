/*
 * Wraps an iterator over menu objects behind HasNext and NextObject calls; c_SimpleMenu's
 * p_ObjectEnumerator creates one over its list.
 */
package com.belmerix.los2tripeaks;

class c_Enumerator9 {
	java.util.Iterator<c_SimpleMenuObject> m_iterator = null;

	public final c_Enumerator9 m_Enumerator_new(java.util.Iterator<c_SimpleMenuObject> t_iterator) {
		this.m_iterator = t_iterator;
		return this;
	}

	public final boolean p_HasNext() {
		return m_iterator.hasNext();
	}

	public final c_SimpleMenuObject p_NextObject() {
		return m_iterator.next();
	}
}
