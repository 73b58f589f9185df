// Stand-in for a record of libappsouthrtk (native GNSS positioning library, not available): one satellite's
// observations of an epoch, as the caller fills it.
package com.garnovex.libappsouthrtk;

public class ANDROIDPOS_GNSSSVOBS {
    private int used;
    private byte glofreq;
    private int sv;
    private int nobs40;
    private int[] obstype;
    private int[] trackmode;
    private double[] value;

    public void setUsed(int used) { this.used = used; }
    public void setGlofreq(byte glofreq) { this.glofreq = glofreq; }
    public void setSv(int sv) { this.sv = sv; }
    public void setNobs40(int nobs40) { this.nobs40 = nobs40; }
    public void setObstype(int[] obstype) { this.obstype = obstype; }
    public void setTrackmode(int[] trackmode) { this.trackmode = trackmode; }
    public void setValue(double[] value) { this.value = value; }
}
