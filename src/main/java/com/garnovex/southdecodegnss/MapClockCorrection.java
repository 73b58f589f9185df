/*
 * Presents a native int-keyed ordered map of clock corrections as a java.util.Map. Every read and
 * write is a JNI call on the stored native address. Lookups, updates and removals all follow one
 * pattern: find an iterator for the key, compare it with a fresh end iterator, then read,
 * overwrite, insert or erase. entrySet walks from begin to end and gives each entry its own
 * iterator, so entries act on the live native map. The native map is freed once, by delete or
 * finalize, and only while this wrapper holds ownership.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _Rtcm3X_ClockCorrectionT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapClockCorrection extends java.util.AbstractMap<Integer, _Rtcm3X_ClockCorrection> {
  /**
   * Native map address; it is zero once delete has run, and later JNI calls then receive a zero
   * address.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native map; false when ownership was never given or has been
   * released.
   */
  protected transient boolean swigCMemOwn;

  protected MapClockCorrection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so JNI methods get a zero address instead of the call throwing
   * NullPointerException.
   */
  protected static long getCPtr(MapClockCorrection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to the caller. Ownership is cleared before delete runs, so delete
   * only zeroes this wrapper's pointer and does not free the map. A null argument yields 0.
   */
  protected static long swigRelease(MapClockCorrection obj) {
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
   * Idempotent: ownership is cleared before the native free and the pointer is zeroed, so a second
   * call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapClockCorrection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Overridden so the count comes from native code; AbstractMap would otherwise build the whole
   * entrySet snapshot just to count it.
   */
  public int size() {
    return sizeImpl();
  }

  /**
   * A null or non-Integer key returns false with no native call; Integer keys are unboxed and
   * tested natively instead of scanning entrySet.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _Rtcm3X_ClockCorrection get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    // find yields the end position when the key is absent, so comparing with a fresh end iterator
    // is the presence test.
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  /**
   * A null key throws NullPointerException when it is unboxed for find. Example: on a map holding
   * only key 7, put(7, v) overwrites in place and returns the previous value, while put(9, v)
   * inserts and returns null.
   */
  public _Rtcm3X_ClockCorrection put(Integer key, _Rtcm3X_ClockCorrection value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _Rtcm3X_ClockCorrection oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      // Reached only when find returned end, so the key is known to be absent.
      putUnchecked(key, value);
      return null;
    }
  }

  public _Rtcm3X_ClockCorrection remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      // The value is read before erasing, while the iterator still points at a live entry.
      _Rtcm3X_ClockCorrection oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Builds a new LinkedHashSet on each call, in native iteration order; for a std::map that is
   * ascending key order, so keys inserted as 5, 1, 3 appear as 1, 3, 5. Later inserts or removals
   * do not add to or drop from a set already returned.
   */
  public java.util.Set<Entry<Integer, _Rtcm3X_ClockCorrection>> entrySet() {
    java.util.Set<Entry<Integer, _Rtcm3X_ClockCorrection>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _Rtcm3X_ClockCorrection>>();
    Iterator itr = begin();
    // Fetched once and reused as the loop bound.
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _Rtcm3X_ClockCorrection>() {
        // Each entry keeps its own iterator, so getValue and setValue act on the native map at
        // call time rather than on a copy.
        private Iterator iterator;

        private Entry<Integer, _Rtcm3X_ClockCorrection> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _Rtcm3X_ClockCorrection getValue() {
          return iterator.getValue();
        }

        public _Rtcm3X_ClockCorrection setValue(_Rtcm3X_ClockCorrection newValue) {
          _Rtcm3X_ClockCorrection oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // getNextUnchecked returns a new Iterator instead of advancing this one, so the iterator
      // stored in the entry just added keeps its element.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapClockCorrection() {
    this(SouthDecodeGNSSlibJNI.new_MapClockCorrection__SWIG_0(), true);
  }

  /**
   * The new wrapper owns the native map created from other's address; a null other passes address
   * 0.
   */
  public MapClockCorrection(MapClockCorrection other) {
    this(SouthDecodeGNSSlibJNI.new_MapClockCorrection__SWIG_1(MapClockCorrection.getCPtr(other), other), true);
  }

  /**
   * Wraps a native iterator address; every instance made in this file owns it and frees it in
   * delete.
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
          SouthDecodeGNSSlibJNI.delete_MapClockCorrection_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapClockCorrection_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Compares positions in native code; Java identity would not work because find and end return
     * distinct wrapper objects.
     */
    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapClockCorrection_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapClockCorrection_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Wraps the element's native address with the ownership flag set to false.
     */
    private _Rtcm3X_ClockCorrection getValue() {
      return new _Rtcm3X_ClockCorrection(SouthDecodeGNSSlibJNI.MapClockCorrection_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_Rtcm3X_ClockCorrection newValue) {
      SouthDecodeGNSSlibJNI.MapClockCorrection_Iterator_setValue(swigCPtr, this, _Rtcm3X_ClockCorrection.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapClockCorrection_isEmpty(swigCPtr, this);
  }

  /**
   * Must stay native: AbstractMap.clear calls entrySet().clear(), which here would empty only the
   * snapshot set and leave the native map untouched.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapClockCorrection_clear(swigCPtr, this);
  }

  /**
   * Returns an owning iterator at the key's entry, or at end when the key is absent.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapClockCorrection_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapClockCorrection_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapClockCorrection_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapClockCorrection_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapClockCorrection_containsImpl(swigCPtr, this, key);
  }

  /**
   * put calls this only after find has returned end.
   */
  private void putUnchecked(int key, _Rtcm3X_ClockCorrection value) {
    SouthDecodeGNSSlibJNI.MapClockCorrection_putUnchecked(swigCPtr, this, key, _Rtcm3X_ClockCorrection.getCPtr(value), value);
  }

  /**
   * itr must point at an entry, not at end; remove compares with end before calling this.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapClockCorrection_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
