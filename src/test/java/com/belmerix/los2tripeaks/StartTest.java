/*
 * Checks a fresh start with no saved state. It then follows Play to the map and Escape back to the
 * title, which discards the map's background bitmap.
 */
package com.belmerix.los2tripeaks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startsOnTheTitleScreenWithTheAdBanner() throws Exception {
		Play.start(null);
		assertSame(bb_.g_game, bb_framework.g_diddyGame);
		assertSame(c_TitleScreen.m_GetInstance(), Play.screen());
		assertTrue(bb_ads.g_bannerShown);
		assertEquals(0, bb_framework.g_diddyGame.m_fading);
	}

	@Test
	void playFadesToTheMapAndLeavingKillsIt() throws Exception {
		Play.start(null);
		Play.click(c_TitleScreen.m_GetInstance().m_menu, "play");
		// The screen changes only when the fade ends, so the title is still current right after
		// the click.
		assertSame(c_TitleScreen.m_GetInstance(), Play.screen());
		Play.frames(45);
		c_MapScreen t_map = (c_MapScreen) Play.screen();
		assertEquals(40, t_map.m_markerList.size());
		assertSame(c_Player.m_GetInstance(), t_map.m_player);
		// With no progress the map selects chapter 1's marker.
		assertEquals(1, t_map.m_selectedMapMarker.m_id);
		Play.key(27);
		Play.frames(45);
		assertSame(c_TitleScreen.m_GetInstance(), Play.screen());
		// Leaving the map discards its background image, so its bitmap is null.
		assertNull(t_map.m_backgroundImg.m_bitmap);
	}
}
