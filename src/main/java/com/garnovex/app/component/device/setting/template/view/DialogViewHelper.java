/*
 * Wraps an inflated or supplied content view and looks up its children by id. Each child found is
 * kept in a SparseArray of weak references so that repeat lookups skip findViewById. setText,
 * setOnclickListener and setVisible all go through getView and do nothing when the id is not
 * found.
 */
package com.garnovex.app.component.device.setting.template.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class DialogViewHelper {
    //缓存内容视图中的View,降低findViewById的性能消耗
    private View mContentView = null;
    /**
     * Leaves mContentView null, so setContentView must be called before getView or any of the
     * setters.
     */
    public DialogViewHelper(){
        this.mViews = new SparseArray<>();
    }

    //缓存存储器
    private SparseArray<WeakReference<View>> mViews;
    public DialogViewHelper(Context context, int layoutResId){
        this();
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied.
        mContentView = LayoutInflater.from(context).inflate(layoutResId, null);

    }
    //设置自定义视图对象
    public void setContentView(View contentView){
        this.mContentView = contentView;
    }
    //依据id,设置文本
    public void setText(int viewId, CharSequence text){
        TextView textView = getView(viewId);
        if (textView != null){
            textView.setText(text);
        }
    }

    //根据ID,设置点击事件
    public void setOnclickListener(int viewId, View.OnClickListener listener){
        View view = getView(viewId);
        if (view != null){
            view.setOnClickListener(listener);
        }
    }

    //依据id,设置显示或隐藏
    public void setVisible(int viewId, Integer visibile){
        View view = getView(viewId);
        if (view != null){
            view.setVisibility(visibile);
        }
    }

    //得到最终的视图对象
    public View getContentView(){
        return mContentView;
    }

    //通过控件ID,得到控件.
    //优先从缓存中找，若缓存没有，则从内容视图中找
    public <T extends View> T getView(int viewId){

        T rsl = null;
        //从mViews中找
        WeakReference<View> weakReference = mViews.get(viewId);
        if (weakReference != null){
            // A cleared reference yields null and falls through to a fresh lookup, which refills
            // the cache entry.
            rsl = (T) weakReference.get();
        }

        if (rsl == null){
            //从内容视图中查找
            rsl = mContentView.findViewById(viewId);
            //加入到缓存中
            if (rsl != null){
                mViews.put(viewId, new WeakReference<>(rsl));
            }
        }
        //从内容视图中查找不到,rsl = null
        return rsl;
    }
}
