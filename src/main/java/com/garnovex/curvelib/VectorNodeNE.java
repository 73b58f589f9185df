/*
 * Presents a native vector of tagNodeNE as a java.util.List, with the same add, remove, size and
 * capacity flow as VectorInt, but each element is passed as its handle plus the wrapper itself.
 * Reads and writes go through private do* methods, each of which calls southCurveLibJNI once. The
 * list owns its native vector when a public constructor builds it, and frees it in delete().
 */
package com.garnovex.curvelib;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorNodeNE extends AbstractList<tagNodeNE> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorNodeNE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorNodeNE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_VectorNodeNE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorNodeNE(tagNodeNE[] initialElements) {
    this();
    reserve(initialElements.length);

    for (tagNodeNE element : initialElements) {
      add(element);
    }
  }

  public VectorNodeNE(Iterable<tagNodeNE> initialElements) {
    this();
    for (tagNodeNE element : initialElements) {
      add(element);
    }
  }

  public tagNodeNE get(int index) {
    return doGet(index);
  }

  public tagNodeNE set(int index, tagNodeNE e) {
    return doSet(index, e);
  }

  public boolean add(tagNodeNE e) {
    // modCount rises on each size change, so iterators from AbstractList throw
    // ConcurrentModificationException if the list grows or shrinks during iteration.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, tagNodeNE e) {
    modCount++;
    doAdd(index, e);
  }

  public tagNodeNE remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * subList(from, to).clear() routes here, removing the range in one native call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorNodeNE() {
    this(southCurveLibJNI.new_VectorNodeNE__SWIG_0(), true);
  }

  public VectorNodeNE(VectorNodeNE other) {
    // Builds a new owned vector from the handle of other; a null other passes handle 0 through
    // getCPtr.
    this(southCurveLibJNI.new_VectorNodeNE__SWIG_1(VectorNodeNE.getCPtr(other), other), true);
  }

  public long capacity() {
    return southCurveLibJNI.VectorNodeNE_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    southCurveLibJNI.VectorNodeNE_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return southCurveLibJNI.VectorNodeNE_isEmpty(swigCPtr, this);
  }

  public void clear() {
    southCurveLibJNI.VectorNodeNE_clear(swigCPtr, this);
  }

  public VectorNodeNE(int count, tagNodeNE value) {
    this(southCurveLibJNI.new_VectorNodeNE__SWIG_2(count, tagNodeNE.getCPtr(value), value), true);
  }

  private int doSize() {
    return southCurveLibJNI.VectorNodeNE_doSize(swigCPtr, this);
  }

  private void doAdd(tagNodeNE x) {
    southCurveLibJNI.VectorNodeNE_doAdd__SWIG_0(swigCPtr, this, tagNodeNE.getCPtr(x), x);
  }

  private void doAdd(int index, tagNodeNE x) {
    southCurveLibJNI.VectorNodeNE_doAdd__SWIG_1(swigCPtr, this, index, tagNodeNE.getCPtr(x), x);
  }

  /**
   * doRemove and doSet pass true, and doGet passes false, as the second argument to the tagNodeNE
   * constructor; in the wrappers shown here that argument becomes swigCMemOwn, the flag delete()
   * checks before freeing.
   */
  private tagNodeNE doRemove(int index) {
    return new tagNodeNE(southCurveLibJNI.VectorNodeNE_doRemove(swigCPtr, this, index), true);
  }

  private tagNodeNE doGet(int index) {
    return new tagNodeNE(southCurveLibJNI.VectorNodeNE_doGet(swigCPtr, this, index), false);
  }

  private tagNodeNE doSet(int index, tagNodeNE val) {
    return new tagNodeNE(southCurveLibJNI.VectorNodeNE_doSet(swigCPtr, this, index, tagNodeNE.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southCurveLibJNI.VectorNodeNE_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
