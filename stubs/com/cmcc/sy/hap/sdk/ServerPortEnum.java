// Stand-in for the server-port choice of China Mobile's high-precision positioning SDK.
package com.cmcc.sy.hap.sdk;

public enum ServerPortEnum {
    CMCC_PORT_A, CMCC_PORT_B, CMCC_PORT_C
}
