/*
 * Shortcuts that run points through the cached transform Proj builds for Proj.EPSG_4326 and
 * Proj.ProjectCrs, in the direction and coordinate kinds each method names. Most methods overwrite
 * the Coordinate passed in and return it. transformxyhToBLH writes into a copy or a
 * caller-supplied target instead.
 */
package com.garnovex.core.transform;

import com.garnovex.coordtflib.SGCoordSysType;

import org.locationtech.jts.geom.Coordinate;

public class ProjectCrsTransformUtils {

    public static Coordinate transform(Coordinate coord){
        // This uses the transform's default direction, and coord is overwritten.
        CoordinateTransform coordinateTransform = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        coordinateTransform.transform(coord);
        return coord;
    }

    public static double[] transformBLHtoxyz(Coordinate coord){
        CoordinateTransform coordinateTransform = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        coordinateTransform.transform(coord);
        return new double[]{coord.getX(),coord.getY(),coord.getZ()};
    }

    public static void transformBLHtoxyz(Coordinate coord, double []xyz){
        CoordinateTransform coordinateTransform = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        coordinateTransform.transform(coord);
        // coord is already transformed even when the array is too short; in that case nothing is
        // written.
        if( xyz.length < 3)
            return ;
        xyz[0] = coord.getX();
        xyz[1] = coord.getY();
        xyz[2] = coord.getZ();
    }

    public static Coordinate transformxyhToBLH(Coordinate coordinate){
        return transformxyhToBLH(coordinate,null);
    }

    public static Coordinate transformxyhToBLH(Coordinate srcPoint, Coordinate dstPoint){
        // The source values are copied into the target first, so srcPoint stays unchanged; passing
        // the same object as both arguments converts it in place.
        if(dstPoint == null) {
            dstPoint = new Coordinate(srcPoint);
        }else{
            dstPoint.setX(srcPoint.getX());
            dstPoint.setY(srcPoint.getY());
            dstPoint.setZ(srcPoint.getZ());
        }
        CoordinateTransform coordinateTransform = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        // DST2SRC takes project plane coordinates with height back to latitude, longitude and
        // height.
        coordinateTransform.transform(CoordinateTransform.TransformMethod.DST2SRC, SGCoordSysType.SG_XYH,SGCoordSysType.SG_BLH,dstPoint);
        return dstPoint;
    }

    public static Coordinate transformXYZToBLH(Coordinate srcPoint){
        CoordinateTransform coordinateTransform = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        // Earth-centred XYZ in srcPoint is replaced by BLH.
        coordinateTransform.transform(CoordinateTransform.TransformMethod.DST2SRC, SGCoordSysType.SG_XYZ,SGCoordSysType.SG_BLH,srcPoint);
        return srcPoint;
    }

    public static Coordinate transformXYZToxyh(Coordinate srcPoint){
        CoordinateTransform coordinateTransform = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        // srcPoint is overwritten with project plane coordinates and height.
        coordinateTransform.transform(CoordinateTransform.TransformMethod.SRC2DST, SGCoordSysType.SG_XYZ,SGCoordSysType.SG_XYH,srcPoint);
        return srcPoint;
    }


}
