/*
 * Presents a native vector of _COSONG_4056 as a random-access java.util.List, forwarding each
 * element operation to SouthDecodeGNSSlibJNI through the stored address. AbstractList supplies
 * iteration, indexOf, equals and the rest on top of get, set, add, remove, removeRange and size.
 * The structural mutators bump modCount so that AbstractList iterators fail fast. Ownership of the
 * native vector follows swigCMemOwn and is given up by delete, finalize or swigRelease.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _COSONG_4056.
 */
public class VectorCOSONG_4056 extends AbstractList<_COSONG_4056> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorCOSONG_4056(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorCOSONG_4056 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Gives the native vector to another owner: throws unless owned, clears ownership before delete
   * so nothing is freed, and returns the address.
   */
  protected static long swigRelease(VectorCOSONG_4056 obj) {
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
        SouthDecodeGNSSlibJNI.delete_VectorCOSONG_4056(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for every element before adding them one by one; a null array throws
   * NullPointerException on its length.
   */
  public VectorCOSONG_4056(_COSONG_4056[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_COSONG_4056 element : initialElements) {
      add(element);
    }
  }

  public VectorCOSONG_4056(Iterable<_COSONG_4056> initialElements) {
    this();
    for (_COSONG_4056 element : initialElements) {
      add(element);
    }
  }

  /**
   * Returns a non-owning view of the stored element; no index check happens in Java before the
   * native call.
   */
  public _COSONG_4056 get(int index) {
    return doGet(index);
  }

  public _COSONG_4056 set(int index, _COSONG_4056 e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the Collection contract requires when the element is appended.
   */
  public boolean add(_COSONG_4056 e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _COSONG_4056 e) {
    modCount++;
    doAdd(index, e);
  }

  public _COSONG_4056 remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this for subList(from, to).clear(), so the range, from inclusive and to
   * exclusive, is erased in one native call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorCOSONG_4056() {
    this(SouthDecodeGNSSlibJNI.new_VectorCOSONG_4056__SWIG_0(), true);
  }

  public VectorCOSONG_4056(VectorCOSONG_4056 other) {
    this(SouthDecodeGNSSlibJNI.new_VectorCOSONG_4056__SWIG_1(VectorCOSONG_4056.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorCOSONG_4056_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorCOSONG_4056_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_clear(swigCPtr, this);
  }

  public VectorCOSONG_4056(int count, _COSONG_4056 value) {
    this(SouthDecodeGNSSlibJNI.new_VectorCOSONG_4056__SWIG_2(count, _COSONG_4056.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doSize(swigCPtr, this);
  }

  private void doAdd(_COSONG_4056 x) {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doAdd__SWIG_0(swigCPtr, this, _COSONG_4056.getCPtr(x), x);
  }

  private void doAdd(int index, _COSONG_4056 x) {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doAdd__SWIG_1(swigCPtr, this, index, _COSONG_4056.getCPtr(x), x);
  }

  /**
   * The removed element comes back as an owning wrapper, so its delete or finalize frees it,
   * unlike the views from doGet.
   */
  private _COSONG_4056 doRemove(int index) {
    return new _COSONG_4056(SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doRemove(swigCPtr, this, index), true);
  }

  private _COSONG_4056 doGet(int index) {
    return new _COSONG_4056(SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doGet(swigCPtr, this, index), false);
  }

  /**
   * Also returns an owning wrapper, here for the value that set reports as replaced.
   */
  private _COSONG_4056 doSet(int index, _COSONG_4056 val) {
    return new _COSONG_4056(SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doSet(swigCPtr, this, index, _COSONG_4056.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
