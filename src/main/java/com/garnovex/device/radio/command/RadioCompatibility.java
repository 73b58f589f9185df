/*
 * Declaration order fixes each mode's ordinal, and reordering would change it.
 */
package com.garnovex.device.radio.command;

/**
 * Compatibility modes of the UHF radio; HXDU2029DNB400Command maps each to its command value.
 */
public enum RadioCompatibility {
    NONE, HARXON, SATEL, ADL, SINO
}
