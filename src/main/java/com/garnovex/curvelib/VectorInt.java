/*
 * Presents a native vector of ints as a java.util.List<Integer>, so it works with the collection
 * framework. The public List methods box or unbox values and delegate to private do* methods, each
 * of which makes one call to southCurveLibJNI with the handle. Ownership and delete() follow the
 * other wrappers: the vector is freed only when owned, and the handle is zeroed afterwards.
 */
package com.garnovex.curvelib;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorInt extends AbstractList<Integer> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_VectorInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the full length first, then appends in order; a null array throws
   * NullPointerException at initialElements.length.
   */
  public VectorInt(int[] initialElements) {
    this();
    reserve(initialElements.length);

    for (int element : initialElements) {
      add(element);
    }
  }

  public VectorInt(Iterable<Integer> initialElements) {
    this();
    // Each element is unboxed to int, so a null element throws NullPointerException partway
    // through, leaving the earlier elements added.
    for (int element : initialElements) {
      add(element);
    }
  }

  public Integer get(int index) {
    return doGet(index);
  }

  public Integer set(int index, Integer e) {
    return doSet(index, e);
  }

  public boolean add(Integer e) {
    // Bumping modCount lets AbstractList iterators fail fast when the size changes under them; set
    // changes no size and leaves modCount alone.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  public Integer remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * subList(from, to).clear() routes here, so the range is removed in one native call rather than
   * one call per element.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorInt() {
    this(southCurveLibJNI.new_VectorInt__SWIG_0(), true);
  }

  public VectorInt(VectorInt other) {
    this(southCurveLibJNI.new_VectorInt__SWIG_1(VectorInt.getCPtr(other), other), true);
  }

  public long capacity() {
    return southCurveLibJNI.VectorInt_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    southCurveLibJNI.VectorInt_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return southCurveLibJNI.VectorInt_isEmpty(swigCPtr, this);
  }

  public void clear() {
    southCurveLibJNI.VectorInt_clear(swigCPtr, this);
  }

  public VectorInt(int count, int value) {
    this(southCurveLibJNI.new_VectorInt__SWIG_2(count, value), true);
  }

  private int doSize() {
    return southCurveLibJNI.VectorInt_doSize(swigCPtr, this);
  }

  private void doAdd(int x) {
    southCurveLibJNI.VectorInt_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, int x) {
    southCurveLibJNI.VectorInt_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private int doRemove(int index) {
    return southCurveLibJNI.VectorInt_doRemove(swigCPtr, this, index);
  }

  private int doGet(int index) {
    return southCurveLibJNI.VectorInt_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int val) {
    return southCurveLibJNI.VectorInt_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southCurveLibJNI.VectorInt_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
