/*
 * Converts single coordinates between a source and a destination reference system through a native
 * transform handle. Callers set both systems, and optionally a proj4 definition for each, then
 * call applyCoordSystem. That call builds the handle and sets the ready flag that transform
 * checks; any setter clears the flag again. transform scales plane values by each projection's
 * unit factor, turns degrees into radians for the library and back, and writes the result into the
 * same Coordinate. On a side with an extension transform, the plane step runs in that extension
 * and the library works only in BLH.
 */
package com.garnovex.core.transform;

import com.garnovex.coordtflib.CoordTfLib;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.coordtflib.SGCoordTfHandle;
import com.garnovex.core.transform.extension.CzechProjectionTransformImp;
import com.garnovex.core.transform.extension.Stereo30TransformImp;
import com.garnovex.core.transform.extension.Stereo70TransformImp;

import org.locationtech.jts.geom.Coordinate;

/**
 * The transform of the coordinate library: applyCoordSystem hands both systems (projection and
 * the parameters that are valid) to a library handle, transform runs SGTransformPlus on it.
 * Projections the library does not cover (Stereo70/30, Czech) go through an extension transform
 * between BLH and the plane.
 */
public class CoordinateTransformImp implements CoordinateTransform {
    protected CoordinateReferenceSystem mSrcCoordSystem;
    protected CoordinateReferenceSystem mDstCoordSystem;
    protected CoordinateTransform mSrcExtTransform;
    protected CoordinateTransform mDstExtTransform;
    /**
     * True when the two systems are equal; together with equal system types it lets
     * transform(Coordinate) return 0 without changing the point.
     */
    protected boolean mbSrcSameAsDst;
    /**
     * Ready flag, set only by a successful applyCoordSystem and cleared by every setter, so
     * transform returns 1 until the handle matches the current systems.
     */
    protected boolean apply;
    protected SGCoordTfHandle mSgCoordTfHandle;
    /**
     * Boxed NaN, so that equals can test for it: Double.equals treats NaN as equal to NaN, where
     * == never does.
     */
    protected Double Double_NAN = Double.NaN;
    /**
     * When not null, used as the library definition in place of the one built from the ellipsoid
     * and projection.
     */
    private String mSrcProj4;
    private String mDstProj4;

    @Override
    public void setSrcCrs(CoordinateReferenceSystem crs) {
        mSrcCoordSystem = crs;
        apply = false;
    }

    @Override
    public void setDstCrs(CoordinateReferenceSystem crs) {
        mDstCoordSystem = crs;
        apply = false;
    }

    @Override
    public void setSrcPrj4(String srcPrj4) {
        mSrcProj4 = srcPrj4;
        apply = false;
    }

    @Override
    public void setDstProj4(String proj4) {
        mDstProj4 = proj4;
        apply = false;
    }

    @Override
    public boolean applyCoordSystem() {
        // Cleared first so that an early return or a failed side leaves the object not ready.
        apply = false;
        if (mSrcCoordSystem == null || mDstCoordSystem == null)
            return false;
        mbSrcSameAsDst = mSrcCoordSystem.equals(mDstCoordSystem);
        // Extension transforms are picked before the handle is built; they depend only on the two
        // systems.
        applyExtTransform();
        // A new handle on each call, so systems set on an earlier handle do not carry over.
        mSgCoordTfHandle = CoordTfLib.CreateSGCoordTf();
        // Both sides must return 0; with && a failing source side skips the destination call and
        // apply stays false.
        apply = setCoordSys(true, mSrcCoordSystem, mSrcProj4) == 0 && setCoordSys(false, mDstCoordSystem, mDstProj4) == 0;
        return apply;
    }

    private int setCoordSys(boolean bSrc, CoordinateReferenceSystem crs, String proj4) {
        CoordinateReferenceSystem.Projection projection = crs.getProjection();
        // The proj4 string, when given, wins over the definition derived from the ellipsoid and
        // projection.
        String define = proj4 != null ? proj4 : CoordinateTransformUtil.getProjDefine(crs.getEllipsoid(), projection);
        Param7 param7 = null;
        // Each parameter group goes to the library only when its isValid holds, otherwise as null.
        if (crs.getSevenParam().isValid()) {
            CoordinateReferenceSystem.SevenParam p = crs.getSevenParam();
            param7 = new Param7();
            param7.setDx(p.getDx());
            param7.setDy(p.getDy());
            param7.setDz(p.getDz());
            param7.setRx(p.getRx());
            param7.setRy(p.getRy());
            param7.setRz(p.getRz());
            param7.setK(p.getK());
        }
        Param4 param4 = null;
        if (crs.getFourParam().isValid()) {
            param4 = new Param4();
            param4.setDx(crs.getFourParam().getDx());
            param4.setDy(crs.getFourParam().getDy());
            param4.setR(crs.getFourParam().getR());
            param4.setK(crs.getFourParam().getK());
        }
        FitParam fitParam = null;
        if (crs.getFitParam().isValid()) {
            CoordinateReferenceSystem.FitParam p = crs.getFitParam();
            fitParam = new FitParam();
            fitParam.setA0(p.getA0());
            fitParam.setA1(p.getA1());
            fitParam.setA2(p.getA2());
            fitParam.setA3(p.getA3());
            fitParam.setA4(p.getA4());
            fitParam.setA5(p.getA5());
            // The fit's origin X0 and Y0 go into the library's Dx and Dy.
            fitParam.setDx(p.getX0());
            fitParam.setDy(p.getY0());
        }
        double[] correct = null;
        if (crs.getCorrectParam().isValid()) {
            // Order is plane dx, dy, then height dh.
            correct = new double[]{crs.getCorrectParam().getDx(), crs.getCorrectParam().getDy(), crs.getCorrectParam().getDh()};
        }
        // Read from the seven-parameter block even when that block is not valid, and passed on its
        // own.
        boolean zeroSeven = crs.getSevenParam().getType2() == CoordinateReferenceSystem.ZERO_7;
        // Returns the library status, which applyCoordSystem takes as success only when it is 0.
        return CoordTfLib.SGSetCoordSys(mSgCoordTfHandle, bSrc, define, projection.getProjectHeight(), param7, zeroSeven, param4, fitParam, correct);
    }

    /**
     * Sets the extension transform of each side whose projection the library does not compute.
     * Their parameter files are looked for under the system's work path.
     */
    protected void applyExtTransform() {
        mSrcExtTransform = extTransform(mSrcCoordSystem);
        mDstExtTransform = extTransform(mDstCoordSystem);
    }

    private static CoordinateTransform extTransform(CoordinateReferenceSystem crs) {
        // Any projection type other than the three below yields null, and that side is left to the
        // library alone.
        CoordinateReferenceSystem.ProjectType type = CoordinateReferenceSystem.ProjectType.valueOf(crs.getProjection().getProjectType());
        if (type == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_70)
            return new Stereo70TransformImp(crs.getWorkPath());
        if (type == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_30)
            return new Stereo30TransformImp(crs.getWorkPath());
        if (type == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC)
            return new CzechProjectionTransformImp(crs.getWorkPath(), crs.getCoordinateSysName());
        return null;
    }

    @Override
    public int transform(Coordinate c) {
        SGCoordSysType srcType = CoordinateTransformUtil.getCoordSysType(mSrcCoordSystem);
        SGCoordSysType dstType = CoordinateTransformUtil.getCoordSysType(mDstCoordSystem);
        // Equal systems with different input and output types still go through the library, for
        // example BLH to plane within one system.
        if (mbSrcSameAsDst && srcType == dstType)
            return 0;
        return transform(TransformMethod.SRC2DST, srcType, dstType, c);
    }

    @Override
    public int transform(TransformMethod method, SGCoordSysType inputType, SGCoordSysType outputType, Coordinate c) {
        // Returns 1, with c untouched, until applyCoordSystem has succeeded.
        if (!apply)
            return 1;
        // SRC2SRC reads and writes in the source system, DST2DST in the destination one, SRC2DST
        // reads source and writes destination. Any other method leaves both flags false, reading
        // destination and writing source.
        boolean bSrcNeed = method == TransformMethod.SRC2SRC || method == TransformMethod.SRC2DST;
        boolean bDstNeed = method == TransformMethod.SRC2DST || method == TransformMethod.DST2DST;
        CoordinateReferenceSystem inCrs = bSrcNeed ? mSrcCoordSystem : mDstCoordSystem;
        CoordinateReferenceSystem outCrs = bDstNeed ? mDstCoordSystem : mSrcCoordSystem;
        CoordinateTransform inExt = bSrcNeed ? mSrcExtTransform : mDstExtTransform;
        CoordinateTransform outExt = bDstNeed ? mDstExtTransform : mSrcExtTransform;
        // A plane input on a side with an extension transform is first turned into BLH degrees by
        // that transform, and the library then starts from BLH.
        if (inExt != null && inputType == SGCoordSysType.SG_XYH) {
            int extResult = inExt.transform(method, SGCoordSysType.SG_XYH, SGCoordSysType.SG_BLH, c);
            if (extResult != 0)
                return extResult;
            inputType = SGCoordSysType.SG_BLH;
        }
        // Likewise, when the wanted plane output belongs to an extension, the library stops at BLH
        // and the extension makes the last step.
        boolean outPlaneByExt = outExt != null && outputType == SGCoordSysType.SG_XYH;
        SGCoordSysType libOutput = outPlaneByExt ? SGCoordSysType.SG_BLH : outputType;

        double x = c.x, y = c.y;
        // Plane values are scaled into the library's units by the unit factor: with a factor of 2,
        // an x of 100 is passed as 200. BLH values go in as radians, so 90 degrees becomes about
        // 1.5708.
        if (inputType == SGCoordSysType.SG_XYH) {
            double f = inCrs.getProjection().getUnitFactor();
            x *= f;
            y *= f;
        } else if (inputType == SGCoordSysType.SG_BLH) {
            x = Math.toRadians(x);
            y = Math.toRadians(y);
        }
        double[] dx = {x};
        double[] dy = {y};
        // A NaN height is sent as 0; a plane height is scaled like x and y, other heights pass as
        // they are.
        double[] dh = {Double_NAN.equals(c.z) ? 0 : (inputType == SGCoordSysType.SG_XYH ? c.z * inCrs.getProjection().getUnitFactor() : c.z)};
        // One point is transformed in place through the single-element arrays.
        int result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputType, bDstNeed, libOutput, dx, dy, dh, 1, 1);
        if (result != 0)
            return result;
        // Results go back in the caller's units: BLH to degrees, plane divided by the output
        // system's unit factor (height too), other types copied unchanged.
        if (libOutput == SGCoordSysType.SG_BLH) {
            c.x = Math.toDegrees(dx[0]);
            c.y = Math.toDegrees(dy[0]);
            c.z = dh[0];
        } else if (libOutput == SGCoordSysType.SG_XYH) {
            double f = outCrs.getProjection().getUnitFactor();
            c.x = dx[0] / f;
            c.y = dy[0] / f;
            c.z = dh[0] / f;
        } else {
            c.x = dx[0];
            c.y = dy[0];
            c.z = dh[0];
        }
        // The extension reads BLH in degrees, already written into c, and writes the plane
        // coordinate back into c.
        if (outPlaneByExt)
            return outExt.transform(method, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYH, c);
        return 0;
    }

    @Override
    public String getError(int nRet) {
        // Code -1000 is answered here; every other code is looked up in the library.
        return nRet == -1000 ? "external transform in use" : CoordTfLib.SGGetErrorMessage(nRet);
    }

    @Override
    public boolean valid() {
        return apply;
    }
}
