/*
 * Chains the inherited CoordinateTransformImp projection with a CoordTransformMRSO2Cassini
 * converter whose variant comes from the constructor, so XYH inputs go through CAS_to_RSO before
 * the inverse projection and XYH outputs go through RSO_to_CAS after the forward one.
 */
package com.garnovex.core.transform.extension;

import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.coordtransformext.CoordTransformMRSO2Cassini;
import com.garnovex.core.transform.CoordinateTransformImp;
import com.garnovex.core.transform.CoordinateTransformUtil;

import org.locationtech.jts.geom.Coordinate;

public final class RSO2CassiniTransformImp extends CoordinateTransformImp {
    private CoordTransformMRSO2Cassini transformMRSO2Cassini;

    public RSO2CassiniTransformImp(CoordTransformMRSO2Cassini.MRSO2CassiniType type) {
        setSrcCrs(CoordinateTransformUtil.getCrsFromEPSG(4326L));
        transformMRSO2Cassini = new CoordTransformMRSO2Cassini(type);
    }

    @Override
    protected void applyExtTransform() {
    }

    @Override
    public int transform(Coordinate coord) {
        return 0;
    }

    @Override
    public int transform(TransformMethod transformMethod, SGCoordSysType srcType, SGCoordSysType distType, Coordinate coord) {
        // The source type is tested first, so src SG_XYH with dst SG_BLH lands here, as does a
        // call with both SG_XYH, while src SG_BLH with dst SG_XYH falls to the next branch.
        if (srcType == SGCoordSysType.SG_XYH) {
            CoordTransformMRSO2Cassini.Point point = new CoordTransformMRSO2Cassini.Point(coord.x, coord.y, coord.z);
            // The converter works on the Point copy, so its x, y, z are copied back into coord
            // before the inverse projection reads them.
            transformMRSO2Cassini.CAS_to_RSO(point);
            coord.x = point.x;
            coord.y = point.y;
            coord.z = point.z;
            return super.transform(TransformMethod.DST2SRC, SGCoordSysType.SG_XYH, SGCoordSysType.SG_BLH, coord);
        } else if (distType == SGCoordSysType.SG_XYH) {
            // The projection runs first and its status is kept, and the conversion below then
            // works on the projected values.
            int ret = super.transform(TransformMethod.SRC2DST, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYH, coord);

            CoordTransformMRSO2Cassini.Point point = new CoordTransformMRSO2Cassini.Point(coord.x, coord.y, coord.z);
            transformMRSO2Cassini.RSO_to_CAS(point);
            coord.x = point.x;
            coord.y = point.y;
            coord.z = point.z;
            return ret;
        } else {
            return 0;
        }
    }
}
