/*
 * Exposes a native vector of _Rtcm31_1015_1016_1017_OBS as a random-access java.util.List. Each
 * List method goes through a private do* helper to a static native function on
 * SouthDecodeGNSSlibJNI, keyed by the swigCPtr handle. The native vector is freed at most once, by
 * delete() or the finalizer, and only while swigCMemOwn is true. After that swigCPtr is 0, and
 * every later call passes that 0 handle.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _Rtcm31_1015_1016_1017_OBS.
 */
public class VectorRtcm31_1015_1016_1017_OBS extends AbstractList<_Rtcm31_1015_1016_1017_OBS> implements RandomAccess {
  /**
   * Native address of the vector; 0 after delete() or swigRelease.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorRtcm31_1015_1016_1017_OBS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorRtcm31_1015_1016_1017_OBS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Moves ownership to the caller. Clearing swigCMemOwn before delete() makes delete() zero
   * swigCPtr without freeing anything, and the old address is returned. A null argument gives 0; a
   * non-owning wrapper throws.
   */
  protected static long swigRelease(VectorRtcm31_1015_1016_1017_OBS obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  /**
   * Synchronized and guarded by swigCPtr != 0, so a repeat call or a later finalizer run does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorRtcm31_1015_1016_1017_OBS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorRtcm31_1015_1016_1017_OBS(_Rtcm31_1015_1016_1017_OBS[] initialElements) {
    this();
    // Reserving the array length first lets the adds below append without enlarging the native
    // storage; a null array throws here.
    reserve(initialElements.length);

    for (_Rtcm31_1015_1016_1017_OBS element : initialElements) {
      add(element);
    }
  }

  public VectorRtcm31_1015_1016_1017_OBS(Iterable<_Rtcm31_1015_1016_1017_OBS> initialElements) {
    this();
    for (_Rtcm31_1015_1016_1017_OBS element : initialElements) {
      add(element);
    }
  }

  public _Rtcm31_1015_1016_1017_OBS get(int index) {
    return doGet(index);
  }

  public _Rtcm31_1015_1016_1017_OBS set(int index, _Rtcm31_1015_1016_1017_OBS e) {
    return doSet(index, e);
  }

  public boolean add(_Rtcm31_1015_1016_1017_OBS e) {
    // Structural changes bump modCount so AbstractList iterators fail fast if the list changes
    // mid-iteration. set() does not bump it, because replacing an element is not structural.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _Rtcm31_1015_1016_1017_OBS e) {
    modCount++;
    doAdd(index, e);
  }

  public _Rtcm31_1015_1016_1017_OBS remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorRtcm31_1015_1016_1017_OBS() {
    this(SouthDecodeGNSSlibJNI.new_VectorRtcm31_1015_1016_1017_OBS__SWIG_0(), true);
  }

  public VectorRtcm31_1015_1016_1017_OBS(VectorRtcm31_1015_1016_1017_OBS other) {
    this(SouthDecodeGNSSlibJNI.new_VectorRtcm31_1015_1016_1017_OBS__SWIG_1(VectorRtcm31_1015_1016_1017_OBS.getCPtr(other), other), true);
  }

  public long capacity() {
    // Passing this alongside the handle keeps the wrapper reachable until the native call returns,
    // so the finalizer cannot free the vector mid-call.
    return SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_clear(swigCPtr, this);
  }

  public VectorRtcm31_1015_1016_1017_OBS(int count, _Rtcm31_1015_1016_1017_OBS value) {
    this(SouthDecodeGNSSlibJNI.new_VectorRtcm31_1015_1016_1017_OBS__SWIG_2(count, _Rtcm31_1015_1016_1017_OBS.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_doSize(swigCPtr, this);
  }

  private void doAdd(_Rtcm31_1015_1016_1017_OBS x) {
    SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_doAdd__SWIG_0(swigCPtr, this, _Rtcm31_1015_1016_1017_OBS.getCPtr(x), x);
  }

  private void doAdd(int index, _Rtcm31_1015_1016_1017_OBS x) {
    SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_doAdd__SWIG_1(swigCPtr, this, index, _Rtcm31_1015_1016_1017_OBS.getCPtr(x), x);
  }

  private _Rtcm31_1015_1016_1017_OBS doRemove(int index) {
    return new _Rtcm31_1015_1016_1017_OBS(SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_doRemove(swigCPtr, this, index), true);
  }

  private _Rtcm31_1015_1016_1017_OBS doGet(int index) {
    // Ownership is false here, while doRemove and doSet pass true. Only removed or replaced
    // elements come back as wrappers that own their native memory.
    return new _Rtcm31_1015_1016_1017_OBS(SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_doGet(swigCPtr, this, index), false);
  }

  private _Rtcm31_1015_1016_1017_OBS doSet(int index, _Rtcm31_1015_1016_1017_OBS val) {
    return new _Rtcm31_1015_1016_1017_OBS(SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_doSet(swigCPtr, this, index, _Rtcm31_1015_1016_1017_OBS.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorRtcm31_1015_1016_1017_OBS_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
