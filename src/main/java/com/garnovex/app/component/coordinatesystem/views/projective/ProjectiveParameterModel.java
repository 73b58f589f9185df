/*
 * Holds the editable parameters of one map projection for a settings screen and writes them back
 * on save. On construction it reads the projection type, the coordinate system's ellipsoid
 * expansion mode and its plane-grid name. It then builds one DataDTO per entry of the
 * parameter-name resource array: positions 0 to 15 carry numeric text read from the projection,
 * and position 16 carries a boolean flag. The show-index list is rebuilt whenever the type changes
 * and selects which of those positions the screen presents. saveConfig parses the DTOs back,
 * storing shown values and resetting most hidden ones to a fresh Projection's defaults, then
 * stores the type, expansion mode and Czech grid version.
 */
package com.garnovex.app.component.coordinatesystem.views.projective;

import android.content.Context;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ProjectiveParameterModel {

    private Context mContext;
    /**
     * The projection is edited in place: every setter call made during saveConfig writes straight
     * into this object, so the supplied projection, or the manager's, changes.
     */
    private CoordinateReferenceSystem.Projection mData;
    /**
     * Taken from CoordinateSystemManager in both constructors; it supplies the ellipsoid expansion
     * mode and plane grid, and receives their saved values.
     */
    private CoordinateReferenceSystem mCoordinateReferenceSystem;

    /**
     * Holds one entry per parameter name in resource order, so a parameter's index equals its list
     * position; positions stay fixed for the life of the model, and only which of them are shown
     * changes.
     */
    private List<DataDTO> mDataDTOList = new ArrayList<>();
    /**
     * Holds the parameter indices to display for mType, in display order; a UI row maps to a
     * parameter through this list.
     */
    private List<Integer> mShowIndexList = new ArrayList<>();

    /**
     * Holds the type names shown in the picker; picker position p is type p, except positions
     * above 20, which stand for type p + 2.
     */
    private ArrayList<String> mProjectiveTypeArray;
    private int mType;
    private int mEllipsoidExpansionType;
    /**
     * Indexes the Czech grid version resource array; 2 is the fallback when the stored grid name
     * is not in that array.
     */
    private int mCzechFlatGridVersion = 2;
    /**
     * Its values replace hidden parameters on save, so a parameter that the current type does not
     * use is stored as its default.
     */
    private final CoordinateReferenceSystem.Projection mDefaultProj = new CoordinateReferenceSystem.Projection();//获取默认的投影参数

    public ProjectiveParameterModel(Context context) {
        this.mContext = context;
        // Edits the projection of the manager's current coordinate system.
        mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getProjection();
        mCoordinateReferenceSystem = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew();
        initData();
    }

    public ProjectiveParameterModel(Context context, CoordinateReferenceSystem.Projection data) {
        this.mContext = context;
        // Edits the supplied projection, while the expansion mode and plane grid still come from
        // the manager's coordinate system.
        mData = data;
        mCoordinateReferenceSystem = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mType = mData.getProjectType();
        mEllipsoidExpansionType = mCoordinateReferenceSystem.getEllpsExpansionM();
        //初始化捷克平面格网版本
        String[] strLi = mContext.getResources().getStringArray(R.array.sthlib_core_Czech_flat_grid_versions);
        List<String> strList = new ArrayList<>(Arrays.asList(strLi));
        String name = mCoordinateReferenceSystem.getPlaneGrid().getName();
        // A name missing from the array yields 2 instead of the -1 that indexOf would return.
        mCzechFlatGridVersion = strList.contains(name) ? strList.indexOf(name) : 2;

        //初始化支持的投影数据类型列表
        String[] arrS = mContext.getResources().getStringArray(R.array.sthlib_app_projective_type);
        mProjectiveTypeArray = new ArrayList<>(Arrays.asList(arrS));

        // The DTO list must be filled before anything reads it by index; the show list depends
        // only on mType.
        initDataDTOList();
        initShowIndexList(mType);
    }

    /**
     * 生成要显示的所有参数
     */
    private void initDataDTOList() {
        mDataDTOList.clear();
        String[] strArr = mContext.getResources().getStringArray(R.array.sthlib_app_projective_parameter);
        // Every index except 16 gets its text from getValueString, so the number of DTOs follows
        // the length of the resource array.
        for (int i = 0; i < strArr.length; i++) {
            //todo 这里的 index==16 是写死的，如果DataDTOList后期修改，这里会出问题
            if (i == 16) {
                mDataDTOList.add(new DataDTO(strArr[i], getRawValue16()));
            } else {
                mDataDTOList.add(new DataDTO(strArr[i], getValueString(i)));
            }
        }
    }

    /**
     * 计算出要显示的参数列表
     *
     * @param type ProjectType 对应的值，即 ProjectiveParameterModel#mType
     */
    private void initShowIndexList(int type) {
        // Cleared first so that switching type replaces the list rather than appending to it. A
        // type with no case, such as 14, 15, 16, 21 or 22, leaves the list empty, so the screen
        // shows no parameters and setRawDataValue returns early.
        mShowIndexList.clear();
        switch (type) {
            case 0:
            case 13:
            case 19:
                mShowIndexList.add(0);
                mShowIndexList.add(1);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                //add the index for use exact start projection height algorithm
                mShowIndexList.add(16);
                break;
            case 1:
            case 20:
                mShowIndexList.add(0);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                mShowIndexList.add(16);
                break;
            case 2:
                mShowIndexList.add(0);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                mShowIndexList.add(16);
                break;
            case 3:
                mShowIndexList.add(0);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                mShowIndexList.add(7);
                mShowIndexList.add(16);
                break;
            case 4:
            case 12:
                mShowIndexList.add(0);
                mShowIndexList.add(1);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                mShowIndexList.add(8);
                mShowIndexList.add(16);
                break;
            case 5:
            case 6:
            case 7:
            case 11:
                mShowIndexList.add(0);
                mShowIndexList.add(1);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                break;
            case 8:
                mShowIndexList.add(0);
                mShowIndexList.add(1);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                mShowIndexList.add(9);
                mShowIndexList.add(16);
                break;
            case 9:
                mShowIndexList.add(0);
                mShowIndexList.add(1);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                mShowIndexList.add(9);
                mShowIndexList.add(10);
                mShowIndexList.add(16);
                break;
            // Type 10 is the only type that omits index 0, and the only one that uses 11 to 14,
            // which read lon1, lon2, lat1 and lat2.
            case 10:
                mShowIndexList.add(1);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                mShowIndexList.add(11);
                mShowIndexList.add(12);
                mShowIndexList.add(13);
                mShowIndexList.add(14);
                mShowIndexList.add(16);
                break;
            case 17:
            case 23:
                mShowIndexList.add(0);
                mShowIndexList.add(1);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                mShowIndexList.add(8);
                mShowIndexList.add(15);
                break;
            case 18:
                mShowIndexList.add(0);
                mShowIndexList.add(1);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(4);
                mShowIndexList.add(8);
                break;
            case 24:
                mShowIndexList.add(0);
                mShowIndexList.add(2);
                mShowIndexList.add(3);
                mShowIndexList.add(5);
                mShowIndexList.add(6);
                mShowIndexList.add(9);
                mShowIndexList.add(16);
                break;
        }
    }

    /**
     * Maps a parameter index to the projection getter it displays; 13 and 14 share lat1 and lat2
     * with 9 and 10, and any index outside 0 to 15 yields 0.0.
     */
    private double getRawValue(int index) {
        double rawValue = 0.0d;
        switch (index) {
            case 0:
                rawValue = mData.getLon0();
                break;
            case 1:
                rawValue = mData.getLat0();
                break;
            case 2:
                rawValue = mData.getFalseNorth();
                break;
            case 3:
                rawValue = mData.getFalseEast();
                break;
            case 4:
                rawValue = mData.getK0();
                break;
            case 5:
                rawValue = mData.getProjectHeight();
                break;
            case 6:
                rawValue = mData.getAverageLat();
                break;
            case 7:
                rawValue = mData.getCuttingRadius();
                break;
            case 8:
                rawValue = mData.getAlpha();
                break;
            case 9:
            case 13:
                rawValue = mData.getLat1();
                break;
            case 10:
            case 14:
                rawValue = mData.getLat2();
                break;
            case 11:
                rawValue = mData.getLon1();
                break;
            case 12:
                rawValue = mData.getLon2();
                break;
            case 15:
                rawValue = mData.getGridAngle();
                break;
            default:
                rawValue = 0.0d;
                break;
        }
        return rawValue;
    }

    /**
     * 是否使用更精确的接地高程化算法
     */
    private boolean getRawValue16() {
        return mData.isUseEGStartProjHeightAlg();
    }

    /**
     * False northing and false easting (indices 2 and 3) are fixed to three decimals with an
     * English locale, so the separator is a dot: 500000.0 becomes "500000.000". Other indices use
     * String.valueOf, so 114.0 stays "114.0".
     */
    private String getValueString(int index) {
        String value;
        value = String.valueOf(getRawValue(index));
        if (index != 2 && index != 3) {
            return value;
        }
        return String.format(Locale.ENGLISH, "%.3f", getRawValue(index));
    }

    /**
     * The flag is written only while index 16 is shown; otherwise the projection gets the default
     * Projection's flag, whatever the DTO holds.
     */
    private void setRawDataValue16(boolean value) {
        if (mShowIndexList.contains(16)) {
            mData.setUseEGStartProjHeightAlg(value);
        } else {
            mData.setUseEGStartProjHeightAlg(mDefaultProj.isUseEGStartProjHeightAlg());
        }
    }

    /**
     * A shown index stores the value. A hidden index in 0 to 8, 11, 12 or 15 gets the default
     * Projection's value, while hidden 9, 10, 13 and 14 leave lat1 and lat2 untouched. Since 9 and
     * 13 share a field, and so do 10 and 14, and saveConfig visits them in ascending order, a
     * shown 13 overwrites whatever 9 wrote.
     */
    private void setRawDataValue(double value, int index) {
        // An empty show list, which comes from a type with no case, leaves every numeric parameter
        // as it is, including hidden ones that would otherwise be reset.
        if (mShowIndexList.isEmpty()) {
            return;
        }
        switch (index) {
            case 0:
                if (mShowIndexList.contains(index)) {
                    mData.setLon0(value);
                    // Both break and return leave the method here, because nothing follows the
                    // switch.
                    break;
                } else {
                    mData.setLon0(mDefaultProj.getLon0());
                }
                return;
            case 1:
                if (mShowIndexList.contains(index)) {
                    mData.setLat0(value);
                    break;
                } else {
                    mData.setLat0(mDefaultProj.getLat0());
                }
                return;
            case 2:
                if (mShowIndexList.contains(index)) {
                    mData.setFalseNorth(value);
                    break;
                } else {
                    mData.setFalseNorth(mDefaultProj.getFalseNorth());
                }
                return;
            case 3:
                if (mShowIndexList.contains(index)) {
                    mData.setFalseEast(value);
                    break;
                } else {
                    mData.setFalseEast(mDefaultProj.getFalseEast());
                }
                return;
            case 4:
                if (mShowIndexList.contains(index)) {
                    mData.setK0(value);
                    break;
                } else {
                    mData.setK0(mDefaultProj.getK0());
                }
                return;
            case 5:
                if (mShowIndexList.contains(index)) {
                    mData.setProjectHeight(value);
                    break;
                } else {
                    mData.setProjectHeight(mDefaultProj.getProjectHeight());
                }
                return;
            case 6:
                if (mShowIndexList.contains(index)) {
                    mData.setAverageLat(value);
                    break;
                } else {
                    mData.setAverageLat(mDefaultProj.getAverageLat());
                }
                return;
            case 7:
                if (mShowIndexList.contains(index)) {
                    mData.setCuttingRadius(value);
                    break;
                } else {
                    mData.setCuttingRadius(mDefaultProj.getCuttingRadius());
                }
                return;
            case 8:
                if (mShowIndexList.contains(index)) {
                    mData.setAlpha(value);
                    break;
                } else {
                    mData.setAlpha(mDefaultProj.getAlpha());
                }
                return;
            case 9:
            case 13:
                // There is no reset here: for types 8, 9 and 24, a hidden 13 is visited after a
                // shown 9, and resetting would wipe the lat1 just written; the same holds for 14
                // and 10 with type 9.
                if (mShowIndexList.contains(index)) {
                    mData.setLat1(value);
                    break;
                }
                return;
            case 10:
            case 14:
                if (mShowIndexList.contains(index)) {
                    mData.setLat2(value);
                    break;
                }
                return;
            case 11:
                if (mShowIndexList.contains(index)) {
                    mData.setLon1(value);
                    break;
                } else {
                    mData.setLon1(mDefaultProj.getLon1());
                }
                return;
            case 12:
                if (mShowIndexList.contains(index)) {
                    mData.setLon2(value);
                    break;
                } else {
                    mData.setLon2(mDefaultProj.getLon2());
                }
                return;
            case 15:
                if (mShowIndexList.contains(index)) {
                    mData.setGridAngle(value);
                    break;
                } else {
                    mData.setGridAngle(mDefaultProj.getGridAngle());
                }
                return;
        }
    }

    public ArrayList<String> getProjectiveTypeArray() {
        return mProjectiveTypeArray;
    }

    public String getCurrentProjectiveType() {
        // Types above 20 sit two places earlier in the name array: type 23 reads position 21, and
        // type 24 reads position 22.
        return mProjectiveTypeArray.get(mType > 20 ? mType - 2 : mType);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        // Only the show list is rebuilt; DTO values typed for parameters that are now hidden stay
        // in the list until saveConfig resets them.
        this.mType = type;
        initShowIndexList(mType);
    }

    public int getEllipsoidExpansionType() {
        return mEllipsoidExpansionType;
    }

    public void setEllipsoidExpansionType(int type) {
        this.mEllipsoidExpansionType = type;
    }

    public int getCzechFlatGridVersion() {
        return mCzechFlatGridVersion;
    }

    public void setCzechFlatGridVersion(int ver) {
        mCzechFlatGridVersion = ver;
    }

    public List<Integer> getShowIndexList() {
        // Returns the live list rather than a copy, so the presenter sees the rebuild done by
        // setType.
        return mShowIndexList;
    }

    public List<DataDTO> getDataDTOList() {
        return mDataDTOList;
    }

    public void saveConfig() {
        // Positions come from the DTO list, so each index from 0 to 15 goes through
        // setRawDataValue, which decides for each index whether to store or reset.
        for (int i = 0; i < mDataDTOList.size(); i++) {
            if (i == 16) {
                setRawDataValue16(mDataDTOList.get(i).getDataBoolean());
            } else {
                String str0 = mDataDTOList.get(i).getDataValue();
                double number = 0.0;
                // Empty text, or text that Double.parseDouble rejects such as "12,5", is stored as
                // 0.0.
                if (!str0.isEmpty()) {
                    try {
                        number = Double.parseDouble(str0);
                    } catch (Exception e) {
                        number = 0.0;
                    }
                }
                setRawDataValue(number, i);
            }
        }

        mData.setProjectType(mType);

        // Runs after the loop; it reads the DTO flag at 16 and the show list, not the value just
        // stored in the projection.
        saveEllipsoidExpansionType(mEllipsoidExpansionType);

        saveCzechFlatGridVersion(mCzechFlatGridVersion);
    }

    /**
     * 保存椭球扩展方式到全局坐标系中
     *
     * @param type 椭球扩展类型
     */
    private void saveEllipsoidExpansionType(int type) {
        // The expansion mode applies only when height, average latitude and the flag are all
        // shown, as for types 0, 1, 2, 3, 4, 8, 9, 10, 12, 13, 19, 20 and 24; otherwise it is
        // stored as 0.
        if (mShowIndexList.contains(5) && mShowIndexList.contains(6) && mShowIndexList.contains(16)) {
            if (mDataDTOList.get(16).getDataBoolean()) {
                mCoordinateReferenceSystem.setEllpsExpansionM(0);
            } else {
                // With the flag off, a mode outside 0 to 3 is stored as 3, so 7 becomes 3; with
                // the flag on, the mode is always 0.
                if (type >= 0 && type <= 3) {
                    mCoordinateReferenceSystem.setEllpsExpansionM(type);
                } else {
                    mCoordinateReferenceSystem.setEllpsExpansionM(3);
                }
            }
        } else {
            mCoordinateReferenceSystem.setEllpsExpansionM(0);
        }
    }

    /**
     * 保存捷克平面格网版本
     *
     * @param ver 版本索引，超出 0~2 时使用 2
     */
    private void saveCzechFlatGridVersion(int ver) {
        // Only the Czech projection type touches the plane grid; other types leave its name
        // unchanged.
        if (mType == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.value()) {
            int ind;
            //设置捷克平面格网版本
            String[] strArray = mContext.getResources().getStringArray(R.array.sthlib_core_Czech_flat_grid_versions);
            // An out-of-range index falls back to 2, the same fallback used when loading.
            if (ver < 0 || ver > 2) {
                ind = 2;
            } else {
                ind = ver;
            }
            mCoordinateReferenceSystem.getPlaneGrid().setName(strArray[ind]);
        }
    }
}
