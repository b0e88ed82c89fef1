package com.belmerix.los2tripeaks;

/** A card: its frame in the card atlas is its place in a new deck. */
class c_Card extends c_Sprite {
	public final c_Card m_Card_new(c_GameImage t_atlas, int t_frame) {
		super.m_Sprite_new(t_atlas, 0.0f, 0.0f);
		this.m_frame = t_frame;
		return this;
	}
}
