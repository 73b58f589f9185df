/*
 * Static helpers that convert between WGS84 latitude, longitude and altitude and Earth-centred,
 * Earth-fixed x, y, z coordinates. Each returns nothing, and its results come back through the
 * double[] arguments, which the caller allocates.
 */
package com.garnovex.pointcalculation;

public class PointCalLib {
  public static void wgs84_lla_to_ecef(double lat, double lon, double alt, double[] x, double[] y, double[] z) {
    PointCalLibJNI.wgs84_lla_to_ecef(lat, lon, alt, x, y, z);
  }

  public static void ecef_to_wgs84_lla(double x, double y, double z, double[] lat, double[] lon, double[] alt) {
    PointCalLibJNI.ecef_to_wgs84_lla(x, y, z, lat, lon, alt);
  }

}
