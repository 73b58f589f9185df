// Stand-in for the result record of libappsouthrtk (native GNSS positioning library, not available).
package com.garnovex.libappsouthrtk;

public class ANDROIDPOS_RESULTS {
    double[] blh = new double[3];
    double diffage, hdop, hrms, pdop, vdop, vrms;
    int quality;

    public double[] getBlh() { return blh; }
    public double getDiffage() { return diffage; }
    public double getHdop() { return hdop; }
    public double getHrms() { return hrms; }
    public double getPdop() { return pdop; }
    public int getQuality() { return quality; }
    public double getVdop() { return vdop; }
    public double getVrms() { return vrms; }
}
