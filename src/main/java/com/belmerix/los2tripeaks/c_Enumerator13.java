/*
 * Wraps a card iterator behind HasNext and NextObject calls; c_List13's p_ObjectEnumerator creates
 * one.
 */
package com.belmerix.los2tripeaks;

class c_Enumerator13 {
	java.util.Iterator<c_Card> m_iterator = null;

	public final c_Enumerator13 m_Enumerator_new(java.util.Iterator<c_Card> t_iterator) {
		this.m_iterator = t_iterator;
		return this;
	}

	public final boolean p_HasNext() {
		return m_iterator.hasNext();
	}

	public final c_Card p_NextObject() {
		return m_iterator.next();
	}
}
