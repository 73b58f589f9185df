/*
 * Plain holder of photogrammetry settings whose defaults (version 0, first solve type, automatic
 * tracking, no auto upload) stay until setters or loaded XML replace them.
 */
package com.garnovex.sdk4business.config;

/**
 * Photogrammetry settings, stored by SurveyConfigManager as XML.
 */
public class SurveyConfig {
    private int version = 0;
    // Index into R.array.photogrammetry_solve_type.
    private int solveType = 0;
    // 0: tie points are tracked automatically after the first selection.
    private int autoSelectType = 0;
    /**
     * The accessors are isAutoUpload and setAutoUpload.
     */
    private boolean isAutoUpload = false;

    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }
    public int getSolveType() { return solveType; }
    public void setSolveType(int solveType) { this.solveType = solveType; }
    public int getAutoSelectType() { return autoSelectType; }
    public void setAutoSelectType(int autoSelectType) { this.autoSelectType = autoSelectType; }
    public boolean isAutoUpload() { return isAutoUpload; }
    public void setAutoUpload(boolean autoUpload) { isAutoUpload = autoUpload; }
}
