/*
 * Picks a radio parser for a radio type; both paths build an HXDU2029DNB400Parser, so every type,
 * null included, gets one.
 */
package com.garnovex.device.radio.parser;

import com.garnovex.device.Device;
import com.garnovex.device.radio.command.RadioType;

public class RadioParserCreator {

    public static RadioDeviceParser createParser(RadioType type, Device device) {
        if (RadioType.HXDU2029DNB400.equals(type)) {
            return new HXDU2029DNB400Parser(device);
        }
        return new HXDU2029DNB400Parser(device);
    }
}
