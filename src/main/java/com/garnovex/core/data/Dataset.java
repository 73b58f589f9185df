/*
 * Each dataset reports its name, the system its coordinates are in, and their extent as Bounds.
 */
package com.garnovex.core.data;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;

/**
 * A named set of data in one coordinate system.
 */
public interface Dataset {
    String name();

    CoordinateReferenceSystem crs();

    Bounds bounds();
}
