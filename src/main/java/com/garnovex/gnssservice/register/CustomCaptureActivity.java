package com.garnovex.gnssservice.register;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Reuses the barcode scanner library's CaptureActivity unchanged, as an activity class in this
 * package.
 */
public class CustomCaptureActivity extends CaptureActivity {
}
