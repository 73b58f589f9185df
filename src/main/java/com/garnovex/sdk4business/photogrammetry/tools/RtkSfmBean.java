/*
 * Plain mutable holder for one image entry: its file name, an id_view number, two selection flags
 * (isSelect and isCurSelect) and a selected X/Y position. No method does more than get or set one
 * field.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

public class RtkSfmBean {
    private String imageName;
    private int id_view;
    private boolean isSelect;
    private boolean isCurSelect;
    /**
     * Both coordinates start at 0 until a setter assigns them; the two flags start false.
     */
    private double selectX = 0;
    private double selectY = 0;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getId_view() {
        return id_view;
    }

    public void setId_view(int id_view) {
        this.id_view = id_view;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCurSelect() {
        return isCurSelect;
    }

    public void setCurSelect(boolean curSelect) {
        isCurSelect = curSelect;
    }

    public double getSelectX() {
        return selectX;
    }

    public void setSelectX(double selectX) {
        this.selectX = selectX;
    }

    public double getSelectY() {
        return selectY;
    }

    public void setSelectY(double selectY) {
        this.selectY = selectY;
    }
}
