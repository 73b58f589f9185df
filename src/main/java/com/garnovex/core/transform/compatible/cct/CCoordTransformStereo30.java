package com.garnovex.core.transform.compatible.cct;

/**
 * Legacy transform of a projection computed by an extension transform; it has no projection
 * parameters of its own.
 */
public class CCoordTransformStereo30 extends CCoordTransform {
}
