/*
 * Adapts a native vector of tagNodeText to java.util.List, the type that
 * CStakePointManage.GetNodeTextList takes. Each public List method delegates to a private do*
 * method that makes one southCurveLibJNI call with the vector's handle, and elements go in as a
 * handle plus the wrapper. The list owns any vector created through a public constructor, and
 * delete() frees it once and zeroes the handle.
 */
package com.garnovex.curvelib;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorNodeText extends AbstractList<tagNodeText> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorNodeText(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null yields 0, so a null list can be passed where a handle is expected, as the copy
   * constructor does.
   */
  protected static long getCPtr(VectorNodeText obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_VectorNodeText(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorNodeText(tagNodeText[] initialElements) {
    this();
    reserve(initialElements.length);

    for (tagNodeText element : initialElements) {
      add(element);
    }
  }

  public VectorNodeText(Iterable<tagNodeText> initialElements) {
    this();
    for (tagNodeText element : initialElements) {
      add(element);
    }
  }

  public tagNodeText get(int index) {
    return doGet(index);
  }

  public tagNodeText set(int index, tagNodeText e) {
    return doSet(index, e);
  }

  public boolean add(tagNodeText e) {
    // Each size change bumps modCount so AbstractList iterators detect it; set changes no size and
    // leaves modCount alone.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, tagNodeText e) {
    modCount++;
    doAdd(index, e);
  }

  public tagNodeText remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Reached from subList(from, to).clear(), so the whole range goes in one native call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorNodeText() {
    this(southCurveLibJNI.new_VectorNodeText__SWIG_0(), true);
  }

  public VectorNodeText(VectorNodeText other) {
    this(southCurveLibJNI.new_VectorNodeText__SWIG_1(VectorNodeText.getCPtr(other), other), true);
  }

  public long capacity() {
    return southCurveLibJNI.VectorNodeText_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    southCurveLibJNI.VectorNodeText_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return southCurveLibJNI.VectorNodeText_isEmpty(swigCPtr, this);
  }

  public void clear() {
    southCurveLibJNI.VectorNodeText_clear(swigCPtr, this);
  }

  public VectorNodeText(int count, tagNodeText value) {
    this(southCurveLibJNI.new_VectorNodeText__SWIG_2(count, tagNodeText.getCPtr(value), value), true);
  }

  private int doSize() {
    return southCurveLibJNI.VectorNodeText_doSize(swigCPtr, this);
  }

  private void doAdd(tagNodeText x) {
    southCurveLibJNI.VectorNodeText_doAdd__SWIG_0(swigCPtr, this, tagNodeText.getCPtr(x), x);
  }

  private void doAdd(int index, tagNodeText x) {
    southCurveLibJNI.VectorNodeText_doAdd__SWIG_1(swigCPtr, this, index, tagNodeText.getCPtr(x), x);
  }

  /**
   * Passes true as the second tagNodeText constructor argument, which in the wrappers shown here
   * is the ownership flag; doSet does the same for the value it returns.
   */
  private tagNodeText doRemove(int index) {
    return new tagNodeText(southCurveLibJNI.VectorNodeText_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Passes false, so this wrapper is marked as not owning what it points to, unlike the wrappers
   * from doRemove and doSet.
   */
  private tagNodeText doGet(int index) {
    return new tagNodeText(southCurveLibJNI.VectorNodeText_doGet(swigCPtr, this, index), false);
  }

  private tagNodeText doSet(int index, tagNodeText val) {
    return new tagNodeText(southCurveLibJNI.VectorNodeText_doSet(swigCPtr, this, index, tagNodeText.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southCurveLibJNI.VectorNodeText_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
