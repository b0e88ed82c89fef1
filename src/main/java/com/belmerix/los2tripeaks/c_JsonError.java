/*
 * An unchecked exception carrying a JSON parse error's message.
 */
package com.belmerix.los2tripeaks;

class c_JsonError extends RuntimeException {
	c_JsonError(String t_message) {
		super(t_message);
	}
}
