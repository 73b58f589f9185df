/*
 * A RelativeLayout that plays a live camera stream from a shared media player in a TextureView,
 * draws an AR data view over it, and marks the reported laser point with a target icon and a
 * magnified thumbnail. Becoming visible creates the player and a TextureView; once its surface is
 * available the player is bound to it and started. Becoming hidden releases the player and removes
 * the view. On each frame the laser position, read from the NMEA data in camera pixels of a
 * 960x540 picture, is scaled to surface pixels, the marker is moved, and a zoom level chosen by
 * laser distance crops and enlarges the area around it. Button clicks go to onOnClickListener, and
 * dismissal, release and player errors notify onDismissListener.
 */
package com.garnovex.sdk4business.laser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ScreenUtils;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.sdk4business.manage.LaserConfigManager;
import com.garnovex.sdk4business.photogrammetry.TiltStatusManager;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.sdk4business.util.PhotoCommandUtil;
import com.garnovex.test.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LaserARFrameLayout extends RelativeLayout {
    private ARDataView arView;
    /**
     * Also the basis of the crop window in cropAndScaleBitmap, whose height is derived from this
     * width at a 960:540 ratio.
     */
    int widthPixels;//控件测量宽度（像素）
    int heightPixels;
    private onDismissListener dismissListener;
    public ImageView imgAr;
    private float degree;
    private TextureView textureView = null;
    public ImageView imgPoint, imgSetting, imgCalculate;
    private ImageView imgThumbnail, imgLaserTarget, imgThumbnailTarget;
    public ImageView btnLaserShow;
    private onOnClickListener onClickListener = null;
    /**
     * Wraps the TextureView's SurfaceTexture so the player has a target to render into; cleared
     * when the texture is destroyed.
     */
    private Surface mSurface;
    /**
     * Only used to set the selected state of the toolbar's nearest button when the layout becomes
     * visible.
     */
    private boolean isAutoNearest = false;
    /**
     * Latest magnified crop shown in imgThumbnail; recycled when the layout is released or hidden.
     */
    private Bitmap resource;
    private StakeoutTargetSelectToolBarView stakeoutToolbarView;
    /**
     * Size of the current surface from the texture listener, used to map camera pixels to view
     * pixels.
     */
    private int surfaceWidth, surfaceHeight;
    /**
     * Kept between frames, so a frame without fresh laser data reuses the last position.
     */
    int pixelPointX = 0;//激光点在画面中的像素坐标
    int pixelPointY = 0;
    /**
     * Unrounded positions; the gap to the int copies is the sub-pixel fraction used to place the
     * thumbnail marker.
     */
    double realPointX = 0;
    double realPointY = 0;
    double laserDistance = 0;//激光距离

    public LaserARFrameLayout(Context context) {
        super(context);
        initARView(context);
    }

    public LaserARFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initARView(context);
    }

    public LaserARFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initARView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LaserARFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initARView(context);
    }


    public void setOnClickListener(onOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stops the player, tells the listener, and recycles the thumbnail bitmap; nulling it stops
     * the hide path in onVisibilityChanged from recycling it again.
     */
    public void release() {
        IjkPlayerManager.INSTANCE.release(true);
        hide();
        if (dismissListener != null) dismissListener.onDismiss();
        if (resource != null) {
            resource.recycle();
        }
        resource = null;
    }

    /**
     * Inflates the layout and binds child views before wiring their clicks. Every click is
     * forwarded only when a listener is set.
     */
    private void initARView(Context context) {
        inflate(context, R.layout.layout_laser_arframe, this);
        arView = findViewById(R.id.arView);
        imgAr = findViewById(R.id.img_ar);
        imgPoint = findViewById(R.id.img_point);
        imgSetting = findViewById(R.id.img_setting);
        imgThumbnail = findViewById(R.id.img_thumbnail);
        imgCalculate = findViewById(R.id.img_calculate);
        btnLaserShow = findViewById(R.id.btnLaserShow);
        imgAr.setOnClickListener(view -> hide());
        frameIjk = findViewById(R.id.frame_ijk);
        imgLaserTarget = findViewById(R.id.img_laser_target);
        imgThumbnailTarget = findViewById(R.id.img_thumbnail_target);
        tvTip = findViewById(R.id.tvTip);
        findViewById(R.id.img_setting).setOnClickListener(view1 -> {
            if (onClickListener != null) onClickListener.clickSetting();
        });
        findViewById(R.id.img_point).setOnClickListener(view1 -> {
            if (onClickListener != null) onClickListener.clickPoint();
        });
        imgCalculate.setOnClickListener(view -> {
            if (onClickListener != null) onClickListener.onIntersectionBtnClick(view);
        });
        findViewById(R.id.btnLaserShow).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onClickListener != null) onClickListener.onLaserBtnClick(view);
            }
        });


        stakeoutToolbarView = findViewById(R.id.stakeoutToolbarView);
        stakeoutToolbarView.setStakeoutTBListener(new StakeoutTargetSelectToolBarView.StakeoutTBListener() {
            @Override
            public void onLast() {
                if (onClickListener != null) onClickListener.onLast();
                switch (DataSourceGlobalUtil.workMode) {
                    default:
                        break;
                    case LineStake:
                        break;
                }
            }

            @Override
            public void onNext() {
                if (onClickListener != null) onClickListener.onNext();
                switch (DataSourceGlobalUtil.workMode) {
                    default:
                        break;
                    case LineStake:
                        break;
                }
            }

            @Override
            public void onNearest(boolean isNearest) {
                if (onClickListener != null) onClickListener.onNearest(isNearest);
                switch (DataSourceGlobalUtil.workMode) {
                    default:
                        break;
                    case LineStake:
                        break;
                }
            }
        });
        // Field initializers run before the constructor body calls this method, so these config
        // values replace the declared defaults.
        maxBoost = LaserConfigManager.getInstance().getConfig().getMaxBoost();
        minBoost = LaserConfigManager.getInstance().getConfig().getMinBoost();
        midBoost = LaserConfigManager.getInstance().getConfig().getMidBoost();
        maxDistance = LaserConfigManager.getInstance().getConfig().getMaxDistance();
        minDistance = LaserConfigManager.getInstance().getConfig().getMinDistance();
        // The cast picks the tagStakeResult overload, which also sizes the camera view and sends
        // the camera commands.
        refreshData((tagStakeResult) null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width is kept for the crop math in cropAndScaleBitmap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthPixels = getMeasuredWidth();
        heightPixels = getMeasuredHeight();
    }

    /**
     * Only notifies the listener; changing visibility is left to it.
     */
    private void hide() {
        if (dismissListener != null) dismissListener.onDismiss();
    }

    /**
     * Besides passing the result to arView, queues a resize of the camera view and sends two
     * camera commands through PhotoCommandUtil.
     */
    public void refreshData(tagStakeResult tagStakeResult) {
        arView.setStakeResult(tagStakeResult);
        setCameraLayoutParams();
        PhotoCommandUtil.INSTANCE.openTvm(true);
        PhotoCommandUtil.INSTANCE.setTwoCamera();
    }

    public void setTextTip(String text) {
        // Ignored while the layout is not visible or before tvTip is bound.
        if (this.getVisibility() == View.VISIBLE && tvTip != null) {
            tvTip.setText(text);
        }
    }

    private TextView tvTip;
    private FrameLayout frameIjk;//播放器容器

    /**
     * Unlike the tagStakeResult overload, this one sends no camera commands.
     */
    public void refreshData(LaserArResult laserArResult) {
        arView.setTarget(laserArResult);
        setCameraLayoutParams();
    }


    public void setDismissListener(onDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Zoom is chosen by laser distance: above maxDistance uses maxBoost, above minDistance uses
     * midBoost, otherwise minBoost. With the defaults, 4.0 falls between 3.0 and 5.0 and gets 8x.
     */
    private float maxBoost = 10F, minBoost = 6F, midBoost = 8;//放大率
    private double maxDistance = 5.0d, minDistance = 3.0;//距离阈值
    /**
     * Returning true tells the player the error has been handled.
     */
    private final IMediaPlayer.OnErrorListener mPlayErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            if (dismissListener != null) dismissListener.onDismiss();
            hide();
            return true;
        }
    };

    /**
     * Ties the player to the TextureView's surface and updates the laser overlays on every new
     * frame.
     */
    private TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Log.e("onSurfaceTextureAvailable", System.currentTimeMillis() + "");
            mSurface = new Surface(surface);
            // The surface must be set on the player before start so frames have somewhere to go.
            IjkPlayerManager.INSTANCE.getIjkMediaPlayer().setSurface(mSurface);
            IjkPlayerManager.INSTANCE.getIjkMediaPlayer().setOnErrorListener(mPlayErrorListener);
            surfaceWidth = width;
            surfaceHeight = height;
            IjkPlayerManager.INSTANCE.start();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Log.e("onSurfaceTextureSizeChanged", "width=" + width + "height=" + height);
            surfaceWidth = width;
            surfaceHeight = height;
            IjkPlayerManager.INSTANCE.start();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Log.e("onSurfaceTextureDestroyed", System.currentTimeMillis() + "");
            // Clearing the reference lets the next visible state build a new TextureView;
            // returning true lets the system release the SurfaceTexture.
            textureView.setSurfaceTextureListener(null);
            textureView = null;
            mSurface = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // When the user has not turned the laser on, the else branch hides the thumbnail.
            if (TiltStatusManager.INSTANCE.userHasOpenLaser()) {
                // A non-zero camera X means fresh laser data; otherwise the branch below reuses
                // the stored coordinates and distance.
                if (GnssDeviceUtils.getNmea0183Data() != null && GnssDeviceUtils.getNmea0183Data().laserPointXInCamera != 0) {
                    imgThumbnail.setVisibility(View.VISIBLE);
                    // Returns the current frame at the view's size, so the laser coordinates must
                    // be in surface pixels.
                    Bitmap bitmapFull = textureView.getBitmap();

                    if (bitmapFull != null) {

                        //激光点在960x540相机画面中的坐标
                        double cameraX = GnssDeviceUtils.getNmea0183Data().laserPointXInCamera * GnssDeviceUtils.getNmea0183Data().laserPointMultipleInCamera;
                        double cameraY = GnssDeviceUtils.getNmea0183Data().laserPointYInCamera * GnssDeviceUtils.getNmea0183Data().laserPointMultipleInCamera;

                        // Example: cameraX 480 on a 720-wide surface gives 480/960*720 = 360;
                        // cameraY 270 on a 405-high surface gives 202.5, truncated to 202.
                        pixelPointX = (int) (cameraX / 960.0 * surfaceWidth);
                        pixelPointY = (int) (cameraY / 540.0 * surfaceHeight);

                        realPointX = cameraX / 960.0 * surfaceWidth;
                        realPointY = cameraY / 540.0 * surfaceHeight;
                        laserDistance = GnssDeviceUtils.getNmea0183Data().laserDistance;
                        setLaseTargetPosition(pixelPointX, pixelPointY);
                        // The fractional remainder (0.5 for Y in the example) is passed on so the
                        // thumbnail marker can be offset within the enlarged picture.
                        if (laserDistance > maxDistance) {
                            resource = cropAndScaleBitmap(bitmapFull, pixelPointX, pixelPointY, maxBoost);
                            setLaserScaleTargetPosition(realPointX - pixelPointX, realPointY - pixelPointY, maxBoost);
                        } else if (laserDistance > minDistance) {//距离阈值之间
                            resource = cropAndScaleBitmap(bitmapFull, pixelPointX, pixelPointY, midBoost);
                            setLaserScaleTargetPosition(realPointX - pixelPointX, realPointY - pixelPointY, midBoost);
                        } else {//小于最小距离
                            resource = cropAndScaleBitmap(bitmapFull, pixelPointX, pixelPointY, minBoost);
                            setLaserScaleTargetPosition(realPointX - pixelPointX, realPointY - pixelPointY, minBoost);
                        }

                        // A null crop means the window left the frame; the thumbnail then keeps
                        // its previous image.
                        if (resource != null) {
                            imgThumbnail.setImageBitmap(resource);
                        }
                    }
                } else {
                    // Before any laser data arrives the stored point is (0,0), so the crop window
                    // starts left of the frame and the crop returns null.
                    Bitmap bitmapFull = textureView.getBitmap();
                    setLaseTargetPosition(pixelPointX, pixelPointY);
                    if (laserDistance > maxDistance) {
                        resource = cropAndScaleBitmap(bitmapFull, pixelPointX, pixelPointY, maxBoost);
                        setLaserScaleTargetPosition(realPointX - pixelPointX, realPointY - pixelPointY, maxBoost);
                    } else if (laserDistance > minDistance) {//距离阈值之间
                        resource = cropAndScaleBitmap(bitmapFull, pixelPointX, pixelPointY, midBoost);
                        setLaserScaleTargetPosition(realPointX - pixelPointX, realPointY - pixelPointY, midBoost);
                    } else {//小于最小距离
                        resource = cropAndScaleBitmap(bitmapFull, pixelPointX, pixelPointY, minBoost);
                        setLaserScaleTargetPosition(realPointX - pixelPointX, realPointY - pixelPointY, minBoost);
                    }

                    if (resource != null) {
                        imgThumbnail.setImageBitmap(resource);
                    }
                }
            } else {
                imgThumbnail.setVisibility(View.GONE);
            }
            // postInvalidate redraws the AR view on every frame.
            arView.postInvalidate();
        }
    };

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only this view's own visibility counts, not that of its ancestors.
        if ((visibility == VISIBLE) && (changedView == this)) {
            imgSetting.setVisibility(View.VISIBLE);
            IjkPlayerManager.INSTANCE.createPlayer();
            if (textureView == null) {
                textureView = new TextureView(getContext());
                // Index 0 draws it beneath the container's other children; addView without
                // parameters gives it FrameLayout.LayoutParams, which makes the cast below valid.
                frameIjk.addView(textureView, 0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
                layoutParams.gravity = Gravity.END;
                textureView.setLayoutParams(layoutParams);
                textureView.setSurfaceTextureListener(listener);
            }
            if (stakeoutToolbarView != null) {
                // Set to GONE before the mode switch, so the toolbar stays hidden in every work
                // mode.
                stakeoutToolbarView.setVisibility(View.GONE);
                stakeoutToolbarView.findViewById(R.id.tvNearest).setSelected(isAutoNearest);
                switch (DataSourceGlobalUtil.workMode) {
                    default:
                        stakeoutToolbarView.setVisibility(View.GONE);
                        break;
                    case PointStake:
                    case LineStake:
                        break;
                }
            }
        } else if (changedView == this) {
            // Hidden: release the player and drop the TextureView so the next visible state
            // rebuilds both.
            IjkPlayerManager.INSTANCE.release(true);
            if (textureView != null) {
                frameIjk.removeView(textureView);
                textureView = null;
            }
            if (imgThumbnail != null) {
                // Clearing the image first keeps the ImageView from drawing a bitmap after it is
                // recycled.
                imgThumbnail.setImageBitmap(null);
            }
            if (resource != null) {
                resource.recycle();

            }
        }
    }

    /**
     * Posted so it runs on the UI thread after pending layout. Width is two thirds of the screen
     * and height keeps 960:540; a 1080-wide screen gives 720 by 405.
     */
    private void setCameraLayoutParams() {
        post(new Runnable() {
            @Override
            public void run() {
                // The view may not exist yet, or may already have been removed when the layout was
                // hidden.
                if (textureView != null && frameIjk.indexOfChild(textureView) != -1) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth() * 2 / 3;
                    layoutParams.height = ScreenUtils.getScreenWidth() * 2 / 3 * 540 / 960;
                    textureView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    public void refreshCameraParam() {

    }

    /**
     * Called on hide, on release and on player errors.
     */
    public interface onDismissListener {
        void onDismiss();
    }

    /**
     * Receives the layout's button and toolbar actions; onIntersectionBtnClick comes from
     * imgCalculate.
     */
    public interface onOnClickListener {
        void clickSetting();

        void clickPoint();

        void onNearest(boolean isNearest);

        void onLast();

        void onNext();

        void onLaserBtnClick(View view);

        void onIntersectionBtnClick(View view);
    }

    public void onResume() {
        if (stakeoutToolbarView != null) {
            stakeoutToolbarView.setVisibility(View.GONE);
            switch (DataSourceGlobalUtil.workMode) {
                default:
                    break;
                case PointStake:
                case LineStake:
                    break;
            }
        }
    }

    public void onPause() {

    }

    public boolean isAutoNearest() {
        return isAutoNearest;
    }

    public void setAutoNearest(boolean autoNearest) {
        isAutoNearest = autoNearest;
    }

    public StakeoutTargetSelectToolBarView getStakeoutToolbarView() {
        return stakeoutToolbarView;
    }

    /**
     * The crop window comes from this layout's measured width, not from the bitmap. Example: width
     * 1080 and scale 8 give a 135x75 window; centred on (360,202) it starts at (293,165) and is
     * enlarged to 1080x600. Any window that goes past a bitmap edge returns null.
     */
    public Bitmap cropAndScaleBitmap(Bitmap originBitmap, int x, int y, float scaleLevel) {
        Matrix matrix = new Matrix();
        // An identity matrix, so the first createBitmap only copies the region.
        matrix.postScale(1F, 1F); //长和宽放大缩小的比例
        matrix.postTranslate(0, 0);
        int originWidth = widthPixels;
        int originHeight = widthPixels * 540 / 960;
        int scaledWidth = (int) (originWidth / scaleLevel);
        int scaledHeight = (int) (originHeight / scaleLevel);
        int left = x - scaledWidth / 2;
        int top = y - scaledHeight / 2;

        if (originBitmap != null) {
            if ((left < 0 || left > originBitmap.getWidth() - scaledWidth) || (top < 0 || top > originBitmap.getHeight() - scaledHeight)) {
                return null;
            } else {
                Bitmap cutBitmap = Bitmap.createBitmap(originBitmap, left, top, scaledWidth, scaledHeight, matrix, true);
                matrix.reset();
                matrix.postScale(scaleLevel, scaleLevel); //长和宽放大缩小的比例
                return Bitmap.createBitmap(cutBitmap, 0, 0, cutBitmap.getWidth(), cutBitmap.getHeight(), matrix, true);
            }
        } else {
            return null;
        }
    }

    private void setLaseTargetPosition(int pixelPointX, int pixelPointY) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgLaserTarget.getLayoutParams();
        // The point is in surface pixels; adding the texture view's left and top turns it into a
        // position in the view's parent, and half the icon size centres the icon on it.
        layoutParams.leftMargin = pixelPointX - imgLaserTarget.getWidth() / 2 + textureView.getLeft();
        layoutParams.topMargin = pixelPointY - imgLaserTarget.getHeight() / 2 + textureView.getTop();
        imgLaserTarget.setLayoutParams(layoutParams);
    }

    private void setLaserScaleTargetPosition(double offSetX, double offSetY, float boost) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgThumbnailTarget.getLayoutParams();
        // Centres the marker on the thumbnail, then shifts it by the sub-pixel offset times the
        // zoom; 0.5 at 8x moves it 4 pixels.
        layoutParams.leftMargin = (int) (offSetX * boost + imgThumbnail.getWidth() / 2) - imgThumbnailTarget.getWidth() / 2;
        layoutParams.topMargin = (int) (offSetY * boost + imgThumbnail.getHeight() / 2) - imgThumbnailTarget.getHeight() / 2;
        imgThumbnailTarget.setLayoutParams(layoutParams);
    }
}
