package com.belmerix.los2tripeaks;

/** Stand-in for the language runtime: errors and checked casts. */
class bb_std_lang {
	public static void error(String t_text) {
		throw new RuntimeException(t_text);
	}

	/** The object when it is of that class, else null. */
	public static <T> T as(Class<T> t_class, Object t_object) {
		return t_class.isInstance(t_object) ? t_class.cast(t_object) : null;
	}
}
