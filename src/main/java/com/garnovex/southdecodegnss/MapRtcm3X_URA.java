/*
 * Exposes a native key-sorted map from int keys to _Rtcm3X_URA records as a java.util.Map, sending
 * every read and write through SouthDecodeGNSSlibJNI with the stored native address. Lookups,
 * updates and removals all call find and compare the result with end(), using short-lived native
 * iterator wrappers. entrySet walks from begin() to end() to build a snapshot of entries that
 * still write through to the native map. swigCMemOwn records who owns the native map, and only
 * delete, finalize and swigRelease give that ownership up.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _Rtcm3X_URAT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapRtcm3X_URA extends java.util.AbstractMap<Integer, _Rtcm3X_URA> {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native map; it is cleared before freeing so repeated delete calls
   * free it at most once.
   */
  protected transient boolean swigCMemOwn;

  protected MapRtcm3X_URA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapRtcm3X_URA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native map to another owner: throws when this wrapper does not own it, clears the
   * flag first so delete only zeroes the address without freeing, and returns the address; a null
   * argument yields 0.
   */
  protected static long swigRelease(MapRtcm3X_URA obj) {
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
   * Idempotent: after the first call swigCPtr is 0, so later calls, including the one from
   * finalize, do nothing; a non-owning wrapper only forgets the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapRtcm3X_URA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  /**
   * find yields end() when the key is absent, so the isNot test separates a hit from a miss; on a
   * hit the returned object is a non-owning view of the map's stored value.
   */
  public _Rtcm3X_URA get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  /**
   * Replaces in place when the key exists and returns the wrapper fetched before setValue;
   * otherwise it inserts, so put(5, v) on a map without key 5 calls putUnchecked and returns null.
   * A null key throws NullPointerException when unboxed for find.
   */
  public _Rtcm3X_URA put(Integer key, _Rtcm3X_URA value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _Rtcm3X_URA oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  public _Rtcm3X_URA remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _Rtcm3X_URA oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Builds an eager snapshot in a LinkedHashSet that keeps the begin-to-end order, so removing
   * from the set leaves the map unchanged, while each entry's setValue writes through its own
   * iterator; AbstractMap's keySet, values, equals and hashCode rely on this set.
   */
  public java.util.Set<Entry<Integer, _Rtcm3X_URA>> entrySet() {
    java.util.Set<Entry<Integer, _Rtcm3X_URA>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _Rtcm3X_URA>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _Rtcm3X_URA>() {
        private Iterator iterator;

        private Entry<Integer, _Rtcm3X_URA> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _Rtcm3X_URA getValue() {
          return iterator.getValue();
        }

        public _Rtcm3X_URA setValue(_Rtcm3X_URA newValue) {
          _Rtcm3X_URA oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapRtcm3X_URA() {
    this(SouthDecodeGNSSlibJNI.new_MapRtcm3X_URA__SWIG_0(), true);
  }

  public MapRtcm3X_URA(MapRtcm3X_URA other) {
    this(SouthDecodeGNSSlibJNI.new_MapRtcm3X_URA__SWIG_1(MapRtcm3X_URA.getCPtr(other), other), true);
  }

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
          SouthDecodeGNSSlibJNI.delete_MapRtcm3X_URA_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_URA_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapRtcm3X_URA_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapRtcm3X_URA_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Returns a non-owning view, so deleting it never frees the stored value.
     */
    private _Rtcm3X_URA getValue() {
      return new _Rtcm3X_URA(SouthDecodeGNSSlibJNI.MapRtcm3X_URA_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_Rtcm3X_URA newValue) {
      SouthDecodeGNSSlibJNI.MapRtcm3X_URA_Iterator_setValue(swigCPtr, this, _Rtcm3X_URA.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_URA_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.MapRtcm3X_URA_clear(swigCPtr, this);
  }

  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_URA_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_URA_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_URA_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_URA_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_URA_containsImpl(swigCPtr, this, key);
  }

  /**
   * Inserts without checking for an existing key; put calls it only after find has returned end().
   */
  private void putUnchecked(int key, _Rtcm3X_URA value) {
    SouthDecodeGNSSlibJNI.MapRtcm3X_URA_putUnchecked(swigCPtr, this, key, _Rtcm3X_URA.getCPtr(value), value);
  }

  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapRtcm3X_URA_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
