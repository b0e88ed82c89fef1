/*
 * Starts the game: it builds the framework, which registers itself globally, and loads images into
 * the bank before anything looks them up.
 */
package com.belmerix.los2tripeaks;

class c_MyGame extends c_DiddyApp {
	boolean m_disableAds = false;

	/** Loads the art and sounds, applies the player's volumes and fades in to the title screen. */
	public final c_MyGame m_MyGame_new() {
		super.m_DiddyApp_new();
		// These eight images are drawn centred on their position; the next eight are drawn from
		// their top-left corner.
		for (String t_name : new String[] {"marker", "completemarker", "completemarkernotallstars", "markerlocked", "canbuymarker", "current", "star", "dialogRoundSelect"}) {
			m_images.p_Load(t_name, true);
		}
		for (String t_name : new String[] {"roundstars", "button", "roundbutton", "cardbutton", "sliderbar", "sliderknob", "cardAtlas1", "cardAtlas2"}) {
			m_images.p_Load(t_name, false);
		}
		// Each card atlas is cut into 52 centred frames of 72 by 100, one for each card.
		m_images.p_FindSet("cardAtlas1", 72, 100, 52, true, "");
		m_images.p_FindSet("cardAtlas2", 72, 100, 52, true, "");
		m_sounds.p_Load("buttonclick");
		m_sounds.p_Load("blocker3");
		c_Player t_player = c_Player.m_GetInstance();
		p_MusicSetVolume(t_player.m_musicVolume);
		p_SoundSetVolume(t_player.m_soundVolume);
		p_FadeToScreen(c_TitleScreen.m_GetInstance(), bb_framework.g_defaultFadeTime, true);
		return this;
	}
}
