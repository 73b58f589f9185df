/*
 * Exposes a native int-keyed map of _IONOi values as a java.util.Map, with each operation passed
 * to SouthDecodeGNSSlibJNI along with swigCPtr. get, put and remove obtain a position with find
 * and test it against a new end position through the nested Iterator before acting. entrySet walks
 * from begin to end and wraps each position in an Entry whose reads and writes go native. delete
 * frees native memory for the map or an iterator only when swigCMemOwn is true.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _IONOiT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapIONOi extends java.util.AbstractMap<Integer, _IONOi> {
  /**
   * Native address of the map; 0 after delete or swigRelease.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapIONOi(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapIONOi obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases ownership of the native map and throws if it is not owned. The flag is cleared before
   * delete, so delete only zeroes swigCPtr, and the address is returned; null gives 0.
   */
  protected static long swigRelease(MapIONOi obj) {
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
   * The flag is cleared before the native free, so the map is freed at most once. The pointer is
   * always zeroed, so repeated calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapIONOi(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * A null or non-Integer key gives false with no native call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _IONOi get(Object key) {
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
   * The key is unboxed for find, so a null key throws NullPointerException. An existing key is
   * updated in place, returning the value read first; a new key is inserted and null is returned.
   */
  public _IONOi put(Integer key, _IONOi value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _IONOi oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  public _IONOi remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _IONOi oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  public java.util.Set<Entry<Integer, _IONOi>> entrySet() {
    // The set is built eagerly from one native walk, in native order kept by LinkedHashSet, so its
    // size is fixed at call time. Entries compare by identity because equals and hashCode are not
    // overridden.
    java.util.Set<Entry<Integer, _IONOi>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _IONOi>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _IONOi>() {
        private Iterator iterator;

        private Entry<Integer, _IONOi> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _IONOi getValue() {
          return iterator.getValue();
        }

        public _IONOi setValue(_IONOi newValue) {
          _IONOi oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // Advancing happens only after isNot has passed, since getNextUnchecked does no end test in
      // Java.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapIONOi() {
    this(SouthDecodeGNSSlibJNI.new_MapIONOi__SWIG_0(), true);
  }

  public MapIONOi(MapIONOi other) {
    // The native copy is made from other's address and is owned by this wrapper; a null other
    // passes 0.
    this(SouthDecodeGNSSlibJNI.new_MapIONOi__SWIG_1(MapIONOi.getCPtr(other), other), true);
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
          SouthDecodeGNSSlibJNI.delete_MapIONOi_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapIONOi_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapIONOi_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapIONOi_Iterator_getKey(swigCPtr, this);
    }

    private _IONOi getValue() {
      // Passes cMemoryOwn false, so the returned object does not take ownership of the native
      // value.
      return new _IONOi(SouthDecodeGNSSlibJNI.MapIONOi_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_IONOi newValue) {
      SouthDecodeGNSSlibJNI.MapIONOi_Iterator_setValue(swigCPtr, this, _IONOi.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapIONOi_isEmpty(swigCPtr, this);
  }

  /**
   * AbstractMap's default clears through entrySet, a detached set here, so only this override
   * empties the native map.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapIONOi_clear(swigCPtr, this);
  }

  /**
   * For an absent key this equals end(), which callers check with isNot.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIONOi_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIONOi_begin(swigCPtr, this), true);
  }

  /**
   * Each call allocates a fresh owned handle, two per get, put or remove, freed only by delete or
   * finalize.
   */
  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIONOi_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapIONOi_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapIONOi_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(int key, _IONOi value) {
    SouthDecodeGNSSlibJNI.MapIONOi_putUnchecked(swigCPtr, this, key, _IONOi.getCPtr(value), value);
  }

  /**
   * Expects a position from find that the caller has already checked is not end.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapIONOi_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
