/*
 * Fits transform parameters from control points and keeps the last successful result in a
 * singleton for the report screen and the "use" action. getData reads the target system and the
 * settings from ParameterConfigManager, then solves the seven parameters locally and the four
 * parameters plus height fit through coordtflib. It then transforms each point with the solved
 * model to get its residuals. The report fields and flag change only when a run finishes; a failed
 * run clears flag but leaves the previous parameters in place. Call getData before reading the
 * getters.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.Context;

import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ToolTransformParameterServices;
import com.garnovex.coordtflib.CalParamConfig;
import com.garnovex.coordtflib.CalcTransfParamHandle;
import com.garnovex.coordtflib.ConfigParam;
import com.garnovex.coordtflib.ControlCoordData;
import com.garnovex.coordtflib.CoordTfLib;
import com.garnovex.coordtflib.EllpsExpansionM;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.HeightFitMethod;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.coordtflib.ProjHandle;
import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.coordtflib.SGCoordTfHandle;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.core.transform.Proj;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes the transform parameters from the control points (source WGS84 B/L/H, known N/E/H in
 * the target system) through coordtflib, as the method in the settings asks: type 0 seven
 * parameters, 1 four parameters with height fitting, 2 both. The residuals of each point are
 * written back to TransformPar.COT. The last result stays here for the report.
 */
public class GPSParameterReportManage {

    /**
     * Definition of the source system. Control point B/L/H are WGS84 geodetic values.
     */
    private static final String WGS84 = "+proj=longlat +datum=WGS84";
    /**
     * Radians per arc-second. A rotation of 4.8481e-6 rad divided by SEC gives 1.0 second.
     */
    private static final double SEC = Math.PI / 180 / 3600;
    private static GPSParameterReportManage instance;

    /**
     * Before any successful run the report shows type 1 with empty parameters.
     */
    private CalcConfig cp = new CalcConfig(1);
    private Param7 p7 = new Param7();
    private Param4 p4 = new Param4();
    private FitParam fitParam = new FitParam();
    /**
     * True only after a run has produced parameters and residuals for every point.
     */
    private boolean flag;

    public static synchronized GPSParameterReportManage getInstance() {
        if (instance == null) {
            instance = new GPSParameterReportManage();
        }
        return instance;
    }

    /**
     * Returns the points with their residuals, or an empty list when the parameters could not be
     * computed (too few points for the method, or no projection for the target system).
     */
    public List<ControlCoordParItem> getData(Context context, List<ControlCoordParItem> items) {
        // Cleared first so that any early return leaves the report flagged as failed.
        flag = false;
        List<ControlCoordParItem> result = new ArrayList<>();
        CoordinateReferenceSystem crs = ToolTransformParameterServices.getInstance().getTargetCoordinateRefSystem();
        if (crs == null) {
            // With no target system set in the services, the project's system is used. If that is
            // also null, the method returns empty.
            crs = Proj.ProjectCrs;
        }
        if (items == null || items.isEmpty() || crs == null) {
            return result;
        }
        ParameterSettingInfo.ConvertParamConfig config = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();
        int type = config.getConvertMethod();
        ConfigParam configParam = new ConfigParam();
        configParam.setType(type);
        // The stored settings index maps straight onto the library's enum.
        configParam.setHeightFitMethod(HeightFitMethod.swigToEnum(config.getElevationFitting()));
        configParam.setLimitH(config.getLimitH());
        configParam.setLimitV(config.getLimitV());

        String dstDefine = CoordinateTransformUtil.getProjDefine(crs.getEllipsoid(), crs.getProjection());
        double projHeight = crs.getProjection().getProjectHeight();
        Param7 seven = new Param7();
        Param4 four = null;
        FitParam fit = null;
        // Type 2 solves both models. If the seven-parameter fit fails, nothing else is attempted.
        if (type == 0 || type == 2) {
            if (!calculateSeven(items, dstDefine, projHeight, seven)) {
                return result;
            }
        }
        if (type == 1 || type == 2) {
            CalcTransfParamHandle handle = CoordTfLib.CreateTransfParam();
            CoordTfLib.SetConfigParam(handle, configParam);
            for (ControlCoordParItem item : items) {
                ControlCoordData data = new ControlCoordData();
                // The library takes angles in radians and expects X as northing and Y as easting.
                data.setB(Math.toRadians(item.getDSourceB()));
                data.setL(Math.toRadians(item.getDSourceL()));
                data.setGeodeticH(item.getDSourceH());
                data.setX(item.getDKnownN());
                data.setY(item.getDKnownE());
                data.setNormalH(item.getDKnownH());
                // These flags decide which points take part in the height fit and the plane fit.
                data.setUseH(item.isBUseHeight());
                data.setUseV(item.isBUsePlane());
                CoordTfLib.AddControlCoord(handle, data);
            }
            ProjHandle src = CoordTfLib.InitializeProj(WGS84);
            ProjHandle dst = CoordTfLib.InitializeProj(dstDefine);
            CalParamConfig calParamConfig = new CalParamConfig();
            calParamConfig.setIsSrcReverse(false);
            // A south-oriented transverse Mercator target is flagged as reversed so that its axes
            // are handled the other way.
            calParamConfig.setIsDstReverse(crs.getProjection().getProjectType() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.value());
            calParamConfig.setSrcEllpsExpansion(EllpsExpansionM.EEM_MS);
            calParamConfig.setDstEllpsExpansion(EllpsExpansionM.swigToEnum(crs.getEllpsExpansionM()));
            calParamConfig.setSrcProjHeight(0.0);
            calParamConfig.setDstProjHeight(projHeight);
            calParamConfig.setSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(false);
            calParamConfig.setDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(crs.getProjection().isUseEGStartProjHeightAlg());
            calParamConfig.setSrcAvgLat(0.0);
            calParamConfig.setDstAvgLat(crs.getProjection().getAverageLat());
            // A negative return means the fit failed, for example because there were too few
            // usable points.
            if (CoordTfLib.CalculateTransfParam2(handle, src, dst, calParamConfig) < 0) {
                return result;
            }
            four = CoordTfLib.GetTransfParam4(handle);
            fit = CoordTfLib.GetTransfFitParam(handle);
        }

        // Residual = known - computed, through the parameters of the plane model that was solved.
        SGCoordTfHandle tf = CoordTfLib.CreateSGCoordTf();
        CoordTfLib.SGSetCoordSys(tf, true, WGS84, 0, null, false, null, null, null);
        // Seven parameters go in only when no four-parameter model was solved (type 0). For type 2
        // the residuals come from the four-parameter model and the height fit.
        CoordTfLib.SGSetCoordSys(tf, false, dstDefine, projHeight, four == null ? seven : null, four == null, four, fit, null);
        for (ControlCoordParItem item : items) {
            // The arrays are converted in place. Before the call x holds L and y holds B;
            // afterwards x holds easting, y holds northing and h holds height.
            double[] x = {Math.toRadians(item.getDSourceL())}, y = {Math.toRadians(item.getDSourceB())}, h = {item.getDSourceH()};
            // One failed point aborts the whole run. Items handled before it already carry their
            // new residuals, but the result is empty.
            if (CoordTfLib.SGTransformPlus(tf, true, SGCoordSysType.SG_BLH, true, SGCoordSysType.SG_XYH, x, y, h, 1, 1) != 0) {
                return result;
            }
            // Horizontal residual as a distance. Known N 100.00 and E 200.00 against computed
            // 99.97 and 200.04 gives hypot(0.03, -0.04) = 0.05.
            item.setDHrms(Math.hypot(item.getDKnownN() - y[0], item.getDKnownE() - x[0]));
            // Signed vertical residual, not its absolute value.
            item.setDVrms(item.getDKnownH() - h[0]);
            // The caller's own item objects are changed and returned.
            result.add(item);
        }
        cp = new CalcConfig(type);
        p7 = seven;
        // Missing models are stored as empty objects, so the getters never return null.
        p4 = four == null ? new Param4() : four;
        fitParam = fit == null ? new FitParam() : fit;
        ControlCoordParUtils.saveData(result, false);
        flag = true;
        return result;
    }

    /**
     * Bursa-Wolf seven parameters (small rotations, seconds; scale, ppm) by least squares from the
     * plane points: WGS84 geocentric to the target system's geocentric, the known N/E/H taken back
     * through its projection. Needs three plane points.
     */
    private boolean calculateSeven(List<ControlCoordParItem> items, String dstDefine, double projHeight, Param7 seven) {
        // The target system is set without parameters, so its XYZ is the plain geocentric frame of
        // its ellipsoid.
        SGCoordTfHandle tf = CoordTfLib.CreateSGCoordTf();
        CoordTfLib.SGSetCoordSys(tf, true, WGS84, 0, null, false, null, null, null);
        CoordTfLib.SGSetCoordSys(tf, false, dstDefine, projHeight, null, false, null, null, null);
        List<double[]> from = new ArrayList<>(), to = new ArrayList<>();
        for (ControlCoordParItem item : items) {
            // Only points marked for plane use enter the fit.
            if (!item.isBUsePlane()) {
                continue;
            }
            double[] x = {Math.toRadians(item.getDSourceL())}, y = {Math.toRadians(item.getDSourceB())}, h = {item.getDSourceH()};
            double[] e = {item.getDKnownE()}, n = {item.getDKnownN()}, hh = {item.getDKnownH()};
            // The first call takes WGS84 B/L/H to source geocentric. The second, on the target
            // side, takes known E/N/H back through the projection to target geocentric.
            if (CoordTfLib.SGTransformPlus(tf, true, SGCoordSysType.SG_BLH, true, SGCoordSysType.SG_XYZ, x, y, h, 1, 1) != 0
                    || CoordTfLib.SGTransformPlus(tf, false, SGCoordSysType.SG_XYH, false, SGCoordSysType.SG_XYZ, e, n, hh, 1, 1) != 0) {
                return false;
            }
            from.add(new double[]{x[0], y[0], h[0]});
            to.add(new double[]{e[0], n[0], hh[0]});
        }
        int m = from.size();
        // Fewer than three plane points counts as failure. Each point contributes three equations.
        if (m < 3) {
            return false;
        }
        double[] c1 = new double[3], c2 = new double[3];
        // Centroids are built by adding each coordinate divided by m, so c1 and c2 are averages.
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < 3; j++) {
                c1[j] += from.get(i)[j] / m;
                c2[j] += to.get(i)[j] / m;
            }
        }
        // Centred: d = c2 - c1 - A(c1) and (to - c2) - (from - c1) = A(from - c1), unknowns rx, ry, rz, k.
        double[][] nm = new double[4][4];
        double[] rhs = new double[4];
        // Builds the normal equations, nm as the sum of rowᵀrow and rhs as the sum of rowᵀl, over
        // every point and axis.
        for (int i = 0; i < m; i++) {
            double X = from.get(i)[0] - c1[0], Y = from.get(i)[1] - c1[1], Z = from.get(i)[2] - c1[2];
            // Each row holds the partial derivatives of one centred coordinate with respect to rx,
            // ry, rz and k under small rotations. For X this is -Z·ry + Y·rz + X·k.
            double[][] rows = {{0, -Z, Y, X}, {Z, 0, -X, Y}, {-Y, X, 0, Z}};
            for (int r = 0; r < 3; r++) {
                double l = (to.get(i)[r] - c2[r]) - (from.get(i)[r] - c1[r]);
                for (int a = 0; a < 4; a++) {
                    rhs[a] += rows[r][a] * l;
                    for (int b = 0; b < 4; b++) {
                        nm[a][b] += rows[r][a] * rows[r][b];
                    }
                }
            }
        }
        // solve works in place on nm and rhs. It returns null when a pivot is near zero, for
        // example with a degenerate point layout.
        double[] s = solve(nm, rhs);
        if (s == null) {
            return false;
        }
        double rx = s[0], ry = s[1], rz = s[2], k = s[3];
        // Translations follow from the centroid equation d = c2 - c1 - A·c1, using the same rows
        // as above evaluated at c1.
        seven.setDx(c2[0] - c1[0] - (k * c1[0] + rz * c1[1] - ry * c1[2]));
        seven.setDy(c2[1] - c1[1] - (-rz * c1[0] + k * c1[1] + rx * c1[2]));
        seven.setDz(c2[2] - c1[2] - (ry * c1[0] - rx * c1[1] + k * c1[2]));
        seven.setRx(rx / SEC);
        seven.setRy(ry / SEC);
        seven.setRz(rz / SEC);
        // Scale is stored in ppm, so k = 2.5e-6 becomes 2.5.
        seven.setK(k * 1e6);
        return true;
    }

    /**
     * Gaussian elimination with partial pivoting. It overwrites a and b.
     */
    private static double[] solve(double[][] a, double[] b) {
        int n = b.length;
        for (int c = 0; c < n; c++) {
            int p = c;
            for (int r = c + 1; r < n; r++) {
                if (Math.abs(a[r][c]) > Math.abs(a[p][c])) {
                    p = r;
                }
            }
            // A largest pivot below 1e-12 means the system is treated as singular.
            if (Math.abs(a[p][c]) < 1e-12) {
                return null;
            }
            // Swaps whole rows of a and b so that the largest pivot sits on the diagonal.
            double[] t = a[c]; a[c] = a[p]; a[p] = t;
            double tb = b[c]; b[c] = b[p]; b[p] = tb;
            for (int r = c + 1; r < n; r++) {
                double f = a[r][c] / a[c][c];
                for (int j = c; j < n; j++) {
                    a[r][j] -= f * a[c][j];
                }
                b[r] -= f * b[c];
            }
        }
        double[] x = new double[n];
        // Back-substitution on the upper-triangular system left by the elimination.
        for (int r = n - 1; r >= 0; r--) {
            double v = b[r];
            for (int j = r + 1; j < n; j++) {
                v -= a[r][j] * x[j];
            }
            x[r] = v / a[r][r];
        }
        return x;
    }

    /**
     * Reset to false at the start of every getData call. True only once that call has succeeded.
     */
    public boolean getFlag() {
        return flag;
    }

    /**
     * The method of the last successful calculation (what the report shows).
     */
    public CalcConfig getCp() {
        return cp;
    }

    /**
     * Type 0 seven parameters, 1 four parameters with height fitting, 2 both.
     */
    public static class CalcConfig {
        /**
         * Sets which of the getters below carry solved values.
         */
        private final int type;

        CalcConfig(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * For type 1 this is an unfilled Param7.
     */
    public Param7 getP7() {
        return p7;
    }

    /**
     * An empty Param4 unless the last successful type was 1 or 2.
     */
    public Param4 getP4() {
        return p4;
    }

    public FitParam getFitParam() {
        return fitParam;
    }
}
