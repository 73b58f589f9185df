/*
 * Adds a popup navigation menu to the device connection screen, opened from the title bar's help
 * button, which now shows a home icon. Each tap inflates the menu again, hides three fixed
 * entries, and asks a static listener whether to show device settings, coordinate system and about
 * entries. With no listener, all three are shown. Menu selections open SDK screens through
 * SdkServiceApi; device settings is blocked while no device is connected. Both static start
 * methods launch from the application context App.app.
 */
package com.garnovex.sdk4business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;

import com.garnovex.app.App;
import com.garnovex.app.component.device.connect.DeviceConnectActivity;
import com.garnovex.sdk4business.SdkServiceApi;
import com.garnovex.sdk4business.coordinateconversion.CoordinateConversionActivity;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.android.ActivityUtils;

public class DeviceConnectExtActivity extends DeviceConnectActivity {
    public static void start(){
        // Uses the application context, so the call needs no Activity from the caller.
        Intent intent = new Intent(App.app, DeviceConnectExtActivity.class);
        ActivityUtils.startActivity(intent, App.app);
    }
    public static void start2(OnSetDeviceMenuListener onSetDeviceMenuListener){
        Intent intent = new Intent(App.app, DeviceConnectExtActivity.class);
        ActivityUtils.startActivity(intent, App.app);
        // The listener is only read when the popup opens, so setting it after the start call is
        // enough. Because it is static, it stays in effect for later start() launches until
        // another start2 replaces it.
        listener = onSetDeviceMenuListener;
    }
    /**
     * Each method returns whether the matching popup entry is visible.
     */
    public interface OnSetDeviceMenuListener{
        boolean onSetDeviceSettingVisibility();
        boolean onSetCoordSystemVisibility();
        boolean onSetSoftwareVisibility();
    }
    /**
     * Shared by every instance of this screen; null means the three configurable entries are
     * shown.
     */
    private static OnSetDeviceMenuListener listener = null;
    CustomTitleBar  titleBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.titleBar);
        // The title bar's help button is reused as the menu trigger, with the home drawable as its
        // background.
        titleBar.mHelpButton.setVisibility(View.VISIBLE);
        titleBar.mHelpButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.es_home, null));
        titleBar.mHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });

    }
    /**
     * The menu is inflated fresh on every tap, so listener answers are asked again each time.
     */
    private void showPopupMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_home1, popupMenu.getMenu());
        // These three entries are hidden whatever the listener says.
        popupMenu.getMenu().findItem(R.id.startDeviceInfoActivity).setVisible(false);
        popupMenu.getMenu().findItem(R.id.startConnectedActivity).setVisible(false);
        popupMenu.getMenu().findItem(R.id.measurementSettings).setVisible(false);
        // With no listener, the entry shows; with one, its answer decides. For example, a listener
        // whose onSetDeviceSettingVisibility returns false hides only this entry.
        popupMenu.getMenu().findItem(R.id.startDeviceSettingsActivity).setVisible(listener != null?listener.onSetDeviceSettingVisibility():true);
        popupMenu.getMenu().findItem(R.id.startCoordinateSystemActivity).setVisible(listener != null?listener.onSetCoordSystemVisibility():true);
        popupMenu.getMenu().findItem(R.id.aboutSoftware).setVisible(listener != null?listener.onSetSoftwareVisibility():true);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.startCoordinateSystemActivity) {
                    SdkServiceApi.startCoordinateSystemActivity();
                    return true;
                } else if (itemId == R.id.startDeviceInfoActivity) {
                    SdkServiceApi.startDeviceInfoActivity();
                    return true;
                } else if (itemId == R.id.startDeviceSettingsActivity){
                    // Device settings needs a live connection; without one, a tip is shown and
                    // false is returned, leaving the selection unconsumed.
                    if (!SdkServiceApi.isConnected()) {
                        ShowTipsInfo(getResources().getString(R.string.south_app_connect_device));
                        return false;
                    }
                    SdkServiceApi.startDeviceSettingsActivity();
                    return true;
                } else if (itemId == R.id.startConnectedActivity) {
                    SdkServiceApi.startConnectedActivity();
                    return true;
                } else if (itemId == R.id.measurementSettings) {//坐标转换
                    CoordinateConversionActivity.start(DeviceConnectExtActivity.this);
                    return true;
                } else if (itemId == R.id.aboutSoftware) {
                    SdkServiceApi.startAboutActivity(DeviceConnectExtActivity.this);
                    return true;
                }
                // Ids not matched above are not consumed.
                return false;
            }
        });
        popupMenu.show();
    }
}
