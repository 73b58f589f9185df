/*
 * Lets Java handle a native vector of _RTCM30_Message entries through the List interface, with all
 * storage kept on the native side. Every method sends the native address and this wrapper to a
 * SouthDecodeGNSSlibJNI static method; structural changes bump modCount first so AbstractList
 * iterators stay fail-fast. Results are rewrapped as _RTCM30_Message objects whose ownership flag
 * is true for remove and set results and false for get. The address and ownership flag together
 * decide when the native vector is freed, and delete clears them so freeing happens once.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of _RTCM30_Message.
 */
public class VectorRTCM30_Message extends AbstractList<_RTCM30_Message> implements RandomAccess {
  /**
   * Native vector address; later calls forward it even after delete has set it to 0.
   */
  private transient long swigCPtr;
  /**
   * When false, delete only forgets the address and leaves the vector alive.
   */
  protected transient boolean swigCMemOwn;

  protected VectorRTCM30_Message(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null-safe accessor: a missing vector becomes address 0 for native calls.
   */
  protected static long getCPtr(VectorRTCM30_Message obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Refuses with a RuntimeException when this wrapper is not the owner; otherwise it gives up
   * ownership and returns the address.
   */
  protected static long swigRelease(VectorRTCM30_Message obj) {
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
   * Synchronized so concurrent delete and finalize cannot both free the vector.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorRTCM30_Message(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserving first, e.g. 6 for six messages, lets the appends that follow fill already-requested
   * capacity.
   */
  public VectorRTCM30_Message(_RTCM30_Message[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_RTCM30_Message element : initialElements) {
      add(element);
    }
  }

  /**
   * Each message is appended in iteration order; a failing add leaves the earlier ones in place.
   */
  public VectorRTCM30_Message(Iterable<_RTCM30_Message> initialElements) {
    this();
    for (_RTCM30_Message element : initialElements) {
      add(element);
    }
  }

  /**
   * The wrapper from get never frees native memory itself.
   */
  public _RTCM30_Message get(int index) {
    return doGet(index);
  }

  public _RTCM30_Message set(int index, _RTCM30_Message e) {
    return doSet(index, e);
  }

  /**
   * modCount increments before the native append so iterators fail fast; returns true
   * unconditionally.
   */
  public boolean add(_RTCM30_Message e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, _RTCM30_Message e) {
    modCount++;
    doAdd(index, e);
  }

  public _RTCM30_Message remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Half-open bounds: (0, 3) removes the first three messages.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorRTCM30_Message() {
    this(SouthDecodeGNSSlibJNI.new_VectorRTCM30_Message__SWIG_0(), true);
  }

  /**
   * Copies other natively; a null other sends address 0.
   */
  public VectorRTCM30_Message(VectorRTCM30_Message other) {
    this(SouthDecodeGNSSlibJNI.new_VectorRTCM30_Message__SWIG_1(VectorRTCM30_Message.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorRTCM30_Message_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorRTCM30_Message_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorRTCM30_Message_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorRTCM30_Message_clear(swigCPtr, this);
  }

  /**
   * Builds count copies of value; value is passed as an object to keep it reachable during the
   * call.
   */
  public VectorRTCM30_Message(int count, _RTCM30_Message value) {
    this(SouthDecodeGNSSlibJNI.new_VectorRTCM30_Message__SWIG_2(count, _RTCM30_Message.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorRTCM30_Message_doSize(swigCPtr, this);
  }

  private void doAdd(_RTCM30_Message x) {
    SouthDecodeGNSSlibJNI.VectorRTCM30_Message_doAdd__SWIG_0(swigCPtr, this, _RTCM30_Message.getCPtr(x), x);
  }

  private void doAdd(int index, _RTCM30_Message x) {
    SouthDecodeGNSSlibJNI.VectorRTCM30_Message_doAdd__SWIG_1(swigCPtr, this, index, _RTCM30_Message.getCPtr(x), x);
  }

  private _RTCM30_Message doRemove(int index) {
    return new _RTCM30_Message(SouthDecodeGNSSlibJNI.VectorRTCM30_Message_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Non-owning wrapper: the vector's owner frees this memory, not this object.
   */
  private _RTCM30_Message doGet(int index) {
    return new _RTCM30_Message(SouthDecodeGNSSlibJNI.VectorRTCM30_Message_doGet(swigCPtr, this, index), false);
  }

  /**
   * Owning wrapper around the address native doSet returns.
   */
  private _RTCM30_Message doSet(int index, _RTCM30_Message val) {
    return new _RTCM30_Message(SouthDecodeGNSSlibJNI.VectorRTCM30_Message_doSet(swigCPtr, this, index, _RTCM30_Message.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorRTCM30_Message_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
