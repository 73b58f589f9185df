/*
 * Screen for picking a Wi-Fi device from a list, with a search button, a manual IP and port dialog
 * and a shortcut to the system Wi-Fi settings. Tapping search clears the list, locks the search
 * area, starts the loading animation and sets the base-class timer. OnLoadingDialogTimeOut undoes
 * those steps. Choosing a list item ends the screen with RESULT_OK.
 */
package com.garnovex.app.component.device.connect;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public class WifiSearchConnectActivity extends StyledBaseActivity implements View.OnClickListener, SelectIpAndPortDialog.onIpAndPortListener, AdapterView.OnItemClickListener {
    private ArrayAdapter<String> mAdapter;
    private ListView mListView;
    private ImageView mLoadingWifiImageView;
    /**
     * True from a search tap until OnLoadingDialogTimeOut; used to ignore repeated search taps.
     */
    private boolean mIsSearchingWifi;
    private Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_layout_wifi_search_connect);
        InitData();
        InitUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("SearchIngWifi", mIsSearchingWifi);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mIsSearchingWifi = savedInstanceState.getBoolean("SearchIngWifi");
        // The saved flag is overridden by whether the timer is still running, so the UI follows
        // the timer's real state after recreation.
        mIsSearchingWifi = getTimer().timerIsRunning();
        updateIU(mIsSearchingWifi);
    }

    private void InitUI() {
        mListView = (ListView) findViewById(R.id.listViewWifi);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        updateAdapterList();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        animation = AnimationUtils.loadAnimation(this, R.anim.sthlib_ui_loading_animation);
        mLoadingWifiImageView = (ImageView) findViewById(R.id.imageViewLoadingWifi);
        View view = findViewById(R.id.layoutSearchWifi);
        if (view != null) {
            view.setOnClickListener(this);
        }

        findViewById(R.id.btnAdd, true);
        findViewById(R.id.btnSetting, true);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);

        titleBar.setOnClickListener(new CustomTitleBar.OnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onHelpButton() {

            }
        });
    }

    private void updateAdapterList() {
        if (mAdapter == null) {
            return;
        }

        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
    }

    private void onWifiAdd() {
        // Shows the IP and port dialog; this activity implements its listener, and
        // onIpAndPortListener runs when it reports back.
        SelectIpAndPortDialog dialog = SelectIpAndPortDialog.newInstance("", 5);
        dialog.show(getSupportFragmentManager(), "IpDialog");
    }

    private void onSystemWifiSetting() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * Disables the search area while searching so it cannot be tapped again, and attaches or
     * removes the loading animation.
     */
    private void updateIU(boolean isSearchingWifi) {
        View view = findViewById(R.id.layoutSearchWifi);
        if (view != null) {
            view.setEnabled(!isSearchingWifi);
        }
        if (mLoadingWifiImageView != null) {
            mLoadingWifiImageView.setAnimation(isSearchingWifi ? animation : null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutSearchWifi) {
            if (mIsSearchingWifi) {
                return;
            }
            startSearchWifi();
            updateIU(true);
            // Sets the timer that onRestoreInstanceState later checks for a search in progress.
            getTimer().setTimerParam(3000, 3000);
            mIsSearchingWifi = true;

        } else if (v.getId() == R.id.btnSetting) {
            onSystemWifiSetting();
        } else if (v.getId() == R.id.btnAdd) {
            onWifiAdd();
        }
    }


    private void startSearchWifi() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
    }

    private void InitData() {

    }

    @Override
    public void OnLoadingDialogTimeOut() {
        updateIU(false);
        updateAdapterList();
        mIsSearchingWifi = false;
    }

    @Override
    public void onIpAndPortListener(int selectMsgType, String ipAddress, int port) {
        updateAdapterList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mAdapter == null) {
            return;
        }
        // Finishes with RESULT_OK and an Intent with no extras.
        String getDeviceName = mAdapter.getItem(position);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
