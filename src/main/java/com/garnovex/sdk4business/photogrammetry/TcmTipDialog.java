package com.garnovex.sdk4business.photogrammetry;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garnovex.sdk4business.databinding.DialogTcmTipBinding;
import com.garnovex.test.R;

/**
 * Tip about tilt (TCM) measurement: a title, a picture, a message and a confirm button.
 */
public class TcmTipDialog extends Dialog {

    // Cleared once the device reports tilt measurement in use, so the tip is not shown again.
    public static boolean showTcmTip = true;

    private DialogTcmTipBinding binding;
    private String title;
    private String message;
    private int imageResId = 0;
    private boolean isSingle = false;
    private OnClickBottomListener onClickBottomListener;

    public TcmTipDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTcmTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.positive.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        refreshView();
    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void refreshView() {
        if (binding == null) {
            return;
        }
        binding.title.setText(title);
        binding.message.setText(message);
        if (imageResId != 0) {
            binding.giv1.setImageResource(imageResId);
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
     * A single dialog shows only the confirm button.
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
