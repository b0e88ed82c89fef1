/*
 * Draws a list of sprites in list order, for a dialog's images over its background.
 */
package com.belmerix.los2tripeaks;

class c_DialogImagesDrawDelegate {
	c_List4 m_spriteList = new c_List4();

	public final c_DialogImagesDrawDelegate m_DialogImagesDrawDelegate_new() {
		return this;
	}

	public final void p_Draw() {
		for (c_Sprite t_sprite : m_spriteList) {
			t_sprite.p_Draw();
		}
	}
}
