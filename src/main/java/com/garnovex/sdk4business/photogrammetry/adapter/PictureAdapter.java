/*
 * Lists RtkSfmBean images taken from one directory, and each row shows the image name, a rounded
 * thumbnail, a highlight for the current item and a tick for marked items. The adapter keeps a
 * cursor, index, apart from two flags on each bean: curSelect for the highlight and select for the
 * mark. setCurIndex and setIndex2 move the highlight, setSelectIndex marks the item under the
 * cursor, and nextIndex moves the cursor forward, skipping marked items and wrapping to 0. The
 * cursor is not recomputed when data changes, so clear and clearSelect reset it to 0.
 */
package com.garnovex.sdk4business.photogrammetry.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.sdk4business.photogrammetry.tools.RtkSfmBean;
import com.garnovex.test.R;

import java.io.File;

public class PictureAdapter extends BaseQuickAdapter<RtkSfmBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Directory path that is joined with each item's image name to find its file.
     */
    private String mPath;
    private RequestOptions options = new RequestOptions();

    /**
     * Cursor position, which setIndex2 may leave out of range; setSelectIndex and nextIndex
     * bound-check it before use.
     */
    private int index = 0;
    public PictureAdapter(Context context,String path) {
        super(R.layout.layout_info_select_picture);
        index = 0;
        mContext = context;
        mPath = path;
        // The second call applies center crop before the 10dp rounding, so thumbnails fill their
        // view before the corners are cut.
        options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)));
        options.transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)));
    }

    public void clear() {
        index = 0;
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * Clears only the marks; curSelect highlights stay as they were.
     */
    public void clearSelect(){
        for (int i = 0 ; i < getData().size() ; i++){
            getData().get(i).setSelect(false);
            notifyItemChanged(i);
        }
        index = 0;
    }

    public void setCurIndex(int index){
        if(index < 0 || index >= getData().size()){
            // An out-of-range index falls back to 0, so the list must hold at least one item or
            // the get(0) below throws.
            index = 0;
        }
        this.index = index;

        for(int i = 0;i<getData().size();++i){
            RtkSfmBean bean = getData().get(i);
            bean.setCurSelect(false);
            getData().set(i,bean);
        }

        getData().get(index).setCurSelect(true);
        notifyDataSetChanged();
    }

    /**
     * Unlike setCurIndex, this also clears every mark, and an out-of-range index is stored as
     * given and leaves no row highlighted.
     */
    public void setIndex2(int index){
        this.index = index;

        for(int i = 0;i<getData().size();++i){
            RtkSfmBean bean = getData().get(i);
            bean.setCurSelect(false);
            bean.setSelect(false);
            getData().set(i,bean);
        }

        if(index >= 0 && index < getData().size() ) {
            getData().get(index).setCurSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks the item under the cursor; nothing happens when the cursor is out of range.
     */
    public void setSelectIndex(){
        if(index >= 0 && index < getData().size() ) {
            getData().get(index).setSelect(true);
            notifyItemChanged(index);
        }
    }

    /**
     * An index outside the list matches no row and changes nothing.
     */
    public void addSelectItem(int index){
        for(int i = 0;i<getData().size();++i){
            if(i == index){
                getData().get(i).setSelect(true);
                notifyItemChanged(i);
            }
        }
    }

    public void unSelectItem(int index){
        for(int i = 0;i<getData().size();++i){
            if(i == index){
                getData().get(i).setSelect(false);
                notifyItemChanged(i);
            }
        }
    }

    public int getIndex(){
        return index;
    }

    /**
     * Steps forward one item, wrapping to 0 past the end, then skips at most two marked items.
     * With 4 items, index 1, and items 2 and 3 marked, it goes 2, then 3, then wraps to 0 and
     * returns 0 without checking item 0. The list must not be empty.
     */
    public int nextIndex(){
        index++;
        if(index<0 || index >= getData().size()){
            index = 0;
        }
        if(getData().get(index).isSelect()){
            index++;
            if(index<0 || index >= getData().size()){
                index = 0;
            }
        }
        if(getData().get(index).isSelect()){
            index++;
            if(index<0 || index >= getData().size()){
                index = 0;
            }
        }
        return index;
    }

    @Override
    protected void convert(BaseViewHolder helper, RtkSfmBean item) {
        helper.setText(R.id.itemName, item.getImageName())
                .addOnClickListener(R.id.layout_item);
        // ARGB colours: opaque yellow for the current item and light grey otherwise.
        helper.setBackgroundColor(R.id.layout_item,item.isCurSelect()?0xffffd900:0xfff7f7f7);

        helper.setVisible(R.id.imageViewSelect,item.isSelect());

        File file = new File(mPath + File.separator + item.getImageName());
        // Glide loads only when the file exists; otherwise the image view is left as it is.
        if(file.exists()) {
            Glide.with(mContext)
                    .load(mPath + File.separator + item.getImageName())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.imageView));
        }
    }
}
