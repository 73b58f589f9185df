// Stand-in for the memory of the native GNSS decoder library behind SouthDecodeGNSSlibJNI (no
// native build of it can be had). A "pointer" is a key into this heap; each key stands for one
// native object: a record (its fields by name), a std::vector (a list) or a std::map (a sorted
// map). Fields that hold a record, vector or map hold it by value, as the C structs do: setting
// one copies the source into it, and freeing a record frees what it holds.
package com.garnovex.southdecodegnss;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps each native object in a concurrent map under a made-up address that grows by 16 per
 * allocation, and copies records, vectors and maps whenever they are stored.
 */
class GnssNativeHeap {
  static final int ARRAY_LENGTH = 32;

  static final class Obj {
    final long ptr;
    final String type;
    final Map<String, Object> f = new HashMap<>();
    ArrayList<Object> list;
    TreeMap<Integer, Object> map;
    Obj owner;      // map iterators: the map they walk
    Integer key;    // map iterators: the key they point at, null at end()
    Object java;    // directors and decoders: the Java side of the object

    Obj(long ptr, String type) {
      this.ptr = ptr;
      this.type = type;
      if (type.startsWith("Vector")) list = new ArrayList<>();
      else if (type.startsWith("Map") && !type.endsWith("Iterator")) map = new TreeMap<>();
    }
  }

  private static final ConcurrentHashMap<Long, Obj> HEAP = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT = new AtomicLong(0x10000);

  static Obj newObj(String type) {
    Obj o = new Obj(NEXT.addAndGet(16), type);
    HEAP.put(o.ptr, o);
    return o;
  }

  static long alloc(String type) {
    return newObj(type).ptr;
  }

  static Obj obj(long p) {
    Obj o = HEAP.get(p);
    if (o == null) throw new NullPointerException("Attempt to dereference null or freed native object");
    return o;
  }

  static void free(long p) {
    Obj o = HEAP.remove(p);
    if (o == null) return;
    for (Object v : o.f.values()) if (v instanceof Obj) free(((Obj) v).ptr);
    if (o.list != null) for (Object v : o.list) if (v instanceof Obj) free(((Obj) v).ptr);
    if (o.map != null) for (Object v : o.map.values()) if (v instanceof Obj) free(((Obj) v).ptr);
  }

  /** A deep copy of a value held by a record, vector or map. */
  static Object copyValue(Object v) {
    if (v instanceof Obj) return copy((Obj) v);
    if (v instanceof double[]) return ((double[]) v).clone();
    if (v instanceof int[]) return ((int[]) v).clone();
    if (v instanceof short[]) return ((short[]) v).clone();
    return v;
  }

  static Obj copy(Obj src) {
    Obj o = newObj(src.type);
    assign(o, src);
    return o;
  }

  /** dst = src, as a C++ assignment: dst keeps its address, its old content is freed. */
  static void assign(Obj dst, Obj src) {
    if (dst == src) return;
    synchronized (dst) {
      clearContent(dst);
      synchronized (src) {
        for (Map.Entry<String, Object> e : src.f.entrySet()) dst.f.put(e.getKey(), copyValue(e.getValue()));
        if (src.list != null) for (Object v : src.list) dst.list.add(copyValue(v));
        if (src.map != null) for (Map.Entry<Integer, Object> e : src.map.entrySet()) dst.map.put(e.getKey(), copyValue(e.getValue()));
      }
    }
  }

  static void clearContent(Obj o) {
    for (Object v : o.f.values()) if (v instanceof Obj) free(((Obj) v).ptr);
    o.f.clear();
    if (o.list != null) { for (Object v : o.list) if (v instanceof Obj) free(((Obj) v).ptr); o.list.clear(); }
    if (o.map != null) { for (Object v : o.map.values()) if (v instanceof Obj) free(((Obj) v).ptr); o.map.clear(); }
  }

  // ---- record fields ----
  static Object get(long p, String n) {
    Obj o = obj(p);
    synchronized (o) { return o.f.get(n); }
  }

  static void put(long p, String n, Object v) {
    Obj o = obj(p);
    synchronized (o) { o.f.put(n, v); }
  }

  static double d(long p, String n) { Object v = get(p, n); return v == null ? 0 : ((Number) v).doubleValue(); }
  static float f(long p, String n) { Object v = get(p, n); return v == null ? 0 : ((Number) v).floatValue(); }
  static int i(long p, String n) { Object v = get(p, n); return v == null ? 0 : ((Number) v).intValue(); }
  static long l(long p, String n) { Object v = get(p, n); return v == null ? 0 : ((Number) v).longValue(); }
  static short s(long p, String n) { Object v = get(p, n); return v == null ? 0 : ((Number) v).shortValue(); }
  static char c(long p, String n) { Object v = get(p, n); return v == null ? 0 : (Character) v; }
  static String str(long p, String n) { Object v = get(p, n); return v == null ? "" : (String) v; }

  static double[] da(long p, String n) { Object v = get(p, n); return v == null ? new double[ARRAY_LENGTH] : ((double[]) v).clone(); }
  static int[] ia(long p, String n) { Object v = get(p, n); return v == null ? new int[ARRAY_LENGTH] : ((int[]) v).clone(); }
  static short[] sa(long p, String n) { Object v = get(p, n); return v == null ? new short[ARRAY_LENGTH] : ((short[]) v).clone(); }

  static void put(long p, String n, double[] v) { put(p, n, (Object) v.clone()); }
  static void put(long p, String n, int[] v) { put(p, n, (Object) v.clone()); }
  static void put(long p, String n, short[] v) { put(p, n, (Object) v.clone()); }

  /** Address of a record, vector or map held inside record p (made empty on first use). */
  static long sub(long p, String n, String type) {
    Obj o = obj(p);
    synchronized (o) {
      Object v = o.f.get(n);
      if (!(v instanceof Obj)) { v = newObj(type); o.f.put(n, v); }
      return ((Obj) v).ptr;
    }
  }

  /** p->n = *src */
  static void setSub(long p, String n, String type, long src) {
    assign(obj(sub(p, n, type)), obj(src));
  }

  // ---- std::vector ----
  static long vNew(String type, long other) {
    Obj o = newObj(type);
    if (other != 0) assign(o, obj(other));
    return o.ptr;
  }

  static long vFill(String type, int count, Object value) {
    Obj o = newObj(type);
    for (int k = 0; k < count; k++) o.list.add(copyValue(value));
    return o.ptr;
  }

  static Object rec(long p) { return p == 0 ? null : obj(p); }

  static ArrayList<Object> vl(long p) { return obj(p).list; }
  static int vSize(long p) { Obj o = obj(p); synchronized (o) { return o.list.size(); } }
  /**
   * Capacity is reported as the current size, unlike std::vector, whose capacity() is at least its
   * size and is often larger, for example after reserve.
   */
  static long vCapacity(long p) { return vSize(p); }
  /**
   * The reserve has no effect on what vCapacity reports, whereas std::vector::reserve(n) leaves
   * capacity() at least n.
   */
  static void vReserve(long p, long n) { Obj o = obj(p); synchronized (o) { o.list.ensureCapacity((int) n); } }
  static boolean vEmpty(long p) { return vSize(p) == 0; }
  static void vClear(long p) { Obj o = obj(p); synchronized (o) { clearContent(o); } }

  static void vAdd(long p, Object x) { Obj o = obj(p); synchronized (o) { o.list.add(copyValue(x)); } }

  static void vAdd(long p, int index, Object x) {
    Obj o = obj(p);
    synchronized (o) {
      if (index < 0 || index > o.list.size()) throw new IndexOutOfBoundsException("vector index out of range");
      o.list.add(index, copyValue(x));
    }
  }

  static Object vGet(long p, int index) {
    Obj o = obj(p);
    synchronized (o) {
      if (index < 0 || index >= o.list.size()) throw new IndexOutOfBoundsException("vector index out of range");
      return o.list.get(index);
    }
  }

  static Object vSet(long p, int index, Object x) {
    Obj o = obj(p);
    synchronized (o) {
      if (index < 0 || index >= o.list.size()) throw new IndexOutOfBoundsException("vector index out of range");
      return o.list.set(index, copyValue(x));
    }
  }

  static Object vRemove(long p, int index) {
    Obj o = obj(p);
    synchronized (o) {
      if (index < 0 || index >= o.list.size()) throw new IndexOutOfBoundsException("vector index out of range");
      return o.list.remove(index);
    }
  }

  static void vRemoveRange(long p, int from, int to) {
    Obj o = obj(p);
    synchronized (o) {
      if (from < 0 || to > o.list.size() || from > to) throw new IndexOutOfBoundsException("vector index out of range");
      for (int k = from; k < to; k++) { Object v = o.list.remove(from); if (v instanceof Obj) free(((Obj) v).ptr); }
    }
  }

  static long ptr(Object v) { return v == null ? 0 : ((Obj) v).ptr; }
  static int iv(Object v) { return (Integer) v; }
  static String sv(Object v) { return (String) v; }

  // ---- std::map<int, V> ----
  static long mIter(Obj map, Integer key) {
    Obj it = newObj("MapIterator");
    it.owner = map;
    it.key = key;
    return it.ptr;
  }

  static long mFind(long p, int key) { Obj o = obj(p); synchronized (o) { return mIter(o, o.map.containsKey(key) ? key : null); } }
  static long mBegin(long p) { Obj o = obj(p); synchronized (o) { return mIter(o, o.map.isEmpty() ? null : o.map.firstKey()); } }
  static long mEnd(long p) { return mIter(obj(p), null); }
  static int mSize(long p) { Obj o = obj(p); synchronized (o) { return o.map.size(); } }
  static boolean mEmpty(long p) { return mSize(p) == 0; }
  static void mClear(long p) { vClear(p); }
  static boolean mContains(long p, int key) { Obj o = obj(p); synchronized (o) { return o.map.containsKey(key); } }
  static void mPut(long p, int key, Object v) { Obj o = obj(p); synchronized (o) { o.map.put(key, copyValue(v)); } }

  static void mRemove(long p, long it) {
    Obj o = obj(p);
    Integer key = obj(it).key;
    synchronized (o) { Object v = key == null ? null : o.map.remove(key); if (v instanceof Obj) free(((Obj) v).ptr); }
  }

  static long mNext(long it) {
    Obj i = obj(it);
    synchronized (i.owner) { return mIter(i.owner, i.key == null ? null : i.owner.map.higherKey(i.key)); }
  }

  static boolean mIsNot(long it, long other) {
    Obj a = obj(it), b = obj(other);
    return a.owner != b.owner || (a.key == null ? b.key != null : !a.key.equals(b.key));
  }

  static int mKey(long it) {
    Integer k = obj(it).key;
    if (k == null) throw new IndexOutOfBoundsException("map iterator at end");
    return k;
  }

  static Object mValue(long it) {
    Obj i = obj(it);
    synchronized (i.owner) { return i.owner.map.get(mKey(it)); }
  }

  static void mSetValue(long it, Object v) {
    Obj i = obj(it);
    synchronized (i.owner) {
      Object old = i.owner.map.put(mKey(it), copyValue(v));
      if (old instanceof Obj) free(((Obj) old).ptr);
    }
  }
}
