/*
 * Base for radio parsers that owns the differential-data and work-rate objects. Each instance
 * creates both once in its constructor, and the getters return those same objects, which
 * subclasses update and notify in place.
 */
package com.garnovex.device.radio.parser;

import com.garnovex.device.base.data.Parser;
import com.garnovex.device.radio.data.RadioDifferentialData;
import com.garnovex.device.radio.data.WorkRateData;

public abstract class RadioDeviceParser extends Parser {

    protected RadioDifferentialData mRadioDifferentialData;

    protected WorkRateData mWorkRateData;

    public RadioDeviceParser() {
        this.mRadioDifferentialData = new RadioDifferentialData();
        this.mWorkRateData = new WorkRateData();
    }

    public RadioDifferentialData getRadioDifferentialData() {
        return mRadioDifferentialData;
    }

    public WorkRateData getWorkRateData() {
        return mWorkRateData;
    }

}
