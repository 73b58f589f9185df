/*
 * Exposes a native ordered map from int keys to _SsrInfo values as a java.util.Map, storing only
 * the native address in Java. Keyed operations look the key up with find and compare against a
 * fresh end iterator; a hit allows reading, overwriting or erasing through the iterator, and a
 * miss lets put insert. entrySet copies the native traversal into a set whose entries each keep an
 * iterator into the live map. The native map is freed once, by delete or finalize, only while
 * owned.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _SsrInfoT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapI95 extends java.util.AbstractMap<Integer, _SsrInfo> {
  /**
   * Address of the native map; zero after delete.
   */
  private transient long swigCPtr;
  /**
   * Whether delete should free the native map.
   */
  protected transient boolean swigCMemOwn;

  protected MapI95(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so native calls see a zero address instead of Java throwing.
   */
  protected static long getCPtr(MapI95 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases ownership to the caller and returns the address. The flag is cleared before delete,
   * so the map survives. Throws when not owned; null gives 0.
   */
  protected static long swigRelease(MapI95 obj) {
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
   * Repeat calls do nothing: ownership is cleared before freeing and the pointer is zeroed after.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapI95(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Native count, avoiding AbstractMap building an entrySet to count.
   */
  public int size() {
    return sizeImpl();
  }

  /**
   * null or non-Integer keys give false with no native call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _SsrInfo get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    // Absent keys leave find at end, which isNot detects.
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  /**
   * Overwrites and returns the old value when the key exists; otherwise inserts and returns null.
   * A null key throws on unboxing.
   */
  public _SsrInfo put(Integer key, _SsrInfo value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _SsrInfo oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      // Key is absent here because find returned end.
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * Non-Integer keys return null without a lookup.
   */
  public _SsrInfo remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      // Captured before the erase, while the iterator is still on the entry.
      _SsrInfo oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * A new LinkedHashSet per call, in native order; for a std::map that ascends by key, so keys 9,
   * 0, 4 appear as 0, 4, 9. Entries act on the live map through their own iterators.
   */
  public java.util.Set<Entry<Integer, _SsrInfo>> entrySet() {
    java.util.Set<Entry<Integer, _SsrInfo>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _SsrInfo>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _SsrInfo>() {
        private Iterator iterator;

        private Entry<Integer, _SsrInfo> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _SsrInfo getValue() {
          return iterator.getValue();
        }

        public _SsrInfo setValue(_SsrInfo newValue) {
          _SsrInfo oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // Stepping creates a new Iterator, so earlier entries keep their positions.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapI95() {
    this(SouthDecodeGNSSlibJNI.new_MapI95__SWIG_0(), true);
  }

  /**
   * Owns the native map created from other's address; null other passes 0.
   */
  public MapI95(MapI95 other) {
    this(SouthDecodeGNSSlibJNI.new_MapI95__SWIG_1(MapI95.getCPtr(other), other), true);
  }

  /**
   * Owning native iterator wrapper, freed by delete or finalize.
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
          SouthDecodeGNSSlibJNI.delete_MapI95_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapI95_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Compares native positions; separate Java wrappers for one position must test equal.
     */
    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapI95_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapI95_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Wraps the element's native address with ownership false.
     */
    private _SsrInfo getValue() {
      return new _SsrInfo(SouthDecodeGNSSlibJNI.MapI95_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_SsrInfo newValue) {
      SouthDecodeGNSSlibJNI.MapI95_Iterator_setValue(swigCPtr, this, _SsrInfo.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapI95_isEmpty(swigCPtr, this);
  }

  /**
   * Native clear; AbstractMap's version would only clear the entrySet snapshot.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapI95_clear(swigCPtr, this);
  }

  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapI95_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapI95_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapI95_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapI95_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapI95_containsImpl(swigCPtr, this, key);
  }

  /**
   * put calls this only after find returned end.
   */
  private void putUnchecked(int key, _SsrInfo value) {
    SouthDecodeGNSSlibJNI.MapI95_putUnchecked(swigCPtr, this, key, _SsrInfo.getCPtr(value), value);
  }

  /**
   * itr must not be end; remove checks that first.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapI95_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
