/*
 * Exposes a native list of ViewMessage entries through the java.util List interface, backing size,
 * get, set, add and remove with PointCalLibJNI calls on this list's handle. Structural changes
 * bump modCount before the native call, so AbstractList iterators fail fast if the list changes
 * while it is being iterated. Lists created by the public constructors own their native storage.
 * delete() frees it once, and finalize calls delete so an unreferenced list is released when it is
 * collected.
 */
package com.garnovex.pointcalculation;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ViewMessages extends AbstractList<ViewMessage> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ViewMessages(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ViewMessages obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_ViewMessages(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ViewMessages(ViewMessage[] initialElements) {
    this();
    // The array's length is known up front, so capacity is reserved once before the adds; each
    // element then goes through add, which increments modCount.
    reserve(initialElements.length);

    for (ViewMessage element : initialElements) {
      add(element);
    }
  }

  public ViewMessages(Iterable<ViewMessage> initialElements) {
    this();
    for (ViewMessage element : initialElements) {
      add(element);
    }
  }

  public ViewMessage get(int index)
  {
    return doGet(index);
  }

  public ViewMessage set(int index, ViewMessage e) {
    return doSet(index, e);
  }

  public boolean add(ViewMessage e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ViewMessage e) {
    modCount++;
    doAdd(index, e);
  }

  public ViewMessage remove(int index) {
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

  public ViewMessages() {
    this(PointCalLibJNI.new_ViewMessages__SWIG_0(), true);
  }

  public ViewMessages(ViewMessages other) {
    // Builds a new owned native list from the other list's handle; a null argument passes handle 0
    // to the native constructor.
    this(PointCalLibJNI.new_ViewMessages__SWIG_1(ViewMessages.getCPtr(other), other), true);
  }

  public long capacity() {
    return PointCalLibJNI.ViewMessages_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    PointCalLibJNI.ViewMessages_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return PointCalLibJNI.ViewMessages_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PointCalLibJNI.ViewMessages_clear(swigCPtr, this);
  }

  public ViewMessages(int count, ViewMessage value) {
    this(PointCalLibJNI.new_ViewMessages__SWIG_2(count, ViewMessage.getCPtr(value), value), true);
  }

  private int doSize() {
    return PointCalLibJNI.ViewMessages_doSize(swigCPtr, this);
  }

  private void doAdd(ViewMessage x) {
    PointCalLibJNI.ViewMessages_doAdd__SWIG_0(swigCPtr, this, ViewMessage.getCPtr(x), x);
  }

  private void doAdd(int index, ViewMessage x) {
    PointCalLibJNI.ViewMessages_doAdd__SWIG_1(swigCPtr, this, index, ViewMessage.getCPtr(x), x);
  }

  private ViewMessage doRemove(int index) {
    return new ViewMessage(PointCalLibJNI.ViewMessages_doRemove(swigCPtr, this, index), true);
  }

  private ViewMessage doGet(int index) {
    // get returns a non-owning wrapper over the element inside the list, whereas doRemove and
    // doSet return owning wrappers for the value taken out or replaced.
    return new ViewMessage(PointCalLibJNI.ViewMessages_doGet(swigCPtr, this, index), false);
  }

  private ViewMessage doSet(int index, ViewMessage val) {
    return new ViewMessage(PointCalLibJNI.ViewMessages_doSet(swigCPtr, this, index, ViewMessage.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PointCalLibJNI.ViewMessages_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
