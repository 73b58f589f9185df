/*
 * Tags what kind of number a text field holds, with the codes 0 to 3.
 */
package com.garnovex.ui.unitsystem.units;

public enum TextDataType {
    Normal(0),
    Angle(1),
    Length(2),
    Area(3);

    private final int type;

    TextDataType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Maps a code back to its constant, and an unknown code falls back to Normal.
     */
    public static TextDataType fromType(int type) {
        for (TextDataType t : TextDataType.values()) {
            if (t.getType() == type) {
                return t;
            }
        }

        return Normal;
    }
}
