/*
 * Ends a group of dataset changes by keeping or discarding them.
 */
package com.garnovex.core.data;

public interface Transaction {
    void commit();

    void rollback();
}
