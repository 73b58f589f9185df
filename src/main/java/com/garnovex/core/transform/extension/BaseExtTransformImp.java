/*
 * Gives extension transforms a base that satisfies CoordinateTransform while keeping a working
 * inner transform in transformBLH; error text and validity come from that inner object, and the
 * remaining interface methods here return constant values or do nothing.
 */
package com.garnovex.core.transform.extension;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CoordinateTransformImp;
import com.garnovex.core.transform.CoordinateTransformUtil;

import org.locationtech.jts.geom.Coordinate;

public abstract class BaseExtTransformImp implements CoordinateTransform {

    protected CoordinateTransform transformBLH;

    /**
     * Builds the inner transform with WGS 84 geographic (EPSG:4326) as both source and
     * destination, then applies it; applyCoordSystem comes last so it sees both systems already
     * set.
     */
    public BaseExtTransformImp() {
        transformBLH = new CoordinateTransformImp();
        transformBLH.setSrcCrs(CoordinateTransformUtil.getCrsFromEPSG(4326L));
        transformBLH.setDstCrs(CoordinateTransformUtil.getCrsFromEPSG(4326L));
        transformBLH.applyCoordSystem();
    }

    public String getError(int nRet) {
        return transformBLH.getError(nRet);
    }

    public boolean valid() {
        return transformBLH.valid();
    }

    public boolean applyCoordSystem() {
        return true;
    }

    public int transform(Coordinate coord) {
        return 0;
    }

    public void setDstCrs(CoordinateReferenceSystem crs) {
    }

    public void setDstProj4(String proj4)  {
    }

    public void setSrcCrs(CoordinateReferenceSystem crs) {
    }

    public void setSrcPrj4(String srcPrj4) {
    }
}
