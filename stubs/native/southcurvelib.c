/* Stand-in for the native stake-out library libsouthcurvelib.so: empty. Its JNI functions are Java, in stubs/com/garnovex/curvelib/southCurveLibJNI.java. */
