/*
 * Implements IScanner with journeyapps ScanOptions. It builds an intent that opens
 * CaptureCompatibleActivity with fixed settings and starts it for a result. It also draws QR
 * bitmaps through CodeUtils.
 */
package com.garnovex.ui.scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.client.android.CodeUtils;
import com.journeyapps.barcodescanner.ScanOptions;

public class ZXingScanner implements IScanner{
    private Activity mActivity;
    /**
     * One options object is reused; setScanOptions rewrites the same fields each time, so repeated
     * calls build the same intent.
     */
    private ScanOptions mScanOptions;

    public ZXingScanner(Activity activity) {
        mActivity = activity;
        mScanOptions = new ScanOptions();
    }

    @Override
    public void startScan() {
        if (mActivity != null) {
            setScanOptions();
            Intent it = generateIntent();
            // The result arrives in the activity's onActivityResult with request code 1000.
            mActivity.startActivityForResult(it, 1000);
        }
    }

    @Override
    public void setScanOptions() {
        mScanOptions.setBeepEnabled(false);
        mScanOptions.setBarcodeImageEnabled(true);
        mScanOptions.setCameraId(0);
        mScanOptions.setCaptureActivity(CaptureCompatibleActivity.class);
        mScanOptions.setPrompt("请对准二维码扫描");
        mScanOptions.setOrientationLocked(false);
        // Timeout of 60000 ms, so the scan screen gives up after one minute.
        mScanOptions.setTimeout(60000);
        //true 一开始开启闪光灯
        mScanOptions.setTorchEnabled(false);
    }

    @Override
    public String getExtraString() {
        // Must match the key CaptureCompatibleActivity uses for results decoded from an image.
        return "SCAN_RESULT";
    }

    @Override
    public Bitmap generateQRCode(String text, int width, int height, Bitmap logo) {
        return CodeUtils.createImage(text, width, height, logo);
    }

    @Override
    public Intent generateIntent() {
        // Applies the options here too, so the intent gets the fixed settings even when called
        // without startScan.
        setScanOptions();
        return mScanOptions.createScanIntent(mActivity);
    }

    @Override
    public void openAlbumScan() {

    }

    @Override
    public void setCustomView() {

    }
}
