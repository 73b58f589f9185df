/*
 * Shows live receiver output in a scrolling list, saves raw receiver and CORS bytes to log files,
 * and sends typed or preset commands to the receiver. Two Parser objects are registered on the
 * data links in initData and removed in onDestroy. They run off the UI thread, writing bytes to
 * FileManage first and then handing text to mHandler, which appends it to mlist on the UI thread.
 * The stop button only pauses the on-screen list, while the save checkbox opens or closes the log
 * files.
 */
package com.garnovex.app.component.device.connect;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.app.component.device.SouthAlgorithmManager;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.model.project.ProjectManager;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.device.utils.StringUtil;
import com.garnovex.test.R;
import com.garnovex.ui.utils.HelpDialogUtil;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SerialDebuggingActivity extends StyledBaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Size cap for mlist; once it holds more than this many entries it is emptied before the next
     * append.
     */
    private final int MAX = 600;
    public static boolean sShowDataDetail = false;

    private RecyclerView recyclerView;
    private DebugListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter, so clearing or appending here changes what the adapter
     * shows. It is locked when written from PostDataToUI.
     */
    private ArrayList<String> mlist = new ArrayList<>();

    private Button btn_disconnect;

    private CheckBox checkBox_save;

    private CheckBox checkBox_only_debug;

    private SettingItemSelectDialogBar layout_seven_parameters_model;

    private SettingItemEditTextBar mSendInstructionBar;

    private Device device;
    private Device corsDevice;

    private boolean mbStart = true;
    private boolean mbShowHex = false;
    private boolean mOpenOrStop = true;//true开始显示信息，false停止显示信息

    /**
     * Display name to command text map from the receiver's iodevice_debug_command content. It
     * stays null when the RTK device was not connected when the screen opened.
     */
    private Map<String, String> commands = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_serial_debugging);
        setTitleListener();
        init();
        initData();
    }

    /**
     * Picks which data link to listen on and registers the display parser there, plus the CORS
     * parser on the CORS link.
     */
    private void initData() {
        device = DeviceManager.rtkDevice.getDataLinkDevice();
        corsDevice = DeviceManager.corsDevice.getDataLinkDevice();
        if (device != null) {
            // For a LocationReceiver link, output is taken from the algorithm manager's device
            // link instead, and device is replaced with it. If that link is null nothing is
            // registered.
            if (DeviceManager.rtkDevice.getDataLinkType().equals(DeviceType.LocationReceiver)) {
                SouthAlgorithmManager manager = SouthAlgorithmManager.getInstance();
                Device algorithmDevice = manager.getDevice();
                if (algorithmDevice != null) {
                    device = algorithmDevice.getDataLinkDevice();
                    if (device != null) {
                        device.registerParser(praser);
                    }
                }
            } else {
                device.registerParser(praser);
            }
        }
        if (corsDevice != null) {
            corsDevice.registerParser(corsParse);
        }
    }


    private void init() {
        btn_disconnect = findViewById(R.id.btn_disconnect, true);
        findViewById(R.id.btn_send, true);
        findViewById(R.id.btn_clear, true);

        checkBox_save = findViewById(R.id.checkBox_save, true);
        checkBox_only_debug = findViewById(R.id.checkBox_only_debug);
        checkBox_only_debug.setOnCheckedChangeListener(this);
        // The checkbox is synced to the current file state before the listener is attached, so
        // this initial setChecked does not toggle logging.
        checkBox_save.setChecked(FileManage.GetInstance().IsOpen());
        checkBox_save.setOnCheckedChangeListener(this);

        recyclerView = findViewById(R.id.rv_data_list);

        layout_seven_parameters_model = findViewById(R.id.layout_seven_parameters_model);
        if (DeviceManager.rtkDevice.isConnected()) {
            // Preset commands are only offered when the receiver is already connected. Their keys
            // become the choices in the select bar.
            commands = DeviceManager.rtkDevice.getContent().get("iodevice_debug_command", null);
            if (commands != null && !commands.keySet().isEmpty()) {
                ArrayList<String> list = new ArrayList<>(commands.keySet());
                layout_seven_parameters_model.setListData(list);
            }
        }
        layout_seven_parameters_model.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar sender, int selectIndex) {
                // Copies the chosen preset name into the send bar. onClick later maps that name
                // back to its command text.
                if (sender.getId() == R.id.layout_seven_parameters_model) {
                    mSendInstructionBar.setValue(layout_seven_parameters_model.getValue());
                }
            }
        });

        layout_seven_parameters_model.setOnHelpButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出显示具体内容
                String[] description = new String[]{
                        "#sic,,set,device.poweroff\nSIC协议指令：设备关机",
                        "#sic,,set,device.voice_enable,on\nSIC协议指令：打开声音提示",
                        "#sic,,get,device.power_free\nSIC协议指令：获取设备电量百分比",
                        "#sic,,set,device.sic_version,sic_2.0\nSIC协议指令：设置协议sic2.0",
                        "#sic,,set,device.voice_enable,off\nSIC协议指令：关闭声音提示",
                        "#sic,,set,gnss.nmea.gga,1\nSIC协议指令：设置GGA输出频率，每1秒输出一次",
                };
                HelpDialogUtil.start(getSupportFragmentManager(),
                        getString(R.string.sthlib_app_menu_help),
                        description,
                        null);
            }
        });
        mSendInstructionBar = findViewById(R.id.sendInstructionBar);
        // Same view as recyclerView; the adapter wraps mlist directly.
        RecyclerView listView = findViewById(R.id.rv_data_list);
        mAdapter = new DebugListAdapter(R.layout.sthlib_app_layout_debug_item, mlist);
        listView.setAdapter(mAdapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Runs on the UI thread via mHandler. Example: with 601 entries the list is cleared and then
     * holds only the new entry.
     */
    private void PostDataToUI(String str) {
        if (mlist == null) return;
        synchronized (mlist) {
            if (mlist.size() > MAX) {
                mlist.clear();
            }
            mlist.add(str);
        }
        if (mAdapter == null) return;
        // State 0 is RecyclerView's idle state, so the list only auto-scrolls to the end when the
        // user is not scrolling it.
        if (getListView().getScrollState() == 0) {
            getListView().scrollToPosition(mAdapter.getItemCount() - 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called from the parser thread. The message carries the text under "serial_data" with what =
     * 1, which is the only case mHandler handles.
     */
    private void PostMessageData(String str) {
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("serial_data", str);
        msg.setData(bundle);
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }

        if (sShowDataDetail) {
            Log.d("SerialDebuggingActivity", str);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_disconnect) {
            // Toggles only whether parsed text is posted to the list. Data keeps being written to
            // any open log files while paused.
            if (mOpenOrStop) {
                mOpenOrStop = false;
                btn_disconnect.setText(R.string.sthlib_app_start);
            } else {
                mOpenOrStop = true;
                btn_disconnect.setText(R.string.sthlib_app_stop);
            }
        } else if (id == R.id.btn_send) {
            String val = mSendInstructionBar.getValue();

            // If the typed or selected value matches a preset key, the mapped command text is sent
            // instead. Any other value is sent as typed.
            if(commands != null) {
                String command = commands.get(val);
                if(command!= null ){
                    val = command;
                }
            }

            if (TextUtils.isEmpty(val)) {
                ShowTipsInfo(R.string.sthlib_app_sthlib_ui_input_tips);
                return;
            }
            ShowTipsInfo("发送数据: " + val);
            // Commands are terminated with CR LF before sending.
            RTKSendCommand.sendCommand(val + "\r\n");
        } else if (id == R.id.btn_clear) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    protected void onDestroy() {
        // Removes the same parser objects registered in initData so the devices stop calling into
        // this finished activity.
        if (device != null) {
            device.unRegisterParser(praser);
        }
        if (corsDevice != null) {
            corsDevice.unRegisterParser(corsParse);
        }

        super.onDestroy();
    }

    /**
     * Receives CORS link bytes and only writes them to the CORS log file; nothing is shown on
     * screen.
     */
    Parser corsParse = new Parser() {
        @Override
        public void parse(final byte[] data, final int len) throws Exception {
            if (!mbStart) return;
            // save cors data
            FileManage.GetInstance().WriteCorsData(data, len);
        }

        @Override
        public Data getData() {
            return null;
        }
    };
    Parser praser = new Parser() {

        @Override
        public void parse(final byte[] data, final int len) throws Exception {
            if (!mbStart) return;
            // save rover data
            FileManage.GetInstance().Write(data, len);

            String sRTKOld = "";
            if (mbShowHex) {
                sRTKOld += StringUtil.getHexString(data, len);
            } else {
                String serialdata = new String(data, 0, len);
                sRTKOld += serialdata;
                if (mOpenOrStop) PostMessageData(sRTKOld);

                // Matches a chunk containing a GGA sentence with "E,4" and shows the
                // fixed-solution tip. The tip is posted to the UI thread because parse runs off
                // it.
                if (sRTKOld.contains("GGA") && sRTKOld.contains("E,4")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShowTipsInfo("固定解!!!!");
                        }
                    });
                }
            }
        }

        @Override
        public Data getData() {
            return null;
        }
    };

    private StringBuilder tempIOBuffSB = new StringBuilder();


    /**
     * Created on the thread that builds the activity, so handleMessage runs there and may touch
     * views.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String szSerial = msg.getData().getString("serial_data");
                    PostDataToUI(szSerial);
                    break;
            }
        }
    };

    public RecyclerView getListView() {
        return recyclerView;
    }

    public Button getDisconnectView() {
        return btn_disconnect;
    }

    /**
     * Binds each string in mlist to the tv_content text view of one row.
     */
    public class DebugListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DebugListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.tv_content, s);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // Only the save checkbox acts: each change closes the log files if open, otherwise opens a
        // new pair.
        if (id != R.id.checkBox_only_debug && id == R.id.checkBox_save) {
            if (FileManage.GetInstance().IsOpen()) {
                FileManage.GetInstance().Close();
            } else {
                String szPath;
                // Log files go to the current project's log directory, or to the temp directory
                // when no project is open. An empty path opens no file.
                if (ProjectManager.getInstance().getCurrentProject() != null) {
                    szPath = ProjectManager.getInstance().getCurrentProject().getLogDirectory();
                } else {
                    szPath = SystemDirectory.getTempDirectory();
                }

                if (!TextUtils.isEmpty(szPath)) {
                    Date _time = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpl = new SimpleDateFormat("yyyyMMddHHmmss");
                    String szTime = simpl.format(_time);

                    // Both files share one timestamp, e.g. <dir>/<yyyyMMddHHmmss>NMEA.txt for
                    // receiver data and the same stamp with CORS for CORS data.
                    String szPathSave = szPath + String.format("/%s.txt", szTime + "NMEA");
                    ShowTipsInfo(szPathSave);
                    FileManage.GetInstance().Create(szPathSave);

                    String corsPath = szPath + String.format("/%s.txt", szTime + "CORS");
                    FileManage.GetInstance().CreateCorsFile(corsPath);
                }
            }
        }
    }

    @Override
    public void onHelpButton() {
        super.onHelpButton();
    }
}
