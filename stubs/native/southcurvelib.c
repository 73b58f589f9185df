/* Stand-in for the native library libsouthcurvelib.so: empty; its JNI functions are in the Java stand-in stubs. */
