/*
 * Presents a native list of PreCheck residual entries as a java.util List, so standard list code,
 * iteration and the AbstractList helpers work on it. The public List methods bump modCount and
 * then delegate to private do* methods, which call PointCalLibJNI with this list's handle. Lists
 * made by the public constructors own their native storage, and delete() or finalize frees it
 * once.
 */
package com.garnovex.pointcalculation;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * 保存检核点的检核残差
 */
public class PreChecks extends AbstractList<PreCheck> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PreChecks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PreChecks obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_PreChecks(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PreChecks(PreCheck[] initialElements) {
    this();
    // Reserving the array length first lets the native list grow once instead of on each add; the
    // Iterable constructor cannot know the count and skips this step.
    reserve(initialElements.length);

    for (PreCheck element : initialElements) {
      add(element);
    }
  }

  public PreChecks(Iterable<PreCheck> initialElements) {
    this();
    for (PreCheck element : initialElements) {
      add(element);
    }
  }

  public PreCheck get(int index)
  {
    return doGet(index);
  }

  public PreCheck set(int index, PreCheck e) {
    return doSet(index, e);
  }

  public boolean add(PreCheck e) {
    // AbstractList iterators compare modCount to detect changes made during iteration, so each
    // structural change increments it; set leaves modCount alone because replacing an element is
    // not a structural change.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PreCheck e) {
    modCount++;
    doAdd(index, e);
  }

  public PreCheck remove(int index) {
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

  public PreChecks() {
    this(PointCalLibJNI.new_PreChecks__SWIG_0(), true);
  }

  public PreChecks(PreChecks other) {
    this(PointCalLibJNI.new_PreChecks__SWIG_1(PreChecks.getCPtr(other), other), true);
  }

  public long capacity() {
    return PointCalLibJNI.PreChecks_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    PointCalLibJNI.PreChecks_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return PointCalLibJNI.PreChecks_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PointCalLibJNI.PreChecks_clear(swigCPtr, this);
  }

  public PreChecks(int count, PreCheck value) {
    this(PointCalLibJNI.new_PreChecks__SWIG_2(count, PreCheck.getCPtr(value), value), true);
  }

  private int doSize() {
    return PointCalLibJNI.PreChecks_doSize(swigCPtr, this);
  }

  private void doAdd(PreCheck x) {
    PointCalLibJNI.PreChecks_doAdd__SWIG_0(swigCPtr, this, PreCheck.getCPtr(x), x);
  }

  private void doAdd(int index, PreCheck x) {
    PointCalLibJNI.PreChecks_doAdd__SWIG_1(swigCPtr, this, index, PreCheck.getCPtr(x), x);
  }

  private PreCheck doRemove(int index) {
    // The removed element comes back as an owning wrapper, so that wrapper frees it. This differs
    // from get, which returns a non-owning view.
    return new PreCheck(PointCalLibJNI.PreChecks_doRemove(swigCPtr, this, index), true);
  }

  private PreCheck doGet(int index) {
    return new PreCheck(PointCalLibJNI.PreChecks_doGet(swigCPtr, this, index), false);
  }

  private PreCheck doSet(int index, PreCheck val) {
    // The value that was replaced is returned as an owning wrapper.
    return new PreCheck(PointCalLibJNI.PreChecks_doSet(swigCPtr, this, index, PreCheck.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PointCalLibJNI.PreChecks_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
