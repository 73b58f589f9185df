/*
 * SetProjectionPar passes the given DataProjMKTTWO to the inherited m_pProjPar via setDpmt;
 * nothing else is added.
 */
package com.garnovex.core.transform.compatible.cct;

/**
 * Legacy transform whose projection parameters are the DataProjMKTTWO block of the shared DataProj.
 */
public class CCoordTransformMktTwo extends CCoordTransform {
    public void SetProjectionPar(DataProjMKTTWO par) {
        m_pProjPar.setDpmt(par);
    }
}
