/*
 * Lists the air baud rates a radio can be set to, each carrying its numeric rate; fromValue maps a
 * number back to its constant.
 */
package com.garnovex.device.radio.command;

public enum  RadioAirBaudRate {
    RATE_4800(4800), RATE_9600(9600), RATE_19200(19200), RATE_11000(11000),
    RATE_12000(12000),RATE_15000(15000), RATE_18000(18000);

    private int value;

    RadioAirBaudRate(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear search over values(); a number with no constant, such as 5000, throws
     * IllegalArgumentException rather than returning null.
     */
    public static RadioAirBaudRate fromValue(int value){
        for(RadioAirBaudRate airBaudRate : RadioAirBaudRate.values()){
            if(airBaudRate.getValue() == value){
                return airBaudRate;
            }
        }
        throw new IllegalArgumentException("Unexpected value: " + value);
    }
}
