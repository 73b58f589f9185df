/*
 * Collects a name, a crs and fields in the order given, then creates a Schema from them. Duplicate
 * fields are not filtered here, unlike Schema.add. The Schema wraps this builder's own list as a
 * view, so fields added to the same builder later also appear in a schema already built.
 */
package com.garnovex.core.vector;

import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.util.ArrayList;
import java.util.List;

public class SchemaBuilder {

    String name;
    List<Field> fields;
    CoordinateReferenceSystem crs;

    public SchemaBuilder(String name) {
        fields = new ArrayList<>();
        this.name = name;
    }

    public SchemaBuilder crs(CoordinateReferenceSystem crs) {
        this.crs = crs;
        return this;
    }

    public SchemaBuilder field(Field field) {
        fields.add(field);
        return this;
    }

    public SchemaBuilder fields(Iterable<Field> fields) {
        for (Field f : fields) {
            this.fields.add(f);
        }
        return this;
    }

    public Schema schema() {
        return new Schema(name, this.crs, this.fields);
    }
}
