/*
 * Carries a native pointer into CoordTfLib's key and decryption calls. getCPtr maps null to zero,
 * and the class frees nothing.
 */
package com.garnovex.coordtflib;

/**
 * Opaque native handle: An encryption context with its key.
 */
public class CEncryptHadle {
  private transient long swigCPtr;

  protected CEncryptHadle(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected CEncryptHadle() {
    swigCPtr = 0;
  }

  protected static long getCPtr(CEncryptHadle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
