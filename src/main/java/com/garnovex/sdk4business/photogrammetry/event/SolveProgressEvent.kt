/*
 * Serializable, immutable pair of a directory path and an integer progress.
 */
package com.garnovex.sdk4business.photogrammetry.event

import java.io.Serializable

class SolveProgressEvent(val dirPath: String, val progress: Int) : Serializable {
}
