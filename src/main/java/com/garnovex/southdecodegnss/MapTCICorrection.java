/*
 * Wraps a native map keyed by int and holding _TCICorrection records as a java.util.Map; the Java
 * object carries only the native address, and each call goes through SouthDecodeGNSSlibJNI. Point
 * operations locate a key with find and test it against end(). entrySet walks begin() to end()
 * with getNextUnchecked to copy out entries whose setValue still reaches the native element.
 * delete, finalize and swigRelease govern the native map's lifetime through swigCMemOwn.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _TCICorrectionT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapTCICorrection extends java.util.AbstractMap<Integer, _TCICorrection> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapTCICorrection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapTCICorrection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the native map elsewhere: throws when not owned, drops ownership before delete so
   * the map is not freed, and returns its address, or 0 for a null argument.
   */
  protected static long swigRelease(MapTCICorrection obj) {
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
   * Frees the native map only when owned; zeroing the address makes a second call, such as the one
   * from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapTCICorrection(swigCPtr);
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
   * Non-Integer or null keys give null, as does a key for which find returns end(); a hit returns
   * a non-owning view of the stored record.
   */
  public _TCICorrection get(Object key) {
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
   * With key 3 present, put(3, v) writes v through the found iterator and returns the wrapper read
   * just before; with 3 absent it inserts via putUnchecked and returns null. A null key throws
   * NullPointerException when unboxed.
   */
  public _TCICorrection put(Integer key, _TCICorrection value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _TCICorrection oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  public _TCICorrection remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _TCICorrection oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Entries come out in the native begin-to-end order, held in a LinkedHashSet to keep that order;
   * AbstractMap builds keySet, values, equals and hashCode on this set, so each of those walks the
   * whole native map.
   */
  public java.util.Set<Entry<Integer, _TCICorrection>> entrySet() {
    java.util.Set<Entry<Integer, _TCICorrection>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _TCICorrection>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _TCICorrection>() {
        private Iterator iterator;

        private Entry<Integer, _TCICorrection> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _TCICorrection getValue() {
          return iterator.getValue();
        }

        public _TCICorrection setValue(_TCICorrection newValue) {
          _TCICorrection oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapTCICorrection() {
    this(SouthDecodeGNSSlibJNI.new_MapTCICorrection__SWIG_0(), true);
  }

  /**
   * Builds a new owned native map from other's address; a null other passes 0.
   */
  public MapTCICorrection(MapTCICorrection other) {
    this(SouthDecodeGNSSlibJNI.new_MapTCICorrection__SWIG_1(MapTCICorrection.getCPtr(other), other), true);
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
          SouthDecodeGNSSlibJNI.delete_MapTCICorrection_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapTCICorrection_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapTCICorrection_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapTCICorrection_Iterator_getKey(swigCPtr, this);
    }

    /**
     * The view is created without ownership, so its delete never frees the record inside the map.
     */
    private _TCICorrection getValue() {
      return new _TCICorrection(SouthDecodeGNSSlibJNI.MapTCICorrection_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_TCICorrection newValue) {
      SouthDecodeGNSSlibJNI.MapTCICorrection_Iterator_setValue(swigCPtr, this, _TCICorrection.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapTCICorrection_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.MapTCICorrection_clear(swigCPtr, this);
  }

  /**
   * Returns an owning iterator at the key's entry, or one that compares equal to end() when the
   * key is absent.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapTCICorrection_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapTCICorrection_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapTCICorrection_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapTCICorrection_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapTCICorrection_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(int key, _TCICorrection value) {
    SouthDecodeGNSSlibJNI.MapTCICorrection_putUnchecked(swigCPtr, this, key, _TCICorrection.getCPtr(value), value);
  }

  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapTCICorrection_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
