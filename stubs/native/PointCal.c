/* Stand-in for the native library libPointCal.so: empty; its JNI functions are in the Java stand-in stubs. */
