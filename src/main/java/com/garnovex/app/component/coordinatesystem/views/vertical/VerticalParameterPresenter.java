/*
 * Coordinates the vertical parameter activity with VerticalParameterModel. initModel builds the
 * model, refreshData pushes the enabled state and type names to the screen, and the switch and
 * type handlers update model state. Confirm saves the model and then closes the activity.
 */
package com.garnovex.app.component.coordinatesystem.views.vertical;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailPresenter;

public class VerticalParameterPresenter extends CommonDetailPresenter {

    private VerticalParameterModel mLocalModel;

    public VerticalParameterPresenter(CommonDetailActivity context){
        super(context);
    }

    @Override
    public void refreshData(){
        super.refreshData();

        mContext.get().setFitTypeLayout(mModel.isEnabled());

        mContext.get().setFitTypeName(
                mLocalModel.getTypeArray(),
                mLocalModel.getType());
    }

    @Override
    protected void initModel() {
        mModel = new VerticalParameterModel(mContext);
        // Typed reference to the same model for the model-specific calls.
        mLocalModel = (VerticalParameterModel)mModel;
    }

    @Override
    public void onSwitchChanged(boolean bChecked) {
        super.onSwitchChanged(bChecked);

        mContext.get().setFitTypeLayout(bChecked);
    }

    public void onTypeLayoutPressed(int selectIndex){
        mLocalModel.setType(selectIndex);

        refreshData();
    }

    @Override
    public void onConfirmButtonPressed(){

        mLocalModel.saveConfig();

        // The activity closes only after saveConfig has copied the rows into the parameter object.
        mContext.get().finish();
    }
}
