/*
 * Carries two optional filter criteria, a Bounds and a set of feature ids, both set through
 * chained setters and either of which may stay null. The ids set is kept by reference, so changing
 * it afterwards changes this query's hashCode and equality.
 */
package com.garnovex.core.vector;

import com.garnovex.core.geom.Bounds;

import java.util.Objects;
import java.util.Set;

public class VectorQuery {

    Bounds bounds;
    Set<Long> ids;

    public Bounds bounds(){
        return bounds;
    }

    public VectorQuery bounds(Bounds bounds){
        this.bounds = bounds;
        return this;
    }

    public Set<Long> ids(){
        return ids;
    }

    public VectorQuery ids(Set<Long> ids){
        this.ids = ids;
        return this;
    }

    /**
     * The ids hash is added without the prime multiplier.
     */
    @Override
    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bounds == null) ? 0 : bounds.hashCode());
        result = result + ((ids == null) ? 0 : ids.hashCode());
        return result;
    }

    /**
     * Objects.equals already handles nulls, so the earlier null checks only return false sooner;
     * the ids sets are compared by their contents.
     */
    @Override
    public boolean equals(Object other){
        if (this == other)
            return true;
        if (other == null)
            return false;

        if (getClass() != other.getClass())
            return false;
        VectorQuery query = (VectorQuery) other;
        if (bounds == null) {
            if (query.bounds != null)
                return false;
        }
        if (ids == null) {
            if (query.ids != null)
                return false;
        }

        if (!Objects.equals(bounds,query.bounds) || !Objects.equals(ids,query.ids)){
            return false;
        }
        return true;
    }
}
