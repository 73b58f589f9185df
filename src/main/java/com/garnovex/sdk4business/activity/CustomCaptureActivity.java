/*
 * Scan screen passed to the barcode library's capture options.
 */
package com.garnovex.sdk4business.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CustomCaptureActivity extends  CaptureActivity{
}
