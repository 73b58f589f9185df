/*
 * Abstract GNSS command base that adds nothing to Command except the nested RTKSettingType framing
 * choice.
 */
package com.garnovex.device.imp.gnss.command;

import com.garnovex.device.base.command.Command;

/**
 * Base of the commands sent to a GNSS receiver.
 */
public abstract class GnssCommand extends Command {

    /**
     * How RTKCommand frames its text: NONE gets or sets by whether a parameter is given, SET and
     * GET force the #SIC form, TOTAL sends the text as given.
     */
    public enum RTKSettingType {
        NONE, TOTAL, SET, GET
    }
}
