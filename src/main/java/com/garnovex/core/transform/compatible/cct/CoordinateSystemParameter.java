/*
 * A mutable holder for one coordinate-system definition: a name, an ellipsoid, a projection type
 * with a DataProj of projection settings, seven- and four-parameter transformation sets, a
 * correction, a height fit, a vertical balance set, and an elevation interpolation mode with a
 * model file name. Every object field starts as a fresh default instance, so a new object returns
 * no null until a setter is given one. Getters hand back the held instance itself, so editing a
 * nested object through a getter changes this object too.
 */
package com.garnovex.core.transform.compatible.cct;

public class CoordinateSystemParameter {

    /**
     * Plain int with default 0; unlike nProjectType it is not tied to an enum here.
     */
    private int nSourceEllipsoidType = 0;

    private String strName = "";

    private EllipsoidPar ellipPar = new EllipsoidPar();

    /**
     * Defaults to PT_GAUSS, the same constant ProjectType.valueOf gives for an unknown code.
     */
    private ProjectType nProjectType = ProjectType.PT_GAUSS;

    /**
     * Holds settings for several projection families side by side; changing nProjectType leaves
     * them as they are.
     */
    private DataProj projPar = new DataProj();

    private TranParm sevenPar = new TranParm();

    private TranParm4 fourPar = new TranParm4();

    private CorrectParm correctPar = new CorrectParm();

    private FitParm hFitPar = new FitParm();

    private VerBalanParm verBalanPar = new VerBalanParm();

    /**
     * Defaults to ECT_BILINEAR, which is also the fallback ElvCalcType.valueOf gives for unknown
     * codes.
     */
    private ElvCalcType elvCalcType = ElvCalcType.ECT_BILINEAR;

    private String strElvModeFileName = "";

    public int getNSourceEllipsoidType() {
        return nSourceEllipsoidType;
    }

    public void setNSourceEllipsoidType(int nSourceEllipsoidType) { this.nSourceEllipsoidType = nSourceEllipsoidType; }

    public String getStrName() { return strName; }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public EllipsoidPar getEllipPar() { return ellipPar; }

    public void setEllipPar(EllipsoidPar ellipPar) { this.ellipPar = ellipPar; }

    /**
     * The accessor pair is named NProjType although the field is nProjectType.
     */
    public ProjectType getNProjType() {
        return nProjectType;
    }

    public void setNProjType(ProjectType nProjectType) {
        this.nProjectType = nProjectType;
    }

    public DataProj getProjPar() {
        return projPar;
    }

    public void setProjPar(DataProj projPar) {
        this.projPar = projPar;
    }

    public TranParm getSevenPar() { return sevenPar; }

    public void setSevenPar(TranParm sevenPar) { this.sevenPar = sevenPar; }

    public TranParm4 getFourPar() { return fourPar; }

    public void setFourPar(TranParm4 fourPar) { this.fourPar = fourPar; }

    public CorrectParm getCorrectPar() { return correctPar; }

    public void setCorrectPar(CorrectParm correctPar) { this.correctPar = correctPar; }

    public FitParm getHFitPar() { return hFitPar; }

    public void setHFitPar(FitParm hFitPar) { this.hFitPar = hFitPar; }

    public VerBalanParm getVerBalanPar() { return verBalanPar; }

    public void setVerBalanPar(VerBalanParm verBalanPar) { this.verBalanPar = verBalanPar; }

    public ElvCalcType getElvCalcType() { return elvCalcType; }

    public void setElvCalcType(ElvCalcType elvCalcType) { this.elvCalcType = elvCalcType; }

    public String getStrElvModeFileName() { return strElvModeFileName; }

    public void setStrElvModeFileName(String strElvModeFileName) { this.strElvModeFileName = strElvModeFileName; }
}
