/*
 * Two transmit power levels; LOW comes first, with ordinal 0.
 */
package com.garnovex.device.radio.command;

/**
 * Transmit power levels of the UHF radio.
 */
public enum RadioOutPutPower {
    LOW, HIGH
}
