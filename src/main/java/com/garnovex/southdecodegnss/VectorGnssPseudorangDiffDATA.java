/*
 * Exposes a native vector of _GnssPseudorangDiffDATA as a random-access List whose contents live
 * outside the Java heap. Every method turns into one SouthDecodeGNSSlibJNI call that receives the
 * native address plus this wrapper, and structural changes raise AbstractList's modCount before
 * that call so iterators notice them. Element addresses coming back are rewrapped as
 * _GnssPseudorangDiffDATA objects, owning ones for remove and set results and non-owning ones for
 * get. delete, swigRelease and finalize share the address and ownership flag, so the vector is
 * freed at most once and only by its owner.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _GnssPseudorangDiffDATA.
 */
public class VectorGnssPseudorangDiffDATA extends AbstractList<_GnssPseudorangDiffDATA> implements RandomAccess {
  /**
   * 0 once the vector is deleted or released; native calls are still made with it afterwards.
   */
  private transient long swigCPtr;
  /**
   * Transient like the address, so neither is carried across Java serialization.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native vector; cMemoryOwn decides whether this wrapper will free it.
   */
  protected VectorGnssPseudorangDiffDATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so native code receives address 0 when no vector is given.
   */
  protected static long getCPtr(VectorGnssPseudorangDiffDATA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Order matters: ownership is dropped before delete, otherwise delete would free the vector
   * whose address is about to be returned.
   */
  protected static long swigRelease(VectorGnssPseudorangDiffDATA obj) {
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
   * Finalization falls back on delete, which frees the vector only when it is still owned and not
   * yet deleted.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorGnssPseudorangDiffDATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * One reserve for the whole array, e.g. 10 for ten elements, then each element is appended in
   * order via add.
   */
  public VectorGnssPseudorangDiffDATA(_GnssPseudorangDiffDATA[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_GnssPseudorangDiffDATA element : initialElements) {
      add(element);
    }
  }

  /**
   * Appends each element as iteration yields it, with no reserve since the count is unknown.
   */
  public VectorGnssPseudorangDiffDATA(Iterable<_GnssPseudorangDiffDATA> initialElements) {
    this();
    for (_GnssPseudorangDiffDATA element : initialElements) {
      add(element);
    }
  }

  /**
   * The wrapper does not own what it points to, so deleting it leaves the vector untouched.
   */
  public _GnssPseudorangDiffDATA get(int index) {
    return doGet(index);
  }

  public _GnssPseudorangDiffDATA set(int index, _GnssPseudorangDiffDATA e) {
    return doSet(index, e);
  }

  /**
   * modCount goes up first so iterators over this list fail fast; true is always returned.
   */
  public boolean add(_GnssPseudorangDiffDATA e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Inserts at index through native code after marking the structural change in modCount.
   */
  public void add(int index, _GnssPseudorangDiffDATA e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * The removed element comes back in an owning wrapper, so the caller's object frees its native
   * memory.
   */
  public _GnssPseudorangDiffDATA remove(int index) {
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

  /**
   * Starts from a fresh empty native vector that this wrapper owns.
   */
  public VectorGnssPseudorangDiffDATA() {
    this(SouthDecodeGNSSlibJNI.new_VectorGnssPseudorangDiffDATA__SWIG_0(), true);
  }

  public VectorGnssPseudorangDiffDATA(VectorGnssPseudorangDiffDATA other) {
    this(SouthDecodeGNSSlibJNI.new_VectorGnssPseudorangDiffDATA__SWIG_1(VectorGnssPseudorangDiffDATA.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_clear(swigCPtr, this);
  }

  /**
   * Native code builds count copies of value; value's wrapper is passed too so it stays reachable
   * during the call.
   */
  public VectorGnssPseudorangDiffDATA(int count, _GnssPseudorangDiffDATA value) {
    this(SouthDecodeGNSSlibJNI.new_VectorGnssPseudorangDiffDATA__SWIG_2(count, _GnssPseudorangDiffDATA.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_doSize(swigCPtr, this);
  }

  private void doAdd(_GnssPseudorangDiffDATA x) {
    SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_doAdd__SWIG_0(swigCPtr, this, _GnssPseudorangDiffDATA.getCPtr(x), x);
  }

  private void doAdd(int index, _GnssPseudorangDiffDATA x) {
    SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_doAdd__SWIG_1(swigCPtr, this, index, _GnssPseudorangDiffDATA.getCPtr(x), x);
  }

  private _GnssPseudorangDiffDATA doRemove(int index) {
    return new _GnssPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Ownership false: only the native vector's owner frees this memory.
   */
  private _GnssPseudorangDiffDATA doGet(int index) {
    return new _GnssPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_doGet(swigCPtr, this, index), false);
  }

  /**
   * Ownership true: the returned wrapper frees this native memory when deleted.
   */
  private _GnssPseudorangDiffDATA doSet(int index, _GnssPseudorangDiffDATA val) {
    return new _GnssPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_doSet(swigCPtr, this, index, _GnssPseudorangDiffDATA.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorGnssPseudorangDiffDATA_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
