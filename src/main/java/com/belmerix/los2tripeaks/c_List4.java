/*
 * An ArrayList of sprites with Clear and AddLast wrappers.
 */
package com.belmerix.los2tripeaks;

class c_List4 extends java.util.ArrayList<c_Sprite> {
	public final void p_Clear() {
		clear();
	}

	public final void p_AddLast4(c_Sprite t_data) {
		add(t_data);
	}
}
