package com.belmerix.los2tripeaks;

/** The first screen: Play goes to the map, Options opens the options overlay over it. */
class c_TitleScreen extends c_Screen {
	static c_TitleScreen m_instance;
	c_SimpleMenu m_menu = null;
	c_OptionsScreen m_options = null;

	public final c_TitleScreen m_TitleScreen_new() {
		super.m_Screen_new("TitleScreen");
		return this;
	}

	public static c_TitleScreen m_GetInstance() {
		if (m_instance == null) {
			m_instance = new c_TitleScreen().m_TitleScreen_new();
		}
		return m_instance;
	}

	@Override
	public final void p_Load() {
		m_menu = c_SimpleMenu.m_LoadMenuJson("title.json");
		m_options = c_OptionsScreen.m_GetInstance();
		m_options.p_Load();
	}

	@Override
	public final void p_Start2() {
		m_options.p_Start2();
		p_ShowAds();
	}

	public final void p_ShowAds() {
		if (!bb_.g_game.m_disableAds) {
			bb_ads.g_ShowBanner(true);
		}
	}

	/** While the overlay is open it takes the updates; with no destination its Quit ends the program. */
	@Override
	public final void p_Update2() {
		if (m_options.m_active) {
			m_options.p_Update2();
			return;
		}
		m_menu.p_Update2();
		if (m_menu.p_Clicked("play") != 0) {
			p_FadeToScreen(c_MapScreen.m_GetInstance(), bb_framework.g_defaultFadeTime, true, true, true);
		}
		if (m_menu.p_Clicked("options") != 0) {
			bb_ads.g_ShowBanner(false);
			m_options.m_currentUnderScreen = this;
			m_options.m_destinationScreen = null;
			m_options.p_Show();
		}
	}

	@Override
	public final void p_Render() {
		bb_graphics.g_Cls(0.0f, 90.0f, 40.0f);
		m_menu.p_Draw();
		m_options.p_Render();
	}
}
