/*
 * Presents a native vector of _Sats records as a java.util.List. The Java object holds only a raw
 * pointer and an ownership flag, and it forwards every list operation through
 * SouthDecodeGNSSlibJNI to the native container. The public List methods delegate to private do*
 * helpers. The ones that change the size also bump modCount, so AbstractList iterators fail fast.
 * Native memory is released by delete(), called explicitly or from finalize(), and only when this
 * wrapper owns it.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorSats extends AbstractList<_Sats> implements RandomAccess {
  /**
   * Address of the native vector. It is 0 after delete(), and from then on every forwarding call
   * passes 0.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector. delete() and swigRelease() clear it, so
   * this object frees the memory at most once.
   */
  protected transient boolean swigCMemOwn;

  protected VectorSats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorSats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the pointer to a caller that takes ownership. The flag is cleared before delete(), so
   * delete() only zeroes the pointer and frees nothing. Null input yields 0, and a non-owning
   * wrapper throws.
   */
  protected static long swigRelease(VectorSats obj) {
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
   * Idempotent: the first call frees the native vector if it is owned, and every call leaves
   * swigCPtr at 0. Synchronized so an explicit call racing the finalizer cannot free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorSats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorSats(_Sats[] initialElements) {
    this();
    // The array length is known in advance, so room is reserved before the adds. The Iterable
    // constructor below cannot do this.
    reserve(initialElements.length);

    for (_Sats element : initialElements) {
      add(element);
    }
  }

  public VectorSats(Iterable<_Sats> initialElements) {
    this();
    for (_Sats element : initialElements) {
      add(element);
    }
  }

  public _Sats get(int index) {
    return doGet(index);
  }

  public _Sats set(int index, _Sats e) {
    return doSet(index, e);
  }

  public boolean add(_Sats e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _Sats e) {
    modCount++;
    doAdd(index, e);
  }

  public _Sats remove(int index) {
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

  public VectorSats() {
    this(SouthDecodeGNSSlibJNI.new_VectorSats__SWIG_0(), true);
  }

  public VectorSats(VectorSats other) {
    // The other wrapper is passed alongside its pointer so it stays reachable while the native
    // copy runs. A null other gives pointer 0.
    this(SouthDecodeGNSSlibJNI.new_VectorSats__SWIG_1(VectorSats.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorSats_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorSats_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorSats_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorSats_clear(swigCPtr, this);
  }

  public VectorSats(int count, _Sats value) {
    this(SouthDecodeGNSSlibJNI.new_VectorSats__SWIG_2(count, _Sats.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorSats_doSize(swigCPtr, this);
  }

  private void doAdd(_Sats x) {
    SouthDecodeGNSSlibJNI.VectorSats_doAdd__SWIG_0(swigCPtr, this, _Sats.getCPtr(x), x);
  }

  private void doAdd(int index, _Sats x) {
    SouthDecodeGNSSlibJNI.VectorSats_doAdd__SWIG_1(swigCPtr, this, index, _Sats.getCPtr(x), x);
  }

  private _Sats doRemove(int index) {
    return new _Sats(SouthDecodeGNSSlibJNI.VectorSats_doRemove(swigCPtr, this, index), true);
  }

  private _Sats doGet(int index) {
    // The returned wrapper is non-owning (false), so deleting it frees nothing. doRemove and doSet
    // instead return owning wrappers (true) that free their record when deleted.
    return new _Sats(SouthDecodeGNSSlibJNI.VectorSats_doGet(swigCPtr, this, index), false);
  }

  private _Sats doSet(int index, _Sats val) {
    return new _Sats(SouthDecodeGNSSlibJNI.VectorSats_doSet(swigCPtr, this, index, _Sats.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorSats_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
