/*
 * SetProjectionPar hands the given DataProjLambert to the inherited m_pProjPar through setDpl;
 * nothing else is added.
 */
package com.garnovex.core.transform.compatible.cct;

/**
 * Legacy transform whose projection parameters are the DataProjLambert block of the shared DataProj.
 */
public class CCoordTransformDualLat extends CCoordTransform {
    public void SetProjectionPar(DataProjLambert par) {
        m_pProjPar.setDpl(par);
    }
}
