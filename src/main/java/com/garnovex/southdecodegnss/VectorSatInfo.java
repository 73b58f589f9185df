/*
 * Presents a native vector of _SatInfo as a random-access java.util.List; every read and write is
 * a call into SouthDecodeGNSSlibJNI with the swigCPtr handle. That handle is paired with
 * swigCMemOwn. delete(), run explicitly or by finalize(), frees the native vector only when it is
 * owned, and then zeroes the handle.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _SatInfo.
 */
public class VectorSatInfo extends AbstractList<_SatInfo> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Set true by every public constructor; cleared when the vector is freed or its ownership is
   * released.
   */
  protected transient boolean swigCMemOwn;

  protected VectorSatInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorSatInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Returns the handle to a new owner and leaves the native vector alive. Ownership is cleared
   * first, so the delete() call only zeroes swigCPtr.
   */
  protected static long swigRelease(VectorSatInfo obj) {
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
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorSatInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorSatInfo(_SatInfo[] initialElements) {
    this();
    // Reserving the element count first means the loop's add() calls need not enlarge the native
    // storage. The Iterable constructor cannot do this, since its size is unknown.
    reserve(initialElements.length);

    for (_SatInfo element : initialElements) {
      add(element);
    }
  }

  public VectorSatInfo(Iterable<_SatInfo> initialElements) {
    this();
    for (_SatInfo element : initialElements) {
      add(element);
    }
  }

  public _SatInfo get(int index) {
    return doGet(index);
  }

  public _SatInfo set(int index, _SatInfo e) {
    return doSet(index, e);
  }

  public boolean add(_SatInfo e) {
    // modCount tracks structural changes for the fail-fast iterators inherited from AbstractList.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _SatInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public _SatInfo remove(int index) {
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

  public VectorSatInfo() {
    this(SouthDecodeGNSSlibJNI.new_VectorSatInfo__SWIG_0(), true);
  }

  public VectorSatInfo(VectorSatInfo other) {
    this(SouthDecodeGNSSlibJNI.new_VectorSatInfo__SWIG_1(VectorSatInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorSatInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorSatInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    // isEmpty and clear go straight to native functions instead of the size()-based AbstractList
    // defaults.
    return SouthDecodeGNSSlibJNI.VectorSatInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorSatInfo_clear(swigCPtr, this);
  }

  public VectorSatInfo(int count, _SatInfo value) {
    this(SouthDecodeGNSSlibJNI.new_VectorSatInfo__SWIG_2(count, _SatInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorSatInfo_doSize(swigCPtr, this);
  }

  private void doAdd(_SatInfo x) {
    SouthDecodeGNSSlibJNI.VectorSatInfo_doAdd__SWIG_0(swigCPtr, this, _SatInfo.getCPtr(x), x);
  }

  private void doAdd(int index, _SatInfo x) {
    SouthDecodeGNSSlibJNI.VectorSatInfo_doAdd__SWIG_1(swigCPtr, this, index, _SatInfo.getCPtr(x), x);
  }

  private _SatInfo doRemove(int index) {
    return new _SatInfo(SouthDecodeGNSSlibJNI.VectorSatInfo_doRemove(swigCPtr, this, index), true);
  }

  private _SatInfo doGet(int index) {
    // The element wrapper gets ownership false; doRemove and doSet instead hand back owning
    // wrappers for the element taken out.
    return new _SatInfo(SouthDecodeGNSSlibJNI.VectorSatInfo_doGet(swigCPtr, this, index), false);
  }

  private _SatInfo doSet(int index, _SatInfo val) {
    return new _SatInfo(SouthDecodeGNSSlibJNI.VectorSatInfo_doSet(swigCPtr, this, index, _SatInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorSatInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
