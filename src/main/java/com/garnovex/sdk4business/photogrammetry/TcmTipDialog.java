/*
 * A one-button tip dialog whose title, message and picture are set through chained setters. The
 * setters only store values, and refreshView copies them into the views. refreshView runs in
 * onCreate and after every show, so values set before the first show, when binding is still null,
 * are applied once the layout exists. show also sizes the window to the screen width less 70 dp
 * and centres it.
 */
package com.garnovex.sdk4business.photogrammetry;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.sdk4business.databinding.DialogTcmTipBinding;
import com.garnovex.test.R;

/**
 * 倾斜测量(TCM)提示框: a title, a picture of how to hold the pole, a message and one button.
 */
public class TcmTipDialog extends Dialog {

    /**
     * Whether the static TCM tip is still to be shown; cleared once tilt measuring is on.
     */
    public static boolean showTcmTip = true;

    private String title;
    /**
     * Empty by default, so an unset message shows blank.
     */
    private String message = "";
    /**
     * -1 means no picture, and the image view is hidden.
     */
    private int imageResId = -1;
    private boolean isSingle = false;
    private DialogTcmTipBinding binding;

    public OnClickBottomListener onClickBottomListener;

    public TcmTipDialog(Context context) {
        super(context, R.style.CustomDialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTcmTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Colour 0 is fully transparent, so the layout's own background shows instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // A touch outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        // The button does not dismiss the dialog; that is up to the listener.
        binding.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        refreshView();
    }

    @Override
    public void show() {
        super.show();
        // onCreate runs inside the first show, and this refresh applies setter calls made since
        // then, for example between two shows.
        refreshView();
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            // For example, on a 1080 px wide screen at density 3, 70 dp is 210 px, so the dialog
            // is 870 px wide.
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70);
            lp.gravity = Gravity.CENTER;
            this.getWindow().setAttributes(lp);
        }
    }

    private void refreshView() {
        // There are no views before onCreate, so the values stay stored until then.
        if (binding == null) {
            return;
        }
        // A null or empty title hides the title view.
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.title.setText(title);
        binding.message.setText(message);
        if (imageResId != -1) {
            binding.giv1.setImageResource(imageResId);
            binding.giv1.setVisibility(View.VISIBLE);
        } else {
            binding.giv1.setVisibility(View.GONE);
        }
    }

    public TcmTipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TcmTipDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public TcmTipDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * The layout holds one button only, so a single-button dialog is the one kind there is.
     */
    public TcmTipDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public TcmTipDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
