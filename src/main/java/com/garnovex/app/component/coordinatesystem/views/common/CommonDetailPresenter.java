/*
 * Presenter shared by detail screens: it forwards switch, confirm and row-edit events from the
 * activity to the model and asks the activity to redraw its list. The model comes from initModel,
 * which the constructor calls after the weak activity reference is set.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import java.lang.ref.WeakReference;

public abstract class CommonDetailPresenter {
    protected WeakReference<CommonDetailActivity> mContext;

    protected CommonDetailModel mModel;

    protected abstract void initModel();

    public CommonDetailPresenter(CommonDetailActivity context) {
        mContext = new WeakReference<>(context);
        initModel();
    }

    public void refreshData() {
        mContext.get().setDataList(mModel.isEnabled());
    }

    public boolean getEnabled() {
        return mModel.isEnabled();
    }

    public void onSwitchChanged(boolean isChecked) {
        mModel.setEnabled(isChecked);
        mContext.get().setDataList(isChecked);
    }

    public void onConfirmButtonPressed() {
        mModel.saveConfig();
        mContext.get().finish();
    }

    public int getDataCount() {
        return mModel.getDataDTOList().size();
    }

    public DataDTO getDataDTOByIndex(int index) {
        return mModel.getDataDTOList().get(index);
    }

    /**
     * Stores the edited text in the row at position; nothing is saved until onConfirmButtonPressed
     * calls saveConfig.
     */
    public void getDataFromUI(int position, String value) {
        mModel.getDataDTOList().get(position).setDataValue(value);
    }
}
