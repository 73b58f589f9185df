/*
 * Gives list access to a native vector of _Rinex_Obs records, passing each operation to a
 * SouthDecodeGNSSlibJNI static method with the vector's native address. Public List methods raise
 * modCount on structural change and call private do* helpers, which rewrap element addresses as
 * _Rinex_Obs objects. Ownership of each returned wrapper follows the operation: false for get,
 * true for remove and set. The address and ownership flag are shared by delete, swigRelease and
 * finalize so the vector is freed no more than once.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _Rinex_Obs.
 */
public class VectorRinex_Obs extends AbstractList<_Rinex_Obs> implements RandomAccess {
  /**
   * Native address used by all calls; reset to 0 when deleted or released.
   */
  private transient long swigCPtr;
  /**
   * Set by the constructors; only an owning wrapper frees the vector.
   */
  protected transient boolean swigCMemOwn;

  protected VectorRinex_Obs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorRinex_Obs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Returns the address to a new owner after disowning and deleting this wrapper; null input
   * returns 0.
   */
  protected static long swigRelease(VectorRinex_Obs obj) {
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
   * Idempotent: a second call sees address 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorRinex_Obs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * reserve(length) comes first, e.g. reserve(8) for eight records, then each record is appended
   * in order.
   */
  public VectorRinex_Obs(_Rinex_Obs[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_Rinex_Obs element : initialElements) {
      add(element);
    }
  }

  public VectorRinex_Obs(Iterable<_Rinex_Obs> initialElements) {
    this();
    for (_Rinex_Obs element : initialElements) {
      add(element);
    }
  }

  /**
   * Deleting the returned wrapper frees nothing, since it is created without ownership.
   */
  public _Rinex_Obs get(int index) {
    return doGet(index);
  }

  public _Rinex_Obs set(int index, _Rinex_Obs e) {
    return doSet(index, e);
  }

  /**
   * modCount rises before the native append so fail-fast iterators notice it; the result is always
   * true.
   */
  public boolean add(_Rinex_Obs e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _Rinex_Obs e) {
    modCount++;
    doAdd(index, e);
  }

  public _Rinex_Obs remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Removes the half-open range, so (2, 5) removes indices 2, 3 and 4.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorRinex_Obs() {
    this(SouthDecodeGNSSlibJNI.new_VectorRinex_Obs__SWIG_0(), true);
  }

  /**
   * Passing other itself keeps it reachable until the native copy completes.
   */
  public VectorRinex_Obs(VectorRinex_Obs other) {
    this(SouthDecodeGNSSlibJNI.new_VectorRinex_Obs__SWIG_1(VectorRinex_Obs.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorRinex_Obs_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorRinex_Obs_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorRinex_Obs_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorRinex_Obs_clear(swigCPtr, this);
  }

  /**
   * Natively fills count copies of value, e.g. (3, v) yields three records.
   */
  public VectorRinex_Obs(int count, _Rinex_Obs value) {
    this(SouthDecodeGNSSlibJNI.new_VectorRinex_Obs__SWIG_2(count, _Rinex_Obs.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorRinex_Obs_doSize(swigCPtr, this);
  }

  private void doAdd(_Rinex_Obs x) {
    SouthDecodeGNSSlibJNI.VectorRinex_Obs_doAdd__SWIG_0(swigCPtr, this, _Rinex_Obs.getCPtr(x), x);
  }

  private void doAdd(int index, _Rinex_Obs x) {
    SouthDecodeGNSSlibJNI.VectorRinex_Obs_doAdd__SWIG_1(swigCPtr, this, index, _Rinex_Obs.getCPtr(x), x);
  }

  /**
   * The removed record's wrapper owns its memory and frees it on delete.
   */
  private _Rinex_Obs doRemove(int index) {
    return new _Rinex_Obs(SouthDecodeGNSSlibJNI.VectorRinex_Obs_doRemove(swigCPtr, this, index), true);
  }

  private _Rinex_Obs doGet(int index) {
    return new _Rinex_Obs(SouthDecodeGNSSlibJNI.VectorRinex_Obs_doGet(swigCPtr, this, index), false);
  }

  private _Rinex_Obs doSet(int index, _Rinex_Obs val) {
    return new _Rinex_Obs(SouthDecodeGNSSlibJNI.VectorRinex_Obs_doSet(swigCPtr, this, index, _Rinex_Obs.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorRinex_Obs_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
