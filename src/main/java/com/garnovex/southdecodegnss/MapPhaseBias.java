/*
 * Exposes a native int-keyed table of _PhaseBias values as a java.util.Map. Each lookup, update
 * and removal takes one path: find returns a native Iterator, isNot compares it with end(), and
 * the value is then read, overwritten or erased through that iterator. Iterators and values are
 * separate JNI wrappers that hold their own addresses; iterators own theirs and value wrappers do
 * not. Native memory is freed only in delete(), called directly or from finalize(), and only when
 * the ownership flag is set.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _PhaseBiasT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapPhaseBias extends java.util.AbstractMap<Integer, _PhaseBias> {
  private transient long swigCPtr;
  /**
   * True when delete() must free the native map; both public constructors always set it.
   */
  protected transient boolean swigCMemOwn;

  protected MapPhaseBias(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapPhaseBias obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(MapPhaseBias obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag first makes delete() zero the address without freeing the map, so the
      // returned address stays usable by its new owner.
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
   * A second call finds the address already 0 and does nothing; it is synchronized so an explicit
   * call and finalize cannot both free the map.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapPhaseBias(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  public boolean containsKey(Object key) {
    // Non-Integer keys, null included, can never be present, so no JNI call is made.
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _PhaseBias get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    // find returns an iterator equal to end() for a missing key; get(5) on a map holding only key
    // 3 returns null.
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  /**
   * A null key throws NullPointerException when it is unboxed for find.
   */
  public _PhaseBias put(Integer key, _PhaseBias value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _PhaseBias oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      // putUnchecked does no duplicate check, so it is reached only after find showed the key
      // absent.
      putUnchecked(key, value);
      return null;
    }
  }

  public _PhaseBias remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _PhaseBias oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Returns a detached snapshot in native iteration order: adding or removing set elements leaves
   * the map unchanged, while each entry's setValue writes through. AbstractMap's keySet, values,
   * equals and hashCode all call this, walking the whole map each time.
   */
  public java.util.Set<Entry<Integer, _PhaseBias>> entrySet() {
    java.util.Set<Entry<Integer, _PhaseBias>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _PhaseBias>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _PhaseBias>() {
        private Iterator iterator;

        private Entry<Integer, _PhaseBias> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _PhaseBias getValue() {
          return iterator.getValue();
        }

        public _PhaseBias setValue(_PhaseBias newValue) {
          _PhaseBias oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // getNextUnchecked makes a new iterator and leaves the old one with its entry; with keys 3
      // and 7 the loop adds two entries, then the third iterator equals end and the loop stops.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapPhaseBias() {
    this(SouthDecodeGNSSlibJNI.new_MapPhaseBias__SWIG_0(), true);
  }

  public MapPhaseBias(MapPhaseBias other) {
    this(SouthDecodeGNSSlibJNI.new_MapPhaseBias__SWIG_1(MapPhaseBias.getCPtr(other), other), true);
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
          SouthDecodeGNSSlibJNI.delete_MapPhaseBias_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapPhaseBias_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapPhaseBias_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapPhaseBias_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Ownership is false, so deleting the returned wrapper never frees the native value.
     */
    private _PhaseBias getValue() {
      return new _PhaseBias(SouthDecodeGNSSlibJNI.MapPhaseBias_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_PhaseBias newValue) {
      SouthDecodeGNSSlibJNI.MapPhaseBias_Iterator_setValue(swigCPtr, this, _PhaseBias.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapPhaseBias_isEmpty(swigCPtr, this);
  }

  /**
   * Overridden because AbstractMap.clear() calls entrySet().clear(), which here would empty only
   * the snapshot.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapPhaseBias_clear(swigCPtr, this);
  }

  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapPhaseBias_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapPhaseBias_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapPhaseBias_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapPhaseBias_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapPhaseBias_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(int key, _PhaseBias value) {
    SouthDecodeGNSSlibJNI.MapPhaseBias_putUnchecked(swigCPtr, this, key, _PhaseBias.getCPtr(value), value);
  }

  /**
   * itr must point at an element, never at end(); remove checks this with isNot before calling.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapPhaseBias_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
