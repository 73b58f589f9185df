/*
 * Shows one MenuBlockView per DrawerMenuBlockModel, binding each view to its model and the model's
 * block click listener. update rebinds one block, and exitEditMode sends a payload-only change so
 * bound views leave edit mode without a full rebind.
 */
package com.garnovex.ui.drawer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.drawer.model.DrawerMenuBlockModel;
import com.garnovex.ui.drawer.view.MenuBlockView;

import java.util.ArrayList;
import java.util.List;

public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.ViewHolder> {

  private Context context;
  /**
   * Filled by setDatas as a copy, so later adds or removals on the caller's list are not seen
   * here.
   */
  private List<DrawerMenuBlockModel> datas = new ArrayList<>();
  private static final String PAYLOAD_EXIT_EDIT = "PAYLOAD_EXIT_EDIT";

  public DrawerMenuAdapter(Context context) {
    this.context = context;
  }

  public void setDatas(List<DrawerMenuBlockModel> datas) {
    this.datas.clear();
    this.datas.addAll(datas);
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MenuBlockView itemView = new MenuBlockView(context);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    DrawerMenuBlockModel data = datas.get(position);
    MenuBlockView itemView = (MenuBlockView) holder.itemView;
    itemView.setMenuChildModel(data);
    itemView.setMenuClickListener(data.getOnMenuBlockClickListener());
  }

  /**
   * With no payloads the full bind runs; otherwise only the exit-edit payload acts, switching edit
   * mode off on the existing view.
   */
  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
    if(payloads.isEmpty()){
      onBindViewHolder(holder,position);
    }
    for (Object s :
    payloads) {
      if(s == PAYLOAD_EXIT_EDIT){
        MenuBlockView itemView = (MenuBlockView) holder.itemView;
        itemView.setEditMode(false);
      }
    }
  }

  @Override
  public int getItemCount() {
    return datas.size();
  }

  /**
   * 退出所有的编辑模式
   * @return 是否有修改
   */
  public boolean exitEditMode(){
    boolean hasModify = false;
    for (int i = 0; i < datas.size(); i++) {
      if(datas.get(i).isEditMode()){
        hasModify = true;
        notifyItemChanged(i,PAYLOAD_EXIT_EDIT);
      }
    }
    return hasModify;
  }

  /**
   * Matches by reference, not equals(), and rebinds only the first match; a model not in the list
   * causes no notification.
   */
  public void update(DrawerMenuBlockModel model){
    for (int i = 0; i < datas.size(); i++) {
      if(model == datas.get(i)){
        notifyItemChanged(i);
        return;
      }
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
