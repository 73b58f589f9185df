/*
 * Converts point coordinates between a Czech plane system and ellipsoidal latitude, longitude and
 * height for the transform framework. transform works on one Coordinate in place: an SG_XYH source
 * goes through the inner CzechTransform's plane-to-ETRF chain, an SG_XYZ source goes through the
 * inherited transformBLH, and the destination type then picks the way back out. CzechTransform
 * loads a plane shift grid and a height grid from text files once, at construction. It then runs
 * fixed chains of private steps that pass intermediate values through shared member fields, and
 * grid lookups answer 9999 outside their coverage, which the public chains turn into all-zero
 * results.
 */
package com.garnovex.core.transform.extension;

import android.text.TextUtils;

import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.utils.object.ObjectConverter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;

public class CzechProjectionTransformImp extends BaseExtTransformImp {
    /**
     * Owns the loaded grids and the scratch fields of every conversion; each outer instance gets
     * its own, filled by the constructor.
     */
    CzechTransform czechTransform;

    /**
     * Maps numeric keys to grid file names; init reads only the values and accepts a projection
     * name just when it equals one of these file names. Static, so shared by every instance.
     */
    static Map<Integer,String> flatGridFileNameMap = new HashMap<>();

    static {
        flatGridFileNameMap.put(1005,"table_yx_3_v1005.dat");
        flatGridFileNameMap.put(1202,"table_yx_3_v1202.dat");
        flatGridFileNameMap.put(1710,"table_yx_3_v1710.dat");
    }

    /**
     * Reads both grid files under externalFilePath before the first conversion; an IOException is
     * printed and not rethrown, so construction succeeds with whatever was read.
     */
    public CzechProjectionTransformImp(String externalFilePath, String projectionName)
    {
        czechTransform = new CzechTransform();
        czechTransform.init(externalFilePath,projectionName);
    }

    /**
     * Ignores transformMethod. Source types other than SG_XYH and SG_XYZ leave the point as given.
     * After an SG_XYH source the point holds latitude in y, longitude in x and height in z, which
     * is the layout the SG_XYH destination reads, so SG_XYH to SG_XYH goes out to B, L, Hel and
     * back to the plane.
     */
    @Override
    public int transform(CoordinateTransform.TransformMethod transformMethod, SGCoordSysType coordTypeSrc, SGCoordSysType coordTypeDst, Coordinate coordinate)
    {
        // A failed Czech conversion (for example a point outside the grids) makes the result -1.
        // It gives three zeros: the plane-to-B,L step gives six values on success.
        int ret = 0;
        if(coordTypeSrc == SGCoordSysType.SG_XYH) {
            // x is passed as the plane Y and y as the plane X; the first three result entries are
            // latitude, longitude and ellipsoidal height, stored into y, x and z.
            double[] pArray = czechTransform.JTSK05_TO_ETRF_and_JTSK(coordinate.x, coordinate.y, coordinate.z);
            coordinate.y = pArray[0];
            coordinate.x = pArray[1];
            coordinate.z = pArray[2];
            if (pArray.length < 6) ret = -1;
        }
        else if(coordTypeSrc == SGCoordSysType.SG_XYZ){
            // The destination steps below read y as latitude and x as longitude from whatever this
            // call leaves.
            transformBLH.transform(CoordinateTransform.TransformMethod.SRC2SRC, SGCoordSysType.SG_XYZ,SGCoordSysType.SG_BLH,coordinate);
        }

        // Takes the latitude/longitude form back to SG_XYZ, so SG_XYZ to SG_XYZ passes through
        // SG_BLH and back again.
        if(coordTypeDst == SGCoordSysType.SG_XYZ) {
            transformBLH.transform(CoordinateTransform.TransformMethod.SRC2SRC, SGCoordSysType.SG_BLH,SGCoordSysType.SG_XYZ,coordinate);
        }
        else if(coordTypeDst == SGCoordSysType.SG_XYH){
            // The result order is plane Y, plane X, height, so coordinate.x receives Y and
            // coordinate.y receives X, mirroring the input convention of the SG_XYH source branch.
            double[] pArray = czechTransform.ETRF2000_TO_JTSK(coordinate.y, coordinate.x, coordinate.z);
            coordinate.x = pArray[0];
            coordinate.y = pArray[1];
            coordinate.z = pArray[2];
            if (pArray[0] == 0 && pArray[1] == 0 && pArray[2] == 0) ret = -1;
        }

        return ret;
    }

    /**
     * ETRF2000_TO_JTSK runs latitude/longitude → ETRF cartesian → JTSK05 cartesian → Bessel
     * latitude/longitude → JTSK05 plane → grid-shifted plane plus height. JTSK05_TO_ETRF_and_JTSK
     * runs the inverse steps from a JTSK05 plane point. Every step writes m_* fields that the next
     * step reads, so the steps give correct results only in those orders, and calls on one
     * instance must not interleave.
     */
    class CzechTransform {
        /**
         * Header values parsed from the first six lines of the plane grid file, each taken as the
         * third whitespace-separated token.
         */
        private double north;
        private double south;
        private double west;
        private double east;
        private double stepN;
        private double stepE;

        /**
         * 【说明】：XY格网文件数据加载。
         */
        private List<GridData> xyList = new ArrayList<>();

        /**
         * 【说明】：BLH大地高文件数据加载。
         */
        private List<BLH> blhList = new ArrayList<>();

        /**
         * 【说明】：初始化外部格网文件、大地高文件数据。
         * @param filePath 外部格网文件路径。
         * @return void。
         */
        private void init(String filePath, String projectionName) {

            // Falls back to the v1710 grid file when projectionName is empty or is not one of the
            // map's file names; a numeric key such as "1710" is not a value, so it also falls
            // back.
            if(TextUtils.isEmpty(projectionName) || !flatGridFileNameMap.containsValue(projectionName)) {
                projectionName = "table_yx_3_v1710.dat";
            }

            // Loads only when nothing has been loaded yet or either list is empty; init is called
            // once from the constructor on a fresh object, so there this branch always runs.
            if(!isLoad || xyList.size() <= 0 || blhList.size() <= 0) {
                // When the plane grid file is absent it is skipped without any message, leaving
                // xyList empty.
                File file = new File(filePath, projectionName);
                if (file.exists()) {

                    try {
                        BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                        //第一行代码。
                        String itemNorth = bufferedReader.readLine();
                        if (itemNorth != null) {
                            // Splits on runs of whitespace and takes the third token, so "a b
                            // 12.5" gives 12.5. A line with fewer than three tokens throws
                            // ArrayIndexOutOfBoundsException, which the IOException handler does
                            // not catch, so it escapes init and the constructor; a leading blank
                            // also adds an empty first token and shifts the index.
                            String[] pzResultList = itemNorth.split("\\s+");
                            String pzResult4 = pzResultList[2];
                            north = ObjectConverter.toDouble(pzResult4);
                        }

                        //第二行代码。
                        String itemSouth = bufferedReader.readLine();
                        if (itemSouth != null) {
                            String[] pzResultList = itemSouth.split("\\s+");
                            String pzResult4 = pzResultList[2];
                            south = ObjectConverter.toDouble(pzResult4);
                        }

                        //第三行代码。
                        String itemWest = bufferedReader.readLine();
                        if (itemWest != null) {
                            String[] pzResultList = itemWest.split("\\s+");
                            String pzResult4 = pzResultList[2];
                            west = ObjectConverter.toDouble(pzResult4);
                        }

                        //第四行代码。
                        String itemEast = bufferedReader.readLine();
                        if (itemEast != null) {
                            String[] pzResultList = itemEast.split("\\s+");
                            String pzResult4 = pzResultList[2];
                            east = ObjectConverter.toDouble(pzResult4);
                        }

                        //第五行代码。
                        String itemStepN = bufferedReader.readLine();
                        if (itemStepN != null) {
                            String[] pzResultList = itemStepN.split("\\s+");
                            String pzResult4 = pzResultList[2];
                            stepN = ObjectConverter.toDouble(pzResult4);
                        }

                        //第六行代码。
                        String itemStepE = bufferedReader.readLine();
                        if (itemStepE != null) {
                            String[] pzResultList = itemStepE.split("\\s+");
                            String pzResult4 = pzResultList[2];
                            stepE = ObjectConverter.toDouble(pzResult4);
                        }

                        //第七行代码到末行代码。
                        String itemXY = bufferedReader.readLine();
                        // Clearing makes a reload replace the grid instead of appending a second
                        // copy of every node.
                        xyList.clear();
                        while (itemXY != null) {
                            GridData item = null;
                            String[] split;
                            {//split string.
                                // Tokenises on whitespace without producing empty tokens. For "
                                // 10 20", the first non-blank run starts at index 2 and is cut at
                                // the space at index 4, giving "10"; the trailing run "20" is
                                // added after the loop by the isfind check.
                                List<String> split2 = new ArrayList<String>();
                                int beanstart = 0;
                                boolean isfind = false;
                                for (int i = 0; i < itemXY.length(); i++) {
                                    if (Character.isWhitespace((itemXY.charAt(i)))) {
                                        if (isfind) {
                                            split2.add(itemXY.substring(beanstart, i));
                                            isfind = false;
                                        }
                                        beanstart = i + 1;
                                    } else {
                                        isfind = true;
                                    }
                                }
                                if (isfind) {
                                    split2.add(itemXY.substring(beanstart));
                                }
                                split = split2.toArray(new String[0]);
                            }

                            // Columns are Y, X, Dy, Dx in that order; missing columns stay 0, and
                            // an empty line still adds an all-zero node.
                            item = new GridData();
                            if (split.length > 0) {
                                item.setY(ObjectConverter.toDouble(split[0]));
                            }
                            if (split.length > 1) {
                                item.setX(ObjectConverter.toDouble(split[1]));
                            }
                            if (split.length > 2) {
                                item.setDy(ObjectConverter.toDouble(split[2]));
                            }
                            if (split.length > 3) {
                                item.setDx(ObjectConverter.toDouble(split[3]));
                            }

                            // table_yx depends on the order of this list, which is the file's line
                            // order.
                            xyList.add(item);
                            itemXY = bufferedReader.readLine();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The height grid has a fixed file name, independent of projectionName, and is
                // also skipped without any message when absent.
                File file1 = new File(filePath, "CR-2005_v1005.dat");
                if (file1.exists()) {

                    try {
                        BufferedReader bufferedReader1 = new BufferedReader(new FileReader(file1));
                        // skip the two header lines
                        bufferedReader1.readLine();
                        bufferedReader1.readLine();
                        //第三行代码到末行代码。
                        String itemBLH = bufferedReader1.readLine();
                        blhList.clear();
                        while (itemBLH != null) {
                            BLH item = null;
                            String[] split;
                            {//split string.
                                List<String> split2 = new ArrayList<String>();
                                int beanstart = 0;
                                boolean isfind = false;
                                for (int i = 0; i < itemBLH.length(); i++) {
                                    if (Character.isWhitespace((itemBLH.charAt(i)))) {
                                        if (isfind) {
                                            split2.add(itemBLH.substring(beanstart, i));
                                            isfind = false;
                                        }
                                        beanstart = i + 1;
                                    } else {
                                        isfind = true;
                                    }
                                }
                                if (isfind) {
                                    split2.add(itemBLH.substring(beanstart));
                                }
                                split = split2.toArray(new String[0]);
                            }

                            // Columns are B, L, H in that order; missing ones stay 0, and an empty
                            // line adds an all-zero node.
                            item = new BLH();
                            if (split.length > 0) {
                                item.setB(ObjectConverter.toDouble(split[0]));
                            }
                            if (split.length > 1) {
                                item.setL(ObjectConverter.toDouble(split[1]));
                            }
                            if (split.length > 2) {
                                item.setH(ObjectConverter.toDouble(split[2]));
                            }

                            blhList.add(item);
                            itemBLH = bufferedReader1.readLine();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Set after both reads are attempted, whether or not the files were found; the
                // conversion methods check only this flag, not whether the lists hold data.
                isLoad = true;
            }
        }

        /**
         * Gates both public conversions; it stays false until init finishes its loading branch.
         */
        private boolean isLoad;

        /**
         * Each pair is a semi-major axis and a squared eccentricity, as used in N = a / sqrt(1 -
         * e2·sin²B); the GRS80 pair serves the ETRF steps and the Bessel pair the JTSK05 steps.
         */
        double m_a_GRS80 = 6378137;
        double m_e2_GRS80 = 0.006694380022901;
        double m_a_Bessel = 6377397.155;
        double m_e2_bessel = 0.00667437223062;

        /**
         * Scratch results handed from one step to the next; each step overwrites its own group and
         * the following step reads it.
         */
        double m_X_ETRF;
        double m_Y_ETRF;
        double m_Z_ETRF;

        double m_X_JTSK05;
        double m_Y_JTSK05;
        double m_Z_JTSK05;

        double m_B_JTSK05;
        double m_L_JTSK05;
        double m_H_JTSK05;

        double m_X_JTSK05_2D;
        double m_Y_JTSK05_2D;

        /**
         * Final outputs: m_B, m_L and m_Hel on the ETRF side; m_X_JTSK, m_Y_JTSK and m_Hbpv on the
         * grid-shifted plane side.
         */
        double m_B;
        double m_L;
        double m_Hbpv;
        double m_Hel;

        double m_X_JTSK;
        double m_Y_JTSK;

        /**
         * Seconds of arc per radian; the rotation values in the cartesian shifts are divided by it
         * to get radians.
         */
        double rhoSec = 206264.806;

        /**
         * π/4, the offset in every tan(φ/2 + π/4) term of the projection code.
         */
        double S45 = 0.785398163397448;

        /**
         * These getters return whatever the last conversion left behind, or zero on a new
         * instance.
         */
        public double getB() {
            return m_B;
        }

        public double getL() {
            return m_L;
        }

        public double getHel() {
            return m_Hel;
        }

        public double getX() {
            return m_X_JTSK;
        }

        public double getY() {
            return m_Y_JTSK;
        }

        public double getHbpv() {
            return m_Hbpv;
        }

        /**
         * Converts latitude and longitude in degrees plus ellipsoidal height to cartesian X, Y, Z
         * with the GRS80 pair, through the prime-vertical radius N; it also records its inputs as
         * m_B, m_L and m_Hel.
         */
        private void BLH_ETRF_TO_XYZ_ETRF(double B_ETRF, double L_ETRF, double Hel_ETRF) {
            double a = m_a_GRS80;
            double e2 = m_e2_GRS80;

            double NJ = B_ETRF * Math.PI / 180.0;
            double N = a / Math.sqrt((1 - (e2 * Math.pow(Math.sin(NJ), 2))));

            m_B = B_ETRF;
            m_L = L_ETRF;
            m_Hel = Hel_ETRF;

            m_X_ETRF = (N + Hel_ETRF) * Math.cos(NJ) * Math.cos(L_ETRF * Math.PI / 180.0);
            m_Y_ETRF = (N + Hel_ETRF) * Math.cos(NJ) * Math.sin(L_ETRF * Math.PI / 180.0);
            m_Z_ETRF = (N * (1.0 - m_e2_GRS80) + Hel_ETRF) * Math.sin(NJ);
        }

        /**
         * Longitude comes straight from atan(Y/X), which returns angles within ±90°. Latitude
         * starts from a closed-form guess and is refined: each pass recomputes N and height from
         * the current latitude and then a new latitude. The loop stops when two passes differ by
         * under 1e-10 rad and has no other exit.
         */
        private void XYZ_ETRF_TO_BLH_ETRF(double X_ETRF, double Y_ETRF, double Z_ETRF) {
            // L
            m_L = Math.atan(Y_ETRF / X_ETRF) * 180.0 / Math.PI;

            // B
            // BNext
            double BN = Math.atan((Z_ETRF / Math.sqrt(X_ETRF * X_ETRF + Y_ETRF * Y_ETRF)) * (1 + (m_e2_GRS80 / (1 - m_e2_GRS80))));
            while(true)
            {
                double N = m_a_GRS80 / Math.sqrt(1 - m_e2_GRS80 * Math.pow(Math.sin(BN), 2));

                // Hel
                double Hel = (Math.sqrt(X_ETRF * X_ETRF + Y_ETRF * Y_ETRF) / Math.cos(BN)) - N;

                // BNext
                double BNext = Math.atan(Math.pow((1 - (m_e2_GRS80 * N) / (N + Hel)),-1) * Z_ETRF / Math.sqrt(X_ETRF * X_ETRF + Y_ETRF * Y_ETRF));

                if(Math.abs(BNext - BN) < 0.0000000001)
                {
                    m_B = (BNext * 180.0 / Math.PI);
                    m_Hel = Hel;
                    break;
                }
                BN = BNext;
            }
        }


        /**
         * Seven-parameter similarity shift: translation dx, dy, dz, small rotations wx, wy, wz in
         * radians and scale 1 + ms, applied with the linearised rotation matrix. The reverse
         * method below carries its own parameter set rather than one computed from these.
         */
        private void XYZ_ETRF_TO_XYZ_JTSK05(double X_ETRF, double Y_ETRF, double Z_ETRF) {
            double dx = -572.203;
            double dy = -85.328;
            double dz = -461.934;
            double wx = 4.97311727 / rhoSec;
            double wy = 1.52900087 / rhoSec;
            double wz = 5.24832714 / rhoSec;
            double ms = -3.5393 * Math.pow(10.0, -6.0);

            m_X_JTSK05 = dx + (1.0 + ms) * (X_ETRF + wz * Y_ETRF - wy * Z_ETRF);
            m_Y_JTSK05 = dy + (1.0 + ms) * (-wz * X_ETRF + Y_ETRF + wx * Z_ETRF);
            m_Z_JTSK05 = dz + (1.0 + ms) * (wy * X_ETRF - wx * Y_ETRF + Z_ETRF);
        }

        private void XYZ_JTSK05_TO_XYZ_ETRF(double X_JTSK05, double Y_JTSK05, double Z_JTSK05) {
            double dx = 572.213;
            double dy = 85.334;
            double dz = 461.94;
            double wx = -4.97316164 / rhoSec;
            double wy = -1.52899176 / rhoSec;
            double wz = -5.248360732 / rhoSec;
            double ms = 3.5378 * Math.pow(10.0, -6.0);

            m_X_ETRF = dx + (1.0 + ms) * (X_JTSK05 + wz * Y_JTSK05 - wy * Z_JTSK05);
            m_Y_ETRF = dy + (1.0 + ms) * (-wz * X_JTSK05 + Y_JTSK05 + wx * Z_JTSK05);
            m_Z_ETRF = dz + (1.0 + ms) * (wy * X_JTSK05 - wx * Y_JTSK05 + Z_JTSK05);
        }

        /**
         * Same iteration as XYZ_ETRF_TO_BLH_ETRF, but with the Bessel pair; the results go to
         * m_B_JTSK05, m_L_JTSK05 and m_H_JTSK05.
         */
        private void XYZ_JTSK05_TO_BLH_JTSK05(double X_JTSK05, double Y_JTSK05, double Z_JTSK05) {
            // L
            m_L_JTSK05 = Math.atan(Y_JTSK05 / X_JTSK05) * 180.0 / Math.PI;

            // B
            // BNext
            double BN = Math.atan(((m_e2_bessel / (1 - m_e2_bessel)) + 1) * Z_JTSK05 / Math.sqrt(X_JTSK05 * X_JTSK05 + Y_JTSK05 * Y_JTSK05));
            while(true)
            {
                double N = m_a_Bessel / Math.sqrt(1 - m_e2_bessel * Math.pow(Math.sin(BN), 2));

                // Hel
                double Hel = (Math.sqrt(X_JTSK05 * X_JTSK05 + Y_JTSK05 * Y_JTSK05) / Math.cos(BN)) - N;

                // BNext
                double BNext = Math.atan(Math.pow((1 - (m_e2_bessel * N) / (N + Hel)),-1) * Z_JTSK05 / Math.sqrt(X_JTSK05 * X_JTSK05 + Y_JTSK05 * Y_JTSK05));

                if(Math.abs(BNext - BN) < 0.0000000001)
                {
                    m_B_JTSK05 = BNext * 180.0 / Math.PI;
                    m_H_JTSK05 = Hel;
                    break;
                }
                BN = BNext;
            }
        }

        /**
         * Bessel counterpart of BLH_ETRF_TO_XYZ_ETRF; unlike it, this method does not record its
         * inputs in any latitude/longitude fields.
         */
        private void BLH_JTSK05_TO_XYZ_JTSK05(double B_JTSK05, double L_JTSK05, double H_JTSK05) {
            double a = m_a_Bessel;
            double e2 = m_e2_bessel;

            double NJ = B_JTSK05 * Math.PI / 180.0;
            double N = a / Math.sqrt(1 - e2 * Math.pow(Math.sin(NJ), 2));

            m_X_JTSK05 = (N + H_JTSK05) * Math.cos(NJ) * Math.cos(L_JTSK05 * Math.PI / 180.0);
            m_Y_JTSK05 = (N + H_JTSK05) * Math.cos(NJ) * Math.sin(L_JTSK05 * Math.PI / 180.0);
            m_Z_JTSK05 = (N * (1 - e2) + H_JTSK05) * Math.sin(NJ);
        }

        /**
         * Maps the ellipsoid latitude to a sphere latitude u, then rotates the point onto an
         * oblique pole by polarDistance, giving s and the angle v. The cone with exponent n then
         * gives radius ro and angle D, so that Y = ro·sinD and X = ro·cosD; the polynomial terms
         * are removed last to give m_Y_JTSK05_2D and m_X_JTSK05_2D.
         */
        private void BLH_JTSK05_TO_YX_JTSK05(double B_JTSK05, double L_JTSK05) {
            double fi0 = 0.8639379797371932; // 49.5 grade in rad
            double up0 = 1.3700834628155485; // alfa0
            double polarDistance = 0.5286277629901537;
            double e = Math.sqrt(m_e2_bessel);
            double fi = B_JTSK05 * Math.PI / 180.0;

            // These seven values depend only on fixed inputs, so every call gets the same numbers;
            // YX_JTSK05_TO_BLH_JTSK05 recomputes the identical set, and the two must stay equal
            // for that method to undo this one.
            double alfa = Math.sqrt(m_e2_bessel * Math.pow(Math.cos(fi0), 4.0) / (1.0 - m_e2_bessel) + 1.0);
            double u0 = Math.asin(Math.sin(fi0) / alfa);
            double g0 = Math.pow((e * Math.sin(fi0) + 1.0) / (1.0 - e * Math.sin(fi0)), e * alfa / 2.0);
            double k = Math.tan(u0 / 2.0 + S45) / Math.pow(Math.tan(0.4319689898685966 + S45), alfa) * g0;
            double R = m_a_Bessel * Math.sqrt(1.0 - m_e2_bessel) / (1.0 - m_e2_bessel * Math.pow(Math.sin(fi0), 2.0));
            double n = Math.sin(up0);
            double ro0 = R * 0.9999 / Math.tan(up0);

            double QN = Math.pow((e * Math.sin(fi) + 1.0) / (1.0 - e * Math.sin(fi)), e * alfa / 2.0);
            // u takes the ellipsoid latitude through tan(φ/2 + π/4), raises it to the power alfa,
            // multiplies by k and divides by QN before converting back to an angle.
            double u = (Math.atan(k * Math.pow(Math.tan(fi / 2.0 + S45), alfa) * Math.pow(QN, -1.0)) - S45) * 2.0;
            // longitude measured from the pole of the oblique cone (Ferro based)
            double v = alfa * (0.7417649320975901 - (0.3083415011856649 + Math.PI * L_JTSK05 / 180.0));
            double s = Math.asin(Math.cos(polarDistance) * Math.sin(u) + Math.sin(polarDistance) * Math.cos(u) * Math.cos(v));
            double D = Math.asin(Math.cos(u) * Math.sin(v) / Math.cos(s)) * n;
            // ro shrinks as s grows, because it is ro0 times a ratio of tan terms raised to the
            // power n with s in the denominator.
            double ro = ro0 * Math.pow(Math.tan(0.6850417314077742 + S45), n) / Math.pow(Math.tan(s / 2.0 + S45), n);

            double Y = Math.sin(D) * ro;
            double X = ro * Math.cos(D);

            // polynomial correction relative to the reference point
            double dY = Y - 654000.0;
            double dX = X - 1.089E06;
            double X2 = dX * dX;
            double Y2 = dY * dY;
            double X2a2 = X2 - Y2;
            double X2a3 = X2 - dY * 3.0 * dY;
            double X2b3 = 3.0 * dX * dX - Y2;
            double X4y4 = Math.pow(dX, 4.0) + Math.pow(dY, 4.0);
            double X24 = 6.0 * dX * dX * dY * dY;

            // ksi is the X correction and the expression in the next assignment is the Y
            // correction; both are polynomials up to fourth degree in dX and dY about the
            // reference point, and each "- -" pair is just an addition. Subtracting them from X
            // and Y gives the JTSK05 plane values.
            double ksi = 1.193845912e-07 * dX + 0.02946529277 - -4.668270147e-07 * dY - 3.04747143e-12 * dY * dX
                    + 9.233980362e-12 * X2a2 + 1.696780024e-18 * dX * X2a3 - 4.408314235e-18 * dY * X2b3
                    + -3.3324334072e-23 * dY * dX * X2a2
                    + (X4y4 - X24) * -3.689471323e-24;
            m_Y_JTSK05_2D = Y - (dY * 1.193845912e-07 + 0.02515965696 + dX * -4.668270147e-07
                    + 1.8467960724e-11 * dY * dX + 1.523735715e-12 * X2a2 + dX * 4.408314235e-18 * X2a3
                    + dY * 1.696780024e-18 * X2b3 - -1.4757885292e-23 * dY * dX * X2a2 + (X4y4 - X24) * -8.331083518e-24);
            m_X_JTSK05_2D = X - ksi;
        }

        private void YX_JTSK05_TO_BLH_JTSK05(double Y_JTSK05, double X_JTSK05) {
            double fi0 = 0.8639379797371932; // 49.5 grade in rad
            double up0 = 1.3700834628155485; // alfa0
            double polarDistance = 0.5286277629901537;
            double e = Math.sqrt(m_e2_bessel);

            double alfa = Math.sqrt(m_e2_bessel * Math.pow(Math.cos(fi0), 4.0) / (1.0 - m_e2_bessel) + 1.0);
            double u0 = Math.asin(Math.sin(fi0) / alfa);
            double g0 = Math.pow((e * Math.sin(fi0) + 1.0) / (1.0 - e * Math.sin(fi0)), e * alfa / 2.0);
            double k = Math.tan(u0 / 2.0 + S45) / Math.pow(Math.tan(0.4319689898685966 + S45), alfa) * g0;
            double R = m_a_Bessel * Math.sqrt(1.0 - m_e2_bessel) / (1.0 - m_e2_bessel * Math.pow(Math.sin(fi0), 2.0));
            double n = Math.sin(up0);
            double ro0 = R * 0.9999 / Math.tan(up0);

            // Evaluates the same correction polynomials as the forward method, but at the input
            // plane point, and adds them back before inverting the cone projection.
            double Y = Y_JTSK05 - 654000.0;
            double X = X_JTSK05 - 1.089E06;

            double X2 = X * X;
            double Y2 = Y * Y;
            double X2a2  = X2 - Y2;
            double X2a3 = X2 - Y * 3.0 * Y;
            double X2b3 = 3.0 * X * X - Y2;
            double X4y4 = Math.pow(X, 4.0) + Math.pow(Y, 4.0);
            double X24 = 6.0 * X * X * Y * Y;

            double ksi = 1.193845912e-07 * X + 0.02946529277 - -4.668270147e-07 * Y - 3.04747143e-12 * Y * X
                    + 9.233980362e-12 * X2a2 + 1.696780024e-18 * X * X2a3 - 4.408314235e-18 * Y * X2b3
                    + -3.3324334072e-23 * Y * X * X2a2
                    + (X4y4 - X24) * -3.689471323e-24;
            double hi = Y * 1.193845912e-07 + 0.02515965696 + X * -4.668270147e-07
                    + 1.8467960724e-11 * Y * X + 1.523735715e-12 * X2a2 + X * 4.408314235e-18 * X2a3
                    + Y * 1.696780024e-18 * X2b3 - -1.4757885292e-23 * Y * X * X2a2 + (X4y4 - X24) * -8.331083518e-24;

            // he is the radius from the cone apex, and Ck is the sphere angle recovered by
            // dividing the plane angle by n; s, u and lam then undo the oblique rotation back to
            // sphere latitude and longitude.
            double he = Math.sqrt((X_JTSK05 + ksi) * (X_JTSK05 + ksi) + (Y_JTSK05 + hi) * (Y_JTSK05 + hi));
            double Ck = Math.atan((Y_JTSK05 + hi) / (X_JTSK05 + ksi)) / n;
            double s = (Math.atan(Math.pow(ro0 / he, 1.0 / n) * Math.tan(0.6850417314077742 + S45)) - S45) * 2.0;
            double u = Math.asin(Math.cos(polarDistance) * Math.sin(s) - Math.sin(polarDistance) * Math.cos(s) * Math.cos(Ck));
            double lam = 0.4334234309113434 - Math.asin(Math.cos(s) * Math.sin(Ck) / Math.cos(u)) / alfa;

            // The ellipsoid latitude is found by fixed-point iteration starting from the sphere
            // latitude u, with each pass feeding the last estimate into the eccentricity factor;
            // the longitude needs no iteration and is stored together with it.
            double fi = u;
            double fiNext;
            while(true)
            {
                fiNext = (Math.atan(Math.pow(k, -1.0 / alfa) * Math.pow(Math.tan(u / 2.0 + S45), 1.0 / alfa)
                        * Math.pow((e * Math.sin(fi) + 1.0) / (1.0 - e * Math.sin(fi)), e / 2.0)) - S45) * 2.0;
                // The 1e-10 rad threshold matches the other latitude iterations in this class.
                if(Math.abs(fi - fiNext) < 0.0000000001)
                {
                    m_L_JTSK05 = (lam * 180.0 / Math.PI);
                    m_B_JTSK05 = (fiNext * 180.0 / Math.PI);
                    break;
                }
                fi = fiNext;
            }
        }

        /**
         * Subtracts the interpolated shift pair from the JTSK05 point. Outside the grid's box it
         * returns false and leaves m_Y_JTSK and m_X_JTSK unchanged.
         */
        public boolean YX_JTSK05_TO_YX_JTSK(double Y_JTSK05_2D, double X_JTSK05_2D) {
            double[] pArray = table_yx(Y_JTSK05_2D, X_JTSK05_2D);
            if(pArray[0] == 9999.0 || pArray[1] == 9999.0)
            {
                return false;
            }

            m_Y_JTSK = Y_JTSK05_2D - pArray[0];
            m_X_JTSK = X_JTSK05_2D - pArray[1];

            return true;
        }

        /**
         * Adds the shift, looked up at the JTSK point itself, and returns the same false result
         * outside the box.
         */
        private boolean YX_JTSK_TO_YX_JTSK05(double Y_JTSK, double X_JTSK) {
            double[] pArray = table_yx(Y_JTSK, X_JTSK);
            if(pArray[0] == 9999.0 || pArray[1] == 9999.0)
            {
                return false;
            }

            m_Y_JTSK05_2D = Y_JTSK + pArray[0];
            m_X_JTSK05_2D = X_JTSK + pArray[1];

            return true;
        }

        /**
         * Returns {dY, dX} bilinearly interpolated from the nodes of the 2000-unit cell containing
         * (Y, X), or {9999, 9999} outside the fixed box. Corner 0 is the node whose lower-left
         * cell holds the point, at (Ym, Xm). Corner 1 is a node in the same X band with Y = Ym +
         * 2000, and corners 2 and 3 have X = Xm + 2000 with Y = Ym or Ym + 2000. Corners not met
         * in the scan keep the value 0.
         */
        private double[] table_yx(double Y, double X) {
            double[] ret = new double[2];
            ret[0] = 9999.0;
            ret[1] = 9999.0;

            double[] dx = new double[4];
            double[] dy = new double[4];

            if(!((Y >= 428000.0 && Y <= 908000.0 && X >= 930000.0 && X <= 1232000.0)))
            {
                return ret;
            }

            double Xm = 0.0;
            double Ym = 0.0;
            // The scan depends on list order: corners 1 to 3 are compared with Xm and Ym, which
            // start at 0 and take the cell's values only once corner 0 has been passed. The loop
            // stops at the first corner 3 match.
            for(int i = 0; i < xyList.size(); i++)
            {
                GridData xyData = xyList.get(i);
                double currentY = xyData.getY();
                double currentX = xyData.getX();
                double currentDy = xyData.getDy();
                double currentDx = xyData.getDx();
                if(X >= currentX && X <= currentX + 2000)
                {
                    if(Y >= currentY && Y <= currentY + 2000)
                    {
                        dx[0] = currentDx;
                        dy[0] = currentDy;
                        Ym = currentY;
                        Xm = currentX;
                    }
                    if(Math.abs(currentY - Ym - 2000) < 0.00001)
                    {
                        dx[1] = currentDx;
                        dy[1] = currentDy;
                    }
                }

                if (currentX == Xm + 2000)
                {
                    if (currentY == Ym)
                    {
                        dx[2] = currentDx;
                        dy[2] = currentDy;
                    }

                    if(Math.abs(currentY - Ym - 2000) < 0.00001)
                    {
                        dx[3] = currentDx;
                        dy[3] = currentDy;
                        break;
                    }
                }
            }

            // bilinear interpolation inside the 2000 m grid cell
            double distX = Xm + 2000 - X;
            // Interpolates along X on each edge. With X = Xm + 500, distX is 1500 and dx13 = dx[3]
            // − (dx[3] − dx[1])·0.75 = 0.25·dx[3] + 0.75·dx[1]; at X = Xm it reduces to dx[1].
            double dx13 = dx[3] - (dx[3] - dx[1]) * distX / 2000.0;
            double dx02 = dx[2] - (dx[2] - dx[0]) * distX / 2000.0;
            double dy02 = dy[2] - (dy[2] - dy[0]) * distX / 2000.0;
            double dy13 = dy[3] - (dy[3] - dy[1]) * distX / 2000.0;
            double distY = Ym + 2000 - Y;

            // Then interpolates along Y between the two edges: at Y = Ym, distY is 2000 and the
            // result is the Ym edge value, so at corner 0 itself ret equals {dy[0], dx[0]}.
            ret[0] = dy13 - (dy13 - dy02) * distY / 2000.0;
            ret[1] = dx13 - (dx13 - dx02) * distY / 2000.0;

            return ret;
        }

        private double Distance(double X, double Y, double X2, double Y2) {
            // takto asi urcim vzdialenost bodov
            return Math.sqrt(((X2 - X) * (X2 - X)) + (Y2 - Y) * (Y2 - Y));
        }

        /**
         * Subtracts the interpolated height-grid value from the ellipsoidal height into m_Hbpv;
         * outside the grid's latitude/longitude box it returns false and leaves m_Hbpv unchanged.
         */
        public boolean Hel_ETRF_TO_Hbpv_JTSK(double B_ETRF, double L_ETRF, double Hel_ETRF) {
            double r = CR2005(B_ETRF, L_ETRF, Hel_ETRF);
            if(r == 9999.0) return false;

            m_Hbpv = Hel_ETRF - r;
            return true;
        }

        /**
         * Adds the same grid value back to get m_Hel, with the same false result and unchanged
         * field outside the box.
         */
        private boolean Hbpv_JTSK_TO_Hel_ETRF(double B_JTSK, double L_JTSK, double Hbpv_JTSK) {
            double r = CR2005(B_JTSK, L_JTSK, Hbpv_JTSK);
            if(r == 9999.0) return false;

            m_Hel = Hbpv_JTSK + r;
            return true;
        }

        /**
         * Bilinear interpolation in the height grid, whose cells span 0.01667 in B and 0.025 in L,
         * in degrees as in the box test. Corner 0 is the node at (Bm, Lm) and corner 1 lies at Lm
         * + 0.025 in the same row; corners 2 and 3 are the next row's nodes at Lm and Lm + 0.025.
         * As in table_yx, unmatched corners stay 0, corners 1 to 3 rely on Bm and Lm set by an
         * earlier node, and the loop stops at corner 3.
         */
        private double CR2005(double B, double L, double H) {
            if(!(B >= 48.3 && B <= 51.2 && L >= 11.7 && L <= 19.325))
            {
                return 9999.0;
            }

            double[] dh = new double[4];
            double Lm = 0.0;
            double Bm = 0.0;

            for(int i = 0; i < blhList.size(); i++)
            {
                BLH blhData = blhList.get(i);
                double currentB = blhData.getB();
                double currentL = blhData.getL();
                double currentH = blhData.getH();
                if(B >= currentB && B <= currentB + 0.01667)
                {
                    if(L >= currentL && L <= currentL + 0.025)
                    {
                        dh[0] = currentH;
                        Bm = currentB;
                        Lm = currentL;
                    }

                    if(Math.abs(currentL - Lm - 0.025) < 0.00001)
                    {
                        dh[1] = currentH;
                    }
                }

                // Selects nodes whose currentB lies between B and B + 0.01667, that is the row
                // above the point.
                if(B + 0.01667 >= currentB && B <= currentB)
                {
                    if(Math.abs(currentL - Lm) < 0.00001)
                    {
                        dh[2] = currentH;
                    }

                    if(Math.abs(currentL - Lm - 0.025) < 0.00001)
                    {
                        dh[3] = currentH;
                        break;
                    }
                }
            }

            // vypocet odklonu v mieste suradnic L, B polohy bodu
            double x1 = (B - Bm) / 0.01667;
            // x1 and y1 are the fractions across the cell. With x1 = 0.5 and y1 = 0.25, the
            // weights are 0.375 for dh[0], 0.375 for dh[2], 0.125 for dh[1] and 0.125 for dh[3],
            // summing to 1.
            double y1 = (L - Lm) / 0.025;
            return (1.0 - x1) * (1.0 - y1) * dh[0] + (1.0 - y1) * x1 * dh[2]
                    + (1.0 - x1) * y1 * dh[1] + x1 * y1 * dh[3];
        }

        /**
         * The order of the four geometric steps is fixed by the fields each one reads, and the
         * height step uses the original ETRF latitude and longitude. Both grid steps must succeed;
         * the && skips the height step when the plane shift fails.
         */
        public double[] ETRF2000_TO_JTSK(double B_ETRF, double L_ETRF, double Hel_ETRF) {
            if(isLoad)
            {
                BLH_ETRF_TO_XYZ_ETRF(B_ETRF,  L_ETRF,  Hel_ETRF);
                XYZ_ETRF_TO_XYZ_JTSK05(m_X_ETRF,  m_Y_ETRF,  m_Z_ETRF);
                XYZ_JTSK05_TO_BLH_JTSK05(m_X_JTSK05, m_Y_JTSK05,  m_Z_JTSK05);
                BLH_JTSK05_TO_YX_JTSK05( m_B_JTSK05,  m_L_JTSK05);
                if(YX_JTSK05_TO_YX_JTSK(m_Y_JTSK05_2D,m_X_JTSK05_2D) && Hel_ETRF_TO_Hbpv_JTSK(B_ETRF, L_ETRF,Hel_ETRF))
                {
                    return new double[] {m_Y_JTSK, m_X_JTSK, m_Hbpv};
                }
            }
            return  new double[]{0.0,0.0,0.0};
        }

        /**
         * Turns the plane point into ETRF latitude and longitude through the four geometric steps.
         * The three grid steps then all run, even after an earlier one fails.
         */
        public double[] JTSK05_TO_ETRF_and_JTSK(double Y_JTSK05, double X_JTSK05, double Hbpv_JTSK) {
            if(isLoad)
            {
                YX_JTSK05_TO_BLH_JTSK05(Y_JTSK05,X_JTSK05);
                BLH_JTSK05_TO_XYZ_JTSK05( m_B_JTSK05, m_L_JTSK05,  m_H_JTSK05);
                XYZ_JTSK05_TO_XYZ_ETRF( m_X_JTSK05, m_Y_JTSK05,  m_Z_JTSK05);
                XYZ_ETRF_TO_BLH_ETRF( m_X_ETRF, m_Y_ETRF,  m_Z_ETRF);
                // Overwrites the m_Hel the iteration just produced with Hbpv plus the grid value
                // at the new ETRF position.
                boolean ret1 = Hbpv_JTSK_TO_Hel_ETRF(m_B, m_L, Hbpv_JTSK);
                boolean ret2 = YX_JTSK05_TO_YX_JTSK(Y_JTSK05,X_JTSK05);
                // Uses the same m_B and m_L as ret1, so it succeeds exactly when ret1 does and
                // gives back Hbpv_JTSK apart from rounding.
                boolean ret3 = Hel_ETRF_TO_Hbpv_JTSK(m_B, m_L, m_Hel);
                if(ret1 && ret2 && ret3) {
                    // Six values: ETRF latitude, longitude and ellipsoidal height, then the
                    // shifted plane Y, plane X and the input-system height.
                    return new double[]{m_B, m_L, m_Hel, m_Y_JTSK, m_X_JTSK, m_Hbpv};
                }
                else {
                    return new double[]{0.0, 0.0, 0.0};
                }
            }
            else
            {
                return  new double[]{0.0,0.0,0.0};
            }
        }

        /**
         * 【说明】：GridData类-【XY格网文件】。
         */
        public class GridData {
            /**
             * Plane grid node: the lower-left corner Y, X of its cell and the shift Dy, Dx at that
             * corner.
             */
            private double y;
            private double x;
            private double dy;
            private double dx;

            public GridData() {
                y = 0;
                x = 0;
                dy = 0;
                dx = 0;
            }

            public double getDx() {
                return dx;
            }

            public void setDx(double dx) {
                this.dx = dx;
            }

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

            public double getX() {
                return x;
            }

            public void setX(double x) {
                this.x = x;
            }

            public double getDy() {
                return dy;
            }

            public void setDy(double dy) {
                this.dy = dy;
            }

        }

        /**
         * 【说明】：BLH类-【BLH大地高文件】。
         */
        public class BLH {
            /**
             * Height grid node: its latitude, longitude and the grid value at that node.
             */
            private double B;
            private double L;
            private double H;

            public BLH() {
                B = 0;
                L = 0;
                H = 0;
            }

            public double getB() {
                return B;
            }

            public void setB(double B) {
                this.B = B;
            }

            public double getL() {
                return L;
            }

            public void setL(double L) {
                this.L = L;
            }

            public double getH() {
                return H;
            }

            public void setH(double H) {
                this.H = H;
            }
        }
    }
}
