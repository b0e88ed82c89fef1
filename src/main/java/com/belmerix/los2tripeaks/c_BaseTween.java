/*
 * An empty base type with no fields or methods of its own.
 */
package com.belmerix.los2tripeaks;

class c_BaseTween {
}
