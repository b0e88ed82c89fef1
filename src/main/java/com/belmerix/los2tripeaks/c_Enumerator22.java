/*
 * Wraps a map marker iterator behind HasNext and NextObject calls; c_List9's p_ObjectEnumerator
 * creates one.
 */
package com.belmerix.los2tripeaks;

class c_Enumerator22 {
	java.util.Iterator<c_MapMarker> m_iterator = null;

	public final c_Enumerator22 m_Enumerator_new(java.util.Iterator<c_MapMarker> t_iterator) {
		this.m_iterator = t_iterator;
		return this;
	}

	public final boolean p_HasNext() {
		return m_iterator.hasNext();
	}

	public final c_MapMarker p_NextObject() {
		return m_iterator.next();
	}
}
