/*
 * An ArrayList of cards that also hands out a c_Enumerator13.
 */
package com.belmerix.los2tripeaks;

class c_List13 extends java.util.ArrayList<c_Card> {
	public final c_Enumerator13 p_ObjectEnumerator() {
		return new c_Enumerator13().m_Enumerator_new(iterator());
	}
}
