/*
 * Exposes the coordinate library's native functions as static calls. Each call turns a Java
 * wrapper into its native pointer and wraps each pointer that comes back. A calculation handle
 * from CreateTransfParam gets its settings from SetConfigParam and its points from
 * AddControlCoord. CalculateTransfParam2 solves it with two projections from InitializeProj, and
 * GetTransfParam4 and GetTransfFitParam read the results. A transform handle from CreateSGCoordTf
 * gets one SGSetCoordSys for each side before SGTransformPlus. Creation calls return null for
 * pointer zero and wrap other pointers without ownership.
 */
package com.garnovex.coordtflib;

/**
 * Module functions of the coordinate library. Angles passed in arrays or control points are in
 * radians; plane and height values in metres. Return codes: 0 is success, a negative value an
 * error whose text SGGetErrorMessage gives.
 */
public class CoordTfLib {
  public static int GetEllipsoidCount() {
    return CoordTfLibJNI.GetEllipsoidCount();
  }

  public static Ellipsoid GetEllipsoid(int index) {
    long cPtr = CoordTfLibJNI.GetEllipsoid(index);
    // Zero from the library gives null. Any other entry is wrapped without ownership, so Java
    // never frees it.
    return (cPtr == 0) ? null : new Ellipsoid(cPtr, false);
  }

  public static CalcTransfParamHandle CreateTransfParam() {
    long cPtr = CoordTfLibJNI.CreateTransfParam();
    return (cPtr == 0) ? null : new CalcTransfParamHandle(cPtr, false);
  }

  public static void SetConfigParam(CalcTransfParamHandle handle, ConfigParam param) {
    // The wrapper is passed along with its pointer, so the Java object and its native struct stay
    // reachable until the native call returns.
    CoordTfLibJNI.SetConfigParam(CalcTransfParamHandle.getCPtr(handle), ConfigParam.getCPtr(param), param);
  }

  public static void AddControlCoord(CalcTransfParamHandle handle, ControlCoordData data) {
    CoordTfLibJNI.AddControlCoord(CalcTransfParamHandle.getCPtr(handle), ControlCoordData.getCPtr(data), data);
  }

  public static ProjHandle InitializeProj(String projDefine) {
    // A zero pointer gives null, and a null handle passed on becomes pointer zero again.
    long cPtr = CoordTfLibJNI.InitializeProj(projDefine);
    return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
  }

  public static int CalculateTransfParam2(CalcTransfParamHandle handle, ProjHandle srcProj, ProjHandle dstProj, CalParamConfig config) {
    return CoordTfLibJNI.CalculateTransfParam2(CalcTransfParamHandle.getCPtr(handle), ProjHandle.getCPtr(srcProj), ProjHandle.getCPtr(dstProj), CalParamConfig.getCPtr(config), config);
  }

  public static FitParam GetTransfFitParam(CalcTransfParamHandle handle) {
    // The result is wrapped with ownership, so delete or finalization frees its native object.
    // Unlike the creation calls, a zero pointer is not turned into null here.
    return new FitParam(CoordTfLibJNI.GetTransfFitParam(CalcTransfParamHandle.getCPtr(handle)), true);
  }

  public static Param4 GetTransfParam4(CalcTransfParamHandle handle) {
    // Ownership works as in GetTransfFitParam: the returned Param4 frees its own native object.
    return new Param4(CoordTfLibJNI.GetTransfParam4(CalcTransfParamHandle.getCPtr(handle)), true);
  }

  public static SGCoordTfHandle CreateSGCoordTf() {
    long cPtr = CoordTfLibJNI.CreateSGCoordTf();
    return (cPtr == 0) ? null : new SGCoordTfHandle(cPtr, false);
  }

  /**
   * Sets one side (bSrc: source, else destination) of a transform pair: its proj4 definition, the
   * projection-plane height that enlarges its ellipsoid, and the parameters that are in force (null when not). zeroSeven routes the datum change through
   * geocentric coordinates even without seven parameters; correct is the north/east/height offset.
   */
  public static int SGSetCoordSys(SGCoordTfHandle handle, boolean bSrc, String projDefine, double projHeight, Param7 param7, boolean zeroSeven,
                                  Param4 param4, FitParam fitParam, double[] correct) {
    // A null param7, param4 or fitParam reaches the library as pointer zero, which tells it that
    // parameter is not in force for that side.
    return CoordTfLibJNI.SGSetCoordSys(SGCoordTfHandle.getCPtr(handle), bSrc, projDefine, projHeight, Param7.getCPtr(param7), zeroSeven,
            Param4.getCPtr(param4), FitParam.getCPtr(fitParam), correct);
  }

  /**
   * Transforms nCount points of x/y/h (every nStep-th entry) in place. bSrcNeed tells the input is
   * in the source system (else the destination), bDstNeed the output is in the destination
   * system (else the source). SG_BLH is longitude/latitude in radians and ellipsoidal height,
   * SG_XYZ geocentric, SG_XYH east/north/normal height.
   */
  public static int SGTransformPlus(SGCoordTfHandle handle, boolean bSrcNeed, SGCoordSysType inType, boolean bDstNeed, SGCoordSysType outType,
                                    double[] x, double[] y, double[] h, int nCount, int nStep) {
    // The arrays are overwritten in place. With nCount 3 and nStep 2, entries 0, 2 and 4 are used,
    // so each array needs at least 5 elements. A null inType or outType throws before the native
    // call.
    return CoordTfLibJNI.SGTransformPlus(SGCoordTfHandle.getCPtr(handle), bSrcNeed, inType.swigValue(), bDstNeed, outType.swigValue(), x, y, h, nCount, nStep);
  }

  public static String SGGetErrorMessage(int code) {
    // CoordinateTransformImp sends every code except -1000 here for its text.
    return CoordTfLibJNI.SGGetErrorMessage(code);
  }

  public static CEncryptHadle CreateECT() {
    long cPtr = CoordTfLibJNI.CreateECT();
    return (cPtr == 0) ? null : new CEncryptHadle(cPtr, false);
  }

  public static void SetKeyImp(CEncryptHadle handle, String key) {
    CoordTfLibJNI.SetKeyImp(CEncryptHadle.getCPtr(handle), key);
  }

  public static int GetCRCImp(CEncryptHadle handle, String data, int length) {
    return CoordTfLibJNI.GetCRCImp(CEncryptHadle.getCPtr(handle), data, length);
  }

  public static String DecryptImp(CEncryptHadle handle, String data, int length) {
    return CoordTfLibJNI.DecryptImp(CEncryptHadle.getCPtr(handle), data, length);
  }

  public static String UnDecryptImp(CEncryptHadle handle, String data, int length) {
    return CoordTfLibJNI.UnDecryptImp(CEncryptHadle.getCPtr(handle), data, length);
  }

  public static CERFileHandle CreateER() {
    long cPtr = CoordTfLibJNI.CreateER();
    return (cPtr == 0) ? null : new CERFileHandle(cPtr, false);
  }

  public static boolean OpenERFileImp(CERFileHandle handle, String path, String key) {
    return CoordTfLibJNI.OpenERFileImp(CERFileHandle.getCPtr(handle), path, key);
  }

  public static boolean ReadDataImp1(CERFileHandle handle, String section, String key, String value) {
    return CoordTfLibJNI.ReadDataImp1(CERFileHandle.getCPtr(handle), section, key, value);
  }

  public static boolean ReadDataImp2(CERFileHandle handle, String section, String key, boolean[] value) {
    // Primitive results come back through arrays, because a primitive argument cannot be written
    // back to the caller.
    return CoordTfLibJNI.ReadDataImp2(CERFileHandle.getCPtr(handle), section, key, value);
  }

  public static boolean ReadDataImp3(CERFileHandle handle, String section, String key, int[] value) {
    return CoordTfLibJNI.ReadDataImp3(CERFileHandle.getCPtr(handle), section, key, value);
  }

  public static boolean ReadDataImp5(CERFileHandle handle, String section, String key, double[] value) {
    return CoordTfLibJNI.ReadDataImp5(CERFileHandle.getCPtr(handle), section, key, value);
  }
}
