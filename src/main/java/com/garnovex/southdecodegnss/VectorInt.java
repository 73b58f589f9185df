/*
 * Makes a native vector of int values usable as a List<Integer>, passing every operation through
 * SouthDecodeGNSSlibJNI with the stored address. Unlike the struct vectors, values cross as plain
 * ints, so get returns a boxed copy and never a view into native memory. Public methods box and
 * unbox around private do* helpers, and structural changes raise modCount first. The address and
 * ownership flag govern freeing, with delete clearing the address so it runs at most once.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;
/**
 * A Java List over a native vector of int.
 */
public class VectorInt extends AbstractList<Integer> implements RandomAccess {
  /**
   * Address handed to every native call; set to 0 by delete.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the vector; cleared by swigRelease before it deletes.
   */
  protected transient boolean swigCMemOwn;

  protected VectorInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Returns the address for a new owner; throws when this wrapper does not own it, and returns 0
   * for null.
   */
  protected static long swigRelease(VectorInt obj) {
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
   * Repeat calls, including from finalize, do nothing once the address is 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each int is boxed for add and unboxed again for the native call; e.g. {7, 9} reserves 2 then
   * appends 7 and 9.
   */
  public VectorInt(int[] initialElements) {
    this();
    reserve(initialElements.length);

    for (int element : initialElements) {
      add(element);
    }
  }
  /**
   * Unboxing in the loop means a null element throws NullPointerException after earlier elements
   * were already appended.
   */
  public VectorInt(Iterable<Integer> initialElements) {
    this();
    for (int element : initialElements) {
      add(element);
    }
  }

  public Integer get(int index) {
    return doGet(index);
  }

  /**
   * The Integer is unboxed, so null throws NullPointerException; the old int comes back as a boxed
   * copy.
   */
  public Integer set(int index, Integer e) {
    return doSet(index, e);
  }

  public boolean add(Integer e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * With an int argument this always removes by position; remove(Integer.valueOf(x)) resolves to
   * the inherited remove-by-value instead.
   */
  public Integer remove(int index) {
    modCount++;
    return doRemove(index);
  }
  /**
   * Half-open range, so (2, 4) removes indices 2 and 3.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorInt() {
    this(SouthDecodeGNSSlibJNI.new_VectorInt__SWIG_0(), true);
  }

  public VectorInt(VectorInt other) {
    this(SouthDecodeGNSSlibJNI.new_VectorInt__SWIG_1(VectorInt.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorInt_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorInt_reserve(swigCPtr, this, n);
  }
  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorInt_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorInt_clear(swigCPtr, this);
  }

  /**
   * Fills the new vector natively with count copies of value, e.g. (3, 0) gives three zeros.
   */
  public VectorInt(int count, int value) {
    this(SouthDecodeGNSSlibJNI.new_VectorInt__SWIG_2(count, value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorInt_doSize(swigCPtr, this);
  }

  private void doAdd(int x) {
    SouthDecodeGNSSlibJNI.VectorInt_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, int x) {
    SouthDecodeGNSSlibJNI.VectorInt_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private int doRemove(int index) {
    return SouthDecodeGNSSlibJNI.VectorInt_doRemove(swigCPtr, this, index);
  }

  /**
   * A plain int copy comes back, so later changes to the vector do not affect earlier results.
   */
  private int doGet(int index) {
    return SouthDecodeGNSSlibJNI.VectorInt_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int val) {
    return SouthDecodeGNSSlibJNI.VectorInt_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorInt_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
