/*
 * Adapts a native int-keyed ordered map of enhanced solution position satellite records to
 * java.util.Map, keeping only the native address on the Java side. All lookups go through find,
 * and the resulting iterator is compared with a newly obtained end iterator to tell a hit from a
 * miss. A hit lets get read, put overwrite through the iterator and remove erase at it; a miss
 * makes put insert through putUnchecked. entrySet walks from begin to end, handing each entry its
 * own iterator. The native map is released once, in delete or finalize, and only when this wrapper
 * owns it.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _EnhancedSolPositionSatDefT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapEnhancedSolPositionSatDef extends java.util.AbstractMap<Integer, _EnhancedSolPositionSatDef> {
  /**
   * Native address of the map; zero after delete, and passed as the first argument to every JNI
   * call.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag: only when true does delete free the native map.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores an existing native address; cMemoryOwn says whether this wrapper becomes responsible
   * for freeing it.
   */
  protected MapEnhancedSolPositionSatDef(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, so native code sees a zero address instead of Java throwing
   * NullPointerException.
   */
  protected static long getCPtr(MapEnhancedSolPositionSatDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out: throws if this wrapper does not own the map, then clears the flag
   * before delete so delete only zeroes the pointer. The caller becomes responsible for the
   * returned address; null gives 0.
   */
  protected static long swigRelease(MapEnhancedSolPositionSatDef obj) {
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
   * Synchronized and idempotent: the flag is cleared before the native free and the pointer zeroed
   * afterwards, so repeated calls or a later finalize never free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapEnhancedSolPositionSatDef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Native count; AbstractMap's default would materialise every entry through entrySet.
   */
  public int size() {
    return sizeImpl();
  }

  /**
   * Returns false for null or non-Integer keys before any native call; other keys are checked
   * natively rather than by scanning entries.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _EnhancedSolPositionSatDef get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    // find returns end for a missing key, so isNot against a fresh end iterator is the presence
    // test.
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      // The result is a wrapper built over the native element's address with the ownership flag
      // false.
      return itr.getValue();
    }
    return null;
  }

  /**
   * Example: with keys 3 and 8 present, put(8, s) replaces the value through the iterator and
   * returns the old one, while put(12, s) inserts and returns null. A null key throws
   * NullPointerException on unboxing.
   */
  public _EnhancedSolPositionSatDef put(Integer key, _EnhancedSolPositionSatDef value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _EnhancedSolPositionSatDef oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      // Only reached when find returned end.
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * Non-Integer and null keys return null with no native call.
   */
  public _EnhancedSolPositionSatDef remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      // Captured while the iterator still refers to a live entry, before the erase.
      _EnhancedSolPositionSatDef oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Copies the native order into a new LinkedHashSet on each call; for a std::map this is
   * ascending key order, so keys added as 20, 6, 11 iterate as 6, 11, 20. The set's membership is
   * fixed when it is built, but its entries act on the live map.
   */
  public java.util.Set<Entry<Integer, _EnhancedSolPositionSatDef>> entrySet() {
    java.util.Set<Entry<Integer, _EnhancedSolPositionSatDef>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _EnhancedSolPositionSatDef>>();
    Iterator itr = begin();
    // Obtained once and reused as the loop's end test.
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _EnhancedSolPositionSatDef>() {
        // Per-entry iterator, so entry reads and writes reach the native map at call time.
        private Iterator iterator;

        private Entry<Integer, _EnhancedSolPositionSatDef> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _EnhancedSolPositionSatDef getValue() {
          return iterator.getValue();
        }

        public _EnhancedSolPositionSatDef setValue(_EnhancedSolPositionSatDef newValue) {
          _EnhancedSolPositionSatDef oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // Advancing makes a new Iterator rather than moving the existing one, so the entry just
      // added keeps its own position.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapEnhancedSolPositionSatDef() {
    this(SouthDecodeGNSSlibJNI.new_MapEnhancedSolPositionSatDef__SWIG_0(), true);
  }

  /**
   * The new wrapper owns the native map made from other's address; a null other passes 0.
   */
  public MapEnhancedSolPositionSatDef(MapEnhancedSolPositionSatDef other) {
    this(SouthDecodeGNSSlibJNI.new_MapEnhancedSolPositionSatDef__SWIG_1(MapEnhancedSolPositionSatDef.getCPtr(other), other), true);
  }

  /**
   * Owning wrapper for a native iterator; freed when delete or finalize runs.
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
          SouthDecodeGNSSlibJNI.delete_MapEnhancedSolPositionSatDef_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Native position comparison; Java identity cannot be used because each find, begin and end
     * call returns a new object.
     */
    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Builds a value wrapper over the element's native address, passing false for ownership.
     */
    private _EnhancedSolPositionSatDef getValue() {
      return new _EnhancedSolPositionSatDef(SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_Iterator_getValue(swigCPtr, this), false);
    }

    /**
     * Writes newValue's native address to the element this iterator points at.
     */
    private void setValue(_EnhancedSolPositionSatDef newValue) {
      SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_Iterator_setValue(swigCPtr, this, _EnhancedSolPositionSatDef.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_isEmpty(swigCPtr, this);
  }

  /**
   * Kept native: AbstractMap.clear would call entrySet().clear() and only empty the snapshot set.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_clear(swigCPtr, this);
  }

  /**
   * Owning iterator at the key's entry, or at end when absent.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_containsImpl(swigCPtr, this, key);
  }

  /**
   * put reaches this only after find has returned end for key.
   */
  private void putUnchecked(int key, _EnhancedSolPositionSatDef value) {
    SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_putUnchecked(swigCPtr, this, key, _EnhancedSolPositionSatDef.getCPtr(value), value);
  }

  /**
   * itr must not be end; remove only calls this after isNot confirms a hit.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapEnhancedSolPositionSatDef_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
