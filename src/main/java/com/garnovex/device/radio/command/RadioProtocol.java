/*
 * Radio air protocols in declaration order; SOUTH comes first, with ordinal 0.
 */
package com.garnovex.device.radio.command;

/**
 * Air protocols of the UHF radio; SOUTH is the default that RadioDeviceContent falls back to.
 */
public enum RadioProtocol {
    SOUTH, TRIMTALK, TRIMMK3, TT450S, TRANSEOT, SATEL, LIANSHI, CSS
}
