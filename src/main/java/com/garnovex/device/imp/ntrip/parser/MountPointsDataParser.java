/*
 * Gathers text chunks of a caster reply until a complete source table has arrived. It then splits
 * the table into mount point names and, for records with enough fields, a Point with two parsed
 * coordinates. The new lists replace the old ones, are pushed into MountPointsData and are
 * announced through a device event. The buffer carries over between parse calls, so chunks must
 * arrive in order. It is cleared after a table is parsed or when it grows past the size limit.
 */
package com.garnovex.device.imp.ntrip.parser;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

import java.util.ArrayList;
import java.util.List;

public class MountPointsDataParser extends Parser {
    String mRecieveData = "";
    private MountPointsData mData = new MountPointsData();
    List<String> mountPoints = new ArrayList<>();
    List<MountPointsData.Point> mountPointsDetail = new ArrayList<>();
    Device mDevice;

    public MountPointsDataParser(Device device) {
        mDevice = device;
    }

    @Override
    public void parse(byte[] result, int size) throws Exception {
        if (size >= 1) {
            String str = new String(result, 0, size);
            mRecieveData += str;
            // The table is parsed only when the buffered reply contains no handshake, bad-user or
            // unauthorized text anywhere.
            if(mRecieveData.contains("SOURCETABLE 200 OK") && !mRecieveData.contains("ICY 200 OK") && !mRecieveData.contains("ERROR - Bad User")
            && !mRecieveData.contains("401 Unauthorized")) {
                int strStartIndex = mRecieveData.indexOf("SOURCETABLE 200 OK");
                // Drops everything before the table header, so the end-marker search and the later
                // split start at the header.
                mRecieveData = mRecieveData.substring(strStartIndex);
                int strEndIndex = mRecieveData.indexOf("ENDSOURCETABLE");
                if(strEndIndex > 0) {
                    mRecieveData = mRecieveData.substring(0, strEndIndex);
                    mountPoints.clear();
                    mountPointsDetail.clear();
                    if (!mRecieveData.isEmpty()) {
                        // After splitting on "STR;", the first piece holds the header text and
                        // each later piece is one record whose first field is the mount point
                        // name. The header piece is skipped by the check below because its first
                        // field contains the header string.
                        String[] strLines = mRecieveData.split("STR;");
                        mRecieveData = "";
                        for (String strsOneline : strLines) {
                            String[] mountOneline = strsOneline.split(";");
                            if(!TextUtils.isEmpty(mountOneline[0]) && !mountOneline[0].contains("SOURCETABLE 200 OK")) {
                                mountPoints.add(mountOneline[0]);
                                // Records with fewer than ten fields keep their name but get no
                                // Point; field 9 and field 8 become the two coordinates, and text
                                // that does not parse becomes 0.
                                if(mountOneline.length > 9)
                                    mountPointsDetail.add(new MountPointsData.Point(mountOneline[0], stringToFloat(mountOneline[9]), stringToFloat(mountOneline[8])));
                            }
                        }
                        mData.setMountPoints(mountPoints);
                        mData.setMountPointsDetail(mountPointsDetail);
                        mData.notifyDataChanged();
                        if (mDevice != null) {
                            mDevice.notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, mDevice.getAPI().getDeviceInfo(), "NTRIP MOUNTPOINTS FETCH SUCCESS", 2);
                        }
                    }
                }
            }
        }

        // Drop the accumulated buffer once it grows beyond 200 KB
        if (mRecieveData.length() > 1024 * 200){
            mRecieveData = "";
        }
    }

    private float stringToFloat(String floatStr)
    {
        try{
            return Float.parseFloat(floatStr);
        }
        catch (Exception ex)
        {
            return 0.0F;
        }
    }
    @Override
    public MountPointsData getData() {
        return mData;
    }
}
