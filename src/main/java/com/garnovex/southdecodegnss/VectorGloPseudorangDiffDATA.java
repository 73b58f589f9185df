/*
 * Presents a native vector of _GloPseudorangDiffDATA records as a random-access java.util.List,
 * forwarding every read and write to static methods of SouthDecodeGNSSlibJNI together with the
 * stored native address. Public List methods raise modCount for structural changes and delegate to
 * private do* helpers, which wrap element addresses coming back from native code in
 * _GloPseudorangDiffDATA objects. The only state is the address and an ownership flag; delete,
 * swigRelease and finalize all work through these two fields so the native vector is freed at most
 * once. After delete the address is 0, and any later call passes 0 to native code.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _GloPseudorangDiffDATA.
 */
public class VectorGloPseudorangDiffDATA extends AbstractList<_GloPseudorangDiffDATA> implements RandomAccess {
  /**
   * Native address of the vector; 0 means nothing is held, either from construction or after
   * delete or swigRelease.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native vector; every public constructor sets it true, while
   * the protected one takes the caller's choice.
   */
  protected transient boolean swigCMemOwn;

  protected VectorGloPseudorangDiffDATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers hand this vector to native calls; a null reference maps to address 0.
   */
  protected static long getCPtr(VectorGloPseudorangDiffDATA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Hands the native vector to a new owner. Ownership is cleared before delete runs, so delete
   * only zeroes the address without freeing, and the address read beforehand is returned; null
   * gives 0 and a non-owning wrapper throws.
   */
  protected static long swigRelease(VectorGloPseudorangDiffDATA obj) {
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
   * Synchronized and safe to repeat: the first call zeroes the address, so later explicit calls or
   * finalization do nothing, and the native free only happens when this wrapper owned the vector.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorGloPseudorangDiffDATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Capacity for every element is requested first, e.g. reserve(5) for a five-element array, then
   * the elements are appended in array order through add, so modCount rises once per element.
   */
  public VectorGloPseudorangDiffDATA(_GloPseudorangDiffDATA[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_GloPseudorangDiffDATA element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve step, since an Iterable gives no size in advance; elements are appended in
   * iteration order.
   */
  public VectorGloPseudorangDiffDATA(Iterable<_GloPseudorangDiffDATA> initialElements) {
    this();
    for (_GloPseudorangDiffDATA element : initialElements) {
      add(element);
    }
  }

  /**
   * The wrapper returned is created without ownership, so deleting or finalizing it never frees
   * native memory.
   */
  public _GloPseudorangDiffDATA get(int index) {
    return doGet(index);
  }

  /**
   * Not a structural change, so modCount is left alone; the address native doSet returns is
   * wrapped with ownership, so that wrapper frees it when deleted.
   */
  public _GloPseudorangDiffDATA set(int index, _GloPseudorangDiffDATA e) {
    return doSet(index, e);
  }

  /**
   * modCount rises before the native append so open iterators fail fast on their next step; the
   * result is always true.
   */
  public boolean add(_GloPseudorangDiffDATA e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _GloPseudorangDiffDATA e) {
    modCount++;
    doAdd(index, e);
  }

  public _GloPseudorangDiffDATA remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList uses this for range clears such as subList(1, 3).clear(); fromIndex is inclusive
   * and toIndex exclusive, so on five elements it drops indices 1 and 2.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorGloPseudorangDiffDATA() {
    this(SouthDecodeGNSSlibJNI.new_VectorGloPseudorangDiffDATA__SWIG_0(), true);
  }

  /**
   * The source wrapper is passed along with its address so it stays reachable until the native
   * copy returns; a null source passes address 0.
   */
  public VectorGloPseudorangDiffDATA(VectorGloPseudorangDiffDATA other) {
    this(SouthDecodeGNSSlibJNI.new_VectorGloPseudorangDiffDATA__SWIG_1(VectorGloPseudorangDiffDATA.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_clear(swigCPtr, this);
  }

  public VectorGloPseudorangDiffDATA(int count, _GloPseudorangDiffDATA value) {
    this(SouthDecodeGNSSlibJNI.new_VectorGloPseudorangDiffDATA__SWIG_2(count, _GloPseudorangDiffDATA.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doSize(swigCPtr, this);
  }

  private void doAdd(_GloPseudorangDiffDATA x) {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doAdd__SWIG_0(swigCPtr, this, _GloPseudorangDiffDATA.getCPtr(x), x);
  }

  private void doAdd(int index, _GloPseudorangDiffDATA x) {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doAdd__SWIG_1(swigCPtr, this, index, _GloPseudorangDiffDATA.getCPtr(x), x);
  }

  private _GloPseudorangDiffDATA doRemove(int index) {
    return new _GloPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doRemove(swigCPtr, this, index), true);
  }

  private _GloPseudorangDiffDATA doGet(int index) {
    return new _GloPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doGet(swigCPtr, this, index), false);
  }

  private _GloPseudorangDiffDATA doSet(int index, _GloPseudorangDiffDATA val) {
    return new _GloPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doSet(swigCPtr, this, index, _GloPseudorangDiffDATA.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
