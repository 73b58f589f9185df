/*
 * Connects the projection parameter screen to ProjectiveParameterModel. The activity's row
 * positions are translated into parameter indices through the model's show-index list, and user
 * edits are written into the model's DataDTO entries. refreshData pushes the type, parameter list,
 * expansion mode, Czech grid version and dependent visibility back to the activity after any
 * change that alters them. Nothing reaches the projection until onConfirmButtonPressed calls
 * saveConfig and closes the activity.
 */
package com.garnovex.app.component.coordinatesystem.views.projective;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.test.R;

import java.lang.ref.WeakReference;

public class ProjectiveParameterPresenter {

    private ProjectiveParameterModel mModel;
    private WeakReference<ProjectiveParameterActivity> mContext;

    private boolean mUserInput = true;

    public ProjectiveParameterPresenter(ProjectiveParameterActivity act) {
        mContext = new WeakReference<>(act);
        mModel = new ProjectiveParameterModel(mContext.get());
    }

    public void refreshData() {
        mContext.get().setProjectTypeBar(mModel.getProjectiveTypeArray(),
                mModel.getType() > 20 ? mModel.getType() - 2 : mModel.getType());
        mContext.get().refreshParameterList();
        mContext.get().setEllipsoidExpansionTypeBar(mModel.getEllipsoidExpansionType());
        mContext.get().setCzechFlatGridVersionBar(mModel.getCzechFlatGridVersion());
        mContext.get().refreshProjectHeightUI();
        mContext.get().refreshCzechFlatGridVersionUI();
    }

    public int getViewType(int index) {
        return mModel.getShowIndexList().get(index);
    }

    public int getItemCount() {
        return mModel.getShowIndexList().size();
    }

    public DataDTO getDataDTOByPosition(int posi){
        // The position is a row in the shown list: for type 1, which shows 0, 5, 6 and 16,
        // position 2 returns the DTO at index 6.
        int index = mModel.getShowIndexList().get(posi);
        return mModel.getDataDTOList().get(index);
    }

    public void getDataFromUI(int posi, String value){
        int index = mModel.getShowIndexList().get(posi);
        mModel.getDataDTOList().get(index).setDataValue(value);
    }

    public void getDataFromUI_Index16(boolean isUseAlg){
        // Turning the algorithm on forces expansion mode 0 in both the bar and the model; turning
        // it off keeps the current mode.
        if(isUseAlg){
            mContext.get().setEllipsoidExpansionTypeBar(0);
            mModel.setEllipsoidExpansionType(0);
        }

        mModel.getDataDTOList().get(16).setDataBoolean(isUseAlg);
        mContext.get().refreshProjectHeightUI();
    }

    public void setUserInput(boolean userInput) {
        mUserInput = userInput;
    }


    public void onConfirmButtonPressed() {
        mModel.saveConfig();
        mContext.get().finish();

    }

    public void onGPSButtonPressed() {
        // Types 14 and 15 have an empty show list, and type 10's first row is index 1, so for
        // these types row 0 is not the central meridian.
        if (mModel.getType() == 10 || mModel.getType() == 14 || mModel.getType() == 15) return;

        GnssDeviceService deviceService = ServiceManager.getService(GnssDeviceService.class);
        // A missing service shows its own toast and then also the invalid-location toast below; a
        // null bundle or a zero longitude reaches only the latter.
        if (deviceService != null) {
            Bundle bundle = deviceService.getGnssDeviceInfo();
            if (bundle != null) {
                if (!bundle.getBoolean("isDeviceConnected")) {
                    ToastUtils.showShort(R.string.sthlib_app_device_not_connect);
                    return;
                }
                double lon0 = bundle.getDouble("lon", 0d);
                if (lon0 != 0d) {
                    double fitMeridian = CoordinateTransformUtil.getFitMeridian(lon0, CoordinateReferenceSystem.ProjectType.valueOf(mModel.getType()));
                    // Written as text into row 0, which holds index 0 for every type that reaches
                    // this line with a non-empty list.
                    getDataFromUI(0, String.valueOf(fitMeridian));
                    refreshData();
                    return;
                }
            }
        } else {
            ToastUtils.showShort(R.string.sthlib_app_device_component_invalid);
        }
        ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
    }

    public void onTypeLayoutPressed(int currentCheckPosi) {
        // Picker positions above 20 map to the type plus 2, so position 21 becomes type 23.
        mModel.setType(currentCheckPosi > 20 ? currentCheckPosi + 2 : currentCheckPosi);
        refreshData();
    }

    public void onEllipsoidExpansionTypePressed(int currenType) {
        mModel.setEllipsoidExpansionType(currenType);
    }

    public void onCzechFlatGridVersionPressed(int currenCheckPosi) {
        int posi;
        // Positions outside 0 to 2 become 2, the same fallback the model uses.
        if (currenCheckPosi < 0 || currenCheckPosi > 2) {
            posi = 2;
        } else {
            posi = currenCheckPosi;
        }
        mModel.setCzechFlatGridVersion(posi);
    }

    /**
     * 捷克参数版本控件是否需要显示
      */
    public boolean isShowCzechFlatGridVersionBar(){
        return  mModel.getType() == 16;
    }

    /**
     * 接地高程面高程化算法是否需要显示
     */
    public boolean isShowProjHeightUI(){
        // This is the same condition the model uses to decide whether to save the chosen expansion
        // mode.
        return mModel.getShowIndexList().contains(5) &&
                mModel.getShowIndexList().contains(6) &&
                mModel.getShowIndexList().contains(16);
    }

    /**
     * 显示接地高程面高程化状态时，返回显示接地高程面高程化的状态
     */
    public boolean isUseEGStarProjHAlg(){
        return isShowProjHeightUI() &&
                mModel.getDataDTOList().get(16).getDataBoolean();
    }

}
