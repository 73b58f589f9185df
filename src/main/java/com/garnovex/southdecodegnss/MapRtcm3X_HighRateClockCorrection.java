/*
 * Presents a native int-keyed table of _Rtcm3X_HighRateClockCorrection values through the
 * java.util.Map interface. get, put and remove all find a native Iterator for the key, compare it
 * with end(), and then read, overwrite or erase through it, while entrySet walks from begin() to
 * end() building one entry per element. The nested Iterator keeps its own address and ownership
 * flag, and value wrappers are made non-owning. The map's memory is released only by delete(),
 * either called directly or reached through finalize(), and only while the ownership flag is true.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _Rtcm3X_HighRateClockCorrectionT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapRtcm3X_HighRateClockCorrection extends java.util.AbstractMap<Integer, _Rtcm3X_HighRateClockCorrection> {
  /**
   * Native map address passed into each JNI call; zero once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() frees the native map or merely forgets its address.
   */
  protected transient boolean swigCMemOwn;

  protected MapRtcm3X_HighRateClockCorrection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers need no separate null check.
   */
  protected static long getCPtr(MapRtcm3X_HighRateClockCorrection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(MapRtcm3X_HighRateClockCorrection obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Dropping the flag before delete() means the map is not freed, only detached from this
      // wrapper, and the returned address can be owned elsewhere.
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
   * Synchronized so an explicit delete and finalize cannot both free the map; the zeroed address
   * makes repeat calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapRtcm3X_HighRateClockCorrection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Comes from native code through sizeImpl instead of AbstractMap's count over entrySet.
   */
  public int size() {
    return sizeImpl();
  }

  public boolean containsKey(Object key) {
    // A key of any other type, or null, can never match an int key, so false is returned without a
    // JNI call.
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _Rtcm3X_HighRateClockCorrection get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    // Compares the found position with end(); for a map holding keys 1 and 4, get(2) sees them
    // equal and returns null.
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  /**
   * A null key fails with NullPointerException when unboxed for find.
   */
  public _Rtcm3X_HighRateClockCorrection put(Integer key, _Rtcm3X_HighRateClockCorrection value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _Rtcm3X_HighRateClockCorrection oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      // Inserts without checking for a duplicate, which is only valid because find just proved the
      // key absent.
      putUnchecked(key, value);
      return null;
    }
  }

  public _Rtcm3X_HighRateClockCorrection remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _Rtcm3X_HighRateClockCorrection oldValue = itr.getValue();
      // Erases at the position find returned, reusing the lookup instead of searching a second
      // time.
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * The returned LinkedHashSet is a snapshot in native iteration order; removing from it does not
   * touch the map, though entry setValue does. keySet, values, equals and hashCode from
   * AbstractMap all rebuild this snapshot.
   */
  public java.util.Set<Entry<Integer, _Rtcm3X_HighRateClockCorrection>> entrySet() {
    java.util.Set<Entry<Integer, _Rtcm3X_HighRateClockCorrection>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _Rtcm3X_HighRateClockCorrection>>();
    Iterator itr = begin();
    // Taken once outside the loop and compared on every pass; an empty map has begin equal to end
    // and yields an empty set.
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _Rtcm3X_HighRateClockCorrection>() {
        private Iterator iterator;

        // An anonymous class has no constructor, so init attaches the iterator and returns the
        // entry for add.
        private Entry<Integer, _Rtcm3X_HighRateClockCorrection> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _Rtcm3X_HighRateClockCorrection getValue() {
          return iterator.getValue();
        }

        public _Rtcm3X_HighRateClockCorrection setValue(_Rtcm3X_HighRateClockCorrection newValue) {
          _Rtcm3X_HighRateClockCorrection oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // Moving on creates a new iterator and leaves the old one bound to the entry just added.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapRtcm3X_HighRateClockCorrection() {
    this(SouthDecodeGNSSlibJNI.new_MapRtcm3X_HighRateClockCorrection__SWIG_0(), true);
  }

  public MapRtcm3X_HighRateClockCorrection(MapRtcm3X_HighRateClockCorrection other) {
    this(SouthDecodeGNSSlibJNI.new_MapRtcm3X_HighRateClockCorrection__SWIG_1(MapRtcm3X_HighRateClockCorrection.getCPtr(other), other), true);
  }

  /**
   * Each instance wraps one native iterator position and, as created here, owns it.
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
          SouthDecodeGNSSlibJNI.delete_MapRtcm3X_HighRateClockCorrection_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Does not check for end; the entrySet loop tests isNot(end) before every advance.
     */
    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Returned with ownership false, so discarding or deleting it leaves the native value alone.
     */
    private _Rtcm3X_HighRateClockCorrection getValue() {
      return new _Rtcm3X_HighRateClockCorrection(SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_Rtcm3X_HighRateClockCorrection newValue) {
      // Passes the new value's address, with the object itself so it stays reachable until native
      // code returns.
      SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_Iterator_setValue(swigCPtr, this, _Rtcm3X_HighRateClockCorrection.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_isEmpty(swigCPtr, this);
  }

  public void clear() {
    // Overridden because AbstractMap.clear() would clear only the detached entrySet copy.
    SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_clear(swigCPtr, this);
  }

  /**
   * Returns an iterator equal to end() when the key is absent; callers test this before reading.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_containsImpl(swigCPtr, this, key);
  }

  /**
   * Trusts its caller that the key is not yet present.
   */
  private void putUnchecked(int key, _Rtcm3X_HighRateClockCorrection value) {
    SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_putUnchecked(swigCPtr, this, key, _Rtcm3X_HighRateClockCorrection.getCPtr(value), value);
  }

  private void removeUnchecked(Iterator itr) {
    // itr must point at a real element, never at end().
    SouthDecodeGNSSlibJNI.MapRtcm3X_HighRateClockCorrection_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
