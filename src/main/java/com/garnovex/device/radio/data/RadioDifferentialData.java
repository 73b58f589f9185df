/*
 * Carries a raw byte array of radio differential data.
 */
package com.garnovex.device.radio.data;

import com.garnovex.device.base.data.Data;

public class RadioDifferentialData extends Data {
    public byte[] radioDifferData;
}
