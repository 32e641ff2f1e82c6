package com.prireto.jaguar.animation;

/**
 * A finger going down on, or lifting from, an animated remote button.
 */
public enum TouchEvent {
    PRESSED,
    RELEASED
}
