package com.belmerix.los2tripeaks;

class c_Level {
	c_CardPile m_gameCardPile = new c_CardPile();
	c_CardPile m_deck = new c_CardPile();
	c_CardPile m_discardPile = new c_CardPile();
	c_CardPile m_movingPile = new c_CardPile();

	/**
	 * A deck shuffled for the chapter and round: 28 cards in three peaks (rows of 3, 6, 9 and 10),
	 * one on the discard pile, the rest in the deck.
	 */
	public final c_Level m_Level_new(int t_chapter, int t_round, c_GameImage t_atlas) {
		java.util.ArrayList<c_Card> t_cards = new java.util.ArrayList<>();
		for (int t_i = 0; t_i < 52; t_i++) {
			t_cards.add(new c_Card().m_Card_new(t_atlas, t_i));
		}
		java.util.Collections.shuffle(t_cards, new java.util.Random(t_chapter * 100 + t_round));
		for (int t_i = 0; t_i < 52; t_i++) {
			c_Card t_card = t_cards.get(t_i);
			if (t_i < 28) {
				int t_row = t_i < 3 ? 0 : t_i < 9 ? 1 : t_i < 18 ? 2 : 3;
				int t_j = t_i - new int[] {0, 3, 9, 18}[t_row];
				// Slots 80 pixels apart; the peaks' rows leave gaps between their pairs.
				int t_slot = t_row == 0 ? 3 * t_j : t_row == 1 ? 3 * (t_j / 2) + t_j % 2 : t_j;
				t_card.m_x = 443.0f - 40.0f * t_row + 80.0f * t_slot;
				t_card.m_y = 190.0f + 60.0f * t_row;
				m_gameCardPile.m_cards.add(t_card);
			} else {
				t_card.m_x = t_i == 28 ? 763.0f : 603.0f;
				t_card.m_y = 640.0f;
				(t_i == 28 ? m_discardPile : m_deck).m_cards.add(t_card);
			}
		}
		return this;
	}

	public final void p_Draw() {
		m_deck.p_Draw();
		m_discardPile.p_Draw();
		m_gameCardPile.p_Draw();
		m_movingPile.p_Draw();
	}
}
