/*
 * Shows a live RTSP video feed on a SurfaceView and, when the feed cannot be shown, a tip text in
 * its place. Each constructor calls initARView, which inflates the layout, builds and
 * asynchronously prepares the player, and only then registers the surface callback that gives the
 * player its display once the surface exists. showStatue picks between the video surface and the
 * tip from the device connection and camera state. The host drives onResume, pause and release.
 * After release the field is null and nothing here creates a new player, so later onResume and
 * pause calls only refresh or do nothing.
 */
package com.garnovex.sdk4business.photogrammetry.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.sdk4business.util.NetworkUtil;
import com.garnovex.sdk4business.util.PhotoCommandUtil;
import com.garnovex.test.R;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerLayout extends RelativeLayout {

    /**
     * Created once in createPlayer; set back to null by release, after which the null checks in
     * onResume and pause skip it.
     */
    private IjkMediaPlayer mPlayer;
    /**
     * Assigned only here, so the RTSP branch in createPlayer is always taken.
     */
    private String mPath = "rtsp://10.1.1.1:8554/south0";
    private SurfaceView surfaceView;
    private TextView textTip1;

    public IjkPlayerLayout(Context context) {
        super(context);
        initARView(context);
    }

    public IjkPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initARView(context);
    }

    public IjkPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initARView(context);
    }

    public IjkPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initARView(context);

    }

    private void initARView(Context context) {

        inflate(context, R.layout.layout_ar_ijkplayer, this);
        surfaceView = findViewById(R.id.surface_view);
        textTip1 = findViewById(R.id.textTip1);
        PhotoCommandUtil.INSTANCE.setTwoCamera();
        // The player is built before the callback is added, so surfaceCreated finds mPlayer
        // already set when it attaches the display.
        createPlayer();
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                mPlayer.setOnErrorListener(mPlayErrorListener);
                mPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Log.e("Photosurfaceholder", width + "......" + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Log.e("Photosurfaceholder", "destory");
            }
        });


        // The cast requires the surface_view's parent in the inflated layout to be a FrameLayout;
        // any other parent throws ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        // Keeps a 960:640 frame at full screen width, multiplying before dividing to limit integer
        // truncation, e.g. width 1080 gives 1080 * 640 / 960 = 720.
        params.height = (ScreenUtils.getScreenWidth() * 640) / 960;
        surfaceView.setLayoutParams(params);
    }

    /**
     * Returns true for every error, reporting it as handled to the player.
     */
    private final IMediaPlayer.OnErrorListener mPlayErrorListener = (mp, what, extra) -> true;
    private void createPlayer() {
        // Guards against building a second player if this is ever called again.
        if (mPlayer == null) {
            //重置网络，3秒后再切换回移动网络
            NetworkUtil.resetNetWork(App.app);
            mPlayer = new IjkMediaPlayer();
            mPlayer.setSpeed(0);
            // The RTSP branch sets this key again, first to 0 and then to 1, after this call.
            mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            if (mPath.startsWith("rtsp")) {
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
                // Receives the RTSP media over TCP instead of the default UDP transport.
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);//禁用内部缓冲区
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max-buffer-size", 0);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 0);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1);  // 无限读
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer"); // live-stream
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 200);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 1);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 0);//对于直播内容，建议您设置为0，避免解码器预读帧
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5);//设置跳帧,该值为丢帧的最大帧数，一般设置为5即可
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 10);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fps", 10);//默认的帧率，一般设置为10f-12f之间
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probsize", 200);

                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
                // Turns audio off, so only video is decoded.
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "an", 1);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 0);
            }

            // A failing setDataSource only prints the stack trace, and prepareAsync is still
            // called below.
            try {
                mPlayer.setDataSource(mPath);
                mPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
                        LogUtils.d(width, height, sarNum, sarDen);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Returns at once; preparation runs in the background, and with start-on-prepared set
            // the stream starts when it is ready, whether or not the surface exists yet.
            mPlayer.prepareAsync();

        }

        // Posted outside the null guard on the main looper, so each call of createPlayer schedules
        // one switch back to mobile data 3000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                NetworkUtil.changeMobileNetWork(App.app);
            }
        }, 3000);

    }


    /**
     * The checks run in order, so the connection tip wins over the camera tip. The link must be
     * connected and of type Socket or WLAN, and the GNSS content must report two cameras, before
     * the video surface is shown.
     */
    public void showStatue() {
        if (!DeviceManager.rtkDevice.isConnected()
                || (DeviceManager.rtkDevice.getDataLinkType() != DeviceType.Socket && DeviceManager.rtkDevice.getDataLinkType() != DeviceType.WLAN)) {
            textTip1.setVisibility(VISIBLE);
            surfaceView.setVisibility(GONE);
            textTip1.setText(getResources().getString(R.string.device_connect_tip_2));
            return;
        }
        if (!GnssDeviceUtils.getGnss().getContent().isTwoCamera()) {
            textTip1.setVisibility(VISIBLE);
            textTip1.setText(getResources().getString(R.string.device_connect_tip_3));
            surfaceView.setVisibility(GONE);
            return;
        }
        surfaceView.setVisibility(VISIBLE);
        textTip1.setVisibility(GONE);
    }


    /**
     * stop comes before release, and the null check makes a second call a no-op.
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            IjkMediaPlayer.native_profileEnd();
        }
    }

    public void onResume() {
        // Visibility is refreshed before playback resumes, so a device that dropped while paused
        // shows its tip.
        showStatue();
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }
}
