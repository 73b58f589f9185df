/*
 * Wraps a native record of position, velocity, precision, satellite-count and base-station fields,
 * reached through the native methods of SouthDecodeGNSSlibJNI. In Java it holds only a handle and
 * an ownership flag. Each accessor passes the handle and this wrapper to a matching native getter
 * or setter, so values live only on the native side and are read fresh on every call. The
 * no-argument constructor allocates and owns a native record, while the protected constructor
 * adopts an existing handle with caller-chosen ownership. Native memory is freed at most once, by
 * delete() or else by finalize(), and only while this wrapper owns it; swigRelease passes that
 * duty to the caller.
 */
package com.garnovex.southdecodegnss;

public class _EnhancedSolPosition {
  /**
   * Native address of the wrapped record. It is 0 when the wrapper holds nothing, either because
   * it was built with 0 or after delete() or swigRelease. Being transient keeps it out of Java
   * serialization.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record. It is cleared before freeing or on
   * release, so Java frees the record at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing handle without allocating anything. With cMemoryOwn false, delete() later
   * only forgets the handle and never frees the record.
   */
  protected _EnhancedSolPosition(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets the JNI calls take a null wrapper as handle 0 instead of throwing.
   */
  protected static long getCPtr(_EnhancedSolPosition obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out. For an owning wrapper with handle h, this returns h, clears the flag
   * so the following delete() skips the native free, and leaves the wrapper with handle 0; the
   * caller must then free h. A null argument returns 0.
   */
  protected static long swigRelease(_EnhancedSolPosition obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owner can hand ownership on, so a non-owning wrapper throws here and is left
      // unchanged.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // This must come before delete(), otherwise delete() would free the very record whose
      // address is being returned.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Garbage-collection fallback for wrappers never deleted explicitly. finalize is deprecated in
   * current Java, hence the suppression, and it may run late or not at all.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: a second call, or one overlapping with finalize, finds handle 0
   * and does nothing, so the native free runs at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A non-owning wrapper skips the native free but still drops its handle, leaving the record
      // to its owner.
      if (swigCMemOwn) {
        // Cleared before the native call, so even if that call fails the flag no longer claims
        // ownership.
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__EnhancedSolPosition(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Like every accessor in this class, this forwards the current handle and this wrapper to the
   * native method; after delete() the handle passed is 0.
   */
  public void setM_X(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_X_set(swigCPtr, this, value);
  }

  /**
   * Read from the native record on every call; no copy is cached in Java.
   */
  public double getM_X() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_X_get(swigCPtr, this);
  }

  public void setM_Y(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Y_set(swigCPtr, this, value);
  }

  public double getM_Y() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Y_get(swigCPtr, this);
  }

  public void setM_Z(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Z_set(swigCPtr, this, value);
  }

  public double getM_Z() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Z_get(swigCPtr, this);
  }

  public void setM_Undualation(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Undualation_set(swigCPtr, this, value);
  }

  public double getM_Undualation() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Undualation_get(swigCPtr, this);
  }

  public void setM_SigmanN(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanN_set(swigCPtr, this, value);
  }

  public double getM_SigmanN() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanN_get(swigCPtr, this);
  }

  public void setM_SigmanE(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanE_set(swigCPtr, this, value);
  }

  public double getM_SigmanE() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanE_get(swigCPtr, this);
  }

  public void setM_SigmanU(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanU_set(swigCPtr, this, value);
  }

  public double getM_SigmanU() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanU_get(swigCPtr, this);
  }

  public void setM_Diff_age(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Diff_age_set(swigCPtr, this, value);
  }

  public double getM_Diff_age() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Diff_age_get(swigCPtr, this);
  }

  public void setM_Sol_age(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Sol_age_set(swigCPtr, this, value);
  }

  public double getM_Sol_age() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Sol_age_get(swigCPtr, this);
  }

  public void setM_Velocity_N(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Velocity_N_set(swigCPtr, this, value);
  }

  public double getM_Velocity_N() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Velocity_N_get(swigCPtr, this);
  }

  public void setM_Velocity_E(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Velocity_E_set(swigCPtr, this, value);
  }

  public double getM_Velocity_E() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Velocity_E_get(swigCPtr, this);
  }

  public void setM_Velocity_U(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Velocity_U_set(swigCPtr, this, value);
  }

  public double getM_Velocity_U() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Velocity_U_get(swigCPtr, this);
  }

  public void setM_SigmanVelocity_N(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanVelocity_N_set(swigCPtr, this, value);
  }

  public double getM_SigmanVelocity_N() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanVelocity_N_get(swigCPtr, this);
  }

  public void setM_SigmanVelocity_E(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanVelocity_E_set(swigCPtr, this, value);
  }

  public double getM_SigmanVelocity_E() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanVelocity_E_get(swigCPtr, this);
  }

  public void setM_SigmanVelocity_U(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanVelocity_U_set(swigCPtr, this, value);
  }

  public double getM_SigmanVelocity_U() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SigmanVelocity_U_get(swigCPtr, this);
  }

  /**
   * The int setters and getters carry no range checks in Java, so any value goes straight to the
   * native field.
   */
  public void setM_GarnoVex_Pos_type(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_GarnoVex_Pos_type_set(swigCPtr, this, value);
  }

  public int getM_GarnoVex_Pos_type() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_GarnoVex_Pos_type_get(swigCPtr, this);
  }

  public void setM_Pdop(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Pdop_set(swigCPtr, this, value);
  }

  public double getM_Pdop() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Pdop_get(swigCPtr, this);
  }

  public void setM_Hdop(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Hdop_set(swigCPtr, this, value);
  }

  public double getM_Hdop() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Hdop_get(swigCPtr, this);
  }

  public void setM_Vdop(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Vdop_set(swigCPtr, this, value);
  }

  public double getM_Vdop() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Vdop_get(swigCPtr, this);
  }

  public void setM_Tdop(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Tdop_set(swigCPtr, this, value);
  }

  public double getM_Tdop() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Tdop_get(swigCPtr, this);
  }

  /**
   * Counts cross as plain ints, and nothing here checks that SolnSVS or SolnSVS_DIFF stays at or
   * below SVS.
   */
  public void setM_SVS(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SVS_set(swigCPtr, this, value);
  }

  public int getM_SVS() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SVS_get(swigCPtr, this);
  }

  public void setM_SolnSVS(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SolnSVS_set(swigCPtr, this, value);
  }

  public int getM_SolnSVS() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SolnSVS_get(swigCPtr, this);
  }

  public void setM_SolnSVS_DIFF(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SolnSVS_DIFF_set(swigCPtr, this, value);
  }

  public int getM_SolnSVS_DIFF() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_SolnSVS_DIFF_get(swigCPtr, this);
  }

  /**
   * Sends the map wrapper, together with the handle from MapEnhancedSolPositionSatDef.getCPtr, to
   * the native setter, so the native side receives the map's address rather than a Java object.
   */
  public void setM_EnhancedSolPositionSat(MapEnhancedSolPositionSatDef value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_EnhancedSolPositionSat_set(swigCPtr, this, MapEnhancedSolPositionSatDef.getCPtr(value), value);
  }

  /**
   * A native result of 0 becomes null. Otherwise the new wrapper is non-owning, so its delete() or
   * finalization only drops its handle and never frees the map.
   */
  public MapEnhancedSolPositionSatDef getM_EnhancedSolPositionSat() {
    long cPtr = SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_EnhancedSolPositionSat_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapEnhancedSolPositionSatDef(cPtr, false);
  }

  /**
   * Strings cross as Java strings, and conversion to and from native text is left to the JNI
   * methods.
   */
  public void setM_BaseStationID(String value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationID_set(swigCPtr, this, value);
  }

  public String getM_BaseStationID() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationID_get(swigCPtr, this);
  }

  public void setM_BaseStationType(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationType_set(swigCPtr, this, value);
  }

  public int getM_BaseStationType() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationType_get(swigCPtr, this);
  }

  public void setM_BaseStationX(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationX_set(swigCPtr, this, value);
  }

  public double getM_BaseStationX() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationX_get(swigCPtr, this);
  }

  public void setM_BaseStationY(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationY_set(swigCPtr, this, value);
  }

  public double getM_BaseStationY() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationY_get(swigCPtr, this);
  }

  public void setM_BaseStationZ(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationZ_set(swigCPtr, this, value);
  }

  public double getM_BaseStationZ() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationZ_get(swigCPtr, this);
  }

  public void setM_BaseStationHealth(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationHealth_set(swigCPtr, this, value);
  }

  public int getM_BaseStationHealth() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationHealth_get(swigCPtr, this);
  }

  public void setM_BaseStationStatus(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationStatus_set(swigCPtr, this, value);
  }

  public int getM_BaseStationStatus() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_BaseStationStatus_get(swigCPtr, this);
  }

  /**
   * The three RMS-named double fields below are stored separately; nothing in Java derives one
   * from another.
   */
  public void setM_Rms(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Rms_set(swigCPtr, this, value);
  }

  public double getM_Rms() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Rms_get(swigCPtr, this);
  }

  public void setM_Hrms(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Hrms_set(swigCPtr, this, value);
  }

  public double getM_Hrms() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Hrms_get(swigCPtr, this);
  }

  public void setM_Vrms(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Vrms_set(swigCPtr, this, value);
  }

  public double getM_Vrms() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Vrms_get(swigCPtr, this);
  }

  public void setM_Velocity(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Velocity_set(swigCPtr, this, value);
  }

  public double getM_Velocity() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Velocity_get(swigCPtr, this);
  }

  public void setM_Heading(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Heading_set(swigCPtr, this, value);
  }

  public double getM_Heading() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPosition_m_Heading_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record owned by this wrapper, so delete() or finalization frees it;
   * call delete() to release it promptly.
   */
  public _EnhancedSolPosition() {
    this(SouthDecodeGNSSlibJNI.new__EnhancedSolPosition(), true);
  }

}
