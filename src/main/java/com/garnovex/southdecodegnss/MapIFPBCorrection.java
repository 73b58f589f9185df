/*
 * Exposes a native int-keyed map of _IFPBCorrection values through the java.util.Map interface,
 * forwarding each operation to SouthDecodeGNSSlibJNI with the address held in swigCPtr. get, put
 * and remove first ask the native side for a position with find, then compare it against a fresh
 * end position through the nested Iterator before reading, overwriting, inserting or erasing
 * there. entrySet walks from begin to end and wraps each position as an Entry that reads and
 * writes through native calls. Both the map and its iterators free native memory in delete only
 * while swigCMemOwn is set.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _IFPBCorrectionT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapIFPBCorrection extends java.util.AbstractMap<Integer, _IFPBCorrection> {
  /**
   * Native address of the map; it becomes 0 after delete or swigRelease, and getCPtr also reports
   * 0 for a null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapIFPBCorrection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapIFPBCorrection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native map to another owner and throws unless this wrapper owns it. The flag is
   * cleared before delete, so delete only zeroes swigCPtr without freeing. The address is
   * returned, and a null argument yields 0.
   */
  protected static long swigRelease(MapIFPBCorrection obj) {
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
   * Frees the native map at most once, because the flag is cleared before the native call.
   * swigCPtr is zeroed even for a non-owning wrapper, so a repeated delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapIFPBCorrection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * A null or non-Integer key fails instanceof and gives false without a native call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _IFPBCorrection get(Object key) {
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
   * The Integer key is unboxed for find, so a null key throws NullPointerException. If find lands
   * before end, the value is overwritten in place and the value read before setValue is returned;
   * otherwise the pair is inserted and null is returned.
   */
  public _IFPBCorrection put(Integer key, _IFPBCorrection value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _IFPBCorrection oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  public _IFPBCorrection remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _IFPBCorrection oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  public java.util.Set<Entry<Integer, _IFPBCorrection>> entrySet() {
    // The set is filled eagerly from one native walk, so its size is fixed at call time and
    // LinkedHashSet keeps native iteration order. The anonymous Entry does not override equals or
    // hashCode, so entries compare by identity.
    java.util.Set<Entry<Integer, _IFPBCorrection>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _IFPBCorrection>>();
    Iterator itr = begin();
    // Taken once and reused for every comparison in the loop.
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _IFPBCorrection>() {
        private Iterator iterator;

        private Entry<Integer, _IFPBCorrection> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _IFPBCorrection getValue() {
          return iterator.getValue();
        }

        public _IFPBCorrection setValue(_IFPBCorrection newValue) {
          _IFPBCorrection oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // The Java side of getNextUnchecked makes no end test, so advancing is safe only after the
      // isNot check above.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapIFPBCorrection() {
    this(SouthDecodeGNSSlibJNI.new_MapIFPBCorrection__SWIG_0(), true);
  }

  public MapIFPBCorrection(MapIFPBCorrection other) {
    // The copy is made natively from other's address, and this wrapper owns it; a null other
    // passes 0.
    this(SouthDecodeGNSSlibJNI.new_MapIFPBCorrection__SWIG_1(MapIFPBCorrection.getCPtr(other), other), true);
  }

  /**
   * Wraps one native position in the map. Every instance created by this class's methods owns its
   * handle and frees it in delete or finalize.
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
          SouthDecodeGNSSlibJNI.delete_MapIFPBCorrection_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapIFPBCorrection_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapIFPBCorrection_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapIFPBCorrection_Iterator_getKey(swigCPtr, this);
    }

    private _IFPBCorrection getValue() {
      // Wrapped with cMemoryOwn false, so the returned object does not take ownership of the
      // native value.
      return new _IFPBCorrection(SouthDecodeGNSSlibJNI.MapIFPBCorrection_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_IFPBCorrection newValue) {
      SouthDecodeGNSSlibJNI.MapIFPBCorrection_Iterator_setValue(swigCPtr, this, _IFPBCorrection.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapIFPBCorrection_isEmpty(swigCPtr, this);
  }

  /**
   * Needed because AbstractMap's default clears through entrySet, which here returns a detached
   * LinkedHashSet and would leave the native map untouched.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.MapIFPBCorrection_clear(swigCPtr, this);
  }

  /**
   * For an absent key the result equals end(), which is what get, put and remove test with isNot.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIFPBCorrection_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIFPBCorrection_begin(swigCPtr, this), true);
  }

  /**
   * Each call allocates a new owned native handle, so get, put and remove each create two handles
   * that are freed only by delete or finalize.
   */
  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIFPBCorrection_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapIFPBCorrection_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapIFPBCorrection_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(int key, _IFPBCorrection value) {
    SouthDecodeGNSSlibJNI.MapIFPBCorrection_putUnchecked(swigCPtr, this, key, _IFPBCorrection.getCPtr(value), value);
  }

  /**
   * Expects a position from find that the caller has already checked is not end.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapIFPBCorrection_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
