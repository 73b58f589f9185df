/*
 * Carries one received correction block as raw bytes, which stay null until assigned.
 */
package com.garnovex.device.imp.ntrip.data;

import com.garnovex.device.base.data.Data;

/**
 * The latest block of correction bytes received from a caster.
 */
public class DifferentialData extends Data {
    public byte[] differentialData;

    public DifferentialData() {
    }
}
