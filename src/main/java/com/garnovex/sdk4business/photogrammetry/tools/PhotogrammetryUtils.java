/*
 * Manages photogrammetry album folders on disk. It finds folders holding images under a project
 * path, derives each folder's solve status and persists it through PictureStatueManage, and lists
 * the folder's photos, using the SolveSource copy when there is one. copyPhotoToSource and
 * releaseSourceFile work as a pair: the first copies JPEG files into SolveSource once, and the
 * second copies them back and deletes that folder. It also writes camera.txt from the camera
 * parameters GnssDeviceUtils reports, reads pos.txt pose files into an ordered map, converts
 * bitmaps to grey and prunes empty digit-named directories. All methods are static and keep no
 * state of their own.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.model.project.ProjectManager;
import com.garnovex.sdk4business.manage.SurveyConfigManager;
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean;
import com.garnovex.sdk4business.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joml.Vector3d;

public class PhotogrammetryUtils {
    /**
     * File and folder names used inside an album directory; solveSourceDir equals the literal
     * "/SolveSource" that copyPhotoToSource and releaseSourceFile append themselves.
     */
    public static final String configName = "config.xml";
    public static final String logText = "logText.txt";
    public static final String TargetENZFile = "TargetENZ.txt";
    public static final String TargetENZFile2 = "TargetENZ2.txt";
    public static final String RtkSfmFile = "RtkSfmFile.txt";
    public static final String RtkSfmFileZip = "RtkSfmFile.zip";
    public static final String RtkLmFile = "RtkLmFile.bin";
    public static final String cameraFile = "camera.txt";
    public static final String posFile = "pos.txt";
    public static final String selectResult = "selectResult.txt";
    public static final String solveSourceDir = "SolveSource";

    /**
     * Overwrites name/camera.txt with one key:value pair per line. A zero size falls back to 1920
     * or 1080, and nothing is written while the GNSS content is null.
     */
    public static void writeCameraTxt(String name, int imageWidth, int imageHeight) {
        if (imageWidth == 0)
            imageWidth = 1920;
        if (imageHeight == 0)
            imageHeight = 1080;
        if(GnssDeviceUtils.getGnss().getContent() == null)
            return;
        // Focal length is the calibrated fx scaled by sensor width over the longer image side,
        // e.g. fx 1000, ccdWidth 6.4 and a 1920x1080 image give 1000*6.4/1920 ≈ 3.333.
        double focalLen = GnssDeviceUtils.getGnss().getContent().getCameraCalibrationParaFx() *
                GnssDeviceUtils.getGnss().getContent().getCameraCcdWidth() / Math.max(imageWidth, imageHeight);
        StringBuffer sb = new StringBuffer();
        // Distortion terms go through GetSubZeroValue so they are written with a dot decimal and
        // no trailing zeros; k3 is always written as 0.
        sb.append("focalLen:").append(focalLen).append("\n")
                .append("width:").append(imageWidth).append("\n")
                .append("height:").append(imageHeight).append("\n")
                .append("ccdWidth:").append(GnssDeviceUtils.getGnss().getContent().getCameraCcdWidth()).append("\n")
                .append("x:").append(GnssDeviceUtils.getGnss().getContent().getCameraCalibrationParaU()).append("\n")
                .append("y:").append(GnssDeviceUtils.getGnss().getContent().getCameraCalibrationParaV()).append("\n")
                .append("k1:").append(StringUtil.GetSubZeroValue(GnssDeviceUtils.getGnss().getContent().getCameraCalibrationParaRadial1())).append("\n")
                .append("k2:").append(StringUtil.GetSubZeroValue(GnssDeviceUtils.getGnss().getContent().getCameraCalibrationParaRadial2())).append("\n")
                .append("k3:0").append("\n")
                .append("p1:").append(StringUtil.GetSubZeroValue(GnssDeviceUtils.getGnss().getContent().getCameraCalibrationParaTangential1())).append("\n")
                .append("p2:").append(StringUtil.GetSubZeroValue(GnssDeviceUtils.getGnss().getContent().getCameraCalibrationParaTangential2())).append("\n");
        String path = name + File.separator  + cameraFile;
        path = new File(path).getPath();
        // append=false replaces any earlier camera.txt instead of adding to it.
        StringUtil.appendLineText(path, sb.toString(), false);
    }

    public static boolean cameraTxtExist(String name) {
        String path = name + File.separator  + cameraFile;
        return new File(path).exists();
    }


    public static int getSolveType() {
        return SurveyConfigManager.getInstance().getConfig().getSolveType();
    }

    public static void saveSolveType(int type) {
        // saveConfig is called right after the setter, so callers need no separate save step.
        SurveyConfigManager.getInstance().getConfig().setSolveType(type);
        SurveyConfigManager.getInstance().saveConfig();
    }

    /**
     * Replaces each pixel with its weighted luminance 0.3R+0.59G+0.11B in all three channels; e.g.
     * R200 G100 B50 gives 60+59+5.5=124.5, which the int cast truncates to 124.
     */
    public static Bitmap convertToBlackWhite(Bitmap bmp) {
        int width = bmp.getWidth(); //获取位图的宽

        int height = bmp.getHeight(); //获取位图的高

        int[] pixels = new int[width * height]; //通过位图的大小创建像素点数组

        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        // Alpha is forced to opaque for every output pixel, whatever the source alpha was.
        int alpha = 0xFF << 24;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int grey = pixels[width * i + j];

                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixels[width * i + j] = grey;
            }
        }
        // The source bitmap is left unchanged; the new one is RGB_565, so the grey level is kept
        // at 5 or 6 bits per channel.
        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return newBmp;
    }

    /**
     * Scans two levels: each child directory of path is searched for its own child directories
     * that directly contain at least one image file, and each of those becomes an album. Returns
     * an empty list when path is missing or not a directory.
     */
    public static List<PhotoDirBean> getPhotoGrammetryAlbumListByPath(String path) {
        List<PhotoDirBean> albumList = new ArrayList<>();
        File fileRoot = new File(path);
        if (!fileRoot.exists() || !fileRoot.isDirectory())
            return albumList;
        File[] dirRoot = fileRoot.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
        if (dirRoot != null && dirRoot.length > 0) {
            for(File dirItem : dirRoot) {
                File[] dirPhotoRoot = dirItem.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File dirItem) {
                        if(dirItem.isDirectory()) {
                            File[] itemRoot = dirItem.listFiles();
                            if (itemRoot != null && itemRoot.length > 0) {
                                for(File dirItemTest : itemRoot) {
                                    if (checkIsImageFile(dirItemTest.getName())) {
                                        return true;
                                    }
                                }
                            }
                        }
                        return false;
                    }
                });
                if(dirPhotoRoot != null && dirPhotoRoot.length > 0) {
                    for (File dirImgItem : dirPhotoRoot) {
                        // Building the bean may also rewrite the album's stored status; see
                        // getPhotoGrammetryAlbumListByFile.
                        PhotoDirBean albumBean = getPhotoGrammetryAlbumListByFile(dirImgItem);
                        albumList.add(albumBean);
                    }
                }
            }
        }

        // Newest first by each album folder's last-modified time.
        Collections.sort(albumList, new Comparator<PhotoDirBean>() {
            @Override
            public int compare(PhotoDirBean lhs, PhotoDirBean rhs) {
                return Long.compare(rhs.getModifyTime(), lhs.getModifyTime());
            }
        });
        return albumList;
    }

    public static PictureStatue readXmlConfig(String name) {
        return PictureStatueManage.getInstance().readXmlConfig(name);
    }

    public static void writeXmlConfig(String name, PictureStatue statue) {
        if (statue != null)
            PictureStatueManage.getInstance().writeXmlConfig(name, statue);
        // The manager's no-argument readXmlConfig is called even when statue is null and nothing
        // was written.
        PictureStatueManage.getInstance().readXmlConfig();
    }

    /**
     * Builds the bean for one album folder: name, path, modify time, a status derived from its
     * config and the presence of RtkSfmFile.txt, and its photo paths.
     */
    public static PhotoDirBean getPhotoGrammetryAlbumListByFile(File file) {
        PhotoDirBean albumBean = new PhotoDirBean();
        albumBean.setDirName(file.getName());
        albumBean.setDirPath(file.getPath());
        albumBean.setModifyTime(file.lastModified());
        PictureStatue xmlConfig = readXmlConfig(file.getPath());
        // Stored 4 stays 4. Stored 3 or a non-empty dataID gives 3 when RtkSfmFile.txt exists,
        // otherwise 2 if stored 2, else 1. Every other case becomes 0, e.g. stored 2 with an empty
        // dataID drops to 0, and stored 0 with a dataID and RtkSfmFile.txt present rises to 3. No
        // config also gives 0.
        int statue = 0;
        if(xmlConfig != null) {
            if (xmlConfig.getStatue() == 4) {
                statue = 4;
            } else if (xmlConfig.getStatue() == 3 || !TextUtils.isEmpty(xmlConfig.getDataID())) {
                if (!(new File(albumBean.getDirPath() + File.separator + RtkSfmFile).exists())) {
                    if (xmlConfig.getStatue() == 2)
                        statue = 2;
                    else
                        statue = 1;
                } else {
                    statue = 3;
                }
            }
            // Writes back only when the derived status differs, so listing unchanged albums does
            // not rewrite their configs.
            if(xmlConfig.getStatue() != statue) {
                xmlConfig.setStatue(statue);
                writeXmlConfig(file.getPath(), xmlConfig);
            }
        }
        albumBean.setStatue(statue);
        File fileSource = new File(file, solveSourceDir);
        File[] dirPhotoRoot = null;
        // Photos come from SolveSource when it holds any file, otherwise from the album folder
        // itself, in listFiles order.
        if(fileSource.exists() && Objects.requireNonNull(fileSource.listFiles()).length > 0) {
            dirPhotoRoot = fileSource.listFiles(file1 -> checkIsImageFile(file1.getName()));
        }else{
            dirPhotoRoot = file.listFiles(file1 -> checkIsImageFile(file1.getName()));
        }
        if (dirPhotoRoot == null || dirPhotoRoot.length <= 0)
            return albumBean;
        for (File pictures : dirPhotoRoot) {
            albumBean.getPhotoPath().add(pictures.getPath());
        }
        return albumBean;
    }

    /**
     * Returns the last image of the last image-holding album inside the first child directory that
     * has one. "Last" follows listFiles order, which is not sorted here, and "" means nothing was
     * found.
     */
    public static String getLastPhotoPath(String path) {
        File fileRoot = new File(path);
        if (!fileRoot.exists() || !fileRoot.isDirectory())
            return "";
        File[] dirRoot = fileRoot.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
        if (dirRoot == null || dirRoot.length <= 0)
            return "";
        for (File dirItem : dirRoot) {
            // sub directories that hold at least one image
            File[] dirPhotoRoot = dirItem.listFiles(new FileFilter() {
                @Override
                public boolean accept(File dirItem) {
                    if (dirItem.isDirectory()) {
                        File[] itemRoot = dirItem.listFiles();
                        if (itemRoot != null && itemRoot.length > 0) {
                            for (File dirItemTest : itemRoot) {
                                if (checkIsImageFile(dirItemTest.getName())) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
            });
            if (dirPhotoRoot == null || dirPhotoRoot.length <= 0)
                continue;
            File[] photoList = dirPhotoRoot[dirPhotoRoot.length - 1].listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return checkIsImageFile(file.getName());
                }
            });
            if (photoList != null && photoList.length > 0) {
                File lastFile = photoList[photoList.length - 1];
                return lastFile.getPath();
            }
        }
        return "";

    }

    public static boolean checkIsImageFile(String fileName) {
        // Takes the text after the last dot, lower-cased, e.g. "IMG_01.JPG" gives "jpg" and passes
        // while "a.tiff" fails; a name without a dot is compared whole.
        String isImgEnd = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        if (isImgEnd.equals("jpg") || isImgEnd.equals("png") || isImgEnd.equals("gif")
                || isImgEnd.equals("jpeg") || isImgEnd.equals("bmp")) {
            return true;
        }
        return false;
    }

    /**
     * Reads a comma-separated pose file into a map from image name to a (position, rotation) pair.
     * Returns null when the file is missing, but the partly filled map when an IOException occurs.
     */
    public static Map<String, Pair<double[], double[]>> readPos(String file) {
        Map<String, Pair<double[], double[]>> posMap = new LinkedHashMap<>();
        if (!new File(file).exists()) {
            System.out.println("文件不存在");
            return null;
        }
        try {
            // PhotoManager.eeee is only reached when reading finishes without an exception.
            PhotoManager.ffff(file);
            FileReader fr = new FileReader(file);
            BufferedReader br = new BufferedReader(fr);
            // The first line is read and dropped, so it is treated as a header.
            String line = br.readLine();
            while ((line = br.readLine()) != null) {
                String[] str = line.split(",");
                // A row needs exactly 7 fields: name, lat, lon, alt, omega, phi, kappa; any other
                // count is skipped.
                if (str.length != 7) {
                    System.out.println("pos文件格式错误");
                    continue;
                }
                String imageName = str[0];
                // A non-numeric field throws NumberFormatException, which is not caught here.
                double lat = Double.parseDouble(str[1]);
                double lon = Double.parseDouble(str[2]);
                double alt = Double.parseDouble(str[3]);
                // Rows outside ±90 latitude or ±180 longitude are skipped.
                if (lat > 90 || lat < -90 || lon > 180 || lon < -180) {
                    System.out.println("经纬度错误");
                    continue;
                }
                Vector3d gpsPos = new Vector3d(lon, lat, alt);
                double omega = Double.parseDouble(str[4]);
                double phi = Double.parseDouble(str[5]);
                double kappa = Double.parseDouble(str[6]);
                // Position is stored as lon, lat, alt: the row "a.jpg,30.5,114.2,20,0,0,90" gives
                // pos [114.2, 30.5, 20.0] and rotate [0, 0, 90].
                double[] pos = new double[]{gpsPos.x, gpsPos.y, gpsPos.z};
                double[] rotate = new double[]{omega, phi, kappa};
                // LinkedHashMap keeps file order; a repeated image name replaces the earlier
                // values but keeps its first position.
                posMap.put(imageName, new Pair<>(pos, rotate));
            }
            br.close();
            PhotoManager.eeee(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return posMap;
    }

    /**
     * Copies only JPEG files from dir into dir/SolveSource, and only when that folder does not
     * exist yet, so an existing copy is never refreshed.
     */
    public static void copyPhotoToSource(String dir){
        Log.d("OpenCvHelper", "copy start");
        // Listed before SolveSource is created, so the new folder is not part of the loop.
        File[] photoList = new File(dir).listFiles();
        if (photoList == null)
            return;
        File sourceDir = new File(dir + "/SolveSource");
        if(sourceDir.exists())
            return;
        sourceDir.mkdirs();
        for (int i = 0; i < photoList.length; i++) {
            File photo = photoList[i];
            if (!isJpgFile(photo))
                continue;
            try {
                // A failing copy is logged and the loop moves on to the next file.
                FileUtils.CopyFile(dir, sourceDir.getPath(), photo.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d("OpenCvHelper", "copy end");
    }

    /**
     * Copies each JPEG in path/SolveSource back into path, then deletes SolveSource; does nothing
     * when that folder is missing.
     */
    public static void releaseSourceFile(String path){
        File sourceDir = new File(path + "/SolveSource");
        if(!sourceDir.exists())
            return;
        File[] photoList = sourceDir.listFiles();
        if (photoList == null)
            return;
        for (int i = 0; i < photoList.length; i++) {
            File photo = photoList[i];
            if (!isJpgFile(photo))
                continue;
            try {
                FileUtils.CopyFile(sourceDir.getPath(), path, photo.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The folder is deleted even if some copies failed.
        PhotoManager.GetInstance().deleteDirectory(sourceDir.getPath());
    }

    public static boolean isJpgFile(File file) {
        // Only the end of the name is checked, so "jpg", "JPG", "jpeg" and "JPEG" pass but mixed
        // case such as ".Jpg" does not.
        if(file.getName().endsWith("jpg") || file.getName().endsWith("JPG") || file.getName().endsWith("jpeg") || file.getName().endsWith("JPEG"))
            return true;
        return false;
    }

    public static void resetOfflineSolveState() {
        // The scan re-derives and saves each status first, so only albums still at 4 after that
        // are reset to 0 here.
        List<PhotoDirBean> photoDirBeans = PhotogrammetryUtils
                .getPhotoGrammetryAlbumListByPath(ProjectManager.getInstance().getCurrentProject().getProjectDirectory());
        for (int i = 0; i < photoDirBeans.size(); i++) {
            if(photoDirBeans.get(i).getStatue() == 4){
                // Only the local bean changes here; the config write below is what persists the
                // reset.
                photoDirBeans.get(i).setStatue(0);
                PictureStatue pictureStatue = PhotogrammetryUtils
                        .readXmlConfig(photoDirBeans.get(i).getDirPath());
                if (pictureStatue != null) {
                    pictureStatue.setStatue(0);
                    PhotogrammetryUtils.writeXmlConfig(photoDirBeans.get(i).getDirPath(), pictureStatue);
                }
            }
        }
    }

    /**
     * 删除空的文件夹
     */
    public static void deleteAllEmptyDic(String photoPath) {
        // Deletes, depth first, every empty directory under photoPath whose name is all digits,
        // photoPath included; a non-digit name is kept even when empty.
        File f = new File(photoPath);
        if (!f.exists() || !f.isDirectory())
            return;
        if (f.listFiles() == null || f.listFiles().length == 0) {
            if (f.exists() && f.getName().matches("[0-9]+")) {
                f.delete();
            }
        } else {
            for (File temp : f.listFiles()) {
                if (temp.isDirectory()) {
                    deleteAllEmptyDic(temp.getPath());
                }
            }
        }
        // Checked again after recursion, so a digit folder emptied by deleting its children goes
        // too: for p/12/345 with 345 empty, 345 is removed, then 12, while p stays.
        if (f.listFiles() == null || f.listFiles().length == 0) {
            if (f.exists() && f.getName().matches("[0-9]+")) {
                f.delete();
            }
        }
    }
}
