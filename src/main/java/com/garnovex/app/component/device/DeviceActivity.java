/*
 * Shows a grid of settings buttons for the connected RTK device and opens the matching settings
 * screen when one is tapped. Buttons 1 to 3 stand for rover, base and static work modes. Tapping
 * one whose mode is not current sends a mode-change command and shows a loading dialog instead of
 * opening the screen. The reply arrives through eventListener, registered in onResume and removed
 * in onStop. It hides the dialog, refreshes the icons and, on success, opens the screen for the
 * remembered mIndex. refreshShowMode swaps icons to mark the mode the receiver reports.
 */
package com.garnovex.app.component.device;

import android.os.Bundle;
import android.view.View;

import com.garnovex.app.component.device.setting.RtkBaseStationActivity;
import com.garnovex.app.component.device.setting.RtkDeviceRegisterActivity;
import com.garnovex.app.component.device.setting.RtkRoverStationActivity;
import com.garnovex.app.component.device.setting.RtkStaticCollectActivity;
import com.garnovex.app.component.device.setting.template.activity.RtkDeviceTemplateActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.widget.GridViewOnRecyclerView;

import java.util.LinkedList;
import java.util.List;

//设置界面
public class DeviceActivity extends StyledBaseActivity {

    GridViewOnRecyclerView recyclerView;
    private List<GridViewOnRecyclerView.ButtonData> buttonDatas;
    /**
     * Index of the last tapped button, kept so the asynchronous mode-change reply can open that
     * button's screen; it stays -1 until the first tap that passes the double-click check.
     */
    int mIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_device);

        setTitleListener();

        // The order of these adds fixes each button's index: 0 template, 1 rover, 2 base, 3
        // static, 4 register. The click handler and refreshShowMode both depend on these
        // positions.
        buttonDatas = new LinkedList<>();
        GridViewOnRecyclerView.ButtonData button;

        button = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_template, R.string.sthlib_app_device_template, RtkDeviceTemplateActivity.class);
        buttonDatas.add(button);

        button = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_main_btn_2_2, R.string.sthlib_app_main_button_rover_mode, RtkRoverStationActivity.class);
        buttonDatas.add(button);
        button = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_main_btn_2_3, R.string.sthlib_app_main_button_station_mode, RtkBaseStationActivity.class);
        buttonDatas.add(button);
        button = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_main_btn_2_4, R.string.sthlib_app_main_button_static_mode, RtkStaticCollectActivity.class);
        buttonDatas.add(button);
        button = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_main_btn_2_6, R.string.sthlib_app_main_button_instrument_register, RtkDeviceRegisterActivity.class);
        buttonDatas.add(button);

        recyclerView = (GridViewOnRecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setButtonDataList(buttonDatas);
        recyclerView.setOnItemClickLinsener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                // The grid puts each button's position in the view tag, so the tag is the index
                // into buttonDatas and into recyclerView.startActivity.
                int index = (int)v.getTag();
                if (isFastDoubleClick())
                {
                    return;
                }
                // Saved before the connection and link checks, so it changes even when those
                // checks stop the tap; only the mode-change reply reads it.
                mIndex = index;

                if (DeviceManager.rtkDevice.isConnected() == false) {
                    ShowTipsInfo(getString(R.string.sthlib_app_please_connect_device));
                    return;
                }

               // Settings are offered only over Bluetooth or socket links; every other link type
               // falls through to the tip at the end of this block.
               if(DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth ||
                        DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket)
               {
                   Gnss gnss = DeviceManager.rtkDevice.getAPI();
                   // For a mode button, the screen opens at once only if the receiver already
                   // reports that mode, compared case-insensitively. Otherwise the mode is sent,
                   // and the screen opens later from the event listener if the change succeeds.
                   if (index == 1)
                   {
                       if(gnss.getContent().getCurSysMode().equalsIgnoreCase("ROVER"))
                           recyclerView.startActivity(index);
                       else
                       {
                           setSettingDataWorkMode("ROVER");
                       }
                   }
                   else if(index == 2)
                   {
                       if(gnss.getContent().getCurSysMode().equalsIgnoreCase("BASE"))
                           recyclerView.startActivity(index);
                       else
                       {
                           setSettingDataWorkMode("BASE");
                       }
                   }
                   else if(index == 3)
                   {
                       if(gnss.getContent().getCurSysMode().equalsIgnoreCase("STATIC"))
                           recyclerView.startActivity(index);
                       else
                       {
                           setSettingDataWorkMode("STATIC");
                       }
                   }
                   else
                   {
                       // Index 0 (template), 4 (register) and any other index need no particular
                       // work mode, so they open directly.
                       recyclerView.startActivity(index);
                   }
               }
               else
               {
                   ShowTipsInfo("当前模式不支持设置");
               }
            }
        });
        refreshShowMode();
    }

    /**
     * Shows the loading dialog before sending, so the dialog is already up when the
     * DEVICE.CUR_SYSMODE reply hides it.
     */
    public void setSettingDataWorkMode(String modeValue)
    {
        ShowLoadingDialog(-1,5000L);
        RTKSendCommand.setCurSysMode(modeValue);
    }

    /**
     * Returns early while disconnected, leaving the icons as they are. Otherwise each mode button
     * gets its highlighted icon when the reported mode matches and its plain icon when it does
     * not, and then the adapter redraws the grid.
     */
    public void refreshShowMode(){

        if (DeviceManager.rtkDevice.isConnected() == false) {
            return;
        }
        Gnss gnss = DeviceManager.rtkDevice.getAPI();
        if(gnss!=null)
        {
            // Example: for a reported mode of "base", button 2 gets icon 2_8, while buttons 1 and
            // 3 keep their plain icons 2_2 and 2_4.
            buttonDatas.get(1).setIconId(gnss.getContent().getCurSysMode().equalsIgnoreCase("ROVER")?R.mipmap.sthlib_app_icon_main_btn_2_7:R.mipmap.sthlib_app_icon_main_btn_2_2);
            buttonDatas.get(2).setIconId(gnss.getContent().getCurSysMode().equalsIgnoreCase("BASE")?R.mipmap.sthlib_app_icon_main_btn_2_8:R.mipmap.sthlib_app_icon_main_btn_2_3);
            buttonDatas.get(3).setIconId(gnss.getContent().getCurSysMode().equalsIgnoreCase("STATIC")?R.mipmap.sthlib_app_icon_main_btn_2_9:R.mipmap.sthlib_app_icon_main_btn_2_4);
            recyclerView.getmAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Pairs with the removal in onStop, so mode replies are only handled while this screen is
        // started. The refresh picks up any mode change made while the screen was away.
        registerEventListener();

        refreshShowMode();
    }

    @Override
    protected void onStop() {
        DeviceManager.rtkDevice.unRegisterEventListener(this.eventListener);
        super.onStop();
    }

    private void registerEventListener()
    {
        DeviceManager.rtkDevice.registerEventListener(this.eventListener);
    }

    /**
     * Reacts only to DEVICE_SIC_EVENT with sub-event DEVICE.CUR_SYSMODE. It moves work to the UI
     * thread because the handling touches the dialog and views.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, final DeviceInfo info, final String subEvent, final int result, Object... args) {

            if (event == DeviceEvent.DEVICE_SIC_EVENT) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        switch (subEvent) {
                            case "DEVICE.CUR_SYSMODE": {
                                HideLoadingDialog();
                                refreshShowMode();
                                // A result of 0 means the mode change was accepted; only then is
                                // the screen for mIndex opened. Any other value shows the failure
                                // tip and leaves the user on the grid.
                                if (result == 0) {

                                    ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    recyclerView.startActivity(mIndex);

                                } else {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                }
                            }
                        }
                    }
                });
            }
        }
    };
}
