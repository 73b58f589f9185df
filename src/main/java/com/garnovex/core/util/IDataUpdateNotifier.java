/*
 * Single-method callback for announcing that some data has been updated.
 */
package com.garnovex.core.util;

public interface IDataUpdateNotifier {

    void notifyDataUpdated();
}
