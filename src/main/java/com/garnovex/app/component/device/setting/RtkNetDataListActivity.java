/*
 * Shows the saved network connection entries for one data link, picked by the "DataType" extra,
 * and lets the user select, add, edit, remove, connect and disconnect them. The entries come from
 * NetworkManager's loaded config. The receiver and its content are read only when the RTK device
 * is connected at creation. For types 1 and 2, Connect sends the entry's work parameters to the
 * receiver through RTKSendCommand, while type 3 sets up and logs into NTRIP through CorsManager.
 * Two listeners, registered in onResume, put device and CORS events on the UI thread, where they
 * toggle the connect buttons and show results. The selected row index is shared by the adapter,
 * edit, remove and connect.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.app.component.device.CorsManager;
import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.config.NetworkConfigInfo;
import com.garnovex.app.component.device.config.NetworkManager;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectTemplateMessageDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance handles list row clicks, the button clicks and the confirm callback of the delete
 * dialog.
 */
public class RtkNetDataListActivity extends StyledBaseActivity implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, SelectTemplateMessageDialog.onCustomDialogMessageListener, View.OnClickListener {
    /**
     * Stays null when onCreate returns early because the receiver is not connected; onResume uses
     * that to skip the list refresh.
     */
    private NetDataAdapter adapter;

    /**
     * Cellular connect-type picker; it is shown only when mType is 1.
     */
    private SettingItemSelectDialogBar mNetworkConnectTypeBar;

    /**
     * Set from the "DataType" extra; the branches below test 1, 2 and 3, while 4 only changes the
     * title.
     */
    private int mType = -1;
    /**
     * Read directly by the adapter; it is fetched again from the config in onCreate and onResume,
     * so edits saved by the editor screen appear on return.
     */
    private List<NetworkConfigInfo.NetworkItem> mobileItemList = new ArrayList<>();

    /**
     * Selected row index, -1 for none; set by a row click or the preselection in initUI, and reset
     * to -1 after a delete.
     */
    protected int mnOnclickSelect = -1;
    /**
     * Set only by onConnect and cleared by add/edit, so a WORKPARA reply announces success and
     * opens the connect screen only when it follows a Connect press.
     */
    private boolean currentConnet = false;
    /**
     * Display labels and command values are parallel lists: the same index names the same connect
     * type in both.
     */
    private ArrayList<String> networkConnectType = new ArrayList<>();
    private ArrayList<String> connectTypeSetting = new ArrayList<>();
    /**
     * Index into both connect-type lists; -1 while the receiver's current type is unknown.
     */
    private int nConnectType = -1;
    /**
     * Row of the entry that matches the active connection, found in initUI; -1 when none matches.
     */
    private int index = -1;


    /**
     * Remains null unless onCreate finds the receiver connected.
     */
    private Gnss gnss = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_cors_data_list_manager);

        // A missing extra defaults to 1, the cellular link.
        mType = getIntent().getIntExtra("DataType", 1);
        String title = getString(R.string.sthlib_app_setting_item_net_data_manager);
        // Appends the link name to the title; values outside 1–4 keep the plain title.
        switch (mType) {
            case 1:
                title += " - " + getString(R.string.sthlib_app_data_link_cellularnet);
                break;
            case 2:
                title += " - " + getString(R.string.sthlib_app_data_link_wifi);
                break;
            case 3:
                title += " - " + getString(R.string.sthlib_app_data_link_bluetooth);
                break;
            case 4:
                title += " - " + getString(R.string.sthlib_app_data_link_cellularnet);
                break;
        }
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        titleBar.setTitle(title);

        // Without a connected receiver nothing below runs: no list, no adapter, no button
        // listeners, and gnss stays null.
        if (!DeviceManager.rtkDevice.isConnected())
            return;

        gnss = DeviceManager.rtkDevice.getAPI();

        // The config is loaded before getConfig is read so the list reflects what was last saved.
        NetworkManager.getInstance().loadConfig();
        mobileItemList = NetworkManager.getInstance().getConfig().getNetworkItems();

        initData();
        initUI();
    }

    private void initData() {

        // The resource array order must match connectTypeSetting, because receiver values are
        // mapped to labels by index.
        String[] str = getResources().getStringArray(R.array.sthlib_app_rtk_network_connect_type);
        List<String> strs = Arrays.asList(str);
        networkConnectType.addAll(strs);
        // Command values sent to the receiver, in the order of the displayed connect types
        connectTypeSetting.add("AUTO");
        connectTypeSetting.add("GSM");
        connectTypeSetting.add("WCDMA");
        connectTypeSetting.add("LTE");
        connectTypeSetting.add("TD-SCDMA");
        connectTypeSetting.add("CDMA/EVDO");
    }

    @Override
    protected void onDestroy() {
        // Listeners are dropped only here, not in onPause, so events arriving while the editor
        // screen is on top still reach this activity.
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        DeviceManager.corsDevice.unRegisterEventListener(corsListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // adapter is non-null only if initUI ran; the list is fetched again and the empty
        // placeholder updated after returning from the add/edit screen.
        if (adapter != null) {
            mobileItemList = NetworkManager.getInstance().getConfig().getNetworkItems();
            adapter.notifyDataSetChanged();
            UpdateUI();
        }
        DeviceManager.rtkDevice.registerEventListener(eventListener);
        DeviceManager.corsDevice.registerEventListener(corsListener);
        super.onResume();
    }

    private void initUI() {
        // Without the list view the method stops before any button is wired.
        ListView listView = (ListView) findViewById(R.id.listViewBasicNetData);
        if (listView == null)
            return;

        adapter = new NetDataAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setDivider(getDrawable(R.drawable.sthlib_app_shape_list_divider));

        UpdateUI();

        findViewById(R.id.buttonAdd).setOnClickListener(this);
        findViewById(R.id.buttonEdit).setOnClickListener(this);
        findViewById(R.id.buttonRemove).setOnClickListener(this);
        findViewById(R.id.buttonConnect).setOnClickListener(this);
        findViewById(R.id.buttonDisConnect).setOnClickListener(this);
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        mNetworkConnectTypeBar = findViewById(R.id.networkConnectTypeBar);
        mNetworkConnectTypeBar.setVisibility((mType == 1 ? View.VISIBLE : View.GONE));
        mNetworkConnectTypeBar.setListData(networkConnectType);
        mNetworkConnectTypeBar.setSelectedIndex(nConnectType);
        // Shows the receiver's current cellular type: e.g. if it reports "LTE", indexOf gives 3
        // and the bar shows label 3 of the resource array; an unknown value leaves the bar
        // unchanged.
        if (mType == 1) {
            String strNetworkConnectType = gnss.getContent().getNetworkCellularNetConnectType();
            if (!TextUtils.isEmpty(strNetworkConnectType)) {
                nConnectType = connectTypeSetting.indexOf(strNetworkConnectType);
                if (nConnectType >= 0 && nConnectType < networkConnectType.size()) {
                    mNetworkConnectTypeBar.setValue(networkConnectType.get(nConnectType));
                }
            }

            mNetworkConnectTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
                @Override
                public void OnSelect(SettingItemSelectDialogBar widget, int Position) {
                    // A choice is sent to the receiver at once; the reply arrives as
                    // "NETWORK.CELLULAR_NET.CONNECT_TYPE" in eventListener.
                    if (Position >= 0 && Position < connectTypeSetting.size()) {
                        nConnectType = Position;
                        RTKSendCommand.setNetworkConnetType(connectTypeSetting.get(nConnectType));
                    }
                }
            });
        }

        // Initial button state: types 1 and 2 follow the receiver's NTRIP work-parameter connect
        // flag, type 3 the CorsManager login state; if types 1/2 are not connected, the layout's
        // default enabled state is kept.
        if ((gnss.getContent().istNtripWorkparaConnect() &&
                mType == 1) || (
                gnss.getContent().istNtripWorkparaConnect() && mType == 2) ||
                (CorsManager.GetInstance().isCorsNtripLogin() && mType == 3)
        ) {
            UpdateUIConnectStatus(true);
        } else if (!CorsManager.GetInstance().isCorsNtripLogin() && mType == 3) {
            UpdateUIConnectStatus(false);
        }

        // Only reachable when the intent passes -1 explicitly, since the extra's default is 1.
        if (mType == -1) {
            findViewById(R.id.buttonDisConnect).setEnabled(false);
            findViewById(R.id.buttonConnect).setEnabled(false);
        }

        // Preselects the entry in use: for type 3 the stored config is the reference, and connect
        // type 0 compares IP, user, port and mount point while other types compare IP and port
        // only.
        if (mType == 3) {
            if (NetworkManager.getInstance().getConfig().getConnectType() == 0) {
                for (int i = 0; i < mobileItemList.size(); i++) {
                    NetworkConfigInfo.NetworkItem item = mobileItemList.get(i);
                    // The entry's port is a string and the config's port an int, so it is parsed;
                    // entries with an empty port are skipped before parsing.
                    if (item.getIp().equalsIgnoreCase(NetworkManager.getInstance().getConfig().getIp())
                            && item.getUserName().equalsIgnoreCase(NetworkManager.getInstance().getConfig().getUserName())
                            && !item.getPort().isEmpty()
                            && Integer.parseInt(item.getPort()) == NetworkManager.getInstance().getConfig().getPort()
                            && item.getAcceptPoint().equalsIgnoreCase(NetworkManager.getInstance().getConfig().getAcceptPoint())) {
                        index = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < mobileItemList.size(); i++) {
                    NetworkConfigInfo.NetworkItem item = mobileItemList.get(i);
                    if (item.getIp().equalsIgnoreCase(NetworkManager.getInstance().getConfig().getIp())
                            && !item.getPort().isEmpty()
                            && Integer.parseInt(item.getPort()) == NetworkManager.getInstance().getConfig().getPort()) {
                        index = i;
                        break;
                    }
                }
            }
        } else {
            // Types 1 and 2 compare against the receiver's reported work parameters, all as
            // strings, ignoring case.
            for (int i = 0; i < mobileItemList.size(); i++) {
                NetworkConfigInfo.NetworkItem item = mobileItemList.get(i);
                if (item.getIp().equalsIgnoreCase(gnss.getContent().getNtripWorkparaIP())
                        && item.getUserName().equalsIgnoreCase(gnss.getContent().getNtripWorkparaUserName())
                        && item.getPort().equalsIgnoreCase(gnss.getContent().getNtripWorkparaPort())
                        && item.getAcceptPoint().equalsIgnoreCase(gnss.getContent().getNtripWorkparaMountPoint())) {
                    index = i;
                    break;
                }
            }
        }

        // Only the first match is kept because each loop breaks; it becomes the highlighted
        // selection.
        if (index >= 0 && index < mobileItemList.size()) {
            mnOnclickSelect = index;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Exactly one of Connect and Disconnect is enabled: Disconnect while connected, Connect
     * otherwise.
     */
    private void UpdateUIConnectStatus(boolean bOnOff) {
        findViewById(R.id.buttonDisConnect).setEnabled(bOnOff);
        findViewById(R.id.buttonConnect).setEnabled(!bOnOff);
    }

    private void UpdateUI() {
        ImageView imageView = (ImageView) findViewById(R.id.imageViewBasicNetData);
        TextView textView = (TextView) findViewById(R.id.textViewBasicNetData);
        // The placeholder image and text appear only when there are no entries.
        int vis = mobileItemList.size() == 0 ? View.VISIBLE : View.GONE;
        if (imageView != null)
            imageView.setVisibility(vis);
        if (textView != null)
            textView.setVisibility(vis);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The highlight is drawn in getView, so a redraw is all that is needed.
        mnOnclickSelect = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickMessageSure(int nTag, String message) {
        switch (nTag) {
            // Tag 2 is the tag onRemove gives its confirm dialog; the selected entry is removed
            // from the config and saved, and the selection is cleared because that index no longer
            // exists.
            case 2:
                NetworkManager.getInstance().getConfig().getNetworkItems().remove(mnOnclickSelect);
                NetworkManager.getInstance().saveConfig();
                mnOnclickSelect = -1;
                adapter.notifyDataSetChanged();
                UpdateUI();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonAdd) {
            onAdd();
        } else if (view.getId() == R.id.buttonEdit) {
            onEdit();
        } else if (view.getId() == R.id.buttonRemove) {
            onRemove();
        } else if (view.getId() == R.id.buttonConnect) {
            onConnect();
        } else if (view.getId() == R.id.buttonDisConnect) {
            onDisconnect();
        } else if (view.getId() == R.id.buttonSure) {
            // Sure and Cancel both just close; the connect type was already sent when it was
            // picked.
            finish();
        } else if (view.getId() == R.id.buttonCancel) {
            finish();
        }
    }

    private void onEdit() {
        // Passes the selected index as "ID" so the editor opens that entry; with no selection
        // nothing happens.
        if (mnOnclickSelect > -1) {
            currentConnet = false;
            Intent intent = new Intent(this, RtkNetConfigApnActivity.class);
            intent.putExtra("ID", mnOnclickSelect);
            intent.putExtra("DataType", mType);
            startActivity(intent);
        }
    }

    private void onAdd() {
        currentConnet = false;
        Intent intent = new Intent(this, RtkNetConfigApnActivity.class);
        // "isAdd" tells the editor to create an entry; it shows up here through the refresh in
        // onResume.
        intent.putExtra("isAdd", true);
        intent.putExtra("DataType", mType);
        startActivity(intent);
    }

    private void onDisconnect() {
        // Receiver links show a loading dialog with a 5000 ms limit and send the stop command; the
        // STOP_CONNECT reply closes it. The buttons switch at once without waiting for that reply.
        if (mType == 1 ||
                mType == 2) {
            ShowLoadingDialog(-1, 5000L, getString(R.string.sthlib_app_setting_rtk_net_disconnect_doing));
            RTKSendCommand.SetNTPIPConnectStart(false);
        } else if (mType == 3) {
            CorsManager.GetInstance().disconnect();
        }

        UpdateUIConnectStatus(false);
    }

    private void onConnect() {
        // Needs a selected row; an entry with an empty port only shows a tip.
        if (mnOnclickSelect >= 0) {
            currentConnet = true;
            NetworkConfigInfo.NetworkItem item = mobileItemList.get(mnOnclickSelect);
            if (!item.getPort().isEmpty()) {
                if (mType == 1 || mType == 2) {
                    // A missing credential stops here; the loading dialog has no time limit and is
                    // closed by the WORKPARA reply.
                    if (tip(item)) return;
                    ShowLoadingDialog(-1, -1L, getString(R.string.sthlib_app_setting_rtk_net_data_setting_para));
                    RTKSendCommand.SetWorkPara(item.getMode(), item.getIp(), Integer.valueOf(item.getPort()), item.getUserName(), item.getUserPasswd(), item.getAcceptPoint());
                } else if (mType == 3) {
                    // Phone-side NTRIP: the network type is set to PhoneNtrip, modes containing
                    // "TCP" skip the credential check, and the login result comes back through
                    // corsListener.
                    boolean isTcp = item.getMode().contains("TCP");
                    DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.PhoneNtrip.ordinal());
                    if (!isTcp) {
                        if (tip(item)) return;
                    }

                    CorsManager.GetInstance().setCorsInfo(item.getIp(), item.getPort(), item.getUserName(), item.getUserPasswd(), item.getAcceptPoint(), false);
                    CorsManager.GetInstance().loginNtrip();
                }

            } else {
                ShowTipsInfo(R.string.sthlib_app_PortCanNotIsNull);
            }

        }
    }

    /**
     * Returns true after showing a tip when a required field is empty; modes containing "TCPIP"
     * need none. Checks run in the order user, password, mount point, so only the first missing
     * field is reported; e.g. a non-TCPIP entry with only an empty password gets the password tip
     * and onConnect sends nothing.
     */
    private boolean tip(NetworkConfigInfo.NetworkItem item) {
        boolean isTIPTCPIP = false;
        if (item.getMode().contains("TCPIP")) {
            isTIPTCPIP = true;
        }

        if (!isTIPTCPIP) {
            if (TextUtils.isEmpty(item.getUserName())) {
                ShowTipsInfo(getString(R.string.sthlib_app_UserCanNotIsNull));
                return true;
            }
            if (TextUtils.isEmpty(item.getUserPasswd())) {
                ShowTipsInfo(getString(R.string.sthlib_app_PassWdCanNotIsNull));
                return true;
            }
            if (TextUtils.isEmpty(item.getAcceptPoint())) {
                ShowTipsInfo(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                return true;
            }
        }
        return false;
    }

    private void onRemove() {
        // Asks for confirmation with tag 2; the deletion itself happens in onClickMessageSure.
        if (mnOnclickSelect > -1) {
            final SelectTemplateMessageDialog selectTemplateMessageDialog = SelectTemplateMessageDialog.newInstance(getString(R.string.sthlib_app_global_tip),
                    getString(R.string.sthlib_app_AreYouDeleteThe), 2, "");
            selectTemplateMessageDialog.show(getFragmentManager(), "DeleteItemDialog");
        }
    }

    /**
     * Reads mobileItemList directly, so after that field is reassigned, notifyDataSetChanged is
     * enough.
     */
    class NetDataAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mobileItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused and only their text and background are reset.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.sthlib_ui_layout_item_net_data, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.textView);
            NetworkConfigInfo.NetworkItem item = mobileItemList.get(position);
            // Each row reads "name<ip:port>".
            textView.setText(String.format("%s<%s:%s>", item.getName(), item.getIp(), item.getPort()));

            // Highlight the selected entry
            if (mnOnclickSelect == position) {
                convertView.setBackgroundColor(0xFFE6EBF5);
            } else {
                // Recycled rows would otherwise keep the highlight color of an earlier position.
                convertView.setBackgroundColor(0xFFFFFFFF);
            }
            return convertView;
        }
    }

    /**
     * Handles CORS device events; everything is posted to the UI thread because it updates buttons
     * and shows tips.
     */
    DeviceEventListener corsListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, String content, int userId, Object... extras) {
            RtkNetDataListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (event == DeviceEvent.DEVICE_CONNECTED) {

                        UpdateUIConnectStatus(true);

                    } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                        ShowTipsInfo(String.format("CORS%s", getString(R.string.sthlib_app_disconnect)));
                        UpdateUIConnectStatus(false);
                    } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED ||
                            event == DeviceEvent.DEVICE_EXCEPTION ||
                            event == DeviceEvent.DATA_WRITE_FAILED) {
                        ShowTipsInfo(String.format("CORS%s", getString(R.string.sthlib_app_connect_fail)));
                        UpdateUIConnectStatus(false);
                    } else if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
                        // For NTRIP login reports, userId carries the result: 1 means success, -1
                        // a failed login, -3 a missing mount point, and any other value a generic
                        // failure. The buttons show connected only for 1.
                        switch (content) {
                            case "NTRIP MOUNTPOINT LOGIN SUCCESS":
                                if (userId == 1) {
                                    ShowTipsInfo(String.format("CORS%s", getString(R.string.sthlib_app_setting_rtk_net_login_success)));
                                }
                                UpdateUIConnectStatus(userId == 1);
                                break;
                            case "NTRIP MOUNTPOINT LOGIN FAILED":

                                if (userId == -1) {
                                    ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_login_failed);
                                } else if (userId == -3) {
                                    ShowTipsInfo(R.string.sthlib_app_MOUNTPOINT_INEXISTENT);
                                } else {
                                    ShowTipsInfo(R.string.sthlib_app_connect_fail);
                                }
                                UpdateUIConnectStatus(userId == 1);
                                break;
                        }
                    }
                }
            });

        }
    };

    /**
     * Handles receiver events; only DEVICE_SIC_EVENT is used, and its content names the report.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String content, int userId, Object... extras) {
            if (event != DeviceEvent.DEVICE_SIC_EVENT)
                return;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (content) {
                        // Link status reports are ignored for type 3. The state field is extras[2]
                        // for cellular and extras[1] for WiFi, parsed from a string; a value of 4
                        // counts as connected. The length checks keep a short report from indexing
                        // past the array.
                        case "DAL_CELLULAR_NET":
                        case "DAL_WIFI":
                            if (mType == 3)
                                return;
                            if (mType == 1) {
                                if (extras.length > 2)
                                    UpdateUIConnectStatus(Integer.parseInt((String) extras[2]) == 4);
                            } else if (mType == 2) {
                                if (extras.length > 1) {
                                    UpdateUIConnectStatus(Integer.parseInt((String) extras[1]) == 4);
                                }
                            }
                            break;
                        // Reply to the connect-type command: userId 0 means success, and the bar
                        // then moves to the type the receiver now reports.
                        case "NETWORK.CELLULAR_NET.CONNECT_TYPE":
                            HideLoadingDialog();
                            if (userId == 0) {
                                ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                String strNetworkConnectType = gnss.getContent().getNetworkCellularNetConnectType();
                                if (!TextUtils.isEmpty(strNetworkConnectType)) {
                                    int nIndex = connectTypeSetting.indexOf(strNetworkConnectType);
                                    if (nIndex >= 0 && nIndex < networkConnectType.size()) {
                                        mNetworkConnectTypeBar.setSelectedIndex(nIndex);
                                    }
                                }
                            } else {
                                ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                        // Closes the disconnect loading dialog; the buttons show disconnected
                        // whatever the result.
                        case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                            HideLoadingDialog();
                            if (userId == 0) {
                                ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_disconnect_success);
                            } else {
                                ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_disconnect_failed);
                            }
                            UpdateUIConnectStatus(false);
                            break;

                        case "TRANSPORTATION.NTRIP.START_CONNECT":
                            // Only the phone-side link (type 3) reacts; the buttons follow
                            // success, where userId is 0.
                            if (mType != 3) {
                                return;
                            }
                            if (userId == 0) {
                                ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_disconnect_success);
                            } else {
                                ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_disconnect_failed);
                            }
                            UpdateUIConnectStatus(userId == 0);
                            break;
                        // Reply to SetWorkPara: the loading dialog closes for types 1 and 2, and
                        // only after a Connect press does success open RtkNetApnConnectActivity
                        // with the link type.
                        case "TRANSPORTATION.NTRIP.WORKPARA":
                            if (mType == 3)
                                return;
                            HideLoadingDialog();
                            if (userId == 0) {
                                if (currentConnet) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    Intent intent = new Intent(RtkNetDataListActivity.this, RtkNetApnConnectActivity.class);
                                    intent.putExtra("type", mType);
                                    startActivity(intent);
                                }
                            } else {
                                if (currentConnet)
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                            }

                            break;
                    }

                }
            });
        }
    };


}
