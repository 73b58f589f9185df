/*
 * Holds datasets by name in insertion order, entirely in memory. The constructor copies the given
 * map, so later changes to that map do not reach the workspace. put and clear return the workspace
 * so calls can be chained.
 */
package com.garnovex.core.data.mem;

import com.garnovex.core.data.Dataset;
import com.garnovex.core.data.Workspace;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemWorkspace implements Workspace {
    String name;
    Map<String, Dataset> map;

    public MemWorkspace(String name) {
        this(name, Collections.<String, Dataset>emptyMap());
    }

    public MemWorkspace(String name, Map<String, Dataset> map) {
        this.name = name;
        this.map = new LinkedHashMap<>(map);
    }

    @Override
    public Iterable<Dataset> list() {
        // Returns a live view: datasets put or destroyed later show up in it.
        return map.values();
    }

    @Override
    public Dataset get(String name) {
        return map.get(name);
    }

    public MemWorkspace put(String name, Dataset ds) {
        map.put(name, ds);
        return this;
    }

    @Override
    public void destroy(String name) {
        // Only drops the entry; the dataset object itself is not touched.
        map.remove(name);
    }

    public MemWorkspace clear() {
        map.clear();
        return this;
    }
}
