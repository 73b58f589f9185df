/*
 * Overlays stake-out guidance on a live camera video: an RTSP stream plays into a SurfaceView, and
 * a 70 ms timer projects the design point, line and polylines into screen pixels for the
 * ARSurfaceView drawn above it. Each tick reads the receiver's camera position and attitude
 * quaternion and projects targets through a TestProjection built from the camera calibration. It
 * then scales image pixels to screen pixels and clips off-screen targets to the view edge.
 * refreshData supplies the stake result and drives front/bottom camera switching, which on
 * dual-camera units needs three matching readings in a row. The host pairs onResume with onPause
 * to start and stop the timer, sensors and device listener, and calls release to free the player.
 */
package com.garnovex.sdk4business.ar;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.github.mikephil.charting.matrix.Vector3;
import com.garnovex.app.App;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.sdk4business.SdkServiceApi;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.impl.GarnoVexDeviceListener;
import com.garnovex.sdk4business.manage.LineStakeManager;
import com.garnovex.sdk4business.manage.SettingOutManager;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.sdk4business.util.NetworkUtil;
import com.garnovex.sdk4business.util.PhotoCommandUtil;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.joml.Quaterniond;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.proj4j.datum.Ellipsoid;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Work is split across threads. Clicks, visibility and layout run on the UI thread, and the sensor
 * callback writes the phone heading into degree. calculate runs on a Timer thread and writes cx,
 * cy, cx1, cy1 and the arView values directly; only camera layout changes are posted back to the
 * UI thread.
 */
public class ARFrameLayout extends RelativeLayout {

    /**
     * Identifiers of the two camera views. currentCamera holds one of them, or is empty before the
     * first choice, and the bottom one is sent in the camera.PARA command at start-up.
     */
    public static final String CAMERA_FRONT = "0|0|M";
    public static final String CAMERA_BOTTOM = "1|0|4";

    private SensorManager sensorManager;
    private Sensor accelerometer;//加速度传感器
    private Sensor magnetic;//地磁场传感器

    private Polygon polygon;
    private SurfaceView surfaceView;
    private ARSurfaceView arView;
    private ImageView imgAr;
    private ImageView imgPoint;
    private ImageView imgSetting;
    private IjkMediaPlayer mPlayer;
    private LinearLayout stakeoutToolbarView;

    //region 自动导航
    private ImageView tvAutoNearest;
    //endregion 自动导航

    public ARFrameLayout(Context context) {
        // Each constructor ends in initARView, so views, click handlers, sensors and the
        // projection exist before any other call.
        super(context);
        initARView(context);
    }

    public ARFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initARView(context);
    }

    public ARFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initARView(context);
    }

    public ARFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initARView(context);
    }

    /**
     * Created in onResume, then cancelled and cleared in onPause; a null timer means the per-frame
     * calculation is not running.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;

    public void setOnClickListener(onOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Toolbar callbacks. Each click is forwarded to the matching method only when a listener is
     * set, and is ignored otherwise.
     */
    public interface onOnClickListener {
        void clickPoint();

        void clickSetting();

        //region 自动导航
        void onNextPoint();

        void onLastPoint();

        void onNextLine();

        void onLastLine();

        void onNearestPointClick();

        //endregion 自动导航
    }

    private onOnClickListener onClickListener = null;

    //ARFrame 隐藏监听
    public interface onDismissListener {
        void onDismiss();
    }

    /**
     * Notified when the overlay closes itself, either from the close icon or from a player error.
     */
    private onDismissListener dismissListener;

    /**
     * Consecutive refreshData readings favouring the front or the bottom camera. checkWhichCamera
     * resets one counter whenever it increments the other, so a later switch needs three readings
     * in a row.
     */
    private int useFrontCameraCount = 0;
    private int useBottomCameraCount = 0;
    private String currentCamera = "";

    /**
     * Size in pixels of the front-camera surface. The defaults hold until
     * setCameraLayoutParams(false) replaces them with screen width by width*1080/1920;
     * transPX_width2 and transPX_height2 scale 1920x1080 image pixels by these values.
     */
    private double cameraW2 = 1080;
    private double cameraH2 = 720;

    //region 自动导航
    private static final double MAX_CALIBRATION_ANGLE = 315;
    /**
     * Band used by isMisaligned: heading differences strictly between 45 and 315 degrees count as
     * misaligned.
     */
    private static final double MIN_CALIBRATION_ANGLE = 45;
    //中心点屏幕坐标
    private float cx1 = 0;
    private float cy1 = 0;

    //目标点屏幕坐标
    private float cx = 0;
    /**
     * isDrawTargetRange may move these onto the view edge when the target falls outside the image.
     */
    private float cy = 0;

    /**
     * Shared JTS factory for the clipping shapes built in onMeasure and for the lines built in
     * each pass.
     */
    private GeometryFactory geometryFactory;

    //region 自动导航
    private LineString arViewBound;
    /**
     * Latest stake result from refreshData. calculate copies it into a local first, so a
     * concurrent refreshData cannot swap it mid-pass, and the timer skips ticks while it is null.
     */
    private tagStakeResult stakeResult;

    //endregion 自动导航

    private final IMediaPlayer.OnErrorListener mPlayErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            // On a playback error the dismiss listener is told first and then the overlay hides
            // itself; returning true reports the error as handled.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            hide();
            return true;
        }
    };

    /**
     * Sources of the screen polylines. lineCoordinateList is replaced in every line-mode pass from
     * LineStakeManager; cadCoordinateList starts empty and is projected only in CadStake mode.
     */
    List<Coordinate> cadCoordinateList = null;
    List<Coordinate> lineCoordinateList = null;

    /**
     * Set when a JTS geometry operation throws. The next calculate pass clears it and returns
     * early, so one failed frame skips the following update.
     */
    private boolean hasException = false;

    /**
     * Latest raw readings used by calculateOrientation; the sensor listener replaces each array
     * with the event's values array.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];
    /**
     * Phone heading in degrees from the sensor callback, 0 to 360 on H7/H8 models. calculate
     * compares it with the camera heading taken from the quaternion.
     */
    private float degree;

    /**
     * Built once in initARView from the calibration; calculate and refreshCameraParam both use
     * this instance.
     */
    private TestProjection projection = null;

    private Handler handler;

    /**
     * Bottom-camera image size in pixels. transPX_width and transPX_height map this 640x960 frame
     * onto the view, and the same numbers set the off-image bounds and the aspect of arViewBound.
     */
    private final double CCD_W_P = 640;

    private final double CCD_H_P = 960;

    /**
     * True from onPause or release until onResume; refreshData skips camera switching while it is
     * set.
     */
    private boolean isPause = false;

    /**
     * Measured size from onMeasure. transPX_height scales by heightPixels, while transPX_width
     * scales by getWidth().
     */
    int widthPixels, heightPixels;

    //region 自动导航

    private boolean isH7orH8() {
        // Chooses the heading source: accelerometer plus magnetometer on H7/H8 models, the
        // orientation sensor on all others.
        return Build.MODEL.contains("H7") || Build.MODEL.contains("H8");
    }

    SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // On H7/H8 each event refreshes only its own sensor's array, and the azimuth is
            // recomputed from the pair every time. On other models the orientation sensor's first
            // value is taken directly as the heading.
            if (isH7orH8()) {
                // 判断当前是加速度传感器还是地磁传感器
                if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    accelerometerValues = sensorEvent.values;
                }
                if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    magneticFieldValues = sensorEvent.values;
                }
                calculateOrientation();
            } else {
                degree = sensorEvent.values[0];
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };


    /**
     * Latest location from the device listener. Its height decides in calculate whether target and
     * camera keep real heights or are flattened; it starts as an empty object so calculate can
     * read it before the first fix.
     */
    private SdkGnssLocation southLocation = new SdkGnssLocation();

    /**
     * Builds the rotation matrix from the last gravity and magnetic readings and takes the
     * azimuth, which getOrientation returns in radians from -pi to pi. After conversion to
     * degrees, negative values are shifted by 360, so -90 becomes 270 and the heading stays within
     * 0..360.
     */
    private void calculateOrientation() {
        float[] values = new float[3];
        float[] R = new float[9];

        // 根据加速计和地磁场数据获取旋转矩阵
        SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticFieldValues);

        // 根据旋转矩阵计算方位角
        SensorManager.getOrientation(R, values);

        // 将弧度值转换为角度值
        values[0] = (float) Math.toDegrees(values[0]);

        // 判断正北
        if (values[0] < 0) {
            degree = values[0] + 360;
        } else {
            degree = values[0];
        }
    }

    /**
     * Stores each location the SDK pushes. It is registered in onResume only when SdkServiceApi
     * reports a connection, and unregistered in onPause and release.
     */
    private GarnoVexDeviceListener garnoVexDeviceListener = new GarnoVexDeviceListener() {

        @Override
        public void onGarnoVexDeviceLocation(SdkGnssLocation gnssLocation) {
            southLocation = gnssLocation;
        }
    };
    //endregion 自动导航

    private void initARView(Context context) {
        // Inflates the layout into this view and wires the toolbar icons to onOnClickListener. The
        // lookups below depend on this inflate having run first.
        inflate(context, R.layout.layout_arframe, this);
        surfaceView = findViewById(R.id.surface_view);
        arView = findViewById(R.id.arView);
        imgAr = findViewById(R.id.img_ar);
        imgPoint = findViewById(R.id.img_point);
        imgSetting = findViewById(R.id.img_setting);

        //region 自动导航
        tvAutoNearest = findViewById(R.id.ivAutoNearest);
        // The nearest-point icon only forwards to onNearestPointClick; choosing the point is left
        // to the listener.
        tvAutoNearest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onNearestPointClick();
                }
            }
        });
        //endregion 自动导航

        arView.setBackgroundResource(0);

        // The close icon pauses playback, hides the overlay and then notifies the dismiss
        // listener. mPlayer is kept, so showing the overlay again restarts the same player.
        imgAr.setOnClickListener(view -> {
            if (mPlayer != null) {
                mPlayer.pause();
            }

            hide();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });

        geometryFactory = new GeometryFactory();

        findViewById(R.id.img_setting).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.clickSetting();
            }
        });

        findViewById(R.id.img_point).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.clickPoint();
            }
        });

        //region 自动导航
        findViewById(R.id.ivLastPoint).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onLastPoint();
            }
        });

        findViewById(R.id.ivNextPoint).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onNextPoint();
            }
        });

        findViewById(R.id.ivLastLine).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onLastLine();
            }
        });

        findViewById(R.id.ivNextLine).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onNextLine();
            }
        });

        //endregion 自动导航

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The player may not exist yet when the surface appears, so it is created here,
                // and the display is attached on every surface creation. surfaceDestroyed leaves
                // the player untouched.
                if (mPlayer == null) {
                    createPlayer();
                }
                mPlayer.setDisplay(surfaceHolder);
                mPlayer.start();
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Log.e("surfaceholder", width + "......" + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Log.e("surfaceholder", "destory");

            }
        });

        // Selects the bottom camera on the receiver and requests the camera parameters at
        // start-up; checkWhichCamera later switches views through PhotoCommandUtil.
        RTKSendCommand.sendCommand("#sic,,set,camera.PARA," + ARFrameLayout.CAMERA_BOTTOM);
        RTKSendCommand.getCameraPara();

        stakeoutToolbarView = findViewById(R.id.stakeoutToolbarView);
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        //初始化加速度传感器与地磁传感器
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        //region 自动导航
        cadCoordinateList = new ArrayList<>();
        lineCoordinateList = new ArrayList<>();
        //endregion 自动导航

        //初始化Projection 参数
        GpsDefaultContent gpsDefaultContent = (GpsDefaultContent) GnssDeviceUtils.getGnss().getContent();
        // Projection intrinsics come from the calibration values fx, fy, u and v in the GNSS
        // content, which is cast to GpsDefaultContent. refreshCameraParam reloads them later into
        // the same projection.
        projection = new TestProjection(gpsDefaultContent.getCameraCalibrationParaFx(),
                gpsDefaultContent.getCameraCalibrationParaFy(),
                gpsDefaultContent.getCameraCalibrationParaU(),
                gpsDefaultContent.getCameraCalibrationParaV());

        // Main-looper handler used for the delayed network switch after the player starts; release
        // removes its pending callbacks.
        handler = new Handler(Looper.getMainLooper());
    }

    //region 自动导航
    private void registerSensorListener() {
        if (isH7orH8()) {
            // The accelerometer is sampled at game rate and the magnetometer at UI rate, both with
            // zero maximum report latency. Other models use the orientation sensor at the fastest
            // rate.
            sensorManager.registerListener(sensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_GAME, 0); // 第三个参数为采样频率
            sensorManager.registerListener(sensorEventListener, magnetic, SensorManager.SENSOR_DELAY_UI, 0); // 第三个参数为采样频率
        } else {
            Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(sensorEventListener, orientationSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    private void unregisterSensorListener() {
        if (sensorManager != null) {
            // One call removes the listener from all sensors at once, so both H7/H8 registrations
            // are dropped together.
            sensorManager.unregisterListener(sensorEventListener);
        }
    }
    //endregion

    /**
     * 图像的像素坐标转变成屏幕分辨率的像素坐标
     *
     * @param value 图像像素坐标
     */
    private float transPX_width2(double value) {
        // Maps an x in the 1920-wide front image onto the front surface width: with cameraW2 at
        // 1080, x = 960 gives 540.
        return (float) (value * cameraW2 / 1920d);
    }

    private float transPX_height2(double value) {
        // Maps a y in the 1080-high front image onto the surface height: with cameraH2 at 607, y =
        // 540 gives 303.5.
        return (float) (value * cameraH2 / 1080d);
    }

    private float transPX_width(double value) {
        // Bottom-camera mapping that spreads the 640-wide image over the current view width: a
        // view width of 1080 and x = 320 give 540.
        return (float) (getWidth() * value / CCD_W_P);
    }

    private float transPX_height(double value) {
        // Uses the measured height over 960 rows: a height of 1920 and y = 480 give 960.
        return (float) (heightPixels * value / CCD_H_P);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //region 自动导航
        widthPixels = getMeasuredWidth();
        heightPixels = getMeasuredHeight();

        int windowWidth = getMeasuredWidth();
        // arViewBound is a closed ring of width by width*960/640, the bottom-image aspect, rather
        // than the view height. A width of 1080 gives a 1080x1620 frame, and isDrawTargetRange
        // intersects against this ring's edge.
        int windowHeight = windowWidth * 960 / 640;
        CoordinateList coordinates = new CoordinateList();
        coordinates.add(new Coordinate(0, 0));
        coordinates.add(new Coordinate(windowWidth, 0));
        coordinates.add(new Coordinate(windowWidth, windowHeight));
        coordinates.add(new Coordinate(0, windowHeight));
        coordinates.add(new Coordinate(0, 0));
        arViewBound = geometryFactory.createLineString(coordinates.toCoordinateArray());

        // Filled rectangle covering the whole measured view; calculate clips the centre-to-target
        // line with it to get the on-screen length.
        polygon = geometryFactory.createPolygon(new Coordinate[]
                {
                        new Coordinate(0, 0),
                        new Coordinate(0, heightPixels),
                        new Coordinate(widthPixels, heightPixels),
                        new Coordinate(widthPixels, 0),
                        new Coordinate(0, 0)
                });
        //endregion 自动导航
    }

    //拉伸
    private void stretching(float nowWidth, float nowHeight) {
        Matrix mMatrix = new Matrix();
        //当前view的宽高于640 × 960
        float scaleX = nowWidth / 640;
        float scaleY = nowHeight / 960;

        //当前view宽高相对于640 × 960的宽高倍数
        float scaleWidth = 640 / nowWidth;
        float scaleHeight = 960 / nowHeight;

        mMatrix.preScale(scaleWidth, scaleHeight);

        if (scaleX >= scaleY) {
            //以y轴为基准
            mMatrix.preScale(scaleY, scaleY);
            float disX = nowWidth - (scaleY * 640);
            mMatrix.postTranslate(disX / 2, 0);
        } else {
            //以x轴为基准
            mMatrix.preScale(scaleX, scaleX);
            float disY = nowHeight - (scaleX * 960);

            mMatrix.postTranslate(0, disY / 2);
        }
    }

    private void createPlayer() {
        // Builds the player once per instance, until release clears it. The options trade
        // buffering for latency: TCP transport, no packet buffering, a small probe size, frame
        // dropping, a 10 fps cap, mediacodec switched off and no audio.
        if (mPlayer == null) {
            NetworkUtil.resetNetWork(App.app);
            mPlayer = new IjkMediaPlayer();
            mPlayer.setSpeed(0);
            mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L);
            String videoPath = "rtsp://10.1.1.1:8554/south0";

            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (!TextUtils.isEmpty(videoPath) && videoPath.startsWith("rtsp")) {
                if (videoPath.startsWith("rtsp")) {
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
                }
                mPlayer.setVolume(1f, 1f);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0L);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0L);
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0L);

                {
                    // 减少缓存（减少延迟）
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "rtsp_transport", "tcp");
                    // 设置ffplay分析Stream索引的时候，分析流的时间
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration",
                            100L);
                    // 该参数控制着ffplay开始播放之前读取的初始数据量，这些数据被缓存在缓冲区里
                    // 调小该参数可减少播放延迟
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "flush_packets", 1);
                    //在获取到足够的数据之前是否暂停
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "start-on-prepared", 0L);
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
                    //packet-buffering：indicates whether the player should buffer network data before playing. ：是否立即加载
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "packet-buffering", 0);
                    //max-buffer-size：represents the size of the packet buffer in bytes. This attribute is only used when the packet-buffering attribute is enabled. 如果packet-buffering开启的话，则该项表示缓冲的最大大小，单位为byte
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "max-buffer-size", 0L);
                    //在开始播放之前的缓冲时长
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2L);
                    //缓存最大持续时间
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "max_cached_duration", 0L);
                    // 无限缓冲
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1L);
                    // 不缓存，减少延迟
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "fflags", "nobuffer");
                    //是否有限制的探测数据大小来确定编解码器。此数据存储在ffplay中自动分析流时使用。缓冲最大
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "probesize", 200L);

                    /***************hls*****************************/
                    //是否重连
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "reconnect", 1);
                    //应该是禁用了ffplay的自动检测ts链接。
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                            "http-detect-range-support", 0L);
                    /***************hls*****************************/

                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L);
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 0L);
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5);// 丢帧阈值
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 10);// 设置最大帧率
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fps", 10);
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probsize", 200);
                    // 关闭DNS的缓存开关
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "an", 1);// 不播放声音
                    mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 0);
                }
                // A failed setDataSource is only printed, and prepareAsync still runs. Errors
                // reported after the listener is attached go to mPlayErrorListener, which hides
                // the overlay.
                try {
                    mPlayer.setDataSource(videoPath);
                    mPlayer.setOnVideoSizeChangedListener((mp, width, height, sar_num, sar_den) -> {
                        LogUtils.d(width, height, sar_num, sar_den); //分辨率
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mPlayer.prepareAsync();
                mPlayer.setOnErrorListener(mPlayErrorListener);
                // Three seconds later NetworkUtil.changeMobileNetWork runs on the main thread with
                // the current activity; release removes it if it is still pending. It pairs with
                // resetNetWork at the top of this method.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NetworkUtil.changeMobileNetWork(DataSourceGlobalUtil.currentActivity);
                    }
                }, 3000);
            }
        }
    }

    private void hide() {

        // Hides this view and both children. Setting this view to GONE also lets
        // onVisibilityChanged pause the player.
        setVisibility(View.GONE);
        arView.setVisibility(View.GONE);
        surfaceView.setVisibility(View.GONE);
    }

    public void refreshData(tagStakeResult data) {
        // The result reaches arView at once, even while paused; only the camera choice waits for a
        // visible, resumed overlay. A null result is passed on too, and it makes the timer skip
        // its calculations.
        stakeResult = data;
        arView.setStakeResult(data);

        if (data != null) {
            if (!isPause && getVisibility() == VISIBLE) {
                checkWhichCamera(data.getDistance());
            }
        }
    }

    public void setDismissListener(onDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void release() {
        // Marks the overlay paused, stops and frees the player and clears it so the next show
        // builds a new one. It then drops the device listener and any delayed network switch.
        isPause = true;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            IjkMediaPlayer.native_profileEnd();
        }

        //取消注册蓝牙监听
        if (null != garnoVexDeviceListener) {
            SdkServiceApi.unRegisterListener(garnoVexDeviceListener);
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void onPause() {
        // Stops the per-frame timer and the heading sensors and drops the device listener;
        // onResume restarts all three.
        isPause = true;
        //取消注册蓝牙监听
        if (null != garnoVexDeviceListener) {
            SdkServiceApi.unRegisterListener(garnoVexDeviceListener);
        }

        if (arView != null) {
            if (timer != null) {
                timer.cancel();
                timerTask.cancel();
                timer = null;
                timerTask = null;
            }

            //解除方位角注册监听
            unregisterSensorListener();
        }
    }

    public void onResume() {
        // Starts a fresh 70 ms timer, about 14 passes a second, whose task does nothing while
        // there is no stake result or the overlay is not visible. onPause cancels that timer, so
        // each onResume should be followed by an onPause before the next one.
        isPause = false;
        if (arView != null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (stakeResult == null) return;

                    if (getVisibility() != View.VISIBLE) {
                        return;
                    }

                    // The lock is taken on the class, so passes from every instance of this layout
                    // run one at a time.
                    synchronized (ARFrameLayout.class) {
                        calculate();
                    }
                }
            };
            timer.schedule(timerTask, 0, 70);

            registerSensorListener();

            // The device listener is added only if a connection already exists; a connection made
            // later is not picked up until the next onResume.
            if (SdkServiceApi.isConnected()) {
                //注册蓝牙监听
                SdkServiceApi.registerListener(garnoVexDeviceListener);
            }

            // The children copy this view's visibility, so resuming while hidden keeps the video
            // and the overlay hidden.
            arView.setVisibility(getVisibility());
            surfaceView.setVisibility(getVisibility());
        }

        if (stakeoutToolbarView != null) {
            stakeoutToolbarView.setVisibility(VISIBLE);
            // Sets the toolbar buttons per mode. Point stake shows previous/next point, line and
            // CAD stake hide all four navigation buttons, and CAD keeps imgAr and hides the point
            // icon. Other modes leave visibility as it was.
            switch (DataSourceGlobalUtil.workMode) {
                case PointStake:
                    imgAr.setVisibility(View.INVISIBLE);
                    imgPoint.setVisibility(View.VISIBLE);
                    imgSetting.setVisibility(View.VISIBLE);
                    findViewById(R.id.ivLastPoint).setVisibility(View.VISIBLE);
                    findViewById(R.id.ivNextPoint).setVisibility(View.VISIBLE);
                    findViewById(R.id.ivLastLine).setVisibility(View.GONE);
                    findViewById(R.id.ivNextLine).setVisibility(View.GONE);
                    break;
                case LineStake:
                    imgAr.setVisibility(View.INVISIBLE);
                    findViewById(R.id.ivLastPoint).setVisibility(View.GONE);
                    findViewById(R.id.ivNextPoint).setVisibility(View.GONE);
                    findViewById(R.id.ivLastLine).setVisibility(View.GONE);
                    findViewById(R.id.ivNextLine).setVisibility(View.GONE);
                    break;
                case CadStake:
                    findViewById(R.id.ivLastPoint).setVisibility(View.GONE);
                    findViewById(R.id.ivNextPoint).setVisibility(View.GONE);
                    findViewById(R.id.ivLastLine).setVisibility(View.GONE);
                    findViewById(R.id.ivNextLine).setVisibility(View.GONE);
                    imgPoint.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Reacts only to this view's own visibility; changes dispatched from ancestors are
        // ignored.
        if (changedView == this) {
            if (visibility == VISIBLE) {
                // Showing the overlay starts playback, creating the player first if none exists,
                // for example after release.
                if (mPlayer == null) {
                    createPlayer();
                }
                mPlayer.start();
                arView.setVisibility(VISIBLE);
                surfaceView.setVisibility(VISIBLE);
                imgSetting.setVisibility(VISIBLE);

                if (stakeoutToolbarView != null) {
                    stakeoutToolbarView.setVisibility(GONE);
                    imgPoint.setVisibility(VISIBLE);
                    // Picks the library icon for the mode. The CAD case hides the toolbar and the
                    // point icon, while the other listed modes and the default show both.
                    switch (DataSourceGlobalUtil.workMode) {
                        case PointStake:
                            imgPoint.setImageResource(R.drawable.ic_arframe_point);
                            imgSetting.setVisibility(VISIBLE);
                            imgPoint.setVisibility(VISIBLE);
                            stakeoutToolbarView.setVisibility(VISIBLE);
                            break;
                        case LineStake:
                            imgPoint.setImageResource(R.drawable.selector_survey_button_stakeout_line_library);
                            imgSetting.setVisibility(VISIBLE);
                            imgPoint.setVisibility(VISIBLE);
                            stakeoutToolbarView.setVisibility(VISIBLE);
                            break;
                        case CadStake:
                            imgPoint.setImageResource(R.drawable.selector_survey_button_stakeout_point_library);
                            imgSetting.setVisibility(VISIBLE);
                            imgPoint.setVisibility(GONE);
                            stakeoutToolbarView.setVisibility(GONE);
                            break;
                        case LinePileStake:
                            imgPoint.setImageResource(R.drawable.selector_survey_button_stakeout_line_library);
                            imgSetting.setVisibility(VISIBLE);
                            imgPoint.setVisibility(VISIBLE);
                            stakeoutToolbarView.setVisibility(VISIBLE);
                            break;

                        default:
                            imgSetting.setVisibility(VISIBLE);
                            imgPoint.setVisibility(VISIBLE);
                            stakeoutToolbarView.setVisibility(VISIBLE);
                            break;
                    }
                }

                Log.i("Show", "ARSurfaceLayout VISIBLE");
            } else {
                Log.i("Show", "ARSurfaceLayout GONE");
                // Hiding only pauses playback; the player and its stream stay open until release.
                if (mPlayer != null) {
                    mPlayer.pause();
                }

                surfaceView.setVisibility(GONE);
                arView.setVisibility(GONE);
            }
        }
    }

    private void calculate() {
        // Reads the latest receiver data and a snapshot of the stake result. If either is missing
        // the pass ends without touching arView, so the last drawn frame stays on screen.
        Nmea0183Data gnssData = GnssDeviceUtils.getNmea0183Data();
        tagStakeResult curStakeResult = stakeResult;

        if (gnssData == null || curStakeResult == null) {
            return;
        }

        //region 自动导航 计算目标点
        double[] blh = null;
        double[] lineStartBlh = null;
        double[] lineEndBlh = null;
        // Picks the design point by mode. Line modes take the current point, the line's end points
        // and its vertex list from LineStakeManager, and point mode takes the current point from
        // SettingOutManager. The blh arrays hold latitude, longitude and height, reordered below
        // into Coordinate x = longitude, y = latitude, z = height.
        if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake
                || DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LinePileStake) {
            blh = LineStakeManager.getInstance().getCurBlh();
            lineStartBlh = LineStakeManager.getInstance().getStartCoordinate();
            lineEndBlh = LineStakeManager.getInstance().getEndCoordinate();
            lineCoordinateList = LineStakeManager.getInstance().getLineCoordinateList();
        } else if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.CadStake) {

        } else if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.PointStake) {
            blh = SettingOutManager.getInstance().getCurBlh();
        }

        if (blh == null) return;
        //endregion 自动导航

        Quaterniond quaternion = new Quaterniond(
                gnssData.cameraTrueQuaterniondX,
                gnssData.cameraTrueQuaterniondY,
                gnssData.cameraTrueQuaterniondZ,
                gnssData.cameraTrueQuaterniondW).conjugate();

        // The conjugated camera quaternion feeds the Euler heading and every BLH2Camera call,
        // while getPointInEnu below receives the unconjugated one.
        Vector3 quaternionEular = quaternion2Eular(quaternion);

        Quaterniond quaternion2 = new Quaterniond(
                gnssData.cameraTrueQuaterniondX,
                gnssData.cameraTrueQuaterniondY,
                gnssData.cameraTrueQuaterniondZ,
                gnssData.cameraTrueQuaterniondW);

        Vector3d point = projection.getPointInEnu(quaternion2);

        Coordinate current = null;
        Coordinate target = null;
        Coordinate startCoordinate = null;
        Coordinate endCoordinate = null;

        if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake
                || DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LinePileStake) {
            // Real heights are kept only when the receiver height is within 0.7 of the design
            // height. Otherwise the target and the line ends go to height 0 and the camera to
            // -point.z, the negated z from getPointInEnu; a receiver 2.0 above the design height
            // takes that flattened branch.
            if (Math.abs(southLocation.getH() - blh[2]) < 0.7) {
                target = new Coordinate(blh[1], blh[0], blh[2]);
                current = new Coordinate(gnssData.cameraLon, gnssData.cameraLat, gnssData.cameraAlt);

                if (lineStartBlh != null && lineEndBlh != null) {
                    startCoordinate = new Coordinate(lineStartBlh[1], lineStartBlh[0], lineStartBlh[2]);
                    endCoordinate = new Coordinate(lineEndBlh[1], lineEndBlh[0], lineEndBlh[2]);
                }
            } else {
                target = new Coordinate(blh[1], blh[0], 0);
                current = new Coordinate(gnssData.cameraLon, gnssData.cameraLat, -point.z);

                if (lineStartBlh != null && lineEndBlh != null) {
                    startCoordinate = new Coordinate(lineStartBlh[1], lineStartBlh[0], 0);
                    endCoordinate = new Coordinate(lineEndBlh[1], lineEndBlh[0], 0);
                }
            }
        } else if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.CadStake) {
            target = new Coordinate(blh[1], blh[0], 0);
            current = new Coordinate(gnssData.cameraLon, gnssData.cameraLat, -point.z);
        } else if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.PointStake) {
            // Point mode uses the same choice with a tighter 0.5 band against the design height
            // from SettingOutManager, so a 0.3 difference keeps real heights.
            if (Math.abs(southLocation.getH() - SettingOutManager.getInstance().getTarPointDesignH()) < 0.5) {
                target = new Coordinate(blh[1], blh[0], blh[2]);
                current = new Coordinate(gnssData.cameraLon, gnssData.cameraLat, gnssData.cameraAlt);
            } else {
                target = new Coordinate(blh[1], blh[0], 0);
                current = new Coordinate(gnssData.cameraLon, gnssData.cameraLat, -point.z);
            }
        }

        // A geometry exception in the previous pass skips this whole pass once, before any
        // projection work.
        if (hasException) {
            hasException = false;
            return;
        }

        // centerPoint comes from BLH2Camera2 and becomes the start of the guide line. The
        // BLH2Camera results are read below as image pixels in x and y, with z choosing the
        // front-view layout.
        Vector2d centerPoint = projection.BLH2Camera2();

        Vector3d targetPoint = projection.BLH2Camera(Ellipsoid.WGS84, current, target, quaternion);

        //region 自动导航 直线放样
        Vector3d lineStart = null;
        if (startCoordinate != null) {
            lineStart = projection.BLH2Camera(Ellipsoid.WGS84, current, startCoordinate, quaternion);
        }

        Vector3d lineEnd = null;
        if (endCoordinate != null) {
            lineEnd = projection.BLH2Camera(Ellipsoid.WGS84, current, endCoordinate, quaternion);
        }
        //endregion 自动导航

        if (targetPoint != null && centerPoint != null) {
            //region 自动导航 直线放样
            float cxLineStart = 0;
            float cyLineStart = 0;
            float cxLineEnd = 0;
            float cyLineEnd = 0;

            if (lineStart != null) {
                cxLineStart = transPX_width(lineStart.x);
                cyLineStart = transPX_height(lineStart.y);
            }

            if (lineEnd != null) {
                cxLineEnd = transPX_width(lineEnd.x);
                cyLineEnd = transPX_height(lineEnd.y);
            }
            //endregion 自动导航

            boolean isOnImg = true;
            if (currentCamera.equalsIgnoreCase(CAMERA_FRONT)) {//前视摄像头计算中心点与目标点 坐标
                // For the front camera the 1920×1080 image is shown in a surface centred
                // vertically. h is the empty band above it. For example, heightPixels 1920 and
                // cameraH2 607 (a 1080-wide screen) give h = 656.5.
                float h = (float) ((heightPixels - cameraH2) / 2);
                // With z at 0 or above, the centre goes to the middle of the band below the image
                // and the target is shifted down by h: a height of 1920 and h = 656.5 give cy1 =
                // 1591.75. With a negative z the centre moves to mid-view and both target
                // coordinates are doubled.
                if (targetPoint.z >= 0) {
                    cx1 = getWidth() / 2f;
                    cy1 = (float) (getHeight() - h / 2);
                    cx = transPX_width2(targetPoint.x);
                    cy = h + transPX_height2(targetPoint.y);
                } else {
                    cx1 = getWidth() / 2f;
                    cy1 = getHeight() / 2f;
                    cx = transPX_width2(targetPoint.x) * 2f;
                    cy = (h + transPX_height2(targetPoint.y)) * 2f;
                }

                // Outside the 1920x1080 front image, isDrawTargetRange slides the target onto the
                // arViewBound edge and isOnImg becomes false, which is later passed to
                // setDrawTarget.
                if (targetPoint.x < 0 || targetPoint.y < 0 || targetPoint.x > 1920 || targetPoint.y > 1080) {
                    isOnImg = isDrawTargetRange();
                }
            } else {//底部摄像头计算中心点与目标点 坐标
                // The bottom view uses the 640x960 mapping for both points; a centre at (320, 480)
                // on a 1080x1920 view lands at (540, 960).
                cx1 = transPX_width(centerPoint.x);
                cy1 = transPX_height(centerPoint.y);

                cx = transPX_width(targetPoint.x);
                cy = transPX_height(targetPoint.y);

                if (targetPoint.x < 0 || targetPoint.y < 0 || targetPoint.x > CCD_W_P || targetPoint.y > CCD_H_P) {
                    isOnImg = isDrawTargetRange();
                }
            }

            //region 自动导航
            arView.setCx1(cx1);
            arView.setCy1(cy1);
            arView.setCx(cx);
            arView.setCy(cy);

            //直线放样 开始点-结束点
            arView.setLineStartCx(cxLineStart);
            arView.setLineStartCy(cyLineStart);
            arView.setLineEndCx(cxLineEnd);
            arView.setLineEndCy(cyLineEnd);

            //region 直线放样标志
            if (null != lineStart && null != lineEnd) {
                boolean mOverMileage = false;
                if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake
                        || DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LinePileStake) {
                    arView.setOverMileage(mOverMileage);
                    // In line modes the over-mileage flag is reset every pass and set only when
                    // the target lies outside the start-end box tested by onSegment while isOnImg
                    // holds. setOverTop gets true when the target is no farther from the start
                    // than from the end, for example 3 from the start and 40 from the end.
                    if (!onSegment(startCoordinate, endCoordinate, target)) {
                        if (isOnImg) {
                            arView.setOverMileage(true);
                            double startS = UnitConversion.getDistance(startCoordinate.y, startCoordinate.x, 0, target.y, target.x, 0);
                            double endS = UnitConversion.getDistance(endCoordinate.y, endCoordinate.x, 0, target.y, target.x, 0);
                            if (startS > endS) {
                                arView.setOverTop(false);
                            } else {
                                arView.setOverTop(true);
                            }
                        }
                    }
                }
            }
            //endregion 直线放样标志

            //直线线路 空值或非直线放样
            if (null == lineCoordinateList || lineCoordinateList.size() == 0
                    || !(DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake
                    || DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LinePileStake)) {
                // Polylines are sent only in line modes that have vertices; otherwise the previous
                // polyline is cleared.
                arView.setLineDrawPointTemps(null);
            } else {
                // Each vertex is projected from the same camera position and attitude as the
                // target, then scaled with transPX_width and transPX_height.
                List<Float> drawPointListTempX = new ArrayList<>();
                List<Float> drawPointListTempY = new ArrayList<>();

                for (int i = 0; i < lineCoordinateList.size(); i++) {
                    Coordinate coordinate = lineCoordinateList.get(i);
                    Vector3d pointDraw = projection.BLH2Camera(Ellipsoid.WGS84, current, coordinate, quaternion);
                    float x = transPX_width(pointDraw.x);
                    float y = transPX_height(pointDraw.y);

                    if (targetPoint.x <= -640 && targetPoint.y <= -960 && targetPoint.x >= 1280 && targetPoint.y >= 1920) {
                        continue;
                    }

                    drawPointListTempX.add(x);
                    drawPointListTempY.add(y);
                }

                // Fewer than two points cannot form a segment, so null is sent.
                if (drawPointListTempX.size() > 1) {
                    // n points become n-1 segments of four floats each: start x, start y, end x,
                    // end y. With three points p0, p1, p2 the arraycopy writes p0, p1 and the loop
                    // at i = 2 writes p1, p2, giving [p0, p1, p1, p2].
                    float[] floats = new float[drawPointListTempX.size() * 4 - 4];
                    float[] pointData = new float[2 * drawPointListTempX.size()];

                    for (int i = 0; i < drawPointListTempX.size(); i++) {
                        pointData[2 * i] = drawPointListTempX.get(i);
                        pointData[2 * i + 1] = drawPointListTempY.get(i);
                    }

                    // 将点序列展开为首尾相接的线段端点数组
                    System.arraycopy(pointData, 0, floats, 0, 4);
                    for (int i = 2; i < pointData.length - 3; i += 2) {
                        floats[2 * i] = pointData[i];
                        floats[2 * i + 1] = pointData[i + 1];
                        floats[2 * i + 2] = pointData[i + 2];
                        floats[2 * i + 3] = pointData[i + 3];
                    }

                    arView.setLineDrawPointTemps(floats);
                } else {
                    arView.setLineDrawPointTemps(null);
                }
            }

            //CAD空值或非CAD放样
            if (null == cadCoordinateList || cadCoordinateList.size() == 0
                    || DataSourceGlobalUtil.workMode != DataSourceGlobalUtil.WorkModeEnum.CadStake) {
                arView.setCadDrawPointTemps(null);
            } else {
                // CAD vertices go through the same projection, scaling and segment layout as the
                // line polyline above.
                List<Float> drawPointListTempX = new ArrayList<>();
                List<Float> drawPointListTempY = new ArrayList<>();
                for (int i = 0; i < cadCoordinateList.size(); i++) {
                    Coordinate coordinate = cadCoordinateList.get(i);
                    Vector3d pointDraw = projection.BLH2Camera(Ellipsoid.WGS84, current, coordinate, quaternion);
                    float x = transPX_width(pointDraw.x);
                    float y = transPX_height(pointDraw.y);

                    if (targetPoint.x <= -640 && targetPoint.y <= -960 && targetPoint.x >= 1280 && targetPoint.y >= 1920) {
                        continue;
                    }

                    drawPointListTempX.add(x);
                    drawPointListTempY.add(y);
                }

                if (drawPointListTempX.size() > 1) {
                    float[] floats = new float[drawPointListTempX.size() * 4 - 4];
                    float[] pointData = new float[2 * drawPointListTempX.size()];

                    for (int i = 0; i < drawPointListTempX.size(); i++) {
                        pointData[2 * i] = drawPointListTempX.get(i);
                        pointData[2 * i + 1] = drawPointListTempY.get(i);
                    }

                    System.arraycopy(pointData, 0, floats, 0, 4);
                    for (int i = 2; i < pointData.length - 3; i += 2) {
                        floats[2 * i] = pointData[i];
                        floats[2 * i + 1] = pointData[i + 1];
                        floats[2 * i + 2] = pointData[i + 2];
                        floats[2 * i + 3] = pointData[i + 3];
                    }

                    arView.setCadDrawPointTemps(floats);
                } else {
                    arView.setCadDrawPointTemps(null);
                }
            }

            // The stake result's own distance is passed on unchanged; the pixel length below is
            // computed separately.
            double srcDistance = curStakeResult.getDistance();
            arView.setCalculateDistance(srcDistance);

            double distance = 0;
            try {
                // Clips the centre-to-target screen line to the view rectangle and measures the
                // clipped piece. A centre at (540, 960) and a target at (540, -200) on a 1080x1920
                // view clip to a length of 960; only the first two coordinates are used, and fewer
                // than two leave the length at 0.
                LineString line = geometryFactory.createLineString(new Coordinate[]{new Coordinate(cx1, cy1), new Coordinate(cx, cy)});
                Geometry geometry = line.intersection(polygon);
                Coordinate[] coordinates = geometry.getCoordinates();
                if (coordinates.length > 1) {
                    double x1 = coordinates[0].x;
                    double y1 = coordinates[0].y;
                    double x2 = coordinates[1].x;
                    double y2 = coordinates[1].y;
                    distance = Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
                }
            } catch (Exception e) {
                // A failure flags the next pass to be skipped, while this pass still finishes with
                // a length of 0.
                hasException = true;
            }

            arView.setLintStrDistance(distance);
            double degree = 0;
            // Below 0.05 in the result's distance the azimuth stays 0. Otherwise getAzimuth
            // receives y before x, target first and centre second, and the result is mirrored to
            // 360 minus it.
            if (srcDistance >= 0.05) {
                degree = UnitConversion.getAzimuth(cy, cx, cy1, cx1);
                degree = 360 - degree;
            }

            arView.setAzimuth(degree);

            // Compares the camera heading, taken from the Euler z of the conjugated quaternion,
            // with the compass heading in the degree field. The local degree above shadows that
            // field, hence this.degree.
            double toD = changeHeading2Degree(quaternionEular.z);
            arView.setMisaligned(isMisaligned(toD, this.degree));
            arView.setDrawTarget(isOnImg);
        }
    }

    /**
     * Intersects the target-to-centre segment with the arViewBound ring and moves cx and cy to the
     * first crossing point; with no crossing the target stays where it was. It returns false,
     * which callers store as isOnImg, and an exception sets hasException.
     */
    private boolean isDrawTargetRange() {
        CoordinateList coordinateList = new CoordinateList();
        coordinateList.add(new Coordinate(cx, cy));
        coordinateList.add(new Coordinate(cx1, cy1));
        try {
            LineString arLineString = geometryFactory.createLineString(coordinateList.toCoordinateArray());
            Geometry geometry = arLineString.intersection(arViewBound);
            if (null != geometry) {
                Coordinate[] coordinates = geometry.getCoordinates();
                if (coordinates.length > 0) {
                    cx = (float) coordinates[0].x;
                    cy = (float) coordinates[0].y;
                }
            }
        } catch (Exception e) {
            hasException = true;
        }

        return false;
    }


    /**
     * Converts a quaternion to x, y, z angles in degrees. When test = w*y - x*z passes
     * ±0.4990234375 (0.5 times 0.998046875), the pitch is near ±90: y is set to ±90, x to 0 and z
     * to -2*sign*atan2(x, w), avoiding the unstable general formulas. Otherwise the atan2/asin
     * formulas apply; the identity quaternion gives 0, 0, 0.
     */
    public Vector3 quaternion2Eular(Quaterniond quaternionCur) {
        Vector3 vector3 = new Vector3();
        double test = quaternionCur.w * quaternionCur.y - quaternionCur.x * quaternionCur.z;
        if (test < -0.5f * 0.998046875f || test > 0.5f * 0.998046875f) {
            vector3.z = -2 * (float) sign(test) * (float) Math.atan2(quaternionCur.x, quaternionCur.w);
            vector3.y = (float) sign(test) * (float) Math.PI / 2.0f;
            vector3.x = 0f;
        } else {
            vector3.x = (float) Math.atan2(2 * (quaternionCur.y * quaternionCur.z + quaternionCur.w * quaternionCur.x), quaternionCur.w * quaternionCur.w - quaternionCur.x * quaternionCur.x - quaternionCur.y * quaternionCur.y + quaternionCur.z * quaternionCur.z);
            vector3.y = (float) Math.asin(-2 * (quaternionCur.x * quaternionCur.z - quaternionCur.w * quaternionCur.y));
            vector3.z = (float) Math.atan2(2 * (quaternionCur.x * quaternionCur.y + quaternionCur.w * quaternionCur.z), quaternionCur.w * quaternionCur.w + quaternionCur.x * quaternionCur.x - quaternionCur.y * quaternionCur.y - quaternionCur.z * quaternionCur.z);// roll(z轴)
        }

        vector3.x *= (float) (180d / Math.PI);// (数据的单位为弧度),转换为角度
        vector3.y *= (float) (180d / Math.PI);// (数据的单位为弧度),转换为角度
        vector3.z *= (float) (180d / Math.PI);// (数据的单位为弧度),转换为角度

        return vector3;
    }

    /**
     * Returns -1, 0 or 1 for the sign of value; NaN fails both tests and gives -1.
     */
    private int sign(double value) {
        if (value > 0) {
            return 1;
        } else if (value == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Returns true when checkPoint lies inside the inclusive box spanned by start and end in x and
     * y. For start (0,0) and end (10,5), the point (4,8) is outside because 8 > 5.
     */
    private boolean onSegment(Coordinate start, Coordinate end, Coordinate checkPoint) {
        double edX = end.x - start.x;
        double edY = end.y - start.y;
        double checkX = checkPoint.x - start.x;
        double checkY = checkPoint.y - start.y;

        double s1 = Math.abs(checkX * edY) * Math.pow(10, 8);
        double s2 = Math.abs(edX * checkY) * Math.pow(10, 8);

        String ss1 = String.format("%.4f", s1);
        String ss2 = String.format("%.4f", s2);

        return Math.min(start.x, end.x) <= checkPoint.x
                && checkPoint.x <= Math.max(start.x, end.x)
                && Math.min(start.y, end.y) <= checkPoint.y
                && checkPoint.y <= Math.max(start.y, end.y);
    }

    private boolean onSegment2(Vector2d start, Vector2d end, Vector2d checkPoint) {
        double edX = end.x - start.x;
        double edY = end.y - start.y;
        double checkX = checkPoint.x - start.x;
        double checkY = checkPoint.y - start.y;

        double s1 = Math.abs(checkX * edY) * Math.pow(10, 8);
        double s2 = Math.abs(edX * checkY) * Math.pow(10, 8);

        String ss1 = String.format("%.4f", s1);
        String ss2 = String.format("%.4f", s2);

        return Double.parseDouble(ss1) == Double.parseDouble(ss2)
                && Math.min(start.x, end.x) <= checkPoint.x
                && checkPoint.x <= Math.max(start.x, end.x)
                && Math.min(start.y, end.y) <= checkPoint.y
                && checkPoint.y <= Math.max(start.y, end.y);
    }

    // 偏航判断
    private boolean isMisaligned(double projectHeading, double targetHeading) {
        // Uses the raw difference without wrapping, so 350 against 10 (difference 340) counts as
        // aligned and 100 against 10 (difference 90) as misaligned.
        double difference = targetHeading - projectHeading;
        return Math.abs(difference) > MIN_CALIBRATION_ANGLE && Math.abs(difference) < MAX_CALIBRATION_ANGLE;
    }

    /**
     * Adds fix to heading and wraps the sum into 0..360 for sums above -360: 350 + 20 gives 10,
     * and 10 - 30 gives 340.
     */
    public double angleFix(double heading, double fix) {
        return (heading + fix + 360) % 360;
    }

    /**
     * Plain difference with no wrapping: 10 and 30 give -20.
     */
    public double antiAngleFix(double targetAngle, double defAngle) {
        return targetAngle - defAngle;
    }

    /**
     * Returns the overlay drawing view as a SurfaceView, not the video surface.
     */
    public SurfaceView getArView() {
        return arView;
    }

    /**
     * 判断当前视频是后置还是前置
     *
     * @param distance  距离大于近距离阈值时切换到前视，否则切换到底视；连续3次满足条件才切换，避免频繁切换影像
     */
    private void checkWhichCamera(double distance) {
        // Dual-camera units choose by distance: above getArMeterNear the front view is wanted,
        // otherwise the bottom one. The first call switches at once; after that, with a near
        // threshold of 3 and distances 5, 5, 5 while on bottom, the switch happens on the third
        // reading. Single-camera units use the bottom view unless front is current, and resend the
        // command and layout on each call.
        GpsDefaultContent content = (GpsDefaultContent) GnssDeviceUtils.getGnss().getContent();
        if (content != null && content.isTwoCamera()) {
            if (distance > DataSourceGlobalUtil.getArMeterNear()) {
                useFrontCameraCount += 1;
                useBottomCameraCount = 0;
                if (currentCamera.isEmpty()) {
                    currentCamera = CAMERA_FRONT;
                    setCameraLayoutParams(false);
                    // Switching to front calls openTvm(true) and setTwoCamera through
                    // PhotoCommandUtil; switching to bottom sends setARCamera.
                    PhotoCommandUtil.INSTANCE.openTvm(true);
                    PhotoCommandUtil.INSTANCE.setTwoCamera();
                } else if (currentCamera.equalsIgnoreCase(CAMERA_BOTTOM) && useFrontCameraCount >= 3) {
                    currentCamera = CAMERA_FRONT;
                    setCameraLayoutParams(false);
                    PhotoCommandUtil.INSTANCE.openTvm(true);
                    PhotoCommandUtil.INSTANCE.setTwoCamera();
                }
            } else {
                useBottomCameraCount += 1;
                useFrontCameraCount = 0;
                if (currentCamera.isEmpty()) {
                    currentCamera = CAMERA_BOTTOM;
                    setCameraLayoutParams(true);
                    PhotoCommandUtil.INSTANCE.setARCamera();
                } else if (currentCamera.equalsIgnoreCase(CAMERA_FRONT) && useBottomCameraCount >= 3) {
                    currentCamera = CAMERA_BOTTOM;
                    setCameraLayoutParams(true);
                    PhotoCommandUtil.INSTANCE.setARCamera();
                }
            }
        } else {
            if (!currentCamera.equalsIgnoreCase(CAMERA_FRONT)) {
                currentCamera = CAMERA_BOTTOM;
                PhotoCommandUtil.INSTANCE.setARCamera();
                setCameraLayoutParams(true);
            }
        }
    }

    /**
     * Posted so the layout change runs on the UI thread whatever thread calls checkWhichCamera.
     * Bottom fills the parent; front is screen width by width*1080/1920 (1080 gives 607 through
     * integer division), and those sizes feed transPX_width2 and transPX_height2. The surface's
     * layout params are cast to FrameLayout.LayoutParams.
     */
    private void setCameraLayoutParams(boolean isBottom) {
        post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
                if (isBottom) {
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = LayoutParams.MATCH_PARENT;
                } else {
                    params.width = ScreenUtils.getScreenWidth();
                    params.height = ScreenUtils.getScreenWidth() * 1080 / 1920;
                    cameraW2 = params.width;
                    cameraH2 = params.height;
                }

                surfaceView.setLayoutParams(params);
                arView.setBottomCamera(isBottom);
            }
        });
    }

    /**
     * 相机参数变化后，调用次方法刷新参数
     */
    public void refreshCameraParam() {
        // Re-reads the four calibration values into the existing projection, and does nothing when
        // the GNSS content is null.
        if (projection != null) {
            Log.i("Show", "refreshCameraParam");
            GpsDefaultContent gpsDefaultContent = (GpsDefaultContent) GnssDeviceUtils.getGnss().getContent();
            if (gpsDefaultContent != null) {
                projection.refreshCameraParam(gpsDefaultContent.getCameraCalibrationParaFx(),
                        gpsDefaultContent.getCameraCalibrationParaFy(),
                        gpsDefaultContent.getCameraCalibrationParaU(),
                        gpsDefaultContent.getCameraCalibrationParaV());
            }
        }
    }

    /**
     * Maps the Euler z angle into 0..360: positive values become 360 minus themselves and negative
     * ones lose their sign, so 30 gives 330, -30 gives 30, and 0 stays 0.
     */
    private double changeHeading2Degree(float headingAngle) {
        if (headingAngle > 0) {
            headingAngle = 360 - headingAngle;
        } else if (headingAngle < 0) {
            headingAngle = -headingAngle;
        }
        return headingAngle;
    }
}
