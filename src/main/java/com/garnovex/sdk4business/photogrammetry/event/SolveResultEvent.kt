/*
 * Serializable result holding a directory path and one of four codes (0 to 3), plus cost time and
 * image counts set after construction.
 */
package com.garnovex.sdk4business.photogrammetry.event

import java.io.Serializable

class SolveResultEvent(var dirPath: String, var resultCode:Int) : Serializable {
    companion object {
        const val RESULT_SOLVE_SUCCESS = 0
        const val RESULT_SOLVE_FAILED = 1
        const val RESULT_STATE_ERROR = 2
        const val RESULT_STATE_REPEAT = 3
    }
    var costTime:Long =0L

    var imageCountTotal: Int = 0
    var imageAfterFilter: Int = 0
}
