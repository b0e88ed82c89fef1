/*
 * An ArrayList of map markers with an AddLast wrapper and an enumerator over its iterator.
 */
package com.belmerix.los2tripeaks;

class c_List9 extends java.util.ArrayList<c_MapMarker> {
	public final c_List9 m_List_new() {
		return this;
	}

	public final void p_AddLast5(c_MapMarker t_data) {
		add(t_data);
	}

	public final c_Enumerator22 p_ObjectEnumerator() {
		return new c_Enumerator22().m_Enumerator_new(iterator());
	}
}
