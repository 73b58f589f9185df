/* Stand-in for the native library libCoordTfLib.so: empty; its JNI functions are in the Java stand-in stubs. */
