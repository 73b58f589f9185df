/*
 * Lets Java treat a native int-keyed table of _Rtcm3X_OrbitClock values as a java.util.Map.
 * Lookups, overwrites and removals locate a native Iterator with find, compare it with end(), then
 * act through that iterator. Iterators and values are separate JNI wrappers with their own
 * addresses: iterators own theirs, values never do. Native memory is freed once, by delete() or
 * finalize(), and only when the ownership flag is set.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _Rtcm3X_OrbitClockT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapRtcm3X_OrbitClock extends java.util.AbstractMap<Integer, _Rtcm3X_OrbitClock> {
  /**
   * Native address used by every JNI call; delete() sets it to 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete() later frees the map or only drops the address.
   */
  protected MapRtcm3X_OrbitClock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapRtcm3X_OrbitClock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(MapRtcm3X_OrbitClock obj) {
    long ptr = 0;
    if (obj != null) {
      // Throws for a wrapper that does not own its map, since there is nothing it can hand over.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first makes delete() skip the native free, so the returned address
      // remains valid for its new owner.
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
   * Repeated calls do nothing once the address is 0; the lock keeps an explicit call and finalize
   * from both freeing the map.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapRtcm3X_OrbitClock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  public boolean containsKey(Object key) {
    // Non-Integer keys, null among them, cannot be stored, so the answer is false without a JNI
    // call.
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _Rtcm3X_OrbitClock get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      // The value wrapper does not own its native object, so letting it go never frees map memory.
      return itr.getValue();
    }
    return null;
  }

  public _Rtcm3X_OrbitClock put(Integer key, _Rtcm3X_OrbitClock value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _Rtcm3X_OrbitClock oldValue = itr.getValue();
      // The existing entry is overwritten through its iterator after its old value is fetched, so
      // the map's size is unchanged.
      itr.setValue(value);
      return oldValue;
    } else {
      // Inserts without a duplicate check; find has just shown the key is absent.
      putUnchecked(key, value);
      return null;
    }
  }

  public _Rtcm3X_OrbitClock remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _Rtcm3X_OrbitClock oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Returns a fresh, detached LinkedHashSet in native iteration order; set changes leave the map
   * alone, but entry setValue writes through. AbstractMap routes keySet, values, equals and
   * hashCode through here.
   */
  public java.util.Set<Entry<Integer, _Rtcm3X_OrbitClock>> entrySet() {
    java.util.Set<Entry<Integer, _Rtcm3X_OrbitClock>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _Rtcm3X_OrbitClock>>();
    Iterator itr = begin();
    // Computed once as the loop bound; on an empty map begin already equals end and the set stays
    // empty.
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _Rtcm3X_OrbitClock>() {
        private Iterator iterator;

        private Entry<Integer, _Rtcm3X_OrbitClock> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        // Reads the key through JNI on every call and autoboxes the int.
        public Integer getKey() {
          return iterator.getKey();
        }

        public _Rtcm3X_OrbitClock getValue() {
          return iterator.getValue();
        }

        public _Rtcm3X_OrbitClock setValue(_Rtcm3X_OrbitClock newValue) {
          _Rtcm3X_OrbitClock oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // A new iterator is made for the next element; with keys 2, 5 and 9 the loop adds three
      // entries before reaching end.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapRtcm3X_OrbitClock() {
    this(SouthDecodeGNSSlibJNI.new_MapRtcm3X_OrbitClock__SWIG_0(), true);
  }

  /**
   * Builds a new owned native map from other's address, passing other along so it stays reachable
   * during the call.
   */
  public MapRtcm3X_OrbitClock(MapRtcm3X_OrbitClock other) {
    this(SouthDecodeGNSSlibJNI.new_MapRtcm3X_OrbitClock__SWIG_1(MapRtcm3X_OrbitClock.getCPtr(other), other), true);
  }

  /**
   * Wraps one native iterator; every instance created in this class owns it and frees it on delete
   * or finalization.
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
          SouthDecodeGNSSlibJNI.delete_MapRtcm3X_OrbitClock_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Unchecked: there is no end test here, so callers must check isNot(end) first.
     */
    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Created with ownership false, so the value wrapper never frees native memory.
     */
    private _Rtcm3X_OrbitClock getValue() {
      return new _Rtcm3X_OrbitClock(SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_Rtcm3X_OrbitClock newValue) {
      SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_Iterator_setValue(swigCPtr, this, _Rtcm3X_OrbitClock.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_isEmpty(swigCPtr, this);
  }

  /**
   * Cleared natively, because AbstractMap.clear() would act only on the detached entrySet copy.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_clear(swigCPtr, this);
  }

  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_begin(swigCPtr, this), true);
  }

  /**
   * Each call wraps a new owning iterator rather than reusing one.
   */
  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(int key, _Rtcm3X_OrbitClock value) {
    SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_putUnchecked(swigCPtr, this, key, _Rtcm3X_OrbitClock.getCPtr(value), value);
  }

  /**
   * itr must refer to an existing element; remove calls this only after isNot(end()) succeeds.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapRtcm3X_OrbitClock_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
