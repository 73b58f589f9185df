// Stand-in for MPAndroidChart v3's Vector3 (com.github.mikephil.charting, not on Maven Central).
package com.github.mikephil.charting.matrix;

public final class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
