/*
 * Shows the menus of one drawer block as icon-and-title cells, plus a trailing "more" cell when
 * the block allows long-click editing. Long-pressing a cell switches the shared
 * DrawerMenuBlockModel into edit mode, starts the remove-icon animator and refreshes all cells. In
 * edit mode, tapping a cell or its remove icon deletes the menu from the list and reports it to
 * the block's edit listener. Each animator tick stores the value and sends a payload that only
 * moves the remove icons, so icons, texts and listeners are not rebound on every frame.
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

import java.util.ArrayList;
import java.util.List;

public class MenuBlockAdapter extends RecyclerView.Adapter<MenuBlockAdapter.ViewHolder> {

  private Context context;
  /**
   * 数据
   */
  private List<MenuModel> datas = new ArrayList<>();
  /**
   * 属性:
   * <p>
   * 菜单块模型
   */
  private DrawerMenuBlockModel menuBlockModel;
  /**
   * Latest value from the remove-icon animator, applied as the remove icon's X translation.
   */
  private float animValue = 0f;
  private ValueAnimator removeButtonAnimator;
  /**
   * Payload that marks an animation-only rebind; MenuEditMoreAdapter sends the same constant.
   */
  public static final int PAYLOAD_UPDATE_ANIM = 1001;

  public MenuBlockAdapter(Context context) {
    this.context = context;
    initAnimator();
  }

  /**
   * Keeps the caller's list itself rather than a copy, so remove() also deletes from that list.
   */
  public void setDatas(List<MenuModel> datas) {
    this.datas = datas;
  }

  private void initAnimator() {
    // Each tick notifies menu positions 0 to datas.size()-1 only, so the "more" cell never
    // receives the animation payload.
    removeButtonAnimator = DrawerToolsKt.createRemoveIconAnimator(context, v -> {
      animValue = v;
      for (int i = 0; i < datas.size(); i++) {
        notifyItemChanged(i,PAYLOAD_UPDATE_ANIM);
      }
      return null;
    });

  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_item_base_menu, null);
    return new ViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    //长按进入编辑模式
    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The long press is consumed only when the block allows editing; returning false leaves it
        // to other handlers.
        if (menuBlockModel.isEnableLongClickEdit()) {
          setEditMode(true);
          return true;
        }
        return false;
      }
    });

    // 最后一项是更多
    if (menuBlockModel.isEnableLongClickEdit() && position == datas.size()) {
      holder.mIvRemove.setVisibility(View.GONE);
      holder.mIvIcon.setImageResource(R.mipmap.sthlib_ui_menu_more);
      holder.mTvName.setText(context.getString(R.string.sthlib_ui_more));

      holder.mTvName.setBackgroundColor(Color.parseColor( "#ffffff"));
      holder.mTvName.setTextColor(Color.parseColor("#333333"));
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (menuBlockModel.getMenuBlockEditListener() != null) {
            menuBlockModel.getMenuBlockEditListener().onMoreClick();
          }
        }
      });
      return;
    }

    MenuModel model = datas.get(position);

    holder.mIvIcon.setImageResource(model.getResId());
    holder.mTvName.setText(model.getTitle());

    holder.mTvName.setBackgroundColor(Color.parseColor(model.isCurrent() ? "#ff0000" : "#ffffff"));
    holder.mTvName.setTextColor(Color.parseColor(model.isCurrent() ? "#ffffff" : "#282828"));

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Edit mode is read at click time, not bind time, so the same tap removes the menu while
        // editing and opens it otherwise.
        if (menuBlockModel.isEditMode()) {
          remove(model);
          if (menuBlockModel.getMenuBlockEditListener() != null) {
            menuBlockModel.getMenuBlockEditListener().onRemoveClick(menuBlockModel, model);
          }
        } else {
          if (model.getOnMenuClickListener() != null) {
            model.getOnMenuClickListener().onMenuClick(model);
          }
        }
      }
    });

    // Listener and translation are set together, so a full rebind during the animation keeps the
    // icon at the current offset.
    if (menuBlockModel.isEditMode()) {
      holder.mIvRemove.setVisibility(View.VISIBLE);
      holder.mIvRemove.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          remove(model);
          if (menuBlockModel.getMenuBlockEditListener() != null) {
            menuBlockModel.getMenuBlockEditListener().onRemoveClick(menuBlockModel, model);
          }
        }
      });
      //更新动画
      holder.mIvRemove.setTranslationX(animValue);
    } else {
      holder.mIvRemove.setVisibility(View.GONE);
    }
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
    if (payloads.size() == 0) {
      onBindViewHolder(holder, position);
      return;
    }
    for (Object payload :
    payloads) {
      // Only the remove icon's visibility and offset change; payloads that are not this integer
      // constant are ignored.
      if (payload instanceof Integer && (int) payload == PAYLOAD_UPDATE_ANIM) {
        if (menuBlockModel.isEditMode()) {
          holder.mIvRemove.setVisibility(View.VISIBLE);
          //更新动画
          holder.mIvRemove.setTranslationX(animValue);
        } else {
          holder.mIvRemove.setVisibility(View.GONE);
        }
      }
    }

  }

  @Override
  public int getItemCount() {
    // Reads menuBlockModel, so setMenuBlockModel must be called before the adapter is counted or
    // bound.
    return datas.size() + (menuBlockModel.isEnableLongClickEdit() ? 1 : 0);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    ImageView mIvIcon;
    TextView mTvName;
    ImageView mIvRemove;

    public ViewHolder(View itemView) {
      super(itemView);
      mIvIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
      mTvName = (TextView) itemView.findViewById(R.id.tvName);
      mIvRemove = (ImageView) itemView.findViewById(R.id.ivRemove);
    }
  }

  public void setMenuBlockModel(DrawerMenuBlockModel menuBlockModel) {
    this.menuBlockModel = menuBlockModel;
  }

  /**
   * Removes by equals() and refreshes every cell, because each position after the removed one
   * shifts by one.
   */
  private void remove(MenuModel model) {
    datas.remove(model);
    notifyDataSetChanged();
  }

  public void setEditMode(boolean editMode) {
    // A call with the current mode does nothing, so the animator is not restarted and no refresh
    // happens.
    if (menuBlockModel.isEditMode() == editMode) {
      return;
    }
    if (editMode) {
      //开启动画
      removeButtonAnimator.start();
    } else {
      if (removeButtonAnimator.isRunning()) {
        removeButtonAnimator.cancel();
      }
    }
    menuBlockModel.setEditMode(editMode);
    // A full refresh shows or hides the remove icon on every cell once the model flag has changed.
    notifyDataSetChanged();
  }

}
