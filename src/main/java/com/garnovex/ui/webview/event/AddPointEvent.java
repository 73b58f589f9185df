/*
 * An immutable event with three coordinates; the fields are final and handlers read them directly.
 */
package com.garnovex.ui.webview.event;

/** A point (latitude B, longitude L, height H) that a web page asked to add. */
public class AddPointEvent {
    public final double B;
    public final double L;
    public final double H;

    public AddPointEvent(double B, double L, double H) {
        this.B = B;
        this.L = L;
        this.H = H;
    }
}
