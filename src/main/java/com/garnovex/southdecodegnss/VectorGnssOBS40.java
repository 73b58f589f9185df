/*
 * Gives Java code list access to a native vector of _GnssOBS40 entries, with each List operation
 * passed to a SouthDecodeGNSSlibJNI static method along with the vector's native address. Mutating
 * methods increment modCount and then call a private do* helper; element results are rewrapped as
 * _GnssOBS40 objects whose ownership flag depends on the operation. Freeing is controlled by the
 * ownership flag and the address, which delete clears so the vector is released at most once.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _GnssOBS40.
 */
public class VectorGnssOBS40 extends AbstractList<_GnssOBS40> implements RandomAccess {
  /**
   * Native address shared by every call below; it becomes 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * Only when true does delete free the native vector; swigRelease turns it off before deleting.
   */
  protected transient boolean swigCMemOwn;

  protected VectorGnssOBS40(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorGnssOBS40 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Throws when this wrapper does not own the vector, so only an owner can hand it on; the
   * returned address is then the caller's to free.
   */
  protected static long swigRelease(VectorGnssOBS40 obj) {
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
   * Can be reached both explicitly and from finalize; zeroing the address makes the second entry a
   * no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorGnssOBS40(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * reserve is sized from the array first, e.g. 3 for three elements, before each element is
   * appended by add.
   */
  public VectorGnssOBS40(_GnssOBS40[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_GnssOBS40 element : initialElements) {
      add(element);
    }
  }

  public VectorGnssOBS40(Iterable<_GnssOBS40> initialElements) {
    this();
    for (_GnssOBS40 element : initialElements) {
      add(element);
    }
  }

  /**
   * The element wrapper does not own its native memory, so releasing it frees nothing.
   */
  public _GnssOBS40 get(int index) {
    return doGet(index);
  }

  public _GnssOBS40 set(int index, _GnssOBS40 e) {
    return doSet(index, e);
  }

  /**
   * Incrementing modCount marks a structural change that fail-fast iterators check; the method
   * always reports success.
   */
  public boolean add(_GnssOBS40 e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _GnssOBS40 e) {
    modCount++;
    doAdd(index, e);
  }

  public _GnssOBS40 remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Index range is half-open, so (0, 2) removes the first two elements.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorGnssOBS40() {
    this(SouthDecodeGNSSlibJNI.new_VectorGnssOBS40__SWIG_0(), true);
  }

  /**
   * Copies the other vector natively; passing other as well as its address keeps it from being
   * collected during the call.
   */
  public VectorGnssOBS40(VectorGnssOBS40 other) {
    this(SouthDecodeGNSSlibJNI.new_VectorGnssOBS40__SWIG_1(VectorGnssOBS40.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorGnssOBS40_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorGnssOBS40_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorGnssOBS40_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorGnssOBS40_clear(swigCPtr, this);
  }

  /**
   * Builds count copies of value natively, e.g. (4, v) gives four elements.
   */
  public VectorGnssOBS40(int count, _GnssOBS40 value) {
    this(SouthDecodeGNSSlibJNI.new_VectorGnssOBS40__SWIG_2(count, _GnssOBS40.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorGnssOBS40_doSize(swigCPtr, this);
  }

  private void doAdd(_GnssOBS40 x) {
    SouthDecodeGNSSlibJNI.VectorGnssOBS40_doAdd__SWIG_0(swigCPtr, this, _GnssOBS40.getCPtr(x), x);
  }

  private void doAdd(int index, _GnssOBS40 x) {
    SouthDecodeGNSSlibJNI.VectorGnssOBS40_doAdd__SWIG_1(swigCPtr, this, index, _GnssOBS40.getCPtr(x), x);
  }

  private _GnssOBS40 doRemove(int index) {
    return new _GnssOBS40(SouthDecodeGNSSlibJNI.VectorGnssOBS40_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Wraps the native address with ownership false, so the caller gets a view that is never freed
   * from Java.
   */
  private _GnssOBS40 doGet(int index) {
    return new _GnssOBS40(SouthDecodeGNSSlibJNI.VectorGnssOBS40_doGet(swigCPtr, this, index), false);
  }

  /**
   * The returned address is wrapped with ownership true, so that object frees it when deleted or
   * finalized.
   */
  private _GnssOBS40 doSet(int index, _GnssOBS40 val) {
    return new _GnssOBS40(SouthDecodeGNSSlibJNI.VectorGnssOBS40_doSet(swigCPtr, this, index, _GnssOBS40.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorGnssOBS40_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
