/*
 * Loads the native library southcurvelib by name; afterInvoke is an empty hook.
 */
package com.garnovex.curvelib;

class InjectInvoker {

    public static void beforeInvoke() {
        try {
			System.loadLibrary("southcurvelib");
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public static void afterInvoke() {
    }

}
