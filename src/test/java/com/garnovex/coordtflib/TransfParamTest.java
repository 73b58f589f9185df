/*
 * Builds four control points whose plane and height values come from a known rotation, scale,
 * shift and linear height anomaly, runs the native calculation on them through calculate, and
 * checks that the same four parameters come back. The recovered parameters and height fit are then
 * written into the shared Proj.ProjectCrs. After that, projecting each control point's BLH must
 * land on its known N, E and H, and converting back must restore the geodetic height. Each test
 * replaces Proj.ProjectCrs first, because both calculate and the transforms read it. A single
 * point must be refused with the too-few-points code.
 */
package com.garnovex.coordtflib;

import static org.junit.Assert.assertEquals;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.core.transform.Proj;
import com.garnovex.core.transform.ProjectCrsTransformUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.robolectric.RobolectricTestRunner;

/**
 * Four-parameter and height-fit parameters from control points, in the call sequence of
 * ElevationFitUtils.getGPSParameter, then applied to the project system as setCorrectParameters
 * does.
 */
@RunWith(RobolectricTestRunner.class)
public class TransfParamTest {
    /**
     * Each row is latitude in degrees, longitude in degrees and geodetic height in metres;
     * calculate converts the angles to radians, and the tests put them into Coordinate as x =
     * longitude, y = latitude.
     */
    private static final double[][] BLH = {{30.50, 114.30, 40}, {30.52, 114.35, 45}, {30.47, 114.36, 52}, {30.53, 114.28, 38}};

    /** Runs the calculation on the first n control points; known N/E/H are made from BLH. */
    private static int calculate(int n, double[][] known, CalcTransfParamHandle handle) {
        // The configuration goes onto the handle before any control point is added, with limits of
        // 0.1 for both horizontal and vertical.
        ConfigParam config = new ConfigParam();
        config.setType(1);
        config.setHeightFitMethod(HeightFitMethod.swigToEnum(0));
        config.setLimitH(0.1);
        config.setLimitV(0.1);
        CoordTfLib.SetConfigParam(handle, config);
        // Only the first n rows of BLH and known are read, so known needs at least n rows; with n
        // = 1 only the row {3375000, 530000, 30} is used.
        for (int i = 0; i < n; i++) {
            ControlCoordData data = new ControlCoordData();
            // B and L go in as radians while the known N, E and H stay in metres; every point is
            // marked for both horizontal and vertical use.
            data.setB(Math.toRadians(BLH[i][0]));
            data.setL(Math.toRadians(BLH[i][1]));
            data.setGeodeticH(BLH[i][2]);
            data.setX(known[i][0]);
            data.setY(known[i][1]);
            data.setNormalH(known[i][2]);
            data.setUseH(true);
            data.setUseV(true);
            CoordTfLib.AddControlCoord(handle, data);
        }
        // The destination projection, its expansion and its projection height all come from
        // Proj.ProjectCrs, so the caller must set that system first; the source is plain WGS84
        // longitude/latitude.
        CoordinateReferenceSystem crs = Proj.ProjectCrs;
        ProjHandle src = CoordTfLib.InitializeProj("+proj=longlat +datum=WGS84");
        ProjHandle dst = CoordTfLib.InitializeProj(CoordinateTransformUtil.getProjDefine(crs.getEllipsoid(), crs.getProjection()));
        CalParamConfig cal = new CalParamConfig();
        cal.setIsSrcReverse(false);
        cal.setIsDstReverse(false);
        cal.setSrcEllpsExpansion(EllpsExpansionM.EEM_MS);
        cal.setDstEllpsExpansion(EllpsExpansionM.swigToEnum(crs.getEllpsExpansionM()));
        cal.setDstProjHeight(crs.getProjection().getProjectHeight());
        // Returns the library's status code: the first test expects 0 and the second expects
        // ERR_TOO_FEW_POINTS.
        return CoordTfLib.CalculateTransfParam2(handle, src, dst, cal);
    }

    @Test
    public void fourParametersAndHeightFitFromControlPoints() {
        Proj.ProjectCrs = new CoordinateReferenceSystem();
        // Known coordinates are the default projection rotated by r radians, scaled by k and
        // shifted by dx north and dy east; the anomaly is a plane of 12 m at N 3375000, E 530000
        // with slopes 1e-4 and -2e-4 per metre.
        double dx = 120, dy = -80, r = 2e-5, k = 1.000003;
        double[][] known = new double[BLH.length][];
        for (int i = 0; i < BLH.length; i++) {
            Coordinate p = ProjectCrsTransformUtils.transform(new Coordinate(BLH[i][1], BLH[i][0], BLH[i][2]));
            // p.y is projected north and p.x east, so n = dx + k(N cos r − E sin r) and e = dy +
            // k(N sin r + E cos r).
            double n = dx + k * (p.y * Math.cos(r) - p.x * Math.sin(r));
            double e = dy + k * (p.y * Math.sin(r) + p.x * Math.cos(r));
            double anomaly = 12 + 1e-4 * (n - 3375000) - 2e-4 * (e - 530000);
            // Known H is geodetic height minus anomaly: at N 3376000, E 530000 the anomaly is 12 +
            // 0.1 = 12.1 m, so 40 m geodetic becomes 27.9 m.
            known[i] = new double[]{n, e, BLH[i][2] - anomaly};
        }
        CalcTransfParamHandle handle = CoordTfLib.CreateTransfParam();
        // Four points give eight plane equations for the four unknowns and four heights for the
        // three fit terms.
        assertEquals(0, calculate(BLH.length, known, handle));
        Param4 p4 = CoordTfLib.GetTransfParam4(handle);
        assertEquals(dx, p4.getDx(), 0.001);
        assertEquals(dy, p4.getDy(), 0.001);
        assertEquals(r, p4.getR(), 1e-10);
        assertEquals(k, p4.getK(), 1e-10);
        FitParam fit = CoordTfLib.GetTransfFitParam(handle);

        // The results are copied into the shared system and marked valid so that the transforms
        // below apply them; the fit's dx and dy become x0 and y0.
        CoordinateReferenceSystem crs = Proj.ProjectCrs;
        crs.getFourParam().setDx(p4.getDx());
        crs.getFourParam().setDy(p4.getDy());
        crs.getFourParam().setR(p4.getR());
        crs.getFourParam().setK(p4.getK());
        crs.getFourParam().setValid(true);
        crs.getFitParam().setA0(fit.getA0());
        crs.getFitParam().setA1(fit.getA1());
        crs.getFitParam().setA2(fit.getA2());
        crs.getFitParam().setX0(fit.getDx());
        crs.getFitParam().setY0(fit.getDy());
        crs.getFitParam().setValid(true);
        for (int i = 0; i < BLH.length; i++) {
            Coordinate neh = ProjectCrsTransformUtils.transform(new Coordinate(BLH[i][1], BLH[i][0], BLH[i][2]));
            // neh.y is north and neh.x east, matching known[i][0] and known[i][1].
            assertEquals(known[i][0], neh.y, 0.001);
            assertEquals(known[i][1], neh.x, 0.001);
            assertEquals(known[i][2], neh.z, 0.001);
            // Converting back from NEH must undo the height fit and restore the original geodetic
            // height.
            Coordinate blh = ProjectCrsTransformUtils.transformxyhToBLH(neh);
            assertEquals(BLH[i][2], blh.z, 0.001);
        }
    }

    @Test
    public void tooFewControlPoints() {
        Proj.ProjectCrs = new CoordinateReferenceSystem();
        double[][] known = {{3375000, 530000, 30}};
        // One control point is below what the calculation accepts, and the returned code says so.
        assertEquals(CoordTfLibJNI.ERR_TOO_FEW_POINTS, calculate(1, known, CoordTfLib.CreateTransfParam()));
    }
}
