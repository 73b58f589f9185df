/*
 * Applies the page style passed as sth_theme in the launching intent, defaulting to 0, after the
 * base class setup.
 */
package com.garnovex.app.component.about;

import android.os.Bundle;

import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.utils.ThemeSwitchUtil;

public class StyledBaseActivity extends BaseCustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //通用化 将传入的参数 在设置一遍
        ThemeSwitchUtil.setBaseTheme(this, this.getIntent().getIntExtra("sth_theme", 0));
    }
}
