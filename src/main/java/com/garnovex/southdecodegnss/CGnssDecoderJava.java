/*
 * Java proxy for a native decoder object. It holds the native pointer and a flag for whether this
 * proxy owns that memory. Every public method forwards to a static SouthDecodeGNSSlibJNI function,
 * passing the pointer and the proxy itself. The GNSS and RTCM variants of the append, decode,
 * NMEA, binary and listener methods each call their own native entry point. Native memory is
 * released by delete, or otherwise by finalize.
 */
package com.garnovex.southdecodegnss;

public class CGnssDecoderJava {
  /**
   * True while this proxy must free the native object; delete and swigRelease clear it, so the
   * native memory is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object, or 0 once deleted; getCPtr also yields 0 for a null proxy.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether delete will free it, so pass
   * false for memory owned elsewhere.
   */
  protected CGnssDecoderJava(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CGnssDecoderJava obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to a new owner. It throws if this proxy does not own the memory;
   * otherwise it clears ownership before calling delete, so delete only zeroes the pointer and the
   * returned address stays allocated. A null proxy returns 0.
   */
  protected static long swigRelease(CGnssDecoderJava obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Runs only when the garbage collector gets to it, so callers needing timely release should call
   * delete themselves.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees the native object if owned and zeroes the
   * pointer, and later calls see 0 and do nothing. Methods called afterwards pass a zero pointer
   * to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_CGnssDecoderJava(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both constructors allocate a new native object and take ownership of it.
   */
  public CGnssDecoderJava() {
    this(SouthDecodeGNSSlibJNI.new_CGnssDecoderJava__SWIG_0(), true);
  }

  public CGnssDecoderJava(String strRight) {
    this(SouthDecodeGNSSlibJNI.new_CGnssDecoderJava__SWIG_1(strRight), true);
  }

  /**
   * Returns the native result unchanged; dwSize travels separately from the array, and the Java
   * side does not compare it with pucData.length.
   */
  public int AppendDataGNSS(byte[] pucData, int dwSize) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_AppendDataGNSS(swigCPtr, this, pucData, dwSize);
  }

  public int DeGpsDataGNSS() {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DeGpsDataGNSS(swigCPtr, this);
  }

  public void SetDecoderNmea0183GNSS(int nVersion, int bOpen) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetDecoderNmea0183GNSS(swigCPtr, this, nVersion, bOpen);
  }

  public void SetDecoderBinGNSS(int bOpen) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetDecoderBinGNSS(swigCPtr, this, bOpen);
  }

  /**
   * The listener is passed both as its native pointer and as the object, and a null listener
   * becomes pointer 0. No Java field of this class stores it.
   */
  public void setOutputListenerGNSS(GnssOutputListener listener) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_setOutputListenerGNSS(swigCPtr, this, GnssOutputListener.getCPtr(listener), listener);
  }

  public void SetDecoderPassword(int date, int xor, byte[] passWord, int passWordLength) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetDecoderPassword(swigCPtr, this, date, xor, passWord, passWordLength);
  }

  public int AppendDataRTCM(byte[] pucData, int dwSize) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_AppendDataRTCM(swigCPtr, this, pucData, dwSize);
  }

  public int DeGpsDataRTCM() {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DeGpsDataRTCM(swigCPtr, this);
  }

  public void SetDecoderNmea0183RTCM(int nVersion, int bOpen) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetDecoderNmea0183RTCM(swigCPtr, this, nVersion, bOpen);
  }

  public void SetDecoderBinRTCM(int bOpen) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetDecoderBinRTCM(swigCPtr, this, bOpen);
  }

  public void setOutputListenerRTCM(GnssOutputListener listener) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_setOutputListenerRTCM(swigCPtr, this, GnssOutputListener.getCPtr(listener), listener);
  }

  public void unRegGnssOutputListener() {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_unRegGnssOutputListener(swigCPtr, this);
  }

  /**
   * Struct parameters such as _Rtcm_Projection are sent as their native pointer together with the
   * proxy; a null proxy maps to pointer 0.
   */
  public int ResetProjection(_Rtcm_Projection stProjection) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_ResetProjection(swigCPtr, this, _Rtcm_Projection.getCPtr(stProjection), stProjection);
  }

  public int JavaTransform(_Rtcm_Projection stProjection, double[] data, double[] dataOut) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_JavaTransform(swigCPtr, this, _Rtcm_Projection.getCPtr(stProjection), stProjection, data, dataOut);
  }

  public int SVConvertTOm_SV(int nvalue, _SatelliteSV svtid) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_SVConvertTOm_SV(swigCPtr, this, nvalue, _SatelliteSV.getCPtr(svtid), svtid);
  }

  /**
   * Array parameters, like nvalue here, are handed to the native call as they are, with no copy
   * made on the Java side.
   */
  public int m_SVConvertTOSV(_SatelliteSV svtid, int[] nvalue) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_m_SVConvertTOSV(swigCPtr, this, _SatelliteSV.getCPtr(svtid), svtid, nvalue);
  }

  public int GetLeapSec(int iY, double dSecond, int iMon, int[] nLeapSecond) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_GetLeapSec(swigCPtr, this, iY, dSecond, iMon, nLeapSecond);
  }

  /**
   * Overloaded on the struct type; each overload calls its own native entry point.
   */
  public int MakeGGA(_PSTData pstPST, byte[] chBufferRMC) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_MakeGGA__SWIG_0(swigCPtr, this, _PSTData.getCPtr(pstPST), pstPST, chBufferRMC);
  }

  public int MakeGGA(_GGAData pstPST, byte[] chBufferRMC) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_MakeGGA__SWIG_1(swigCPtr, this, _GGAData.getCPtr(pstPST), pstPST, chBufferRMC);
  }

  public int SetRegisterSet(_RegisterSet stSet, _RegisterCode stCode) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetRegisterSet(swigCPtr, this, _RegisterSet.getCPtr(stSet), stSet, _RegisterCode.getCPtr(stCode), stCode);
  }

  public int GetSouthSNPID(_SouthHand pSouthHand) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_GetSouthSNPID(swigCPtr, this, _SouthHand.getCPtr(pSouthHand), pSouthHand);
  }

  public int SetActiveCode(String strPackID) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetActiveCode(swigCPtr, this, strPackID);
  }

  public int SetRegisterActiveCode(String strInputstr) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetRegisterActiveCode(swigCPtr, this, strInputstr);
  }

  public int GetRegisterLastCode(_RegisterCode stLastRegisterCode, int bIsCompute) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_GetRegisterLastCode(swigCPtr, this, _RegisterCode.getCPtr(stLastRegisterCode), stLastRegisterCode, bIsCompute);
  }

  public int MakeSynSN() {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_MakeSynSN(swigCPtr, this);
  }

  public int ProcBspatch(String sOld, String sNew, String sPatch) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_ProcBspatch(swigCPtr, this, sOld, sNew, sPatch);
  }

  public int MakeRegi(String strsn, byte[] chregichar, int nreglen) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_MakeRegi(swigCPtr, this, strsn, chregichar, nreglen);
  }

  public int DecryptRegister(String strcode, _RegisterCode stregiinfo) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptRegister(swigCPtr, this, strcode, _RegisterCode.getCPtr(stregiinfo), stregiinfo);
  }

  /**
   * Returns nothing itself; like the other void methods, it hands the caller's arrays straight to
   * the native call.
   */
  public void SOUTH_Encrypt_SIC(String chCmd, byte[] chResChar, int[] nResLength) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SOUTH_Encrypt_SIC(swigCPtr, this, chCmd, chResChar, nResLength);
  }

  public int Test1(String chCmd, byte[] chRecvBuffer, int[] dwRecv) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_Test1(swigCPtr, this, chCmd, chRecvBuffer, dwRecv);
  }

  public int Test(byte[] chRecvBuffer, int[] dwRecv) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_Test(swigCPtr, this, chRecvBuffer, dwRecv);
  }

  public int DecryptSDKCMCC(_CorsData pData) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptSDKCMCC(swigCPtr, this, _CorsData.getCPtr(pData), pData);
  }

  public int SetCMCCStatus(_CmccStaus pData) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetCMCCStatus(swigCPtr, this, _CmccStaus.getCPtr(pData), pData);
  }

  public int DecryptCMCC(String ChAppID, String ChAppKey, String ChDeviceID, String ChUserName, String ChPW, String ChToken, _CorsData pData) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptCMCC(swigCPtr, this, ChAppID, ChAppKey, ChDeviceID, ChUserName, ChPW, ChToken, _CorsData.getCPtr(pData), pData);
  }

  public int DecryptAuthSoftSN151720(String strsn, String strDes, String strcode, String strsign, _RegisterCode stregiinfo) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptAuthSoftSN151720(swigCPtr, this, strsn, strDes, strcode, strsign, _RegisterCode.getCPtr(stregiinfo), stregiinfo);
  }

  public void EncodeBase64MSG(String msgStr, int nLength, byte[] Emsgstr, int[] nEmsgLength) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_EncodeBase64MSG(swigCPtr, this, msgStr, nLength, Emsgstr, nEmsgLength);
  }

  public int DecryptMSG(String msgStr, int[] nType, int[] id, int[] NYCB) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptMSG(swigCPtr, this, msgStr, nType, id, NYCB);
  }

  public int DecryptCipher42(String cipher, String name, String sn, _RegisterCode stregiinfo) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptCipher42(swigCPtr, this, cipher, name, sn, _RegisterCode.getCPtr(stregiinfo), stregiinfo);
  }

  public int DecryptCipherRTKCA(String strCipher, String strData, byte[] chorData, int[] dwor) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptCipherRTKCA(swigCPtr, this, strCipher, strData, chorData, dwor);
  }

  /**
   * strRight lives in the native object; the setter and getter reach it on every call, and no copy
   * is held in Java.
   */
  public void setStrRight(String value) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_strRight_set(swigCPtr, this, value);
  }

  public String getStrRight() {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_strRight_get(swigCPtr, this);
  }

}
