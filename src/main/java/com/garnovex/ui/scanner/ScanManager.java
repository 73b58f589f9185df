/*
 * Passes scan start, option setup, intent building and QR generation to the IScanner given at
 * construction; with a null scanner, every method does nothing or returns null.
 */
package com.garnovex.ui.scanner;

import android.content.Intent;
import android.graphics.Bitmap;

public class ScanManager {
    private IScanner mScanner;
    public ScanManager(IScanner scanner) {
        mScanner = scanner;
    }

    /**
     * 启动扫描设备
     */
    public void startScan() {
        if (mScanner != null){
            mScanner.startScan();
        }
    }

    /**
     * 获取启动扫描Intent参数
     */
    public String getRequestString() {
        // The key under which the scanned text comes back in the result intent.
        return mScanner != null ? mScanner.getExtraString() : null;
    }

    /**
     * 生成二维码
     */
    public Bitmap generateQRCode(String text, int width, int height, Bitmap logo) {
        return mScanner != null ? mScanner.generateQRCode(text, width, height, logo) : null;
    }

    /**
     * 设置扫描参数
     */
    public void setScanOptions() {
        if (mScanner != null){
            mScanner.setScanOptions();
        }
    }

    /**
     * 生成二维码扫描Intent
     */
    public Intent generateCaptureActivityIntent() {
        return mScanner != null ? mScanner.generateIntent() : null;
    }
}
