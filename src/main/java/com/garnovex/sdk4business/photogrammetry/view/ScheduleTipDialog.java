/*
 * A dialog that first reports an upload and then a calculation phase. setProgressBar is the single
 * entry point that switches between the phases. Values below 100 show the upload layout with a bar
 * and percentage, and -1 means compressing. A value of 100 or more swaps in the calculation layout
 * with a spinning image and a seconds counter. The counter dismisses the dialog when it has
 * counted to count. Views are bound in onCreate, so progress calls made before the dialog is first
 * shown are ignored. dismiss stops the animation and the counter. Setters return the dialog so
 * calls can be chained.
 */
package com.garnovex.sdk4business.photogrammetry.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.test.R;
import com.garnovex.utils.object.ObjectConverter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ScheduleTipDialog extends Dialog {

    private String title;
    private String message = "";
    private String positive;
    private String negtive;
    private int imageResId = -1;

    private ProgressBar mProgressBar;
    private Button positiveBn;
    private boolean isSingle = false;
    private Context context;
    private LinearLayout layUploadProgress;
    private LinearLayout layCalculateProgress;
    private ImageView imgCalculateProgress;
    private TextView txtCalculateTip;
    private TextView txtUploadTip;

    public OnClickBottomListener onClickBottomListener;
    //计算阶段倒计时的定时器
    Disposable disposable = null;
    /**
     * Number of one-second ticks in the calculation phase. It is read only when that phase starts,
     * so setCount must come before progress reaches 100.
     */
    private int count = 60;

    public ScheduleTipDialog(Context context) {
        super(context, R.style.CustomDialog2);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_schedule_tip);
        if (getWindow() != null) {
            // A transparent window background, so only the layout's own drawables show.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            // Set after super.show(), once the window is attached. Width is the screen less 70dp,
            // e.g. 1080px at density 3 gives 1080 - 210 = 870px.
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70);
            lp.gravity = Gravity.CENTER;
            this.getWindow().setAttributes(lp);
        }
    }

    private void initView() {
        // Overwrites any message passed to setMessage before onCreate. A later setMessage takes
        // effect from the next counter tick.
        message = context.getString(R.string.calculating_data_it_has_taken_time);
        positiveBn = findViewById(R.id.positive);
        layUploadProgress = findViewById(R.id.lay_upload_progress);
        layCalculateProgress = findViewById(R.id.lay_calculate_progress);
        imgCalculateProgress = findViewById(R.id.img_calculate_progress);
        txtUploadTip = findViewById(R.id.txt_upload_progress);
        txtCalculateTip = findViewById(R.id.txt_calculate_progress);
        mProgressBar = findViewById(R.id.progressBar);
    }


    /**
     * The visibility checks make each switch happen once. For example, with calls 40, 100, 100 the
     * upload text shows "40%", the first 100 starts the counter and animation, and the second 100
     * changes nothing.
     */
    public void setProgressBar(int progress) {
        if (mProgressBar != null) {
            if (progress >= 100) {
                if (layCalculateProgress.getVisibility() == View.GONE) {
                    layUploadProgress.setVisibility(View.GONE);
                    layCalculateProgress.setVisibility(View.VISIBLE);
                    intervalRange();
                    Animation rotate = AnimationUtils.loadAnimation(context, R.anim.sthlib_ui_loading_animation);
                    imgCalculateProgress.startAnimation(rotate);
                }
            } else {
                if (layUploadProgress.getVisibility() == View.GONE) {
                    layUploadProgress.setVisibility(View.VISIBLE);
                    layCalculateProgress.setVisibility(View.GONE);
                    // Going back to upload cancels the spin and the counter, so a later 100 starts
                    // a fresh count from 1.
                    imgCalculateProgress.clearAnimation();
                    timeClose();
                }
                //-1表示正在压缩
                if (progress == -1) {
                    mProgressBar.setProgress(0);
                    setTextTip(context.getString(R.string.compressing));
                } else {
                    mProgressBar.setProgress(progress);
                    setTextTip(context.getString(R.string.uploading) + progress + "%");
                }
            }
        }
    }

    /**
     * Writes both texts because only one of the two layouts is visible at a time.
     */
    public void setTextTip(String strTip) {
        if (txtUploadTip != null) {
            txtUploadTip.setText(strTip);
        }
        if (txtCalculateTip != null) {
            txtCalculateTip.setText(strTip);
        }
    }

    private void intervalRange() {
        // Emits 1 through count, the first value at once and then one per second. With 60 the last
        // value, 60, arrives after 59 s and completion follows. A count of 0 completes
        // immediately, and a negative count throws IllegalArgumentException.
        disposable = Observable.intervalRange(1, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setTextTip(message + ObjectConverter.toString(aLong) + "s");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismiss();
                    }
                }).subscribe();
    }


    private void timeClose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void dismiss() {
        imgCalculateProgress.clearAnimation();
        timeClose();
        super.dismiss();
    }

    public ScheduleTipDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ScheduleTipDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ScheduleTipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScheduleTipDialog setCount(int count) {
        this.count = count;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public ScheduleTipDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public ScheduleTipDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public ScheduleTipDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public ScheduleTipDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();
    }


}
