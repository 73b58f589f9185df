/*
 * Adapts a native map from int keys to _STEC records into a java.util.Map, keeping only the native
 * address and routing every operation through SouthDecodeGNSSlibJNI. get, put and remove share one
 * pattern: find the key, compare the returned Iterator with a fresh end(), then read, overwrite or
 * erase through that iterator. entrySet copies the native order into a LinkedHashSet of
 * write-through entries. swigCMemOwn decides whether delete frees the native map.
 */
package com.garnovex.southdecodegnss;

/**
 * A Java Map over a native std::map from int keys to _STECT. This object holds only the native
 * address; lookups and updates go through JNI.
 */
public class MapSTEC extends java.util.AbstractMap<Integer, _STEC> {
  /**
   * Native map address passed to every JNI call; delete and swigRelease set it to 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapSTEC(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapSTEC obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(MapSTEC obj) {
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
        SouthDecodeGNSSlibJNI.delete_MapSTEC(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Returns false for null or any non-Integer key, since containsImpl takes only an int key.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return containsImpl((Integer) key);
  }

  public _STEC get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  public _STEC put(Integer key, _STEC value) {
    Iterator itr = find(key);
    if (itr.isNot(end())) {
      _STEC oldValue = itr.getValue();
      itr.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * A miss returns null with nothing erased; on a hit the value wrapper is read before
   * removeUnchecked erases the entry through the same iterator.
   */
  public _STEC remove(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      _STEC oldValue = itr.getValue();
      removeUnchecked(itr);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * The returned set holds the entries present at call time: later inserts or removals in the map
   * do not appear in it, and removing from it leaves the map alone, but each entry's getValue and
   * setValue go straight to the native element through its own iterator.
   */
  public java.util.Set<Entry<Integer, _STEC>> entrySet() {
    java.util.Set<Entry<Integer, _STEC>> setToReturn = new java.util.LinkedHashSet<Entry<Integer, _STEC>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new Entry<Integer, _STEC>() {
        private Iterator iterator;

        private Entry<Integer, _STEC> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public Integer getKey() {
          return iterator.getKey();
        }

        public _STEC getValue() {
          return iterator.getValue();
        }

        public _STEC setValue(_STEC newValue) {
          _STEC oldValue = iterator.getValue();
          iterator.setValue(newValue);
          return oldValue;
        }
      }.init(itr));
      // getNextUnchecked does not compare against end, so the loop condition must be checked
      // before each step.
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  public MapSTEC() {
    this(SouthDecodeGNSSlibJNI.new_MapSTEC__SWIG_0(), true);
  }

  public MapSTEC(MapSTEC other) {
    this(SouthDecodeGNSSlibJNI.new_MapSTEC__SWIG_1(MapSTEC.getCPtr(other), other), true);
  }

  /**
   * Native iterator wrapper; every instance the map creates owns its native iterator, which delete
   * or finalize frees.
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
          SouthDecodeGNSSlibJNI.delete_MapSTEC_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapSTEC_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapSTEC_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapSTEC_Iterator_getKey(swigCPtr, this);
    }

    private _STEC getValue() {
      return new _STEC(SouthDecodeGNSSlibJNI.MapSTEC_Iterator_getValue(swigCPtr, this), false);
    }

    private void setValue(_STEC newValue) {
      SouthDecodeGNSSlibJNI.MapSTEC_Iterator_setValue(swigCPtr, this, _STEC.getCPtr(newValue), newValue);
    }
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.MapSTEC_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.MapSTEC_clear(swigCPtr, this);
  }

  /**
   * Each call allocates a new owning wrapper, so the end() made inside get, put and remove is a
   * separate object each time, compared by isNot rather than by reference.
   */
  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapSTEC_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapSTEC_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapSTEC_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return SouthDecodeGNSSlibJNI.MapSTEC_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return SouthDecodeGNSSlibJNI.MapSTEC_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(int key, _STEC value) {
    SouthDecodeGNSSlibJNI.MapSTEC_putUnchecked(swigCPtr, this, key, _STEC.getCPtr(value), value);
  }

  /**
   * Expects an iterator from find on this map that isNot end(), which remove checks before
   * calling.
   */
  private void removeUnchecked(Iterator itr) {
    SouthDecodeGNSSlibJNI.MapSTEC_removeUnchecked(swigCPtr, this, Iterator.getCPtr(itr), itr);
  }
}
