package com.belmerix.los2tripeaks;

import com.monkey.LangUtil;

class c_Player {
	static c_Player m_instance;
	int m_unlockedLevel = 1;
	int m_level = 1;
	int m_round = 1;
	// Indexed by chapter - 1.
	int[] m_levelBought = new int[40];
	// Ten rounds a chapter at (chapter - 1) * 10 + round - 1, 0-3 stars; one more index follows the
	// last chapter's, as the map's round loop reads it.
	int[] m_roundNoOfStars = new int[401];
	int[] m_roundUnlocked = new int[401];
	int m_musicVolume = 100;
	int m_soundVolume = 100;
	String m_cardAtlasNo = "1";

	/** The player of the saved state, or a new one with chapter 1 bought and reached. */
	public static c_Player m_GetInstance() {
		if (m_instance == null) {
			m_instance = new c_Player();
			m_instance.p_Load(bb_app.g_LoadState());
		}
		return m_instance;
	}

	/** The state is lines of name=value; an array is a string of digits, one for each index. */
	final void p_Load(String t_state) {
		java.util.Properties t_values = new java.util.Properties();
		try {
			t_values.load(new java.io.StringReader(t_state));
		} catch (java.io.IOException e) {
			bb_std_lang.error("Can't read the saved state");
		}
		m_unlockedLevel = LangUtil.parseInt(t_values.getProperty("unlockedLevel", "1"));
		m_level = LangUtil.parseInt(t_values.getProperty("level", "1"));
		m_round = LangUtil.parseInt(t_values.getProperty("round", "1"));
		m_musicVolume = LangUtil.parseInt(t_values.getProperty("musicVolume", "100"));
		m_soundVolume = LangUtil.parseInt(t_values.getProperty("soundVolume", "100"));
		m_cardAtlasNo = t_values.getProperty("cardAtlasNo", "1");
		p_ReadDigits(t_values.getProperty("levelBought", "1"), m_levelBought);
		p_ReadDigits(t_values.getProperty("roundNoOfStars", ""), m_roundNoOfStars);
		p_ReadDigits(t_values.getProperty("roundUnlocked", ""), m_roundUnlocked);
	}

	static void p_ReadDigits(String t_digits, int[] t_array) {
		for (int t_i = 0; t_i < t_digits.length() && t_i < t_array.length; t_i++) {
			t_array[t_i] = t_digits.charAt(t_i) - '0';
		}
	}

	static String p_Digits(int[] t_array) {
		StringBuilder t_digits = new StringBuilder();
		for (int t_value : t_array) {
			t_digits.append(t_value);
		}
		return t_digits.toString();
	}

	public final void p_Save() {
		bb_app.g_SaveState("unlockedLevel=" + m_unlockedLevel + "\nlevel=" + m_level + "\nround=" + m_round + "\nmusicVolume=" + m_musicVolume + "\nsoundVolume=" + m_soundVolume + "\ncardAtlasNo=" + m_cardAtlasNo + "\nlevelBought=" + p_Digits(m_levelBought) + "\nroundNoOfStars=" + p_Digits(m_roundNoOfStars) + "\nroundUnlocked=" + p_Digits(m_roundUnlocked) + "\n");
	}

	public final int p_GetNoOfStars() {
		int t_stars = 0;
		for (int t_value : m_roundNoOfStars) {
			t_stars += t_value;
		}
		return t_stars;
	}

	public final int p_GetNoOfStarsForLevel(int t_chapter) {
		int t_stars = 0;
		for (int t_i = (t_chapter - 1) * 10; t_i < t_chapter * 10; t_i++) {
			t_stars += m_roundNoOfStars[t_i];
		}
		return t_stars;
	}
}
