/*
 * Builds a projection-specific coordinate transform from a CoordinateSystemParameter and reports
 * its central meridian. GetInstance picks the transform subclass by projection type and hands it
 * the matching projection parameter block. It then applies the destination ellipsoid, seven- and
 * four-parameter sets, correction, height fitting, vertical balancing and elevation mode in a
 * fixed order. For Gauss and UTM it can also record the projection elevation in the shared static
 * prjAlt, which later calls overwrite. getCentMerd reads the central meridian from the same
 * parameter block that GetInstance uses for each type, and returns 1e10 when there is none.
 */
package com.garnovex.core.transform.compatible;

import com.garnovex.core.transform.compatible.cct.CCoordTransform;
import com.garnovex.core.transform.compatible.cct.CCoordTransformDualLat;
import com.garnovex.core.transform.compatible.cct.CCoordTransformDualStereo;
import com.garnovex.core.transform.compatible.cct.CCoordTransformGauss;
import com.garnovex.core.transform.compatible.cct.CCoordTransformLambert;
import com.garnovex.core.transform.compatible.cct.CCoordTransformMktCut;
import com.garnovex.core.transform.compatible.cct.CCoordTransformMktRso;
import com.garnovex.core.transform.compatible.cct.CCoordTransformMktTang;
import com.garnovex.core.transform.compatible.cct.CCoordTransformMktTwo;
import com.garnovex.core.transform.compatible.cct.CCoordTransformStereo;
import com.garnovex.core.transform.compatible.cct.CCoordTransformStereo30;
import com.garnovex.core.transform.compatible.cct.CCoordTransformStereo70;
import com.garnovex.core.transform.compatible.cct.CCoordTransformUTM;
import com.garnovex.core.transform.compatible.cct.CProjectCassini;
import com.garnovex.core.transform.compatible.cct.CProjectCassiniMalaysiaOld;
import com.garnovex.core.transform.compatible.cct.CProjectCassiniMalaysiaToRSO;
import com.garnovex.core.transform.compatible.cct.CoordTransformObliMKT;
import com.garnovex.core.transform.compatible.cct.CoordinateSystemParameter;

public class CoordTransformFactory {
    /**
     * Process-wide value shared by all callers. Only GetInstance writes it, for Gauss or UTM when
     * bSourcePrjAlt is true; otherwise it keeps whatever an earlier call stored, or 0 before any
     * such call.
     */
    public  static double prjAlt= 0;

    //bSourcePrjAlt 源投影高程基准
    public static CCoordTransform GetInstance(CoordinateSystemParameter crsPar,boolean bSourcePrjAlt)
    {
        // Every case below, including default, replaces this initial object, so the transform
        // returned is always the one created in the switch.
        CCoordTransform pCoordTransform;

        pCoordTransform=new CCoordTransform();
        pCoordTransform.setProjectType(crsPar.getNProjType());

        // Each case constructs the subclass for the projection and passes it one block of
        // crsPar.getProjPar(). Gauss, UTM, both plain stereographic variants and Cassini get dptm,
        // and the two Mercator variants get dpm. The RSO and both Malaysian Cassini cases get
        // dpmr, two-line oblique Mercator gets dpmt, both Lambert variants get dpl, and oblique
        // and Hotine Mercator get dpom.
        switch(crsPar.getNProjType())
        {
            case PT_GAUSS:
                pCoordTransform =new CCoordTransformGauss();
                ((CCoordTransformGauss)pCoordTransform).SetProjectionPar(crsPar.getProjPar().getDptm());
                // Only the source projection's elevation is recorded; a call with bSourcePrjAlt
                // false leaves prjAlt untouched.
                if(bSourcePrjAlt==true)
                {
                    prjAlt=crsPar.getProjPar().getDptm().getDbPrjAlt();
                }
                break;

            case PT_UTM:
                pCoordTransform=new CCoordTransformUTM();
                ((CCoordTransformUTM)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDptm());
                if(bSourcePrjAlt==true)
                {
                    prjAlt=crsPar.getProjPar().getDptm().getDbPrjAlt();
                }
                break;
            case PT_MKT_TANG:		// 墨卡托切圆投影
                pCoordTransform=new CCoordTransformMktTang();
                ((CCoordTransformMktTang)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpm());
                break;
            case PT_MKT_CUT:
                pCoordTransform=new CCoordTransformMktCut();
                ((CCoordTransformMktCut)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpm());
                break;
            case PT_OLIQUE_MERCATOR_RSO:
                //马来的RSO投影是单割线投影
                pCoordTransform=new CCoordTransformMktRso();
                ((CCoordTransformMktRso)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpmr());
                break;
            case PT_OBLIQUE_MERCATOR_TWO:
                pCoordTransform=new CCoordTransformMktTwo();
                ((CCoordTransformMktTwo)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpmt());
                break;
            case PT_STEREO_GRAPHIC:
                pCoordTransform=new CCoordTransformStereo();
                ((CCoordTransformStereo)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDptm());
                break;
            case PT_DUAL_STEREO:
                pCoordTransform=new CCoordTransformDualStereo();
                ((CCoordTransformDualStereo)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDptm());
                break;
            case PT_LAMBERT:
                pCoordTransform=new CCoordTransformLambert();
                ((CCoordTransformLambert)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpl());
                break;
            case PT_LAMBERT_DUAL_LAT:
                pCoordTransform=new CCoordTransformDualLat();
                ((CCoordTransformDualLat)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpl());
                break;
            // The 70 and 30 stereographic transforms receive no projection parameters from crsPar
            // here.
            case PT_STEREO_GRAPHIC_70:
                pCoordTransform=new CCoordTransformStereo70();
                break;
            case PT_STEREO_GRAPHIC_30:
                pCoordTransform=new CCoordTransformStereo30();
                break;
            // Plain oblique and Hotine oblique Mercator share one implementation and one parameter
            // block.
            case PT_OBLIQUE_MERCATOR:
            case PT_OBLIQUE_MERCATOR_HOTINE:
                pCoordTransform=new CoordTransformObliMKT();
                ((CoordTransformObliMKT)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpom());
                break;
            case PT_CASSINI:
                pCoordTransform=new CProjectCassini();
                ((CProjectCassini)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDptm());
                break;
            case PT_CASSINI_TO_RSO:
                pCoordTransform=new CProjectCassiniMalaysiaToRSO();
                ((CProjectCassiniMalaysiaToRSO)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpmr());
                break;
            case PT_OLD_CASSINI:
                pCoordTransform=new CProjectCassiniMalaysiaOld();
                ((CProjectCassiniMalaysiaOld)(pCoordTransform)).SetProjectionPar(crsPar.getProjPar().getDpmr());
                break;

            // Unknown types get a base transform with no projection parameters.
            default:
                pCoordTransform=new CCoordTransform();
        }

        // Called after the switch, so it runs on the chosen subclass with its projection
        // parameters already set.
        pCoordTransform.setCrsProjectInfo();
        //目的椭球参数，源椭球参数，空间坐标转换参数
        pCoordTransform.SetDestEllipsoidPar(crsPar.getEllipPar());

        //如果源椭球类型是独立椭球，且没有七参数
        if(crsPar.getNSourceEllipsoidType()==1)
        {

            // When the source ellipsoid type is 1 and there is no valid seven-parameter set, the
            // source ellipsoid is taken to be the destination ellipsoid. In every other case this
            // method sets no source ellipsoid.
            if(crsPar.getSevenPar().getBValid()==false)
            {
                pCoordTransform.SetSouceEllipsoidPar(crsPar.getEllipPar());
            }
            else
            {
                //源投影是加高程基准的
                if(bSourcePrjAlt==true)
                {
                    //没有七参数时 源椭球与目的椭球一样
                    if(crsPar.getSevenPar().getBValid()==false)
                    {
                        pCoordTransform.SetSouceEllipsoidPar(crsPar.getEllipPar());
                    }
                }
            }
        }
        // These parameter blocks are passed on for every projection type, whatever their valid
        // flags say.
        pCoordTransform.SetSevenPar(crsPar.getSevenPar());
        pCoordTransform.SetFourPar(crsPar.getFourPar());
        pCoordTransform.SetCorrectPar(crsPar.getCorrectPar());
        pCoordTransform.SetHeightFittingPar(crsPar.getHFitPar());
        pCoordTransform.SetVerBalancingPar(crsPar.getVerBalanPar());
        //设置高程计算方式
        pCoordTransform.SetElvCalcType(crsPar.getElvCalcType());
        return pCoordTransform;
    }
    /**
     * Returns the central meridian, or the centre longitude for oblique Mercator, from the same
     * parameter block that GetInstance uses for each type. Types with no case, such as the 70 and
     * 30 stereographic and two-line oblique Mercator, return the initial value.
     */
    public  static double getCentMerd(CoordinateSystemParameter crsPar)
    {
        // 1e10 is a value no real longitude reaches; for example, PT_STEREO_GRAPHIC_70 hits
        // default and returns 1e10 unchanged.
        double dbCentMerd=1e10;

        switch(crsPar.getNProjType())
        {
         // Gauss and Cassini share the dptm block, matching the blocks their transforms receive in
         // GetInstance.
         case PT_GAUSS:
         case PT_CASSINI:
             dbCentMerd=crsPar.getProjPar().getDptm().getDbCentMerd();
             break;
         case PT_UTM:
             dbCentMerd=crsPar.getProjPar().getDptm().getDbCentMerd();
             break;
            case PT_MKT_TANG:		// 墨卡托切圆投影
                dbCentMerd=crsPar.getProjPar().getDpm().getDbCentMerd();
                break;
            case PT_MKT_CUT:
                dbCentMerd=crsPar.getProjPar().getDpm().getDbCentMerd();
                break;
            case PT_OLIQUE_MERCATOR_RSO:
                //马来的RSO投影是单割线投影
            case PT_CASSINI_TO_RSO:
            case PT_OLD_CASSINI:
                dbCentMerd=crsPar.getProjPar().getDpmr().getDbCentMerd();
                break;
            case PT_STEREO_GRAPHIC:
                dbCentMerd=crsPar.getProjPar().getDptm().getDbCentMerd();
                break;
            case PT_DUAL_STEREO:
                dbCentMerd=crsPar.getProjPar().getDptm().getDbCentMerd();
                break;
            case PT_LAMBERT:
                dbCentMerd=crsPar.getProjPar().getDpl().getDbCentMerd();
                break;
            case PT_LAMBERT_DUAL_LAT:
                dbCentMerd=crsPar.getProjPar().getDpl().getDbCentMerd();
                break;
            // For both oblique Mercator types the value comes from getDbCentLng on dpom rather
            // than from a central meridian getter.
            case PT_OBLIQUE_MERCATOR:
            case PT_OBLIQUE_MERCATOR_HOTINE:
                dbCentMerd=crsPar.getProjPar().getDpom().getDbCentLng();
                break;
            default:
                break;
        }

        return dbCentMerd;
    }

}
