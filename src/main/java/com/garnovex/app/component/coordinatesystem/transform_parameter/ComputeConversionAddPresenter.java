/*
 * Moves data between the add and edit form and the stored control-point list: setData copies a
 * stored item into the form fields, and add validates the fields, builds a new item and either
 * appends it or replaces the item at the edit index. The activity is held through a WeakReference
 * and read again on each access. The same presenter also keeps a select bar at its first option.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.lang.ref.WeakReference;

class ComputeConversionAddPresenter implements SettingItemSelectDialogBar.OnSelectListener {
    private WeakReference<ComputeConversionAddActivity> mContext;
    private ComputeConversionAddModel mModel;

    public ComputeConversionAddPresenter(ComputeConversionAddActivity _this) {
        this.mContext = new WeakReference<ComputeConversionAddActivity>(_this);
        this.mModel = new ComputeConversionAddModel(mContext);
    }

    public void setData(int _index){
        // Fields are filled through setContent by view id, and the two switch states through the
        // activity's getters.
        ControlCoordParItem item = mModel.getData(_index);
        mContext.get().setContent(R.id.layout_edit_name,item.getName());
        mContext.get().setContent(R.id.layout_edit_north,item.getDKnownN());
        mContext.get().setContent(R.id.layout_edit_east,item.getDKnownE());
        mContext.get().setContent(R.id.layout_edit_high,item.getDKnownH());
        mContext.get().setContent(R.id.layout_edit_la,item.getDSourceB());
        mContext.get().setContent(R.id.layout_edit_lo,item.getDSourceL());
        mContext.get().setContent(R.id.layout_edit_al,item.getDSourceH());
        mContext.get().getPlane().setChecked(item.isBUsePlane());
        mContext.get().getElevation().setChecked(item.isBUseHeight());

    }

    public boolean add(){
        int Type = mContext.get().getType();
        // Input is rejected when known north or source latitude is exactly 0.0; the other fields
        // are not checked.
        if (getText(R.id.layout_edit_north)==0.0 || mContext.get().getLayout_edit_la().value()==0.0){
            mContext.get().ShowTipsInfo(mContext.get().getString(R.string.sthlib_app_Input_tips1));
            return false;
        }
        ControlCoordParItem item = new ControlCoordParItem();
        item.setName(getTextStr(R.id.layout_edit_name));
        item.setDKnownN(getText(R.id.layout_edit_north));
        item.setDKnownE(getText(R.id.layout_edit_east));
        item.setDKnownH(getText(R.id.layout_edit_high));
        item.setDSourceB(mContext.get().getLayout_edit_la().value());
        item.setDSourceL(mContext.get().getLayout_edit_lo().value());
        item.setDSourceH(mContext.get().getLayout_edit_al().value());
        // RMS values always start at zero on a saved item, even when an existing item is edited.
        item.setDHrms(0.0);
        item.setDVrms(0.0);
        item.setBUsePlane(mContext.get().getPlane().isChecked());
        item.setBUseHeight(mContext.get().getElevation().isChecked());

        // Only add mode checks for duplicates; an edit overwrites the item at the stored index
        // without that check.
        if (Type == 0){
            if (!isAddDataRepeat(item)){
                mContext.get().ShowTipsInfo(mContext.get().getString(R.string.sthlib_app_add_data_faile));
                return false;
            }
            mModel.add(item);
        }else {
            mModel.edit(mContext.get().getIndex(),item);
        }
        return true;
    }

    // Returns false when a point with the same source coordinates is already stored.
    private boolean isAddDataRepeat(final ControlCoordParItem item) {
        // Latitude and longitude must match within 1e-9 degrees, and height within 1e-4, for a
        // point to count as a repeat; for example, heights of 10.0 and 10.00005 differ by 5e-5 and
        // so match.
        final double diff = 0.000000001;
        for (int i = 0; i < ControlCoordParUtils.getList().size(); i++) {
            ControlCoordParItem _item = ControlCoordParUtils.getList().get(i);
            if ((Math.abs(item.getDSourceB()-_item.getDSourceB())<diff) &&
                    (Math.abs(item.getDSourceL()-_item.getDSourceL())<diff) &&
                    (Math.abs(item.getDSourceH()-_item.getDSourceH())<0.0001))
                return false;
        }
        return true;
    }

    public double getText(int id){
        return ((SettingItemEditTextBarPlus)mContext.get().findViewById(id)).value();
    }

    public String getTextStr(int id){
        return ((SettingItemEditTextBarPlus)mContext.get().findViewById(id)).valueStr();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar _this, int nOldSelectedIndex) {
        // Choosing any option but the first shows an error tip and moves the bar back to index 0.
        if (nOldSelectedIndex == 0){
            return;
        }
        mContext.get().ShowTipsInfo(R.string.sthlib_app_error_tips_1);
        _this.setSelectedIndex(0);

    }
}
