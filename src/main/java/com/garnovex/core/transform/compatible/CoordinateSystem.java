/*
 * Holds a coordinate-system definition as a tree of parameter groups: ellipsoid, projection,
 * seven- and four-parameter transforms, correction, fit, vertical adjustment, geoid and plane
 * grid. XStream aliases fix the XML element names, and Gson keys are set for the ellipsoid. Every
 * group except the plane grid starts as a default instance, and the plane grid is created the
 * first time its getter is read. The static convertTo and convertFrom copy each group field by
 * field to and from CoordinateReferenceSystem; the ellipsoid semi-minor axis is the only computed
 * value, and the outgoing code and second seven-parameter type are fixed at zero. Equality and
 * hashing cover the eight parameter groups but not the name, country or plane grid.
 */
package com.garnovex.core.transform.compatible;

import com.google.gson.annotations.SerializedName;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Objects;

@XStreamAlias("CoordinateSystem")
class CoordinateSystem {

    /**
     * Each XStream alias sets the XML element name apart from the Java field name. Renaming a
     * field leaves the XML unchanged, but changing an alias stops existing XML that uses the old
     * element name from mapping onto that field.
     */
    @XStreamAlias("country")
    private String country = "";
    @XStreamAlias("CoordinateSysName")
    private String coordinateSysName = "default";
    @XStreamAlias("Ellipsoid")
    private Ellipsoid Ellipsoid = new Ellipsoid();
    @XStreamAlias("Projection")
    private Projection Projection = new Projection();
    @XStreamAlias("SevenParam")
    private SevenParam SevenParam = new SevenParam();
    @XStreamAlias("Geoid")
    private Geoid Geoid = new Geoid();
    @XStreamAlias("FourParam")
    private FourParam FourParam = new FourParam();
    @XStreamAlias("CorrectParam")
    private CorrectParam CorrectParam = new CorrectParam();
    @XStreamAlias("FitParam")
    private FitParam FitParam = new FitParam();
    @XStreamAlias("VerBalanParm")
    private VerBalanParm verBalanParm = new VerBalanParm();
    /**
     * Starts as null and is only filled in when getPlaneGrid is first called or a value is set
     * explicitly.
     */
    @XStreamAlias("PlaneGrid")
    private PlaneGrid planeGrid = null;

    /**
     * Leaves every group at its default instance. convertFrom depends on this, because it writes
     * straight into the objects returned by the getters without creating any.
     */
    public CoordinateSystem() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }



    public Ellipsoid getEllipsoid() {
        return Ellipsoid;
    }



    public Projection getProjection() {
        return Projection;
    }

    public void setProjection(Projection projection) {
        Projection = projection;
    }



    public SevenParam getSevenParam() {
        return SevenParam;
    }



    public Geoid getGeoid() {
        return Geoid;
    }

    public FourParam getFourParam() {
        return FourParam;
    }

    public CorrectParam getCorrectParam() {
        return CorrectParam;
    }

    public void setCorrectParam(CorrectParam correctParam) {
        CorrectParam = correctParam;
    }

    public FitParam getFitParam() {
        return FitParam;
    }



    public VerBalanParm getVerBalanParm() {
        return verBalanParm;
    }



    public String getCoordinateSysName() {
        return coordinateSysName;
    }

    public void setCoordinateSysName(String coordinateSysName) {
        this.coordinateSysName = coordinateSysName;
    }

    /**
     * Creates a default plane grid on first access, so this getter never returns null, even after
     * setPlaneGrid(null). As a result, a caller that only reads can still change this object.
     */
    public PlaneGrid getPlaneGrid() {
        if (planeGrid == null) {
            planeGrid = new PlaneGrid();
        }
        return planeGrid;
    }


    /**
     * Assigns the same field as setSevenParam.
     */
    public void setSevenPar(SevenParam sevenParamNew) {
        SevenParam = sevenParamNew;
    }

    public void setEllipsoid(Ellipsoid ellipsoid) {
        Ellipsoid = ellipsoid;
    }

    public void setSevenParam(SevenParam sevenParam) {
        SevenParam = sevenParam;
    }

    public void setGeoid(Geoid geoid) {
        Geoid = geoid;
    }

    public void setFourParam(FourParam fourParam) {
        FourParam = fourParam;
    }

    public void setFitParam(FitParam fitParam) {
        FitParam = fitParam;
    }

    public void setVerBalanParm(VerBalanParm verBalanParm) {
        this.verBalanParm = verBalanParm;
    }

    /**
     * Null is accepted; the next getPlaneGrid call replaces it with a fresh default instance.
     */
    public void setPlaneGrid(PlaneGrid planeGrid) {
        this.planeGrid = planeGrid;
    }

    /**
     * Compares the eight parameter groups in a fixed order and stops at the first one that is null
     * on this side or unequal. The nested equals methods all return false for a null argument, so
     * a null group on either side makes the result false. Country, name and plane grid are not
     * compared, so two systems that differ only in those are equal.
     */
    @Override
    public boolean equals(Object object) {
        boolean bIsEqual = false;
        if (object != null && object instanceof CoordinateSystem){
            CoordinateSystem coordinateSystem = (CoordinateSystem) object;
            // The do/while(false) block runs exactly once and exists only to give each check a
            // break target. A break skips the assignment below and leaves the result false.
            do{
                // A null group on this side ends the comparison as unequal instead of throwing
                // when its equals is called.
                if(getProjection()==null){
                    break;
                }
                if(!getProjection().equals(coordinateSystem.getProjection())){
                    break;
                }
                if(Ellipsoid==null){
                    break;
                }
                if(!Ellipsoid.equals(coordinateSystem.Ellipsoid)){
                    break;
                }
                if(SevenParam==null){
                    break;
                }
                if(!SevenParam.equals(coordinateSystem.SevenParam)){
                    break;
                }
                if(FitParam==null){
                    break;
                }
                if(!FitParam.equals(coordinateSystem.FitParam)){
                    break;
                }
                if(FourParam==null){
                    break;
                }
                if(!FourParam.equals(coordinateSystem.FourParam)){
                    break;
                }
                if(CorrectParam==null){
                    break;
                }
                if(!CorrectParam.equals(coordinateSystem.CorrectParam)){
                    break;
                }
                if(verBalanParm==null){
                    break;
                }
                if(!verBalanParm.equals(coordinateSystem.verBalanParm)){
                    break;
                }
                if(Geoid==null){
                    break;
                }
                if(!Geoid.equals(coordinateSystem.Geoid)){
                    break;
                }

                // Reached only when all eight groups matched.
                bIsEqual = true;
            }while (false);
        }

        return bIsEqual;
    }

    /**
     * Hashes the same eight groups that equals compares, so equal systems get equal hashes. A null
     * group contributes 0 through Objects.hash instead of throwing.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                Ellipsoid,
                Projection,
                SevenParam,
                Geoid,
                FourParam,
                CorrectParam,
                FitParam,
                verBalanParm
        );
    }

    /**
     * Returns null for null input; otherwise builds a new CoordinateReferenceSystem. It reads
     * every nested group of the source, so each must be non-null. The plane grid is the exception,
     * since its getter supplies a default. Name and country are copied, the code is fixed at 0,
     * and the ellipsoid receives a computed b in place of f.
     */
    public static CoordinateReferenceSystem convertTo(CoordinateSystem coordinateSystemOld){
        if(coordinateSystemOld == null){
            return null;
        }

        CoordinateReferenceSystem coordinateSystem = new CoordinateReferenceSystem();

        coordinateSystem.setCoordinateSysName(coordinateSystemOld.getCoordinateSysName());
        // This class has no code field, so every converted system gets 0 here.
        coordinateSystem.setCode(0L);
        coordinateSystem.setCountry(coordinateSystemOld.getCountry());

        // Every group from here on is copied field by field with no scaling or unit change. The
        // only values in this method that are not straight copies are the fixed code, the fixed
        // type2 and the computed b.
        coordinateSystem.getSevenParam().setValid(coordinateSystemOld.getSevenParam().isValid());
        coordinateSystem.getSevenParam().setType(coordinateSystemOld.getSevenParam().getType());
        coordinateSystem.getSevenParam().setDx(coordinateSystemOld.getSevenParam().getDx());
        coordinateSystem.getSevenParam().setDy(coordinateSystemOld.getSevenParam().getDy());
        coordinateSystem.getSevenParam().setDz(coordinateSystemOld.getSevenParam().getDz());
        coordinateSystem.getSevenParam().setRx(coordinateSystemOld.getSevenParam().getRx());
        coordinateSystem.getSevenParam().setRy(coordinateSystemOld.getSevenParam().getRy());
        coordinateSystem.getSevenParam().setRz(coordinateSystemOld.getSevenParam().getRz());
        coordinateSystem.getSevenParam().setK(coordinateSystemOld.getSevenParam().getK());
        coordinateSystem.getSevenParam().setX0(coordinateSystemOld.getSevenParam().getX0());
        coordinateSystem.getSevenParam().setY0(coordinateSystemOld.getSevenParam().getY0());
        coordinateSystem.getSevenParam().setZ0(coordinateSystemOld.getSevenParam().getZ0());
        // This class has no second type field, so the target always receives 0.
        coordinateSystem.getSevenParam().setType2(0);

        // All fourteen projection values are copied as stored, so angles keep whatever unit the
        // source used.
        coordinateSystem.getProjection().setProjectType(coordinateSystemOld.getProjection().getProjectType());
        coordinateSystem.getProjection().setProjectHeight(coordinateSystemOld.getProjection().getProjectHeight());
        coordinateSystem.getProjection().setLon0(coordinateSystemOld.getProjection().getLon0());
        coordinateSystem.getProjection().setLon1(coordinateSystemOld.getProjection().getLon1());
        coordinateSystem.getProjection().setLon2(coordinateSystemOld.getProjection().getLon2());
        coordinateSystem.getProjection().setLat0(coordinateSystemOld.getProjection().getLat0());
        coordinateSystem.getProjection().setLat1(coordinateSystemOld.getProjection().getLat1());
        coordinateSystem.getProjection().setLat2(coordinateSystemOld.getProjection().getLat2());
        coordinateSystem.getProjection().setK0(coordinateSystemOld.getProjection().getK0());
        coordinateSystem.getProjection().setFalseNorth(coordinateSystemOld.getProjection().getFalseNorth());
        coordinateSystem.getProjection().setFalseEast(coordinateSystemOld.getProjection().getFalseEast());
        coordinateSystem.getProjection().setCuttingRadius(coordinateSystemOld.getProjection().getCuttingRadius());
        coordinateSystem.getProjection().setAlpha(coordinateSystemOld.getProjection().getAlpha());
        coordinateSystem.getProjection().setGridAngle(coordinateSystemOld.getProjection().getGridAngle());

        coordinateSystem.getEllipsoid().setName(coordinateSystemOld.getEllipsoid().getName());
        coordinateSystem.getEllipsoid().setA(coordinateSystemOld.getEllipsoid().getA());
        // semi-minor axis b = a - a / f, where f is the inverse flattening
        if(coordinateSystemOld.getEllipsoid().getF() != 0){
            // For a = 1000 and f = 250, b = 1000 - 1000 / 250 = 996. A larger f gives a b closer
            // to a.
            coordinateSystem.getEllipsoid().setB(coordinateSystemOld.getEllipsoid().getA() - (coordinateSystemOld.getEllipsoid().getA()/coordinateSystemOld.getEllipsoid().getF()));
        }else{
            // An f of 0 is treated as a sphere with b = a. Dividing by 0.0 would instead give an
            // infinite quotient and set b to negative infinity.
            coordinateSystem.getEllipsoid().setB(coordinateSystemOld.getEllipsoid().getA());
        }

        coordinateSystem.getFourParam().setValid(coordinateSystemOld.getFourParam().isValid());
        coordinateSystem.getFourParam().setX0(coordinateSystemOld.getFourParam().getX0());
        coordinateSystem.getFourParam().setY0(coordinateSystemOld.getFourParam().getY0());
        coordinateSystem.getFourParam().setDx(coordinateSystemOld.getFourParam().getDx());
        coordinateSystem.getFourParam().setDy(coordinateSystemOld.getFourParam().getDy());
        coordinateSystem.getFourParam().setR(coordinateSystemOld.getFourParam().getR());
        coordinateSystem.getFourParam().setK(coordinateSystemOld.getFourParam().getK());

        coordinateSystem.getCorrectParam().setValid(coordinateSystemOld.getCorrectParam().isValid());
        coordinateSystem.getCorrectParam().setDx(coordinateSystemOld.getCorrectParam().getDx());
        coordinateSystem.getCorrectParam().setDy(coordinateSystemOld.getCorrectParam().getDy());
        coordinateSystem.getCorrectParam().setDh(coordinateSystemOld.getCorrectParam().getDh());

        coordinateSystem.getFitParam().setValid(coordinateSystemOld.getFitParam().isValid());
        coordinateSystem.getFitParam().setA0(coordinateSystemOld.getFitParam().getA0());
        coordinateSystem.getFitParam().setA1(coordinateSystemOld.getFitParam().getA1());
        coordinateSystem.getFitParam().setA2(coordinateSystemOld.getFitParam().getA2());
        coordinateSystem.getFitParam().setA3(coordinateSystemOld.getFitParam().getA3());
        coordinateSystem.getFitParam().setA4(coordinateSystemOld.getFitParam().getA4());
        coordinateSystem.getFitParam().setA5(coordinateSystemOld.getFitParam().getA5());
        coordinateSystem.getFitParam().setX0(coordinateSystemOld.getFitParam().getX0());
        coordinateSystem.getFitParam().setY0(coordinateSystemOld.getFitParam().getY0());

        coordinateSystem.getGeoid().setValid(coordinateSystemOld.getGeoid().isValid());
        coordinateSystem.getGeoid().setMethod(coordinateSystemOld.getGeoid().getMethod());
        coordinateSystem.getGeoid().setName(coordinateSystemOld.getGeoid().getName());
        coordinateSystem.getGeoid().setPath(coordinateSystemOld.getGeoid().getPath());

        coordinateSystem.getVerBalanParm().setValid(coordinateSystemOld.getVerBalanParm().isValid());
        coordinateSystem.getVerBalanParm().setEastSlope(coordinateSystemOld.getVerBalanParm().getEastSlope());
        coordinateSystem.getVerBalanParm().setNorthSlope(coordinateSystemOld.getVerBalanParm().getNorthSlope());
        coordinateSystem.getVerBalanParm().setMode(coordinateSystemOld.getVerBalanParm().getMode());
        coordinateSystem.getVerBalanParm().setH(coordinateSystemOld.getVerBalanParm().getH());
        coordinateSystem.getVerBalanParm().setOrgE(coordinateSystemOld.getVerBalanParm().getOrgE());
        coordinateSystem.getVerBalanParm().setOrgN(coordinateSystemOld.getVerBalanParm().getOrgN());

        // getPlaneGrid creates a default on the source when none was set, so converting a system
        // with no plane grid gives it one as a side effect.
        coordinateSystem.getPlaneGrid().setValid(coordinateSystemOld.getPlaneGrid().isValid());
        coordinateSystem.getPlaneGrid().setName(coordinateSystemOld.getPlaneGrid().getName());
        coordinateSystem.getPlaneGrid().setPath(coordinateSystemOld.getPlaneGrid().getPath());

        return coordinateSystem;
    }

    /**
     * Returns null for null input. Otherwise it starts from a fresh CoordinateSystem whose groups
     * are all defaults, so every getter below returns an object that can be written to. The
     * source's code and second seven-parameter type are not read; both are dropped in this
     * direction.
     */
    public static CoordinateSystem convertFrom(CoordinateReferenceSystem coordinateSystemNew){
        if(coordinateSystemNew == null){
            return null;
        }

        CoordinateSystem coordinateSystem = new CoordinateSystem();

        coordinateSystem.setCoordinateSysName(coordinateSystemNew.getCoordinateSysName());
        coordinateSystem.setCountry(coordinateSystemNew.getCountry());

        coordinateSystem.getSevenParam().setValid(coordinateSystemNew.getSevenParam().isValid());
        coordinateSystem.getSevenParam().setType(coordinateSystemNew.getSevenParam().getType());
        coordinateSystem.getSevenParam().setDx(coordinateSystemNew.getSevenParam().getDx());
        coordinateSystem.getSevenParam().setDy(coordinateSystemNew.getSevenParam().getDy());
        coordinateSystem.getSevenParam().setDz(coordinateSystemNew.getSevenParam().getDz());
        coordinateSystem.getSevenParam().setRx(coordinateSystemNew.getSevenParam().getRx());
        coordinateSystem.getSevenParam().setRy(coordinateSystemNew.getSevenParam().getRy());
        coordinateSystem.getSevenParam().setRz(coordinateSystemNew.getSevenParam().getRz());
        coordinateSystem.getSevenParam().setK(coordinateSystemNew.getSevenParam().getK());
        coordinateSystem.getSevenParam().setX0(coordinateSystemNew.getSevenParam().getX0());
        coordinateSystem.getSevenParam().setY0(coordinateSystemNew.getSevenParam().getY0());
        coordinateSystem.getSevenParam().setZ0(coordinateSystemNew.getSevenParam().getZ0());

        coordinateSystem.getProjection().setProjectType(coordinateSystemNew.getProjection().getProjectType());
        coordinateSystem.getProjection().setProjectHeight(coordinateSystemNew.getProjection().getProjectHeight());
        coordinateSystem.getProjection().setLon0(coordinateSystemNew.getProjection().getLon0());
        coordinateSystem.getProjection().setLon1(coordinateSystemNew.getProjection().getLon1());
        coordinateSystem.getProjection().setLon2(coordinateSystemNew.getProjection().getLon2());
        coordinateSystem.getProjection().setLat0(coordinateSystemNew.getProjection().getLat0());
        coordinateSystem.getProjection().setLat1(coordinateSystemNew.getProjection().getLat1());
        coordinateSystem.getProjection().setLat2(coordinateSystemNew.getProjection().getLat2());
        coordinateSystem.getProjection().setK0(coordinateSystemNew.getProjection().getK0());
        coordinateSystem.getProjection().setFalseNorth(coordinateSystemNew.getProjection().getFalseNorth());
        coordinateSystem.getProjection().setFalseEast(coordinateSystemNew.getProjection().getFalseEast());
        coordinateSystem.getProjection().setCuttingRadius(coordinateSystemNew.getProjection().getCuttingRadius());
        coordinateSystem.getProjection().setAlpha(coordinateSystemNew.getProjection().getAlpha());
        coordinateSystem.getProjection().setGridAngle(coordinateSystemNew.getProjection().getGridAngle());

        coordinateSystem.getEllipsoid().setName(coordinateSystemNew.getEllipsoid().getName());
        coordinateSystem.getEllipsoid().setA(coordinateSystemNew.getEllipsoid().getA());
        // f is read from the source ellipsoid's own f, and convertTo sets only a and b there. A
        // convertTo followed by convertFrom therefore does not rebuild f from b.
        coordinateSystem.getEllipsoid().setF(coordinateSystemNew.getEllipsoid().getF());

        coordinateSystem.getFourParam().setValid(coordinateSystemNew.getFourParam().isValid());
        coordinateSystem.getFourParam().setX0(coordinateSystemNew.getFourParam().getX0());
        coordinateSystem.getFourParam().setY0(coordinateSystemNew.getFourParam().getY0());
        coordinateSystem.getFourParam().setDx(coordinateSystemNew.getFourParam().getDx());
        coordinateSystem.getFourParam().setDy(coordinateSystemNew.getFourParam().getDy());
        coordinateSystem.getFourParam().setR(coordinateSystemNew.getFourParam().getR());
        coordinateSystem.getFourParam().setK(coordinateSystemNew.getFourParam().getK());

        coordinateSystem.getCorrectParam().setValid(coordinateSystemNew.getCorrectParam().isValid());
        coordinateSystem.getCorrectParam().setDx(coordinateSystemNew.getCorrectParam().getDx());
        coordinateSystem.getCorrectParam().setDy(coordinateSystemNew.getCorrectParam().getDy());
        coordinateSystem.getCorrectParam().setDh(coordinateSystemNew.getCorrectParam().getDh());

        coordinateSystem.getFitParam().setValid(coordinateSystemNew.getFitParam().isValid());
        coordinateSystem.getFitParam().setA0(coordinateSystemNew.getFitParam().getA0());
        coordinateSystem.getFitParam().setA1(coordinateSystemNew.getFitParam().getA1());
        coordinateSystem.getFitParam().setA2(coordinateSystemNew.getFitParam().getA2());
        coordinateSystem.getFitParam().setA3(coordinateSystemNew.getFitParam().getA3());
        coordinateSystem.getFitParam().setA4(coordinateSystemNew.getFitParam().getA4());
        coordinateSystem.getFitParam().setA5(coordinateSystemNew.getFitParam().getA5());
        coordinateSystem.getFitParam().setX0(coordinateSystemNew.getFitParam().getX0());
        coordinateSystem.getFitParam().setY0(coordinateSystemNew.getFitParam().getY0());

        coordinateSystem.getGeoid().setValid(coordinateSystemNew.getGeoid().isValid());
        coordinateSystem.getGeoid().setMethod(coordinateSystemNew.getGeoid().getMethod());
        coordinateSystem.getGeoid().setName(coordinateSystemNew.getGeoid().getName());
        coordinateSystem.getGeoid().setPath(coordinateSystemNew.getGeoid().getPath());

        coordinateSystem.getVerBalanParm().setValid(coordinateSystemNew.getVerBalanParm().isValid());
        coordinateSystem.getVerBalanParm().setEastSlope(coordinateSystemNew.getVerBalanParm().getEastSlope());
        coordinateSystem.getVerBalanParm().setNorthSlope(coordinateSystemNew.getVerBalanParm().getNorthSlope());
        coordinateSystem.getVerBalanParm().setMode(coordinateSystemNew.getVerBalanParm().getMode());
        coordinateSystem.getVerBalanParm().setH(coordinateSystemNew.getVerBalanParm().getH());
        coordinateSystem.getVerBalanParm().setOrgE(coordinateSystemNew.getVerBalanParm().getOrgE());
        coordinateSystem.getVerBalanParm().setOrgN(coordinateSystemNew.getVerBalanParm().getOrgN());

        // On this side the getter creates the plane grid before its three fields are overwritten.
        coordinateSystem.getPlaneGrid().setValid(coordinateSystemNew.getPlaneGrid().isValid());
        coordinateSystem.getPlaneGrid().setName(coordinateSystemNew.getPlaneGrid().getName());
        coordinateSystem.getPlaneGrid().setPath(coordinateSystemNew.getPlaneGrid().getPath());

        return coordinateSystem;
    }

    // 七参数
    public static class SevenParam {
        /**
         * Carried across unchanged by both conversions and included in equals and hashCode like
         * the numeric fields.
         */
        private boolean valid = false;

        /**
         * An integer code stored and copied as is; nothing in this class interprets its values.
         */
        private int type = 0;

        // 七参数
        private double Dx = 0.0;
        private double Dy = 0.0;
        private double Dz = 0.0;
        private double Rx = 0.0;
        private double Ry = 0.0;
        private double Rz = 0.0;
        /**
         * Defaults to 0.0, unlike FourParam's k, which starts at 1.
         */
        private double k = 0.0;

        // 三参数
        private double X0 = 0.0;
        private double Y0 = 0.0;
        private double Z0 = 0.0;


        /**
         * Equal only when all twelve fields match. Doubles are compared with ==, so 0.0 matches
         * -0.0, while a NaN in any field makes the result false, even when it is compared with
         * itself.
         */
        @Override
        public boolean equals(Object object) {
            boolean bIsEqual = false;
            if (object != null && object instanceof SevenParam){
                SevenParam sevenParam = (SevenParam) object;

                if(valid==sevenParam.valid
                        &&type==sevenParam.type
                        &&Dx==sevenParam.Dx
                        &&Dy==sevenParam.Dy
                        &&Dz==sevenParam.Dz
                        &&Rx==sevenParam.Rx
                        &&Ry==sevenParam.Ry
                        &&Rz==sevenParam.Rz
                        &&k==sevenParam.k
                        &&X0==sevenParam.X0
                        &&Y0==sevenParam.Y0
                        &&Z0==sevenParam.Z0){
                    bIsEqual = true;
                }
            }

            return bIsEqual;
        }

        /**
         * Hashes the same twelve fields that equals compares.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    valid,
                    type,
                    Dx,
                    Dy,
                    Dz,
                    Rx,
                    Ry,
                    Rz,
                    k,
                    X0,
                    Y0,
                    Z0);
        }

        public double getDx() {
            return Dx;
        }

        public void setDx(double dx) {
            Dx = dx;
        }

        public double getDz() {
            return Dz;
        }

        public void setDz(double dz) {
            Dz = dz;
        }

        public double getRx() {
            return Rx;
        }

        public void setRx(double rx) {
            Rx = rx;
        }

        public double getRy() {
            return Ry;
        }

        public void setRy(double ry) {
            Ry = ry;
        }

        public double getDy() {
            return Dy;
        }

        public void setDy(double dy) {
            Dy = dy;
        }

        public double getRz() {
            return Rz;
        }

        public void setRz(double rz) {
            Rz = rz;
        }

        public double getK() {
            return k;
        }

        public void setK(double k) {
            this.k = k;
        }

        public double getX0() {
            return X0;
        }

        public void setX0(double x0) {
            X0 = x0;
        }

        public double getY0() {
            return Y0;
        }

        public void setY0(double y0) {
            Y0 = y0;
        }

        public double getZ0() {
            return Z0;
        }

        public void setZ0(double z0) {
            Z0 = z0;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    // 大地基准面相关数据
    public static class Ellipsoid {
        /**
         * Gson reads and writes these three fields under single-letter keys that do not follow the
         * field names: name uses key a, a uses key b and f uses key c. JSON keys therefore cannot
         * be matched to fields by name, and changing a key stops existing JSON from loading into
         * the field.
         */
        @SerializedName("a")
        private String name = "CGCS2000";

        @SerializedName("b")
        private double a = 6378137.0;
        /**
         * Used as a divisor in convertTo (b = a - a / f), so it acts as an inverse flattening. The
         * value 0 is allowed and handled there by setting b equal to a.
         */
        @SerializedName("c")
        private double f = 298.257222101;

        public double getA() {
            return a;
        }

        public void setA(double a) {
            this.a = a;
        }

        public double getF() {
            return f;
        }

        public void setF(double f) {
            this.f = f;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Compares only a and f, so two ellipsoids with different names but the same a and f are
         * equal.
         */
        @Override
        public boolean equals(Object object) {
            boolean bIsEqual = false;
            if (object != null && object instanceof Ellipsoid){
                Ellipsoid ellipsoid = (Ellipsoid) object;
                if(a==ellipsoid.a&&f==ellipsoid.f){
                    bIsEqual = true;
                }
            }

            return bIsEqual;
        }

        /**
         * Hashes only a and f to stay consistent with equals, which ignores the name.
         */
        @Override
        public int hashCode() {
            return Objects.hash(a, f);
        }
    }

    public static class Projection {
        /**
         * An integer code stored without interpretation; a fresh Projection uses 1.
         */
        private int projectType = 1;

        // 中央子午线
        private double lon0 = 114.0;

        // 纬度起点
        private double lat0 = 0.0;

        // 东偏移量
        private double falseEast = 500000;

        // 北偏移量
        private double falseNorth = 0.0;

        // 尺度因子
        private double k0 = 1.0;

        // 高斯投影高程
        private double projectHeight = 0.0;

        /**
         * These seven values have no defaults other than 0.0 and are copied and compared exactly
         * like the commented fields above.
         */
        private double cuttingRadius = 0.0;
        private double lat1 = 0.0;
        private double lat2 = 0.0;
        private double lon1 = 0.0;
        private double lon2 = 0.0;
        private double alpha = 0.0;
        private double gridAngle = 0.0;


        /**
         * Compares all fourteen fields with == or != and stops at the first mismatch. The
         * do/while(false) block only provides the break target, so one differing field such as
         * gridAngle is enough to return false.
         */
        @Override
        public boolean equals(Object object) {
            boolean bIsEqual = false;
            if (object != null && object instanceof Projection){
                Projection projection = (Projection) object;
                do{
                    if(projectType!=projection.projectType){
                        break;
                    }
                    if(lon0!=projection.lon0){
                        break;
                    }
                    if(lat0!=projection.lat0){
                        break;
                    }
                    if(falseEast!=projection.falseEast){
                        break;
                    }
                    if(falseNorth!=projection.falseNorth){
                        break;
                    }
                    if(k0!=projection.k0){
                        break;
                    }
                    if(projectHeight!=projection.projectHeight){
                        break;
                    }
                    if(cuttingRadius!=projection.cuttingRadius){
                        break;
                    }
                    if(lat1!=projection.lat1){
                        break;
                    }
                    if(lat2!=projection.lat2){
                        break;
                    }
                    if(lon1!=projection.lon1){
                        break;
                    }
                    if(lon2!=projection.lon2){
                        break;
                    }
                    if(alpha!=projection.alpha){
                        break;
                    }
                    if(gridAngle!=projection.gridAngle){
                        break;
                    }
                    bIsEqual = true;
                }while (false);
            }
            return bIsEqual;
        }

        /**
         * Hashes the same fourteen fields that equals compares, so equal projections hash alike.
         */
        @Override
        public int hashCode() {
            return Objects.hash(projectType, lon0, lat0, falseEast, falseNorth, k0,
                    projectHeight, cuttingRadius, lat1, lat2, lon1, lon2, alpha, gridAngle);
        }

        public double getGridAngle() {
            return gridAngle;
        }

        public void setGridAngle(double gridAngle) {
            this.gridAngle = gridAngle;
        }

        public double getLat0() {
            return lat0;
        }

        public void setLat0(double lat0) {
            this.lat0 = lat0;
        }

        public double getLon0() {
            return lon0;
        }

        public void setLon0(double lon0) {
            this.lon0 = lon0;
        }

        public double getFalseEast() {
            return falseEast;
        }

        public void setFalseEast(double falseEast) {
            this.falseEast = falseEast;
        }

        public double getFalseNorth() {
            return falseNorth;
        }

        public void setFalseNorth(double falseNorth) {
            this.falseNorth = falseNorth;
        }

        public double getK0() {
            return k0;
        }

        public void setK0(double k0) {
            this.k0 = k0;
        }

        public double getProjectHeight() {
            return projectHeight;
        }

        public void setProjectHeight(double projectHeight) {
            this.projectHeight = projectHeight;
        }

        public double getCuttingRadius() {
            return cuttingRadius;
        }

        public void setCuttingRadius(double cuttingRadius) {
            this.cuttingRadius = cuttingRadius;
        }

        public double getLat1() {
            return lat1;
        }

        public void setLat1(double lat1) {
            this.lat1 = lat1;
        }

        public double getLat2() {
            return lat2;
        }

        public void setLat2(double lat2) {
            this.lat2 = lat2;
        }

        public double getLon1() {
            return lon1;
        }

        public void setLon1(double lon1) {
            this.lon1 = lon1;
        }

        public double getLon2() {
            return lon2;
        }

        public void setLon2(double lon2) {
            this.lon2 = lon2;
        }

        public double getAlpha() {
            return alpha;
        }

        public void setAlpha(double alpha) {
            this.alpha = alpha;
        }

        public int getProjectType() {
            return projectType;
        }

        public void setProjectType(int projectType) {
            this.projectType = projectType;
        }
    }

    public static class Geoid {
        /**
         * path and name start non-null, so a default Geoid compares and hashes without null
         * handling unless null is set later.
         */
        private String path = "";

        private int method = 0;
        private String name = "";
        private boolean valid = false;

        /**
         * Flags and method are compared with !=, and the strings with Objects.equals. Two null
         * names or paths therefore count as equal, and a null never matches a non-null string.
         */
        @Override
        public boolean equals(Object object) {
            boolean bIsEqual = false;
            if (object != null && object instanceof Geoid){
                Geoid geoid = (Geoid) object;
                do{
                    if(valid!=geoid.valid){
                        break;
                    }
                    if(method!=geoid.method){
                        break;
                    }
                    if(!Objects.equals(name, geoid.name)){
                        break;
                    }
                    if(!Objects.equals(path, geoid.path)){
                        break;
                    }
                    bIsEqual = true;
                }while (false);
            }
            return bIsEqual;
        }

        /**
         * Objects.hash accepts null strings, so a Geoid with a null path or name still hashes
         * without throwing.
         */
        @Override
        public int hashCode() {
            return Objects.hash(path, method, name, valid);
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getMethod() {
            return method;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }

    public static class FourParam {
        private boolean valid = false;
        private double dx = 0.0;
        private double dy = 0.0;
        private double R = 0.0;
        private double x0 = 0.0;
        private double y0 = 0.0;
        /**
         * Defaults to 1, while every other number here starts at 0. A fresh FourParam is therefore
         * not equal to one whose k was set to 0.
         */
        private double k = 1;

        /**
         * Checks the flag and then the six numbers in turn with !=. Any difference, including one
         * only in k, ends the check as unequal.
         */
        @Override
        public boolean equals(Object object) {
            boolean bIsEqual = false;
            if (object != null && object instanceof FourParam){
                FourParam fourParam = (FourParam) object;
                do{
                    if(valid!=fourParam.valid){
                        break;
                    }
                    if(dx!=fourParam.dx){
                        break;
                    }
                    if(dy!=fourParam.dy){
                        break;
                    }
                    if(R!=fourParam.R){
                        break;
                    }
                    if(x0!=fourParam.x0){
                        break;
                    }
                    if(y0!=fourParam.y0){
                        break;
                    }
                    if(k!=fourParam.k){
                        break;
                    }
                    bIsEqual = true;
                }while (false);
            }
            return bIsEqual;
        }

        /**
         * Hashes the same seven fields that equals compares.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    valid,
                    dx,
                    dy,
                    R,
                    x0,
                    y0,
                    k
            );
        }

        public double getDx() {
            return dx;
        }

        public void setDx(double dx) {
            this.dx = dx;
        }

        public double getDy() {
            return dy;
        }

        public void setDy(double dy) {
            this.dy = dy;
        }

        public double getX0() {
            return x0;
        }

        public void setX0(double x0) {
            this.x0 = x0;
        }

        public double getY0() {
            return y0;
        }

        public void setY0(double y0) {
            this.y0 = y0;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public double getR() {
            return R;
        }

        public void setR(double r) {
            R = r;
        }

        public double getK() {
            return k;
        }

        public void setK(double k) {
            this.k = k;
        }
    }

    public static class CorrectParam {
        private boolean valid = false;
        private double dx = 0.0;
        private double dy = 0.0;
        private double dh = 0.0;

        /**
         * Equal only when the flag and all three offsets match exactly with ==.
         */
        @Override
        public boolean equals(Object object) {
            boolean bIsEqual = false;
            if (object != null && object instanceof CorrectParam){
                CorrectParam correctParam = (CorrectParam) object;
                do{
                    if(valid!=correctParam.valid){
                        break;
                    }
                    if(dx!=correctParam.dx){
                        break;
                    }
                    if(dy!=correctParam.dy){
                        break;
                    }
                    if(dh!=correctParam.dh){
                        break;
                    }
                    bIsEqual = true;
                }while (false);
            }
            return bIsEqual;
        }

        /**
         * Lists dh before dx and dy. The order changes the hash value, but not its agreement with
         * equals, which checks the same four fields.
         */
        @Override
        public int hashCode() {
            return Objects.hash(valid, dh, dx, dy);
        }

        public double getDh() {
            return dh;
        }

        public void setDh(double dh) {
            this.dh = dh;
        }

        public double getDx() {
            return dx;
        }

        public void setDx(double dx) {
            this.dx = dx;
        }

        public double getDy() {
            return dy;
        }

        public void setDy(double dy) {
            this.dy = dy;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }

    public static class FitParam {
        private boolean valid = false;
        private double a0 = 0.0;
        private double a1 = 0.0;
        private double a2 = 0.0;
        private double a3 = 0.0;
        private double a4 = 0.0;
        private double a5 = 0.0;
        private double x0 = 0.0;
        private double y0 = 0.0;

        /**
         * Compares the flag, the six coefficients and the two origin values, nine fields in all,
         * and stops at the first mismatch.
         */
        @Override
        public boolean equals(Object object) {
            boolean bIsEqual = false;
            if (object != null && object instanceof FitParam){
                FitParam fitParam = (FitParam) object;
                do{
                    if(valid!=fitParam.valid){
                        break;
                    }
                    if(a0!=fitParam.a0){
                        break;
                    }
                    if(a1!=fitParam.a1){
                        break;
                    }
                    if(a2!=fitParam.a2){
                        break;
                    }
                    if(a3!=fitParam.a3){
                        break;
                    }
                    if(a4!=fitParam.a4){
                        break;
                    }
                    if(a5!=fitParam.a5){
                        break;
                    }
                    if(x0!=fitParam.x0){
                        break;
                    }
                    if(y0!=fitParam.y0){
                        break;
                    }
                    bIsEqual = true;
                }while (false);
            }
            return bIsEqual;
        }

        /**
         * Hashes the same nine fields that equals compares.
         */
        @Override
        public int hashCode() {
            return Objects.hash(valid, a0, a1, a2, a3, a4, a5, x0, y0);
        }

        public double getA1() {
            return a1;
        }

        public void setA1(double a1) {
            this.a1 = a1;
        }

        public double getA2() {
            return a2;
        }

        public void setA2(double a2) {
            this.a2 = a2;
        }

        public double getA3() {
            return a3;
        }

        public void setA3(double a3) {
            this.a3 = a3;
        }

        public double getA4() {
            return a4;
        }

        public void setA4(double a4) {
            this.a4 = a4;
        }

        public double getA5() {
            return a5;
        }

        public void setA5(double a5) {
            this.a5 = a5;
        }

        public double getX0() {
            return x0;
        }

        public void setX0(double x0) {
            this.x0 = x0;
        }

        public double getY0() {
            return y0;
        }

        public void setY0(double y0) {
            this.y0 = y0;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public double getA0() {
            return a0;
        }

        public void setA0(double a0) {
            this.a0 = a0;
        }
    }

    public static class VerBalanParm {
        private boolean valid = false;
        /**
         * Has no initializer and so starts at 0 like the other numeric fields; it is copied as is
         * by both conversions.
         */
        private int mode;
        private double h = 0.0;
        private double orgN = 0.0;
        private double orgE = 0.0;
        private double northSlope = 0.0;
        private double eastSlope = 0.0;

        /**
         * Compares all seven fields, the flag and mode first, then the five doubles with !=.
         */
        @Override
        public boolean equals(Object object) {
            boolean bIsEqual = false;
            if (object != null && object instanceof VerBalanParm){
                VerBalanParm verBalanParm = (VerBalanParm) object;
                do{
                    if(valid!=verBalanParm.valid){
                        break;
                    }
                    if(mode!=verBalanParm.mode){
                        break;
                    }
                    if(orgN!=verBalanParm.orgN){
                        break;
                    }
                    if(orgE!=verBalanParm.orgE){
                        break;
                    }
                    if(h!=verBalanParm.h){
                        break;
                    }
                    if(northSlope!=verBalanParm.northSlope){
                        break;
                    }
                    if(eastSlope!=verBalanParm.eastSlope){
                        break;
                    }
                    bIsEqual = true;
                }while (false);
            }
            return bIsEqual;
        }

        /**
         * Hashes the same seven fields that equals compares.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    valid,
                    mode,
                    orgN,
                    orgE,
                    h,
                    northSlope,
                    eastSlope
            );
        }

        public double getEastSlope() {
            return eastSlope;
        }

        public void setEastSlope(double eastSlope) {
            this.eastSlope = eastSlope;
        }

        public double getNorthSlope() {
            return northSlope;
        }

        public void setNorthSlope(double northSlope) {
            this.northSlope = northSlope;
        }

        public double getH() {
            return h;
        }

        public void setH(double h) {
            this.h = h;
        }

        public double getOrgE() {
            return orgE;
        }

        public void setOrgE(double orgE) {
            this.orgE = orgE;
        }

        public double getOrgN() {
            return orgN;
        }

        public void setOrgN(double orgN) {
            this.orgN = orgN;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }


    /**
     * Has no equals or hashCode of its own, so two instances are equal only when they are the same
     * object. CoordinateSystem equality never compares it.
     */
    public static class PlaneGrid {

        private boolean valid = false;

        private String path = "";

        private String name = "";

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }

}
