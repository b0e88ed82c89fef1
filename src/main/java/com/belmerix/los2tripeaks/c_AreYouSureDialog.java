/*
 * Builds a confirmation dialog from the areyousure.json menu, with black centred button text over
 * the dialogRoundSelect image and its title centred at y 250.
 */
package com.belmerix.los2tripeaks;

class c_AreYouSureDialog extends c_SimpleDialog {
	public final c_AreYouSureDialog m_AreYouSureDialog_new() {
		c_SimpleMenu t_menu = c_SimpleMenu.m_LoadMenuJson("areyousure.json");
		t_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		super.m_SimpleDialog_new(t_menu, bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect", false));
		p_SetTitle("Are you sure?", bb_framework.g_SCREEN_WIDTH2, 250.0f, 0, 0, 0, new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		return this;
	}
}
