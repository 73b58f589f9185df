/*
 * Stand-in for the JNI side of the native coordinate library (libCoordTfLib.so, which the build
 * supplies empty). In Java: the ellipsoid table, projections through proj4j, datum shifts through
 * geocentric coordinates (proj4j) with seven parameters, four-parameter, height-fit and offset
 * corrections on the plane, and the least-squares solution of four parameters and height fit from
 * control points. The encrypted parameter-file functions stay native: the empty library has none.
 */
package com.garnovex.coordtflib;

import org.locationtech.jts.math.Matrix;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.datum.GeocentricConverter;
import org.locationtech.proj4j.proj.Projection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Handles are keys into HEAP drawn from a counter that starts at 1, so 0 never names an object and
 * stands for the null handle. Each struct-like type is a double array with one slot per field, and
 * delete only drops the key. A transform pair is an array of two Sides that SGSetCoordSys must
 * fill before SGTransformPlus can run. Parameter solving collects control points in a Calc and
 * hands its results out under fresh handles.
 */
public class CoordTfLibJNI {
  public static final int ERR_HANDLE = -1, ERR_COORDINATE = -2, ERR_PROJECTION = -3, ERR_TOO_FEW_POINTS = -10, ERR_TOO_FEW_HEIGHT_POINTS = -11;
  private static final double SEC = Math.PI / 180 / 3600;
  static final Map<Long, Object> HEAP = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT = new AtomicLong(1);
  private static final CRSFactory CRS_FACTORY = new CRSFactory();

  static long put(Object o) {
    long p = NEXT.getAndIncrement();
    HEAP.put(p, o);
    return p;
  }

  static double[] at(long p) {
    return (double[]) HEAP.get(p);
  }

  @SuppressWarnings("unchecked")
  static <T> T obj(long p) {
    return (T) HEAP.get(p);
  }

  public static long new_CalParamConfig() { return put(new double[10]); }
  public static void delete_CalParamConfig(long p) { HEAP.remove(p); }
  public static void CalParamConfig_isSrcReverse_set(long p, com.garnovex.coordtflib.CalParamConfig self, boolean value) { at(p)[0] = (value ? 1 : 0); }
  public static boolean CalParamConfig_isSrcReverse_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return at(p)[0] != 0; }
  public static void CalParamConfig_isDstReverse_set(long p, com.garnovex.coordtflib.CalParamConfig self, boolean value) { at(p)[1] = (value ? 1 : 0); }
  public static boolean CalParamConfig_isDstReverse_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return at(p)[1] != 0; }
  public static void CalParamConfig_srcProjHeight_set(long p, com.garnovex.coordtflib.CalParamConfig self, double value) { at(p)[2] = value; }
  public static double CalParamConfig_srcProjHeight_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return at(p)[2]; }
  public static void CalParamConfig_dstProjHeight_set(long p, com.garnovex.coordtflib.CalParamConfig self, double value) { at(p)[3] = value; }
  public static double CalParamConfig_dstProjHeight_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return at(p)[3]; }
  public static void CalParamConfig_srcEllpsExpansion_set(long p, com.garnovex.coordtflib.CalParamConfig self, int value) { at(p)[4] = value; }
  public static int CalParamConfig_srcEllpsExpansion_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return (int) at(p)[4]; }
  public static void CalParamConfig_dstEllpsExpansion_set(long p, com.garnovex.coordtflib.CalParamConfig self, int value) { at(p)[5] = value; }
  public static int CalParamConfig_dstEllpsExpansion_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return (int) at(p)[5]; }
  public static void CalParamConfig_srcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_set(long p, com.garnovex.coordtflib.CalParamConfig self, boolean value) { at(p)[6] = (value ? 1 : 0); }
  public static boolean CalParamConfig_srcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return at(p)[6] != 0; }
  public static void CalParamConfig_dstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_set(long p, com.garnovex.coordtflib.CalParamConfig self, boolean value) { at(p)[7] = (value ? 1 : 0); }
  public static boolean CalParamConfig_dstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return at(p)[7] != 0; }
  public static void CalParamConfig_srcAvgLat_set(long p, com.garnovex.coordtflib.CalParamConfig self, double value) { at(p)[8] = value; }
  public static double CalParamConfig_srcAvgLat_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return at(p)[8]; }
  public static void CalParamConfig_dstAvgLat_set(long p, com.garnovex.coordtflib.CalParamConfig self, double value) { at(p)[9] = value; }
  public static double CalParamConfig_dstAvgLat_get(long p, com.garnovex.coordtflib.CalParamConfig self) { return at(p)[9]; }
  public static long new_Param7() { return put(new double[7]); }
  public static void delete_Param7(long p) { HEAP.remove(p); }
  public static void Param7_dx_set(long p, com.garnovex.coordtflib.Param7 self, double value) { at(p)[0] = value; }
  public static double Param7_dx_get(long p, com.garnovex.coordtflib.Param7 self) { return at(p)[0]; }
  public static void Param7_dy_set(long p, com.garnovex.coordtflib.Param7 self, double value) { at(p)[1] = value; }
  public static double Param7_dy_get(long p, com.garnovex.coordtflib.Param7 self) { return at(p)[1]; }
  public static void Param7_dz_set(long p, com.garnovex.coordtflib.Param7 self, double value) { at(p)[2] = value; }
  public static double Param7_dz_get(long p, com.garnovex.coordtflib.Param7 self) { return at(p)[2]; }
  public static void Param7_rx_set(long p, com.garnovex.coordtflib.Param7 self, double value) { at(p)[3] = value; }
  public static double Param7_rx_get(long p, com.garnovex.coordtflib.Param7 self) { return at(p)[3]; }
  public static void Param7_ry_set(long p, com.garnovex.coordtflib.Param7 self, double value) { at(p)[4] = value; }
  public static double Param7_ry_get(long p, com.garnovex.coordtflib.Param7 self) { return at(p)[4]; }
  public static void Param7_rz_set(long p, com.garnovex.coordtflib.Param7 self, double value) { at(p)[5] = value; }
  public static double Param7_rz_get(long p, com.garnovex.coordtflib.Param7 self) { return at(p)[5]; }
  public static void Param7_k_set(long p, com.garnovex.coordtflib.Param7 self, double value) { at(p)[6] = value; }
  public static double Param7_k_get(long p, com.garnovex.coordtflib.Param7 self) { return at(p)[6]; }
  public static long new_Param4() { return put(new double[4]); }
  public static void delete_Param4(long p) { HEAP.remove(p); }
  public static void Param4_dx_set(long p, com.garnovex.coordtflib.Param4 self, double value) { at(p)[0] = value; }
  public static double Param4_dx_get(long p, com.garnovex.coordtflib.Param4 self) { return at(p)[0]; }
  public static void Param4_dy_set(long p, com.garnovex.coordtflib.Param4 self, double value) { at(p)[1] = value; }
  public static double Param4_dy_get(long p, com.garnovex.coordtflib.Param4 self) { return at(p)[1]; }
  public static void Param4_r_set(long p, com.garnovex.coordtflib.Param4 self, double value) { at(p)[2] = value; }
  public static double Param4_r_get(long p, com.garnovex.coordtflib.Param4 self) { return at(p)[2]; }
  public static void Param4_k_set(long p, com.garnovex.coordtflib.Param4 self, double value) { at(p)[3] = value; }
  public static double Param4_k_get(long p, com.garnovex.coordtflib.Param4 self) { return at(p)[3]; }
  public static long new_FitParam() { return put(new double[8]); }
  public static void delete_FitParam(long p) { HEAP.remove(p); }
  public static void FitParam_a0_set(long p, com.garnovex.coordtflib.FitParam self, double value) { at(p)[0] = value; }
  public static double FitParam_a0_get(long p, com.garnovex.coordtflib.FitParam self) { return at(p)[0]; }
  public static void FitParam_a1_set(long p, com.garnovex.coordtflib.FitParam self, double value) { at(p)[1] = value; }
  public static double FitParam_a1_get(long p, com.garnovex.coordtflib.FitParam self) { return at(p)[1]; }
  public static void FitParam_a2_set(long p, com.garnovex.coordtflib.FitParam self, double value) { at(p)[2] = value; }
  public static double FitParam_a2_get(long p, com.garnovex.coordtflib.FitParam self) { return at(p)[2]; }
  public static void FitParam_a3_set(long p, com.garnovex.coordtflib.FitParam self, double value) { at(p)[3] = value; }
  public static double FitParam_a3_get(long p, com.garnovex.coordtflib.FitParam self) { return at(p)[3]; }
  public static void FitParam_a4_set(long p, com.garnovex.coordtflib.FitParam self, double value) { at(p)[4] = value; }
  public static double FitParam_a4_get(long p, com.garnovex.coordtflib.FitParam self) { return at(p)[4]; }
  public static void FitParam_a5_set(long p, com.garnovex.coordtflib.FitParam self, double value) { at(p)[5] = value; }
  public static double FitParam_a5_get(long p, com.garnovex.coordtflib.FitParam self) { return at(p)[5]; }
  public static void FitParam_dx_set(long p, com.garnovex.coordtflib.FitParam self, double value) { at(p)[6] = value; }
  public static double FitParam_dx_get(long p, com.garnovex.coordtflib.FitParam self) { return at(p)[6]; }
  public static void FitParam_dy_set(long p, com.garnovex.coordtflib.FitParam self, double value) { at(p)[7] = value; }
  public static double FitParam_dy_get(long p, com.garnovex.coordtflib.FitParam self) { return at(p)[7]; }
  public static long new_ConfigParam() { return put(new double[4]); }
  public static void delete_ConfigParam(long p) { HEAP.remove(p); }
  public static void ConfigParam_type_set(long p, com.garnovex.coordtflib.ConfigParam self, int value) { at(p)[0] = value; }
  public static void ConfigParam_heightFitMethod_set(long p, com.garnovex.coordtflib.ConfigParam self, int value) { at(p)[1] = value; }
  public static void ConfigParam_limitH_set(long p, com.garnovex.coordtflib.ConfigParam self, double value) { at(p)[2] = value; }
  public static void ConfigParam_limitV_set(long p, com.garnovex.coordtflib.ConfigParam self, double value) { at(p)[3] = value; }
  public static long new_ControlCoordData() { return put(new double[8]); }
  public static void delete_ControlCoordData(long p) { HEAP.remove(p); }
  public static void ControlCoordData_b_set(long p, com.garnovex.coordtflib.ControlCoordData self, double value) { at(p)[0] = value; }
  public static void ControlCoordData_l_set(long p, com.garnovex.coordtflib.ControlCoordData self, double value) { at(p)[1] = value; }
  public static void ControlCoordData_geodeticH_set(long p, com.garnovex.coordtflib.ControlCoordData self, double value) { at(p)[2] = value; }
  public static void ControlCoordData_x_set(long p, com.garnovex.coordtflib.ControlCoordData self, double value) { at(p)[3] = value; }
  public static void ControlCoordData_y_set(long p, com.garnovex.coordtflib.ControlCoordData self, double value) { at(p)[4] = value; }
  public static void ControlCoordData_normalH_set(long p, com.garnovex.coordtflib.ControlCoordData self, double value) { at(p)[5] = value; }
  public static void ControlCoordData_useH_set(long p, com.garnovex.coordtflib.ControlCoordData self, boolean value) { at(p)[6] = (value ? 1 : 0); }
  public static void ControlCoordData_useV_set(long p, com.garnovex.coordtflib.ControlCoordData self, boolean value) { at(p)[7] = (value ? 1 : 0); }

  // ---- ellipsoid table: name, a, b ----
  private static final List<Object[]> ELLIPSOIDS = new ArrayList<>();
  private static final List<Long> ELLIPSOID_PTRS = new ArrayList<>();

  private static synchronized List<Long> ellipsoids() {
    if (ELLIPSOID_PTRS.isEmpty()) {
      ELLIPSOIDS.add(new Object[]{"CGCS2000", 6378137.0, 6378137.0 * (1 - 1 / 298.257222101)});
      ELLIPSOIDS.add(new Object[]{"Xian80", 6378140.0, 6378140.0 * (1 - 1 / 298.257)});
      ELLIPSOIDS.add(new Object[]{"Clarke 1880 (IGN).", 6378249.2, 6356515.0});
      for (org.locationtech.proj4j.datum.Ellipsoid e : org.locationtech.proj4j.datum.Ellipsoid.ellipsoids)
        ELLIPSOIDS.add(new Object[]{e.getName(), e.getA(), e.getB()});
      for (Object[] e : ELLIPSOIDS) ELLIPSOID_PTRS.add(put(e));
    }
    return ELLIPSOID_PTRS;
  }

  public static int GetEllipsoidCount() { return ellipsoids().size(); }
  /**
   * An index outside the table gives the null handle 0. The first call builds the table and gives
   * each row a handle, and later calls reuse those handles.
   */
  public static long GetEllipsoid(int index) { return index < 0 || index >= ellipsoids().size() ? 0 : ellipsoids().get(index); }
  public static String Ellipsoid_name_get(long p, Ellipsoid self) { return (String) ((Object[]) obj(p))[0]; }
  public static double Ellipsoid_a_get(long p, Ellipsoid self) { return (Double) ((Object[]) obj(p))[1]; }
  public static double Ellipsoid_b_get(long p, Ellipsoid self) { return (Double) ((Object[]) obj(p))[2]; }

  // ---- one coordinate system: projection, ellipsoid and the parameters in force ----
  static final class Side {
    Projection proj;          // null for geographic and geocentric systems
    boolean geocent, reverse;
    GeocentricConverter gc;
    double[] p7, p4, fit, correct;
    boolean zeroSeven;

    /** The proj4 definition; "+axis=wsu" marks a south-orientated plane (both axes reversed). */
    static Side of(String def, double projHeight) {
      if (def == null) return null;
      Side s = new Side();
      s.reverse = def.contains("+axis=wsu");
      s.geocent = def.contains("+proj=geocent");
      String d = def.replace("+axis=wsu", "").replace("+proj=geocent", "+proj=longlat");
      CoordinateReferenceSystem crs;
      try {
        crs = CRS_FACTORY.createFromParameters(null, d);
      } catch (RuntimeException e) {
        return null;
      }
      org.locationtech.proj4j.datum.Ellipsoid el = crs.getDatum().getEllipsoid();
      double a = el.getA(), b = el.getB();
      if (projHeight != 0) {
        b = b * (a + projHeight) / a;
        a = a + projHeight;
      }
      if (!crs.isGeographic()) {
        s.proj = crs.getProjection();
        if (projHeight != 0) {
          s.proj.setEllipsoid(new org.locationtech.proj4j.datum.Ellipsoid("", a, b, 0, ""));
          s.proj.initialize();
        }
      }
      s.gc = new GeocentricConverter(el);
      return s;
    }

    /** Plane (east, north) from longitude/latitude in radians, before any correction. */
    double[] project(double lon, double lat) {
      ProjCoordinate o = proj.project(new ProjCoordinate(Math.toDegrees(lon), Math.toDegrees(lat)), new ProjCoordinate());
      return reverse ? new double[]{-o.x, -o.y} : new double[]{o.x, o.y};
    }

    double[] unproject(double e, double n) {
      if (reverse) { e = -e; n = -n; }
      ProjCoordinate o = proj.inverseProject(new ProjCoordinate(e, n), new ProjCoordinate());
      return new double[]{Math.toRadians(o.x), Math.toRadians(o.y)};
    }

    double anomaly(double n, double e) {
      double u = n - fit[6], v = e - fit[7];
      return fit[0] + fit[1] * u + fit[2] * v + fit[3] * u * u + fit[4] * v * v + fit[5] * u * v;
    }

    /** c = {x, y, h} of the given type to {lon, lat, ellipsoidal h} (radians). */
    void toBLH(int type, double[] c) {
      if (type == 1 || (type == 2 && geocent)) {
        ProjCoordinate p = new ProjCoordinate(c[0], c[1], c[2]);
        gc.convertGeocentricToGeodeticIter(p);
        c[0] = p.x; c[1] = p.y; c[2] = p.z;
      } else if (type == 2 && proj == null) {
        c[0] = Math.toRadians(c[0]); c[1] = Math.toRadians(c[1]);
      } else if (type == 2) {
        double e = c[0], n = c[1], h = c[2];
        if (correct != null) { n -= correct[0]; e -= correct[1]; h -= correct[2]; }
        if (fit != null) h += anomaly(n, e);
        if (p4 != null) {
          double dn = n - p4[0], de = e - p4[1], cr = Math.cos(p4[2]), sr = Math.sin(p4[2]);
          n = (dn * cr + de * sr) / p4[3];
          e = (-dn * sr + de * cr) / p4[3];
        }
        double[] ll = unproject(e, n);
        c[0] = ll[0]; c[1] = ll[1]; c[2] = h;
      }
    }

    void fromBLH(int type, double[] c) {
      if (type == 1 || (type == 2 && geocent)) {
        ProjCoordinate p = new ProjCoordinate(c[0], c[1], c[2]);
        gc.convertGeodeticToGeocentric(p);
        c[0] = p.x; c[1] = p.y; c[2] = p.z;
      } else if (type == 2 && proj == null) {
        c[0] = Math.toDegrees(c[0]); c[1] = Math.toDegrees(c[1]);
      } else if (type == 2) {
        double[] en = project(c[0], c[1]);
        double e = en[0], n = en[1], h = c[2];
        if (p4 != null) {
          double cr = Math.cos(p4[2]), sr = Math.sin(p4[2]);
          double n2 = p4[0] + p4[3] * (n * cr - e * sr);
          e = p4[1] + p4[3] * (n * sr + e * cr);
          n = n2;
        }
        if (fit != null) h -= anomaly(n, e);
        if (correct != null) { n += correct[0]; e += correct[1]; h += correct[2]; }
        c[0] = e; c[1] = n; c[2] = h;
      }
    }

    /** Geocentric WGS84 to this datum (forward) or back, by the seven parameters. */
    void bursa(double[] x, boolean forward) {
      if (p7 == null) return;
      double s = 1 + p7[6] * 1e-6, rx = p7[3] * SEC, ry = p7[4] * SEC, rz = p7[5] * SEC;
      double[][] m = {{1, rz, -ry}, {-rz, 1, rx}, {ry, -rx, 1}};
      if (forward) {
        double[] r = new double[3];
        for (int i = 0; i < 3; i++) r[i] = p7[i] + s * (m[i][0] * x[0] + m[i][1] * x[1] + m[i][2] * x[2]);
        System.arraycopy(r, 0, x, 0, 3);
      } else {
        double[] v = {(x[0] - p7[0]) / s, (x[1] - p7[1]) / s, (x[2] - p7[2]) / s};
        System.arraycopy(solve(m, v), 0, x, 0, 3);
      }
    }
  }

  /** Carries {lon, lat, h} from side a's datum to side b's. */
  static void datum(Side a, Side b, double[] c) {
    // Nothing moves unless one side has seven parameters or both are marked zeroSeven, so
    // lon/lat/h otherwise pass through unchanged even between different ellipsoids. A move goes
    // through geocentric XYZ: back out of a's datum by the inverse Bursa step, then forward into
    // b's.
    if (a == b || !(a.p7 != null || b.p7 != null || (a.zeroSeven && b.zeroSeven))) return;
    a.fromBLH(1, c);
    a.bursa(c, false);
    b.bursa(c, true);
    b.toBLH(1, c);
  }

  // ---- transform pairs ----
  public static long CreateSGCoordTf() { return put(new Side[2]); }

  public static int SGSetCoordSys(long h, boolean bSrc, String def, double projHeight, long p7, boolean zeroSeven, long p4, long fit, double[] correct) {
    Side[] pair = obj(h);
    if (pair == null) return ERR_HANDLE;
    Side s = Side.of(def, projHeight);
    if (s == null) return ERR_PROJECTION;
    s.p7 = p7 == 0 ? null : at(p7).clone();
    s.zeroSeven = zeroSeven;
    s.p4 = p4 == 0 ? null : at(p4).clone();
    s.fit = fit == 0 ? null : at(fit).clone();
    s.correct = correct == null ? null : correct.clone();
    pair[bSrc ? 0 : 1] = s;
    return 0;
  }

  public static int SGTransformPlus(long h, boolean bSrcNeed, int inType, boolean bDstNeed, int outType, double[] x, double[] y, double[] z, int nCount, int nStep) {
    Side[] pair = obj(h);
    if (pair == null || pair[0] == null || pair[1] == null) return ERR_HANDLE;
    Side in = bSrcNeed ? pair[0] : pair[1], out = bDstNeed ? pair[1] : pair[0];
    int step = Math.max(nStep, 1);
    // A step below 1 counts as 1, and points sit at indices 0, step, 2·step and so on, up to
    // nCount points or the end of x. The first bad point returns an error at once, and points
    // before it stay converted in place.
    for (int i = 0; i < nCount * step && i < x.length; i += step) {
      double[] c = {x[i], y[i], z[i]};
      // Type 0 input is lon/lat in radians, so a latitude beyond π/2 or a longitude beyond 2π is
      // refused. Other types get only the NaN and infinity checks.
      if (Double.isNaN(c[0]) || Double.isNaN(c[1]) || Double.isInfinite(c[0]) || Double.isInfinite(c[1])
              || (inType == 0 && (Math.abs(c[1]) > Math.PI / 2 || Math.abs(c[0]) > 2 * Math.PI)))
        return ERR_COORDINATE;
      try {
        if (inType != 0) in.toBLH(inType, c);
        datum(in, out, c);
        if (outType != 0) out.fromBLH(outType, c);
      } catch (RuntimeException e) {
        return ERR_PROJECTION;
      }
      if (Double.isNaN(c[0]) || Double.isNaN(c[1])) return ERR_PROJECTION;
      x[i] = c[0]; y[i] = c[1]; z[i] = c[2];
    }
    return 0;
  }

  public static String SGGetErrorMessage(int code) {
    switch (code) {
      case 0: return "success";
      case ERR_HANDLE: return "coordinate systems not set";
      case ERR_COORDINATE: return "invalid coordinate";
      case ERR_PROJECTION: return "projection failed";
      case ERR_TOO_FEW_POINTS: return "too few control points";
      case ERR_TOO_FEW_HEIGHT_POINTS: return "too few height control points";
      default: return "unknown error " + code;
    }
  }

  // ---- parameter calculation from control points ----
  static final class Calc {
    double[] config = new double[4];
    final List<double[]> points = new ArrayList<>();
    double[] p4 = {0, 0, 0, 1}, fit = new double[8];
  }

  public static long CreateTransfParam() { return put(new Calc()); }
  public static void SetConfigParam(long h, long cfg, ConfigParam self) { ((Calc) obj(h)).config = at(cfg).clone(); }
  public static void AddControlCoord(long h, long data, ControlCoordData self) { ((Calc) obj(h)).points.add(at(data).clone()); }
  public static long InitializeProj(String def) { Side s = Side.of(def, 0); return s == null ? 0 : put(def); }
  public static long GetTransfFitParam(long h) { return put(((Calc) obj(h)).fit.clone()); }
  public static long GetTransfParam4(long h) { return put(((Calc) obj(h)).p4.clone()); }

  /** Control point layout: b, l, geodeticH, x (north), y (east), normalH, useH, useV. */
  public static int CalculateTransfParam2(long h, long srcProj, long dstProj, long cfg, CalParamConfig self) {
    Calc calc = obj(h);
    if (calc == null || srcProj == 0 || dstProj == 0) return ERR_HANDLE;
    double[] c = cfg == 0 ? new double[10] : at(cfg);
    Side src = Side.of(obj(srcProj), c[2]), dst = Side.of(obj(dstProj), c[3]);
    if (src == null || dst == null) return ERR_PROJECTION;
    src.reverse |= c[0] != 0;
    dst.reverse |= c[1] != 0;
    List<double[]> plane = new ArrayList<>(), height = new ArrayList<>();
    for (double[] p : calc.points) {
      if (p[7] != 0) {
        double[] ll = {p[1], p[0], p[2]};
        datum(src, dst, ll);
        double[] en = dst.project(ll[0], ll[1]);
        plane.add(new double[]{en[1], en[0], p[3], p[4]});
      }
      if (p[6] != 0) height.add(new double[]{p[3], p[4], p[2] - p[5]});
    }
    if (plane.size() < 2) return ERR_TOO_FEW_POINTS;
    // four parameters: centred closed form of the linear least squares
    double sn = 0, se = 0, sN = 0, sE = 0;
    for (double[] q : plane) { sn += q[0]; se += q[1]; sN += q[2]; sE += q[3]; }
    int k = plane.size();
    sn /= k; se /= k; sN /= k; sE /= k;
    double num1 = 0, num2 = 0, den = 0;
    for (double[] q : plane) {
      double n = q[0] - sn, e = q[1] - se, N = q[2] - sN, E = q[3] - sE;
      num1 += n * N + e * E;
      num2 += n * E - e * N;
      den += n * n + e * e;
    }
    if (den == 0) return ERR_TOO_FEW_POINTS;
    double a = num1 / den, b = num2 / den;
    // a and b are scale times the cosine and sine of the rotation, so p4 holds {north shift, east
    // shift, rotation, scale}. Example: if every target is its computed point moved 10 north and
    // 20 east, then a = 1 and b = 0, giving rotation 0, scale 1 and shifts 10 and 20.
    calc.p4 = new double[]{sN - a * sn + b * se, sE - b * sn - a * se, Math.atan2(b, a), Math.hypot(a, b)};
    // height fit: anomaly = a0 + a1 u + a2 v + a3 u^2 + a4 v^2 + a5 u v around the centroid
    calc.fit = new double[8];
    if (!height.isEmpty()) {
      int method = (int) calc.config[1], m = height.size();
      // Method 1 asks for 1 term, method 3 for 6, and methods 2 or 4 for 3; any other method picks
      // by point count. Example: method 0 with 4 height points gives 3 terms (constant plus tilt),
      // so the count check passes.
      int terms = method == 1 ? 1 : method == 3 ? 6 : method == 2 || method == 4 ? 3 : m >= 6 ? 6 : m >= 3 ? 3 : 1;
      if (m < terms) return ERR_TOO_FEW_HEIGHT_POINTS;
      double cn = 0, ce = 0;
      for (double[] q : height) { cn += q[0] / m; ce += q[1] / m; }
      double[][] nm = new double[terms][terms];
      double[] rhs = new double[terms];
      for (double[] q : height) {
        // Offsets from the centroid are taken in kilometres. The scale factors below turn the
        // solved coefficients back into the per-metre and per-square-metre terms that anomaly
        // uses.
        double u = (q[0] - cn) / 1000, v = (q[1] - ce) / 1000;
        double[] row = {1, u, v, u * u, v * v, u * v};
        for (int i = 0; i < terms; i++) {
          rhs[i] += row[i] * q[2];
          for (int j = 0; j < terms; j++) nm[i][j] += row[i] * row[j];
        }
      }
      double[] sol = solve(nm, rhs);
      double[] scale = {1, 1e-3, 1e-3, 1e-6, 1e-6, 1e-6};
      for (int i = 0; i < terms; i++) calc.fit[i] = sol[i] * scale[i];
      calc.fit[6] = cn;
      calc.fit[7] = ce;
    }
    return 0;
  }

  /** Gaussian elimination with partial pivoting (JTS); a singular system gives NaN. */
  static double[] solve(double[][] m0, double[] v0) {
    double[][] m = new double[v0.length][];
    for (int i = 0; i < m.length; i++) m[i] = m0[i].clone();
    double[] x = Matrix.solve(m, v0.clone());
    if (x == null) {
      x = new double[v0.length];
      Arrays.fill(x, Double.NaN);
    }
    return x;
  }

  // ---- encrypted parameter files: not in the stand-in library ----
  public final static native long CreateECT();
  public final static native void SetKeyImp(long handle, String key);
  public final static native int GetCRCImp(long handle, String data, int length);
  public final static native String DecryptImp(long handle, String data, int length);
  public final static native String UnDecryptImp(long handle, String data, int length);
  public final static native long CreateER();
  public final static native boolean OpenERFileImp(long handle, String path, String key);
  public final static native boolean ReadDataImp1(long handle, String section, String key, String value);
  public final static native boolean ReadDataImp2(long handle, String section, String key, boolean[] value);
  public final static native boolean ReadDataImp3(long handle, String section, String key, int[] value);
  public final static native boolean ReadDataImp5(long handle, String section, String key, double[] value);
}
