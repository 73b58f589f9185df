/*
 * Draws a stakeout view on an osmdroid map: a target bitmap at the planned point, a line from the
 * operator's position to it, dashed rings once the distance falls within the prompt range, and a
 * marker at the operator's position. External code pushes state through the setters (current grid
 * north/east and lat/lon, the stake point, distance, solution state), and each draw call reads
 * that state. The position marker is an arrow rotated by the compass heading when the compass is
 * enabled, otherwise by the grid bearing toward the stake. After each frame, dNorth/dEast keep
 * that frame's position, so the next bearing is measured from it. Entering the prompt range plays
 * sounds once and may rezoom the map around the two points.
 */
package com.garnovex.sdk4business.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;

import com.blankj.utilcode.util.ColorUtils;
import com.garnovex.sdk4business.manage.SoundManager;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.test.R;

import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.compass.IOrientationConsumer;
import org.osmdroid.views.overlay.compass.IOrientationProvider;

public class GisOverlay extends Overlay implements IOrientationConsumer {
    private GisOverlay mGisOverlay=null;
    private double dNorth = 0;  //传感器数据触发时的当前北坐标
    private double dEast= 0;    //传感器数据触发时的当前东坐标

    private double currentNorth= 0;//当前北坐标
    private double currentEast= 0;    //当前东坐标

    private double stakeNorth = 0.0;    //规划目标北坐标
    private double stakeEast=0.0 ;    //规划目标东坐标
    /**
     * Starts at Integer.MAX_VALUE, above the 2,000,000 limit checked in draw, so nothing about the
     * stake is drawn until a real distance is set.
     */
    private double dtempDistance  =2147483647;     //当前操作人员位置到规划点的距离
    /**
     * Only the value 4 is tested; combined with a distance under 0.02 it swaps the arrow for a
     * plain dot.
     */
    private int solutionState = -1;              //解状态

    private Context mContext;

    protected MapView mMapView;

    /** the location me draw point */
    private final Point mGpsLocation = new Point();
    private IOrientationProvider mOrientationProvider;

    private GeoPoint currentLocation = new GeoPoint(0,0);//当前坐标
    /**
     * Replaced in the constructor by the stored prompt range; draw converts it with
     * metersToPixels, so it is treated as metres.
     */
    private double promptBound= 0.5;  //提示范围
    /**
     * Paint for the dashed rings and the line to the stake.
     */
    private Paint mtemPaint = new Paint();
    /**
     * Filled paint for the position arrow or dot.
     */
    private Paint mtemGPSPaint = new Paint();
    private GeoPoint stakeGeoPoint=new GeoPoint(0,0);//规划点经纬度
    private Bitmap mTargetBitmap = null;// 钉地式目标范围
    /**
     * Selects the paint colours in changePaintColor.
     */
    private boolean isVecTileSource=false;

    /** if compass is enabled */
    private boolean mIsCompassEnabled;
    /**
     * The current heading in degree.
     */
    private float mAzimuth;

    /**
     * The last rendering to calculate the time difference.
     */
    protected long mLastRender;

    /**
     * While true, entering the prompt range may play the sounds.
     */
    private boolean mbStopSound = true;
    /**
     * Latches after the sounds play so they fire once per entry; draw clears it when the distance
     * leaves the range.
     */
    private boolean playSound = false;

    /**
     * Bearing from the previous frame's position to the stake, stored by the location drawing and
     * returned by getAzimuth().
     */
    private double azimuth;
    /**
     * Leaves the context, map view and orientation provider unset, so enableCompass() would throw
     * here and draw needs the two-argument constructor.
     */
    public GisOverlay() {
    }
    public GisOverlay(Context context, final MapView mapView) {

        mContext = context;
        // NaN until the first sensor reading, which keeps the compass marker hidden until then.
        mAzimuth = Float.NaN;
        mLastRender = 0;
        mMapView = mapView;

        // The provider must be set before enableCompass() at the end, which starts it with this
        // overlay as consumer.
        setOrientationProvider(new MyInternalCompassOrientationProvider(context));

        mtemPaint.setStrokeWidth(2);
        mtemPaint.setStyle(Paint.Style.STROKE);
        // Dash of 5 px drawn and 3 px gap, phase 1; draw swaps this effect out for the rings and
        // puts it back.
        PathEffect dashpath = new DashPathEffect(new float[] { 5, 3 }, 1);//两个参数分别为实线与空白的长度
        mtemPaint.setPathEffect(dashpath);//设置画笔的路径效果
        promptBound = AppPrefs.getInstance(context).getPromptRange();

        mtemGPSPaint.setStrokeWidth(2);
        mtemGPSPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        changePaintColor();
        // Decoded once here and reused on every frame.
        mTargetBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.es_stakeouttarget);

        enableCompass();
    }

    /**
     * Set the IOrientationProvider that is used to get the sensor data.
     * Stops the current provider first if the compass is enabled.
     *
     * @param orientationProvider the orientation provider, must not be null
     * @throws RuntimeException the runtime exception if you call this method
     *                          without passing an IOrientationProvider.
     */
    public void setOrientationProvider(
            IOrientationProvider orientationProvider)
            throws RuntimeException {
        if (orientationProvider == null)
            throw new RuntimeException("You must pass an IOrientationProvider to setOrientationProvider()");

        // Stops the old provider only while the compass runs; the enabled flag itself is left
        // unchanged.
        if (this.isCompassEnabled())
            mOrientationProvider.stopOrientationProvider();
        this.mOrientationProvider = orientationProvider;
    }

    @Override
    public void onOrientationChanged(float orientationToMagneticNorth,
                                     IOrientationProvider source) {
        // Only stores the heading; it is drawn at the map's next redraw.
        mAzimuth =  orientationToMagneticNorth;
    }

    /**
     * Enable the compass.
     *
     * @param orientationProvider the orientation provider
     * @return if the call succeeded or not.
     * @see #enableCompass()
     */
    public boolean enableCompass(IOrientationProvider orientationProvider) {
        this.setOrientationProvider(orientationProvider);
        // The flag takes the start result, which the internal provider reports as false when the
        // device lacks an accelerometer or magnetometer.
        mIsCompassEnabled = mOrientationProvider
                .startOrientationProvider(this);
        return mIsCompassEnabled;
    }

    /**
     * Enable the compass with the current orientation provider.
     *
     * @return the boolean if the call succeeded or not.
     */
    public boolean enableCompass() {
        return this.enableCompass(mOrientationProvider);
    }

    @Override
    public void onDetach(MapView mapView) {
        if (mIsCompassEnabled)
            mOrientationProvider.stopOrientationProvider();
        mIsCompassEnabled = false;
        super.onDetach(mapView);
    }

    /**
     * Invalidate compass.
     */
    private void invalidateCompass(Canvas canvas, MapView mapView) {
        // Nothing is drawn without a heading, or while both grid coordinates are still 0 (no
        // position pushed yet).
        if (!this.isCompassEnabled() || Float.isNaN(mAzimuth))
            return;

        if(((currentEast==0)&&(currentNorth==0)))
        {
            return;
        }
        final Projection projection = mMapView.getProjection();
        final Projection pj = mapView.getProjection();
        final float orientation = mAzimuth;

        pj.toPixels(currentLocation, mGpsLocation);
        // Example: state 4 and distance 0.015 gives a translucent dot of 15 px radius; a distance
        // of exactly 0 fails the lower bound and falls through to the arrow.
        if(solutionState == 4 && Math.abs(dtempDistance)<0.02 && Math.abs( dtempDistance)>0.000001 )
        {
            mtemPaint.setStrokeWidth(1);
            changePaintColor();
            mtemPaint.setStyle(Paint.Style.FILL);
            // Must follow changePaintColor, because setting a colour also resets the alpha; 80 of
            // 255 is about 31% opacity.
            mtemPaint.setAlpha(80);//80为透明度，可根据需求调整
            projection.save( canvas, false, true);
            canvas.drawCircle(mGpsLocation.x,mGpsLocation.y,15,mtemPaint);
            projection.restore( canvas, true);
            dNorth = currentNorth;    //传感器数据触发时的当前北坐标
            dEast = currentEast;
            return;
        }

        // Stored for getAzimuth() only; this arrow turns with the device heading, not with this
        // bearing.
        azimuth =   getAzimuth(dNorth, dEast, stakeNorth, stakeEast);
        projection.save( canvas, false, true);
        canvas.rotate(orientation, mGpsLocation.x, mGpsLocation.y);
        changePaintColor();
        mtemGPSPaint.setStrokeWidth(2);
        mtemGPSPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Arrow outline as x,y offsets: tip (0,-30), left barb (-15,15), notch (0,0), right barb
        // (15,15), back to the tip; the loop visits i = 2, 4, 6, 8, giving four segments.
        float[] pts = { 0, -30, -15, 15, 0, 0, 15, 15,0,-30 };
        Path path = new Path();
        path.moveTo(pts[0]+mGpsLocation.x, pts[1]+mGpsLocation.y);
        for (int i = 2; i < 9; i += 2) {
            path.lineTo(pts[i]+mGpsLocation.x, pts[i+1]+mGpsLocation.y);
        }
        canvas.drawPath(path, mtemGPSPaint);

        // Saved after the bearing above, so the next frame's bearing starts from this frame's
        // position.
        dNorth = currentNorth;    //传感器数据触发时的当前北坐标
        dEast = currentEast;
        projection.restore(canvas, true);
    }

    /**
     * Checks if is the compass enabled.
     *
     * @return true if the compass is enabled
     * @see #enableCompass()
     */
    public boolean isCompassEnabled() {
        return mIsCompassEnabled;
    }

    /**
     * Get the current heading in degrees.
     *
     * @return the orientation in degrees
     */
    public float getOrientation() {
        return mAzimuth;
    }

    /**
     * Marker used when the compass is off; unlike the compass path, a distance of exactly 0 also
     * gets the dot.
     */
    private void  drawMyLocation( Canvas canvas, MapView mapView){
        {
            final Projection pj = mapView.getProjection();
            pj.toPixels(currentLocation, mGpsLocation);
            if(solutionState == 4 && Math.abs(dtempDistance)<0.02)
            {
                changePaintColor();
                mtemGPSPaint.setStrokeWidth(2);
                mtemGPSPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(mGpsLocation.x,mGpsLocation.y,15,mtemGPSPaint);
                dNorth = currentNorth;    //传感器数据触发时的当前北坐标
                dEast = currentEast;
                return;
            }

            azimuth =   getAzimuth(dNorth, dEast, stakeNorth, stakeEast);
            canvas.save();
            // Rotating by the grid bearing makes the arrow's tip, drawn pointing up, face the
            // stake.
            canvas.rotate((float)azimuth, mGpsLocation.x, mGpsLocation.y);

            changePaintColor();
            float[] pts = { 0, -30, -15, 15, 0, 0, 15, 15,0,-30 };
            Path path = new Path();
            path.moveTo(pts[0]+mGpsLocation.x, pts[1]+mGpsLocation.y);
            for (int i = 2; i < 9; i += 2) {
                path.lineTo(pts[i]+mGpsLocation.x, pts[i+1]+mGpsLocation.y);
            }
            canvas.drawPath(path, mtemGPSPaint);
            canvas.restore();

            dNorth = currentNorth;    //传感器数据触发时的当前北坐标
            dEast = currentEast;
        }
    }
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        // Everything is drawn in the non-shadow pass only.
        if( shadow)
            return;
        if(stakeGeoPoint!=null&&dtempDistance < 2000000) { //非设计状态
            Point tpoint = new Point();
            // Stake position in screen pixels, the centre for the rings, bitmap and line.
            mapView.getProjection().toPixels(stakeGeoPoint, tpoint);
            float[] rotate = {(float)tpoint.x,(float) tpoint.y};

            if (dtempDistance <= promptBound) {

                float a1 = mapView.getProjection().metersToPixels((float) promptBound);

                changePaintColor();
                mtemPaint.setStrokeWidth(2);
                mtemPaint.setStyle(Paint.Style.STROKE);
                PathEffect dashpath = new DashPathEffect(new float[]{5, 6}, 1);//两个参数分别为实线与空白的长度
                PathEffect oldpath = mtemPaint.setPathEffect(dashpath);

                canvas.drawCircle(rotate[0], rotate[1], a1, mtemPaint);

                mtemPaint.setStrokeWidth(1);
                // Ring radii step down to 2/3 and then 1/3 of the prompt radius, e.g. 90 px, 60 px
                // and 30 px.
                a1 = a1 * 2;
                a1 = a1 / 3;
                canvas.drawCircle(rotate[0], rotate[1], a1, mtemPaint);
                a1 = a1 / 2;
                canvas.drawCircle(rotate[0], rotate[1], a1, mtemPaint);

                // Restoring the constructor's dash keeps the later line to the stake dashed as
                // 5/3, not 5/6.
                mtemPaint.setPathEffect(oldpath);

                if(!playSound&&mbStopSound)
                {
                    playSound=true;
                    SoundManager.getInstance().playNearSound();
                    SoundManager.getInstance().playStakeSound();
                }

                // Setting 0 rezooms every frame while in range: a box centred on the last position
                // and reaching the stake in each axis, e.g. north 100 and stake north 103 give 97
                // to 103.
                if(AppPrefs.getInstance(mContext).getScreenZoomMethod()==0) {//跟随放大
                    double dw = Math.abs(this.dNorth - stakeNorth);
                    double dh = Math.abs(this.dEast - stakeEast);
                    zoomToBoundingBox(mapView,
                            Math.min(this.dNorth, this.dNorth - dw), Math.max(this.dNorth, this.dNorth + dw),
                            Math.min(this.dEast, this.dEast - dh), Math.max(this.dEast, this.dEast + dh));
                }
            } else {
                playSound = false;
            }

            // 钉地式目标范围
            canvas.drawBitmap(mTargetBitmap, rotate[0] - mTargetBitmap.getWidth() / 2, rotate[1]-mTargetBitmap.getHeight() *3/ 4  , new Paint());

            //绘制当前点到规划点的射线
            Path path = new Path();
            // mGpsLocation is filled by the location drawing that runs after this, so the line
            // starts at the position projected in the previous frame.
            path.moveTo(mGpsLocation.x, mGpsLocation.y);
            path.lineTo(tpoint.x, tpoint.y);
            canvas.drawPath(path,mtemPaint);
        }

        if( isCompassEnabled())
        {
            invalidateCompass(canvas,mapView);
        }else
        {
            drawMyLocation(canvas, mapView);
        }
    }
    /**
     * Grid bearing clockwise from north in degrees, from atan2(east difference, north difference);
     * the callers pass north/east, not lat/lon. Example: +1 north and +1 east gives 45, 0 north
     * and -1 east gives -90, moved to 270.
     */
    public  static double getAzimuth(double lat1,double lon1,double lat2,double lon2){
        double angle = 0.0;
        angle = Math.atan2( lon2-lon1,lat2-lat1 )* 180 / Math.PI;
        if (angle < 0) {

            angle += 360;
        }
        if (angle > 360) {

            angle -= 360;
        }

        return angle;
    }

    /**
     * 设置当前点的北坐标
     * @param updateNorth
     */
    public void setCurrentNorth(double updateNorth){
         currentNorth= updateNorth;
    }
    /**
     * 设置当前点的东坐标
     * @param updateEast
     */
    public void setCurrentEast(double updateEast){
         currentEast= updateEast;
    }
    /**
     * 设置当前点的经纬度
     * @param updateCurrentLocation
     */
    public void setCurrentLocation(GeoPoint updateCurrentLocation){
         currentLocation= updateCurrentLocation;
    }

    /**
     * Must not be null; the point is converted to grid coordinates, with X taken as east and Y as
     * north.
     */
    public void setStakeGeoPoint(GeoPoint stakeGeoPoint) {
        this.stakeGeoPoint = stakeGeoPoint;
        Coordinate stakeNEH = CoordTransformService.getInstance().transformBLH2NEH(stakeGeoPoint.getLatitude(), stakeGeoPoint.getLongitude(), stakeGeoPoint.getAltitude());
        stakeEast=stakeNEH.getX();
        stakeNorth=stakeNEH.getY();
    }

    public void setSolutionState(int solutionState) {
        this.solutionState = solutionState;
    }
    public void setDtempDistance(double dtempDistance) {
        this.dtempDistance = dtempDistance;
    }
    public void setVecTileSource(boolean vecTileSource) {
        isVecTileSource = vecTileSource;
    }
    public void setPromptBound(double promptBound){
        this.promptBound = promptBound;
    }

    /**
     * Sets the once-per-entry sound latch directly.
     */
    public void setPlaySoundNumber(boolean playSound){
        this.playSound = playSound;
    }
    /**
     * Sets the flag that allows the sounds, not the latch.
     */
    public void  setPlaySound(boolean bStopSound){
        this.mbStopSound = bStopSound;
    }

    /**
     * Lasts only until changePaintColor runs again in the next frame's drawing.
     */
    public void setPaintColor(int drawColor) {
        mtemPaint.setColor(drawColor);
    }
    public double  getAzimuth(){
        return  azimuth;
    }

    /**
     * Black lines over vector tiles and white over other tiles; the position marker is blue in
     * both cases.
     */
    private void changePaintColor(){
        if( isVecTileSource)
        {
            mtemPaint.setColor(Color.BLACK);
            mtemGPSPaint.setColor(ColorUtils.getColor(R.color.blue));
        }else
        {
            mtemPaint.setColor(Color.WHITE);
            mtemGPSPaint.setColor(ColorUtils.getColor(R.color.blue));
        }
    }

    /**
     * As draw calls it, the first pair is a northing range and the second an easting range, both
     * in grid units; nothing happens while the map is animating.
     */
    public static void zoomToBoundingBox(MapView mv,double west,double east ,double north, double south) {
        if( mv == null || mv.isAnimating() )
            return;
        Coordinate minB = CoordTransformService.getInstance().transformNEH2BLH(east, south, 0);
        Coordinate maxB = CoordTransformService.getInstance().transformNEH2BLH(west, north, 0);
        BoundingBox bb = new BoundingBox(
                minB.getY(),minB.getX(),maxB.getY(),maxB.getX());

        // Ground units per pixel needed for the span to fill 70% of the view, e.g. 10 m over a
        // 1000 px height gives about 0.0143.
        double latResult =(east-west) / ( mv.getHeight() * 0.7);
        double lonResult =(south-north) / ( mv.getWidth() * 0.7);
        double resolution = Math.max(latResult,lonResult);
        // Inverts the Web Mercator ground resolution formula for 256 px tiles at the box's centre
        // latitude; at the equator 0.0143 per pixel gives about 23.4, which the next step clamps
        // to the map's maximum.
        double zoomLevel=  Math.log(2*  Math.PI *Math.cos(bb.getCenterWithDateLine().getLatitude() * Math.PI / 180  )         *6378137/resolution/256 )/  Math.log(2) ;
        if( zoomLevel ==  Double.MIN_VALUE)
            return;
        zoomLevel = Math.min(mv.getMaxZoomLevel(), Math.max(zoomLevel, mv.getMinZoomLevel()));
        // The centre is the midpoint of both ranges, converted back to lat/lon with Y as latitude
        // and X as longitude.
        double north1=(west+east)/2.0;
        double east1=(north+south)/2.0;
        double tempX_Y_Z[] = {north1,east1,0};

        Coordinate pt = CoordTransformService.getInstance().transformNEH2BLH( tempX_Y_Z[0],tempX_Y_Z[1],0.0);
        mv.getController().setZoom(zoomLevel);
        mv.getController().setCenter(new GeoPoint(pt.getY(),pt.getX()));
    }
}
