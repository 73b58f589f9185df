/*
 * Embeds a video preview from a fixed RTSP address and shows it only when the device state allows,
 * otherwise a tip text. Construction inflates the layout, calls PhotoCommandUtil.setTwoCamera,
 * creates and starts the player client, and sizes the texture to the full screen width at a
 * 960:640 ratio. The host forwards lifecycle calls: onResume checks the status again and resumes,
 * pause pauses, and release stops the client and drops it. Which view is visible depends on the
 * RTK device's connection, its data link type and the two-camera flag in the GNSS content.
 */
package com.garnovex.sdk4business.photogrammetry.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.sdk4business.util.NetworkUtil;
import com.garnovex.sdk4business.util.PhotoCommandUtil;
import com.garnovex.test.R;

import org.easydarwin.video.EasyPlayerClient;

public class EasyPlayerLayout extends RelativeLayout {
    private EasyPlayerClient mEasyPlayerClient;

    /**
     * The stream address is fixed here, and createPlayer starts it without checking it.
     */
    private String mPath = "rtsp://10.1.1.1:8554/south0";

    private TextureView surfaceView;
    private TextView textTip1;

    public EasyPlayerLayout(Context context) {
        super(context);
        // Every constructor goes through the same initialisation, so the player starts as soon as
        // the layout is built.
        initARView(context);
    }

    public EasyPlayerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initARView(context);
    }

    public EasyPlayerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initARView(context);
    }

    public EasyPlayerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initARView(context);
    }

    private void initARView(Context context) {
        inflate(context, R.layout.layout_easyplayer, this);
        surfaceView = findViewById(R.id.surface_view);
        textTip1 = findViewById(R.id.textTip1);
        PhotoCommandUtil.INSTANCE.setTwoCamera();
        createPlayer();

        // The cast needs the surface's parent in the inflated layout to be a FrameLayout; any
        // other parent type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();

        //按960*640的宽高比设置高度
        layoutParams.height = ScreenUtils.getScreenWidth() * 640 / 960;
        surfaceView.setLayoutParams(layoutParams);
    }

    private void createPlayer() {
        // The client is built only when none exists; after release nothing in this class builds it
        // again, so later pause and resume calls do nothing.
        if (mEasyPlayerClient == null) {
            NetworkUtil.resetNetWork(App.app);
            mEasyPlayerClient = new EasyPlayerClient(getContext(), surfaceView,
                    new ResultReceiver(new Handler(Looper.getMainLooper())) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            // The receiver only calls the superclass, so the client's results are
                            // not acted on.
                            super.onReceiveResult(resultCode, resultData);
                        }
                    }, null);

            mEasyPlayerClient.start(mPath, 1, 1, 3, "", "", null);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The mobile network change runs on the main looper 3000 ms after every createPlayer call,
        // whether or not a client was created in that call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NetworkUtil.changeMobileNetWork(App.app);
            }
        }, 3000);
    }

    public void showStatue() {
        // The preview is shown only when the RTK device is connected over Socket or WLAN and the
        // two-camera flag is set. The first condition that fails chooses which tip to show.
        if (!(DeviceManager.rtkDevice.isConnected() && (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.WLAN))) {
            surfaceView.setVisibility(GONE);
            textTip1.setVisibility(VISIBLE);
            textTip1.setText(getResources().getString(R.string.device_connect_tip_2));
        } else if (!GnssDeviceUtils.getGnss().getContent().isTwoCamera()) {
            surfaceView.setVisibility(GONE);
            textTip1.setVisibility(VISIBLE);
            textTip1.setText(getResources().getString(R.string.device_connect_tip_3));
        } else {
            surfaceView.setVisibility(VISIBLE);
            textTip1.setVisibility(GONE);
        }
    }

    public void release() {
        if (mEasyPlayerClient != null) {
            mEasyPlayerClient.stop();
            mEasyPlayerClient = null;
        }
    }

    public void onResume() {
        // Status is checked again on every resume, so connection changes made while paused are
        // shown.
        showStatue();
        if (mEasyPlayerClient != null) {
            mEasyPlayerClient.resume();
        }
    }

    public void pause() {
        if (mEasyPlayerClient != null) {
            mEasyPlayerClient.pause();
        }
    }
}
