/*
 * Stand-in for the JNI side of the native stake-out library (libsouthcurvelib.so, which the build
 * supplies empty). In Java: the enum constants, the structures the stake-out results use and the
 * polyline stake-out (nearest segment, foot point, north/east/height deltas, distance, mileage).
 * The road-design and point-file managers (CStakeManage, CStakePointManage and their vectors),
 * which nothing in the app drives, stay native: the empty library answers them as it would.
 */
package com.garnovex.curvelib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class southCurveLibJNI {
  /**
   * In the SWIG wrapper over the native library these long handles are C pointers. This stub
   * instead hands out map keys counting up from 1, each holding a double array per structure or a
   * list of arrays per line manager. A deleted or unknown handle finds null here, so the getters
   * below then throw NullPointerException.
   */
  static final Map<Long, Object> HEAP = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT = new AtomicLong(1);

  static long put(Object o) {
    long p = NEXT.getAndIncrement();
    HEAP.put(p, o);
    return p;
  }

  static double[] at(long p) {
    return (double[]) HEAP.get(p);
  }

  public static int SCD_SUCCEED_get() { return 0; }
  public static int SCD_STAKEOUT_DATA_TYPE_NULL_get() { return 0; }
  public static int SCD_MAKE_TYPE_INTEGRAL_MARK_get() { return 0; }

  public static long new_tagStakeResult() { return put(new double[6]); }
  public static void delete_tagStakeResult(long p) { HEAP.remove(p); }
  public static double tagStakeResult_detalN_get(long p, com.garnovex.curvelib.tagStakeResult self) { return at(p)[0]; }
  public static double tagStakeResult_detalE_get(long p, com.garnovex.curvelib.tagStakeResult self) { return at(p)[1]; }
  public static double tagStakeResult_detalH_get(long p, com.garnovex.curvelib.tagStakeResult self) { return at(p)[2]; }
  public static double tagStakeResult_distance_get(long p, com.garnovex.curvelib.tagStakeResult self) { return at(p)[3]; }
  public static int tagStakeResult_targetIndex_get(long p, com.garnovex.curvelib.tagStakeResult self) { return (int) at(p)[4]; }
  public static void tagStakeResult_mileage_set(long p, com.garnovex.curvelib.tagStakeResult self, double value) { at(p)[5] = value; }
  public static double tagStakeResult_mileage_get(long p, com.garnovex.curvelib.tagStakeResult self) { return at(p)[5]; }
  public static long new_tagPolylineItem() { return put(new double[7]); }
  public static void delete_tagPolylineItem(long p) { HEAP.remove(p); }
  public static void tagPolylineItem_startEast_set(long p, com.garnovex.curvelib.tagPolylineItem self, double value) { at(p)[0] = value; }
  public static double tagPolylineItem_startEast_get(long p, com.garnovex.curvelib.tagPolylineItem self) { return at(p)[0]; }
  public static void tagPolylineItem_startNorth_set(long p, com.garnovex.curvelib.tagPolylineItem self, double value) { at(p)[1] = value; }
  public static double tagPolylineItem_startNorth_get(long p, com.garnovex.curvelib.tagPolylineItem self) { return at(p)[1]; }
  public static void tagPolylineItem_startHeight_set(long p, com.garnovex.curvelib.tagPolylineItem self, double value) { at(p)[2] = value; }
  public static double tagPolylineItem_startHeight_get(long p, com.garnovex.curvelib.tagPolylineItem self) { return at(p)[2]; }
  public static void tagPolylineItem_endEast_set(long p, com.garnovex.curvelib.tagPolylineItem self, double value) { at(p)[3] = value; }
  public static double tagPolylineItem_endEast_get(long p, com.garnovex.curvelib.tagPolylineItem self) { return at(p)[3]; }
  public static void tagPolylineItem_endNorth_set(long p, com.garnovex.curvelib.tagPolylineItem self, double value) { at(p)[4] = value; }
  public static double tagPolylineItem_endNorth_get(long p, com.garnovex.curvelib.tagPolylineItem self) { return at(p)[4]; }
  public static void tagPolylineItem_endHeight_set(long p, com.garnovex.curvelib.tagPolylineItem self, double value) { at(p)[5] = value; }
  public static double tagPolylineItem_endHeight_get(long p, com.garnovex.curvelib.tagPolylineItem self) { return at(p)[5]; }
  public static double tagPolylineItem_mileage_get(long p, com.garnovex.curvelib.tagPolylineItem self) { return at(p)[6]; }
  /**
   * A SWIG field getter reads the name held in the native structure. This stub keeps no name and
   * returns an empty one for every result.
   */
  public static String tagStakeResult_name_get(long p, tagStakeResult self) { return ""; }

  // ---- polyline stake-out; item layout: start E, N, H, end E, N, H, mileage at start ----
  public static long new_CStakeLineManage() { return put(new ArrayList<double[]>()); }
  public static void delete_CStakeLineManage(long p) { HEAP.remove(p); }

  @SuppressWarnings("unchecked")
  private static List<double[]> line(long p) {
    return (List<double[]>) HEAP.get(p);
  }

  private static double length(double[] s) {
    return Math.hypot(s[3] - s[0], s[4] - s[1]);
  }

  public static void CStakeLineManage_AddPolylineItem(long p, CStakeLineManage self, long item, tagPolylineItem pItem) {
    List<double[]> l = line(p);
    double[] s = at(item).clone();
    s[6] = l.isEmpty() ? 0 : l.get(l.size() - 1)[6] + length(l.get(l.size() - 1));
    l.add(s);
  }

  public static int CStakeLineManage_GetPolylineCount(long p, CStakeLineManage self) { return line(p).size(); }

  public static boolean CStakeLineManage_GetPolylineItem(long p, CStakeLineManage self, int index, long item, tagPolylineItem pItem) {
    List<double[]> l = line(p);
    if (index < 0 || index >= l.size()) return false;
    System.arraycopy(l.get(index), 0, at(item), 0, 7);
    return true;
  }

  /** Position of the foot point along segment s (0..1) for the point n/e. */
  private static double foot(double[] s, double n, double e) {
    double de = s[3] - s[0], dn = s[4] - s[1], len2 = de * de + dn * dn;
    if (len2 == 0) return 0;
    return Math.max(0, Math.min(1, ((e - s[0]) * de + (n - s[1]) * dn) / len2));
  }

  public static int CStakeLineManage_GetLatestPolyline(long p, CStakeLineManage self, double n, double e) {
    List<double[]> l = line(p);
    int best = -1;
    double bestDist = Double.MAX_VALUE;
    for (int i = 0; i < l.size(); i++) {
      double[] s = l.get(i);
      double t = foot(s, n, e);
      double d = Math.hypot(s[0] + t * (s[3] - s[0]) - e, s[1] + t * (s[4] - s[1]) - n);
      if (d < bestDist) { bestDist = d; best = i; }
    }
    return best;
  }

  /** Result layout: delta N, E, H, distance, target index, mileage within the segment. */
  public static int CStakeLineManage_StakeCalculate(long p, CStakeLineManage self, int index, double n, double e, double h, long result, tagStakeResult r) {
    List<double[]> l = line(p);
    if (l.isEmpty()) return eFileError.SCD_ERROR_LACK_ELEMENT.swigValue();
    if (index < 0 || index >= l.size()) return eFileError.SCD_ERROR_OVERSTEP.swigValue();
    double[] s = l.get(index);
    if (length(s) == 0) return eFileError.SCD_ERROR_2PT_EQUAL.swigValue();
    double t = foot(s, n, e);
    double[] out = at(result);
    out[0] = s[1] + t * (s[4] - s[1]) - n;
    out[1] = s[0] + t * (s[3] - s[0]) - e;
    out[2] = s[2] + t * (s[5] - s[2]) - h;
    out[3] = Math.hypot(out[0], out[1]);
    out[4] = index;
    out[5] = t * length(s);
    return eFileError.SCD_SUCCEED.swigValue();
  }

  // ---- road design and point files: native only ----
  public final static native void delete_CStakeManage(long jarg1);
  public final static native long new_CStakeManage();
  public final static native void CStakeManage_ClearFile(long jarg1, CStakeManage jarg2);
  public final static native void CStakeManage_SetStartMileage(long jarg1, CStakeManage jarg2, double jarg3);
  public final static native double CStakeManage_GetStartMileage(long jarg1, CStakeManage jarg2);
  public final static native void CStakeManage_SetMileageInterval(long jarg1, CStakeManage jarg2, double jarg3);
  public final static native double CStakeManage_GetMileageInterval(long jarg1, CStakeManage jarg2);
  public final static native void CStakeManage_SetMakeType(long jarg1, CStakeManage jarg2, int jarg3);
  public final static native int CStakeManage_GetMakeType(long jarg1, CStakeManage jarg2);
  public final static native boolean CStakeManage_GetMapRange(long jarg1, CStakeManage jarg2, double[] jarg3, double[] jarg4, double[] jarg5, double[] jarg6, boolean jarg7);
  public final static native long CStakePointManage_SWIGUpcast(long jarg1);
  public final static native void delete_CStakePointManage(long jarg1);
  public final static native long new_CStakePointManage();
  public final static native int CStakePointManage_OpenPointFile(long jarg1, CStakePointManage jarg2, String jarg3);
  public final static native int CStakePointManage_SavePointFile(long jarg1, CStakePointManage jarg2, String jarg3);
  public final static native int CStakePointManage_StakeCalculate__SWIG_0(long jarg1, CStakePointManage jarg2, int jarg3, double jarg4, double jarg5, double jarg6, long jarg7, tagStakeResult jarg8);
  public final static native int CStakePointManage_StakeCalculate__SWIG_1(long jarg1, CStakePointManage jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, long jarg9, tagStakeResult jarg10);
  public final static native int CStakePointManage_GetLastStakeIndex(long jarg1, CStakePointManage jarg2);
  public final static native int CStakePointManage_GetStakeNodeCount(long jarg1, CStakePointManage jarg2);
  public final static native boolean CStakePointManage_AddStakeNodeItem__SWIG_0(long jarg1, CStakePointManage jarg2, long jarg3, tagCurveNode jarg4, int jarg5);
  public final static native boolean CStakePointManage_AddStakeNodeItem__SWIG_1(long jarg1, CStakePointManage jarg2, long jarg3, tagCurveNode jarg4);
  public final static native boolean CStakePointManage_DeleteStakeNodeItem(long jarg1, CStakePointManage jarg2, int jarg3);
  public final static native boolean CStakePointManage_GetStakeNodeItem(long jarg1, CStakePointManage jarg2, int jarg3, long jarg4, tagCurveNode jarg5);
  public final static native boolean CStakePointManage_SetStakeNodeItem(long jarg1, CStakePointManage jarg2, int jarg3, long jarg4, tagCurveNode jarg5);
  public final static native int CStakePointManage_GetLatestStakeNode(long jarg1, CStakePointManage jarg2, double jarg3, double jarg4);
  public final static native int CStakePointManage_GetLatestStakeNodeAll(long jarg1, CStakePointManage jarg2, double jarg3, double jarg4);
  public final static native boolean CStakePointManage_SetAlreadyStakeMask(long jarg1, CStakePointManage jarg2, int jarg3, boolean jarg4);
  public final static native boolean CStakePointManage_GetNodeTextList(long jarg1, CStakePointManage jarg2, long jarg3, VectorNodeText jarg4);
  public final static native void delete_VectorInt(long jarg1);
  public final static native long new_VectorInt__SWIG_0();
  public final static native long new_VectorInt__SWIG_1(long jarg1, VectorInt jarg2);
  public final static native long VectorInt_capacity(long jarg1, VectorInt jarg2);
  public final static native void VectorInt_reserve(long jarg1, VectorInt jarg2, long jarg3);
  public final static native boolean VectorInt_isEmpty(long jarg1, VectorInt jarg2);
  public final static native void VectorInt_clear(long jarg1, VectorInt jarg2);
  public final static native long new_VectorInt__SWIG_2(int jarg1, int jarg2);
  public final static native int VectorInt_doSize(long jarg1, VectorInt jarg2);
  public final static native void VectorInt_doAdd__SWIG_0(long jarg1, VectorInt jarg2, int jarg3);
  public final static native void VectorInt_doAdd__SWIG_1(long jarg1, VectorInt jarg2, int jarg3, int jarg4);
  public final static native int VectorInt_doRemove(long jarg1, VectorInt jarg2, int jarg3);
  public final static native int VectorInt_doGet(long jarg1, VectorInt jarg2, int jarg3);
  public final static native int VectorInt_doSet(long jarg1, VectorInt jarg2, int jarg3, int jarg4);
  public final static native void VectorInt_doRemoveRange(long jarg1, VectorInt jarg2, int jarg3, int jarg4);
  public final static native void delete_VectorNodeNE(long jarg1);
  public final static native long new_VectorNodeNE__SWIG_0();
  public final static native long new_VectorNodeNE__SWIG_1(long jarg1, VectorNodeNE jarg2);
  public final static native long VectorNodeNE_capacity(long jarg1, VectorNodeNE jarg2);
  public final static native void VectorNodeNE_reserve(long jarg1, VectorNodeNE jarg2, long jarg3);
  public final static native boolean VectorNodeNE_isEmpty(long jarg1, VectorNodeNE jarg2);
  public final static native void VectorNodeNE_clear(long jarg1, VectorNodeNE jarg2);
  public final static native long new_VectorNodeNE__SWIG_2(int jarg1, long jarg2, tagNodeNE jarg3);
  public final static native int VectorNodeNE_doSize(long jarg1, VectorNodeNE jarg2);
  public final static native void VectorNodeNE_doAdd__SWIG_0(long jarg1, VectorNodeNE jarg2, long jarg3, tagNodeNE jarg4);
  public final static native void VectorNodeNE_doAdd__SWIG_1(long jarg1, VectorNodeNE jarg2, int jarg3, long jarg4, tagNodeNE jarg5);
  public final static native long VectorNodeNE_doRemove(long jarg1, VectorNodeNE jarg2, int jarg3);
  public final static native long VectorNodeNE_doGet(long jarg1, VectorNodeNE jarg2, int jarg3);
  public final static native long VectorNodeNE_doSet(long jarg1, VectorNodeNE jarg2, int jarg3, long jarg4, tagNodeNE jarg5);
  public final static native void VectorNodeNE_doRemoveRange(long jarg1, VectorNodeNE jarg2, int jarg3, int jarg4);
  public final static native void delete_VectorNodeText(long jarg1);
  public final static native long new_VectorNodeText__SWIG_0();
  public final static native long new_VectorNodeText__SWIG_1(long jarg1, VectorNodeText jarg2);
  public final static native long VectorNodeText_capacity(long jarg1, VectorNodeText jarg2);
  public final static native void VectorNodeText_reserve(long jarg1, VectorNodeText jarg2, long jarg3);
  public final static native boolean VectorNodeText_isEmpty(long jarg1, VectorNodeText jarg2);
  public final static native void VectorNodeText_clear(long jarg1, VectorNodeText jarg2);
  public final static native long new_VectorNodeText__SWIG_2(int jarg1, long jarg2, tagNodeText jarg3);
  public final static native int VectorNodeText_doSize(long jarg1, VectorNodeText jarg2);
  public final static native void VectorNodeText_doAdd__SWIG_0(long jarg1, VectorNodeText jarg2, long jarg3, tagNodeText jarg4);
  public final static native void VectorNodeText_doAdd__SWIG_1(long jarg1, VectorNodeText jarg2, int jarg3, long jarg4, tagNodeText jarg5);
  public final static native long VectorNodeText_doRemove(long jarg1, VectorNodeText jarg2, int jarg3);
  public final static native long VectorNodeText_doGet(long jarg1, VectorNodeText jarg2, int jarg3);
  public final static native long VectorNodeText_doSet(long jarg1, VectorNodeText jarg2, int jarg3, long jarg4, tagNodeText jarg5);
  public final static native void VectorNodeText_doRemoveRange(long jarg1, VectorNodeText jarg2, int jarg3, int jarg4);
}
