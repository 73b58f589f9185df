/*
 * Gives Java callers Map access to a native int-keyed table of _Rtcm3X_PhaseBias entries. get, put
 * and remove share one sequence: find a native Iterator for the key, test it against a fresh end()
 * iterator, then act through it. The nested Iterator carries its own native address and ownership
 * flag, while value wrappers are always created non-owning. Memory is released only through
 * delete(), which frees the native map once and only when this wrapper owns it.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _Rtcm3X_PhaseBiasT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapRtcm3XPhaseBias extends java.util.AbstractMap<Integer, _Rtcm3X_PhaseBias> {
  /**
   * Native address handed to every JNI call; it becomes 0 after delete().
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Pass cMemoryOwn false when another owner will free the map, so delete() only drops the
   * address.
   */
  protected MapRtcm3XPhaseBias(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapRtcm3XPhaseBias obj) {
    // A null wrapper yields address 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(MapRtcm3XPhaseBias obj) {
    long ptr = 0;
    if (obj != null) {
      // A non-owning wrapper cannot give away memory it never held, so it throws.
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapRtcm3XPhaseBias(swigCPtr);
      }
      // Zeroed even when not owned, so a deleted wrapper no longer reaches the map.
      swigCPtr = 0;
    }
  }

  /**
   * Read natively through sizeImpl rather than by counting entrySet as AbstractMap would.
   */
  public int size() {
    return sizeImpl();
  }

  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _Rtcm3X_PhaseBias get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  public _Rtcm3X_PhaseBias put(Integer key, _Rtcm3X_PhaseBias value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _Rtcm3X_PhaseBias oldValue = itr.getValue();
      // Overwrites through the found iterator, so no new entry is inserted and the size stays the
      // same.
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  public _Rtcm3X_PhaseBias remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    // One find serves both reading the old value and erasing; a missing key returns null and
    // leaves the map untouched.
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _Rtcm3X_PhaseBias oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  public java.util.Set<Entry<Integer, _Rtcm3X_PhaseBias>> entrySet() {
    java.util.Set<Entry<Integer, _Rtcm3X_PhaseBias>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _Rtcm3X_PhaseBias>>();
    Iterator itr = begin();
    // The end iterator is fetched once and reused as the loop bound; on an empty map begin already
    // equals end, giving an empty set.
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _Rtcm3X_PhaseBias>() {
        private Iterator iterator;

        // Anonymous classes cannot declare constructors, so init stores the iterator and returns
        // this for add.
        private Entry<Integer, _Rtcm3X_PhaseBias> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        // Key and value are fetched through JNI on every call rather than stored in the entry.
        public Integer getKey() {
          return iterator.getKey();
        }

        public _Rtcm3X_PhaseBias getValue() {
          return iterator.getValue();
        }

        public _Rtcm3X_PhaseBias setValue(_Rtcm3X_PhaseBias newValue) {
          _Rtcm3X_PhaseBias oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapRtcm3XPhaseBias() {
    this(SouthDecodeGNSSlibJNI.new_MapRtcm3XPhaseBias__SWIG_0(), true);
  }

  public MapRtcm3XPhaseBias(MapRtcm3XPhaseBias other) {
    this(SouthDecodeGNSSlibJNI.new_MapRtcm3XPhaseBias__SWIG_1(MapRtcm3XPhaseBias.getCPtr(other), other), true);
  }

  /**
   * Every instance built in this file owns its native iterator, so each one is freed on delete or
   * finalization.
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
          SouthDecodeGNSSlibJNI.delete_MapRtcm3XPhaseBias_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * No end check happens here; callers test isNot(end) before advancing, as entrySet does.
     */
    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_Iterator_getKey(swigCPtr, this);
    }

    private _Rtcm3X_PhaseBias getValue() {
      return new _Rtcm3X_PhaseBias(SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_Rtcm3X_PhaseBias newValue) {
      // The value object travels with its address, which keeps it reachable until the call
      // returns.
      SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_Iterator_setValue(swigCPtr, this, _Rtcm3X_PhaseBias.getCPtr(newValue), newValue);
    }
  }

  /**
   * Answered by native code instead of through size().
   */
  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_clear(swigCPtr, this);
  }

  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_containsImpl(swigCPtr, this, key);
  }

  /**
   * No duplicate check; put calls it only when find found no entry.
   */
  private void putUnchecked(int key, _Rtcm3X_PhaseBias value) {
    SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_putUnchecked(swigCPtr, this, key, _Rtcm3X_PhaseBias.getCPtr(value), value);
  }

  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapRtcm3XPhaseBias_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
