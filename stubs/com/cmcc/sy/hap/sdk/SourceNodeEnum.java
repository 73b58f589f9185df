// Stand-in for the source-node choice of China Mobile's high-precision positioning SDK.
package com.cmcc.sy.hap.sdk;

public enum SourceNodeEnum {
    NODE1, NODE4, NODE8, NODE11
}
