/*
 * SetProjectionPar hands the given DataProjTranMctor to the inherited m_pProjPar through setDptm;
 * nothing else is added.
 */
package com.garnovex.core.transform.compatible.cct;

/**
 * Legacy transform whose projection parameters are the DataProjTranMctor block of the shared DataProj.
 */
public class CCoordTransformDualStereo extends CCoordTransform {
    public void SetProjectionPar(DataProjTranMctor par) {
        m_pProjPar.setDptm(par);
    }
}
