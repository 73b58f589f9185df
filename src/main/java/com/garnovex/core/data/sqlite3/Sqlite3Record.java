/*
 * Holds one row's values in a list aligned with the schema's field order, plus a parallel list of
 * classes that is filled only when a value is set through one of the typed put overloads.
 * setAttribute stores a value without a class, while put records one; getContentValues later uses
 * the recorded class when present and otherwise converts the value to the field's schema type. The
 * primary-key column is left out of the ContentValues unless a positive id is appended, so inserts
 * let SQLite choose the key and updates don't rewrite it.
 */
package com.garnovex.core.data.sqlite3;

import android.content.ContentValues;

import com.garnovex.core.vector.Field;
import com.garnovex.core.vector.Schema;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Sqlite3Record {
    /**
     * Slot i holds the value of schema field i; it is sized once at construction, so set never
     * grows it.
     */
    List<Object> attributeList;
    /**
     * A null slot means the value came from setAttribute or a field default rather than a typed
     * put.
     */
    List<Class<?>> clazzList;
    /**
     * -1 means the record has no stored id; getContentValues only adds ids above zero.
     */
    long id = -1;
    Schema schema;

    /**
     * Gives each field one slot holding its default value or null; with a null schema both lists
     * stay empty.
     */
    void initAttributeList(Schema schema) {
        attributeList = new ArrayList<>();
        clazzList = new LinkedList<>();
        if (schema != null) {
            for (Field field : schema.fields()) {
                if (field.getDefaulValue() != null) {
                    attributeList.add(field.getDefaulValue());
                } else {
                    attributeList.add(null);
                }
                clazzList.add(null);
            }
        }
    }

    public Sqlite3Record(Schema schema) {
        this.schema = schema;
        initAttributeList(schema);
    }

    public Sqlite3Record(long id, Schema schema) {
        this.id = id;
        this.schema = schema;
        initAttributeList(schema);
    }

    /**
     * An unknown name returns null, the same as a stored null.
     */
    public Object getAttribute(String name) {
        int index = schema.indexOf(name);
        return index > -1 ? attributeList.get(index) : null;
    }

    /**
     * The class slot is left as it was, so a class recorded by an earlier put still governs how
     * getContentValues writes this value.
     */
    public Sqlite3Record setAttribute(String name, Object value) {
        int index = schema.indexOf(name);
        if (index == -1) {
            throw new IllegalArgumentException("No such key " + name);
        }
        attributeList.set(index, value);
        return this;
    }

    private Sqlite3Record put(String name, Object value, Class<?> cls) {
        int index = schema.indexOf(name);
        if (index == -1) {
            throw new IllegalArgumentException("No such key " + name);
        }
        attributeList.set(index, value);
        clazzList.set(index, cls);
        return this;
    }

    public Sqlite3Record put(String name, Byte value) {
        return put(name, value, Byte.class);
    }

    public Sqlite3Record put(String name, Short value) {
        return put(name, value, Short.class);
    }

    public Sqlite3Record put(String name, Integer value) {
        return put(name, value, Integer.class);
    }

    public Sqlite3Record put(String name, Long value) {
        return put(name, value, Long.class);
    }

    public Sqlite3Record put(String name, Float value) {
        return put(name, value, Float.class);
    }

    public Sqlite3Record put(String name, Double value) {
        return put(name, value, Double.class);
    }

    public Sqlite3Record put(String name, Boolean value) {
        return put(name, value, Boolean.class);
    }

    public Sqlite3Record put(String name, byte[] value) {
        return put(name, value, byte[].class);
    }

    public Sqlite3Record put(String name, String value) {
        return put(name, value, String.class);
    }

    public ContentValues getContentValues() {
        return getContentValues(false);
    }

    /**
     * The primary-key field is skipped by a case-insensitive name match; appendId then adds the
     * key only for a positive id, e.g. id 7 adds key=7 while -1 or 0 adds nothing.
     */
    public ContentValues getContentValues(boolean appendId) {
        ContentValues values = new ContentValues();
        for (Field field : schema.fields()) {
            if (field.name().equalsIgnoreCase(schema.getPrimaryKeyName())) {
                continue;
            }
            int index = schema.indexOf(field.name());
            Object object = attributeList.get(index);
            Class<?> cls = clazzList.get(index);
            setContentValue(values, field.name(), object, field.type(), cls);
        }
        if (appendId && id > 0) {
            values.put(schema.getPrimaryKeyName(), id);
        }
        return values;
    }

    // Uses the type given via put() if any, otherwise converts the value to the field's schema type
    private void setContentValue(ContentValues values, String name, Object object, Class<?> type, Class<?> cls) {
        // Every class a put overload records passes isDbType, so an explicitly typed value is cast
        // and stored as-is.
        if (cls != null) {
            if (isDbType(cls)) {
                if (cls == Byte.class) {
                    values.put(name, (Byte) object);
                } else if (cls == Short.class) {
                    values.put(name, (Short) object);
                } else if (cls == Integer.class) {
                    values.put(name, (Integer) object);
                } else if (cls == Long.class) {
                    values.put(name, (Long) object);
                } else if (cls == Float.class) {
                    values.put(name, (Float) object);
                } else if (cls == Double.class) {
                    values.put(name, (Double) object);
                } else if (cls == Boolean.class) {
                    values.put(name, (Boolean) object);
                } else if (cls == byte[].class) {
                    values.put(name, (byte[]) object);
                } else if (cls == String.class) {
                    values.put(name, (String) object);
                }
            }
        } else if (type != null && !name.equalsIgnoreCase(schema.getPrimaryKeyName())) {
            if (type == Integer.class) {
                values.put(name, ObjectConverter.toInt(object));
            } else if (type == Double.class) {
                values.put(name, ObjectConverter.toDouble(object));
            } else if (type == Byte.class) {
                values.put(name, ObjectConverter.toInt(object));
            } else if (type == Short.class) {
                values.put(name, ObjectConverter.toInt(object));
            } else if (type == Long.class) {
                if (object != null && object instanceof Boolean) {
                    values.put(name, ((Boolean) object) ? 1 : 0);
                } else {
                    values.put(name, ObjectConverter.toLong(object));
                }
            } else if (type == Boolean.class) {
                values.put(name, ObjectConverter.toBoolean(object));
            } else if (type == byte[].class) {
                values.put(name, (byte[])object);
            } else {
                values.put(name, ObjectConverter.toString(object));
            }
        }
    }

    /**
     * True for exactly the nine classes the put overloads record.
     */
    private boolean isDbType(Class<?> cls) {
        if (cls == Byte.class || cls == Short.class ||
                cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class
                || cls == Boolean.class || cls == byte[].class || cls == String.class) {
            return true;
        }
        return false;
    }

    /**
     * Pairs field names with values in schema order; if fewer values than fields exist, the
     * remaining names map to null.
     */
    public Map<String, Object> getAllAttributes() {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<Field> fit = schema.iterator();
        Iterator<Object> attrit = attributeList.iterator();
        while (fit.hasNext()) {
            map.put(fit.next().name(), attrit.hasNext() ? attrit.next() : null);
        }
        return map;
    }

    public Schema schema() {
        return this.schema;
    }

    public long id() {
        return id;
    }

    /**
     * The dataset calls this after an insert, so the id can become -1 when the insert fails.
     */
    public void setId(long id) {
        this.id = id;
    }

}
