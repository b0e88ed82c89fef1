package com.belmerix.los2tripeaks;

/** Stand-in for the ad service: it shows nothing and only keeps whether the banner is shown. */
class bb_ads {
	static boolean g_bannerShown = false;

	public static void g_ShowBanner(boolean t_show) {
		g_bannerShown = t_show;
	}
}
