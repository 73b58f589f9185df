/*
 * Wraps a native int-keyed ordered map of double code biases as a java.util.Map. Every operation
 * is a JNI call on the held address. get, put and remove look the key up with find and test the
 * result against a fresh end iterator before reading, overwriting, inserting or erasing. Values
 * cross JNI as Double, so no value wrapper objects are involved. entrySet snapshots the keys in
 * native order but leaves each entry reading and writing through its own iterator.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to DoubleT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapCodeBias extends java.util.AbstractMap<Integer, Double> {
  /**
   * Address of the native map; set to zero by delete.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native map; swigRelease and delete both clear it before
   * anything else.
   */
  protected transient boolean swigCMemOwn;

  protected MapCodeBias(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0 rather than throwing.
   */
  protected static long getCPtr(MapCodeBias obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership and returns the address; the flag is cleared first so the following delete
   * zeroes the pointer without freeing. Throws when this wrapper never owned the map.
   */
  protected static long swigRelease(MapCodeBias obj) {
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
   * Safe to call repeatedly: the first call frees (when owned) and zeroes the pointer, so later
   * calls and finalize skip the body.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapCodeBias(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Counted natively, avoiding AbstractMap's default of building an entrySet just to take its
   * size.
   */
  public int size() {
    return sizeImpl();
  }

  /**
   * Keys that are null or not Integer give false without touching native code.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public Double get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    // An absent key makes find return the end position, which isNot detects.
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  /**
   * Overwrites in place and returns the old Double when the key exists; otherwise inserts and
   * returns null. A null key fails on unboxing.
   */
  public Double put(Integer key, Double value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      Double oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * Only Integer keys reach native code; anything else returns null.
   */
  public Double remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      // Read before erasing; a Double is immutable, so the returned value is unaffected by the
      // erase.
      Double oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Each call returns a fresh LinkedHashSet ordered as native iteration runs, ascending by key for
   * a std::map: keys 4, 2, 9 come out as 2, 4, 9. Entries read and write the native map through
   * their own iterators.
   */
  public java.util.Set<Entry<Integer, Double>> entrySet() {
    java.util.Set<Entry<Integer, Double>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, Double>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, Double>() {
        private Iterator iterator;

        private Entry<Integer, Double> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public Double getValue() {
          return iterator.getValue();
        }

        public Double setValue(Double newValue) {
          Double oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // A new iterator per step leaves the one held by the previous entry in place.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapCodeBias() {
    this(SouthDecodeGNSSlibJNI.new_MapCodeBias__SWIG_0(), true);
  }

  /**
   * Owns the native map built from other's address; a null other sends address 0.
   */
  public MapCodeBias(MapCodeBias other) {
    this(SouthDecodeGNSSlibJNI.new_MapCodeBias__SWIG_1(MapCodeBias.getCPtr(other), other), true);
  }

  /**
   * Owning wrapper for a native iterator position, freed by delete or finalize.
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
          SouthDecodeGNSSlibJNI.delete_MapCodeBias_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapCodeBias_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Position equality is decided natively, since every find, begin and end call returns a
     * distinct Java object.
     */
    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapCodeBias_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapCodeBias_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Returns the current value as a Double.
     */
    private Double getValue() {
      return SouthDecodeGNSSlibJNI.MapCodeBias_Iterator_getValue(swigCPtr, this);
    }

    private void setValue(Double newValue) {
      SouthDecodeGNSSlibJNI.MapCodeBias_Iterator_setValue(swigCPtr, this, newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapCodeBias_isEmpty(swigCPtr, this);
  }

  /**
   * Kept native because AbstractMap.clear would only clear the entrySet snapshot.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapCodeBias_clear(swigCPtr, this);
  }

  /**
   * Iterator at the key's entry, or at end if the key is absent.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapCodeBias_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapCodeBias_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapCodeBias_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapCodeBias_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapCodeBias_containsImpl(swigCPtr, this, key);
  }

  /**
   * Used by put only after find has returned end.
   */
  private void putUnchecked(int key, Double value) {
    SouthDecodeGNSSlibJNI.MapCodeBias_putUnchecked(swigCPtr, this, key, value);
  }

  /**
   * Callers must pass an iterator not equal to end; remove checks this first.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapCodeBias_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
