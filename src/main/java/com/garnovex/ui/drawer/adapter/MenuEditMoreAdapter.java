/*
 * Lists menus offered for adding to a block, each with an add button. Tapping a cell or its add
 * button removes the menu from this adapter's own list and reports it, with the block model, to
 * the add listener. startAnim runs an animator whose ticks store an offset and send the shared
 * animation payload, which only shifts the add buttons.
 */
package com.garnovex.ui.drawer.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.test.R;
import com.garnovex.ui.drawer.DrawerToolsKt;
import com.garnovex.ui.drawer.model.DrawerMenuBlockModel;
import com.garnovex.ui.drawer.model.MenuModel;
import com.garnovex.ui.drawer.view.MenuEditMoreView;

import java.util.ArrayList;
import java.util.List;

public class MenuEditMoreAdapter extends RecyclerView.Adapter<MenuEditMoreAdapter.ViewHolder> {

  private Context context;
  /**
   * Internal copy filled by setDatas, so remove() never alters the caller's list.
   */
  private List<MenuModel> datas = new ArrayList<>();;
  /**
   * 属性:
   * <p>
   * 菜单块模型
   */
  private DrawerMenuBlockModel menuBlockModel;
  private ValueAnimator addButtonAnimator;
  private float animValue = 0f;
  private MenuEditMoreView.OnMoreMenuAddEventListener onMenuAddListener;

  public MenuEditMoreAdapter(Context context) {
    this.context = context;
    initAnimator();
  }

  public void setDatas(List<MenuModel> datas) {
    this.datas.clear();
    this.datas.addAll( datas);
  }

  private void initAnimator() {
    // Uses the same animator factory as the remove icon; each value is kept in animValue and
    // pushed to every position as an animation-only payload.
    addButtonAnimator = DrawerToolsKt.createRemoveIconAnimator(context,value -> {
      animValue = value;
      for (int i = 0; i < datas.size(); i++) {
        notifyItemChanged(i,MenuBlockAdapter.PAYLOAD_UPDATE_ANIM);
      }
      return null;
    });
  }
  /**
   * The animator is only built in the constructor, so this call is needed to start it.
   */
  public void startAnim(){
    addButtonAnimator.start();
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View inflate = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_item_more_menu, null);
    return new ViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    MenuModel model = datas.get(position);

    holder.mIvIcon.setImageResource(model.getResId());
    holder.mTvName.setText(model.getTitle());

    holder.mTvName.setBackgroundColor(Color.parseColor("#ffffff"));
    holder.mTvName.setTextColor(Color.parseColor("#282828"));

    // Button and whole cell run the same action, so either tap adds the menu; a null listener just
    // skips the report.
    holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        remove(model);
        if (onMenuAddListener != null) {
          onMenuAddListener.onAddClick(menuBlockModel, model);
        }
      }
    });
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        remove(model);
        if (onMenuAddListener != null) {
          onMenuAddListener.onAddClick(menuBlockModel, model);
        }
      }
    });
    // A full bind applies the offset only once the animator has produced a nonzero value.
    if (animValue != 0) {
      holder.mIvAdd.setTranslationX(animValue);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
    if (payloads.size() == 0) {
      onBindViewHolder(holder, position);
      return;
    }
    for (Object payload : payloads) {
      // Payloads other than the animation constant leave the cell untouched.
      if (payload instanceof Integer && (int) payload == MenuBlockAdapter.PAYLOAD_UPDATE_ANIM) {
        holder.mIvAdd.setTranslationX(animValue);
      }
    }
  }

  @Override
  public int getItemCount() {
    return datas.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    ImageView mIvIcon;
    TextView mTvName;
    ImageView mIvAdd;

    public ViewHolder(View itemView) {
      super(itemView);
      mIvIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
      mTvName = (TextView) itemView.findViewById(R.id.tvName);
      // The add button is looked up through the ivRemove id of the item layout.
      mIvAdd = (ImageView) itemView.findViewById(R.id.ivRemove);
    }
  }

  public void setMenuBlockModel(DrawerMenuBlockModel menuBlockModel) {
    this.menuBlockModel = menuBlockModel;
  }

  /**
   * Removes by equals() and refreshes every cell, because each later position shifts by one.
   */
  private void remove(MenuModel model) {
    datas.remove(model);
    notifyDataSetChanged();
  }

  public void setOnMenuAddListener(MenuEditMoreView.OnMoreMenuAddEventListener onMenuAddListener) {
    this.onMenuAddListener = onMenuAddListener;
  }
}
