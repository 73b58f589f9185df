/*
 * Contract for a feature store with one Schema: count and read filter by a VectorQuery, and
 * append, update and remove by id report success as booleans.
 */
package com.garnovex.core.vector;

import com.garnovex.core.data.Dataset;

import java.util.Iterator;
import java.util.Map;

import org.locationtech.jts.geom.Geometry;

public interface VectorDataset extends Dataset {

    Schema schema();

    long count(VectorQuery query);

    boolean append(Feature feature);

    boolean update(long id, Geometry geometry, Map<String,Object> attributes);

    Iterator<Feature> read(VectorQuery query);

    boolean remove(long id);
}
