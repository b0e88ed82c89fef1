package com.monkey;

/** Stand-in for the language runtime's helpers that the translated code calls. */
public final class LangUtil {
	/** A leading sign and digits, as far as they go; 0 when there are none. */
	public static int parseInt(String t_text) {
		int t_i = 0;
		int t_sign = 1;
		if (t_i < t_text.length() && (t_text.charAt(t_i) == '-' || t_text.charAt(t_i) == '+')) {
			t_sign = t_text.charAt(t_i) == '-' ? -1 : 1;
			t_i++;
		}
		int t_value = 0;
		while (t_i < t_text.length() && Character.isDigit(t_text.charAt(t_i))) {
			t_value = t_value * 10 + (t_text.charAt(t_i) - '0');
			t_i++;
		}
		return t_sign * t_value;
	}
}
