package com.belmerix.los2tripeaks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class c_JsonObject {
	JSONObject m_object = null;

	/** Throws c_JsonError when the text is not a JSON object. */
	public final c_JsonObject m_JsonObject_new3(String t_text) {
		try {
			this.m_object = new JSONObject(t_text);
		} catch (JSONException e) {
			throw new c_JsonError(e.getMessage());
		}
		return this;
	}

	/** Objects and arrays come as c_JsonObject and c_JsonArray, other values as they are. */
	static Object m_Wrap(Object t_value) {
		if (t_value instanceof JSONObject) {
			c_JsonObject t_object = new c_JsonObject();
			t_object.m_object = (JSONObject) t_value;
			return t_object;
		}
		if (t_value instanceof JSONArray) {
			c_JsonArray t_array = new c_JsonArray();
			t_array.m_array = (JSONArray) t_value;
			return t_array;
		}
		return t_value;
	}

	public final Object p_Get3(String t_key, Object t_default) {
		return m_object.has(t_key) ? m_Wrap(m_object.get(t_key)) : t_default;
	}

	public final String p_GetString(String t_key, String t_default) {
		return m_object.optString(t_key, t_default);
	}
}
