/*
 * Models one coordinate reference system as a serializable settings object. It holds an ellipsoid,
 * a projection, several numeric parameter sets, and geoid and plane grid references, plus enums
 * for length units and projection types. Each part extends Parameter and keeps a back-reference to
 * its owning system. A part setter calls updateParameter, which calls notifyDataUpdated, which
 * rebuilds the owner's cached hash from its scalar fields and every part's toString. Most getters
 * first call checkHashCode, which reattaches lost back-references and computes the hash while the
 * cache is still 0. Initializing the class also loads a native library.
 */
package com.garnovex.core.transform;

import com.garnovex.core.util.IDataUpdateNotifier;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Objects;

/**
 * XStream reads and writes this class under this element name, whose suffix matches VERSION_1_0_0.
 * The field aliases below name the child elements, so renaming any alias changes the XML format
 * that existing files were written in.
 */
@XStreamAlias("CoordinateReferenceSystem_1_0_0")
public class CoordinateReferenceSystem implements Serializable, Cloneable,IDataUpdateNotifier {

    public static final String VERSION_1_0_0 = "1_0_0";
    /**
     * Points at the newest version constant, which is currently the only one, 1_0_0.
     */
    public static final String VERSION_LAST = VERSION_1_0_0;
    /**
     * ZERO_7 and EMPTY_7 are the two values SevenParam.type2 starts with. They reuse 0 and 1, the
     * same numbers as BURSA and BURSA_10, so a bare int does not tell which group of constants it
     * came from.
     */
    public static final int ZERO_7 = 0;
    public static final int EMPTY_7 = 1;
    public static final int BURSA = 0;//常规七参
    public static final int BURSA_10  = 1;//高精度七参
    public static final int HELMERT  = 2;//抽换点七参
    public static final int STRICT_BURSA  = 3;//严格布尔沙
    public static final int MINIMALIST_BURSA  = 4;//极简布尔沙
    /**
     * Read by the field initializer of SevenParam.type2 each time a SevenParam is constructed.
     * Changing it therefore affects only SevenParam objects created afterwards, including the one
     * the constructor of this class creates.
     */
    public static boolean SET_USE_EMPTY_SEVEN_PARAMETER = false;  // 默认用零七参

    static {
        // Runs once, when the class is initialized. SevenParam's type2 initializer reads a
        // non-final static field of this class, so creating a SevenParam also triggers this load.
        // If the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and
        // initialization of this class fails.
        System.loadLibrary("CoordTfLib");
    }
    /*
    七参数 模型类型 ，minimalist_bursa;// 极简布尔沙 ； strict_bursa //严格布尔沙 ； 0，常规七参 ；1，高精度七参  ｜ 2，抽换点七参
     */
    @XStreamAlias("WorkPath")
    private String workPath;
    @XStreamAlias("Country")
    private String country;
    @XStreamAlias("CoordinateSysName")
    private String coordinateSysName;
    @XStreamAlias("Code")
    private long code;
    @XStreamAlias("DatumName")
    private String datumName;
    @XStreamAlias("GeodeticName")
    private String geodeticName;
    /**
     * Cached result of calHashCode, where 0 means not yet computed. Being transient, it comes back
     * as 0 after deserialization, so the first getter call recomputes it. If Objects.hash itself
     * yields 0, checkHashCode recomputes on every call.
     */
    private transient int cacheHashCode = 0;
    @XStreamAlias("Ellipsoid")
    private Ellipsoid ellipsoid;
    @XStreamAlias("Projection")
    private Projection projection;
    @XStreamAlias("SevenParam")
    private SevenParam sevenParam;
    @XStreamAlias("Geoid")
    private Geoid geoid;
    @XStreamAlias("FourParam")
    private FourParam fourParam;
    @XStreamAlias("CorrectParam")
    private CorrectParam correctParam;
    @XStreamAlias("FitParam")
    private FitParam fitParam;
    @XStreamAlias("VerBalanParm")
    private VerBalanParm verBalanParm;
    @XStreamAlias("PlaneGrid")
    private PlaneGrid planeGrid;
    @XStreamAlias("ellpsExpansionM")
    private int ellpsExpansionM=0;

    /**
     * Called from updateParameter of any part whose notifier is this system, so an edit inside a
     * part refreshes this cached hash at once.
     */
    @Override
    public void notifyDataUpdated() {
        calHashCode();
    }

    /**
     * Every part must exist before the final calHashCode, because calHashCode and
     * checkUpdateNotifier dereference all nine of them. The ellipsoid is the only part not
     * attached explicitly here; checkUpdateNotifier attaches it during that final call.
     */
    public CoordinateReferenceSystem() {
        workPath = "";
        country = "";
        coordinateSysName = "default";
        datumName = "";
        geodeticName = "";
        // The three-argument Ellipsoid constructor derives f from these axes: 6378137 / (6378137 -
        // 6356752.314140356) = 6378137 / 21384.685859644, which is about 298.2572221.
        ellipsoid = new Ellipsoid("CGCS2000", 6378137.0000,
                6356752.314140356);
        projection = new Projection();
        projection.setUpdateNotifier(this);
        sevenParam = new SevenParam();
        sevenParam.setUpdateNotifier(this);
        geoid = new Geoid();
        geoid.setUpdateNotifier(this);
        fourParam = new FourParam();
        fourParam.setUpdateNotifier(this);
        correctParam =new CorrectParam();
        correctParam.setUpdateNotifier(this);
        fitParam = new FitParam();
        fitParam.setUpdateNotifier(this);
        verBalanParm =new VerBalanParm();
        verBalanParm.setUpdateNotifier(this);
        planeGrid = new PlaneGrid();
        planeGrid.setUpdateNotifier(this);
        calHashCode();
    }

    /**
     * Most getters here start with checkHashCode. Fields restored by deserialization were set
     * without going through setters, so the first read rebuilds the part back-references and the
     * cache. A null workPath is returned as "".
     */
    public String getWorkPath() {
        checkHashCode();
        return workPath == null ? "" : workPath;
    }

    /**
     * workPath is not part of the hash key, but the hash is still recomputed. A null value is
     * stored and later read back as "" by getWorkPath.
     */
    public void setWorkPath(String workPath) {
        this.workPath = workPath;
        calHashCode();
    }

    public String getCountry() {
        checkHashCode();
        // Returned as stored, so this can be null, unlike workPath and coordinateSysName, whose
        // getters replace null with "".
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
        calHashCode();
    }

    public long getCode() {
        checkHashCode();
        return code;
    }

    /**
     * Zero means the system has no code. equals compares by code alone only when both systems have
     * a nonzero code.
     */
    public void setCode(long code) {
        this.code = code;
        calHashCode();
    }

    public Ellipsoid getEllipsoid() {
        checkHashCode();
        return ellipsoid;
    }

    /**
     * Attaches this system as the new ellipsoid's notifier, so later setA or setB calls on it
     * refresh this hash.
     */
    public void setEllipsoid(Ellipsoid ellipsoid) {
        this.ellipsoid = ellipsoid;
        if (this.ellipsoid != null)
            this.ellipsoid.setUpdateNotifier(this);
        calHashCode();
    }

    public Projection getProjection() {
        checkHashCode();
        return projection;
    }

    /**
     * The replaced projection keeps this system as its notifier, so edits to it still recompute
     * this hash. A projection shared by two systems notifies only the one that attached it last.
     */
    public void setProjection(Projection projection) {
        this.projection = projection;
        if (this.projection != null)
            this.projection.setUpdateNotifier(this);
        calHashCode();
    }

    public SevenParam getSevenParam() {
        checkHashCode();
        return sevenParam;
    }

    /**
     * The new parameter set's type2 was fixed when it was constructed, by the value of
     * SET_USE_EMPTY_SEVEN_PARAMETER at that time, not by its value now.
     */
    public void setSevenParam(SevenParam sevenParam) {
        this.sevenParam = sevenParam;
        if (this.sevenParam != null)
            this.sevenParam.setUpdateNotifier(this);
        calHashCode();
    }

    public Geoid getGeoid() {
        checkHashCode();
        return geoid;
    }

    public void setGeoid(Geoid geoid) {
        this.geoid = geoid;
        if (this.geoid != null)
            this.geoid.setUpdateNotifier(this);
        calHashCode();
    }

    public FourParam getFourParam() {
        checkHashCode();
        return fourParam;
    }

    public void setFourParam(FourParam fourParam) {
        this.fourParam = fourParam;
        if( this.fourParam != null)
            this.fourParam.setUpdateNotifier(this);
        calHashCode();
    }

    public CorrectParam getCorrectParam() {
        checkHashCode();
        return correctParam;
    }

    public void setCorrectParam(CorrectParam correctParam) {
        this.correctParam = correctParam;
        if( this.correctParam != null)
            this.correctParam.setUpdateNotifier(this);
        calHashCode();
    }

    public FitParam getFitParam() {
        checkHashCode();
        return fitParam;
    }

    /**
     * As with the other part setters, attaching happens before calHashCode, so that
     * checkUpdateNotifier finds the part already attached and leaves it alone.
     */
    public void setFitParam(FitParam fitParam) {
        this.fitParam = fitParam;
        if( this.fitParam != null)
            this.fitParam.setUpdateNotifier(this);
        calHashCode();
    }

    public VerBalanParm getVerBalanParm() {
        return verBalanParm;
    }

    public void setVerBalanParm(VerBalanParm verBalanParm) {
        this.verBalanParm = verBalanParm;
        if( this.verBalanParm != null)
            this.verBalanParm.setUpdateNotifier(this);
        calHashCode();
    }

    public String getCoordinateSysName() {
        checkHashCode();
        // A null name is returned as "", which lets equals call String.equals on it without a null
        // check.
        return coordinateSysName == null ? "" : coordinateSysName;
    }

    /**
     * The constructor's default name is "default". Names enter both equals, when either code is 0,
     * and the hash.
     */
    public void setCoordinateSysName(String coordinateSysName) {
        this.coordinateSysName = coordinateSysName;
        calHashCode();
    }

    public PlaneGrid getPlaneGrid() {
        // A system that was loaded without a plane grid gets an empty one here. The new grid
        // receives this system as its notifier inside the checkHashCode call below.
        if(planeGrid == null){
            planeGrid = new PlaneGrid();
        }
        checkHashCode();
        return planeGrid;
    }

    public void setPlaneGrid(PlaneGrid planeGrid) {
        this.planeGrid = planeGrid;
        if(this.planeGrid != null)
            this.planeGrid.setUpdateNotifier(this);
        calHashCode();
    }

    public int getEllpsExpansionM() {
        checkHashCode();
        return ellpsExpansionM;
    }

    /**
     * Included in the hash key through calHashCode.
     */
    public void setEllpsExpansionM(int ellpsExpansionM) {
        this.ellpsExpansionM = ellpsExpansionM;
        calHashCode();
    }

    public String getDatumName() {
        checkHashCode();
        return datumName;
    }

    public void setDatumName(String datumName) {
        this.datumName = datumName;
        calHashCode();
    }

    public String getGeodeticName() {
        checkHashCode();
        return geodeticName;
    }

    public void setGeodeticName(String geodeticName) {
        this.geodeticName = geodeticName;
        calHashCode();
    }

    /**
     * If both codes are nonzero, the code alone decides. For example, two systems with code 4490
     * are equal even when their names and projections differ, and codes 4490 and 4326 are unequal
     * even with identical parameters. If either code is 0, the name and all nine parts are
     * compared instead.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoordinateReferenceSystem coordinateReferenceSystem = (CoordinateReferenceSystem) o;
        // getCode on the other object runs its checkHashCode, so comparing two systems can also
        // compute the other system's cached hash.
        if (this.code != 0 && coordinateReferenceSystem.getCode() != 0) {
            return this.code == (coordinateReferenceSystem.getCode());
        } else {
            // Each part uses its own equals. The ellipsoid compares axes within 0.000001, and the
            // other parts compare exactly. datumName, geodeticName, country, workPath and
            // ellpsExpansionM are not compared in this branch.
            return !(!this.getCoordinateSysName().equals(coordinateReferenceSystem.getCoordinateSysName())
                    || !this.ellipsoid.equals(coordinateReferenceSystem.ellipsoid)
                    || !this.projection.equals(coordinateReferenceSystem.projection)
                    || !this.sevenParam.equals(coordinateReferenceSystem.sevenParam)
                    || !this.geoid.equals(coordinateReferenceSystem.geoid)
                    || !this.fourParam.equals(coordinateReferenceSystem.fourParam)
                    || !this.correctParam.equals(coordinateReferenceSystem.correctParam)
                    || !this.fitParam.equals(coordinateReferenceSystem.fitParam)
                    || !this.verBalanParm.equals(coordinateReferenceSystem.verBalanParm)
                    || !this.planeGrid.equals(coordinateReferenceSystem.planeGrid)
            );
        }
    }

    /**
     * Every setter here calls this, and so does every setter of an attached part through
     * notifyDataUpdated. Each single change therefore recomputes the whole hash, including the
     * toString of all parts. Because the parts enter through toString, every printed field counts,
     * even those the parts' own equals ignores (Projection unitType and unitFactor; Ellipsoid
     * name, description and f).
     */
    public int calHashCode() {
        // Runs first so that parts restored without back-references are reattached before hashing.
        // Every part must be non-null at this point, because both this call and the hash below
        // dereference them all.
        checkUpdateNotifier();
        // workPath is left out of this key, so two systems that differ only in workPath get the
        // same hash.
        cacheHashCode = Objects.hash(this.code, this.country, this.coordinateSysName, this.datumName, this.geodeticName, this.ellipsoid.toString(),
                this.projection.toString(), this.sevenParam.toString(), this.geoid.toString(), this.fourParam.toString(), this.correctParam.toString()
                , this.fitParam.toString(), this.verBalanParm.toString(), this.planeGrid.toString(), this.ellpsExpansionM);
        return cacheHashCode;
    }

    /**
     * mUpdateNotifier is transient, so parts restored by deserialization come back without it, and
     * this reattaches them. Only null references are filled; a part already attached to another
     * system stays attached there and keeps notifying that system.
     */
    private void checkUpdateNotifier(){
        if (this.ellipsoid.mUpdateNotifier == null)
            this.ellipsoid.setUpdateNotifier(this);
        if (this.geoid.mUpdateNotifier == null)
            this.geoid.setUpdateNotifier(this);
        if (this.fourParam.mUpdateNotifier == null)
            this.fourParam.setUpdateNotifier(this);
        if (this.correctParam.mUpdateNotifier == null)
            this.correctParam.setUpdateNotifier(this);
        if (this.fitParam.mUpdateNotifier == null)
            this.fitParam.setUpdateNotifier(this);
        if (this.verBalanParm.mUpdateNotifier == null)
            this.verBalanParm.setUpdateNotifier(this);
        if (this.planeGrid.mUpdateNotifier == null)
            this.planeGrid.setUpdateNotifier(this);
        if (this.projection.mUpdateNotifier == null)
            this.projection.setUpdateNotifier(this);
        if (this.sevenParam.mUpdateNotifier == null)
            this.sevenParam.setUpdateNotifier(this);
    }

    /**
     * The lazy entry point used by getters and hashCode. It always reattaches missing notifiers,
     * but it recomputes only when the cache holds 0, because setters and part changes keep the
     * cache current otherwise.
     */
    private void checkHashCode() {
        checkUpdateNotifier();
        if (cacheHashCode == 0) {
            calHashCode();
        }
    }

    /**
     * The value follows every edit to the system or its parts. An instance used as a HashMap key
     * or HashSet element and then changed is no longer found under its new hash.
     */
    @Override
    public int hashCode() {
        checkHashCode();
        return cacheHashCode;
    }

    /**
     * Each constant holds an integer code, a factor relative to Meters (which is 1.0) and an
     * abbreviation. For example, Foot has code 8, factor 0.3048 and abbreviation ft. Codes match
     * declaration order, 0 to 22.
     */
    public enum UnitType {
        Undefined(0, 1.0, "m"), Kilometers(1, 1000.0, "km"),Meters(2, 1.0, "m"),
        Decimeters(3, 0.1,"dm"),
        Centimeters(4, 0.01,"cm"),
        Millimeters(5,0.001,"mm"),
        NauticalMile(6,1852.0,"kmi"),
        Inches(7,0.0254,"in"),
        Foot(8,0.3048,"ft"),
        Yards(9,0.9144,"yd"),
        Miles(10,1609.344,"mi"),
        Fathom(11,1.8288,"fath"),
        Chain(12,20.1168,"ch"),
        Link(13,0.201168,"link"),
        USSurveyInch(14,0.025400050800101603,"us-in"),
        USSurveyFoot(15,0.304800609601219,"us-ft"),
        USSurveyYard(16,0.914401828803658,"us-yd"),
        USSurveyChain(17,20.11684023368047,"us-ch"),
        USSurveyMile(18,1609.347218694437,"us-mi"),
        IndiaYard(19,0.91439523,"ind-yd"),
        IndiaFoot(20,0.30479841,"ind-ft"),
        IndiaChain(21,20.11669506,"ind-ch"),
        /**
         * Declared with factor 1.0 and an empty abbreviation. For a projection of this type, the
         * factor actually used is Projection.unitFactor, read through getUnitFactor.
         */
        UserDefined(22, 1.0, "");
        private int value;
        private double factor;
        private String abbr;
        UnitType(int value, double factor, String abbr) {
            this.value = value;
            this.factor = factor;
            this.abbr = abbr;
        }

        /**
         * Overloads the valueOf(String) that every enum gets. Code 0 maps to Meters rather than
         * Undefined. Any code outside 0 to 22, including negative ones, maps to UserDefined, so
         * valueOf(30).factor is 1.0.
         */
        public static UnitType valueOf(int unitType) {
            switch (unitType) {
                case 0:
                    return Meters;
                case 1:
                    return Kilometers;
                case 2:
                    return Meters;
                case 3:
                    return Decimeters;
                case 4:
                    return Centimeters;
                case 5:
                    return Millimeters;
                case 6:
                    return NauticalMile;
                case 7:
                    return Inches;
                case 8:
                    return Foot;
                case 9:
                    return Yards;
                case 10:
                    return Miles;
                case 11:
                    return Fathom;
                case 12:
                    return Chain;
                case 13:
                    return Link;
                case 14:
                    return USSurveyInch;
                case 15:
                    return USSurveyFoot;
                case 16:
                    return USSurveyYard;
                case 17:
                    return USSurveyChain;
                case 18:
                    return USSurveyMile;
                case 19:
                    return IndiaYard;
                case 20:
                    return IndiaFoot;
                case 21:
                    return IndiaChain;
                case 22:
                    return UserDefined;
                default:
                    return UserDefined;
            }
        }

        public int value() {
            return this.value;
        }

        public double facotr(){
            // For UserDefined, a zero factor is read as 1.0. With the factors declared above, this
            // returns each constant's declared factor.
            return this == UserDefined ? (this.factor != 0.0 ? this.factor : 1.0) : this.factor;
        }

        public String abbr(){
            return this.abbr;
        }
    }


    /**
     * Each constant's value equals its declaration position, from 0 to 24.
     */
    public enum ProjectType {
        PT_GAUSS(0), PT_UTM (1), PT_MKT_TANG(2),PT_MKT_CUT(3),
        PT_OBLIQUE_MERCATOR_RSO(4),PT_STEREO_GRAPHIC_3070(5),
        PT_STEREO_GRAPHIC(6),PT_DUAL_STEREO(7),
        PT_LAMBERT(8),PT_LAMBERT_DUAL_LAT(9),
        PT_OBLIQUE_MERCATOR_TWO(10),PT_CASSINI(11),
        PT_MERCATOR_MALAYSIA(12),PT_TMERCATOR(13),
        PT_STEREO_GRAPHIC_70(14),PT_STEREO_GRAPHIC_30(15),
        PT_CZECH_REPUBLIC(16),PT_HT_MKT(17),
        PT_KROVAK(18),PT_TMERCATOR_SOUTH(19),
        PT_UTM_SOUTH(20),PT_LONLAT(21),
        PT_GEOCENT(22), PT_HT_MKT_variantB(23),PT_MKT_variantB(24) ;
        private int value;

        ProjectType(int value) {
            this.value = value;
        }

        /**
         * Unknown codes such as -1 or 25 map to PT_GAUSS, the same constant as code 0, so the
         * result cannot tell a bad code from a code of 0.
         */
        public static ProjectType valueOf(int projType) {
            switch (projType) {
                case 0:
                    return PT_GAUSS;
                case 1:
                    return PT_UTM;
                case 2:
                    return PT_MKT_TANG;
                case 3:
                    return PT_MKT_CUT;
                case 4:
                    return PT_OBLIQUE_MERCATOR_RSO;
                case 5:
                    return PT_STEREO_GRAPHIC_3070;
                case 6:
                    return PT_STEREO_GRAPHIC;
                case 7:
                    return PT_DUAL_STEREO;
                case 8:
                    return PT_LAMBERT;
                case 9:
                    return PT_LAMBERT_DUAL_LAT;
                case 10:
                    return PT_OBLIQUE_MERCATOR_TWO;
                case 11:
                    return PT_CASSINI;
                case 12:
                    return PT_MERCATOR_MALAYSIA;
                case 13:
                    return PT_TMERCATOR;
                case 14:
                    return PT_STEREO_GRAPHIC_70;
                case 15:
                    return PT_STEREO_GRAPHIC_30;
                case 16:
                    return PT_CZECH_REPUBLIC;
                case 17:
                    return PT_HT_MKT;
                case 18:
                    return PT_KROVAK;
                case 19:
                    return PT_TMERCATOR_SOUTH;
                case 20:
                    return PT_UTM_SOUTH;
                case 21:
                    return PT_LONLAT;
                case 22:
                    return PT_GEOCENT;
                case 23:
                    return PT_HT_MKT_variantB;
                case 24:
                    return PT_MKT_variantB;
                default:
                    return PT_GAUSS;
            }
        }

        public int value() {
            return this.value;
        }
    }

    /**
     * Base class of every part. T is the subclass itself, so setUpdateNotifier can return the
     * subclass type for chaining. The back-reference is transient and package-private, which lets
     * the owner read it in checkUpdateNotifier.
     */
    public abstract static class Parameter<T>{
        transient IDataUpdateNotifier mUpdateNotifier;

        public  T setUpdateNotifier(IDataUpdateNotifier notifier){
            mUpdateNotifier = notifier;
            // An unchecked cast. It holds because each subclass here declares itself as T, for
            // example Ellipsoid extends Parameter<Ellipsoid>.
            return (T)this;
        }

        /**
         * Called at the end of every part setter, after the field has changed, so the owner hashes
         * the new value. A part with no notifier changes without telling anyone.
         */
        void updateParameter(){
            if (mUpdateNotifier != null)
                mUpdateNotifier.notifyDataUpdated();
        }
    }

    /**
     * Stores both semi-axes and f = a/(a-b). setB and setF keep the pair consistent, while setA
     * changes a alone. For a sphere, f is NaN.
     */
    public static class Ellipsoid extends Parameter<Ellipsoid> implements Serializable{
        @XStreamAlias("name")
        private String name;
        @XStreamAlias("a")
        private double a;
        @XStreamAlias("b")
        private double b;
        @XStreamAlias("description")
        private String description;
        @XStreamAlias("f")
        private double f ;

        public Ellipsoid() {
            a = 6378137.000000;//长半轴
            name = "CGCS2000";
            b = 6356752.314140356;//短半轴
            f = 298.2572236;
            description = "";
        }

        public Ellipsoid(String ellipsoidName, double aValue, double bValue) {
            description = "";
            f = 298.2572236;
            name = ellipsoidName;
            a = aValue;
            b = bValue;
            // Equal axes mean a sphere, where a/(a-b) would divide by 0.0 and give Infinity, so f
            // is set to NaN instead.
            if (b !=  a){
                f = a / (a - b);
            }else{
                f = Double.NaN;
            }
        }

        /**
         * Compares only the two axes, each within 0.000001. Name, description and f do not matter,
         * so axes 6378137.0000005 and 6378137.0 compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if(o == null || !(o instanceof Ellipsoid))
                return false;
            Ellipsoid ellipsoid = (Ellipsoid)o;
            final double EPSILON = 0.000001;
            return Math.abs(this.getA() - ellipsoid.getA()) < EPSILON && Math.abs(this.getB() - ellipsoid.getB()) < EPSILON;
        }

        @Override
        public String toString() {
            return "Ellipsoid{" +
                    "name='" + name + '\'' +
                    ", a=" + a +
                    ", b=" + b +
                    ", description='" + description + '\'' +
                    ", f=" + f +
                    '}';
        }

        /**
         * Rounds to six decimals. For example, 6356752.314140356 × 1e6 = 6356752314140.356, which
         * rounds to 6356752314140 and then divides back to 6356752.31414. Axis values of this size
         * multiplied by 1e6 stay well inside the long range.
         */
        private double round(double value) {
            long factor = (long) 1e6;
            return (double) Math.round(value * factor) / factor;
        }

        /**
         * Axes are rounded to six decimals before hashing. The name and description are included
         * here even though equals ignores them.
         */
        @Override
        public int hashCode() {
            return Objects.hash(name, description, round(getA()), round(getB()));
        }

        public double getA() {
            return a;
        }

        /**
         * Only a changes, and b and f keep their old values. Calling setB or setF afterwards
         * recomputes the other value from the new a.
         */
        public void setA(double a) {
            this.a = a;
            updateParameter();
        }

        /**
         * Fills in f lazily when it is 0 while both axes are set and differ. NaN, stored for a
         * sphere, is returned unchanged.
         */
        public double getF() {
            if (f == 0 && a != 0 && b != 0 && a != b) {
                f = a / (a - b);
            }
            return f;
        }

        /**
         * Derives b from the current a, so set a first. For example, a = 6378137 and f =
         * 298.257222101 give a/f of about 21384.6859 and b of about 6356752.3141. NaN or 0 makes b
         * equal to a.
         */
        public void setF(double f) {
            this.f = f;
            if(Double.isNaN(f) || f == 0){
                //是正圆
                b = a;
            }else{
                b = a - a / f;
            }
            updateParameter();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            updateParameter();
        }

        public double getB() {
            // Fills in b from a and f when b is 0 and f is nonzero. If f is NaN the result is NaN,
            // since a / NaN is NaN.
            if (b == 0 && a != 0 ) {
                if(f != 0)
                    b = a - a / f;
            }
            return b;
        }

        /**
         * Recomputes f from the current a, so set a before b. For example, a = 6378137 with b =
         * 6356752.314140356 gives f of about 298.2572221, and b equal to a gives NaN.
         */
        public void setB(double b) {
            this.b = b;
            if(a != b){
                f = a / (a - b);
            }else{
                f = Double.NaN;
            }
            updateParameter();
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
            updateParameter();
        }
    }

    /**
     * Default values give projection type 0, lon0 114.0, falseEast 500000, k0 1.0, and zero for
     * the other doubles. Each setter notifies the owner.
     */
    public static class Projection extends Parameter<Projection> implements Serializable {
        private int projectType = 0;
        private double lon0 = 114.0;
        private double lat0 = 0.00000;
        private double falseEast = 500000.000000;
        private double falseNorth = 0.000000;
        private double k0 = 1.00000;
        private double projectHeight = 0.0;
        private double cuttingRadius = 0.0;
        private double lat1 = 0.0;
        private double lat2 = 0.0;
        private double lon1 = 0.0;
        private double lon2 = 0.0;
        private double alpha = 0.0;
        private double gridAngle = 0.0;
        /**
         * Holds a UnitType code, with 0 as the default. unitFactor is read only when this is 22,
         * UserDefined; see getUnitFactor.
         */
        private int unitType = 0;
        private double unitFactor = 0.0;
        private double averageLat = 0.000000;
        private boolean  useEGStartProjHeightAlg=false;

        @Override
        public boolean equals(Object o) {
            if(o == null || !(o instanceof  Projection))
                return false;
            Projection projection = (Projection)o;
            // Compares exactly, with no tolerance. unitType and unitFactor are not compared, so
            // projections that differ only in those fields are equal here, although those fields
            // still enter hashCode and toString.
            return this.projectType == projection.projectType &&
                    this.lon0 == projection.lon0 &&
                    this.lat0 == projection.lat0 &&
                    this.falseEast == projection.falseEast &&
                    this.falseNorth == projection.falseNorth &&
                    this.k0 == projection.k0 &&
                    this.projectHeight == projection.projectHeight &&
                    this.cuttingRadius == projection.cuttingRadius &&
                    this.lat1  == projection.lat1 &&
                    this.lat2 == projection.lat2  &&
                    this.lon1 == projection.lon1 &&
                    this.lon2 == projection.lon2  &&
                    this.alpha == projection.alpha &&
                    this.gridAngle == projection.gridAngle  &&
                    this.averageLat == projection.averageLat &&
                    this.useEGStartProjHeightAlg == projection.useEGStartProjHeightAlg
                    ;
        }

        @Override
        public String toString() {
            return "Projection{" +
                    "projectType=" + projectType +
                    ", lon0=" + lon0 +
                    ", lat0=" + lat0 +
                    ", falseEast=" + falseEast +
                    ", falseNorth=" + falseNorth +
                    ", k0=" + k0 +
                    ", projectHeight=" + projectHeight +
                    ", cuttingRadius=" + cuttingRadius +
                    ", lat1=" + lat1 +
                    ", lat2=" + lat2 +
                    ", lon1=" + lon1 +
                    ", lon2=" + lon2 +
                    ", alpha=" + alpha +
                    ", gridAngle=" + gridAngle +
                    ", unitType=" + unitType +
                    ", unitFactor=" + unitFactor +
                    ", averageLat=" + averageLat +
                    ", useEGStartProjHeightAlg=" + useEGStartProjHeightAlg +
                    '}';
        }

        @Override
        public int hashCode() {
            // Uses getUnitFactor, not the stored field. For unitType 8, a stored unitFactor of 5.0
            // and one of 0.0 both contribute 0.3048, so they hash alike.
            return Objects.hash(projectType ,lon0,lat0,falseEast,falseNorth,k0,projectHeight,cuttingRadius,lat1,lat2,lon1
                    ,lon2,alpha,gridAngle,unitType,getUnitFactor(),averageLat, useEGStartProjHeightAlg);
        }

        public double getGridAngle() {
            return gridAngle;
        }

        public void setGridAngle(double gridAngle) {
            this.gridAngle = gridAngle;
            updateParameter();
        }

        public double getLat0() {
            return lat0;
        }

        public void setLat0(double lat0) {
            this.lat0 = lat0;
            updateParameter();
        }

        public double getLon0() {
            return lon0;
        }

        public void setLon0(double lon0) {
            this.lon0 = lon0;
            updateParameter();
        }

        public double getFalseEast() {
            return falseEast;
        }

        public void setFalseEast(double falseEast) {
            this.falseEast = falseEast;
            updateParameter();
        }

        public double getFalseNorth() {
            return falseNorth;
        }

        public void setFalseNorth(double falseNorth) {
            this.falseNorth = falseNorth;
            updateParameter();
        }

        public double getK0() {
            return k0;
        }

        public void setK0(double k0) {
            this.k0 = k0;
            updateParameter();
        }

        public double getProjectHeight() {
            return projectHeight;
        }

        public void setProjectHeight(double projectHeight) {
            this.projectHeight = projectHeight;
            updateParameter();
        }

        public double getCuttingRadius() {
            return cuttingRadius;
        }

        public void setCuttingRadius(double cuttingRadius) {
            this.cuttingRadius = cuttingRadius;
            updateParameter();
        }

        public double getLat1() {
            return lat1;
        }

        public void setLat1(double lat1) {
            this.lat1 = lat1;
            updateParameter();
        }

        public double getLat2() {
            return lat2;
        }

        public void setLat2(double lat2) {
            this.lat2 = lat2;
            updateParameter();
        }

        public double getLon1() {
            return lon1;
        }

        public void setLon1(double lon1) {
            this.lon1 = lon1;
            updateParameter();
        }

        public double getLon2() {
            return lon2;
        }

        public void setLon2(double lon2) {
            this.lon2 = lon2;
            updateParameter();
        }

        public double getAlpha() {
            return alpha;
        }

        public void setAlpha(double alpha) {
            this.alpha = alpha;
            updateParameter();
        }

        public int getProjectType() {
            return projectType;
        }

        public void setProjectType(int projectType) {
            this.projectType = projectType;
            updateParameter();
        }

        public int getUnitType() {
            return unitType;
        }

        public void setUnitType(int unitType) {
            this.unitType = unitType;
            updateParameter();
        }

        /**
         * Codes 0 and 2 give 1.0. Code 22 gives the stored unitFactor, or 1.0 if it is 0.0. Any
         * other code gives UnitType.valueOf's declared factor: 8 gives 0.3048, and unknown codes
         * such as 30 map to UserDefined and give 1.0, ignoring the stored value.
         */
        public double getUnitFactor() {
            return (unitType != UnitType.Undefined.value() && unitType != UnitType.Meters.value() ) ?
                (unitType ==UnitType.UserDefined.value() ? (unitFactor != 0.0 ? unitFactor : 1.0) : UnitType.valueOf(this.unitType).factor) : 1.0;
        }

        public void setUnitFactor(double unitFactor) {
            this.unitFactor = unitFactor;
            updateParameter();
        }

        public double getAverageLat() {
            return averageLat;
        }

        public void setAverageLat(double averageLat) {
            this.averageLat = averageLat;
            updateParameter();
        }

        public void setUseEGStartProjHeightAlg(boolean useEGStartProjHeightAlg) {
            this.useEGStartProjHeightAlg = useEGStartProjHeightAlg;
            updateParameter();
        }

        public boolean isUseEGStartProjHeightAlg() {
            return useEGStartProjHeightAlg;
        }
    }

    /**
     * Refers to a geoid by path and name, with a method code and a valid flag. equals uses
     * Objects.equals, so a null path or name compares without throwing.
     */
    public static class Geoid extends Parameter<Geoid> implements Serializable {
        private String path = "";
        private int method;
        private String name ="";
        private boolean valid;

        @Override
        public boolean equals(Object o) {
            if(o == null || !(o instanceof  Geoid))
                return false;
            Geoid geoid = (Geoid) o;
            return this.valid == geoid.valid && this.method == geoid.method
                    && Objects.equals(this.name, geoid.name) &&
                    Objects.equals(this.path, geoid.path);
        }

        @Override
        public String toString() {
            return "Geoid{" +
                    "path='" + path + '\'' +
                    ", method=" + method +
                    ", name='" + name + '\'' +
                    ", valid=" + valid +
                    '}';
        }

        @Override
        public int hashCode() {
            return Objects.hash( path, method, name, valid);
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
            updateParameter();
        }

        public int getMethod() {
            return method;
        }

        public void setMethod(int method) {
            this.method = method;
            updateParameter();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            updateParameter();
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            updateParameter();
        }
    }

    /**
     * Stores ten doubles, a valid flag and two type codes. equals compares all thirteen fields
     * exactly, with no tolerance.
     */
    public static class SevenParam extends Parameter<SevenParam> implements Serializable{
        private double Dx;
        private double Dy;
        private double Dz;
        private double Rx;
        private double Ry;
        private double Rz;
        private double k;
        private double X0;
        private double Y0;
        private double Z0;
        private boolean valid;
        private int type;
        /**
         * Evaluated once per construction from the static flag: EMPTY_7 (1) when
         * SET_USE_EMPTY_SEVEN_PARAMETER is true, otherwise ZERO_7 (0).
         */
        private int type2 = SET_USE_EMPTY_SEVEN_PARAMETER ? EMPTY_7 : ZERO_7;

        @Override
        public boolean equals(Object o) {
            if(o == null || !(o instanceof  SevenParam))
                return false;
            SevenParam sevenParam=(SevenParam)o;
            return  this.valid == sevenParam.valid &&
                    this.type == sevenParam.type &&
                    this.type2 == sevenParam.type2 &&
                    this.Dx    == sevenParam.Dx &&
                    this.Dy    == sevenParam.Dy &&
                    this.Dz     == sevenParam.Dz &&
                    this.Rx     == sevenParam.Rx &&
                    this.Ry      == sevenParam.Ry &&
                    this.Rz     == sevenParam.Rz &&
                    this.k         == sevenParam.k &&
                    this.X0       == sevenParam.X0 &&
                    this.Y0       == sevenParam.Y0 &&
                    this.Z0       == sevenParam.Z0;
        }

        @Override
        public String toString() {
            return "SevenParam{" +
                    "valid=" + valid +
                    ", type=" + type +
                    ", type2=" + type2 +
                    ", Dx=" + Dx +
                    ", Dy=" + Dy +
                    ", Dz=" + Dz +
                    ", Rx=" + Rx +
                    ", Ry=" + Ry +
                    ", Rz=" + Rz +
                    ", k=" + k +
                    ", X0=" + X0 +
                    ", Y0=" + Y0 +
                    ", Z0=" + Z0 +
                    '}';
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid,  type, type2, Dx,Dy,Dz,Rx,Ry,Rz,k,X0,Y0,Z0);
        }

        public double getDx() {
            return Dx;
        }

        public void setDx(double dx) {
            Dx = dx;
            updateParameter();
        }

        public double getDz() {
            return Dz;
        }

        public void setDz(double dz) {
            Dz = dz;
            updateParameter();
        }

        public double getRx() {
            return Rx;
        }

        public void setRx(double rx) {
            Rx = rx;
            updateParameter();
        }

        public double getRy() {
            return Ry;
        }

        public void setRy(double ry) {
            Ry = ry;
            updateParameter();
        }

        public double getDy() {
            return Dy;
        }

        public void setDy(double dy) {
            Dy = dy;
            updateParameter();
        }

        public double getRz() {
            return Rz;
        }

        public void setRz(double rz) {
            Rz = rz;
            updateParameter();
        }

        public double getK() {
            return k;
        }

        public void setK(double k) {
            this.k = k;
            updateParameter();
        }

        public double getX0() {
            return X0;
        }

        public void setX0(double x0) {
            X0 = x0;
            updateParameter();
        }

        public double getY0() {
            return Y0;
        }

        public void setY0(double y0) {
            Y0 = y0;
            updateParameter();
        }

        public double getZ0() {
            return Z0;
        }

        public void setZ0(double z0) {
            Z0 = z0;
            updateParameter();
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            updateParameter();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            updateParameter();
        }

        public int getType2() {
            return type2;
        }

        public void setType2(int type2) {
            this.type2 = type2;
            updateParameter();
        }

    }

    /**
     * k defaults to 1.0, while every other double defaults to 0. equals and hashCode cover all
     * seven fields, and equals compares them exactly.
     */
    public static class FourParam extends Parameter<FourParam> implements Serializable {
        private double dx;
        private double dy;
        private double R;
        private double k= 1.000000;
        private double x0;
        private double y0;
        private boolean valid;

        @Override
        public boolean equals(Object o) {
            if(o == null || !(o instanceof  FourParam))
                return false;
            FourParam fourParam=(FourParam)o;
            return this.valid == fourParam.valid &&
                    this.dx == fourParam.dx &&
                    this.dy == fourParam.dy &&
                    this.R == fourParam.R &&
                    this.x0 == fourParam.x0 &&
                    this.y0 == fourParam.y0  &&
                    this.k == fourParam.k;
        }

        @Override
        public String toString() {
            return "FourParam{" +
                    "valid=" + valid +
                    ", dx=" + dx +
                    ", dy=" + dy +
                    ", R=" + R +
                    ", x0=" + x0 +
                    ", y0=" + y0 +
                    ", k=" + k +
                    '}';
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, dx, dy, R, x0,y0,k);
        }

        public double getDx() {
            return dx;
        }

        public void setDx(double dx) {
            this.dx = dx;
            updateParameter();
        }
        public double getDy() {
            return dy;
        }

        public void setDy(double dy) {
            this.dy = dy;
            updateParameter();
        }

        public double getX0() {
            return x0;
        }

        public void setX0(double x0) {
            this.x0 = x0;
            updateParameter();
        }

        public double getY0() {
            return y0;
        }

        public void setY0(double y0) {
            this.y0 = y0;
            updateParameter();
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            updateParameter();
        }

        public double getR() {
            return R;
        }

        public void setR(double r) {
            R = r;
            updateParameter();
        }

        public double getK() {
            return k;
        }

        public void setK(double k) {
            this.k = k;
            updateParameter();
        }
    }

    /**
     * Stores three offsets and a valid flag, all compared exactly. toString prints dh before dx
     * and dy, which changes nothing but the text that goes into the owner's hash.
     */
    public static class CorrectParam extends Parameter<CorrectParam> implements Serializable {
        private double dx;
        private double dy;
        private double dh;
        private boolean valid;

        @Override
        public boolean equals(Object o) {
            if(o == null || !(o instanceof  CorrectParam))
                return false;
            CorrectParam correctParam=(CorrectParam)o;
            return this.valid == correctParam.valid &&
                    this.dx == correctParam.dx &&
                    this.dy == correctParam.dy &&
                    this.dh == correctParam.dh;
        }

        @Override
        public String toString() {
            return "CorrectParam{" +
                    "valid=" + valid +
                    ", dh=" + dh +
                    ", dx=" + dx +
                    ", dy=" + dy +
                    '}';
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, dh, dx, dy);
        }


        public double getDh() {
            return dh;
        }

        public void setDh(double dh) {
            this.dh = dh;
            updateParameter();
        }

        public double getDx() {
            return dx;
        }

        public void setDx(double dx) {
            this.dx = dx;
            updateParameter();
        }
        public double getDy() {
            return dy;
        }

        public void setDy(double dy) {
            this.dy = dy;
            updateParameter();
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            updateParameter();
        }

    }

    /**
     * Stores six coefficients, a0 to a5, a point x0, y0 and a valid flag. Every field enters
     * equals, hashCode and toString.
     */
    public static class FitParam extends Parameter<FitParam> implements Serializable {
        private double a0;
        private double a1;
        private double a2;
        private double a3;
        private double a4;
        private double a5;
        private double x0;
        private double y0;
        private boolean valid;

        @Override
        public boolean equals(Object o) {
            if(o == null || !(o instanceof  FitParam))
                return false;
            FitParam fitParam=(FitParam)o;
            return this.valid == fitParam.valid &&
                    this.a0 == fitParam.a0 &&
                    this.a1 == fitParam.a1 &&
                    this.a2 == fitParam.a2  &&
                    this.a3 == fitParam.a3 &&
                    this.a4 == fitParam.a4  &&
                    this.a5 == fitParam.a5 &&
                    this.x0 == fitParam.x0 &&
                    this.y0 == fitParam.y0  ;
        }

        @Override
        public String toString() {
            return "FitParam{" +
                    "valid=" + valid +
                    ", a0=" + a0 +
                    ", a1=" + a1 +
                    ", a2=" + a2 +
                    ", a3=" + a3 +
                    ", a4=" + a4 +
                    ", a5=" + a5 +
                    ", x0=" + x0 +
                    ", y0=" + y0 +
                    '}';
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, a0, a1, a2, a3, a4, a5, x0, y0);
        }



        public double getA1() {
            return a1;
        }

        public void setA1(double a1) {
            this.a1 = a1;
            updateParameter();
        }

        public double getA2() {
            return a2;
        }

        public void setA2(double a2) {
            this.a2 = a2;
            updateParameter();
        }

        public double getA3() {
            return a3;
        }

        public void setA3(double a3) {
            this.a3 = a3;
            updateParameter();
        }
        public double getA4() {
            return a4;
        }

        public void setA4(double a4) {
            this.a4 = a4;
            updateParameter();
        }

        public double getA5() {
            return a5;
        }

        public void setA5(double a5) {
            this.a5 = a5;
            updateParameter();
        }


        public double getX0() {
            return x0;
        }

        public void setX0(double x0) {
            this.x0 = x0;
            updateParameter();
        }

        public double getY0() {
            return y0;
        }

        public void setY0(double y0) {
            this.y0 = y0;
            updateParameter();
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            updateParameter();
        }

        public double getA0() {
            return a0;
        }

        public void setA0(double a0) {
            this.a0 = a0;
            updateParameter();
        }

    }
    /**
     * mode carries no annotation of its own here, but it is compared, hashed and printed like the
     * other fields.
     */
    public static class VerBalanParm extends Parameter<VerBalanParm> implements Serializable {
        private boolean valid;//	是否有效
        private int mode;
        private double orgN;//	起算点 N
        private double orgE;//	起算点 E
        private double h;//	流域平面高程
        private double northSlope;//	正北方向倾斜角
        private double eastSlope ;//	正东方向倾斜角

        @Override
        public boolean equals(Object o) {
            if(o == null || !(o instanceof  VerBalanParm))
                return false;
            VerBalanParm verBalanParm=(VerBalanParm)o;
            return this.valid == verBalanParm.valid &&
                    this.mode == verBalanParm.mode &&
                    this.orgN == verBalanParm.orgN &&
                    this.orgE == verBalanParm.orgE &&
                    this.h == verBalanParm.h  &&
                    this.northSlope == verBalanParm.northSlope &&
                    this.eastSlope == verBalanParm.eastSlope ;
        }

        @Override
        public String toString() {
            return "VerBalanParm{" +
                    "valid=" + valid +
                    ", mode=" + mode +
                    ", orgN=" + orgN +
                    ", orgE=" + orgE +
                    ", h=" + h +
                    ", northSlope=" + northSlope +
                    ", eastSlope=" + eastSlope +
                    '}';
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, mode, orgN, orgE, h, northSlope, eastSlope);
        }

        public double getEastSlope() {
            return eastSlope;
        }

        public void setEastSlope(double eastSlope) {
            this.eastSlope = eastSlope;
            updateParameter();
        }

        public double getNorthSlope() {
            return northSlope;
        }

        public void setNorthSlope(double northSlope) {
            this.northSlope = northSlope;
            updateParameter();
        }

        public double getH() {
            return h;
        }

        public void setH(double h) {
            this.h = h;
            updateParameter();
        }

        public double getOrgE() {
            return orgE;
        }

        public void setOrgE(double orgE) {
            this.orgE = orgE;
            updateParameter();
        }

        public double getOrgN() {
            return orgN;
        }

        public void setOrgN(double orgN) {
            this.orgN = orgN;
            updateParameter();
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            updateParameter();
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
            updateParameter();
        }

    }
    /**
     * Refers to a grid file by path and name, with a valid flag. Both strings start as "".
     */
    public static class PlaneGrid extends Parameter<PlaneGrid> implements Serializable {
        private String path= "";
        private String name = "";
        private boolean valid;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses an exact class check, unlike the instanceof checks in the other parts, so an
            // instance of a subclass never equals a PlaneGrid.
            if (o == null || getClass() != o.getClass())
                return false;
            PlaneGrid planeGrid=(PlaneGrid)o;
            // This side's path and name are dereferenced, so they must be non-null here. A null on
            // the other side simply makes the comparison false.
            return this.valid == planeGrid.valid &&
                    this.path.equals(planeGrid.path) &&
                    this.name.equals(planeGrid.name);
        }

        @Override
        public String toString() {
            return "PlaneGrid{" +
                    "path='" + path + '\'' +
                    ", name='" + name + '\'' +
                    ", valid=" + valid +
                    '}';
        }

        @Override
        public int hashCode() {
            // Objects.hash accepts null fields, so hashing works even where equals would need
            // non-null strings.
            return Objects.hash(path,name,valid);
        }


        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
            updateParameter();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            updateParameter();
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            updateParameter();
        }

    }
}
