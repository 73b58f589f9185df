/*
 * Exposes a native int-keyed map of _GnssIONO1503 values through java.util.Map, forwarding every
 * operation to SouthDecodeGNSSlibJNI with swigCPtr. Lookups and updates get a position with find
 * and compare it with a fresh end position through the nested Iterator before reading, replacing,
 * inserting or erasing. entrySet walks from begin to end and wraps each position as an Entry
 * backed by native reads and writes. The map and its iterators release native memory in delete
 * only while swigCMemOwn is set.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _GnssIONO1503T. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapIONO1503 extends java.util.AbstractMap<Integer, _GnssIONO1503> {
  /**
   * Native address of the map; it is set to 0 by delete and swigRelease.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapIONO1503(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapIONO1503 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the native map to a new owner and throws when this wrapper is not the owner. The flag is
   * cleared before delete, so delete only zeroes swigCPtr, and the address is returned; a null
   * argument returns 0.
   */
  protected static long swigRelease(MapIONO1503 obj) {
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
   * The map is freed at most once because the flag is cleared before the native call. The pointer
   * is zeroed for non-owning wrappers too, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapIONO1503(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * A null or non-Integer key fails instanceof and returns false without a native call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _GnssIONO1503 get(Object key) {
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
   * A null key throws NullPointerException when it is unboxed for find. A present key has its
   * value replaced in place, returning what was read before setValue; an absent key is inserted
   * and null is returned.
   */
  public _GnssIONO1503 put(Integer key, _GnssIONO1503 value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _GnssIONO1503 oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * The value is captured before removeUnchecked so it can be returned. A null, non-Integer or
   * absent key gives null.
   */
  public _GnssIONO1503 remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _GnssIONO1503 oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  public java.util.Set<Entry<Integer, _GnssIONO1503>> entrySet() {
    // The set is filled eagerly by one native walk, so its size is fixed at call time and
    // LinkedHashSet preserves native order. The anonymous Entry keeps Object's identity equality.
    java.util.Set<Entry<Integer, _GnssIONO1503>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _GnssIONO1503>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _GnssIONO1503>() {
        private Iterator iterator;

        private Entry<Integer, _GnssIONO1503> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _GnssIONO1503 getValue() {
          return iterator.getValue();
        }

        public _GnssIONO1503 setValue(_GnssIONO1503 newValue) {
          _GnssIONO1503 oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // getNextUnchecked makes no end test in Java, so the loop advances only after isNot has
      // passed.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapIONO1503() {
    this(SouthDecodeGNSSlibJNI.new_MapIONO1503__SWIG_0(), true);
  }

  public MapIONO1503(MapIONO1503 other) {
    // The copy is built natively from other's address and owned here; a null other passes 0.
    this(SouthDecodeGNSSlibJNI.new_MapIONO1503__SWIG_1(MapIONO1503.getCPtr(other), other), true);
  }

  /**
   * Wraps one native position. Instances made by this class's methods own their handle and free it
   * in delete or finalize.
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
          SouthDecodeGNSSlibJNI.delete_MapIONO1503_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapIONO1503_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapIONO1503_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapIONO1503_Iterator_getKey(swigCPtr, this);
    }

    private _GnssIONO1503 getValue() {
      // Wrapped with cMemoryOwn false, so the returned object does not take ownership of the
      // native value.
      return new _GnssIONO1503(SouthDecodeGNSSlibJNI.MapIONO1503_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_GnssIONO1503 newValue) {
      SouthDecodeGNSSlibJNI.MapIONO1503_Iterator_setValue(swigCPtr, this, _GnssIONO1503.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapIONO1503_isEmpty(swigCPtr, this);
  }

  /**
   * Without this override, AbstractMap would clear the detached set returned by entrySet and the
   * native map would be unchanged.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapIONO1503_clear(swigCPtr, this);
  }

  /**
   * When the key is absent the result equals end(), which callers test with isNot.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIONO1503_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIONO1503_begin(swigCPtr, this), true);
  }

  /**
   * A new owned handle is allocated on every call, two per get, put or remove, and each is freed
   * only by delete or finalize.
   */
  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIONO1503_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapIONO1503_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapIONO1503_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(int key, _GnssIONO1503 value) {
    SouthDecodeGNSSlibJNI.MapIONO1503_putUnchecked(swigCPtr, this, key, _GnssIONO1503.getCPtr(value), value);
  }

  /**
   * The position must come from find and must already be checked as not end.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapIONO1503_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
