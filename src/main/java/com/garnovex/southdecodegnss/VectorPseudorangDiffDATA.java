/*
 * Wraps a native vector of _PseudorangDiffDATA so Java can treat it as a random-access List. Each
 * operation delegates to a static SouthDecodeGNSSlibJNI method that receives the native address
 * and this wrapper, and mutating methods raise modCount before the native call. Returned element
 * addresses become _PseudorangDiffDATA objects: non-owning for get, owning for remove and set.
 * Freeing is governed by the address and ownership flag, which delete, swigRelease and finalize
 * all consult so the vector is freed once at most.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _PseudorangDiffDATA.
 */
public class VectorPseudorangDiffDATA extends AbstractList<_PseudorangDiffDATA> implements RandomAccess {
  /**
   * Holds the native vector's address; 0 means none is attached.
   */
  private transient long swigCPtr;
  /**
   * Whether this wrapper, not some other owner, frees the native vector in delete.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; when cMemoryOwn is false, the vector is never freed from this
   * object.
   */
  protected VectorPseudorangDiffDATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorPseudorangDiffDATA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Used to move ownership to another holder: after it returns, this wrapper's address is 0 and
   * the returned address must be freed elsewhere.
   */
  protected static long swigRelease(VectorPseudorangDiffDATA obj) {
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
   * Clearing the flag before the native free and zeroing the address afterwards keeps repeat
   * calls, including finalize, from freeing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorPseudorangDiffDATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves capacity equal to the array length, e.g. 4, then appends each element in order.
   */
  public VectorPseudorangDiffDATA(_PseudorangDiffDATA[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_PseudorangDiffDATA element : initialElements) {
      add(element);
    }
  }

  /**
   * Elements are added one by one in iteration order, without reserving first.
   */
  public VectorPseudorangDiffDATA(Iterable<_PseudorangDiffDATA> initialElements) {
    this();
    for (_PseudorangDiffDATA element : initialElements) {
      add(element);
    }
  }

  /**
   * Returns a non-owning wrapper, so its deletion frees nothing natively.
   */
  public _PseudorangDiffDATA get(int index) {
    return doGet(index);
  }

  /**
   * set leaves modCount unchanged because the size does not change.
   */
  public _PseudorangDiffDATA set(int index, _PseudorangDiffDATA e) {
    return doSet(index, e);
  }

  /**
   * Raising modCount first lets fail-fast iterators detect the append; always returns true.
   */
  public boolean add(_PseudorangDiffDATA e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _PseudorangDiffDATA e) {
    modCount++;
    doAdd(index, e);
  }

  public _PseudorangDiffDATA remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList routes subList(...).clear() here; (1, 4) removes indices 1 to 3.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorPseudorangDiffDATA() {
    this(SouthDecodeGNSSlibJNI.new_VectorPseudorangDiffDATA__SWIG_0(), true);
  }

  /**
   * Native copy of other; other is passed as an object too so it cannot be collected before the
   * copy finishes.
   */
  public VectorPseudorangDiffDATA(VectorPseudorangDiffDATA other) {
    this(SouthDecodeGNSSlibJNI.new_VectorPseudorangDiffDATA__SWIG_1(VectorPseudorangDiffDATA.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_clear(swigCPtr, this);
  }

  /**
   * count copies of value, e.g. (2, v) gives a two-element vector.
   */
  public VectorPseudorangDiffDATA(int count, _PseudorangDiffDATA value) {
    this(SouthDecodeGNSSlibJNI.new_VectorPseudorangDiffDATA__SWIG_2(count, _PseudorangDiffDATA.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_doSize(swigCPtr, this);
  }

  private void doAdd(_PseudorangDiffDATA x) {
    SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_doAdd__SWIG_0(swigCPtr, this, _PseudorangDiffDATA.getCPtr(x), x);
  }

  private void doAdd(int index, _PseudorangDiffDATA x) {
    SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_doAdd__SWIG_1(swigCPtr, this, index, _PseudorangDiffDATA.getCPtr(x), x);
  }

  /**
   * The removed element's wrapper owns its memory and frees it on delete.
   */
  private _PseudorangDiffDATA doRemove(int index) {
    return new _PseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_doRemove(swigCPtr, this, index), true);
  }

  private _PseudorangDiffDATA doGet(int index) {
    return new _PseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_doGet(swigCPtr, this, index), false);
  }

  private _PseudorangDiffDATA doSet(int index, _PseudorangDiffDATA val) {
    return new _PseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_doSet(swigCPtr, this, index, _PseudorangDiffDATA.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorPseudorangDiffDATA_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
