/*
 * Converts coordinates with a CoordTransformStereo30 engine configured from parameter and
 * management files. It routes every conversion through BLH: projected input goes through the
 * engine, XYZ input through the inherited transformBLH helper, and then the same tools produce the
 * requested output.
 */
package com.garnovex.core.transform.extension;

import android.text.TextUtils;

import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.coordtransformext.CoordTransform3070;
import com.garnovex.coordtransformext.CoordTransformStereo30;

import org.locationtech.jts.geom.Coordinate;

public class Stereo30TransformImp extends BaseExtTransformImp {

    CoordTransformStereo30 transformStereo30;

    public Stereo30TransformImp(String parameterPath) {
        transformStereo30 = new CoordTransformStereo30();
        transformStereo30.setParameterFilePath(parameterPath);
        transformStereo30.initManage(parameterPath);
    }

    /**
     * A non-empty full path overrides parameterPath for its own setting, so either file can be set
     * independently.
     */
    public Stereo30TransformImp(String parameterPath,String parameterFullPath,String manageFullPath){
        transformStereo30 = new CoordTransformStereo30();
        if(!TextUtils.isEmpty(parameterFullPath)){
            transformStereo30.setParameterFileFullPath(parameterFullPath);
        }else{
            transformStereo30.setParameterFilePath(parameterPath);
        }

        if(!TextUtils.isEmpty(manageFullPath)){
            transformStereo30.initManageWithFullPath(manageFullPath);
        }
        else{
            transformStereo30.initManage(parameterPath);
        }
    }

    @Override
    public int transform(TransformMethod method, SGCoordSysType inputCoordSysType, SGCoordSysType outputCoordSysType, Coordinate c) {
        if( inputCoordSysType == SGCoordSysType.SG_XYH){
            CoordTransform3070.Point point = transformStereo30.xyhtoBLH(c.x,c.y,c.z);
            c.x = point.x;
            c.y = point.y;
            c.z = point.z;
        }
        else if(inputCoordSysType == SGCoordSysType.SG_XYZ){
            transformBLH.transform(TransformMethod.SRC2SRC,SGCoordSysType.SG_XYZ,SGCoordSysType.SG_BLH,c);
        }

        if( outputCoordSysType == SGCoordSysType.SG_XYZ){
            transformBLH.transform(TransformMethod.SRC2SRC,SGCoordSysType.SG_BLH,SGCoordSysType.SG_XYZ,c);
        }
        else if( outputCoordSysType == SGCoordSysType.SG_XYH){
            // The engine gets c.y first and c.x second, an order that differs from how xyhtoBLH's
            // result is copied into c.
            CoordTransform3070.Point point = transformStereo30.BLHtoxyh(c.y,c.x,c.z);
            c.x = point.x;
            c.y = point.y;
            c.z = point.z;
        }

        return 0;
    }
}
