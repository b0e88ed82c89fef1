package com.belmerix.los2tripeaks;

/** A round of the chosen chapter: its cards dealt in the player's card art. Escape opens the options over it. */
class c_GameScreen extends c_Screen {
	static c_GameScreen m_instance;
	String m_levelName = "";
	c_Level m_level = null;
	c_OptionsScreen m_options = null;

	public final c_GameScreen m_GameScreen_new() {
		super.m_Screen_new("GameScreen");
		return this;
	}

	public static c_GameScreen m_GetInstance() {
		if (m_instance == null) {
			m_instance = new c_GameScreen().m_GameScreen_new();
		}
		return m_instance;
	}

	@Override
	public final void p_Load() {
		m_options = c_OptionsScreen.m_GetInstance();
		m_options.p_Load();
	}

	@Override
	public final void p_Start2() {
		c_Player t_player = c_Player.m_GetInstance();
		m_level = new c_Level().m_Level_new(t_player.m_level, t_player.m_round, bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas" + t_player.m_cardAtlasNo, false));
		m_options.p_Start2();
	}

	/** While the overlay is open it takes the updates; its Quit goes to the map. */
	@Override
	public final void p_Update2() {
		if (m_options.m_active) {
			m_options.p_Update2();
		} else if (bb_input.g_KeyHit(27) != 0) {
			m_options.m_currentUnderScreen = this;
			m_options.m_destinationScreen = c_MapScreen.m_GetInstance();
			m_options.p_Show();
		}
	}

	@Override
	public final void p_Render() {
		bb_graphics.g_Cls(0.0f, 100.0f, 0.0f);
		m_level.p_Draw();
		bb_.g_DDrawText(m_levelName + ", round " + String.valueOf(c_Player.m_GetInstance().m_round), bb_framework.g_SCREEN_WIDTH2, 20.0f, 1, 0, null);
		m_options.p_Render();
	}
}
