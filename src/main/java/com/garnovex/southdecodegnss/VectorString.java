/*
 * Uses the same list-over-native-vector arrangement as the _Sats list, but for strings. Elements
 * cross JNI as Java String values, so get, set and remove return plain Strings with no native
 * ownership to track. The wrapper keeps a pointer and an ownership flag and forwards each List
 * call through SouthDecodeGNSSlibJNI via a private do* helper. It frees the native vector in
 * delete(), which is called explicitly or from finalize().
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorString extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership without freeing: the flag is cleared first, so delete() only zeroes the
   * pointer. The raw address is returned to the new owner. A wrapper that never owned its vector
   * throws.
   */
  protected static long swigRelease(VectorString obj) {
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
   * Frees the native vector only when owned, then zeroes the pointer. Repeated calls, or a call
   * after swigRelease(), therefore do nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorString(String[] initialElements) {
    this();
    // Reserves the array's length up front, because the count is known before any element is
    // added.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  public VectorString(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    // Only add, remove and removeRange raise modCount, which lets AbstractList iterators and
    // subLists notice size changes. set leaves it alone.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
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

  public VectorString() {
    this(SouthDecodeGNSSlibJNI.new_VectorString__SWIG_0(), true);
  }

  public VectorString(VectorString other) {
    // The source wrapper is passed with its pointer so it stays reachable during the native copy.
    // A null source yields pointer 0.
    this(SouthDecodeGNSSlibJNI.new_VectorString__SWIG_1(VectorString.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorString_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorString_reserve(swigCPtr, this, n);
  }

  /**
   * Queries the native side directly rather than comparing size() with 0.
   */
  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorString_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorString_clear(swigCPtr, this);
  }

  /**
   * Builds a vector holding count elements equal to value.
   */
  public VectorString(int count, String value) {
    this(SouthDecodeGNSSlibJNI.new_VectorString__SWIG_2(count, value), true);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorString_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    SouthDecodeGNSSlibJNI.VectorString_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    SouthDecodeGNSSlibJNI.VectorString_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return SouthDecodeGNSSlibJNI.VectorString_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return SouthDecodeGNSSlibJNI.VectorString_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return SouthDecodeGNSSlibJNI.VectorString_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorString_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
