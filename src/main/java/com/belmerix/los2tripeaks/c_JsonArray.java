/*
 * Wraps an org.json array; elements come back wrapped as c_JsonObject.m_Wrap gives them.
 */
package com.belmerix.los2tripeaks;

class c_JsonArray {
	org.json.JSONArray m_array = null;

	public final int p_Length2() {
		return m_array.length();
	}

	public final Object p_Get2(int t_index) {
		return c_JsonObject.m_Wrap(m_array.get(t_index));
	}
}
