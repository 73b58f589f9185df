/*
 * Exposes a native float array as a Java List<Float>, so it can be passed to the native
 * point-calculation routines and also walked with ordinary collection code. Each instance holds a
 * native pointer and a flag saying whether it owns that memory, and every list operation forwards
 * to a native call on that pointer. Structural changes bump modCount before the native call, so
 * iterators from AbstractList fail fast after such changes. Owned memory is released by delete(),
 * or by finalize() when the object is collected.
 */
package com.garnovex.pointcalculation;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FloatVector extends AbstractList<Float> implements RandomAccess {
  /**
   * Native address of the vector. It becomes 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native vector. Wrappers created around memory held
   * elsewhere pass false.
   */
  protected transient boolean swigCMemOwn;

  protected FloatVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatVector obj) {
    // A null wrapper maps to pointer 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Can be called more than once: the first call zeroes the pointer, so later calls do nothing.
   * Ownership is cleared before the native free, so the memory is released at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_FloatVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
* Create a fully initialized FloatVector from a Java array
* This method allows this:
* <code>
* FloatVector vector = new FloatVector(new float[]{1,2,3,4,5});
* </code>
*/
  public FloatVector(float[] array)
  {
    this();
    // Reserving array.length first sizes the native storage once. An empty array reserves 0 and
    // adds nothing; a null array throws on array.length.
    reserve(array.length);
    for (float element : array) {
      add(element);
    }
  }

/**
* Create a fully initialized FloatVector from an Iterable Java object
* This method allows this:
* <code>
* FloatVector vector = new FloatVector(Arrays.asList(1f, 2f, 3f, 4f, 5f));
* </code>
*/
  public FloatVector(Iterable<Float> iterable)
  {
    this();
    // There is no reserve here because an Iterable has no known size. A null element throws
    // NullPointerException when it is unboxed for doAdd.
    for (Float element : iterable) {
      add(element);
    }
  }

  public Float get(int index)
  {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount is left unchanged.
   */
  public Float set(int index, Float element)
  {
    return doSet(index, element);
  }

  public boolean add(Float element)
  {
    modCount++;
    doAdd(element);
    return true;
  }

  public void add(int index, Float element)
  {
    modCount++;
    doAdd(index, element);
  }

  public Float remove(int index)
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

  public FloatVector() {
    this(PointCalLibJNI.new_FloatVector__SWIG_0(), true);
  }

  public FloatVector(FloatVector other) {
    // The new native vector is built from other's pointer and is owned by this wrapper, whether or
    // not other owns its own.
    this(PointCalLibJNI.new_FloatVector__SWIG_1(FloatVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return PointCalLibJNI.FloatVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    PointCalLibJNI.FloatVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return PointCalLibJNI.FloatVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PointCalLibJNI.FloatVector_clear(swigCPtr, this);
  }

  public FloatVector(int count, float value) {
    this(PointCalLibJNI.new_FloatVector__SWIG_2(count, value), true);
  }

  private int doSize() {
    return PointCalLibJNI.FloatVector_doSize(swigCPtr, this);
  }

  private void doAdd(float x) {
    PointCalLibJNI.FloatVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, float x) {
    PointCalLibJNI.FloatVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private float doRemove(int index) {
    return PointCalLibJNI.FloatVector_doRemove(swigCPtr, this, index);
  }

  private float doGet(int index) {
    return PointCalLibJNI.FloatVector_doGet(swigCPtr, this, index);
  }

  private float doSet(int index, float val) {
    return PointCalLibJNI.FloatVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PointCalLibJNI.FloatVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
