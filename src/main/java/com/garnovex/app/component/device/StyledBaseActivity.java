package com.garnovex.app.component.device;

import android.os.Bundle;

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
}
