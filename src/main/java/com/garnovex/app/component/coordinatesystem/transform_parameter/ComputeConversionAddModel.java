/*
 * Forwards add, edit and lookup calls for control-point items straight to the shared store in
 * ControlCoordParUtils.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import java.lang.ref.WeakReference;

public class ComputeConversionAddModel {
    private WeakReference<ComputeConversionAddActivity> mContext;

    public ComputeConversionAddModel(WeakReference<ComputeConversionAddActivity> context) {
        mContext = context;
    }

    public void add(ControlCoordParItem item){
        ControlCoordParUtils.addData(item);
    }

    public void edit(int _index,ControlCoordParItem item){
        ControlCoordParUtils.editData(_index, item);
    }

    /**
     * Index is 0-based into the current stored list; a value out of range makes List.get throw.
     */
    public ControlCoordParItem getData(int _index){
        return ControlCoordParUtils.getList().get(_index);
    }

}
