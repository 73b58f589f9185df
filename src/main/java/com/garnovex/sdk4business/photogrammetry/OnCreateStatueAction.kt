/*
 * Callback that sets status 3 on the model's photo directory, if present, then calls
 * startPhotoOneSelectActivity regardless.
 */
package com.garnovex.sdk4business.photogrammetry

class OnCreateStatueAction(val activity : PhotogrammetryActivity) : () -> Unit{
    override fun invoke() {
        activity.model.mPhotoDirBean?.statue = 3
        activity.startPhotoOneSelectActivity()
    }
}
