/*
 * Sorts the first reply chunk of an NTRIP connection into static flags: handshake success (at the
 * start or anywhere in the chunk), unauthorized, bad user and source table. Once hasFormatData is
 * set, later calls return at once, so the flags describe only that first chunk until reset()
 * clears them. Because the flags are static, every subclass instance shares them.
 */
package com.garnovex.device.imp.ntrip.parser;

import com.garnovex.device.base.data.Parser;

public abstract class NtripParser extends Parser {

    public static String receiveDataStr = "";
    public static boolean hasFormatData = false;
    public static boolean startWithICY200 = false;
    public static boolean has401UnAuthor = false;
    public static boolean hasBadUser = false;
    public static boolean hasICY200 = false;
    public static boolean hasSourceTable = false;


    @Override
    public void parse(byte[] result,int size) throws Exception {
        if (hasFormatData) {
            return;
        }

        // Decodes the chunk with the platform default charset.
        receiveDataStr = new String(result, 0, size);
        startWithICY200 = receiveDataStr.startsWith("ICY 200 OK");

        hasICY200 = receiveDataStr.contains("ICY 200 OK");

        has401UnAuthor = receiveDataStr.contains("401 Unauthorized");

        hasBadUser = receiveDataStr.contains("ERROR - Bad User");

        hasSourceTable = receiveDataStr.contains("SOURCETABLE 200 OK");

        hasFormatData = true;
    }



    public static  void reset(){
        receiveDataStr = "";
        hasFormatData = false;
        startWithICY200  = false;
        has401UnAuthor = false;
        hasBadUser = false;
        hasSourceTable = false;
        hasICY200 = false;
    }
}
