/*
 * Holds an ordered list of Fields plus a name, a coordinate reference system, a primary key name
 * defaulting to "fid" and a separate geometry field. The list is always an unmodifiable list, and
 * add and remove replace it with a rebuilt copy while holding the schema's monitor. Names are
 * found by a case-insensitive linear scan, and Feature stores values at the positions that scan
 * returns. Inserting or removing fields therefore shifts the positions that existing features'
 * values line up with.
 */
package com.garnovex.core.vector;

import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.locationtech.jts.geom.Point;

public class Schema implements Iterable<Field> {

    String name;
    String primaryKeyName = "fid";
    Field geometryFiled = new Field("geometry", Point.class);
    List<Field> fields;
    CoordinateReferenceSystem crs;

    /**
     * unmodifiableList wraps the caller's list as a view, so later changes to that list show here
     * until the first add or remove replaces it.
     */
    public Schema(String name, CoordinateReferenceSystem crs, List<Field> fields) {
        this.name = name;
        this.crs = crs;
        this.fields = Collections.unmodifiableList(fields);
    }

    public Schema(String name,String keyName, CoordinateReferenceSystem crs, List<Field> fields){
        this.name = name;
        this.crs = crs;
        this.primaryKeyName = keyName;
        this.fields = Collections.unmodifiableList(fields);
    }

    /**
     * This constructor and the one below leave crs null.
     */
    public Schema(String name,String keyName, List<Field> fields){
        this.name = name;
        this.primaryKeyName = keyName;
        this.fields = Collections.unmodifiableList(fields);
    }


    public Schema(String name, List<Field> fields) {
        this.name = name;
        this.fields = Collections.unmodifiableList(fields);
    }

    public static SchemaBuilder build(String name) {
        return new SchemaBuilder(name);
    }

    public String name() {
        return name;
    }

    /**
     * Empty names and the current name are ignored.
     */
    public void rename(String name) {
        if (!TextUtils.isEmpty(name) && !this.name.equals(name)) {
            this.name = name;
        }
    }

    public CoordinateReferenceSystem crs() {
        return crs;
    }
    public void setCrs(CoordinateReferenceSystem crs){
        this.crs = crs;
    }

    public Field geometryField() {
        return geometryFiled;
    }
    public void setGeometryFiled(Field geometryFiled){
        this.geometryFiled = geometryFiled;
    }


    /**
     * Returns the list current at call time; a later add or remove installs a new list, which this
     * returned list does not reflect.
     */
    public List<Field> fields() {
        return fields;
    }

    /**
     * Rejects a null field, an empty name, an equal field, or a name already present ignoring
     * case, and then returns false. An index outside 0..size makes LinkedList.add throw.
     */
    public boolean add(int index, Field field) {
        synchronized (this) {
            if (field == null || TextUtils.isEmpty(field.name)
                    || fields.contains(field) || indexOf(field.name()) >= 0) {
                return false;
            }
            List<Field> tempFields = new LinkedList<>(fields);
            tempFields.add(index, field);
            fields = Collections.unmodifiableList(tempFields);
        }
        return true;
    }

    /**
     * Applies the same checks as the indexed add, but appends at the end.
     */
    public boolean add(Field field) {
        synchronized (this) {
            if (field == null || TextUtils.isEmpty(field.name)
                    || fields.contains(field) || indexOf(field.name()) >= 0) {
                return false;
            }
            List<Field> tempFields = new LinkedList<>(fields);
            tempFields.add(field);
            fields = Collections.unmodifiableList(tempFields);
        }
        return true;
    }

    /**
     * Removes by Field.equals; the instance found by field(name) is in the list, so that entry
     * goes.
     */
    public boolean remove(String name) {
        synchronized (this) {
            if (TextUtils.isEmpty(name) || indexOf(name) < 0 || field(name) == null) {
                return false;
            }
            Field field = field(name);
            List<Field> tempFields = new LinkedList<>(fields);
            tempFields.remove(field);
            fields = Collections.unmodifiableList(tempFields);
        }
        return true;
    }


    /**
     * A case-only change such as "Area" to "AREA" is allowed, because indexOf finds the new name
     * at the old field's own position. The Field object is renamed in place, so its position and
     * every holder of that instance see the new name.
     */
    public boolean renameField(String oldName, String newName) {
        synchronized (this) {
            if (TextUtils.isEmpty(newName) || TextUtils.isEmpty(oldName)|| newName.equals(oldName)
                    || indexOf(oldName) < 0|| field(oldName) == null
                    || (indexOf(newName) >= 0 && indexOf(newName) != indexOf(oldName))) {
                return false;
            }
            field(oldName).rename(newName);
        }
        return true;
    }

    /**
     * Replaces the field that has the same name, ignoring case, at the same position. The nested
     * remove and add take this same monitor again, which Java monitors allow. The result of add is
     * not checked.
     */
    public boolean alter(Field field) {
        synchronized (this) {
            if (field == null || TextUtils.isEmpty(field.name)
                    || indexOf(field.name()) < 0|| field(field.name()) == null) {
                return false;
            }
            int index = indexOf(field.name());
            remove(field.name());
            add(index, field);
        }
        return true;
    }

    public Field field(String name) {
        int index = indexOf(name);
        if (index != -1) {
            return fields.get(index);
        }
        return null;
    }

    /**
     * Returns the first case-insensitive match, or -1 when there is none, including for a null
     * name.
     */
    public int indexOf(String name) {
        int index = -1;
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            if (f.name().equalsIgnoreCase(name)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public String getPrimaryKeyName(){
        return primaryKeyName;
    }

    @Override
    public Iterator<Field> iterator() {
        return fields.iterator();
    }

    /**
     * Drops the trailing comma; a schema "roads" with a String field "name" gives
     * "roads[(name,String)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(name).append("[");
        if (!fields.isEmpty()) {
            for (Field f : fields) {
                builder.append(f).append(",");
            }
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((fields == null) ? 0 : fields.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((crs == null) ? 0 : crs.hashCode());
        return result;
    }

    /**
     * The primary key name and the geometry field take no part in equality or hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Schema other = (Schema) obj;
        if (fields == null) {
            if (other.fields != null)
                return false;
        } else if (!fields.equals(other.fields))
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equalsIgnoreCase(other.name))
            return false;
        if (crs == null) {
            if (other.crs != null)
                return false;
        } else if (!crs.equals(other.crs))
            return false;

        return true;
    }
}
