/*
 * Base activity for the coordinate-system screens that applies a theme on creation and hides the
 * title bar's help button.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemServices;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.utils.ThemeSwitchUtil;
import com.garnovex.ui.widget.CustomTitleBar;

public class CSStyledBaseActivity extends BaseCustomActivity {
    public int targetLayoutId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An sth_theme extra of 0, or no extra at all, falls back to the theme id from
        // CoordinateSystemServices; any other value is used as given.
        int theme = intent.getIntExtra("sth_theme", 0);
        ThemeSwitchUtil.setBaseTheme(this,
                theme == 0 ? CoordinateSystemServices.getInstance().getThemeId() : theme);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomTitleBar customTitleBar = findViewById(R.id.titleBar);
        // Assumes every layout shown here contains a CustomTitleBar with id titleBar.
        customTitleBar.mHelpButton.setVisibility(View.GONE);
    }

    /**
     * Returning 0 keeps the default layout; CoordinateSystemActivity.onCreate uses any nonzero
     * result as its content layout instead.
     */
    public int setCustomLayoutId() {
        return 0;
    }
}
