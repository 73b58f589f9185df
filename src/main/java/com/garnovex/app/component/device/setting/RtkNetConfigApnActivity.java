/*
 * Edits one stored NTRIP/TCPIP connection profile, either a new one or an existing entry picked by
 * index, and writes it into the NetworkManager config. onCreate resolves the data link type,
 * InitData fills mConfigData from the receiver's current parameters (add) or from the stored item
 * (edit), and InitUI binds the widgets before UpdateUI copies mConfigData into them. Dialog and
 * select-bar callbacks write back into mConfigData; onSure re-reads the widgets, validates them,
 * adds or replaces the item and saves. Receiver replies reach eventListener, which is registered
 * in onResume and removed in onDestroy, and they drive the APN status slots, the mount point
 * refresh and the SIM choice. For link type 3, a separate CORS device built in setApnSomeParam
 * supplies the mount points.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.config.NetworkConfigInfo;
import com.garnovex.app.component.device.config.NetworkManager;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.cors.base.BaseCorsDevice;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectInputTemplateDialog;
import com.garnovex.ui.dialog.SelectTemplateDialog;
import com.garnovex.ui.dialog.SelectTemplateWithAcceptPointRefreshDialog;
import com.garnovex.ui.dialog.SettingPageNetConfigAPNDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.content.MapContentProvider;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for every dialog it opens, and tells the results apart by the integer id
 * given at creation: 5 for typed mount point input, 6 for the APN dialog, and 7, 8 and 10 in the
 * single-select callback.
 */
public class RtkNetConfigApnActivity extends StyledBaseActivity
		implements View.OnClickListener, SelectTemplateDialog.onCustomDialogSelectedListener, SettingPageNetConfigAPNDialog.onNetConfigListener, SelectInputTemplateDialog.onCustomDialogInputListener,
		SelectTemplateWithAcceptPointRefreshDialog.onCustomDialogWithAcceptPointRefreshListener, CompoundButton.OnCheckedChangeListener, SettingItemSelectDialogBar.OnSelectListener {
	/**
	 * Kept so that device events can push a refreshed mount point list into the dialog while it is
	 * open; it stays null until the first mount point click outside BASE mode.
	 */
	SelectTemplateWithAcceptPointRefreshDialog acceptPointRefreshDialog;
	/**
	 * Built in setApnSomeParam only for mType 3; each call destroys the previous one, and
	 * onDestroy destroys the last.
	 */
	private BaseCorsDevice corsDevice;
	/**
	 * Parallel to showList: settingList holds the stored mode keys and showList the localized
	 * labels at the same index, and conversion between them goes through indexOf.
	 */
	ArrayList<String> settingList = new ArrayList<>();
	ArrayList<String> showList = new ArrayList<>();

	private SettingItemSelectDialogBar mServerSelectBar;
	private SettingItemEditTextBar mNetConfigNameBar;
	private SettingItemEditTextBar mNetConfigIPBar;
	private SettingItemEditTextBar mNetConfigPortBar;
	private SettingItemEditTextBar mNetConfigUserBar;
	private SettingItemSelectDialogBar mNetConfigModeBar;
	private SettingItemSelectDialogBar mSimSelectBar;
	private TextView mNetConfigAcceptBar;
	private EditText mPasswdEditText;
	private SettingItemSelectDialogBar mNetConfigApnBar;
	private SettingItemSwitchBar mNetConfigAutoConnectBar;
	/**
	 * Read from the intent: true creates a new item, false edits the item at id_2.
	 */
	private boolean isAdd = false;
	// data link: 1 cellular net, 2 wifi, 3 bluetooth
	private int mType;
	/**
	 * Index of the edited item in NetworkManager's list, or -1 when the ID extra is absent; onSure
	 * passes it to set().
	 */
	private int id_2 = -1;

	/**
	 * Set just before setApnSomeParam runs; the WORKPARA reply reads it to choose the follow-up
	 * command and then resets it to do_none.
	 */
	private do_type mSetWorkParamAfterDoThinkType = do_type.do_none;

	// command status of APN server, APN user and APN password
	private int[] mApnConfigStatus = new int[3];
	/**
	 * Values stored in mApnConfigStatus; only wait, success and failed are assigned in this class.
	 */
	public static int command_none = 0;
	public static int command_wait = 1;
	public static int command_success = 2;
	public static int command_failed = -1;
	private ConfigData mConfigData = new ConfigData();
	/**
	 * Set when the user asks for a mount point refresh; whichever listener delivers the new list
	 * first clears it, so a second delivery does not reach the dialog.
	 */
	private boolean mbRfresh = false;
	private ArrayList<String> simSeclect = new ArrayList<String>();
	/**
	 * 0 for the inner SIM, 1 for the external SIM, -1 when the receiver reported neither; used
	 * directly as the select bar index.
	 */
	private int mSim = -1;

	/**
	 * Assigned in onCreate before InitData, because adding a profile and most callbacks read
	 * receiver state through gnss.getContent().
	 */
	private Gnss gnss = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sthlib_app_activity_cors_config);

		// With no DataType extra, mType is 0 and is derived from the app's network type below.
		isAdd = getIntent().getBooleanExtra("isAdd", false);
		mType = getIntent().getIntExtra("DataType", 0);
		// Example: an extra of 0 with network type RTKCMCC gives mType 1; PhoneNtrip or PhoneCMCC
		// gives 3; any other type leaves 0, which InitUI handles in its last branch.
		if (mType == 0) {
			if (DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.RTKCMCC.ordinal())
				mType = 1;
			else if (DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneNtrip.ordinal() ||
					DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneCMCC.ordinal())
				mType = 3;
		}

		String title = getString(R.string.sthlib_app_setting_rtk_data_net_setting);
		CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
		titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
		switch (mType) {
			case 1:
				title = title + " - " + getString(R.string.sthlib_app_data_link_cellularnet);
				break;
			case 2:
				title = title + " - " + getString(R.string.sthlib_app_data_link_wifi);
				break;
			case 3:
				title = title + " - " + getString(R.string.sthlib_app_data_link_bluetooth);
				break;
			default:
				break;
		}
		titleBar.setTitle(title);

		// Must come before InitData, which reads receiver content when adding.
		gnss = DeviceManager.rtkDevice.getAPI();

		// The order matters: InitUI reads settingList, showList and mConfigData, all of which
		// InitData fills.
		InitData();
		InitUI();
	}

	private void InitData() {
		// Link type 3 offers two modes and the others offer three, so the same key sits at
		// different indices; for example TCPIP is index 1 for type 3 and index 2 otherwise.
		if (mType == 3) {
			settingList.add("NTRIP");
			settingList.add("TCPIP");

			showList.add(getString(R.string.sthlib_app_setting_rtk_ntrip));
			showList.add(getString(R.string.sthlib_app_setting_rtk_tcpip));
		} else {
			settingList.add("NTRIP");
			settingList.add("SOUTH");
			settingList.add("TCPIP");

			showList.add(getString(R.string.sthlib_app_setting_rtk_ntrip));
			showList.add(getString(R.string.sthlib_app_setting_rtk_south));
			showList.add(getString(R.string.sthlib_app_setting_rtk_tcpip));
		}
		if (mConfigData == null) {
			mConfigData = new ConfigData();
		}
		// A new profile starts with blank connection fields and mode NTRIP, but takes its mount
		// point and APN values from the receiver.
		if (isAdd) {
			mConfigData.mNameString = "";
			mConfigData.mIpString = "";
			mConfigData.mPortString = "";
			mConfigData.mUserString = "";
			mConfigData.mPasswdString = "";
			mConfigData.mModeString = "NTRIP";
			mConfigData.mAcceptPointString = gnss.getContent().getNtripWorkparaMountPoint();

			mConfigData.mApnServer = gnss.getContent().getNetworkCellularNetApn();
			mConfigData.mApnUser = gnss.getContent().getNetworkCellularNetApnUser();
			mConfigData.mApnPasswd = gnss.getContent().getNetworkCellularNetApnPassword();
		} else {
			// If the ID is out of range or the item is null, mConfigData keeps the empty strings
			// it was created with.
			id_2 = getIntent().getIntExtra("ID", -1);
			if (id_2 >= 0 && id_2 < NetworkManager.getInstance().getConfig().getNetworkItems().size()) {
				NetworkConfigInfo.NetworkItem tempItem = NetworkManager.getInstance().getConfig().getNetworkItems().get(id_2);
				if (tempItem != null) {
					mConfigData.mNameString = tempItem.getName();
					mConfigData.mIpString = tempItem.getIp();
					mConfigData.mPortString = tempItem.getPort();
					mConfigData.mUserString = tempItem.getUserName();
					mConfigData.mPasswdString = tempItem.getUserPasswd();
					mConfigData.mModeString = tempItem.getMode();
					mConfigData.mAcceptPointString = tempItem.getAcceptPoint();
					mConfigData.mApnServer = tempItem.getAppServer();
					mConfigData.mApnUser = tempItem.getAppUserName();
					mConfigData.mApnPasswd = tempItem.getAppUserPasswd();
				}
			}
		}

		// The order must match mSim: index 0 is the inner SIM and index 1 the external SIM.
		simSeclect.add(getString(R.string.sthlib_app_SimWithin));
		simSeclect.add(getString(R.string.sthlib_app_SimExternal));
	}

	/**
	 * Copies every field except the APN user and password into the widgets. A mode key missing
	 * from settingList shows the first label; for example "SOUTH" under type 3 gives indexOf -1
	 * and displays the NTRIP label.
	 */
	private void UpdateUI() {
		mNetConfigNameBar.setValue(mConfigData.mNameString);
		mNetConfigIPBar.setValue(mConfigData.mIpString);
		mNetConfigPortBar.setValue(mConfigData.mPortString);
		mNetConfigUserBar.setValue(mConfigData.mUserString);
		mPasswdEditText.setText(mConfigData.mPasswdString);
		mNetConfigAcceptBar.setText(mConfigData.mAcceptPointString);
		mNetConfigApnBar.setValue(mConfigData.mApnServer);

		int index = settingList.indexOf(mConfigData.mModeString);
		if (index >= 0 && index < showList.size())
			mNetConfigModeBar.setValue(showList.get(index));
		else
			mNetConfigModeBar.setValue(showList.get(0));
	}

	private void InitUI() {
		View view = findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint);
		if (view != null)
			view.setOnClickListener(this);

		mServerSelectBar = findViewById(R.id.serverSelectBar);
		mServerSelectBar.setOnSelectListener(this);
		// Each entry is "host:port"; OnSelect splits on the colon to fill the IP and port fields.
		mServerSelectBar.setListData(getServerList());

		mNetConfigNameBar = (SettingItemEditTextBar) findViewById(R.id.netConfigNameBar);
		mNetConfigIPBar = (SettingItemEditTextBar) findViewById(R.id.netConfigIPBar);
		mNetConfigPortBar = (SettingItemEditTextBar) findViewById(R.id.netConfigPortBar);
		mNetConfigUserBar = (SettingItemEditTextBar) findViewById(R.id.netConfigUserBar);
		mNetConfigModeBar = (SettingItemSelectDialogBar) findViewById(R.id.netConfigModeBar);
		mNetConfigModeBar.setOnSelectListener(this);
		mNetConfigModeBar.setListData(showList);
		// This can be -1 when the stored mode is not in the list for this link type.
		int index = settingList.indexOf(mConfigData.mModeString);
		mNetConfigModeBar.setSelectedIndex(index);
		mNetConfigApnBar = (SettingItemSelectDialogBar) findViewById(R.id.netConfigApnBar);
		mNetConfigApnBar.setOnClickListener(this);

		// The APN bar is made visible here only for types 1 and 4.
		if (mType == 1 || mType == 4)
			mNetConfigApnBar.setVisibility(View.VISIBLE);
		mPasswdEditText = findViewById(R.id.editTextSettingRtkNetConfigPasswordContent);
		mNetConfigAcceptBar = findViewById(R.id.textViewSettingRtkNetConfigAcceptPointContent);

		mSimSelectBar = findViewById(R.id.simSelectBar);
		mSimSelectBar.setOnSelectListener(this);
		// The SIM bar is shown only when the receiver reports INNER or EXTERNAL, compared without
		// case; otherwise mSim stays -1 and the selection index passed below is -1.
		String tem = gnss.getContent().getNetworkCellularNetSimChoose();
		if (!TextUtils.isEmpty(tem)) {
			if (tem.equalsIgnoreCase("INNER"))
				mSim = 0;
			else if (tem.equalsIgnoreCase("EXTERNAL"))
				mSim = 1;
			if (mSim != -1) {
				mSimSelectBar.setVisibility(View.VISIBLE);
				mSimSelectBar.setValue(StringManage.getInstance().getLocalLanguage(RtkNetConfigApnActivity.this, tem));
			}
		}
		mSimSelectBar.setListData(simSeclect);
		mSimSelectBar.setSelectedIndex(mSim);

		mNetConfigAutoConnectBar = (SettingItemSwitchBar) findViewById(R.id.netConfigAutoConnectBar);

		UpdateUI();

		findViewById(R.id.buttonGetFormRTK).setOnClickListener(this);
		findViewById(R.id.buttonSure).setOnClickListener(this);
		findViewById(R.id.buttonCancel).setOnClickListener(this);

		// The switch shows the global auto-connect flag, but its listener writes the flag back
		// only for type 3.
		mNetConfigAutoConnectBar.setChecked(NetworkManager.getInstance().getConfig().isAutoConnect());
		mNetConfigAutoConnectBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
			@Override
			public void OnChecked(SettingItemSwitchBar settingItemSwitchBar, boolean isChecked) {
				if (mType == 1 || mType == 2 || mType == 4)
					return;
				else if (mType == 3)
					NetworkManager.getInstance().getConfig().setAutoConnect(isChecked);
			}
		});

		// For type 3, editing a TCP profile hides the user, password and mount point fields. Any
		// other type, including an unresolved 0, locks the mode to the first label.
		if (mType == 1 || mType == 2 || mType == 4) {
			mNetConfigAutoConnectBar.setVisibility(View.GONE);
		} else if (mType == 3) {
			findViewById(R.id.buttonGetFormRTK).setVisibility(View.GONE);
			if (!isAdd) {
				// Both "TCPIP" and any label containing TCP match here.
				boolean isTcp = mConfigData.mModeString.contains("TCP");
				mNetConfigUserBar.setVisibility(isTcp ? View.GONE : View.VISIBLE);
				findViewById(R.id.layoutSettingRtkNetConfigPassword).setVisibility(isTcp ? View.GONE : View.VISIBLE);
				findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint).setVisibility(isTcp ? View.GONE : View.VISIBLE);
			}
		} else {
			mNetConfigModeBar.setEnabled(false);
			mNetConfigModeBar.setValue(showList.get(0));
			findViewById(R.id.buttonGetFormRTK).setVisibility(View.GONE);
		}
		if (mType == 4)
			mNetConfigModeBar.setEnabled(false);
		// The show-password checkbox is wired and shown only when adding a profile.
		if (isAdd) {
			CheckBox passwdCheckBox = (CheckBox) findViewById(R.id.checkboxPSW);
			passwdCheckBox.setOnCheckedChangeListener(this);
			passwdCheckBox.setVisibility(View.VISIBLE);
		}
	}

	public ArrayList<String> getServerList() {
		ArrayList<String> serverList = new ArrayList<>();
		serverList.add("net.ntrip-caster.example:2010");
		serverList.add("net1.ntrip-caster.example:2010");
		serverList.add("net2.ntrip-caster.example:2010");
		serverList.add("sdk.pnt.10086.cn:8001");
		return serverList;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// Checked shows the password as plain text; unchecked masks it again.
		mPasswdEditText.setTransformationMethod(isChecked ?
				HideReturnsTransformationMethod.getInstance() :
				PasswordTransformationMethod.getInstance());
	}

	@Override
	public void onClick(View v) {
		// The typed name is captured before any branch because later UpdateUI calls rewrite the
		// name field from mConfigData.
		mConfigData.mNameString = mNetConfigNameBar.getValue();
		if (v.getId() == R.id.layoutSettingRtkNetConfigAcceptPoint) {
			// In BASE mode the mount point is typed into an input dialog (id 5); otherwise a list
			// dialog with a refresh action opens, and its results come back through the
			// AcceptPoint callbacks.
			if (gnss.getContent().getCurSysMode().equalsIgnoreCase("BASE"))
				SelectInputTemplateDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_accept_point), 5, 1, "")
						.show(getFragmentManager(), "AcceptDialog");
			else {
				ArrayList<String> acceptList = GetNetConfigAcceptPointList();
				String initMountPoint = "";
				if (mConfigData != null) {
					// The dialog receives the current mount point as its initial value whether or
					// not it appears in the list.
					int index = acceptList.indexOf(mConfigData.mAcceptPointString);
					initMountPoint = index >= 0 ? acceptList.get(index) : mConfigData.mAcceptPointString;
				}

				acceptPointRefreshDialog = SelectTemplateWithAcceptPointRefreshDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_accept_point), acceptList, -1, 5, initMountPoint);
				acceptPointRefreshDialog.show(getSupportFragmentManager(), "AcceptDialog");
			}
		} else if (v.getId() == R.id.netConfigApnBar) {
			// The APN user and password are re-read from the receiver before the dialog opens,
			// while the server comes from mConfigData; id 6 routes the result to
			// onApnConfigListener.
			mConfigData.mApnUser = gnss.getContent().getNetworkCellularNetApnUser();
			mConfigData.mApnPasswd = gnss.getContent().getNetworkCellularNetApnPassword();
			SettingPageNetConfigAPNDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_apn), mConfigData.mApnServer, mConfigData.mApnUser, mConfigData.mApnPasswd, 6).show(getSupportFragmentManager(), "ApnDialog");
		} else if (v.getId() == R.id.buttonConnect) {
			// The pending action is set before sending, so the WORKPARA reply goes on to start the
			// NTRIP connection.
			mSetWorkParamAfterDoThinkType = do_type.do_connect_device;
			setApnSomeParam();
		} else if (v.getId() == R.id.buttonGetFormRTK) {
			onGetFromRTK();
		} else if (v.getId() == R.id.buttonSure) {
			onSure();
		} else if (v.getId() == R.id.buttonCancel) {
			finish();
		}
	}

	@Override
	public void OnSelect(SettingItemSelectDialogBar view, int selectedIndex) {
		// For the server bar, "host:port" is split into IP and port, the bar is cleared so it acts
		// only as a picker, and UpdateUI rewrites all fields from mConfigData. Example:
		// "hostA:2010" gives IP "hostA" and port "2010".
		int id = view.getId();
		if (id == R.id.serverSelectBar) {
			String server = view.getValue();
			String ip = server.split(":")[0];
			String port = server.split(":")[1];
			mConfigData.mIpString = ip;
			mConfigData.mPortString = port;
			view.setValue("");
			UpdateUI();
		} else if (id == R.id.netConfigModeBar) {
			// Converts the chosen label back to its key, and falls back to the first key if the
			// label is unknown.
			String mode = view.getValue();
			int index = showList.indexOf(mode);
			if (index >= 0 && index < settingList.size())
				mConfigData.mModeString = settingList.get(index);
			else
				mConfigData.mModeString = settingList.get(0);

			// Under type 3, index 0 is NTRIP; TCPIP needs no user, password or mount point, so
			// those fields are hidden.
			if (mType == 3) {
				mNetConfigUserBar.setVisibility(selectedIndex == 0 ? View.VISIBLE : View.GONE);
				findViewById(R.id.layoutSettingRtkNetConfigPassword).setVisibility(selectedIndex == 0 ? View.VISIBLE : View.GONE);
				findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint).setVisibility(selectedIndex == 0 ? View.VISIBLE : View.GONE);
			}
		} else if (id == R.id.simSelectBar) {
			// Sends the SIM index as is; the SIM_CHOOSE reply updates the bar and shows the
			// result.
			RTKSendCommand.setCellularSimChose(selectedIndex);
		}
	}

	@Override
	public void onCustomDialogInputListener(int id, String value) {
		// Id 5 comes from the BASE-mode input dialog; empty input leaves the current mount point
		// unchanged.
		if (id == 5) {
			if (value.length() == 0)
				return;
			mConfigData.mAcceptPointString = value;
			setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, mConfigData.mAcceptPointString);
		}
	}

	/**
	 * Replaces every field except the name with the receiver's current work parameters and APN
	 * values, then shows them.
	 */
	private void onGetFromRTK() {
		mConfigData.mIpString = gnss.getContent().getNtripWorkparaIP();
		mConfigData.mPortString = gnss.getContent().getNtripWorkparaPort();
		mConfigData.mUserString = gnss.getContent().getNtripWorkparaUserName();
		mConfigData.mPasswdString = gnss.getContent().getNtripWorkparaPassword();
		mConfigData.mModeString = gnss.getContent().getNtripWorkparaMode();
		mConfigData.mAcceptPointString = gnss.getContent().getNtripWorkparaMountPoint();

		mConfigData.mApnServer = gnss.getContent().getNetworkCellularNetApn();
		mConfigData.mApnUser = gnss.getContent().getNetworkCellularNetApnUser();
		mConfigData.mApnPasswd = gnss.getContent().getNetworkCellularNetApnPassword();
		UpdateUI();
	}

	/**
	 * Only IP and port are trimmed. Checks run in the order name, IP, port, mode, and the first
	 * empty field shows its tip and stops the save.
	 */
	private void onSure() {
		mConfigData.mNameString = mNetConfigNameBar.getValue();
		mConfigData.mIpString = mNetConfigIPBar.getValue().trim();
		mConfigData.mPortString = mNetConfigPortBar.getValue().trim();
		mConfigData.mUserString = mNetConfigUserBar.getValue();
		mConfigData.mPasswdString = mPasswdEditText.getText().toString();
		String mode = mNetConfigModeBar.getValue().trim();
		int index = showList.indexOf(mode);
		if (index >= 0 && index < settingList.size())
			mConfigData.mModeString = settingList.get(index);
		else
			mConfigData.mModeString = settingList.get(0);
		mConfigData.mAcceptPointString = mNetConfigAcceptBar.getText().toString();

		if (mConfigData.mNameString.isEmpty()) {
			ShowTipsInfo(R.string.sthlib_app_FileNameCanNotIsNull);
			return;
		}
		if (TextUtils.isEmpty(mConfigData.mIpString)) {
			ShowTipsInfo(R.string.sthlib_app_IpCanNotIsNull);
			return;
		}
		if (TextUtils.isEmpty(mNetConfigPortBar.getValue().trim())) {
			ShowTipsInfo(R.string.sthlib_app_PortCanNotIsNull);
			return;
		}
		if (mConfigData.mModeString.isEmpty()) {
			ShowTipsInfo(R.string.sthlib_app_ModeCanNotIsNull);
			return;
		}

		NetworkConfigInfo.NetworkItem saveInfo = new NetworkConfigInfo.NetworkItem();
		saveInfo.setName(mConfigData.mNameString);
		saveInfo.setIp(mConfigData.mIpString);
		saveInfo.setPort(mConfigData.mPortString);
		saveInfo.setUserName(mConfigData.mUserString);
		saveInfo.setUserPasswd(mConfigData.mPasswdString);
		saveInfo.setMode(mConfigData.mModeString);
		saveInfo.setAcceptPoint(mConfigData.mAcceptPointString);
		saveInfo.setAppServer(mConfigData.mApnServer);
		saveInfo.setAppUserName(mConfigData.mApnUser);
		saveInfo.setAppUserPasswd(mConfigData.mApnPasswd);

		// Collects stored items whose name matches without case; for example, an existing "Base1"
		// blocks adding a new "base1".
		List<NetworkConfigInfo.NetworkItem> itList = new ArrayList<>();
		for (int idx = 0; idx < NetworkManager.getInstance().getConfig().getNetworkItems().size(); ++idx) {
			if (NetworkManager.getInstance().getConfig().getNetworkItems().get(idx).getName().equalsIgnoreCase(mConfigData.mNameString))
				itList.add(NetworkManager.getInstance().getConfig().getNetworkItems().get(idx));
		}
		if (isAdd) {
			if (itList.size() > 0) {
				ShowTipsInfo(R.string.sthlib_app_name_already_exist);
				return;
			}
			NetworkManager.getInstance().getConfig().getNetworkItems().add(saveInfo);
		} else {
			if (itList.size() > 0 && !itList.get(0).getName().equalsIgnoreCase(mConfigData.mNameString)) {
				ShowTipsInfo(R.string.sthlib_app_name_already_exist);
				return;
			}
			// Replaces the edited entry in place, at the index it was opened with.
			NetworkManager.getInstance().getConfig().getNetworkItems().set(id_2, saveInfo);
		}
		// Writes the whole config out, then closes the screen.
		NetworkManager.getInstance().saveConfig();

		finish();
	}

	@Override
	public void onCustomDialogSingleSelectedListener(int iSingleList, int iMulti, ArrayList<String> tempList) {
		if (iSingleList == 10) {
			RTKSendCommand.setCellularSimChose(iMulti);
			return;
		}

		if (iSingleList == 7) {
			// Id 7 swaps in a fresh ConfigData, so every field except the IP becomes an empty
			// string.
			ConfigData tempData = new ConfigData();
			if (iMulti == 0) {
				tempData.mIpString = "192.168.0.11";
			} else {
				tempData.mIpString = "192.168.0.111";
			}
			mConfigData = tempData;
		} else if (iSingleList == 8) {
			String server = tempList.get(iMulti);
			String ip = server.split(":")[0];
			String port = server.split(":")[1];
			mConfigData.mIpString = ip;
			mConfigData.mPortString = port;
		}
		UpdateUI();
	}

	@Override
	public void onApnConfigListener(int id, String server, String user, String passwd) {
		// Type 4 only keeps the APN values locally; other types also send them to the receiver and
		// wait for the three replies.
		if (id == 6) {
			if (mType == 4) {
				mNetConfigApnBar.setValue(server);
				mConfigData.mApnServer = server;
				mConfigData.mApnUser = user;
				mConfigData.mApnPasswd = passwd;
				return;
			}
			mNetConfigApnBar.setValue(server);
			mConfigData.mApnServer = server;
			mConfigData.mApnUser = user;
			mConfigData.mApnPasswd = passwd;

			// All three slots are reset to waiting before sending, so a success left from an
			// earlier attempt does not count toward this one.
			mApnConfigStatus[0] = mApnConfigStatus[1] = mApnConfigStatus[2] = command_wait;
			ShowLoadingDialog(-1, -1L);
			RTKSendCommand.setRTKApn(server, user, passwd);
		}
	}

	/**
	 * Types 1 and 2 take the receiver's source table and localize each entry. Other types use the
	 * CORS device's mount points, or an empty list when no CORS device exists yet.
	 */
	private ArrayList<String> GetNetConfigAcceptPointList() {
		ArrayList<String> acceptList = new ArrayList<>();
		if ((mType == 1 || mType == 2)) {
			for (String item : gnss.getContent().getTransportationNtripSourcetableEncode())
				acceptList.add(StringManage.getInstance().getLocalLanguage(RtkNetConfigApnActivity.this, item));
		} else if (mType == 3) {
			if (corsDevice != null)
				acceptList = new ArrayList<>(corsDevice.getMountPointsData().getMountPoints());
		} else {
			if (corsDevice != null)
				acceptList = new ArrayList<>(corsDevice.getMountPointsData().getMountPoints());
		}
		return acceptList;
	}

	/**
	 * Reads the raw widget values without trimming and returns false only when IP, port or mode is
	 * empty. On success it shows a loading dialog with a 5000 ms timeout, then either sends work
	 * parameters to the receiver (types 1 and 2) or builds a new CORS device from them (type 3).
	 */
	private boolean setApnSomeParam() {
		String server = mNetConfigIPBar.getValue();
		String port = mNetConfigPortBar.getValue();
		String user = mNetConfigUserBar.getValue();
		String passwd = mPasswdEditText.getText().toString();
		String mode = mNetConfigModeBar.getValue();
		String acceptPoint = mNetConfigAcceptBar.getText().toString();

		if (server.length() == 0) {
			ShowTipsInfo(R.string.sthlib_app_IpCanNotIsNull);
			return false;
		}
		if (port.length() == 0) {
			ShowTipsInfo(R.string.sthlib_app_PortCanNotIsNull);
			return false;
		}
		if (mode.length() == 0) {
			ShowTipsInfo(R.string.sthlib_app_ModeCanNotIsNull);
			return false;
		}

		ShowLoadingDialog(-1, 5000L, getString(R.string.sthlib_app_AcceptPointrefreshPlease));
		if (mType == 1 || mType == 2) {
			// Only the text before the first "(" is sent as the mode; for example "ABC(1)" becomes
			// "ABC".
			if (mode.contains("(")) {
				mode = mode.substring(0, mode.indexOf("("));
			}
			RTKSendCommand.SetWorkPara(mode, server, ObjectConverter.toInt(port), user, passwd, acceptPoint);
		} else if (mType == 3) {
			boolean isTcp = mode.contains("TCP");
			// The old device is destroyed before it is replaced, so only one CORS device is active
			// at a time.
			if (corsDevice != null)
				corsDevice.destroy();
			BaseDeviceContent baseDeviceContent = new BaseDeviceContent(new MapContentProvider());
			baseDeviceContent.put("NTRIP_SERVER_HOST", server);
			baseDeviceContent.put("NTRIP_SERVER_PORT", ObjectConverter.toInt(port));
			baseDeviceContent.put("NTRIP_USERNAME", user);
			baseDeviceContent.put("NTRIP_PASSWORD", passwd);
			baseDeviceContent.put("NTRIP_MOUNTPOINT", acceptPoint);
			baseDeviceContent.put("NTRIP_IS_CMCC", false);
			baseDeviceContent.put("HEART_BEAT_MILLI", (long) -1);
			corsDevice = (BaseCorsDevice) new DeviceManager.Builder()
					.brand("South")
					.deviceType(DeviceType.Cors)
					.dataLink(DeviceType.Ntrip)
					.content(baseDeviceContent)
					.build();
			// Registered so that its mount point events reach corsEventListener.
			corsDevice.registerEventListener(corsEventListener);
		}
		return true;
	}

	@Override
	public void onCustomDialogWithAcceptPointSelectListener(int iMulti, int iSingle, ArrayList<String> tempList) {
		// iSingle is used as the index into the list the dialog returns.
		mConfigData.mAcceptPointString = tempList.get(iSingle);
		setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, mConfigData.mAcceptPointString);
	}

	@Override
	public void onCustomDialogWithAcceptPointRefreshPleaseListener() {
		// For type 3, the new CORS device connects at once; for types 1 and 2, the refresh
		// continues when the WORKPARA reply arrives. mbRfresh is set even when validation fails.
		mSetWorkParamAfterDoThinkType = do_type.do_refresh_accept_point;
        if(setApnSomeParam() && mType == 3) {
            if (corsDevice != null)
                corsDevice.connect();
        }
		mbRfresh = true;
	}

	@Override
	public void onCustomDIalogWithAcceptPointEditInputListener(int id, String value) {
		// Empty input leaves the current mount point unchanged.
		if (value.length() == 0)
			return;
		mConfigData.mAcceptPointString = value;
		setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, mConfigData.mAcceptPointString);
	}

	/**
	 * Fields start as empty strings rather than null. The Parcel constructor must read the fields
	 * in the same order writeToParcel writes them, so a new field has to be added to both at the
	 * same position.
	 */
	private static class ConfigData implements Parcelable {
		public String mNameString = new String();
		public String mIpString = new String();
		public String mPortString = new String();
		public String mUserString = new String();
		public String mPasswdString = new String();
		public String mModeString = new String();
		public String mAcceptPointString = new String();

		public String mApnServer = new String();
		public String mApnUser = new String();
		public String mApnPasswd = new String();

		public ConfigData() {
		}

		public ConfigData(Parcel in) {
			mNameString = in.readString();
			mIpString = in.readString();
			mPortString = in.readString();
			mUserString = in.readString();
			mPasswdString = in.readString();
			mModeString = in.readString();
			mAcceptPointString = in.readString();
			mApnServer = in.readString();
			mApnUser = in.readString();
			mApnPasswd = in.readString();
		}

		public static final Creator<ConfigData> CREATOR = new Creator<ConfigData>() {
			@Override
			public ConfigData createFromParcel(Parcel in) {
				return new ConfigData(in);
			}

			@Override
			public ConfigData[] newArray(int size) {
				return new ConfigData[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(mNameString);
			dest.writeString(mIpString);
			dest.writeString(mPortString);
			dest.writeString(mUserString);
			dest.writeString(mPasswdString);
			dest.writeString(mModeString);
			dest.writeString(mAcceptPointString);
			dest.writeString(mApnServer);
			dest.writeString(mApnUser);
			dest.writeString(mApnPasswd);
		}
	}

	/**
	 * The follow-up action to run once the receiver confirms the work parameters.
	 */
	private enum do_type {
		do_none,
		do_refresh_accept_point,
		do_connect_device
	}

	/**
	 * Reacts only to DEVICE_SIC_EVENT. Widget and dialog work is posted with runOnUiThread.
	 */
	DeviceEventListener eventListener = new DeviceEventListener() {
		@Override
		public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String event, int code, Object[] objects) {
			if (deviceEvent != DeviceEvent.DEVICE_SIC_EVENT)
				return;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					switch (event) {
						// Reloads the NTRIP fields from the receiver and then runs the pending
						// action: a refresh asks the receiver for mount points and extends the
						// loading timer to 62 s, and a connect starts the NTRIP connection. The
						// action is cleared afterwards, so later WORKPARA replies only reload the
						// fields.
						case "TRANSPORTATION.NTRIP.WORKPARA":
							mConfigData.mIpString = gnss.getContent().getNtripWorkparaIP();
							mConfigData.mPortString = gnss.getContent().getNtripWorkparaPort();
							mConfigData.mUserString = gnss.getContent().getNtripWorkparaUserName();
							mConfigData.mPasswdString = gnss.getContent().getNtripWorkparaPassword();
							mConfigData.mModeString = gnss.getContent().getNtripWorkparaMode();
							mConfigData.mAcceptPointString = gnss.getContent().getNtripWorkparaMountPoint();

							UpdateUI();

							if (mSetWorkParamAfterDoThinkType == do_type.do_refresh_accept_point) {
								SetLoadingMessage(getString(R.string.sthlib_app_AcceptIsRefreshingGetData));
								ResetLoadingDialogTimer(62 * 1000L);
								RTKSendCommand.setUpdateMountPoint();
							} else if (mSetWorkParamAfterDoThinkType == do_type.do_connect_device) {
								SetLoadingMessage(getString(R.string.sthlib_app_BluetoothConnectingTips));
								RTKSendCommand.SetNTPIPConnectStart(true);
							}
							mSetWorkParamAfterDoThinkType = do_type.do_none;
							break;
						// Slot 0 is written only after the checks, so the checks see just the user
						// and password replies. The success tip comes from whichever of the three
						// replies arrives last with all three succeeded. On a non-zero code the
						// loading dialog is hidden and the failure tip shows, unless one of the
						// other two slots already failed.
						case "NETWORK.CELLULAR_NET.APN":
							if (code == 0) {
								if (mApnConfigStatus[1] == command_success && mApnConfigStatus[2] == command_success) {
									HideLoadingDialog();
									mNetConfigApnBar.setValue(gnss.getContent().getNetworkCellularNetApn());
									ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
								}
							} else if (mApnConfigStatus[1] != command_failed && mApnConfigStatus[2] != command_failed) {
								HideLoadingDialog();
								ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
							}
							mApnConfigStatus[0] = code == 0 ? command_success : command_failed;
							break;
						case "NETWORK.CELLULAR_NET.APN_USER":
							if (code == 0) {
								if (mApnConfigStatus[0] == command_success && mApnConfigStatus[2] == command_success) {
									HideLoadingDialog();
									mNetConfigApnBar.setValue(gnss.getContent().getNetworkCellularNetApn());
									ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
								}
							} else if (mApnConfigStatus[0] != command_failed && mApnConfigStatus[2] != command_failed) {
								HideLoadingDialog();
								ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
							}
							mApnConfigStatus[1] = code == 0 ? command_success : command_failed;
							break;
						case "NETWORK.CELLULAR_NET.APN_PASSWORD":
							if (code == 0) {
								if (mApnConfigStatus[1] == command_success && mApnConfigStatus[0] == command_success) {
									HideLoadingDialog();
									mNetConfigApnBar.setValue(gnss.getContent().getNetworkCellularNetApn());
									ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
								}
							} else if (mApnConfigStatus[1] != command_failed && mApnConfigStatus[0] != command_failed) {
								HideLoadingDialog();
								ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
							}
							mApnConfigStatus[2] = code == 0 ? command_success : command_failed;
							break;
						// The bar and the tip update even when the code is non-zero; mSim changes
						// only for INNER or EXTERNAL.
						case "NETWORK.CELLULAR_NET.SIM_CHOOSE":
							if (gnss.getContent().getNetworkCellularNetSimChoose().equalsIgnoreCase("INNER"))
								mSim = 0;
							else if (gnss.getContent().getNetworkCellularNetSimChoose().equalsIgnoreCase("EXTERNAL"))
								mSim = 1;
							ShowTipsInfo(code == 0 ? getString(R.string.sthlib_app_ParamSetSuccess) : getString(R.string.sthlib_app_ParamSetFail));
							mSimSelectBar.setValue(StringManage.getInstance().getLocalLanguage(RtkNetConfigApnActivity.this, gnss.getContent().getNetworkCellularNetSimChoose()));
							break;
						// The loading dialog is hidden for any code. The open dialog gets the new
						// list only on code 0 with a refresh pending, and code 1 shows the failure
						// tip.
						case "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE":
							HideLoadingDialog();
							if (code == 0) {
								if (mbRfresh) {
									ShowTipsInfo(R.string.sthlib_app_AcceptPointListSuccess);
									if (acceptPointRefreshDialog != null)
										acceptPointRefreshDialog.refreshData(GetNetConfigAcceptPointList());
									mbRfresh = false;
								}
							}
							if (code == 1)
								ShowTipsInfo(R.string.sthlib_app_AcceptPointListFailed);
							break;
						case "TRANSPORTATION.NTRIP.START_CONNECT":
							// This return only ends the posted Runnable, so other link types see
							// no tip.
							if (mType != 3)
								return;
							if (code == 0) {
								ShowTipsInfo(R.string.sthlib_app_connect_success);
							} else {
								ShowTipsInfo(R.string.sthlib_app_connect_fail);
							}
							break;
						case "TRANSPORTATION.NTRIP.STOP_CONNECT":
							HideLoadingDialog();
							if (code == 0) {
								ShowTipsInfo(R.string.sthlib_app_connect_success);
							} else {
								ShowTipsInfo(R.string.sthlib_app_connect_fail);
							}
							break;
						default:
							break;
					}
				}
			});
		}
	};

	/**
	 * A DEVICE_DEFINED_EVENT with code 2 is treated as the CORS mount point list being ready; it
	 * is acted on only when a refresh is pending.
	 */
	DeviceEventListener corsEventListener = new DeviceEventListener() {
		@Override
		public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object[] objects) {
			if (DeviceEvent.DEVICE_DEFINED_EVENT == deviceEvent && i == 2) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (mbRfresh) {
							HideLoadingDialog();
							ShowTipsInfo(R.string.sthlib_app_AcceptPointListSuccess);
							if (acceptPointRefreshDialog != null)
								acceptPointRefreshDialog.refreshData(GetNetConfigAcceptPointList());
							mbRfresh = false;
						}
					}
				});
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Registered on every resume and removed only in onDestroy.
		DeviceManager.rtkDevice.registerEventListener(eventListener);
	}

	@Override
	protected void onDestroy() {
		DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
		// Destroys the CORS device left by the last setApnSomeParam call, if there is one.
		if (null != corsDevice) {
			corsDevice.destroy();
		}
		super.onDestroy();
	}
}
