package com.garnovex.app.component.device;

/**
 * getValue returns the declared number, not the ordinal, so reordering constants leaves it
 * unchanged; keep the numbers unique.
 */
public enum NetWorkType {
    PhoneNtrip(0),//手机ntrip
    PhoneTCP(1),//手机tcp
    PhoneCMCC(2),//手机CMCC
    RTKCMCC(3),//RTK CMCC
    PhoneWiseLink(4), //Phone WiseLink
    RADIO(5); //Radio
    private int value;

    NetWorkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
