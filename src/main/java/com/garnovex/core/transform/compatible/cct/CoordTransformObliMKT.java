/*
 * SetProjectionPar hands the given DataProjObliqueMKT to the inherited m_pProjPar via setDpom, and
 * the class adds nothing more.
 */
package com.garnovex.core.transform.compatible.cct;

/**
 * Legacy transform whose projection parameters are the DataProjObliqueMKT block of the shared DataProj.
 */
public class CoordTransformObliMKT extends CCoordTransform {
    public void SetProjectionPar(DataProjObliqueMKT par) {
        m_pProjPar.setDpom(par);
    }
}
