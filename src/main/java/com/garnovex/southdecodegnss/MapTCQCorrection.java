/*
 * Makes a native int-keyed map of _TCQCorrection records usable as a java.util.Map, storing only
 * the native address and passing it with each SouthDecodeGNSSlibJNI call. Lookups, replacements
 * and removals find the key and test the Iterator against end() before touching the element.
 * entrySet snapshots the native order into entries that read and write through their iterators.
 * Whether delete frees the native map depends on swigCMemOwn, which swigRelease and delete clear.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _TCQCorrectionT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapTCQCorrection extends java.util.AbstractMap<Integer, _TCQCorrection> {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native map; the protected constructor sets it, and delete
   * or swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;

  protected MapTCQCorrection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapTCQCorrection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when the map is not owned, since ownership cannot be handed on; otherwise it clears
   * ownership first so the following delete only forgets the address, then returns that address.
   */
  protected static long swigRelease(MapTCQCorrection obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapTCQCorrection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Null or non-Integer keys answer false without reaching the native map.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _TCQCorrection get(Object key) {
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
   * Overwrites through the iterator when the key exists; otherwise it inserts with putUnchecked
   * and returns null, as the Map contract requires for a new key.
   */
  public _TCQCorrection put(Integer key, _TCQCorrection value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _TCQCorrection oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * remove(7) with no key 7 finds end() and returns null; with key 7 present it reads the value
   * wrapper, erases through the iterator and returns that wrapper.
   */
  public _TCQCorrection remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _TCQCorrection oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Allocates one owning Iterator per entry, each held by its entry, besides the end wrapper. The
   * set is not backed by the map, so structural changes on either side do not show in the other.
   */
  public java.util.Set<Entry<Integer, _TCQCorrection>> entrySet() {
    java.util.Set<Entry<Integer, _TCQCorrection>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _TCQCorrection>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _TCQCorrection>() {
        private Iterator iterator;

        private Entry<Integer, _TCQCorrection> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _TCQCorrection getValue() {
          return iterator.getValue();
        }

        public _TCQCorrection setValue(_TCQCorrection newValue) {
          _TCQCorrection oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapTCQCorrection() {
    this(SouthDecodeGNSSlibJNI.new_MapTCQCorrection__SWIG_0(), true);
  }

  public MapTCQCorrection(MapTCQCorrection other) {
    this(SouthDecodeGNSSlibJNI.new_MapTCQCorrection__SWIG_1(MapTCQCorrection.getCPtr(other), other), true);
  }

  /**
   * Each Iterator owns its native iterator and frees it in delete or finalize; its private
   * accessors are used only by the enclosing map and its entries.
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
          SouthDecodeGNSSlibJNI.delete_MapTCQCorrection_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapTCQCorrection_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapTCQCorrection_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapTCQCorrection_Iterator_getKey(swigCPtr, this);
    }

    private _TCQCorrection getValue() {
      return new _TCQCorrection(SouthDecodeGNSSlibJNI.MapTCQCorrection_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_TCQCorrection newValue) {
      SouthDecodeGNSSlibJNI.MapTCQCorrection_Iterator_setValue(swigCPtr, this, _TCQCorrection.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapTCQCorrection_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.MapTCQCorrection_clear(swigCPtr, this);
  }

  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapTCQCorrection_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapTCQCorrection_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapTCQCorrection_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapTCQCorrection_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapTCQCorrection_containsImpl(swigCPtr, this, key);
  }

  /**
   * Inserts unconditionally; put reaches it only after find reported the key missing.
   */
  private void putUnchecked(int key, _TCQCorrection value) {
    SouthDecodeGNSSlibJNI.MapTCQCorrection_putUnchecked(swigCPtr, this, key, _TCQCorrection.getCPtr(value), value);
  }

  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapTCQCorrection_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
