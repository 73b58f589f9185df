/*
 * Lists parameter values for RTK device commands, each carrying its text in value. Constants given
 * no value take their own name through the init block, while the others map to text that differs
 * from the name, such as TCPIP to "TCP/IP".
 */
package com.garnovex.app.component.device.setting.template.deviceenum

enum class RTKCMDParamsEnum(var value:String = ""){
    ON,
    OFF,
    ROVER,
    BASE,
    STATIC,
    DUAL,
    DUET,
    EXT,
    UHF,
    CELLULAR_NET,
    BLUETOOTH,
    WIFI,
    NO_DATALINK,
    CORS,
    NTRIP(value = "NTRIP"),
    TCPIP(value = "TCP/IP"),
    CMCC,
    WISELINK,
    SOUTH,
    AP,
    CLIENT,
    /**
     * The value joins two fields with a pipe.
     */
    Radio_Router_INNER(value="ON|INNER"),
    Radio_Router_EXTERNAL(value="ON|EXTERNAL"),
    Radio_Router_OFF(value="OFF|EXTERNAL"),
    SIM_INNER(value="INNER"),
    SIM_EXTERNAL(value="EXTERNAL"),

    RADIO_POWER_LOW("LOW"),
    RADIO_POWER_MID("MIDDLE"),
    RADIO_POWER_HEIGHT("HIGH"),

    RADIO_PROTOCOL_TRIMTALK("TRIMTALK"),
    RADIO_PROTOCOL_SOUTH("SOUTH"),
    RADIO_PROTOCOL_HUACE("HUACE"),
    RADIO_PROTOCOL_SATEL("SATEL"),
    RADIO_PROTOCOL_HI_TARGET("HI-TARGET"),
    RADIO_PROTOCOL_FARLINK("FARLINK"),
    RADIO_PROTOCOL_KOLIDA("KOLIDA"),
    RADIO_PROTOCOL_FARLINKPRO("FARLINKPRO"),
    POSITION_TYPE_RTK,
    POSITION_TYPE_PPP;
    /**
     * Runs once per constant after value is assigned; a blank value is replaced by the constant's
     * name, so ON ends with value "ON".
     */
    init {
        if (value.isBlank()) {
            value = name;
        }
    }
}
