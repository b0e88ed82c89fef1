/*
 * A singleton options overlay. p_Load builds a menu from options.json, places the music and sound
 * sliders beside their label buttons, and restores the player's volumes and card atlas choice.
 * Each frame, p_Update2 fades the overlay in and sends input to the quit dialog, the credit screen
 * or the menu. It applies the slider values to the game volume, and on Resume it fades out and
 * saves to c_Player. p_Load must run before p_Show, p_Update2 or p_Render, because those methods
 * use the menu, sliders, sprite and dialog that it creates.
 */
package com.belmerix.los2tripeaks;

class c_OptionsScreen extends c_Screen {
	c_SimpleMenu m_menu = null;
	String m_debugStr = "";
	c_SimpleSlider m_musicSlider = null;
	c_SimpleSlider m_soundSlider = null;
	String m_cardAtlasNo = "";
	c_Sprite m_selectedCardAtlasSprite = null;
	c_CreditScreen m_creditScreen = null;
	c_AreYouSureDialog m_areYouSureDialog = null;
	/**
	 * Only read by p_Save: when it is the title screen, ads are shown again after saving.
	 */
	c_Screen m_currentUnderScreen = null;

	public final c_OptionsScreen m_OptionsScreen_new() {
		super.m_Screen_new("");
		this.m_name = "OptionsScreen";
		return this;
	}

	static c_OptionsScreen m_instance;

	/**
	 * Created lazily on first request and then shared; p_Load is not called here.
	 */
	public static c_OptionsScreen m_GetInstance() {
		if (c_OptionsScreen.m_instance == null) {
			c_OptionsScreen.m_instance = new c_OptionsScreen().m_OptionsScreen_new();
		}
		return c_OptionsScreen.m_instance;
	}

	/**
	 * Builds a new highlight sprite at Card1's position. A value of "1" or "2" selects that
	 * button's image and y, while x always stays at Card1's x, and any other value keeps Card1.
	 * The 1.05 scale makes the chosen card slightly larger than its button.
	 */
	public final void p_DoCardSelectionImage(String t_no) {
		c_SimpleButton t_btn1 = m_menu.p_FindButton("Card1");
		c_SimpleButton t_btn2 = m_menu.p_FindButton("Card2");
		m_selectedCardAtlasSprite = new c_Sprite().m_Sprite_new(t_btn1.m_image, t_btn1.m_x, t_btn1.m_y);
		if (t_no.compareTo("1") == 0) {
			m_selectedCardAtlasSprite.p_SetImage(t_btn1.m_image);
			m_selectedCardAtlasSprite.m_y = t_btn1.m_y;
		}
		if (t_no.compareTo("2") == 0) {
			m_selectedCardAtlasSprite.p_SetImage(t_btn2.m_image);
			m_selectedCardAtlasSprite.m_y = t_btn2.m_y;
		}
		m_selectedCardAtlasSprite.p_SetScaleXY(1.05f, 1.05f);
	}

	@Override
	public final void p_Load() {
		m_active = false;
		m_menu = c_SimpleMenu.m_LoadMenuJson("options.json");
		if (m_menu == null) {
			bb_std_lang.error("Error loading options.json");
		}
		// Label coordinates are remembered during the scan so that each slider met later can be
		// placed relative to its label.
		float t_musicx = 0.0f;
		float t_musicy = 0.0f;
		float t_soundx = 0.0f;
		float t_soundy = 0.0f;
		c_Enumerator9 t_objects = m_menu.p_ObjectEnumerator();
		while (t_objects.p_HasNext()) {
			c_SimpleMenuObject t_object = t_objects.p_NextObject();
			if (bb_std_lang.as(c_SimpleButton.class, t_object) != null) {
				c_SimpleButton t_btn = bb_std_lang.as(c_SimpleButton.class, t_object);
				t_btn.m_textDrawDelegate = new c_OptionsTextDrawDelegate().m_OptionsTextDrawDelegate_new();
				// Matching is case-insensitive, so "Music" or "music" in the JSON also counts.
				if (t_btn.m_text.toUpperCase().compareTo("MUSIC") == 0) {
					m_debugStr = "MUSIC";
					t_musicx = t_btn.m_x;
					t_musicy = t_btn.m_y;
				}
				if (t_btn.m_text.toUpperCase().compareTo("SOUND") == 0) {
					m_debugStr = "SOUND";
					t_soundx = t_btn.m_x;
					t_soundy = t_btn.m_y;
				}
			}
			// Order matters: a slider that comes before its label in the menu still sees 0,0 and
			// lands at 125,25. For a label at 100,300 the slider goes to 225,325.
			if (bb_std_lang.as(c_SimpleSlider.class, t_object) != null) {
				m_debugStr = "SIMPLESLIDERS";
				c_SimpleSlider t_slider = bb_std_lang.as(c_SimpleSlider.class, t_object);
				m_debugStr = m_debugStr + (" " + t_slider.m_name.toUpperCase());
				if (t_slider.m_name.toUpperCase().compareTo("MUSIC") == 0) {
					m_debugStr = "MUSIC SLIDERS";
					m_musicSlider = t_slider;
					m_musicSlider.p_SetSliderXY(t_musicx + 125.0f, t_musicy + 25.0f);
				}
				if (t_slider.m_name.toUpperCase().compareTo("SOUND") == 0) {
					m_debugStr = "SOUND SLIDERS";
					m_soundSlider = t_slider;
					m_soundSlider.p_SetSliderXY(t_soundx + 125.0f, t_soundy + 25.0f);
				}
			}
		}
		c_Player t_player = c_Player.m_GetInstance();
		if (t_player == null) {
			bb_std_lang.error("Player is null");
		}
		if (m_musicSlider == null) {
			// m_debugStr holds the last tag reached in the scan, which shows how far slider
			// matching got.
			bb_std_lang.error("musicSlider is null cnt=" + String.valueOf(m_menu.p_Count()) + " debugStr = " + m_debugStr);
		}
		if (m_soundSlider == null) {
			bb_std_lang.error("soundSlider is null");
		}
		m_musicSlider.p_SetValue(t_player.m_musicVolume);
		m_soundSlider.p_SetValue(t_player.m_soundVolume);
		// The stored atlas number drives the highlight now and is written back by p_Save.
		m_cardAtlasNo = t_player.m_cardAtlasNo;
		p_DoCardSelectionImage(m_cardAtlasNo);
		m_creditScreen = c_CreditScreen.m_GetInstance();
		m_creditScreen.p_Load();
		m_areYouSureDialog = new c_AreYouSureDialog().m_AreYouSureDialog_new();
	}
	@Override
	public final void p_Start2(){
		m_creditScreen.p_Start2();
	}

	/**
	 * Volumes are copied from the game object, which p_Update2 keeps in step with the sliders
	 * every frame, rather than from the sliders themselves.
	 */
	public final void p_Save() {
		c_Player t_player = c_Player.m_GetInstance();
		t_player.m_soundVolume = bb_framework.g_diddyGame.m_soundVolume;
		t_player.m_musicVolume = bb_framework.g_diddyGame.m_musicVolume;
		t_player.m_cardAtlasNo = m_cardAtlasNo;
		t_player.p_Save();
		if (m_currentUnderScreen == c_TitleScreen.m_GetInstance()) {
			c_TitleScreen.m_GetInstance().p_ShowAds();
		}
	}

	/**
	 * Card images are swapped only when a game screen instance already exists. Every card in the
	 * game, deck, discard and moving piles gets the atlas image named "cardAtlas" plus the number,
	 * for example "cardAtlas2". The highlight and the stored choice update in every case.
	 */
	public final void p_ChangeCardsImage(String t_no) {
		if (c_GameScreen.m_instance != null) {
			c_GameScreen t_gameScreen = c_GameScreen.m_GetInstance();
			c_Enumerator13 t_gameCards = t_gameScreen.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
			while (t_gameCards.p_HasNext()) {
				c_Card t_card = t_gameCards.p_NextObject();
				t_card.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas" + t_no, false));
			}
			c_Enumerator13 t_deckCards = t_gameScreen.m_level.m_deck.m_cards.p_ObjectEnumerator();
			while (t_deckCards.p_HasNext()) {
				c_Card t_card = t_deckCards.p_NextObject();
				t_card.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas" + t_no, false));
			}
			c_Enumerator13 t_discardCards = t_gameScreen.m_level.m_discardPile.m_cards.p_ObjectEnumerator();
			while (t_discardCards.p_HasNext()) {
				c_Card t_card = t_discardCards.p_NextObject();
				t_card.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas" + t_no, false));
			}
			c_Enumerator13 t_movingCards = t_gameScreen.m_level.m_movingPile.m_cards.p_ObjectEnumerator();
			while (t_movingCards.p_HasNext()) {
				c_Card t_card = t_movingCards.p_NextObject();
				t_card.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas" + t_no, false));
			}
		}
		p_DoCardSelectionImage(t_no);
		m_cardAtlasNo = t_no;
	}

	public final void p_Hide() {
		m_active = false;
		bb_functions.g_FlushKeys();
	}

	public final void p_MoveScreen() {
		p_Hide();
	}

	@Override
	public final void p_Update2() {
		if (!m_hiding) {
			if (m_timer <= 1.0f) {
				// Fade in: the timer advances by speed times frame delta, while the text tweens
				// from 0 to 1 and the backdrop from 0 to 0.75. After the timer passes 1, both are
				// pinned.
				m_timer += m_timerSpeed * bb_framework.g_dt.m_delta;
				m_alphaText = bb_math2.g_TweenSmooth(0.0f, 1.0f, m_timer);
				m_alpha = bb_math2.g_TweenSmooth(0.0f, 0.75f, m_timer);
			} else {
				m_alpha = 0.75f;
				m_alphaText = 1.0f;
			}
			m_selectedCardAtlasSprite.m_glow = true;
			m_selectedCardAtlasSprite.m_glowAmount = 0.2f;
			m_areYouSureDialog.p_Update2();
			// While the quit dialog is shown, the menu and credits get no input. Yes fades to the
			// destination screen and saves, and No just closes the dialog.
			if (m_areYouSureDialog.m_show) {
				if (m_areYouSureDialog.m_menu.p_Clicked("Yes") != 0) {
					p_FadeToScreen(m_destinationScreen, bb_framework.g_defaultFadeTime, true, true, true);
					p_Save();
				}
				if (m_areYouSureDialog.m_menu.p_Clicked("No") != 0) {
					m_areYouSureDialog.m_show = false;
				}
			} else {
				if (m_creditScreen.m_active) {
					m_creditScreen.p_Update2();
				} else {
					// Slider values are captured before and after the menu update to detect a
					// drag. Any change re-enables that mute button, and a sound change also plays
					// a click as feedback.
					int t_prevMusicValue = m_musicSlider.m_value;
					int t_prevSoundValue = m_soundSlider.m_value;
					m_menu.p_SetMenuAlpha(m_alphaText);
					m_menu.p_Update2();
					int t_newMusicValue = m_musicSlider.m_value;
					int t_newSoundValue = m_soundSlider.m_value;
					if (t_prevMusicValue != t_newMusicValue) {
						m_menu.p_FindButton("music").m_disabled = false;
					}
					if (t_prevSoundValue != t_newSoundValue) {
						bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1, false);
						m_menu.p_FindButton("sound").m_disabled = false;
					}
					// Applied every frame, so a slider value set by the mute toggles below takes
					// effect on the next frame.
					bb_framework.g_diddyGame.p_MusicSetVolume(m_musicSlider.m_value);
					bb_framework.g_diddyGame.p_SoundSetVolume(m_soundSlider.m_value);
					// Toggling a mute button sets its slider to 0 or 100. On the next frame the
					// before and after values match, so the button state is not undone.
					if (m_menu.p_Clicked("music") != 0) {
						c_SimpleButton t_musicBtn = m_menu.p_FindButton("music");
						t_musicBtn.m_disabled = !t_musicBtn.m_disabled;
						if (t_musicBtn.m_disabled) {
							m_musicSlider.p_SetValue(0);
						} else {
							m_musicSlider.p_SetValue(100);
						}
					}
					if (m_menu.p_Clicked("sound") != 0) {
						c_SimpleButton t_soundBtn = m_menu.p_FindButton("sound");
						t_soundBtn.m_disabled = !t_soundBtn.m_disabled;
						if (t_soundBtn.m_disabled) {
							m_soundSlider.p_SetValue(0);
						} else {
							m_soundSlider.p_SetValue(100);
						}
					}
					if (m_menu.p_Clicked("Card1") != 0) {
						p_ChangeCardsImage("1");
					}
					if (m_menu.p_Clicked("Card2") != 0) {
						p_ChangeCardsImage("2");
					}
					if (m_menu.p_Clicked("Quit") != 0) {
						m_areYouSureDialog.m_show = true;
					}
					if (m_menu.p_Clicked("Credits") != 0) {
						m_creditScreen.p_Show();
					}
					// Resetting the timer makes the fade-out below start from 0. Settings are
					// saved as soon as hiding begins.
					if (m_menu.p_Clicked("Resume") != 0 || bb_input.g_KeyHit(27) != 0) {
						m_timer = 0.0f;
						m_hiding = true;
						p_Save();
					}
				}
			}
		} else {
			// Fade out mirrors the fade in. Once the timer passes 1, p_MoveScreen deactivates the
			// screen and flushes keys.
			if (m_timer <= 1.0f) {
				m_timer += m_timerSpeed * bb_framework.g_dt.m_delta;
				m_alphaText = bb_math2.g_TweenSmooth(1.0f, 0.0f, m_timer);
				m_alpha = bb_math2.g_TweenSmooth(0.75f, 0.0f, m_timer);
			} else {
				m_alpha = 0.0f;
				m_alphaText = 0.0f;
				p_MoveScreen();
			}
			m_menu.p_SetMenuAlpha(m_alphaText);
		}
	}

	/**
	 * Restarts the fade from fully transparent and clears the hiding flag, so p_Update2 begins the
	 * fade-in again.
	 */
	public final void p_Show() {
		m_active = true;
		m_alpha = 0.0f;
		m_alphaText = 0.0f;
		m_menu.p_SetMenuAlpha(m_alphaText);
		m_timer = 0.0f;
		m_hiding = false;
		bb_functions.g_FlushKeys();
	}

	@Override
	public final void p_Render() {
		// The backdrop is drawn black at m_alpha. The menu and highlight follow at the text alpha,
		// then alpha returns to 1 before credits and the dialog draw.
		if (m_active) {
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
			bb_graphics.g_DrawRect(0.0f, 0.0f, bb_framework.g_SCREEN_WIDTH, bb_framework.g_SCREEN_WIDTH);
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			bb_graphics.g_SetAlpha(m_alphaText);
			m_menu.p_Draw();
			m_selectedCardAtlasSprite.m_alpha = m_alphaText;
			m_selectedCardAtlasSprite.p_Draw();
			bb_graphics.g_SetAlpha(1.0f);
			if (m_creditScreen.m_active) {
				m_creditScreen.p_Render();
			}
			m_areYouSureDialog.p_Draw();
		}
	}
}
