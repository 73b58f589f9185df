/*
 * SetProjectionPar passes the given DataProjMKTRSO to the inherited m_pProjPar via setDpmr, and
 * the class adds nothing more.
 */
package com.garnovex.core.transform.compatible.cct;

/**
 * Legacy transform whose projection parameters are the DataProjMKTRSO block of the shared DataProj.
 */
public class CProjectCassiniMalaysiaToRSO extends CCoordTransform {
    public void SetProjectionPar(DataProjMKTRSO par) {
        m_pProjPar.setDpmr(par);
    }
}
