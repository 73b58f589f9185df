/*
 * Describes one attribute column: a name, a value type that becomes Object.class when null, a
 * nullable flag defaulting to true, a default value and a free-form property map. Feature uses
 * isNullable and the default value to fill new attribute slots, and Schema finds fields through
 * name, which equals compares ignoring case.
 */
package com.garnovex.core.vector;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Field {

    public static String HAS_Z = "HAS_Z";
    public static String HAS_M = "HAS_M";

    String name;
    String showName;
    Class<?> type;
    boolean nullable = true;
    Object defaultValue = null;
    Map<String, Object> properties = new HashMap<>();

    public Field(String name, Class<?> type) {
        this.name = name;
        this.type = type != null ? type : Object.class;
    }

    public Field(String name, Class<?> type, Object defaultValue) {
        this.name = name;
        this.type = type != null ? type : Object.class;
        this.defaultValue = defaultValue;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void rename(String name) {
        this.name = name;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }


    public String name() {
        return name;
    }

    public Class<?> type() {
        return type;
    }

    public boolean isNullable(){
        return nullable;
    }

    /**
     * Returns the same value as getDefaultValue; Feature.initAttributeList still reads defaults
     * through this getter.
     */
    @Deprecated
    public Object getDefaulValue(){
        return defaultValue;
    }

    public Object getDefaultValue(){
        return defaultValue;
    }

    public void setDefaultValue(Object value){
        defaultValue=value;
    }


    /**
     * Returns the stored value only when its runtime class exactly equals fb's class, so
     * subclasses are rejected. For example, a stored Integer with fb 0L returns 0L. fb must be
     * non-null because its class is read.
     */
    @SuppressWarnings("unchecked")
    public <T> T property(String key, T fb) {
        Object o = properties.get(key);
        if (o != null && o.getClass() == fb.getClass()) {
            return (T) o;
        }
        return fb;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);

    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "(%s,%s)", name, type().getSimpleName());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }


    /**
     * Names differ only by case still match, so "Area" equals "AREA", the same way Schema.indexOf
     * matches names.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Field other = (Field) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equalsIgnoreCase(other.name))
            return false;
        if (type == null) {
            if (other.type != null)
                return false;
        } else if (!type.equals(other.type))
            return false;
        return true;
    }
}
