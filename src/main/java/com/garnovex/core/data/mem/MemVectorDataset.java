/*
 * Keeps vector features in memory, keyed by id in insertion order, with a spatial index over their
 * envelopes and a cached extent. Appends, updates and removals change the map under queryLocker
 * and the index under indexLocker. When a geometry is removed or replaced they mark the extent
 * dirty, so the next bounds() call rebuilds it from every stored geometry. Reads return iterators
 * over lists built for each call.
 */
package com.garnovex.core.data.mem;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.vector.Feature;
import com.garnovex.core.vector.Schema;
import com.garnovex.core.vector.VectorDataset;
import com.garnovex.core.vector.VectorQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.index.SpatialIndex;
import org.locationtech.jts.index.quadtree.Quadtree;

public class MemVectorDataset implements VectorDataset {
    private static final String TAG = "MemVectorDataset";
    Schema schema;
    Map<Long, Feature> features;
    /**
     * Set when a geometry is removed or replaced; append grows the cached bounds directly instead.
     */
    boolean isBoundsDirty;
    Bounds bounds;
    /**
     * Highest id seen so far; -1 means none, so the first reassigned id is 0.
     */
    long maxId = -1;
    /**
     * Guards the features map.
     */
    final Object queryLocker = new Object();
    /**
     * Guards the spatial index and, in append, the cached bounds.
     */
    final Object indexLocker = new Object();
    SpatialIndex index;

    public MemVectorDataset(Schema schema) {
        features = new LinkedHashMap<>();
        this.bounds = new Bounds();
        this.schema = schema;
        // A JTS Quadtree is the default index.
        index = new Quadtree();
    }

    public MemVectorDataset(Schema schema, SpatialIndex index) {
        features = new LinkedHashMap<>();
        this.bounds = new Bounds();
        this.schema = schema;
        this.index = index;
    }

    @Override
    public String name() {
        return schema.name();
    }

    @Override
    public CoordinateReferenceSystem crs() {
        return schema.crs();
    }

    @Override
    public Bounds bounds() {
        // A new object is returned, so callers cannot alter the cached bounds through it.
        Bounds bnd = new Bounds();
        bnd.setToNull();

        // An empty dataset yields a null bounds even if the cache still holds an old extent, for
        // example after removeAll.
        if (features.isEmpty()) {
            return bnd;
        } else if (isBoundsDirty) {
            synchronized (queryLocker) {
                for (Feature f : features.values()) {
                    if (f.geometry() != null) {
                        bnd.expandToInclude(f.geometry().getEnvelopeInternal());
                    }
                }
            }

            bounds.setToNull();
            bounds.expandToInclude(bnd);
            isBoundsDirty = false;
        } else {
            bnd.expandToInclude(bounds);
        }
        return bnd;
    }

    @Override
    public Schema schema() {
        return schema;
    }

    @Override
    public long count(VectorQuery query) {
        // Counts by draining read(query), so it costs as much as a full query.
        long count = 0;
        Iterator<Feature> it = read(query);
        while (it.hasNext()) {
            count++;
            it.next();
        }
        return count;
    }

    @Override
    public Iterator<Feature> read(VectorQuery query) {
        List<Feature> fl = null;
        // Non-null bounds take precedence; ids are used only when no bounds are set, and with
        // neither every feature is returned.
        if (!Bounds.isNull(query.bounds())) {
            synchronized (indexLocker) {
                // Matches come from the index by envelope, and some kinds of index may also return
                // features that do not actually intersect.
                fl = index.query(query.bounds());
            }
        } else if (query.ids() != null) {
            fl = new ArrayList<>();
            synchronized (queryLocker) {
                for (Long id : query.ids()) {
                    // Unknown ids are skipped silently.
                    if (features.containsKey(id)) {
                        fl.add(features.get(id));
                    }
                }
            }
        } else {
            synchronized (queryLocker) {
                fl = new ArrayList<>(features.values());
            }
        }

        return fl.iterator();
    }

    @Override
    public boolean update(long featureId, Geometry geom, Map<String, Object> attrs) {
        Feature f = null;
        synchronized (queryLocker) {
            f = features.get(featureId);
        }

        if (f == null) {
            return false;
        }
        Geometry of;
        of = f.geometry();
        // The index and geometry change only when both the old and the new geometry exist;
        // otherwise only attributes are applied.
        if (of != null && geom != null) {
            synchronized (indexLocker) {
                index.remove(of.getEnvelopeInternal(), f);
                index.insert(geom.getEnvelopeInternal(), f);
            }
            isBoundsDirty = true;
            f.setGeometry(geom);
        }

        if (attrs != null) {
            // Each given key is set on the feature; keys absent from attrs keep their values.
            for (String key : attrs.keySet()) {
                f.setAttribute(key, attrs.get(key));
            }
        }

        return true;
    }

    @Override
    public boolean append(Feature feature) {
        if (!schema.equals(feature.schema())) {
            return false;
        }
        if (feature.geometry() == null) {
            return false;
        }
        synchronized (queryLocker) {
            // A duplicate or negative id is replaced: with maxId 5 and an incoming id 3 already
            // stored, the feature becomes id 6; in an empty dataset an id of -1 becomes 0.
            if (features.get(feature.id()) != null || feature.id() < 0) {
                maxId = maxId >= feature.id() ? maxId + 1 : feature.id();
                feature.setId(maxId);
            }
            // keep maxId above every stored id so later reassigned ids stay unique
            if (feature.id() > maxId) {
                maxId = feature.id();
            }

            features.put(feature.id(), feature);
        }
        Envelope ev;

        ev = feature.geometry().getEnvelopeInternal();

        // The envelope is padded by 1e-11 on each side, so a point's zero-size envelope becomes a
        // tiny box; this padded box is also what extends the cached bounds.
        ev.expandBy(1e-11);
        synchronized (indexLocker) {
            index.insert(ev, feature);
            bounds.expandToInclude(ev);
        }

        return true;
    }

    @Override
    public boolean remove(long featureId) {
        Feature f = null;
        synchronized (queryLocker) {
            f = features.get(featureId);
        }
        if (f != null) {
            Geometry of;
            of = f.geometry();
            if (of != null) {
                synchronized (indexLocker) {
                    index.remove(of.getEnvelopeInternal(), f);
                }
                isBoundsDirty = true;
            }
            synchronized (queryLocker) {
                features.remove(featureId);
            }
        }
        // Reports true whether or not the id existed.
        return true;
    }

    public void removeAll() {
        synchronized (queryLocker) {
            features.clear();
        }

        // A fresh Quadtree replaces whatever index was given to the constructor, and maxId resets
        // so ids restart from 0.
        index = new Quadtree();
        isBoundsDirty = true;
        maxId = -1;
    }
}
