/*
 * A scanner contract: option and custom-view setup, a normal scan or an album scan, an intent and
 * an extra string, and a QR bitmap of a given size with a logo.
 */
package com.garnovex.ui.scanner;

import android.content.Intent;
import android.graphics.Bitmap;

/** A code scanner: starts a scan, builds its intent and generates QR images. */
public interface IScanner {
    void startScan();

    void setScanOptions();

    String getExtraString();

    Bitmap generateQRCode(String text, int width, int height, Bitmap logo);

    Intent generateIntent();

    void openAlbumScan();

    void setCustomView();
}
