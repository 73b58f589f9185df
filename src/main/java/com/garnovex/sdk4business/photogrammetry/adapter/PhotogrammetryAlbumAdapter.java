/*
 * Binds PhotoDirBean items to album rows, showing the photo count, directory name, a solve-status
 * badge, the first photo's creation time and a thumbnail of that photo. Callers refresh a single
 * row in one of two ways: setIndex(int) stamps the status held in the shared PictureStatueManage
 * config, and setIndex(int, String) re-reads the directory from disk. Both ignore an out-of-range
 * index and redraw only that row. convert also registers the delete, edit, content and detail
 * areas as child click targets, so the owner receives those taps through the adapter's item-child
 * click listener.
 */
package com.garnovex.sdk4business.photogrammetry.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean;
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils;
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage;
import com.garnovex.test.R;
import com.garnovex.utils.object.ObjectConverter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PhotogrammetryAlbumAdapter extends BaseQuickAdapter<PhotoDirBean, BaseViewHolder> {

    /**
     * Held for the adapter's lifetime; used for string lookups and as the Glide context.
     */
    private Context context;

    public PhotogrammetryAlbumAdapter(Context context) {
        super(R.layout.item_photo_grammetry_album);
        this.context = context;
    }

    /**
     * 外部设置当前选择的item,修改其状态,然后刷新当前会话
     */
    public void setIndex(int index) {
        // An out-of-range index returns without touching data or views, e.g. index 3 with 3 items.
        if (index < 0 || index >= getData().size()) {
            return;
        }
        // The status comes from the PictureStatueManage singleton config, not from a parameter, so
        // the caller must set that config before calling.
        getData().get(index).setStatue(PictureStatueManage.getInstance().getConfig().getStatue());
        notifyItemChanged(index);
    }

    // 按目录重新读取一个PhotoDirBean的数据
    public void setIndex(int index, String dirStr) {
        if (index < 0 || index >= getData().size()) {
            return;
        }
        // If the re-read returns null, the old bean stays in place and no refresh happens.
        PhotoDirBean photoDirBean = PhotogrammetryUtils.getPhotoGrammetryAlbumListByFile(new File(dirStr));
        if (photoDirBean != null) {
            // Replaces the bean object instead of changing it, so the row shows whatever status
            // the freshly read bean carries.
            getData().set(index, photoDirBean);
            notifyItemChanged(index);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoDirBean s) {
        // Every bind starts from the red unsolved badge, because holders are recycled and a row
        // that once showed green success must not keep those colours.
        String photoStatue = context.getString(R.string.unsolved);
        helper.setBackgroundRes(R.id.tv_group_statue, R.drawable.shape_solid_e11e1e_corner_4);
        helper.setTextColor(R.id.tv_group_statue, Color.parseColor("#e11e1e"));

        // 解算中 1,解算失败 2,解算成功 3,其余为未解算
        if (s.getStatue() == 1) {
            photoStatue = context.getString(R.string.solving);
        } else if (s.getStatue() == 2) {
            photoStatue = context.getString(R.string.solution_failed);
        } else if (s.getStatue() == 3) {
            // Only success turns the badge green; solving and failed keep the red styling set
            // above.
            photoStatue = context.getString(R.string.solution_succeed);
            helper.setBackgroundRes(R.id.tv_group_statue, R.drawable.shape_solid_19b30e_corner_4);
            helper.setTextColor(R.id.tv_group_statue, Color.parseColor("#19b30e"));
        }

        // Assumes the bean has at least one photo path, since the first entry is also read below
        // for the date and the thumbnail.
        helper.setText(R.id.tv_photo_size, ObjectConverter.toString(s.getPhotoPath().size()))
                .setText(R.id.tv_group_name, ObjectConverter.toString(s.getDirName()))
                .setText(R.id.tv_group_statue, photoStatue)
                .addOnClickListener(R.id.layout_delete)
                .addOnClickListener(R.id.layout_edit)
                .addOnClickListener(R.id.layout_content)
                .addOnClickListener(R.id.layout_detailed);

        //  显示创建时间
        File file = new File(s.getPhotoPath().get(0));
        if (file.exists()) {
            try {
                // On IOException the stack trace is printed and the date text is not set in this
                // bind.
                BasicFileAttributes bfa = Files.readAttributes(Paths.get(file.getPath()), BasicFileAttributes.class);
                long time = bfa.creationTime().to(TimeUnit.MILLISECONDS);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String str_date = simpleDateFormat.format(new Date(time));
                helper.setText(R.id.tv_group_date, str_date);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A missing file clears the date so a recycled row does not show another album's time.
            helper.setText(R.id.tv_group_date, "");
        }

        // 加载第一张照片作为略缩图
        ImageView thumbnail = helper.getView(R.id.img_thumbnail);
        Glide.with(context).load(s.getPhotoPath().get(0)).into(thumbnail);
    }
}
