/*
 * Shows the decoder's licence date in a TextView and sends registration requests to the decoder
 * for a receiver SN, putting the decoder's replies into a tip TextView. The host sets the two
 * views, then calls onCreate, which subscribes to DecoderManage's register callbacks, and later
 * calls onDestroy, which removes the subscription. Each callback moves to the UI thread, writes
 * the prompt and reads the licence date again, because a checkUpgrade may have changed it.
 */
package com.garnovex.app.component.about;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.test.R;

import java.lang.ref.WeakReference;

/**
 * High-precision registration on the register screens: shows the decoder module's licence date and
 * hands a registration for the receiver SN to the decoder, whose answer (relayed by DecoderManage)
 * is shown as the tip.
 */
public class HighPrecisionRegisterAdaptor {

    private final String moduleName;
    private final WeakReference<Activity> activityRef;
    private TextView tvPermitTime;
    private TextView tvTips;

    /**
     * Runs on whatever thread the decoder calls back on. This listener holds this adaptor and its
     * views, so DecoderManage keeps them reachable until onDestroy unregisters it.
     */
    private final DecoderManage.RegisterCallBackListener registerListener = new DecoderManage.RegisterCallBackListener() {
        @Override
        public void onRegisterCallBack(int mode, String prompt, String doc, Object... args) {
            Activity activity = activityRef.get();
            // Skips the update when the activity has been collected or is finishing, so its views
            // are never touched.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                // An empty prompt leaves the previous tip shown, but the permit date is still
                // refreshed.
                if (tvTips != null && !TextUtils.isEmpty(prompt)) {
                    tvTips.setText(prompt);
                }
                refreshPermitTime();
            });
        }
    };

    public HighPrecisionRegisterAdaptor(String moduleName, WeakReference<Activity> activityRef) {
        this.moduleName = moduleName;
        this.activityRef = activityRef;
    }

    public void setTvPermitTime(TextView tvPermitTime) {
        this.tvPermitTime = tvPermitTime;
    }

    public void setTvTips(TextView tvTips) {
        this.tvTips = tvTips;
    }

    /**
     * Subscribes before the first refresh so that no reply arriving after it is missed. Pair every
     * call with onDestroy.
     */
    public void onCreate() {
        decoder().registerListener(registerListener);
        refreshPermitTime();
    }

    public void onDestroy() {
        decoder().unRegisterListener(registerListener);
    }

    /**
     * getInstance(moduleName) returns null for a name that is not this decoder's. The fallback
     * therefore always yields the single DecoderManage.
     */
    private DecoderManage decoder() {
        DecoderManage manage = DecoderManage.getInstance(moduleName);
        return manage != null ? manage : DecoderManage.getInstance();
    }

    /**
     * Shows an empty text until a checkUpgrade has been accepted with a positive licence date.
     */
    private void refreshPermitTime() {
        if (tvPermitTime != null) {
            tvPermitTime.setText(decoder().getAuthorizationDate());
        }
    }

    /**
     * An empty SN is refused with a tip; otherwise the registration goes to the decoder.
     */
    public void register(String deviceSn) {
        if (TextUtils.isEmpty(deviceSn)) {
            if (tvTips != null) {
                tvTips.setText(R.string.sdk_high_precision_sn_empty);
            }
            return;
        }
        // Returns right away. The result arrives later through registerListener.
        decoder().checkUpgrade();
    }
}
