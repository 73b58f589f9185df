/*
 * Holds one record as an id, a shared Schema, a JTS geometry and attribute values stored by schema
 * position. Every name lookup goes through Schema.indexOf, so names match case-insensitively and
 * any change to field order in the schema moves which value a name reaches. Equality compares id,
 * the name-to-value map, the schema and the geometry.
 */
package com.garnovex.core.vector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.locationtech.jts.geom.Geometry;

/**
 * attributeList is positional and sized from the schema at construction. Fields added to the
 * schema later have no slot here, and getAllAttributes then reports them as null.
 */
public class Feature {

    long id;
    Schema schema;
    Geometry geometry;
    List<Object> attributeList;

    /**
     * Starts with id -1; initAttributeList has already run inside the delegated constructor.
     */
    public Feature(Schema schema) {
        this(-1, schema);
        initAttributeList(schema);
    }

    public Feature(long id, Schema schema) {
        this.id = id;
        this.schema = schema;
        initAttributeList(schema);
    }

    /**
     * The copy gets one slot for every field the schema has now, and values missing from this
     * feature come in as null. Attribute values are shared by reference, the schema is the same
     * instance, and the geometry is copied through JTS Geometry.copy.
     */
    public Feature copy(){
        Feature feature=new Feature(schema);
        feature.id = id;
        feature.initAttributeList(schema);
        Map<String, Object> attributes = getAllAttributes();
        for (Map.Entry<String, Object> e :attributes.entrySet()) {
            feature.setAttribute(e.getKey(),e.getValue());
        }

        feature.geometry = geometry != null ? geometry.copy() : null;
        return feature;
    }

    /**
     * Non-nullable fields start with their default value and nullable ones with null, one entry
     * per field in schema order.
     */
    void initAttributeList(Schema schema) {
        attributeList = new ArrayList<>();
        if (schema != null) {
            for (Field f : schema.fields()) {
                if (!f.isNullable()) {
                    attributeList.add(f.getDefaulValue());
                } else {
                    attributeList.add(null);
                }
            }
        }
    }

    public Schema schema() {
        return schema;
    }

    public long id() {
        return id;
    }

    public void setId(long id){
        this.id=id;
    }

    public boolean hasAttribute(String name) {
        return schema.field(name) != null;
    }

    public Object getAttribute(String name) {
        int index = schema.indexOf(name);
        return index > -1 ? attributeList.get(index) : null;

    }

    /**
     * Returns v when fallback is null, and fallback when v is null; otherwise v only if its class
     * is the fallback's class or a subclass of it. For example, a stored Integer with fallback 0L
     * gives 0L.
     */
    public <T> T getAttribute(String name, T fallback) {
        Object v =  getAttribute(name);
        if ((fallback == null) && (v != null)) {
            return (T)v;
        }
        if (v == null){
            return fallback;
        }
        Class vCls = v.getClass();
        Class fbCls = fallback.getClass();
        return ( (vCls == fbCls) || (fbCls.isAssignableFrom(vCls))) ? (T)v : fallback;
    }

    public Geometry geometry() {
        return geometry;
    }


    /**
     * An unknown name throws instead of being ignored, and the value is not checked against the
     * field's type.
     */
    public Feature setAttribute(String key, Object value) {
        int index=schema.indexOf(key);
        if(index==-1){
            throw new IllegalArgumentException("No such key "+key);
        }
        attributeList.set(index,value);
        return this;
    }

    public Feature setGeometry(Geometry geometry) {
        this.geometry = geometry;
        return this;
    }

    /**
     * Pairs fields and values by position in a LinkedHashMap, so the map keeps schema order.
     */
    public Map<String,Object> getAllAttributes(){
        Map<String,Object> map=new LinkedHashMap<>();
        Iterator<Field> fieldIterator=schema.iterator();
        Iterator<Object> valueIterator=attributeList.iterator();
        while(fieldIterator.hasNext()){
            map.put(fieldIterator.next().name(),valueIterator.hasNext() ? valueIterator.next() : null);
        }
        return map;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Feature) {
            Feature feature = (Feature) o;
            if (!Objects.equals(id(), feature.id())) {
                return false;
            }
            return Objects.equals(getAllAttributes(), feature.getAllAttributes()) &&
                    Objects.equals(schema, feature.schema) &&
                    Objects.equals(geometry, feature.geometry);
        }
        return false;
    }

    /**
     * Uses only id and attributes, both of which equals also compares, so equal features hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id(),getAllAttributes());
    }
}
