/*
 * Maps an older set of geodetic parameters onto CoordinateReferenceSystem objects and converts
 * single points through a held CoordinateTransform. Setters store ellipsoid, seven- and
 * four-parameter, correction, height-fit, vertical-balancing and geoid settings, and copy each one
 * into the destination CRS at once. The projection type and projection parameters are static
 * fields shared by every instance. Each conversion method first rewrites the destination
 * projection from those static fields, sets the source and destination CRS, calls
 * applyCoordSystem, transforms one Coordinate and writes its three values to index 0 of arrays the
 * caller supplies. The static helpers copy records field by field and also build a CRS from
 * another instance.
 */
package com.garnovex.core.transform.compatible.cct;

import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CoordinateTransformImp;
import com.garnovex.core.transform.CoordinateTransformUtil;

import org.locationtech.jts.geom.Coordinate;

/**
 * Conversions run through the coordinateTransform field, not through state inherited from
 * CoordinateTransformImp. One axis rule holds throughout: a Coordinate holds longitude or easting
 * in x and latitude or northing in y. Geographic and plane values are therefore swapped on the way
 * in and on the way out, while geocentric XYZ values pass through unswapped.
 */
public class CCoordTransform extends CoordinateTransformImp {

    /**
     * Static, so setProjectType changes the projection for every instance at its next conversion.
     * It starts as PT_NULL, which Old2NewInit maps to a Gauss code without copying any parameters.
     */
    protected static ProjectType m_ProjectType = ProjectType.PT_NULL;
    /**
     * Static and shared like m_ProjectType, although setDataProj is an instance method, so
     * replacing it from one instance changes the record that every instance reads.
     */
    protected static DataProj m_pProjPar = new DataProj();
    /**
     * This instance's own copy of the source ellipsoid values; the setters copy numbers into it
     * and do not keep the caller's object.
     */
    private EllipsoidPar m_souceEllipsoid = new EllipsoidPar();
    private EllipsoidPar m_destEllipsoid = new EllipsoidPar();
    /**
     * Unlike the ellipsoid fields, this field and the parameter fields below keep the caller's
     * object by reference. OldCrstoNewCrs reads them again later, so edits to that object reach
     * any CRS built afterwards from this instance.
     */
    private TranParm m_sevenPar = new TranParm();
    private TranParm4 m_fourPar = new TranParm4();
    private CorrectParm m_correctPar = new CorrectParm();
    private FitParm m_hFitPar = new FitParm();
    private VerBalanParm m_verBalanParm = new VerBalanParm();
    /**
     * Starts as ElvCalcType.valueOf(0); LoadGridFile refuses a grid file while this is ECT_NULL.
     */
    private ElvCalcType m_elvCaleType = ElvCalcType.valueOf(0);
    /**
     * Stays null until LoadGridFile passes its ECT_NULL check. OldCrstoNewCrs forwards it, and a
     * null or empty name leaves the geoid valid flag unchanged.
     */
    private String m_strElvModeFileName = null;

    /**
     * Source side for most conversions, preset from EPSG 4326 (WGS 84 geographic);
     * SetSouceEllipsoidPar overwrites its ellipsoid.
     */
    CoordinateReferenceSystem m_srcCrs = CoordinateTransformUtil.getCrsFromEPSG(4326L);
    /**
     * Every setter writes into this CRS, and Old2NewInit refreshes its projection before each
     * conversion. Projection fields that the chosen branch does not set keep their earlier values.
     */
    CoordinateReferenceSystem m_dstCrs = new CoordinateReferenceSystem();
    /**
     * A single transform object reused by every conversion. Each call resets its source and
     * destination and reapplies them, so each call's settings replace those of the call before.
     */
    CoordinateTransform coordinateTransform = new CoordinateTransformImp();

    /**
     * Copies one legacy projection record into crs in two steps. First, the if-chain picks which
     * sub-record of AllProjPar (Dptm, Dpm, Dpmt, Dpmr, Dpl or Dpom) supplies origin, false offsets
     * and scale. Then the switch sets the projection type code. Types outside every group, such as
     * PT_STEREO_GRAPHIC_70, PT_STEREO_GRAPHIC_30 and default-case types, get a code but no
     * parameters. Only setters are called, so a field the new branch does not set keeps its old
     * value. A null ProjectType throws NullPointerException at the switch.
     */
    public static void Old2NewInit(ProjectType ProjectType, DataProj AllProjPar, CoordinateReferenceSystem crs) {
        // Gauss, UTM, both stereographic types and Cassini read the Dptm record. Only this group
        // sets projection height and average latitude.
        if (ProjectType == ProjectType.PT_GAUSS ||
                ProjectType == ProjectType.PT_UTM ||
                ProjectType == ProjectType.PT_STEREO_GRAPHIC ||
                ProjectType == ProjectType.PT_DUAL_STEREO ||
                ProjectType == ProjectType.PT_CASSINI) {
            {
                crs.getProjection().setLat0(AllProjPar.getDptm().getDbBaseLat());
                crs.getProjection().setLon0(AllProjPar.getDptm().getDbCentMerd());
                crs.getProjection().setFalseEast(AllProjPar.getDptm().getDbE());
                crs.getProjection().setFalseNorth(AllProjPar.getDptm().getDbN());
                crs.getProjection().setProjectHeight(AllProjPar.getDptm().getDbPrjAlt());
                crs.getProjection().setAverageLat(AllProjPar.getDptm().getAvgLat());
                // Set to true here and never reset by this method, so it stays true in crs if a
                // later call picks a type from another group.
                crs.getProjection().setUseEGStartProjHeightAlg(true);
                crs.getProjection().setK0(AllProjPar.getDptm().getDbScale());
            }

        } else if (ProjectType == ProjectType.PT_MKT_TANG ||
                ProjectType == ProjectType.PT_MKT_CUT)
        {
            // The two Mercator types read Dpm. The DbCutLat value goes into setCuttingRadius
            // unchanged, and no scale factor is set for these types.
            crs.getProjection().setFalseNorth(AllProjPar.getDpm().getDbN());
            crs.getProjection().setFalseEast(AllProjPar.getDpm().getDbE());
            crs.getProjection().setCuttingRadius(AllProjPar.getDpm().getDbCutLat());
            crs.getProjection().setLon0(AllProjPar.getDpm().getDbCentMerd());
            crs.getProjection().setLat0(AllProjPar.getDpm().getDbBaseLat());
        } else if (ProjectType == ProjectType.PT_OBLIQUE_MERCATOR_TWO)
        {
            // The two-point oblique type reads Dpmt and takes two latitude and longitude pairs
            // into Lat1/Lon1 and Lat2/Lon2; it sets no Lon0.
            crs.getProjection().setLat0(AllProjPar.getDpmt().getDbBaseLat());
            crs.getProjection().setFalseEast(AllProjPar.getDpmt().getDbE());
            crs.getProjection().setFalseNorth(AllProjPar.getDpmt().getDbN());
            crs.getProjection().setLat1(AllProjPar.getDpmt().getDbLat1());
            crs.getProjection().setLat2(AllProjPar.getDpmt().getDbLat2());
            crs.getProjection().setLon1(AllProjPar.getDpmt().getDbLon1());
            crs.getProjection().setLon2(AllProjPar.getDpmt().getDbLon2());
            crs.getProjection().setK0(AllProjPar.getDpmt().getDbScale());
        } else if (ProjectType == ProjectType.PT_OLIQUE_MERCATOR_RSO ||
                ProjectType == ProjectType.PT_CASSINI_TO_RSO ||
                ProjectType == ProjectType.PT_OLD_CASSINI)
        {
            // RSO, Cassini-to-RSO and old Cassini read Dpmr, whose azimuth becomes alpha. No grid
            // angle is set here, unlike the Dpom group below.
            crs.getProjection().setAlpha(AllProjPar.getDpmr().getDbAzimuth());
            crs.getProjection().setLat0(AllProjPar.getDpmr().getDbBaseLat());
            crs.getProjection().setLon0(AllProjPar.getDpmr().getDbCentMerd());
            crs.getProjection().setFalseEast(AllProjPar.getDpmr().getDbE());
            crs.getProjection().setFalseNorth(AllProjPar.getDpmr().getDbN());
            crs.getProjection().setK0(AllProjPar.getDpmr().getDbScale());
        } else if (ProjectType == ProjectType.PT_LAMBERT ||
                ProjectType == ProjectType.PT_LAMBERT_DUAL_LAT)
        {
            // Both Lambert types read Dpl and store the two standard parallels as Lat1 and Lat2,
            // even for single-parallel PT_LAMBERT.
            crs.getProjection().setLat0(AllProjPar.getDpl().getDbBaseLat());
            crs.getProjection().setLon0(AllProjPar.getDpl().getDbCentMerd());
            crs.getProjection().setFalseEast(AllProjPar.getDpl().getDbE());
            crs.getProjection().setFalseNorth(AllProjPar.getDpl().getDbN());
            crs.getProjection().setK0(AllProjPar.getDpl().getDbScale());
            crs.getProjection().setLat1(AllProjPar.getDpl().getDbStdParallel1());
            crs.getProjection().setLat2(AllProjPar.getDpl().getDbStdParallel2());
        } else if (ProjectType == ProjectType.PT_OBLIQUE_MERCATOR_HOTINE ||
                ProjectType == ProjectType.PT_OBLIQUE_MERCATOR)
        {
            // Hotine and plain oblique Mercator read Dpom. This is the only group that sets the
            // grid angle, taken from the bearing, and it uses the centre latitude and longitude as
            // Lat0 and Lon0.
            crs.getProjection().setAlpha(AllProjPar.getDpom().getDbAzimuth());
            crs.getProjection().setGridAngle(AllProjPar.getDpom().getDbBearing());
            crs.getProjection().setLat0(AllProjPar.getDpom().getDbCentLat());
            crs.getProjection().setLon0(AllProjPar.getDpom().getDbCentLng());
            crs.getProjection().setFalseEast(AllProjPar.getDpom().getDbE());
            crs.getProjection().setFalseNorth(AllProjPar.getDpom().getDbN());
            crs.getProjection().setK0(AllProjPar.getDpom().getDbScale());
        }

        // Maps each legacy type to a code of the new enum. Most keep the same name, but several
        // legacy types share one code, so the code alone cannot tell them apart.
        switch (ProjectType) {
            case PT_GAUSS: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_GAUSS.value());
                break;
            }
            case PT_UTM: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_UTM.value());
                break;
            }
            case PT_MKT_TANG: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MKT_TANG.value());
                break;
            }
            case PT_MKT_CUT: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MKT_CUT.value());
                break;
            }
            case PT_OLIQUE_MERCATOR_RSO: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_RSO.value());
                break;
            }
            case PT_OBLIQUE_MERCATOR_TWO: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_TWO.value());
                break;
            }
            case PT_STEREO_GRAPHIC: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC.value());
                break;
            }
            case PT_DUAL_STEREO: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_DUAL_STEREO.value());
                break;
            }
            case PT_LAMBERT: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_LAMBERT.value());
                break;
            }
            case PT_LAMBERT_DUAL_LAT: {
                // The break sits outside the case block but still ends this case, so control does
                // not fall through to PT_STEREO_GRAPHIC_70.
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_LAMBERT_DUAL_LAT.value());
            }
            break;

            case PT_STEREO_GRAPHIC_70: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_70.value());
                break;
            }
            case PT_STEREO_GRAPHIC_30: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_30.value());
                break;
            }
            // Both oblique Mercator variants get the RSO code, although the if-chain filled them
            // from Dpom rather than Dpmr. Which fields crs holds therefore depends on the legacy
            // type, not on the code.
            case PT_OBLIQUE_MERCATOR:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_RSO.value());
                break;

            case PT_OBLIQUE_MERCATOR_HOTINE:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_RSO.value());
                break;

            case PT_CASSINI: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_CASSINI.value());
                break;
            }
            case PT_OLD_CASSINI: {
                // Old Cassini and Cassini-to-RSO both map to PT_MERCATOR_MALAYSIA. As with
                // PT_LAMBERT_DUAL_LAT, the break after the block ends the case.
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MERCATOR_MALAYSIA.value());
            }
            break;

            case PT_CASSINI_TO_RSO: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MERCATOR_MALAYSIA.value());
                break;
            }

            // Reached by PT_NULL, the initial m_ProjectType, and by any type not listed, giving a
            // Gauss code with no parameters copied above.
            default: {
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_GAUSS.value());// 高斯投影
                break;
            }
        }
    }

    /**
     * Instance accessor over the static field, so it returns the class-wide type, not a
     * per-instance one.
     */
    public ProjectType GetProjectType() {
        return m_ProjectType;
    }

    public static void setProjectType(ProjectType projectType) {
        m_ProjectType = projectType;
    }

    public DataProj GetDataProj() {
        return m_pProjPar;
    }

    /**
     * Replaces the shared static record. Nothing is pushed into m_dstCrs here; the next conversion
     * or setCrsProjectInfo does that.
     */
    public void setDataProj(DataProj dataProj) {
        m_pProjPar = dataProj;
    }

    /**
     * Copies the three values into this instance's record and then into m_srcCrs; m_dstCrs is not
     * touched.
     */
    public void SetSouceEllipsoidPar(double dbA, double dbReFlat, String strName) {
        m_souceEllipsoid.setDbA(dbA);
        m_souceEllipsoid.setDbReFlat(dbReFlat);
        m_souceEllipsoid.setStrName(strName);

        // Only conversions that use m_srcCrs see this ellipsoid; xyhtoxyh and xyhtoxyh_2 build
        // their own source CRS and ignore it.
        SetEllipsoidPar1(m_souceEllipsoid, m_srcCrs);
    }

    /**
     * Reads the three values from par instead of keeping par; a null par throws
     * NullPointerException.
     */
    public void SetSouceEllipsoidPar(EllipsoidPar par) {
        SetSouceEllipsoidPar(par.getDbA(), par.getDbReFlat(), par.getStrName());
    }

    public EllipsoidPar GetSouceEllipsoidPar() {
        return m_souceEllipsoid;
    }

    /**
     * Same as the source setter, but it targets m_dstCrs. This ellipsoid also feeds OldCrstoNewCrs
     * through GetDestEllipsoidPar.
     */
    public void SetDestEllipsoidPar(double a, double f, String strName) {
        m_destEllipsoid.setDbA(a);
        m_destEllipsoid.setDbReFlat(f);
        m_destEllipsoid.setStrName(strName);

        SetEllipsoidPar1(m_destEllipsoid, m_dstCrs);
    }

    public void SetDestEllipsoidPar(EllipsoidPar par) {
        SetDestEllipsoidPar(par.getDbA(), par.getDbReFlat(), par.getStrName());
    }

    public EllipsoidPar GetDestEllipsoidPar() {
        return m_destEllipsoid;
    }

    /**
     * Keeps the reference and copies its values into m_dstCrs at once. If the record is not
     * flagged valid, SetSevenPar1 zeroes the CRS's seven parameters instead.
     */
    public void SetSevenPar(TranParm parm) {
        this.m_sevenPar = parm;
        SetSevenPar1(m_sevenPar, m_dstCrs);
    }

    public TranParm GetSevenPar() {
        return m_sevenPar;
    }

    /**
     * Pushes the four-parameter values into m_dstCrs whether or not the record is flagged valid;
     * the flag is copied along with them.
     */
    public void SetFourPar(TranParm4 parm) {
        this.m_fourPar = parm;
        SetFourPar1(m_fourPar, m_dstCrs);
    }

    public TranParm4 GetFourPar() {
        return m_fourPar;
    }

    /**
     * Stores the reference and copies every field into m_dstCrs straight away.
     */
    public void SetVerBalancingPar(VerBalanParm parm) {
        this.m_verBalanParm = parm;
        SetVerBalancingPar1(m_verBalanParm, m_dstCrs);
    }

    public VerBalanParm GetVerBalancingPar() {
        return m_verBalanParm;
    }

    /**
     * Stores the reference and copies the coefficients and origin into m_dstCrs straight away.
     */
    public void SetHeightFittingPar(FitParm parm) {
        this.m_hFitPar = parm;
        SetHeightFittingPar1(m_hFitPar, m_dstCrs);
    }

    public FitParm GetHeightFittingPar() {
        return m_hFitPar;
    }

    /**
     * Stores the reference and copies the north, east and height shifts into m_dstCrs straight
     * away.
     */
    public void SetCorrectPar(CorrectParm correctPar) {
        this.m_correctPar = correctPar;
        SetCorrectPar1(m_correctPar, m_dstCrs);
    }

    public CorrectParm GetCorrectPar() {
        return m_correctPar;
    }

    /**
     * Stores the method and writes it to the destination geoid at once. Call this before
     * LoadGridFile, which rejects the file while the type is ECT_NULL.
     */
    public void SetElvCalcType(ElvCalcType elvCalcType1) {
        this.m_elvCaleType = elvCalcType1;

        m_dstCrs.getGeoid().setMethod(ElvCalcType.enumof(m_elvCaleType));
    }

    public ElvCalcType GetElvCalcType() {
        return m_elvCaleType;
    }

    /**
     * Returns false without storing the name when the type is ECT_NULL. Otherwise it stores the
     * name and returns LoadGridFile1's result, which is true for any path, including null or
     * empty.
     */
    public boolean LoadGridFile(String strElvModeFileName) {
        if (m_elvCaleType == ElvCalcType.ECT_NULL) {
            return false;
        }
        this.m_strElvModeFileName = strElvModeFileName;
        return LoadGridFile1(m_strElvModeFileName, m_dstCrs);
    }

    /**
     * Pushes the static projection settings into m_dstCrs without converting anything; every
     * conversion method repeats this step itself.
     */
    public void setCrsProjectInfo() {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);
    }

    public String GetElvModeFileName() {
        return m_strElvModeFileName;
    }

    /**
     * Geographic to plane. Latitude goes into y and longitude into x, so Lat 30 and Lon 120 enter
     * as x=120, y=30. On output, y (northing) goes to dbX[0] and x (easting) to dbY[0]. Each array
     * needs a length of at least 1, and only index 0 is written.
     */
    public void BLHtoxyh(double Lat, double Lon, double Hgt, double[] dbX, double[] dbY, double[] dbH) {
        // Refreshes the projection from the static fields first, so a setProjectType or
        // setDataProj made since the last call takes effect without setCrsProjectInfo.
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        // Runs after both setSrcCrs and setDstCrs, so it works with this call's pair of systems.
        coordinateTransform.applyCoordSystem();
        // Coordinate holds longitude / easting in x and latitude / northing in y
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(Lon);
        coordinate1.setY(Lat);
        coordinate1.setZ(Hgt);
        // The result is read back from coordinate1 itself.
        coordinateTransform.transform(TransformMethod.SRC2DST, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYH, coordinate1);

        // Swap back: the northing held in y is reported as X, and the easting held in x as Y.
        dbX[0] = coordinate1.y;
        dbY[0] = coordinate1.x;
        dbH[0] = coordinate1.z;
    }

    /**
     * Same flow as BLHtoxyh, but it passes DST2DST instead of SRC2DST.
     */
    public void BLHtoxyh_2(double Lat, double Lon, double Hgt, double[] dbX, double[] dbY, double[] dbH) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(Lon);
        coordinate1.setY(Lat);
        coordinate1.setZ(Hgt);
        coordinateTransform.transform(TransformMethod.DST2DST, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYH, coordinate1);

        dbX[0] = coordinate1.y;
        dbY[0] = coordinate1.x;
        dbH[0] = coordinate1.z;
    }


    /**
     * Geographic to geographic under SRC2DST. Output stays latitude first: dbX[0] gets latitude
     * (y) and dbY[0] gets longitude (x).
     */
    public void BLHtoBLH(double Lat, double Lon, double Hgt, double[] dbX, double[] dbY, double[] dbH) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(Lon);
        coordinate1.setY(Lat);
        coordinate1.setZ(Hgt);
        coordinateTransform.transform(TransformMethod.SRC2DST, SGCoordSysType.SG_BLH, SGCoordSysType.SG_BLH, coordinate1);

        dbX[0] = coordinate1.y;
        dbY[0] = coordinate1.x;
        dbH[0] = coordinate1.z;
    }




    /**
     * Counterpart of BLHtoBLH that passes DST2SRC, with the same CRS pair and output order.
     */
    public void BLHtoBLH_2(double Lat, double Lon, double Hgt, double[] dbX, double[] dbY, double[] dbH) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(Lon);
        coordinate1.setY(Lat);
        coordinate1.setZ(Hgt);
        coordinateTransform.transform(TransformMethod.DST2SRC, SGCoordSysType.SG_BLH, SGCoordSysType.SG_BLH, coordinate1);

        dbX[0] = coordinate1.y;
        dbY[0] = coordinate1.x;
        dbH[0] = coordinate1.z;
    }
    /**
     * Geographic to geocentric. XYZ output is not swapped, so dbX, dbY and dbH receive x, y and z
     * as returned.
     */
    public void BLHtoXYZ(double Lat, double Lon, double Hgt, double[] dbX, double[] dbY, double[] dbH) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(Lon);
        coordinate1.setY(Lat);
        coordinate1.setZ(Hgt);
        coordinateTransform.transform(TransformMethod.SRC2DST, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYZ, coordinate1);

        dbX[0] = coordinate1.x;
        dbY[0] = coordinate1.y;
        dbH[0] = coordinate1.z;

    }

    /**
     * Same as BLHtoXYZ, but it passes DST2SRC.
     */
    public void BLHtoXYZ_2(double Lat, double Lon, double Hgt, double[] dbX, double[] dbY, double[] dbH) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(Lon);
        coordinate1.setY(Lat);
        coordinate1.setZ(Hgt);
        coordinateTransform.transform(TransformMethod.DST2SRC, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYZ, coordinate1);

        dbX[0] = coordinate1.x;
        dbY[0] = coordinate1.y;
        dbH[0] = coordinate1.z;
    }


    /**
     * Plane to plane within this instance's own settings. It builds a fresh source CRS from the
     * destination-side records, then turns off the correction, four-parameter, fit and
     * vertical-balancing sets on it. The source therefore matches the destination in ellipsoid,
     * projection, seven parameters and geoid, and the two differ only in those four sets. dbX1 is
     * northing and goes into y; dbY1 is easting and goes into x.
     */
    public void xyhtoxyh(double dbX1, double dbY1, double dbH1, double[] db2X, double[] db2Y, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);
        CoordinateReferenceSystem srcCrs = new CoordinateReferenceSystem();
        // Builds srcCrs from the stored records and static projection fields, not from m_dstCrs
        // itself, so edits made directly through getM_dstCrs() are not carried over.
        OldCrstoNewCrs(this, srcCrs);
        // Must come after OldCrstoNewCrs, which sets these flags from the stored records; if done
        // earlier, they would be overwritten.
        srcCrs.getCorrectParam().setValid(false);
        srcCrs.getFourParam().setValid(false);
        srcCrs.getFitParam().setValid(false);
        srcCrs.getVerBalanParm().setValid(false);
        coordinateTransform.setSrcCrs(srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbY1);
        coordinate1.setY(dbX1);
        coordinate1.setZ(dbH1);
        coordinateTransform.transform(TransformMethod.SRC2DST, SGCoordSysType.SG_XYH, SGCoordSysType.SG_XYH, coordinate1);

        db2X[0] = coordinate1.y;
        db2Y[0] = coordinate1.x;
        db2H[0] = coordinate1.z;
    }

    /**
     * Same source setup as xyhtoxyh, but it passes DST2SRC.
     */
    public void xyhtoxyh_2(double dbX1, double dbY1, double dbH1, double[] db2X, double[] db2Y, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);
        CoordinateReferenceSystem srcCrs = new CoordinateReferenceSystem();
        OldCrstoNewCrs(this, srcCrs);
        srcCrs.getCorrectParam().setValid(false);
        srcCrs.getFourParam().setValid(false);
        srcCrs.getFitParam().setValid(false);
        srcCrs.getVerBalanParm().setValid(false);
        coordinateTransform.setSrcCrs(srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbY1);
        coordinate1.setY(dbX1);
        coordinate1.setZ(dbH1);
        coordinateTransform.transform(TransformMethod.DST2SRC, SGCoordSysType.SG_XYH, SGCoordSysType.SG_XYH, coordinate1);

        db2X[0] = coordinate1.y;
        db2Y[0] = coordinate1.x;
        db2H[0] = coordinate1.z;
    }

    /**
     * Plane to geographic with m_srcCrs and m_dstCrs under DST2DST. dbX1 (northing) enters as y,
     * and on output y is latitude, written to db2Lat[0].
     */
    public void xyhtoBLH(double dbX1, double dbY1, double dbH1, double[] db2Lat, double[] db2Lon, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbY1);
        coordinate1.setY(dbX1);
        coordinate1.setZ(dbH1);
        coordinateTransform.transform(TransformMethod.DST2DST, SGCoordSysType.SG_XYH, SGCoordSysType.SG_BLH, coordinate1);

        db2Lat[0] = coordinate1.y;
        db2Lon[0] = coordinate1.x;
        db2H[0] = coordinate1.z;
    }

    /**
     * Same as xyhtoBLH, but it passes DST2SRC.
     */
    public void xyhtoBLH_2(double dbX1, double dbY1, double dbH1, double[] db2Lat, double[] db2Lon, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbY1);
        coordinate1.setY(dbX1);
        coordinate1.setZ(dbH1);
        coordinateTransform.transform(TransformMethod.DST2SRC, SGCoordSysType.SG_XYH, SGCoordSysType.SG_BLH, coordinate1);

        db2Lat[0] = coordinate1.y;
        db2Lon[0] = coordinate1.x;
        db2H[0] = coordinate1.z;
    }

    /**
     * Plane to geocentric under DST2DST. Input is swapped into x/y, but the XYZ output is copied
     * unswapped.
     */
    public void xyhtoXYZ(double dbX1, double dbY1, double dbH1, double[] db2X, double[] db2Y, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbY1);
        coordinate1.setY(dbX1);
        coordinate1.setZ(dbH1);
        coordinateTransform.transform(TransformMethod.DST2DST, SGCoordSysType.SG_XYH, SGCoordSysType.SG_XYZ, coordinate1);

        db2X[0] = coordinate1.x;
        db2Y[0] = coordinate1.y;
        db2H[0] = coordinate1.z;
    }

    /**
     * Same as xyhtoXYZ, but it passes DST2SRC.
     */
    public void xyhtoXYZ_2(double dbX1, double dbY1, double dbH1, double[] db2X, double[] db2Y, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbY1);
        coordinate1.setY(dbX1);
        coordinate1.setZ(dbH1);
        coordinateTransform.transform(TransformMethod.DST2SRC, SGCoordSysType.SG_XYH, SGCoordSysType.SG_XYZ, coordinate1);

        db2X[0] = coordinate1.x;
        db2Y[0] = coordinate1.y;
        db2H[0] = coordinate1.z;
    }

    /**
     * Geocentric input goes straight into x, y and z. The plane result is swapped back, so db2X[0]
     * gets northing (y).
     */
    public void XYZtoxyh(double dbX1, double dbY1, double dbZ1, double[] db2X, double[] db2Y, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbX1);
        coordinate1.setY(dbY1);
        coordinate1.setZ(dbZ1);
        coordinateTransform.transform(TransformMethod.SRC2DST, SGCoordSysType.SG_XYZ, SGCoordSysType.SG_XYH, coordinate1);

        db2X[0] = coordinate1.y;
        db2Y[0] = coordinate1.x;
        db2H[0] = coordinate1.z;
    }

    /**
     * Same as XYZtoxyh, but it passes DST2DST.
     */
    public void XYZtoxyh_2(double dbX1, double dbY1, double dbZ1, double[] db2X, double[] db2Y, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbX1);
        coordinate1.setY(dbY1);
        coordinate1.setZ(dbZ1);
        coordinateTransform.transform(TransformMethod.DST2DST, SGCoordSysType.SG_XYZ, SGCoordSysType.SG_XYH, coordinate1);

        db2X[0] = coordinate1.y;
        db2Y[0] = coordinate1.x;
        db2H[0] = coordinate1.z;
    }

    /**
     * Geocentric to geographic under SRC2DST; latitude comes from y and longitude from x.
     */
    public void XYZtoBLH(double dbX1, double dbY1, double dbZ1, double[] db2Lat, double[] db2Lon, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbX1);
        coordinate1.setY(dbY1);
        coordinate1.setZ(dbZ1);
        coordinateTransform.transform(TransformMethod.SRC2DST, SGCoordSysType.SG_XYZ, SGCoordSysType.SG_BLH, coordinate1);

        db2Lat[0] = coordinate1.y;
        db2Lon[0] = coordinate1.x;
        db2H[0] = coordinate1.z;
    }
    /**
     * Same as XYZtoBLH, but it passes DST2SRC.
     */
    public void XYZtoBLH_2(double dbX1, double dbY1, double dbZ1, double[] db2Lat, double[] db2Lon, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbX1);
        coordinate1.setY(dbY1);
        coordinate1.setZ(dbZ1);
        coordinateTransform.transform(TransformMethod.DST2SRC, SGCoordSysType.SG_XYZ, SGCoordSysType.SG_BLH, coordinate1);

        db2Lat[0] = coordinate1.y;
        db2Lon[0] = coordinate1.x;
        db2H[0] = coordinate1.z;
    }


    /**
     * Geocentric to geocentric under SRC2DST, with no swap on input or output.
     */
    public void XYZtoXYZ(double dbX1, double dbY1, double dbZ1, double[] db2X, double[] db2Y, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbX1);
        coordinate1.setY(dbY1);
        coordinate1.setZ(dbZ1);
        coordinateTransform.transform(TransformMethod.SRC2DST, SGCoordSysType.SG_XYZ, SGCoordSysType.SG_XYZ, coordinate1);

        db2X[0] = coordinate1.x;
        db2Y[0] = coordinate1.y;
        db2H[0] = coordinate1.z;
    }

    /**
     * Same as XYZtoXYZ, but it passes DST2SRC.
     */
    public void XYZtoXYZ_2(double dbX1, double dbY1, double dbZ1, double[] db2X, double[] db2Y, double[] db2H) {
        Old2NewInit(m_ProjectType, m_pProjPar, m_dstCrs);

        coordinateTransform.setSrcCrs(m_srcCrs);
        coordinateTransform.setDstCrs(m_dstCrs);
        coordinateTransform.applyCoordSystem();
        Coordinate coordinate1 = new Coordinate();
        coordinate1.setX(dbX1);
        coordinate1.setY(dbY1);
        coordinate1.setZ(dbZ1);
        coordinateTransform.transform(TransformMethod.DST2SRC, SGCoordSysType.SG_XYZ, SGCoordSysType.SG_XYZ, coordinate1);

        db2X[0] = coordinate1.x;
        db2Y[0] = coordinate1.y;
        db2H[0] = coordinate1.z;
    }


    /**
     * Fills crs from another instance's destination-side settings in a fixed order: ellipsoid,
     * projection, seven and four parameters, correction, vertical balancing, fit, then geoid
     * method and grid path. Projection values come from the static fields through the getters, so
     * every instance yields the same projection. The source ellipsoid and m_srcCrs play no part.
     */
    public static void OldCrstoNewCrs(CCoordTransform oldCrs, CoordinateReferenceSystem crs) {
        SetEllipsoidPar1(oldCrs.GetDestEllipsoidPar(), crs);
        Old2NewInit(oldCrs.GetProjectType(), oldCrs.GetDataProj(), crs);
        SetSevenPar1(oldCrs.GetSevenPar(), crs);
        SetFourPar1(oldCrs.GetFourPar(), crs);
        SetCorrectPar1(oldCrs.GetCorrectPar(), crs);
        SetVerBalancingPar1(oldCrs.GetVerBalancingPar(), crs);
        SetHeightFittingPar1(oldCrs.GetHeightFittingPar(), crs);

        // The method is set before the path. A null or empty file name still overwrites the path
        // but leaves the valid flag as it was.
        crs.getGeoid().setMethod(ElvCalcType.enumof(oldCrs.GetElvCalcType()));
        LoadGridFile1(oldCrs.GetElvModeFileName(), crs);
    }

    /**
     * Copies a, the reciprocal-flattening value (passed to setF unchanged) and the name, with no
     * check on the numbers.
     */
    public static void SetEllipsoidPar1(EllipsoidPar parElps, CoordinateReferenceSystem crs) {
        crs.getEllipsoid().setA(parElps.getDbA());
        crs.getEllipsoid().setF(parElps.getDbReFlat());
        crs.getEllipsoid().setName(parElps.getStrName());
    }

    /**
     * A valid record is copied with scaling: each rotation is multiplied by 3600, so 0.0001
     * becomes 0.36. The scale becomes (s-1)*1e6, so 1.0000025 becomes 2.5 parts per million. An
     * invalid record zeroes every value and sets type 0, but type2 is still copied.
     */
    public static void SetSevenPar1(TranParm parSeven, CoordinateReferenceSystem crs) {
        if (parSeven.getBValid() == true) {
            crs.getSevenParam().setValid(true);
            crs.getSevenParam().setType2(parSeven.getType2());
            crs.getSevenParam().setType(parSeven.getType());

            crs.getSevenParam().setDx(parSeven.getDbX());
            crs.getSevenParam().setDy(parSeven.getDbY());
            crs.getSevenParam().setDz(parSeven.getDbZ());
            crs.getSevenParam().setRx(parSeven.getDbRotX() * 3600);
            crs.getSevenParam().setRy(parSeven.getDbRotY() * 3600);
            crs.getSevenParam().setRz(parSeven.getDbRotZ() * 3600);
            crs.getSevenParam().setK((parSeven.getDbScl() - 1) * 1000000);

            // Only type 1 copies a rotation origin. For other valid types, X0/Y0/Z0 in crs keep
            // whatever they held before.
            if (parSeven.getType() == 1) {
                crs.getSevenParam().setX0(parSeven.getX0());
                crs.getSevenParam().setY0(parSeven.getY0());
                crs.getSevenParam().setZ0(parSeven.getZ0());
            }
        } else {
            crs.getSevenParam().setValid(false);
            crs.getSevenParam().setType2(parSeven.getType2());
            crs.getSevenParam().setType(0);

            crs.getSevenParam().setDx(0);
            crs.getSevenParam().setDy(0);
            crs.getSevenParam().setDz(0);
            crs.getSevenParam().setRx(0);
            crs.getSevenParam().setRy(0);
            crs.getSevenParam().setRz(0);
            crs.getSevenParam().setK(0);

            // The origin is cleared too, so a later valid record of a type other than 1 starts
            // from a zero origin.
            crs.getSevenParam().setX0(0);
            crs.getSevenParam().setY0(0);
            crs.getSevenParam().setZ0(0);
        }
    }

    /**
     * North values go to the x-named fields and east values to the y-named ones, matching the
     * north-in-X output of the conversion methods. Every field is copied whatever the valid flag
     * says.
     */
    public static void SetFourPar1(TranParm4 parFour, CoordinateReferenceSystem crs) {
        crs.getFourParam().setValid(parFour.getBValid());
        crs.getFourParam().setDx(parFour.getDbN());
        crs.getFourParam().setDy(parFour.getDbE());
        crs.getFourParam().setK(parFour.getDbScl());
        crs.getFourParam().setR(parFour.getDbRot());
        crs.getFourParam().setX0(parFour.getDbOrgN());
        crs.getFourParam().setY0(parFour.getDbOrgE());
    }

    /**
     * Copied field for field, including the mode. The valid flag travels with the values and does
     * not decide whether they are copied.
     */
    public static void SetVerBalancingPar1(VerBalanParm parVB, CoordinateReferenceSystem crs) {
        crs.getVerBalanParm().setValid(parVB.getBValid());
        crs.getVerBalanParm().setEastSlope(parVB.getDbEastSlope());
        crs.getVerBalanParm().setNorthSlope(parVB.getDbNorthSlope());
        crs.getVerBalanParm().setOrgE(parVB.getDbOrgE());
        crs.getVerBalanParm().setOrgN(parVB.getDbOrgN());
        crs.getVerBalanParm().setH(parVB.getDbH());
        crs.getVerBalanParm().setMode(parVB.getNMode());


    }

    /**
     * Six coefficients A0 to A5 plus their origin; as in the other helpers, N maps to X0 and E to
     * Y0.
     */
    public static void SetHeightFittingPar1(FitParm par, CoordinateReferenceSystem crs) {
        crs.getFitParam().setValid(par.getBValid());
        crs.getFitParam().setA0(par.getDbA0());
        crs.getFitParam().setA1(par.getDbA1());
        crs.getFitParam().setA2(par.getDbA2());
        crs.getFitParam().setA3(par.getDbA3());
        crs.getFitParam().setA4(par.getDbA4());
        crs.getFitParam().setA5(par.getDbA5());
        crs.getFitParam().setX0(par.getDbN());
        crs.getFitParam().setY0(par.getDbE());
    }

    /**
     * The north shift goes to Dx, the east shift to Dy and the height shift to Dh.
     */
    public static void SetCorrectPar1(CorrectParm par, CoordinateReferenceSystem crs) {
        crs.getCorrectParam().setValid(par.getBValid());
        crs.getCorrectParam().setDx(par.getDbN());
        crs.getCorrectParam().setDy(par.getDbE());
        crs.getCorrectParam().setDh(par.getDbH());
    }

    /**
     * Always stores the path, even null, and returns true for any input. Only a non-empty path
     * sets valid to true, and nothing here sets it back to false.
     */
    public static boolean LoadGridFile1(String strGridFile, CoordinateReferenceSystem crs) {
        crs.getGeoid().setPath(strGridFile);
        if (strGridFile != null && !strGridFile.isEmpty()) {
            crs.getGeoid().setValid(true);
        }
        return true;

    }


    public void SetGridFile(double dbX1, double dbY1, double dbX2, double dbY2,
                            double dbDx, double dbDy, int nDataNumX, int nDataNumY, double dbValue, float[] pData) {
    }

    /**
     * Returns the live destination CRS, not a copy. The next conversion rewrites its projection
     * part from the static fields, but other edits stay.
     */
    public CoordinateReferenceSystem getM_dstCrs() {
        return m_dstCrs;
    }
}
