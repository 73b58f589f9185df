/*
 * Converts a JTS coordinate in place between XYH, BLH and XYZ, using the Stereo70 transformer for
 * XYH and the inherited transformBLH for XYZ. Conversion pivots through BLH: the source is first
 * brought to BLH, then BLH is turned into the destination. A source or destination that is neither
 * XYH nor XYZ is treated as already BLH and left unchanged on that side. The transformer must be
 * set up by a constructor before transform is called.
 */
package com.garnovex.core.transform.extension;

import android.text.TextUtils;

import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.coordtransformext.CoordTransform3070;
import com.garnovex.coordtransformext.CoordTransformStereo70;
import com.garnovex.core.transform.CoordinateTransform;

import org.locationtech.jts.geom.Coordinate;

public class Stereo70TransformImp extends BaseExtTransformImp {

    CoordTransformStereo70 transformStereo70;

    /**
     * The same path serves both as the parameter file location and as the argument to initManage.
     */
    public Stereo70TransformImp(String parameterFullPath) {
        transformStereo70 = new CoordTransformStereo70();
        transformStereo70.setParameterFilePath(parameterFullPath);
        transformStereo70.initManage(parameterFullPath);
    }

    /**
     * A non-empty full path wins over parameterPath, chosen separately for the parameter file and
     * for the manager.
     */
    public Stereo70TransformImp(String parameterPath, String parameterFullPath, String managerFullPath) {
        transformStereo70 = new CoordTransformStereo70();
        if (!TextUtils.isEmpty(parameterFullPath))
            transformStereo70.setParameterFileFullPath(parameterFullPath);
        else
            transformStereo70.setParameterFilePath(parameterPath);

        if (!TextUtils.isEmpty(managerFullPath))
            transformStereo70.initManageWithFullPath(managerFullPath);
        else
            transformStereo70.initManage(parameterPath);
    }

    /**
     * transformMethod is ignored, 0 is returned in every case, and the result replaces x, y and z
     * of the given coordinate.
     */
    @Override
    public int transform(CoordinateTransform.TransformMethod transformMethod, SGCoordSysType src,
                         SGCoordSysType dst, Coordinate coodinate) {

        if (src == SGCoordSysType.SG_XYH) {
            CoordTransform3070.Point pnt = transformStereo70.xyhtoBLH(coodinate.x, coodinate.y,
                    coodinate.z);
            coodinate.x = pnt.x;
            coodinate.y = pnt.y;
            coodinate.z = pnt.z;
        } else if (src == SGCoordSysType.SG_XYZ) {
            transformBLH.transform(CoordinateTransform.TransformMethod.SRC2SRC,
                    SGCoordSysType.SG_XYZ, SGCoordSysType.SG_BLH, coodinate);
        }

        if (dst == SGCoordSysType.SG_XYZ) {
            transformBLH.transform(CoordinateTransform.TransformMethod.SRC2SRC,
                    SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYZ, coodinate);
        } else if (dst == SGCoordSysType.SG_XYH) {
            //BLHToXYH
            CoordTransform3070.Point pnt = transformStereo70.BLHtoxyh(coodinate.y, coodinate.x,
                    coodinate.z);
            coodinate.x = pnt.x;
            coodinate.y = pnt.y;
            coodinate.z = pnt.z;
        }
        return 0;
    }
}
