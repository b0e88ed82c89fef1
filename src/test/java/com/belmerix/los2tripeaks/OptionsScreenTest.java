/*
 * Checks the options overlay, opened both over the title and over a running game, covering its
 * volume sliders, mute buttons, card art choice, credits, quit and resume. overTitle opens it with
 * the title's button and overGame opens it with Escape (27) from a round. Both let 25 frames pass
 * so the overlay has faded in.
 */
package com.belmerix.los2tripeaks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class OptionsScreenTest {
	/**
	 * These three saved values come back as the two slider positions and the selected card art.
	 */
	static final String STATE = "musicVolume=40\nsoundVolume=70\ncardAtlasNo=2\n";

	static c_OptionsScreen overTitle() throws Exception {
		Play.start(STATE);
		Play.click(c_TitleScreen.m_GetInstance().m_menu, "options");
		Play.frames(25);
		return c_OptionsScreen.m_GetInstance();
	}

	static c_OptionsScreen overGame() throws Exception {
		Play.start(STATE);
		c_MapScreen t_map = Play.toMap();
		// 250, 120 is chapter 1's marker. Round 1 is then picked and 45 frames let the game screen
		// fade in.
		Play.click(250.0f, 120.0f);
		Play.click(t_map.m_roundDialog.m_menu, "1");
		Play.frames(45);
		Play.key(27);
		Play.frames(25);
		return c_OptionsScreen.m_GetInstance();
	}

	static void press(c_SimpleSlider t_slider, float t_part) {
		// The slider sets its value from the pointer's place along the bar, so pressing at part
		// 0.25 gives 25. The 5-pixel drop keeps the point inside the bar.
		Play.click(t_slider.m_x + t_slider.m_image.m_w * t_part, t_slider.m_y + 5.0f);
	}

	@Test
	void opensOverTheTitleWithTheSavedSettings() throws Exception {
		c_OptionsScreen t_options = overTitle();
		assertTrue(t_options.m_active);
		assertSame(c_TitleScreen.m_GetInstance(), t_options.m_currentUnderScreen);
		// The title hides the banner before showing the overlay.
		assertFalse(bb_ads.g_bannerShown);
		assertEquals(0.75f, t_options.m_alpha);
		assertEquals(40, t_options.m_musicSlider.m_value);
		assertEquals(70, t_options.m_soundSlider.m_value);
		assertEquals(t_options.m_menu.p_FindButton("Card2").m_y, t_options.m_selectedCardAtlasSprite.m_y);
		c_SimpleButton t_music = t_options.m_menu.p_FindButton("music");
		// Each slider sits 125 right of and 25 below its mute button.
		assertEquals(t_music.m_x + 125.0f, t_options.m_musicSlider.m_x);
		assertEquals(t_music.m_y + 25.0f, t_options.m_musicSlider.m_y);
	}

	@Test
	void slidersSetTheVolumesAndMuteTogglesBack() throws Exception {
		c_OptionsScreen t_options = overTitle();
		c_SimpleButton t_music = t_options.m_menu.p_FindButton("music");
		// Muting sets the volume to 0 and shows the button as disabled. A later slider press both
		// sets the volume and unmutes.
		Play.click(t_options.m_menu, "music");
		assertTrue(t_music.m_disabled);
		assertEquals(0, bb_framework.g_diddyGame.m_musicVolume);
		press(t_options.m_musicSlider, 0.25f);
		assertEquals(25, bb_framework.g_diddyGame.m_musicVolume);
		assertFalse(t_music.m_disabled);
		// Muting and then unmuting leaves the slider at 100, not at the 25 it held before.
		Play.click(t_options.m_menu, "music");
		Play.click(t_options.m_menu, "music");
		assertFalse(t_music.m_disabled);
		assertEquals(100, t_options.m_musicSlider.m_value);
		// Clearing the last sound means the check below sees only the sound played when the sound
		// slider moved.
		bb_audio.g_lastSound = "";
		press(t_options.m_soundSlider, 0.5f);
		assertEquals(50, bb_framework.g_diddyGame.m_soundVolume);
		assertEquals("buttonclick", bb_audio.g_lastSound);
	}

	@Test
	void cardArtReachesEveryPileOfTheGame() throws Exception {
		c_OptionsScreen t_options = overGame();
		c_Level t_level = c_GameScreen.m_GetInstance().m_level;
		// Moving a deck card to the moving pile gives that pile a card, so the loop checks all
		// four piles.
		t_level.m_movingPile.m_cards.add(t_level.m_deck.m_cards.remove(0));
		Play.click(t_options.m_menu, "Card1");
		c_GameImage t_atlas = bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas1", false);
		for (c_CardPile t_pile : new c_CardPile[] {t_level.m_gameCardPile, t_level.m_deck, t_level.m_discardPile, t_level.m_movingPile}) {
			for (c_Card t_card : t_pile.m_cards) {
				assertSame(t_atlas, t_card.m_image);
			}
		}
		assertEquals(t_options.m_menu.p_FindButton("Card1").m_y, t_options.m_selectedCardAtlasSprite.m_y);
	}

	@Test
	void creditsShowUntilAClick() throws Exception {
		c_OptionsScreen t_options = overTitle();
		Play.click(t_options.m_menu, "Credits");
		assertTrue(c_CreditScreen.m_GetInstance().m_active);
		assertTrue(c_CreditScreen.m_GetInstance().m_text.startsWith("Credits"));
		// A click anywhere closes the credits and returns to the still-open options.
		Play.click(10.0f, 10.0f);
		assertFalse(c_CreditScreen.m_GetInstance().m_active);
		assertTrue(t_options.m_active);
	}

	@Test
	void quitAsksThenLeavesTheGameForTheMap() throws Exception {
		c_OptionsScreen t_options = overGame();
		// Quit only opens the confirmation; No closes it and leaves the game running.
		Play.click(t_options.m_menu, "Quit");
		assertTrue(t_options.m_areYouSureDialog.m_show);
		Play.click(t_options.m_areYouSureDialog.m_menu, "No");
		assertFalse(t_options.m_areYouSureDialog.m_show);
		Play.click(t_options.m_menu, "Quit");
		Play.click(t_options.m_areYouSureDialog.m_menu, "Yes");
		Play.frames(45);
		assertSame(c_MapScreen.m_GetInstance(), Play.screen());
	}

	@Test
	void quitOverTheTitleEndsTheProgram() throws Exception {
		c_OptionsScreen t_options = overTitle();
		Play.click(t_options.m_menu, "Quit");
		Play.click(t_options.m_areYouSureDialog.m_menu, "Yes");
		// Ending waits for the overlay's fade, so the program has not ended right after Yes but
		// has after 25 frames.
		assertFalse(bb_app.g_ended);
		Play.frames(25);
		assertTrue(bb_app.g_ended);
	}

	@Test
	void resumeHidesSavesAndShowsTheAdsAgain() throws Exception {
		c_OptionsScreen t_options = overTitle();
		press(t_options.m_musicSlider, 0.6f);
		Play.click(t_options.m_menu, "Card1");
		Play.click(t_options.m_menu, "Resume");
		Play.frames(25);
		assertFalse(t_options.m_active);
		assertTrue(bb_ads.g_bannerShown);
		String t_state = Files.readString(Play.s_state);
		assertTrue(t_state.contains("musicVolume=60\n") && t_state.contains("soundVolume=70\n") && t_state.contains("cardAtlasNo=1\n"));
		// Dropping the player singleton makes m_GetInstance read the saved file again, which
		// proves the 60 was written out.
		c_Player.m_instance = null;
		assertEquals(60, c_Player.m_GetInstance().m_musicVolume);
	}

	@Test
	void slidersClampTo0And100() throws Exception {
		c_OptionsScreen t_options = overTitle();
		t_options.m_musicSlider.p_SetValue(150);
		assertEquals(100, t_options.m_musicSlider.m_value);
		t_options.m_musicSlider.p_SetValue(-5);
		assertEquals(0, t_options.m_musicSlider.m_value);
	}
}
