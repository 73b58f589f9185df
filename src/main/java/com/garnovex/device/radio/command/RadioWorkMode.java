/*
 * Three radio work modes; DUPLEX comes first in declaration order.
 */
package com.garnovex.device.radio.command;

/**
 * Work modes of the UHF radio.
 */
public enum RadioWorkMode {
    DUPLEX, TXONLY, RXONLY
}
