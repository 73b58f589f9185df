/*
 * Stand-in for the native Malaysian RSO/Cassini transform of com.garnovex.coordtransformext:
 * GDM2000 Peninsula RSO (EPSG:3375) to and from a state Cassini grid (EPSG:3377-3385) through proj4j.
 */
package com.garnovex.coordtransformext;

import org.locationtech.proj4j.BasicCoordinateTransform;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.ProjCoordinate;

public class CoordTransformMRSO2Cassini {
    public enum MRSO2CassiniType {
        JOHOR(3377), SEMBILAN_MELAKA(3378), PAHANG(3379), SELANGOR(3380), TERENGGANU(3381),
        PINANG(3382), KEDAH_PERLIS(3383), PERAK(3384), KELANTAN(3385);
        final int epsg;

        MRSO2CassiniType(int epsg) {
            this.epsg = epsg;
        }
    }

    /** x east, y north, z height (unchanged). */
    public static class Point {
        public double x, y, z;

        public Point(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    private final BasicCoordinateTransform rsoToCas;
    private final BasicCoordinateTransform casToRso;

    public CoordTransformMRSO2Cassini(MRSO2CassiniType type) {
        CRSFactory f = new CRSFactory();
        CoordinateReferenceSystem rso = f.createFromName("EPSG:3375");
        CoordinateReferenceSystem cas = f.createFromName("EPSG:" + type.epsg);
        rsoToCas = new BasicCoordinateTransform(rso, cas);
        casToRso = new BasicCoordinateTransform(cas, rso);
    }

    public void CAS_to_RSO(Point p) {
        apply(casToRso, p);
    }

    public void RSO_to_CAS(Point p) {
        apply(rsoToCas, p);
    }

    private static void apply(BasicCoordinateTransform t, Point p) {
        ProjCoordinate o = t.transform(new ProjCoordinate(p.x, p.y), new ProjCoordinate());
        p.x = o.x;
        p.y = o.y;
    }
}
