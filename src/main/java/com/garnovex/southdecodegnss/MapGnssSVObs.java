/*
 * Gives Java code a java.util.Map view of a native ordered map from int keys to satellite
 * observations, with all state held on the native side. Each keyed operation calls find and
 * compares the returned iterator with a newly created end iterator; on a hit it reads, overwrites
 * or erases through that iterator, and on a miss put inserts with putUnchecked. entrySet walks
 * from begin to end, one iterator per entry. The native map is freed at most once, from delete or
 * finalize, and only if owned.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _GnssSVObsT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapGnssSVObs extends java.util.AbstractMap<Integer, _GnssSVObs> {
  /**
   * Native map address, zeroed by delete.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native map; cleared by delete and by swigRelease.
   */
  protected transient boolean swigCMemOwn;

  protected MapGnssSVObs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so JNI calls receive a zero address rather than Java throwing.
   */
  protected static long getCPtr(MapGnssSVObs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the native address and gives up ownership; the flag is cleared before delete so
   * nothing is freed. Throws if not owned.
   */
  protected static long swigRelease(MapGnssSVObs obj) {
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
   * Safe to repeat: the ownership flag and the pointer are both cleared, so later calls, including
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapGnssSVObs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Asked of native code directly instead of counting an entrySet snapshot.
   */
  public int size() {
    return sizeImpl();
  }

  /**
   * Non-Integer or null keys return false without a native call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _GnssSVObs get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    // A miss leaves find at end, detected by isNot.
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  /**
   * Existing key: the value is replaced through the iterator and the old one returned. New key:
   * inserted, and null returned. Unboxing a null key throws NullPointerException.
   */
  public _GnssSVObs put(Integer key, _GnssSVObs value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _GnssSVObs oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      // Key known absent here, since find returned end.
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * Only Integer keys are looked up; any other key returns null.
   */
  public _GnssSVObs remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      // Read first, while the iterator still points at the entry.
      _GnssSVObs oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Rebuilt on every call as a LinkedHashSet in native iteration order, which for a std::map
   * ascends by key: keys 31, 2, 17 come out as 2, 17, 31. Each entry reads and writes the native
   * map through its own iterator.
   */
  public java.util.Set<Entry<Integer, _GnssSVObs>> entrySet() {
    java.util.Set<Entry<Integer, _GnssSVObs>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _GnssSVObs>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _GnssSVObs>() {
        private Iterator iterator;

        private Entry<Integer, _GnssSVObs> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _GnssSVObs getValue() {
          return iterator.getValue();
        }

        public _GnssSVObs setValue(_GnssSVObs newValue) {
          _GnssSVObs oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // A fresh Iterator per step, so each stored entry keeps its own position.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapGnssSVObs() {
    this(SouthDecodeGNSSlibJNI.new_MapGnssSVObs__SWIG_0(), true);
  }

  /**
   * Owns the native map created from other's address; a null other passes 0.
   */
  public MapGnssSVObs(MapGnssSVObs other) {
    this(SouthDecodeGNSSlibJNI.new_MapGnssSVObs__SWIG_1(MapGnssSVObs.getCPtr(other), other), true);
  }

  /**
   * Owning wrapper over a native iterator address, freed by delete or finalize.
   */
  static protected class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SouthDecodeGNSSlibJNI.delete_MapGnssSVObs_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapGnssSVObs_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Equality of native positions; distinct Java wrappers for the same position must compare
     * equal here.
     */
    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapGnssSVObs_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapGnssSVObs_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Wraps the element's native address with the ownership flag false.
     */
    private _GnssSVObs getValue() {
      return new _GnssSVObs(SouthDecodeGNSSlibJNI.MapGnssSVObs_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_GnssSVObs newValue) {
      SouthDecodeGNSSlibJNI.MapGnssSVObs_Iterator_setValue(swigCPtr, this, _GnssSVObs.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapGnssSVObs_isEmpty(swigCPtr, this);
  }

  /**
   * Native clear; AbstractMap.clear would only empty the snapshot returned by entrySet.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapGnssSVObs_clear(swigCPtr, this);
  }

  /**
   * Iterator at the key, or at end when the key is absent.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapGnssSVObs_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapGnssSVObs_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapGnssSVObs_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapGnssSVObs_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapGnssSVObs_containsImpl(swigCPtr, this, key);
  }

  /**
   * Called by put only after find returned end.
   */
  private void putUnchecked(int key, _GnssSVObs value) {
    SouthDecodeGNSSlibJNI.MapGnssSVObs_putUnchecked(swigCPtr, this, key, _GnssSVObs.getCPtr(value), value);
  }

  /**
   * itr must not be end; remove checks before calling.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapGnssSVObs_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
