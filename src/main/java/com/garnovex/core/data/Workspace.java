/*
 * Lists, fetches and removes datasets, each addressed by its name.
 */
package com.garnovex.core.data;

/**
 * A container of datasets, looked up by name.
 */
public interface Workspace {
    Iterable<Dataset> list();

    Dataset get(String name);

    void destroy(String name);
}
