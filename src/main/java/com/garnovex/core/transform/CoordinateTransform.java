/*
 * Defines a transform that is configured by its setters, made ready by applyCoordSystem and then
 * used on one coordinate at a time. The TransformMethod chooses which system the input is read in
 * and which system the output is written in.
 */
package com.garnovex.core.transform;

import com.garnovex.coordtflib.SGCoordSysType;

import org.locationtech.jts.geom.Coordinate;

/**
 * A transform between a source and a destination coordinate reference system. Coordinates are
 * changed in place: SG_BLH as x = longitude, y = latitude (degrees), z = ellipsoidal height;
 * SG_XYH as x = east, y = north, z = height; SG_XYZ geocentric. Methods return 0 on success.
 */
public interface CoordinateTransform {

    /**
     * Which systems the input and output belong to: SRC2DST reads the input in the source system
     * and writes the output in the destination system, and so on.
     */
    enum TransformMethod {
        SRC2SRC, SRC2DST, DST2SRC, DST2DST
    }

    int transform(Coordinate coord);

    int transform(TransformMethod method, SGCoordSysType srcType, SGCoordSysType dstType, Coordinate coord);

    boolean applyCoordSystem();

    void setSrcCrs(CoordinateReferenceSystem crs);

    void setDstCrs(CoordinateReferenceSystem crs);

    void setSrcPrj4(String srcPrj4);

    void setDstProj4(String proj4);

    /**
     * Turns a non-zero code returned by transform into readable text.
     */
    String getError(int nRet);

    boolean valid();
}
