package com.garnovex.app.component.device;

import android.os.Bundle;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.utils.ThemeSwitchUtil;

public class StyledBaseActivity extends BaseCustomActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A theme of 0 means no theme was passed in, so the component's default is used.
        int themeID = getIntent().getIntExtra("sth_theme", 0);
        if (themeID == 0) {
            themeID = DeviceServices.getInstance().getComponentThemeID();
        }
        ThemeSwitchUtil.setBaseTheme(this, themeID);
    }

    /** Slot states that onApnSettingReply writes, the values the setting screens call success and failed. */
    public static final int APN_SETTING_SET = 2;
    public static final int APN_SETTING_REFUSED = -1;

    /**
     * Takes the receiver's reply to one of the three APN settings (APN, APN_USER, APN_PASSWORD)
     * into its slot of status, which the sender set to waiting. The loading dialog is hidden with
     * the failure tip at the first refusal, or with the success tip once all three are set.
     */
    protected void onApnSettingReply(int[] status, String message, int code) {
        boolean anyRefused = status[0] == APN_SETTING_REFUSED || status[1] == APN_SETTING_REFUSED || status[2] == APN_SETTING_REFUSED;
        int slot = message.endsWith("_USER") ? 1 : message.endsWith("_PASSWORD") ? 2 : 0;
        status[slot] = code == 0 ? APN_SETTING_SET : APN_SETTING_REFUSED;
        if (code != 0 && !anyRefused) {
            HideLoadingDialog();
            ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
        } else if (status[0] == APN_SETTING_SET && status[1] == APN_SETTING_SET && status[2] == APN_SETTING_SET) {
            HideLoadingDialog();
            ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
        }
    }
}
