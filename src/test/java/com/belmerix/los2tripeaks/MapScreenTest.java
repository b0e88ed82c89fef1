/*
 * Drives the map screen through Play to check markers built from saved progress, page sliding, the
 * unlock and round dialogs, buying a chapter, starting a round and the unlock costs. Each test
 * starts a fresh game from a state string and goes from the title to the map. It then clicks
 * screen points or named buttons and lets frames pass so fades and slides can finish.
 */
package com.belmerix.los2tripeaks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class MapScreenTest {
	// Chapters 1 and 2 bought, 3 reachable; chapter 1 has all 30 stars, chapter 2 rounds 1 and 2.
	static final String STATE = "unlockedLevel=3\nlevel=2\ncardAtlasNo=2\nlevelBought=11\nroundNoOfStars=33333333332100000000\nroundUnlocked=11111111111100000000\n";

	static c_MapMarker marker(c_MapScreen t_map, int t_id) {
		// Marker ids start at 1, and the list holds id n at index n - 1.
		return t_map.m_markerList.get(t_id - 1);
	}

	static c_GameImage image(String t_name) {
		return bb_framework.g_diddyGame.m_images.p_Find2(t_name, false);
	}

	@Test
	void opensWithMarkersFromProgressAndPastChapter20OnThePage2() throws Exception {
		Play.start(STATE);
		c_MapScreen t_map = Play.toMap();
		// A page is 1366 wide. While page one shows, marker 21, the first on page two, sits one
		// page width to the right of its place.
		assertEquals(250.0f + 1366.0f, marker(t_map, 21).m_x);
		assertSame(image("completemarker"), marker(t_map, 1).m_image);
		assertSame(image("completemarkernotallstars"), marker(t_map, 2).m_image);
		assertSame(image("canbuymarker"), marker(t_map, 3).m_image);
		assertTrue(marker(t_map, 3).m_locked);
		assertSame(image("markerlocked"), marker(t_map, 4).m_image);
		// With level 25 the map opens on the second page (m_menuLoc 1), so marker 21 sits at its
		// own x.
		Play.start("level=25\nunlockedLevel=25\n");
		t_map = Play.toMap();
		assertEquals(1, t_map.m_menuLoc);
		assertEquals(250.0f, marker(t_map, 21).m_x);
	}

	@Test
	void pagesSlideOneScreenAndStopAtBothEnds() throws Exception {
		Play.start(STATE);
		c_MapScreen t_map = Play.toMap();
		// Left on the first page changes nothing. The 30 frames after each later press let the
		// slide finish.
		Play.click(t_map.m_menu, "Left");
		assertEquals(250.0f, marker(t_map, 1).m_x);
		Play.click(t_map.m_menu, "Right");
		Play.frames(30);
		assertEquals(250.0f - 1366.0f, marker(t_map, 1).m_x, 0.01f);
		assertEquals(250.0f, marker(t_map, 21).m_x, 0.01f);
		Play.click(t_map.m_menu, "Right");
		Play.frames(30);
		assertEquals(250.0f, marker(t_map, 21).m_x, 0.01f);
		Play.click(t_map.m_menu, "Left");
		Play.frames(30);
		assertEquals(250.0f, marker(t_map, 1).m_x, 0.01f);
	}

	@Test
	void pickingAChapterGlowsBlocksOrOpensItsDialog() throws Exception {
		Play.start(STATE);
		c_MapScreen t_map = Play.toMap();
		// Markers here are 200 apart at y 120, from chapter 1 at x 250 (2 at 450, 3 at 650, 4 at
		// 850). Hovering a marker makes it glow.
		bb_input.g_MoveMouse(450.0f, 120.0f);
		Play.frames(1);
		assertTrue(marker(t_map, 2).m_glow);
		// Chapter 4 is neither bought nor reachable, so clicking it plays the blocker sound and
		// opens no dialog.
		Play.click(850.0f, 120.0f);
		assertEquals("blocker3", bb_audio.g_lastSound);
		assertFalse(t_map.m_unlockDialog.m_show || t_map.m_roundDialog.m_show);
		Play.click(650.0f, 120.0f);
		assertTrue(t_map.m_unlockDialog.m_show);
		assertEquals("Unlock Chapter 3", t_map.m_unlockDialog.m_title);
		assertEquals("Stars to Unlock: 44", t_map.m_unlockDialog.m_text);
		assertEquals("Available: 33 Stars", t_map.m_unlockDialog.m_text1);
		// 33 stars is short of the 44 needed, so the button is disabled and clicking it leaves the
		// dialog open.
		assertTrue(t_map.m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled);
		assertEquals(2, t_map.m_unlockDialog.m_imagesDrawDelegate.m_spriteList.size());
		Play.click(t_map.m_unlockDialog.m_menu, "unlock");
		assertTrue(t_map.m_unlockDialog.m_show);
		Play.click(t_map.m_unlockDialog.m_menu, "Back");
		Play.click(450.0f, 120.0f);
		c_SimpleMenu t_rounds = t_map.m_roundDialog.m_menu;
		assertTrue(t_map.m_roundDialog.m_show);
		// The round button's frame matches the round's star count: 2 stars gives frame 2, and 1
		// star gives frame 1.
		assertEquals(2, t_rounds.p_FindButton("1").m_sprite.m_frame);
		assertEquals(1, t_rounds.p_FindButton("2").m_sprite.m_frame);
		assertFalse(t_rounds.p_FindButton("2").m_disabled);
		// Round 3 is not unlocked, so its button is disabled, blank and does nothing when clicked.
		assertTrue(t_rounds.p_FindButton("3").m_disabled);
		assertEquals("", t_rounds.p_FindButton("3").m_text);
		Play.click(t_rounds, "3");
		assertSame(t_map, Play.screen());
		Play.click(t_rounds, "Back");
		assertFalse(t_map.m_roundDialog.m_show);
	}

	@Test
	void unlockingAtExactlyTheCostBuysSavesAndOpensTheRounds() throws Exception {
		// Swapping in more 3s raises the star total so that the unlock button becomes enabled.
		Play.start(STATE.replace("3321", "3333333333333333"));
		c_MapScreen t_map = Play.toMap();
		Play.click(650.0f, 120.0f);
		assertFalse(t_map.m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled);
		Play.click(t_map.m_unlockDialog.m_menu, "unlock");
		assertFalse(t_map.m_unlockDialog.m_show);
		assertTrue(t_map.m_roundDialog.m_show);
		assertEquals("Chapter 3", t_map.m_roundDialog.m_text);
		assertEquals(3, c_Player.m_GetInstance().m_level);
		// The bought flags are saved with chapter 3 now set.
		assertTrue(Files.readString(Play.s_state).contains("levelBought=111000"));
	}

	@Test
	void aRoundFadesToTheGameScreenDealtInThePlayersCardArt() throws Exception {
		Play.start(STATE);
		c_MapScreen t_map = Play.toMap();
		Play.click(450.0f, 120.0f);
		Play.click(t_map.m_roundDialog.m_menu, "2");
		// 45 frames let the fade to the game screen finish.
		Play.frames(45);
		c_GameScreen t_game = (c_GameScreen) Play.screen();
		assertEquals("Chapter 2", t_game.m_levelName);
		assertEquals(2, c_Player.m_GetInstance().m_level);
		assertEquals(2, c_Player.m_GetInstance().m_round);
		// The 52 cards split into 28 in the tableau, one face up on the discard pile and 23 left
		// in the deck.
		assertEquals(28, t_game.m_level.m_gameCardPile.m_cards.size());
		assertEquals(1, t_game.m_level.m_discardPile.m_cards.size());
		assertEquals(23, t_game.m_level.m_deck.m_cards.size());
		// cardAtlasNo=2 in the state picks the cardAtlas2 art.
		assertSame(image("cardAtlas2"), t_game.m_level.m_deck.m_cards.get(0).m_image);
	}

	@Test
	void key1UnlocksTheNextChapterAndExitLeaves() throws Exception {
		Play.start(STATE);
		c_MapScreen t_map = Play.toMap();
		// Key code 49 is the "1" key, which raises unlockedLevel from 3 to 4, so marker 4 becomes
		// buyable.
		Play.key(49);
		assertEquals(4, c_Player.m_GetInstance().m_unlockedLevel);
		assertSame(image("canbuymarker"), marker(t_map, 4).m_image);
		Play.click(t_map.m_menu, "exit");
		Play.frames(45);
		assertSame(c_TitleScreen.m_GetInstance(), Play.screen());
	}

	@Test
	void unlockCostsFollowTheTable() throws Exception {
		// A null state means no saved file, so every value starts from its default.
		Play.start(null);
		c_MapScreen t_map = Play.toMap();
		// The first eleven costs step up by 21, 23, 25 and so on, each step two more than the
		// last.
		int[] t_costs = {0, 21, 44, 69, 96, 125, 156, 189, 224, 261, 300};
		for (int t_id = 1; t_id <= 11; t_id++) {
			assertEquals(t_costs[t_id - 1], marker(t_map, t_id).m_unlockLevelsAmount);
		}
		assertEquals(600, marker(t_map, 21).m_unlockLevelsAmount);
	}
}
