/*
 * SetProjectionPar passes the given DataProjMKT to the inherited m_pProjPar via setDpm; nothing
 * else is added.
 */
package com.garnovex.core.transform.compatible.cct;

/**
 * Legacy transform whose projection parameters are the DataProjMKT block of the shared DataProj.
 */
public class CCoordTransformMktCut extends CCoordTransform {
    public void SetProjectionPar(DataProjMKT par) {
        m_pProjPar.setDpm(par);
    }
}
