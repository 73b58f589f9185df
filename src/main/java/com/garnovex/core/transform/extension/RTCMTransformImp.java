/*
 * Converts one coordinate between a source and a destination reference system through the native
 * CoordTfLib library, optionally adding grid shifts held in RTCM-style correction objects. The
 * caller stores correction data through the setters, and each transform call reads whichever
 * objects are set at that moment. The method-based transform sets the library's side flags, scales
 * projected input, converts degrees to radians and runs one or two library calls. Between those
 * calls it adds or removes the grid shift, then converts the values back and writes them into the
 * same Coordinate. When an external transform is configured, it returns -1000 and leaves the
 * coordinate untouched.
 */
package com.garnovex.core.transform.extension;

import com.garnovex.coordtflib.CoordTfLib;
import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CoordinateTransformImp;
import com.garnovex.core.transform.CoordinateTransformUtil;

import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;

public class RTCMTransformImp extends CoordinateTransformImp {

    /**
     * Supplies only the height mode read during grid correction; when null the mode is 0 and no
     * vertical shift is applied.
     */
    private RTCMData1021_1022 mRTCMData1021_1022;
    /**
     * Geographic shift (latitude, longitude, height); when both grids are set this one wins and
     * mRTCMGridData1024 is ignored.
     */
    private RTCMGridData1023 mRTCMGridData1023;
    /**
     * Projected shift (north, east, height), used only while mRTCMGridData1023 is null.
     */
    private RTCMGridData1024 mRTCMGridData1024;

    public RTCMData1021_1022 getRTCMData1021_1022() {
        return mRTCMData1021_1022;
    }

    /**
     * Null clears the field. RTCMData1021_1022 does not override equals, so the comparison is by
     * reference and any different object replaces the stored one.
     */
    public void setRTCMGridData1021_1022(RTCMData1021_1022 rtcmData1021_1022) {

        if (rtcmData1021_1022 == null) {
            mRTCMData1021_1022 = null;
        } else if (mRTCMData1021_1022 == null) {
            mRTCMData1021_1022 = rtcmData1021_1022;
        } else if (!mRTCMData1021_1022.equals(rtcmData1021_1022)) {
            mRTCMData1021_1022 = rtcmData1021_1022;
        }
    }

    public RTCMGridData1023 getRTCMGridData1023() {
        return mRTCMGridData1023;
    }

    /**
     * Because RTCMGridData1023.equals allows a tolerance, a new object within tolerance of the
     * stored one is dropped and the old instance stays. This matters because the fields are public
     * and mutable.
     */
    public void setRTCMGridData1023(RTCMGridData1023 rtcmGridData1023) {
        if (rtcmGridData1023 == null) {
            mRTCMGridData1023 = null;
        } else if (mRTCMGridData1023 == null) {
            mRTCMGridData1023 = rtcmGridData1023;
        } else if (!mRTCMGridData1023.equals(rtcmGridData1023)) {
            mRTCMGridData1023 = rtcmGridData1023;
        }
    }

    public RTCMGridData1024 getRTCMGridData1024() {
        return mRTCMGridData1024;
    }

    /**
     * Same rule as setRTCMGridData1023, using RTCMGridData1024's tolerance-based equals.
     */
    public void setRTCMGridData1024(RTCMGridData1024 rtcmGridData1024) {
        if (rtcmGridData1024 == null) {
            mRTCMGridData1024 = null;
        } else if (mRTCMGridData1024 == null) {
            mRTCMGridData1024 = rtcmGridData1024;
        } else if (!mRTCMGridData1024.equals(rtcmGridData1024)) {
            mRTCMGridData1024 = rtcmGridData1024;
        }
    }

    /**
     * Returns -1000 without touching c when an external transform is set, and 0 with c unchanged
     * when both ends are the same system of the same type. Otherwise it runs a
     * source-to-destination transform using each system's own coordinate type as input and output.
     */
    @Override
    public int transform(Coordinate c) {
        if (mSrcExtTransform != null || mDstExtTransform != null) {
            //use ext transform
            return -1000;
        }

        SGCoordSysType srcType = CoordinateTransformUtil.getCoordSysType(mSrcCoordSystem);
        SGCoordSysType dstType = CoordinateTransformUtil.getCoordSysType(mDstCoordSystem);
        if (mbSrcSameAsDst && (srcType == dstType)) {
            return 0;
        }

        return transform(TransformMethod.SRC2DST, srcType, dstType, c);
    }

    /**
     * Transforms c in place and returns the library's result code from the final call. The code is
     * 1 when apply is false, -1000 when an external transform is set, and 0 for the same-system
     * shortcut.
     */
    @Override
    public int transform(TransformMethod method, SGCoordSysType inputCoordSysType, SGCoordSysType outputCoordSysType, Coordinate c) {
        // Each external transform field is read once into a local, so the null test is made on a
        // single snapshot of each field.
        CoordinateTransform mSrcExtTransformTmp = mSrcExtTransform;
        CoordinateTransform mDstExtTransformTmp = mDstExtTransform;
        if (mSrcExtTransformTmp != null || mDstExtTransformTmp != null) {
            //use ext transform
            return -1000;
        }

        if (mbSrcSameAsDst && (inputCoordSysType == outputCoordSysType)) {
            return 0;
        }

        // Stays 1 only when apply is false, because every other path assigns the library's return
        // value.
        int result = 1;
        // The flags mirror the method name. bSrcNeed true puts the input in the source system,
        // bDstNeed true puts the output in the destination system, and the unit-factor lookups
        // below read them the same way. Only cross-system methods allow grid correction. An
        // unmatched method keeps the defaults: source in, source out, correction allowed.
        boolean bNeed1023 = true;
        boolean bSrcNeed = true;
        boolean bDstNeed = false;
        if (method == TransformMethod.SRC2SRC) {
            bNeed1023 = false;
            bSrcNeed = true;
            bDstNeed = false;
        } else if (method == TransformMethod.SRC2DST) {
            bNeed1023 = true;
            bSrcNeed = true;
            bDstNeed = true;
        } else if (method == TransformMethod.DST2SRC) {
            bNeed1023 = true;
            bSrcNeed = false;
            bDstNeed = false;
        } else if (method == TransformMethod.DST2DST) {
            bNeed1023 = false;
            bSrcNeed = false;
            bDstNeed = true;
        }

        SGCoordSysType srcType = CoordinateTransformUtil.getCoordSysType(mSrcCoordSystem);
        SGCoordSysType dstType = CoordinateTransformUtil.getCoordSysType(mDstCoordSystem);
        // Grid correction stays enabled only when the BLH side is code 4326 and the other side is
        // not XYZ. If neither side is BLH the flag is left as set above, but the grid branch then
        // falls through to a plain transform anyway.
        if (srcType == SGCoordSysType.SG_BLH) {
            if (mSrcCoordSystem.getCode() != 4326 || (dstType == SGCoordSysType.SG_XYZ))
               bNeed1023 = false;
        } else if (dstType == SGCoordSysType.SG_BLH) {
            if (mDstCoordSystem.getCode() != 4326 || (srcType == SGCoordSysType.SG_XYZ))
               bNeed1023 = false;
        }

        // Projected input is multiplied by its system's unit factor before the library call, and
        // the output is divided by the output system's factor at the end. For example, x=1000 with
        // factor 0.3048 enters the library as 304.8.
        if (inputCoordSysType == SGCoordSysType.SG_XYH) {
            CoordinateReferenceSystem refSystem = bSrcNeed ? mSrcCoordSystem : mDstCoordSystem;
            c.x = c.x * refSystem.getProjection().getUnitFactor();
            c.y = c.y * refSystem.getProjection().getUnitFactor();
            c.z = c.z * refSystem.getProjection().getUnitFactor();
        }

        // Components equal to Double_NAN become 0, so a missing height is treated as zero.
        double x = Double_NAN.equals(c.x) ? 0 : c.x;
        double y = Double_NAN.equals(c.y) ? 0 : c.y;
        // The library takes geographic angles in radians; only x and y are converted, never the
        // height.
        if (inputCoordSysType == SGCoordSysType.SG_BLH)//degree to radian
        {
            x = Math.toRadians(x);
            y = Math.toRadians(y);
        }
        // Single-element arrays act as in/out parameters, so the library writes its results back
        // into them.
        double[] dx = {x};
        double[] dy = {y};
        double[] dh = {Double_NAN.equals(c.z) ? 0 : c.z};
        // Keeps the input height so height mode 2 can base the result on the original height
        // rather than the library's.
        double dOriH = Double_NAN.equals(c.z) ? 0 : c.z;
        if (apply) {
            // Without grid correction, or with no grid set, a single library call does the whole
            // conversion.
            if (mbSrcSameAsDst || bNeed1023 == false) {
                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
            } else if ((mRTCMGridData1023 == null) && (mRTCMGridData1024 == null)) {
                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
            } else {
                // Exactly one grid is used: 1023 if present, otherwise 1024, which is non-null
                // here because the both-null case was handled above. A shift component applies
                // only when its indicator equals 1.
                boolean bUseRTCMData1023 = mRTCMGridData1023 != null;
                boolean bHor = bUseRTCMData1023 ? mRTCMGridData1023.horShiInd == 1 : mRTCMGridData1024.horShiInd == 1;
                boolean bVer = bUseRTCMData1023 ? mRTCMGridData1023.verShiInd == 1 : mRTCMGridData1024.verShiInd == 1;
                // Height modes: 1 shifts the library-computed height, 2 replaces the library
                // height with the original input height plus or minus dH, and any other value
                // applies no vertical shift.
                int nHeightInd = mRTCMData1021_1022 == null ? 0 : mRTCMData1021_1022.getHeightInd();
                // Source system is geographic. SRC2DST leaves it, so the shift is added after the
                // geographic step; other methods arrive at it, so the shift is removed first.
                if (srcType == SGCoordSysType.SG_BLH) {
                    if (method == TransformMethod.SRC2DST) {
                        // The shift is added while values are still radians, before the final
                        // degree conversion. With library height 95, input height 100 and dH 3,
                        // mode 1 gives 92 and mode 2 gives 97.
                        if (outputCoordSysType == SGCoordSysType.SG_BLH ) {
                            result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                            if (bUseRTCMData1023 && bHor) {
                                dx[0] = dx[0] + mRTCMGridData1023.dLon;
                                dy[0] = dy[0] + mRTCMGridData1023.dLat;
                            }

                            if (bUseRTCMData1023 && bVer) {
                                if (nHeightInd == 1)
                                    dh[0] = dh[0] - mRTCMGridData1023.dH;
                                else if (nHeightInd == 2)
                                    dh[0] = dOriH - mRTCMGridData1023.dH;
                            }
                        }
                        else if (outputCoordSysType == SGCoordSysType.SG_XYH) {
                            // The 1023 shift is geographic, so the point is first taken to BLH on
                            // the destination side, shifted, then projected to XYH. The first
                            // call's result code is discarded, and only the second call's code is
                            // returned.
                            if (bUseRTCMData1023) {
                                CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, SGCoordSysType.SG_BLH, dx, dy, dh, 1, 1);

                                if (bHor) {
                                    dx[0] = dx[0] + mRTCMGridData1023.dLon;
                                    dy[0] = dy[0] + mRTCMGridData1023.dLat;
                                }

                                if (bVer) {
                                    if (nHeightInd == 1)
                                        dh[0] = dh[0] - mRTCMGridData1023.dH;
                                    else if (nHeightInd == 2)
                                        dh[0] = dOriH - mRTCMGridData1023.dH;
                                }

                                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, false, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
                            } else {
                                // The 1024 shift is in projected units and is added after the full
                                // transform, while values are still scaled by the unit factor.
                                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                                if (bHor) {
                                    dx[0] = dx[0] + mRTCMGridData1024.dE;
                                    dy[0] = dy[0] + mRTCMGridData1024.dN;
                                }

                                if (bVer) {
                                    if (nHeightInd == 1)
                                        dh[0] = dh[0] - mRTCMGridData1024.dH;
                                    else if (nHeightInd == 2)
                                        dh[0] = dOriH - mRTCMGridData1024.dH;
                                }
                            }
                        }
                        else
                            result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
                    } else {
                        // Inverse path: the shift is subtracted before transforming. Mode 1 adds
                        // dH to the height fed in, for example 100 becomes 103. Mode 2 waits and
                        // sets the final height to the original height plus dH, whatever the
                        // library returned.
                        if (inputCoordSysType == SGCoordSysType.SG_BLH) {
                            if (bUseRTCMData1023 && bHor) {
                                dx[0] = dx[0] - mRTCMGridData1023.dLon;
                                dy[0] = dy[0] - mRTCMGridData1023.dLat;
                            }

                            if (bUseRTCMData1023 && bVer) {
                                if (nHeightInd == 1)
                                    dh[0] = dh[0] + mRTCMGridData1023.dH;
                            }

                            result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                            if (bUseRTCMData1023 && bVer) {
                                if (nHeightInd == 2)
                                    dh[0] = dOriH + mRTCMGridData1023.dH;
                            }
                        }
                        else if (inputCoordSysType == SGCoordSysType.SG_XYH) {
                            // Projected input is first taken to BLH with the destination flag set,
                            // shifted back geographically, then transformed from BLH to the
                            // requested output.
                            if (bUseRTCMData1023) {
                                CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, true, SGCoordSysType.SG_BLH, dx, dy, dh, 1, 1);

                                if (bHor) {
                                    dx[0] = dx[0] - mRTCMGridData1023.dLon;
                                    dy[0] = dy[0] - mRTCMGridData1023.dLat;
                                }

                                if (bVer) {
                                    if (nHeightInd == 1)
                                        dh[0] = dh[0] + mRTCMGridData1023.dH;
                                }

                                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, SGCoordSysType.SG_BLH, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                                if (bVer) {
                                    if (nHeightInd == 2)
                                        dh[0] = dOriH + mRTCMGridData1023.dH;
                                }
                            } else {
                                // The projected 1024 shift is removed directly from the
                                // unit-scaled input before a single library call.
                                if (bHor) {
                                    dx[0] = dx[0] - mRTCMGridData1024.dE;
                                    dy[0] = dy[0] - mRTCMGridData1024.dN;
                                }

                                if (bVer) {
                                    if (nHeightInd == 1)
                                        dh[0] = dh[0] + mRTCMGridData1024.dH;
                                }

                                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                                if (bVer) {
                                    if (nHeightInd == 2)
                                        dh[0] = dOriH + mRTCMGridData1024.dH;
                                }
                            }
                        }
                        else {
                            result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
                        }
                    }
                } else if (dstType == SGCoordSysType.SG_BLH) {
                    if (method == TransformMethod.DST2SRC ) {
                        if (outputCoordSysType == SGCoordSysType.SG_BLH ) {
                            result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
                            if (bUseRTCMData1023 && bHor) {
                                dx[0] = dx[0] + mRTCMGridData1023.dLon;
                                dy[0] = dy[0] + mRTCMGridData1023.dLat;
                            }

                            if (bUseRTCMData1023 && bVer) {
                                if (nHeightInd == 1)
                                    dh[0] = dh[0] - mRTCMGridData1023.dH;
                                else if (nHeightInd == 2)
                                    dh[0] = dOriH - mRTCMGridData1023.dH;
                            }
                        }
                        else if (outputCoordSysType == SGCoordSysType.SG_XYH) {
                            if (bUseRTCMData1023) {
                                // Its result code is discarded; only the call that follows
                                // produces the returned code.
                                CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, SGCoordSysType.SG_BLH, dx, dy, dh, 1, 1);

                                if (bUseRTCMData1023 && bHor) {
                                    dx[0] = dx[0] + mRTCMGridData1023.dLon;
                                    dy[0] = dy[0] + mRTCMGridData1023.dLat;
                                }

                                if (bUseRTCMData1023 && bVer) {
                                    if (nHeightInd == 1)
                                        dh[0] = dh[0] - mRTCMGridData1023.dH;
                                    else if (nHeightInd == 2)
                                        dh[0] = dOriH - mRTCMGridData1023.dH;
                                }

                                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, true, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
                            } else {
                                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                                if (bHor) {
                                    dx[0] = dx[0] + mRTCMGridData1024.dE;
                                    dy[0] = dy[0] + mRTCMGridData1024.dN;
                                }

                                if (bVer) {
                                    if (nHeightInd == 1)
                                        dh[0] = dh[0] - mRTCMGridData1024.dH;
                                    else if (nHeightInd == 2)
                                        dh[0] = dOriH - mRTCMGridData1024.dH;
                                }
                            }
                        }
                        else
                            result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
                    } else {
                        // Any other method reaching here, such as SRC2DST, removes the shift
                        // before transforming, with the same height rules as the inverse
                        // source-side path.
                        if (inputCoordSysType == SGCoordSysType.SG_BLH) {
                            if (bUseRTCMData1023 && bHor) {
                                dx[0] = dx[0] - mRTCMGridData1023.dLon;
                                dy[0] = dy[0] - mRTCMGridData1023.dLat;
                            }

                            if (bUseRTCMData1023 && bVer) {
                                if (nHeightInd == 1)
                                    dh[0] = dh[0] + mRTCMGridData1023.dH;
                            }

                            result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                            if (bUseRTCMData1023 && bVer) {
                                if (nHeightInd == 2)
                                    dh[0] = dOriH + mRTCMGridData1023.dH;
                            }
                        }
                        else if (inputCoordSysType == SGCoordSysType.SG_XYH) {
                            if (bUseRTCMData1023) {
                                // Goes to BLH with the destination flag cleared, so the geographic
                                // shift can be removed before the final call.
                                CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, false, SGCoordSysType.SG_BLH, dx, dy, dh, 1, 1);

                                if (bUseRTCMData1023 && bHor) {
                                    dx[0] = dx[0] - mRTCMGridData1023.dLon;
                                    dy[0] = dy[0] - mRTCMGridData1023.dLat;
                                }

                                if (bUseRTCMData1023 && bVer) {
                                    if (nHeightInd == 1)
                                        dh[0] = dh[0] + mRTCMGridData1023.dH;
                                }

                                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, SGCoordSysType.SG_BLH, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                                if (bUseRTCMData1023 && bVer) {
                                    if (nHeightInd == 2)
                                        dh[0] = dOriH + mRTCMGridData1023.dH;
                                }
                            } else {
                                if (bHor) {
                                    dx[0] = dx[0] - mRTCMGridData1024.dE;
                                    dy[0] = dy[0] - mRTCMGridData1024.dN;
                                }

                                if (bVer) {
                                    if (nHeightInd == 1)
                                        dh[0] = dh[0] + mRTCMGridData1024.dH;
                                }

                                result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);

                                if (bVer) {
                                    if (nHeightInd == 2)
                                        dh[0] = dOriH + mRTCMGridData1024.dH;
                                }
                            }
                        }
                        else
                            result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
                    }
                } else {
                    // With neither side geographic, grid data is never applied.
                    result = CoordTfLib.SGTransformPlus(mSgCoordTfHandle, bSrcNeed, inputCoordSysType, bDstNeed, outputCoordSysType, dx, dy, dh, 1, 1);
                }
            }
        } else {
            // With apply false the library is skipped and the coordinate is written back as zeros.
            dx[0] = 0.0;
            dy[0] = 0.0;
            dh[0] = 0.0;
        }
        double outputX = dx[0];
        double outputY = dy[0];
        // Converts geographic output back to degrees; the height passes through unchanged.
        if (outputCoordSysType == SGCoordSysType.SG_BLH)//radian to degree
        {
            outputX = Math.toDegrees(dx[0]);
            outputY = Math.toDegrees(dy[0]);
        }

        c.x = outputX;
        c.y = outputY;
        c.z = dh[0];

        if (outputCoordSysType == SGCoordSysType.SG_XYH) {
            // Undoes the unit-factor scaling using the system on the output side.
            CoordinateReferenceSystem refSystem = bDstNeed ? mDstCoordSystem : mSrcCoordSystem;
            c.x = c.x / refSystem.getProjection().getUnitFactor();
            c.y = c.y / refSystem.getProjection().getUnitFactor();
            c.z = c.z / refSystem.getProjection().getUnitFactor();
        }

        return result;
    }

    /**
     * Carries two integer indicators; only heightInd is read by this class, to choose the vertical
     * correction mode.
     */
    public static class RTCMData1021_1022 {
        private int compuInd;
        private int heightInd;

        public RTCMData1021_1022(int compuInd, int heightInd) {
            this.compuInd = compuInd;
            this.heightInd = heightInd;
        }

        public int getCompuInd() {
            return compuInd;
        }

        public void setCompuInd(int compuInd) {
            this.compuInd = compuInd;
        }

        public int getHeightInd() {
            return heightInd;
        }

        public void setHeightInd(int heightInd) {
            this.heightInd = heightInd;
        }
    }

    /**
     * Geographic grid shift. dLat and dLon are added to radian values, and dH to heights. An
     * indicator equal to 1 enables its component.
     */
    public static class RTCMGridData1023 {
        public double dLat;
        public double dLon;
        public double dH;
        public int horShiInd;
        public int verShiInd;

        public RTCMGridData1023(double dLat, double dLon, double dH, int horShiInd, int verShiInd) {
            this.dLat = dLat;
            this.dLon = dLon;
            this.dH = dH;
            this.horShiInd = horShiInd;
            this.verShiInd = verShiInd;
        }

        /**
         * Offsets count as equal within 1e-8 for latitude and longitude and 1e-5 for height, and
         * the indicators must match exactly.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof RTCMGridData1023) {
                RTCMGridData1023 data = (RTCMGridData1023) obj;
                if (Math.abs(dLat - data.dLat) < 0.00000001 && Math.abs(dLon - data.dLon) < 0.00000001
                        && Math.abs(dH - data.dH) < 0.00001 && (horShiInd == data.horShiInd)
                        && (verShiInd == data.verShiInd)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Hashes only the three offsets, exactly, and leaves out the indicators.
         */
        @Override
        public int hashCode() {
            return Objects.hash(dLat, dLon, dH);
        }
    }

    /**
     * Projected grid shift. dE and dN are applied to unit-scaled easting and northing, and dH to
     * heights.
     */
    public static class RTCMGridData1024 {
        public double dN;
        public double dE;
        public double dH;
        public int horShiInd;
        public int verShiInd;

        public RTCMGridData1024(double dN, double dE, double dH, int horShiInd, int verShiInd) {
            this.dN = dN;
            this.dE = dE;
            this.dH = dH;
            this.horShiInd = horShiInd;
            this.verShiInd = verShiInd;
        }

        /**
         * Uses the same tolerances as RTCMGridData1023.equals, applied to north, east and height.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof RTCMGridData1024) {
                RTCMGridData1024 data = (RTCMGridData1024) obj;
                if (Math.abs(dN - data.dN) < 0.00000001 && Math.abs(dE - data.dE) < 0.00000001
                        && Math.abs(dH - data.dH) < 0.00001 && (horShiInd == data.horShiInd)
                        && (verShiInd == data.verShiInd)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dN, dE, dH);
        }
    }
}
