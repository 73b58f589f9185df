/*
 * Settings screen whose two text fields write into static fields: downloadPath, which
 * DownloadUrlActivity reads when it initialises, and count. The minus and plus buttons change
 * count and show the new value in the count field. Setting that text fires the watcher, which
 * parses it back into count. Because both fields are static, their values outlive the activity and
 * last for the life of the process.
 */
package com.garnovex.ui.download;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseViewBindingActivity;
import com.garnovex.ui.databinding.SthlibUiActivityDownloadSettingBinding;

public class DownloadSettingActivity extends BaseViewBindingActivity<SthlibUiActivityDownloadSettingBinding> {

    /**
     * Static so other screens can read it; DownloadUrlActivity copies it only once, in its init,
     * so later edits do not reach a screen that is already open.
     */
    public static String downloadPath = "/sdcard/Download";

    private static final int REQUEST_CODE_CHOOSE = 10086;

    /**
     * Starts at 5 and has no lower or upper limit; five taps on minus starting from 5 show 0.
     */
    private static int count = 5;


    @Override
    protected SthlibUiActivityDownloadSettingBinding initViewBinding() {
        return SthlibUiActivityDownloadSettingBinding.inflate(getLayoutInflater());
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.down_count_cut) {
            // The pre-decrement changes count before the text is set; the watcher then re-parses
            // the same number, so the field and count stay in step.
            binding.downCountText.setText("" + --count);
        } else if (id == R.id.down_count_plus) {
            binding.downCountText.setText("" + ++count);
        } else if (id == R.id.titleBar) {
            finish();
        }
    }

    private void init() {
        // A single factory builds both watchers, and each one tells its field apart by comparing
        // view identity.
        binding.localPathText.addTextChangedListener(listener(binding.localPathText));
        binding.downCountText.addTextChangedListener(listener(binding.downCountText));
        binding.mobileNet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // Only the minus and plus buttons and the title bar are wired to onClick; the mobile
        // network switch listener does nothing.
        setViewOnClickListener(R.id.down_count_cut);
        setViewOnClickListener(R.id.down_count_plus);
        setTitleListener();
    }

    private TextWatcher listener(final View view) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (view == binding.localPathText) {
                    downloadPath = binding.localPathText.getText().toString().trim();
                } else if (view == binding.downCountText) {
                    try {
                        // An empty or non-numeric entry keeps the previous count, so the field can
                        // show text that count does not hold.
                        count = Integer.parseInt(binding.downCountText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // 输入不是数字（如清空时），保留原值
                    }
                }
            }
        };
    }

}
