/*
 * A list of cards drawn in list order, so later cards lie on top.
 */
package com.belmerix.los2tripeaks;

class c_CardPile {
	c_List13 m_cards = new c_List13();

	public final void p_Draw() {
		for (c_Card t_card : m_cards) {
			t_card.p_Draw();
		}
	}
}
