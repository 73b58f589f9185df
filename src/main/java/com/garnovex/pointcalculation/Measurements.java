/*
 * Presents a native sequence of Measurement records as a Java List<Measurement>. Elements go to
 * the native side as raw pointers taken from Measurement wrappers. Elements read back are wrapped
 * in new Measurement objects, and each operation decides whether that wrapper owns its pointer.
 * Structural changes increment modCount so AbstractList iterators detect them, and deletion
 * follows the same owned-pointer rule as Measurement.
 */
package com.garnovex.pointcalculation;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Measurements extends AbstractList<Measurement> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Measurements(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Measurements obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_Measurements(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
* Create a fully initialized Measurements from a Java array
*/
  public Measurements(Measurement[] array)
  {
    this();
    // Reserving first sizes the native storage once. A null array throws on array.length before
    // anything is added.
    reserve(array.length);
    for (Measurement element : array) {
      add(element);
    }
  }

/**
* Create a fully initialized Measurements from an Iterable Java object
*/
  public Measurements(Iterable<Measurement> iterable)
  {
    this();
    for (Measurement element : iterable) {
      add(element);
    }
  }

  /**
   * Each call returns a new wrapper, so two gets of the same index give distinct Java objects.
   * Compare their fields, not their identity.
   */
  public Measurement get(int index)
  {
    return doGet(index);
  }

  public Measurement set(int index, Measurement element)
  {
    return doSet(index, element);
  }

  public boolean add(Measurement element)
  {
    modCount++;
    doAdd(element);
    return true;
  }

  public void add(int index, Measurement element)
  {
    modCount++;
    doAdd(index, element);
  }

  public Measurement remove(int index)
  {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex)
  {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size()
  {
    return doSize();
  }

  public Measurements() {
    this(PointCalLibJNI.new_Measurements__SWIG_0(), true);
  }

  public Measurements(Measurements other) {
    this(PointCalLibJNI.new_Measurements__SWIG_1(Measurements.getCPtr(other), other), true);
  }

  public long capacity() {
    return PointCalLibJNI.Measurements_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    PointCalLibJNI.Measurements_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return PointCalLibJNI.Measurements_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PointCalLibJNI.Measurements_clear(swigCPtr, this);
  }

  public Measurements(int count, Measurement value) {
    // Passes value's pointer; a null value becomes pointer 0.
    this(PointCalLibJNI.new_Measurements__SWIG_2(count, Measurement.getCPtr(value), value), true);
  }

  private int doSize() {
    return PointCalLibJNI.Measurements_doSize(swigCPtr, this);
  }

  private void doAdd(Measurement x) {
    // getCPtr turns a null element into pointer 0 for the native call.
    PointCalLibJNI.Measurements_doAdd__SWIG_0(swigCPtr, this, Measurement.getCPtr(x), x);
  }

  private void doAdd(int index, Measurement x) {
    PointCalLibJNI.Measurements_doAdd__SWIG_1(swigCPtr, this, index, Measurement.getCPtr(x), x);
  }

  private Measurement doRemove(int index) {
    // Wrapped with ownership true, so the returned Measurement frees its native record on delete()
    // or finalization.
    return new Measurement(PointCalLibJNI.Measurements_doRemove(swigCPtr, this, index), true);
  }

  private Measurement doGet(int index) {
    // Wrapped with ownership false, so deleting the returned Measurement only clears its pointer
    // and leaves the native memory to this list.
    return new Measurement(PointCalLibJNI.Measurements_doGet(swigCPtr, this, index), false);
  }

  private Measurement doSet(int index, Measurement val) {
    // The native result comes back as an owned wrapper, the same way as from remove.
    return new Measurement(PointCalLibJNI.Measurements_doSet(swigCPtr, this, index, Measurement.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PointCalLibJNI.Measurements_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
