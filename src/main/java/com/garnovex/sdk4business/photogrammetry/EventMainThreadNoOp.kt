package com.garnovex.sdk4business.photogrammetry

/**
 * Usable wherever a Function0 is required but no action is wanted.
 */
internal object EventMainThreadNoOp : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
