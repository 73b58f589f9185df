/*
 * Runs one photo folder's photogrammetry session as a process-wide singleton. setPhotoDirBean
 * loads config.xml, grades the folder's pose and camera files into a status code, and reloads
 * saved points from selectResult.txt. getSelectRtkSfmList then builds a native PointCalculation
 * from RtkSfmFile.txt and RtkLmFile.bin, with one PreCheck per view. Taps gathered by addTiePoint
 * drive preCheck, and getTiePoint solves the final point. Result bitmaps are annotated, and
 * showDialogSavePoint saves the point, posts it to LiveData and notifies the static listeners.
 * pointCalculation and mPreCheckPoint are created only by getSelectRtkSfmList, so the tie-point,
 * check and drawing methods need it to have succeeded first.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.pointcalculation.Measurement;
import com.garnovex.pointcalculation.Measurements;
import com.garnovex.pointcalculation.PointCalculation;
import com.garnovex.pointcalculation.PreCheck;
import com.garnovex.pointcalculation.PreCheckPoint;
import com.garnovex.pointcalculation.PreChecks;
import com.garnovex.pointcalculation.TiePoint;
import com.garnovex.pointcalculation.ViewMessage;
import com.garnovex.sdk4business.bean.NCoordinate;
import com.garnovex.sdk4business.photogrammetry.PointResultDialog;
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean;
import com.garnovex.sdk4business.photogrammetry.bean.PhotogrammetryPoint;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;

public class PictureStatueManage {
    /**
     * Eager singleton, created while the class is being initialized. Static initializers run in
     * textual order, so this constructor runs before the fields below it are initialized and
     * before the static block loads the native library. The constructor must therefore not touch
     * the listener lists or PointCalculation.
     */
    private static final PictureStatueManage ourInstance = new PictureStatueManage();
    /**
     * Static but assigned only by the constructor. It must stay without an initializer: one would
     * run after ourInstance is built and overwrite the configured instance.
     */
    private static XStream xStream;
    /**
     * Lazily loaded by getConfig. It is replaced by readXmlConfig and by getSelectRtkSfmList, and
     * its statue is changed in memory until writeXmlConfig persists it.
     */
    private PictureStatue config;
    private PointCalculation pointCalculation;
    /**
     * Rows of pos.txt whose attitude is not all zero, refilled on every readPos call.
     */
    private List<PosBean> posBeanList = new ArrayList<>();
    /**
     * Image names kept by writeTargetENZ or loaded by readTargetENZ; readRtkSfmFile filters its
     * names against this list.
     */
    private List<String> targetENZList = new ArrayList<>();
    private List<String> rtkSfmList = new ArrayList<>();
    /**
     * One entry per view reported by PointCalculation. Its index is the "position" used by
     * addTiePoint, getPicturePath and preCheck, and it matches the index of the PreCheck built in
     * the same loop.
     */
    private List<RtkSfmBean> viewMessageList = new ArrayList<>();
    private PhotoDirBean photoDirBean;
    /**
     * Tap measurements, at most one per view id, because addTiePoint overwrites an existing entry
     * for the same view.
     */
    private Measurements msVector = null;
    /**
     * Holds the per-view checks and the last successfully solved point with its RMS values.
     */
    private PreCheckPoint mPreCheckPoint = null;
    private Paint pointPaint = new Paint(Paint.DITHER_FLAG);
    private Paint linePaint = new Paint();

    /**
     * Pixel positions of saved points projected into the current view. getDrawXYZList rebuilds it
     * and both bitmap methods draw it.
     */
    private List<NCoordinate> drawList = new ArrayList<>();
    /**
     * Saved points read from selectResult.txt plus those written this session; getDrawXYZList
     * swaps their x and y when handing them to the solver.
     */
    private List<NCoordinate> nCoordinateList = new ArrayList<>();
    /**
     * Shared by all callers. showDialogSavePoint notifies these listeners in the order they were
     * registered.
     */
    private static List<OnResultListener> onResultListeners = new ArrayList<>();
    public static List<OnClickPointLibListener> libListeners = new ArrayList<>();
    /**
     * When false, showDialogSavePoint skips the dialog and saves the point directly under the name
     * "default".
     */
    private static boolean mIsShowSavePointResultDialog = true;
    /**
     * Receives each saved point, and null on dialog cancel or clear().
     */
    public MutableLiveData<PhotogrammetryPoint> savePointLiveData = new MutableLiveData<>();


    public static boolean isShowSavePointResultDialog() {
        return mIsShowSavePointResultDialog;
    }

    public static void setShowSavePointResultDialog(boolean mIsShowSavePointResultDialog) {
        PictureStatueManage.mIsShowSavePointResultDialog = mIsShowSavePointResultDialog;
    }

    public static void removeOnResultListener(OnResultListener listener) {
        // contains() uses equals, so a listener that is not registered is ignored.
        if (listener != null && onResultListeners.contains(listener)) {
            onResultListeners.remove(listener);
        }
    }

    public static void addOnResultListener(OnResultListener listener) {
        // The contains() check keeps duplicates out, so each listener is notified once per result.
        if (listener != null && !onResultListeners.contains(listener)) {
            onResultListeners.add(listener);
        }
    }

    public interface OnResultListener {
        void onPointResult(final String pointname, double north, double east, double high, double latitude, double longitude, double altitude);
        /**
         * Called only on the path without a dialog in showDialogSavePoint; the dialog path reports
         * onPointResult alone.
         */
        default void onPointRMSResult(double pixelRMS, double distanceRMS){}
    }

    public static void removeOnClickPointLibListener(OnClickPointLibListener listener) {
        if (listener != null && libListeners.contains(listener)) {
            libListeners.remove(listener);
        }
    }

    public static void addOnClickPointLibListener(OnClickPointLibListener listener) {
        if (listener != null && !libListeners.contains(listener)) {
            libListeners.add(listener);
        }
    }

    public interface OnClickPointLibListener {
        void onClickPointLib();
    }

    public static PictureStatueManage getInstance() {
        return ourInstance;
    }

    static {
        try {
            System.loadLibrary("PointCal");

        } catch (Exception e) {

        }
    }

    private PictureStatueManage() {
        // NoTypePermission.NONE first denies every type. The later calls then allow only null,
        // primitives, collections, maps, String, PictureStatue and this package's classes to be
        // deserialized. The alias maps the "PictureStatue" root element to that class.
        xStream = new XStream();
        xStream.alias("PictureStatue", PictureStatue.class);
        xStream.autodetectAnnotations(true);
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Collection.class);
        xStream.allowTypeHierarchy(Map.class);
        xStream.allowTypes(new Class[]{String.class, PictureStatue.class});
        xStream.allowTypesByWildcard(new String[]{"com.garnovex.sdk4business.photogrammetry.tools.*"});

        // pointPaint is shared and restyled by the drawing methods, which leave it in FILL style
        // with this color.
        pointPaint.setStrokeWidth(3);
        pointPaint.setColor(Color.parseColor("#e11e1e"));
        pointPaint.setAntiAlias(true);
        pointPaint.setDither(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeJoin(Paint.Join.ROUND);

        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.YELLOW);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns null while no folder is set, because readXmlConfig then returns before assigning
     * anything.
     */
    public PictureStatue getConfig() {
        if (null == config) {
            readXmlConfig();
        }
        return config;
    }

    public void readXmlConfig() {
        if (photoDirBean == null) {
            return;
        }
        String folderName = photoDirBean.getDirPath();

        // Reset first so that a missing or unparsable file falls back to a fresh PictureStatue
        // instead of keeping the previous folder's config.
        this.config = null;
        try {
            File f = new File(folderName, "config.xml");
            if (f.exists()) {
                FileInputStream fis = new FileInputStream(f);
                this.config = (PictureStatue) xStream.fromXML(fis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.config == null) {
            this.config = new PictureStatue();
        }
    }

    /**
     * Uses no instance state. Unlike the no-argument version, its fallback sets method 1, which
     * routes solving through the ENU calculations, since only method 0 selects calculation().
     */
    public PictureStatue readXmlConfig(String folderName) {
        PictureStatue pictureStatue = null;
        try {
            File f = new File(folderName, "config.xml");
            if (f.exists()) {
                FileInputStream fis = new FileInputStream(f);
                pictureStatue = (PictureStatue) xStream.fromXML(fis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pictureStatue == null) {
            pictureStatue = new PictureStatue();
            pictureStatue.setMethod(1);
        }
        return pictureStatue;
    }

    /**
     * Overwrites config.xml in the current folder. It does nothing when no folder or config is
     * present.
     */
    public void writeXmlConfig() {
        if (photoDirBean == null) {
            return;
        }

        String folderName = photoDirBean.getDirPath();
        if (this.config != null) {
            try {
                File file = new File(folderName, "config.xml");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                xStream.toXML(this.config, fileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to any folder and closes the stream in finally; a failure while closing is ignored.
     */
    public void writeXmlConfig(String folderName, PictureStatue pictureStatue) {
        if (pictureStatue != null) {
            FileOutputStream fileOutputStream = null;
            try {
                File file = new File(folderName, "config.xml");
                fileOutputStream = new FileOutputStream(file);
                xStream.toXML(pictureStatue, fileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
    }

    /**
     * Drops in-memory session state only; selectResult.txt is untouched. setValue must run on the
     * main thread.
     */
    public void clear() {
        if (mPreCheckPoint != null) {
            mPreCheckPoint.getChecks().clear();
            mPreCheckPoint = null;
        }
        nCoordinateList.clear();
        drawList.clear();
        savePointLiveData.setValue(null);
    }

    /**
     * Returns 1 when no folder is set, 3 when camera.txt yields no focal length, 2 when too few
     * posed images remain, 4 when the first and last poses are under 2 m apart, otherwise 0. For
     * example, with 10 rows of which 3 have zero attitude, isZeroPos is set, the 7 other names are
     * passed to writeTargetENZ, posBeanList holds 7 and the distance test decides between 0 and 4.
     */
    public int readPos() {
        if (photoDirBean == null) {
            return 1;
        }

        String folderName = photoDirBean.getDirPath();

        if (TextUtils.isEmpty(folderName)) {
            return 1;
        }
        String posPath = folderName;
        // Accepts either the folder itself or a path that already names pos.txt.
        if (!folderName.endsWith("pos.txt")) {
            posPath += File.separator + "pos.txt";
        }

        posBeanList.clear();
        boolean isZeroPos = false;
        List<String> targetEnz = new ArrayList<String>();
        try {
            PhotoManager.ffff(posPath);

            String encoding = "GB2312";
            File file = new File(posPath);
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
            BufferedReader bufferedReader = new BufferedReader(read);
            String currentData = bufferedReader.readLine();
            while (currentData != null) {
                if (currentData.startsWith("#ImagePath")) {
                    currentData = bufferedReader.readLine();
                } else {
                    // Columns are name, latitude, longitude, altitude, roll, pitch, yaw. Any row
                    // that fails to parse is skipped by the inner catch.
                    String[] dataArray = currentData.split(",");
                    if (dataArray.length >= 6) {
                        PosBean posBean = new PosBean();
                        try {
                            posBean.setPhotoName(folderName + "/" + dataArray[0]);
                            posBean.setLatitude(ObjectConverter.toDouble(dataArray[1]));
                            posBean.setLongitude(ObjectConverter.toDouble(dataArray[2]));
                            posBean.setAltitude(ObjectConverter.toDouble(dataArray[3]));
                            posBean.setRoll(ObjectConverter.toDouble(dataArray[4]));
                            posBean.setPitch(ObjectConverter.toDouble(dataArray[5]));
                            posBean.setYaw(ObjectConverter.toDouble(dataArray[6]));
                            // All three angles must be exactly zero to count as having no pose.
                            // Such rows are left out of both lists but mark isZeroPos.
                            if (posBean.getPitch() == 0 && posBean.getRoll() == 0 && posBean.getYaw() == 0) {
                                isZeroPos = true;
                            } else {
                                targetEnz.add(dataArray[0]);
                                posBeanList.add(posBean);
                            }
                        } catch (Exception e) {
                        }
                    }
                    currentData = bufferedReader.readLine();
                }
            }
            bufferedReader.close();
            read.close();
            PhotoManager.eeee(posPath);
        } catch (Exception e) {

        }
        int type = readCamera();
        // Pose checks run only when the camera is usable; codes 1 and 3 are returned unchanged.
        if (type == 0) {
            if (isZeroPos) {
                if (targetEnz.size() >= 5) {
                    writeTargetENZ(targetEnz);
                } else {
                    //数据没有POS角
                    type = 2;
                }
            }
            // This also covers the branch above: targetEnz and posBeanList grow together, so fewer
            // than 5 names always returns 2 here.
            if (posBeanList.size() <= 4) {
                return 2;
            }
            PosBean startPos = posBeanList.get(0);
            PosBean endPos = posBeanList.get(posBeanList.size() - 1);
            // Measured between the first and last kept poses in file order, not across the whole
            // track.
            double distance = UnitConversion.getDistance(startPos.getLatitude(), startPos.getLongitude(), startPos.getAltitude(), endPos.getLatitude(), endPos.getLongitude(), endPos.getAltitude());
            if (distance < 2d) {//首尾距离小于2m时 为4
                type = 4;
            }
        }
        return type;
    }

    /**
     * 读取焦距信息判断数据完整性
     */
    private int readCamera() {
        if (photoDirBean == null) {
            return 1;
        }

        String folderName = photoDirBean.getDirPath();

        if (TextUtils.isEmpty(folderName)) {
            return 1;
        }
        if (!folderName.endsWith("camera.txt")) {
            folderName += File.separator + "camera.txt";
        }

        double focalLen = 0.0;
        try {
            String encoding = "GB2312";
            File file = new File(folderName);
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
            BufferedReader bufferedReader = new BufferedReader(read);
            String currentData = bufferedReader.readLine();
            while (currentData != null) {
                if (!currentData.contains("focalLen")) {
                    currentData = bufferedReader.readLine();
                } else {
                    String[] strArray = currentData.split(":");
                    if (strArray.length == 2) {
                        focalLen = ObjectConverter.toDouble(strArray[1]);
                        break;
                    }
                    currentData = bufferedReader.readLine();
                }
            }
            bufferedReader.close();
            read.close();

        } catch (Exception e) {

        }
        if (focalLen == 0) {
            return 3;
        } else {
            return 0;
        }
    }

    public List<PosBean> getPosBeanList() {
        return posBeanList;
    }

    public PhotoDirBean getPhotoDirBean() {
        return photoDirBean;
    }

    /**
     * Order matters: the config is loaded before readPos, and saved points are reloaded whatever
     * the status. Codes 0 and 4 count as usable.
     */
    public boolean setPhotoDirBean(PhotoDirBean photoDirBean) {
        this.photoDirBean = photoDirBean;
        readXmlConfig();
        int type = readPos();
        readTxtSelectResult();
        return type == 0 || type == 4;
    }

    /**
     * Switches the current folder and returns readPos's raw code without loading the config or
     * saved points.
     */
    public int dataCheck(PhotoDirBean photoDirBean) {
        this.photoDirBean = photoDirBean;
        return readPos();
    }

    public String getRtkSfmFilePath() {
        String textPath = "";
        if (photoDirBean != null) {
            textPath = photoDirBean.getDirPath() + File.separator + "RtkSfmFile.txt";
        }
        return textPath;
    }

    public boolean isRtkSfmFile() {
        boolean ret = false;
        if (photoDirBean != null) {
            File file = new File(photoDirBean.getDirPath() + File.separator + "RtkSfmFile.txt");
            ret = file.exists();
        }
        return ret;
    }

    @Deprecated
    public List<String> readRtkSfmFile() {
        // Needs targetENZList filled beforehand. It collects second-column names of .jpg lines
        // that appear in that list. The list is returned when a further qualifying line is reached
        // with three names already held; otherwise the method returns null.
        if (photoDirBean == null) {
            return null;
        }

        String folderName = photoDirBean.getDirPath();

        if (TextUtils.isEmpty(folderName)) {
            return null;
        }
        if (!folderName.endsWith("RtkSfmFile.txt")) {
            folderName += File.separator + "RtkSfmFile.txt";
        }

        rtkSfmList.clear();
        try {
            String encoding = "GB2312";
            File file = new File(folderName);
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
            BufferedReader bufferedReader = new BufferedReader(read);
            String currentData = bufferedReader.readLine();
            while (currentData != null) {
                if (!currentData.contains(".jpg")) {
                    currentData = bufferedReader.readLine();
                } else {
                    String[] dataArray = currentData.split(",");
                    if (dataArray.length >= 6) {
                        if (rtkSfmList.size() == 3) {
                            return rtkSfmList;
                        }
                        if (targetENZList.contains(dataArray[1])) {
                            rtkSfmList.add(dataArray[1]);
                        }

                        currentData = bufferedReader.readLine();
                    } else {
                        currentData = bufferedReader.readLine();
                    }
                }
            }
            bufferedReader.close();
            read.close();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 返回错误日志路径
     */
    private String getLogPath(){
        if(photoDirBean != null){
            return photoDirBean.getDirPath() + File.separator + "logText.txt";
        }else {
            return "";
        }
    }

    /**
     * Rewrites TargetENZ.txt keeping only .jpg lines whose first column is in nameList, each
     * ending in a newline. targetENZList is refilled with those names. The return value is always
     * null, so callers read targetENZList instead.
     */
    private List<String> writeTargetENZ(List<String> nameList) {
        if (photoDirBean == null) {
            return null;
        }

        String folderName = photoDirBean.getDirPath();

        if (TextUtils.isEmpty(folderName)) {
            return null;
        }
        if (!folderName.endsWith("TargetENZ.txt")) {
            folderName += File.separator + "TargetENZ.txt";
        }

        targetENZList.clear();
        try {
            String encoding = "GB2312";
            File file = new File(folderName);
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
            BufferedReader bufferedReader = new BufferedReader(read);
            String currentData = bufferedReader.readLine();
            StringBuffer sb = new StringBuffer();
            while (currentData != null) {
                if (!currentData.contains(".jpg")) {
                    currentData = bufferedReader.readLine();
                } else {
                    String[] dataArray = currentData.split(",");
                    if (dataArray.length >= 2) {
                        if (nameList.contains(dataArray[0])) {
                            sb.append(currentData);
                            if (!currentData.contains("\n")) {
                                sb.append("\n");
                            }
                            targetENZList.add(dataArray[0]);
                            currentData = bufferedReader.readLine();
                        } else {
                            currentData = bufferedReader.readLine();
                        }
                    } else {
                        currentData = bufferedReader.readLine();
                    }
                }
            }
            bufferedReader.close();
            read.close();
            // Writes back to the same path it just read, with the append flag false.
            StringUtil.appendLineText(folderName, sb.toString(), false);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 读取TargetENZ.txt文件中的图片名
     */
    @Deprecated
    public List<String> readTargetENZ() {
        if (photoDirBean == null) {
            return null;
        }

        String folderName = photoDirBean.getDirPath();

        if (TextUtils.isEmpty(folderName)) {
            return null;
        }
        if (!folderName.endsWith("TargetENZ.txt")) {
            folderName += File.separator + "TargetENZ.txt";
        }

        targetENZList.clear();
        try {
            String encoding = "GB2312";
            File file = new File(folderName);
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
            BufferedReader bufferedReader = new BufferedReader(read);
            String currentData = bufferedReader.readLine();
            while (currentData != null) {
                if (!currentData.contains(".jpg")) {
                    currentData = bufferedReader.readLine();
                } else {
                    String[] dataArray = currentData.split(",");
                    if (dataArray.length >= 2) {
                        targetENZList.add(dataArray[0]);
                        currentData = bufferedReader.readLine();
                    } else {
                        currentData = bufferedReader.readLine();
                    }
                }
            }
            bufferedReader.close();
            read.close();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 获取选择后的图片路径
     */
    public String getPicturePath(int index) {
        // An out-of-range index falls back to 0, which still needs a non-empty list, so call this
        // only after getSelectRtkSfmList has succeeded.
        if (index < 0 || index >= viewMessageList.size()) {
            index = 0;
        }
        return photoDirBean.getDirPath() + File.separator + viewMessageList.get(index).getImageName();
    }

    public List<RtkSfmBean> getSelectRtkSfmList() {

        String rtkTextPath = getRtkSfmFilePath();
        viewMessageList.clear();
        if (TextUtils.isEmpty(rtkTextPath)) {
            return null;
        }
        // A new native instance is built on each call, so measurements from earlier solves belong
        // to the replaced instance.
        pointCalculation = new PointCalculation();
        pointCalculation.init(rtkTextPath);


        if (mPreCheckPoint == null) {
            mPreCheckPoint = new PreCheckPoint();
        } else {
            mPreCheckPoint.getChecks().clear();
        }
        File file = new File(photoDirBean.getDirPath() + File.separator + "RtkLmFile.bin");
        pointCalculation.initLmFile(getRtkLmFilePath());
        // At least three views are needed. Otherwise status 2 is saved to config.xml and null is
        // returned.
        if (pointCalculation.getAllViewMessages().size() >= 3) {
            PreChecks preChecks = new PreChecks();
            // Only the first view's image is decoded. Its width and height are given to every
            // check, and they stay unset if decoding fails.
            Bitmap bt = BitmapFactory.decodeFile(photoDirBean.getDirPath() + File.separator + pointCalculation.getAllViewMessages().get(0).getImageName());
            for (ViewMessage viewMessage : pointCalculation.getAllViewMessages()) {
                RtkSfmBean rtksfmbean = new RtkSfmBean();
                rtksfmbean.setImageName(viewMessage.getImageName());
                rtksfmbean.setId_view(viewMessage.getId_view());
                viewMessageList.add(rtksfmbean);
                PreCheck pc = new PreCheck();
                pc.setId_view(viewMessage.getId_view());
                if (bt != null) {
                    pc.setImageWidth(bt.getWidth());
                    pc.setImageHeight(bt.getHeight());
                }
                preChecks.add(pc);
            }
            if (bt != null) {
                bt.recycle();
            }
            mPreCheckPoint.setChecks(preChecks);
        } else {
            getConfig().setStatue(2);
            writeXmlConfig();
            return null;
        }

        if (viewMessageList.isEmpty()) {
            File rTxtfile = new File(rtkTextPath);
            if (rTxtfile.exists()) {
                rTxtfile.delete();
            }
            config = new PictureStatue();
        } else {
            msVector = new Measurements();
            // Status 3 is set in memory only; it reaches config.xml on the next writeXmlConfig.
            getConfig().setStatue(3);
        }
        return viewMessageList;
    }

    public Measurements getMsVector() {
        if (msVector == null) {
            msVector = new Measurements();
        }
        return msVector;
    }

    /**
     * position indexes viewMessageList. hasMeasurements is taken before the insert, so the first
     * tap runs the fast single-image precheck. Each later tap runs a full solve that includes it.
     * For example, a tap on view 0 gives a fast check, and then a tap on view 2 solves with two
     * measurements.
     */
    public void addTiePoint(int position, double x, double y) {

        boolean hasMeasurements = !msVector.isEmpty();
        boolean isCover = false;
        for (Measurement measurement : msVector) {
            if (measurement.getId_view() == viewMessageList.get(position).getId_view()) {
                measurement.setX(x);
                measurement.setY(y);
                isCover = true;
            }
        }
        if (!isCover) {
            Measurement measurement = new Measurement();
            measurement.setId_view(viewMessageList.get(position).getId_view());
            measurement.setX(x);
            measurement.setY(y);
            msVector.add(measurement);
        }
        preCheck(position, x, y, hasMeasurements);
    }

    public void removeTiePoint(int position) {
        // Removing position 0 wipes every measurement and the session state, including
        // mPreCheckPoint.
        if (position == 0 && msVector.size() > 0) {
            clearTiePoint();
            clear();
        }
        // Here position indexes msVector, not viewMessageList, and the point is re-solved from the
        // remaining measurements.
        if (position < msVector.size() && position > 0) {
            msVector.remove(position);
            preCheck(position, 0, 0, true);
        }
    }

    /**
     * Zeros each check's tap, line and score while keeping its view id and image size. The bitmap
     * methods treat 0 as "nothing to draw".
     */
    public void clearTiePoint() {
        getMsVector().clear();
        if (mPreCheckPoint != null) {
            for (int i = 0; i < mPreCheckPoint.getChecks().size(); i++) {
                PreCheck ck = mPreCheckPoint.getChecks().get(i);
                ck.setPx(0);
                ck.setPy(0);
                ck.setLineStartX(0);
                ck.setLineStartY(0);
                ck.setLineEndX(0);
                ck.setLineEndY(0);
                ck.setScore(0);
                mPreCheckPoint.getChecks().set(i, ck);
            }
        }
    }

    /**
     * Method 0 selects calculation, any other value calculationENU. The solver's success flag is
     * not returned, so the caller gets the TiePoint as the solver left it.
     */
    public TiePoint getTiePoint() {
        TiePoint tiePoint = new TiePoint();
        tiePoint.setMeasurements(msVector);
        if (getConfig().getMethod() == 0) {
            pointCalculation.calculation(tiePoint);
        } else {
            pointCalculation.calculationENU(tiePoint);
        }
        return tiePoint;
    }

    public TiePoint getTiePointNEH(TiePoint tiePoint) {
        // Passes Y, X, Z as the three inputs and overwrites the same TiePoint in place with the
        // converted coordinate.
        Coordinate coor = CoordTransformService.getInstance().transformBLH2NEH(tiePoint.getY(), tiePoint.getX(), tiePoint.getZ());
        tiePoint.setX(coor.getX());
        tiePoint.setY(coor.getY());
        tiePoint.setZ(coor.getZ());
        return tiePoint;
    }

    public String getRtkLmFilePath() {
        String textPath = "";
        if (photoDirBean != null) {
            textPath = photoDirBean.getDirPath() + File.separator + "RtkLmFile.bin";
        }
        return textPath;
    }

//----------------------------- 预解算 ------------------------------

    public PreCheck getCheck(int position) {
        // Refreshes drawList first, passing the list position as the view id.
        getDrawXYZList(position);
        if (mPreCheckPoint == null) {
            return null;
        }
        if (position >= 0 && position < mPreCheckPoint.getChecks().size()) {
            PreCheck preCheck = mPreCheckPoint.getChecks().get(position);
            Log.i("Show", "getCheck = " + preCheck.getId_view());
            return preCheck;
        }
        return null;
    }

    /**
     * calculate 为 true 时解算整个点，否则只对当前图片做快速预检
     */
    public boolean preCheck(int position, double px, double py, boolean calculate) {

        // On a full solve the point and RMS values are copied only when the solver reports
        // success; a failure leaves the previous values in place.
        if (calculate) {
            TiePoint tiePoint = new TiePoint();
            tiePoint.setMeasurements(msVector);
            boolean point;
            if (getConfig().getMethod() == 0) {
                point = pointCalculation.calculation(tiePoint);
            } else {
                point = pointCalculation.calculationENU(tiePoint);
            }
            if (point) {
                mPreCheckPoint.setX(tiePoint.getX());
                mPreCheckPoint.setY(tiePoint.getY());
                mPreCheckPoint.setZ(tiePoint.getZ());
                mPreCheckPoint.setDistanceRMS(tiePoint.getDistanceRMS());
                mPreCheckPoint.setPixelRMS(tiePoint.getPixelRMS());
            }
        } else {
            // Stores the tap on this view's check and passes it with mPreCheckPoint to the native
            // fast routine for the configured method. The method returns true on both paths.
            PreCheck check = mPreCheckPoint.getChecks().get(position);
            check.setPx(px);
            check.setPy(py);
            if (getConfig().getMethod() == 0) {
                pointCalculation.getPreCheckFast(photoDirBean.getDirPath(), check, mPreCheckPoint);
            } else {
                pointCalculation.getPreCheckFastENU(photoDirBean.getDirPath(), check, mPreCheckPoint);
            }
        }
        return true;
    }

    public PreCheckPoint getPreCheckPoint() {
        return mPreCheckPoint;
    }

    public Bitmap getPreCheckBitmap(File file, PreCheck check) {

        pointPaint.setStyle(Paint.Style.FILL);
        // decodeFile returns an immutable bitmap, so a mutable copy is made for the Canvas. A null
        // config falls back to ARGB_8888 so that copy() gets a valid format.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        bitmap = bitmap.copy(config, true);


        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (check != null) {
            // A line is drawn when either start coordinate is positive; the tap dot needs both
            // coordinates positive.
            if (check.getLineStartX() > 0 || check.getLineStartY() > 0) {
                canvas.drawLines(new float[]{(float) check.getLineStartX(), (float) check.getLineStartY(), (float) check.getLineEndX(), (float) check.getLineEndY()}, linePaint);
            }

            if (check.getPx() > 0 && check.getPy() > 0) {
                canvas.drawCircle((float) check.getPx(), (float) check.getPy(), 2, pointPaint);
            }
        }

        if (!drawList.isEmpty()) {
            // Each saved point gets a filled dot of radius 3, an outline of radius 6 and its name
            // offset by 10 and 3 pixels. The paint is returned to FILL after each point.
            for (NCoordinate nc : drawList) {
                pointPaint.setStrokeWidth(3);
                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float) nc.x, (float) nc.y, 3, pointPaint);
                pointPaint.setStyle(Paint.Style.STROKE);
                pointPaint.setAntiAlias(true);
                pointPaint.setDither(true);
                pointPaint.setStrokeWidth(1);
                canvas.drawCircle((float) nc.x, (float) nc.y, 6, pointPaint);
                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(nc.name, (float) (nc.x + 10), (float) (nc.y + 3), pointPaint);
            }
        }

        canvas.save();
        canvas.restore();
        return bitmap;
    }

    public Bitmap getBitmapWithPoint(File file, PointF point) {

        pointPaint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        bitmap = bitmap.copy(config, true);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // A radius-4 dot under a radius-3 dot leaves a one-pixel ring; the color is then reset to
        // the constructor's value for later draws.
        if (point != null && point.x > 0 && point.y > 0) {
            pointPaint.setColor(Color.parseColor("#FF000000"));
            canvas.drawCircle(point.x, point.y, 4, pointPaint);
            pointPaint.setColor(Color.parseColor("#e11e1e"));
            pointPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(point.x, point.y, 3, pointPaint);
        }

        if (!drawList.isEmpty()) {
            for (NCoordinate nc : drawList) {
                pointPaint.setStrokeWidth(3);
                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float) nc.x, (float) nc.y, 3, pointPaint);
                pointPaint.setStyle(Paint.Style.STROKE);
                pointPaint.setAntiAlias(true);
                pointPaint.setDither(true);
                pointPaint.setStrokeWidth(1);
                canvas.drawCircle((float) nc.x, (float) nc.y, 6, pointPaint);
                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(nc.name, (float) (nc.x + 10), (float) (nc.y + 3), pointPaint);
            }
        }
        canvas.save();
        canvas.restore();
        return bitmap;
    }
//----------------------------- 点保存结果 ------------------------------

    /**
     * 显示点保存信息
     */
    public void showDialogSavePoint(AppCompatActivity mActivity, TiePoint tiePoint) {
        if (mActivity == null || tiePoint == null) {
            return;
        }
        // Without a dialog, tiePoint X, Y and Z are read as east, north and height and converted
        // to latitude, longitude and altitude. The point is saved as "default", and both listener
        // methods are called.
        if (!isShowSavePointResultDialog()) {
            Coordinate blh = CoordTransformService.getInstance().transformNEH2BLH(new Coordinate(tiePoint.getX(), tiePoint.getY(), tiePoint.getZ()));
            final double north = tiePoint.getY();
            final double east = tiePoint.getX();
            final double high = tiePoint.getZ();
            final double latitude = blh.getY();
            final double longitude = blh.getX();
            final double altitude = blh.getZ();
            PictureStatueManage.getInstance().clearTiePoint();

            PhotogrammetryPoint photogrammetryPoint = new PhotogrammetryPoint();
            photogrammetryPoint.setNorth(north);
            photogrammetryPoint.setEast(east);
            photogrammetryPoint.setHigh(high);
            photogrammetryPoint.setLatitude(latitude);
            photogrammetryPoint.setLongitude(longitude);
            photogrammetryPoint.setAltitude(altitude);
            photogrammetryPoint.setPointName("default");
            writeSelectResult(photogrammetryPoint);
            savePointLiveData.postValue(photogrammetryPoint);

            for (OnResultListener onResultListener : onResultListeners) {
                onResultListener.onPointResult("default", north, east, high, latitude, longitude, altitude);
                onResultListener.onPointRMSResult(tiePoint.getPixelRMS(), tiePoint.getDistanceRMS());
            }
            return;
        }

        PointResultDialog pointResultDialog = new PointResultDialog(new Coordinate(tiePoint.getX(), tiePoint.getY(), tiePoint.getZ()));
        pointResultDialog.setOnBtnClickListener(new PointResultDialog.OnBtnClickListener() {
            @Override
            public void onCancel(PointResultDialog dialog) {
                savePointLiveData.postValue(null);
            }

            @Override
            public void onSure(final PointResultDialog dialog, final String name, final double n, final double e, final double h, final double latitude, final double longitude, final double altitude) {
                // An empty name leaves the dialog open; setCancelable(false) below means the
                // buttons are the way out.
                if(name.isEmpty()){
                    ToastUtils.showShort(R.string.point_name_not_empty);
                    return;
                }
                // Tie points are cleared only after a valid name, so a rejected name keeps the
                // taps for another try.
                PictureStatueManage.getInstance().clearTiePoint();
                PhotogrammetryPoint photogrammetryPoint = new PhotogrammetryPoint(); //修改后的点
                photogrammetryPoint.setNorth(n);
                photogrammetryPoint.setEast(e);
                photogrammetryPoint.setHigh(h);
                photogrammetryPoint.setLatitude(latitude);
                photogrammetryPoint.setLongitude(longitude);
                photogrammetryPoint.setAltitude(altitude);
                photogrammetryPoint.setPointName(name);

                ToastUtils.showShort(R.string.es_save_succeed);
                writeSelectResult(photogrammetryPoint);
                savePointLiveData.postValue(photogrammetryPoint);
                dialog.dismiss();

                for (OnResultListener onResultListener : onResultListeners) {
                    onResultListener.onPointResult(name, n, e, h, latitude, longitude, altitude);

                }
            }
        });
        pointResultDialog.setCancelable(false);
        pointResultDialog.show(mActivity.getSupportFragmentManager(), "AddPointDF");
    }

    /**
     * 点结果文件 selectResult.txt 的路径
     */
    public String getSelectResultFilePath() {
        String textPath = "";
        if (photoDirBean != null) {
            textPath = photoDirBean.getDirPath() + File.separator + "selectResult.txt";
        }
        return textPath;
    }

    /**
     * 保留3位小数，四舍五入
     */
    public String getValueString(double value) {
        return String.format(Locale.ENGLISH, "%.3f", value);
    }

    /**
     * 写入本地
     */
    private void writeSelectResult(PhotogrammetryPoint photogrammetryPoint) {
        // Writes five comma-separated fields, matching readTxtSelectResult's five-field rule. A
        // name that contains a comma yields more fields, and that line is skipped on reload.
        StringBuilder sb = new StringBuilder();
        sb.append(photogrammetryPoint.getPointName());
        sb.append(",").append(photogrammetryPoint.getLatitude());
        sb.append(",").append(photogrammetryPoint.getLongitude());
        sb.append(",").append(getValueString(photogrammetryPoint.getAltitude()));
        sb.append(",").append(photogrammetryPoint.getSurveyBaseId());
        sb.append("\n");
        StringUtil.appendLineText(getSelectResultFilePath(), sb.toString(), true);
        // Also added to memory, so the new point is drawn without rereading the file.
        nCoordinateList.add(new NCoordinate(photogrammetryPoint.getPointName(),
                photogrammetryPoint.getLatitude(), photogrammetryPoint.getLongitude(), photogrammetryPoint.getAltitude()));
    }

    /**
     * 读取本地存点
     */
    private void readTxtSelectResult() {

        // The file is read as UTF-8. Only five-field lines are kept, and the fifth field is not
        // read back. The list is cleared first, so lines read before an exception remain.
        try {
            nCoordinateList.clear();
            File filename = new File(getSelectResultFilePath());
            if (filename.isFile() && filename.exists()) {
                InputStreamReader reader = new InputStreamReader(new FileInputStream(filename), StandardCharsets.UTF_8);
                BufferedReader br = new BufferedReader(reader);
                String line;
                while ((line = br.readLine()) != null) {
                    if (!TextUtils.isEmpty(line)) {
                        String[] dataArray = line.split(",");
                        if (dataArray.length == 5) {
                            nCoordinateList.add(new NCoordinate(dataArray[0], ObjectConverter.toDouble(dataArray[1]), ObjectConverter.toDouble(dataArray[2]), ObjectConverter.toDouble(dataArray[3])));
                        }
                    }
                }
                reader.close();
            }
        } catch (Exception e) {
            Log.e("TXTFileReadError", e.getMessage());
        }
    }

    /**
     * 获取要外画的 点
     */
    public void getDrawXYZList(int viewId) {
        drawList.clear();
        if (nCoordinateList.size() == 0) return;
        PreCheckPoint preCheckPoint = new PreCheckPoint();

        PreChecks preChecks = new PreChecks();
        PreCheck pc = new PreCheck();
        pc.setId_view(viewId);
        preChecks.add(pc);
        preCheckPoint.setChecks(preChecks);

        for (NCoordinate item : nCoordinateList) {
            preCheckPoint.setX(item.y);
            preCheckPoint.setY(item.x);
            preCheckPoint.setZ(item.z);
            pointCalculation.updatePreCheckENU(preCheckPoint);

            PreCheck preCheck = preCheckPoint.getChecks().get(0);
            drawList.add(new NCoordinate(item.name, preCheck.getPx(), preCheck.getPy(), 0));
        }
    }

}
