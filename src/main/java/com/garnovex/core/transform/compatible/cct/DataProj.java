/*
 * Holds one instance each of DataProjTranMctor, DataProjMKT, DataProjMKTTWO, DataProjMKTRSO,
 * DataProjLambert and DataProjObliqueMKT side by side. All six are built by the field
 * initializers, so a fresh DataProj returns a non-null object from every getter; each setter
 * replaces its instance outright and accepts null. Nothing here selects which set is in use.
 */
package com.garnovex.core.transform.compatible.cct;

public class DataProj {

    private DataProjTranMctor dptm = new DataProjTranMctor();
    private DataProjMKT dpm = new DataProjMKT();
    private DataProjMKTTWO dpmt = new DataProjMKTTWO();
    private DataProjMKTRSO dpmr = new DataProjMKTRSO();
    private DataProjLambert dpl = new DataProjLambert();
    private DataProjObliqueMKT dpom = new DataProjObliqueMKT();

    /**
     * Empty on purpose: the field initializers have already created the six parameter objects
     * before this body runs.
     */
    public DataProj() {

    }

    public void setDptm(DataProjTranMctor dptm) {
        this.dptm = dptm;
    }

    public DataProjTranMctor getDptm() {
        return dptm;
    }

    public void setDpm(DataProjMKT dpm) {
        this.dpm = dpm;
    }

    public DataProjMKT getDpm() {
        return dpm;
    }

    public void setDpmt(DataProjMKTTWO dpmt) {
        this.dpmt = dpmt;
    }

    public DataProjMKTTWO getDpmt() {
        return dpmt;
    }

    public void setDpmr(DataProjMKTRSO dpmr) {
        this.dpmr = dpmr;
    }

    public DataProjMKTRSO getDpmr() {
        return dpmr;
    }

    public void setDpl(DataProjLambert dpl) {
        this.dpl = dpl;
    }

    public DataProjLambert getDpl() {
        return dpl;
    }

    public void setDpom(DataProjObliqueMKT dpom) {
        this.dpom = dpom;
    }

    public DataProjObliqueMKT getDpom() {
        return dpom;
    }

}
