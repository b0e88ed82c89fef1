/*
 * Holds a menu's buttons and sliders, built from a JSON file, and routes clicks: p_Update2 lets
 * each object record its name in m_clickedName, and callers then ask p_Clicked, which reports the
 * click and clears it. p_Draw draws each object at the menu's alpha, and p_SetButtonDrawDelegate
 * changes how button text is drawn.
 */
package com.belmerix.los2tripeaks;

import com.monkey.LangUtil;

class c_SimpleMenu {
	java.util.ArrayList<c_SimpleMenuObject> m_objects = new java.util.ArrayList<>();
	String m_clickedName = "";
	float m_alpha = 1.0f;

	/**
	 * The menu in json/<file>: {"menu": [...]}, each entry a button (name, text, image, x, y,
	 * offsetY, toggle) or, with "type": "slider", a slider (name); kept in file order. Null when the file
	 * can't be loaded.
	 */
	public static c_SimpleMenu m_LoadMenuJson(String t_file) {
		String t_data = bb_app.g_LoadString("json/" + t_file);
		c_SimpleMenu t_menu = new c_SimpleMenu();
		try {
			c_JsonArray t_entries = bb_std_lang.as(c_JsonArray.class, new c_JsonObject().m_JsonObject_new3(t_data).p_Get3("menu", null));
			for (int t_i = 0; t_i < t_entries.p_Length2(); t_i++) {
				c_JsonObject t_jo = bb_std_lang.as(c_JsonObject.class, t_entries.p_Get2(t_i));
				c_SimpleMenuObject t_object;
				// Slider entries take the bank's sliderbar and sliderknob images; buttons default
				// to the "button" image.
				if (t_jo.p_GetString("type", "button").compareTo("slider") == 0) {
					c_SimpleSlider t_slider = new c_SimpleSlider();
					t_slider.m_image = bb_framework.g_diddyGame.m_images.p_Find2("sliderbar", false);
					t_slider.m_knob = bb_framework.g_diddyGame.m_images.p_Find2("sliderknob", false);
					t_object = t_slider;
				} else {
					c_SimpleButton t_button = new c_SimpleButton();
					t_button.m_text = t_jo.p_GetString("text", "");
					t_button.m_image = bb_framework.g_diddyGame.m_images.p_Find2(t_jo.p_GetString("image", "button"), false);
					// Numbers are read as strings through optString, so "x": 100 and "x": "100"
					// both give 100.
					t_button.m_offsetY = LangUtil.parseInt(t_jo.p_GetString("offsetY", "0"));
					// Only the value "1", as a string or a number, makes a toggle.
					t_button.m_toggle = t_jo.p_GetString("toggle", "").compareTo("1") == 0;
					t_object = t_button;
				}
				t_object.m_name = t_jo.p_GetString("name", "");
				t_object.m_x = LangUtil.parseInt(t_jo.p_GetString("x", "0"));
				t_object.m_y = LangUtil.parseInt(t_jo.p_GetString("y", "0"));
				t_menu.m_objects.add(t_object);
			}
		} catch (c_JsonError e) {
			return null;
		}
		return t_menu;
	}

	public final c_Enumerator9 p_ObjectEnumerator() {
		return new c_Enumerator9().m_Enumerator_new(m_objects.iterator());
	}

	public final int p_Count() {
		return m_objects.size();
	}

	public final c_SimpleButton p_FindButton(String t_name) {
		for (c_SimpleMenuObject t_object : m_objects) {
			// Names match ignoring case, and the first button with the name wins; sliders are
			// never returned.
			if (t_object instanceof c_SimpleButton && t_object.m_name.equalsIgnoreCase(t_name)) {
				return (c_SimpleButton) t_object;
			}
		}
		return null;
	}

	/** 1, and forgets the click, when the button clicked last is this one, in any case. */
	public final int p_Clicked(String t_name) {
		// Only the latest click is kept: if two buttons are hit in one update, the later one in
		// the list wins.
		if (m_clickedName.equalsIgnoreCase(t_name)) {
			m_clickedName = "";
			return 1;
		}
		return 0;
	}

	public final void p_Update2() {
		for (c_SimpleMenuObject t_object : m_objects) {
			t_object.p_Update(this);
		}
	}

	public final void p_Draw() {
		for (c_SimpleMenuObject t_object : m_objects) {
			t_object.p_Draw(m_alpha);
		}
	}

	public final void p_SetMenuAlpha(float t_alpha) {
		m_alpha = t_alpha;
	}

	public final void p_SetButtonDrawDelegate(c_SimpleTextDrawDelegate t_delegate) {
		for (c_SimpleMenuObject t_object : m_objects) {
			if (t_object instanceof c_SimpleButton) {
				((c_SimpleButton) t_object).m_textDrawDelegate = t_delegate;
			}
		}
	}
}
