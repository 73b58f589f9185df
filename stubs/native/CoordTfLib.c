/* Stand-in for the native coordinate library libCoordTfLib.so: empty. Its JNI functions are Java, in stubs/com/garnovex/coordtflib/CoordTfLibJNI.java. */
