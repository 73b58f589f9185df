/*
 * Process-wide singleton that turns UI option indices into unit settings and back. The length unit
 * index is kept in a field and is also mapped into the static UnitSystem.lengthUnit. The angle
 * unit has no field of its own: its setter writes UnitSystem.angleStyle and its getter reads that
 * value back. Point name step length and screen orientation are plain stored integers. An
 * out-of-range length or angle index falls back to a fixed default rather than failing.
 */
package com.garnovex.ui.utils;

import com.garnovex.ui.unitsystem.UnitSystem;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.LengthUnitType;

/**
 * 【UI控件】【通用】本地设置类，保存写入到设置中的本地参数值
 */

public class WidgetSettingManager {
    //单例对象
    private static volatile WidgetSettingManager mInstance = null;

    /**
     * 获取单例实例对象
     * @return
     */
    public static WidgetSettingManager getInstance(){
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the volatile field makes the constructed object visible to other threads.
        if(mInstance == null){
            //构造对象时加锁
            synchronized (WidgetSettingManager.class){
                if(mInstance == null){
                    mInstance = new WidgetSettingManager();
                }
            }
        }
        return mInstance;
    }

    //长度单位
    private int lengthUnit=0;
    /**
     * 获取长度单位值，返回值需要与UI上的选项索引关联
     * @return
     */
    public int getLengthUnit() {
        return lengthUnit;
    }

    /**
     * 设置长度单位
     * @param unitIndex 长度单位值,需要与UI上的选项索引关联
     */
    public void setLengthUnit(int unitIndex) {
        this.lengthUnit = unitIndex;

        // Indices 0 to 4 map to Meter, INCH, FT, C_Meter and M_Meter, and any other value selects
        // Meter. lengthUnit still holds the raw index, so setLengthUnit(7) makes getLengthUnit
        // return 7.
        switch (unitIndex){
            case 0:
                UnitSystem.lengthUnit = LengthUnitType.Meter;
                break;
            case 1:
                UnitSystem.lengthUnit= LengthUnitType.INCH;
                break;
            case 2:
                UnitSystem.lengthUnit= LengthUnitType.FT;
                break;
            case 3:
                UnitSystem.lengthUnit= LengthUnitType.C_Meter;
                break;
            case 4:
                UnitSystem.lengthUnit= LengthUnitType.M_Meter;
                break;
            default:
                UnitSystem.lengthUnit= LengthUnitType.Meter;
        }
    }

    /**
     * 根据角度索引获取角度单位
     *
     * @return
     */
    public AngleData.AngleStyle getAngleStyle(int angleUnit) {
        // Pure lookup with the same index order as setAngleUnit; it does not touch UnitSystem, and
        // an unknown index gives DSpotMMSS.
        if (angleUnit == 0){
            return AngleData.AngleStyle.DecimalDegree;
        }else if (angleUnit == 1){
            return AngleData.AngleStyle.DMSMathSymbol;
        }else if (angleUnit == 2){
            return AngleData.AngleStyle.DMSColon;
        }else if (angleUnit == 3){
            return AngleData.AngleStyle.DSpotMMSS;
        }else if (angleUnit == 4){
            return AngleData.AngleStyle.RAD;
        }

        return AngleData.AngleStyle.DSpotMMSS;
    }
    /**
     * 获取角度单位值，返回值需要与UI上的选项索引关联
     * @return
     */
    public int getAngleUnit() {
        // Reads the shared UnitSystem value, so a style set outside this class is reported too;
        // the value must be non-null, since equals is called on it.
        AngleData.AngleStyle angleStyle = UnitSystem.angleStyle;

        if (angleStyle.equals(AngleData.AngleStyle.DecimalDegree)){
            return 0;
        }else if (angleStyle.equals(AngleData.AngleStyle.DMSMathSymbol)){
            return 1;
        }else if (angleStyle.equals(AngleData.AngleStyle.DMSColon)){
            return 2;
        }else if(angleStyle.equals(AngleData.AngleStyle.DSpotMMSS)){
            return 3;
        }else if(angleStyle.equals(AngleData.AngleStyle.RAD)){
            return 4;
        }
        return 3;
    }

    /**
     * 设置角度单位
     * @param newValue 角度单位值,需要与UI上的选项索引关联
     */
    public void setAngleUnit(int newValue) {
        // An index outside 0 to 4 stores DSpotMMSS, so setAngleUnit(9) followed by getAngleUnit
        // returns 3.
        if (newValue == 0){
            UnitSystem.angleStyle=AngleData.AngleStyle.DecimalDegree;
        }else if (newValue == 1){
            UnitSystem.angleStyle=AngleData.AngleStyle.DMSMathSymbol;
        }else if (newValue == 2){
            UnitSystem.angleStyle=AngleData.AngleStyle.DMSColon;
        }else if (newValue == 3){
            UnitSystem.angleStyle=AngleData.AngleStyle.DSpotMMSS;
        }else if (newValue == 4){
            UnitSystem.angleStyle = AngleData.AngleStyle.RAD;
        }else{
            UnitSystem.angleStyle=AngleData.AngleStyle.DSpotMMSS;
        }
    }

    //点名步长
    private int pointNameStepLength =1;
    /**
     * 获取点名步长类型
     * @return
     */
    public int getPointNameStepLength() {
        return pointNameStepLength;
    }

    /**
     * 设置点名步长类型
     * @param pointNameStepLength 点名步长类型
     */
    public void setPointNameStepLength(int pointNameStepLength) {
        // Stored without a range check.
        this.pointNameStepLength = pointNameStepLength;
    }

    //屏幕方向
    private int screenOrientation =2;
    /**
     * 获取屏幕方向值
     * @return 屏幕方向值
     */
    public int getScreenOrientation() {
        return screenOrientation;
    }

    /**
     * 设置屏幕方向
     * @param screenOrientation 屏幕方向值
     */
    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }
}
