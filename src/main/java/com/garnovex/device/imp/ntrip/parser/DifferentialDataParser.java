/*
 * Passes each received chunk to the base parser, which sets shared static reply flags, then
 * publishes the bytes as correction data unless those flags mark a handshake, an error or a
 * source-table reply.
 */
package com.garnovex.device.imp.ntrip.parser;

import com.garnovex.device.Device;
import com.garnovex.device.imp.ntrip.data.DifferentialData;

import java.util.Arrays;

public class DifferentialDataParser extends NtripParser{
    DifferentialData mData = new DifferentialData();
    Device mDevice;

    public DifferentialDataParser(Device device) {
        mDevice = device;
    }

    @Override
    public void parse(byte[] result, int size) throws Exception {
        super.parse(result,size);

        if(size >= 1 && !startWithICY200 && !has401UnAuthor && !hasBadUser&&!hasSourceTable){
            // Copies only the first size bytes, because the buffer can be longer than the valid
            // data.
            mData.differentialData =  Arrays.copyOf(result,size);
            mData.notifyDataChanged();
        }
    }

    @Override
    public DifferentialData getData() {
        return mData;
    }
}
