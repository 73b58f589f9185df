/*
 * Connects EllipsoidParameterActivity to EllipsoidParameterModel through a weak reference, filling
 * the screen from the model and saving the chosen or typed ellipsoid back before finishing the
 * activity.
 */
package com.garnovex.app.component.coordinatesystem.views.ellipsoid;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;

public class EllipsoidParameterPresenter {
    private WeakReference<EllipsoidParameterActivity> mContext;
    private EllipsoidParameterModel mModel;

    public EllipsoidParameterPresenter(EllipsoidParameterActivity activity) {
        mContext = new WeakReference<>(activity);
        mModel = new EllipsoidParameterModel(mContext);
    }

    public void refreshData() {
        CoordinateReferenceSystem.Ellipsoid data = mModel.getData();
        mContext.get().setAxis(String.valueOf(data.getA()));
        mContext.get().setFlattering(UnitConversion.GetValueString(data.getF(), 9));

        mContext.get().setNameBar(mModel.getEllipsoidNameArray(), mModel.getSelected());
        // Fields unlock only for "User Define"; an index of 0 or -1 leaves them as they were.
        if (mModel.getSelected() > 0)
            mContext.get().setEditEnable(mModel.getEllipsoidNameArray().get(mModel.getSelected()).equals("User Define"));
    }

    public void onConfirmPressed() {
        CoordinateReferenceSystem.Ellipsoid data = mModel.getData();

        // Typed axis and flattening apply only to "User Define"; unparsable text, for example an
        // empty field, is logged and the save proceeds with earlier values.
        if (data.getName().equals("User Define")) {
            try {
                data.setA(Double.parseDouble(mContext.get().getAxis()));
                data.setF(Double.parseDouble(mContext.get().getFlattering()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mModel.saveConfig();
        // Confirm always closes the screen after saving; onBackPressed closes it without saving.
        mContext.get().finish();
    }

    public void onNameBarPressed(int position){
        // Repoints the model at the picked entry before redrawing.
        mModel.setSelected(position);
        refreshData();
    }

    public String getEllipsoidName() {
        return mModel.getData().getName();
    }

    public void onBackPressed() {
        mContext.get().finish();
    }
}
