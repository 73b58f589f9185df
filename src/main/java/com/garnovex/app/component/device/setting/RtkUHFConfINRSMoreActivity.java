/*
 * An Android screen that shows one block of UHF radio channels at a time and either edits their
 * frequencies (RadioFunction 1) or shows read-only signal intensities (RadioFunction 2). The
 * channel count, 60 or 120, comes from the device's UHF protocol and is split into six ranges
 * offered in a selector. Picking a range rebuilds the rows and, in frequency mode, queries the
 * device for that range. A device event listener, registered in initUI and removed in onDestroy,
 * fills the rows on the UI thread. Confirming checks each frequency against 410–470 and sends them
 * in one pipe-separated command.
 */
package com.garnovex.app.component.device.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;

public class RtkUHFConfINRSMoreActivity extends StyledBaseActivity implements View.OnClickListener, SelectTemplateDialog.onCustomDialogSelectedListener {
  private LinearLayout lyFrequencyList;
  private Button btnSure, btnCancle, btnGoDefault;
  private CustomTitleBar titleBar;

  private ArrayList<TextView> aisleLableList;
  private ArrayList<EditText> aisleInputList;
  private SettingItemSelectDialogBar mChannelSelect;

  /**
   * Six range labels; with 120 channels they are "1-20", "21-40" … "101-120". A label's index here
   * is the selected route, which is sent to the device as index + 1.
   */
  private ArrayList<String> aisleArray = new ArrayList<String>();
  /**
   * Zero-based index of the range currently shown.
   */
  private int selectRadioRoute = 0;
  /**
   * Set to 60 or 120 in onCreate before initData runs; any other value leaves aisleArray empty and
   * builds no rows.
   */
  private int uhfChannelNum = 0;
  // 1: base station frequencies, 2: signal intensity
  private int radioFunction = 1;

  private Gnss gnss = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sthlib_app_activity_rtk_uhf_more);
    // Fetched first because the protocol check below and the event listener both read this API's
    // content.
    gnss = DeviceManager.rtkDevice.getAPI();
    titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
    titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

    // Falls back to frequency mode (1) when the extra is absent.
    if (getIntent() != null)
      radioFunction = getIntent().getIntExtra("RadioFunction", 1);

    //根据协议判断通道个数
    if (gnss.getContent().getUhfProtocol().equalsIgnoreCase("Farlink"))
      uhfChannelNum = 60;
    else
      uhfChannelNum = 120;
    // initData must run before initUI, because initUI passes aisleArray to the selector and reads
    // its entry at selectRadioRoute.
    initData();
    initUI();
  }

  private void initUI() {
    lyFrequencyList = (LinearLayout) findViewById(R.id.lyItems);
    btnSure = (Button) findViewById(R.id.btnSure);
    btnCancle = (Button) findViewById(R.id.btnCancel);
    btnGoDefault = (Button) findViewById(R.id.btnGoDefault);
    mChannelSelect = (SettingItemSelectDialogBar) findViewById(R.id.channelSelectBar);
    mChannelSelect.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
      @Override
      public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // Rows are rebuilt from the chosen index i, so the channel labels match the new range
        // before the route is stored and queried.
        refershView2(i);
        selectRadioRoute = i;
        if (radioFunction == 1)
          RTKSendCommand.getUtfFrequencyBandx(String.valueOf(i + 1));
      }
    });
    mChannelSelect.setListData(aisleArray);
    // In signal-intensity mode, -1 is passed so no range starts out selected.
    mChannelSelect.setSelectedIndex(radioFunction == 1 ? selectRadioRoute : -1);
    btnSure.setOnClickListener(this);
    btnCancle.setOnClickListener(this);
    btnGoDefault.setOnClickListener(this);
    // Builds the first range's rows, matching the initial selectRadioRoute of 0.
    refershView2(0);

    if (radioFunction == 1) {
      //查询基站通道频率信息
      RTKSendCommand.getUtfFrequencyBandx(String.valueOf(1));
      // Shows the first range's label in the selector bar.
      setSelectDialogBarValue(R.id.channelSelectBar, aisleArray.get(selectRadioRoute));
      titleBar.setTitle(getString(R.string.sthlib_app_radiostation_more));
      findViewById(R.id.layoutSettingTip).setVisibility(View.GONE);
    } else {
      // In this mode btnSure also just finishes the screen, so a separate cancel button is hidden.
      btnCancle.setVisibility(View.GONE);
      titleBar.setTitle(getString(R.string.sthlib_app_radiostation_more_sign));
    }

    // Registered after the rows exist, because the listener writes into aisleInputList.
    DeviceManager.rtkDevice.registerEventListener(eventListener);
  }

  @Override
  protected void onDestroy() {
    DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
    super.onDestroy();
  }

  private void initData() {
    aisleLableList = new ArrayList<TextView>();
    aisleInputList = new ArrayList<EditText>();
    if (aisleArray == null) {
      aisleArray = new ArrayList<String>();
    }

    if (uhfChannelNum == 120) {
      for (int i = 0; i < 6; i++) {
        // Each step covers 20 channels; for example, i = 2 gives "41-60".
        aisleArray.add((i * 20 + 1) + "-" + (i * 20 + 20));
      }
    } else if (uhfChannelNum == 60) {
      for (int i = 0; i < 6; i++) {
        aisleArray.add((i * 10 + 1) + "-" + (i * 10 + 10));
      }
    }
  }

  /**
   * Copies value[0..19] (120 channels) or value[0..9] (60 channels) into the input rows, but only
   * when the row count matches that block size.
   */
  private void refershViewValue(String[] value) {
    if (uhfChannelNum == 120) {
      if (aisleInputList.size() == 20) {
        for (int i = 0; i < 20; i++) {
          EditText textView = aisleInputList.get(i);
          if (textView != null)
            textView.setText(value[i]);
        }
      }
    } else if (uhfChannelNum == 60) {
      if (aisleInputList.size() == 10) {
        for (int i = 0; i < 10; i++) {
          EditText textView = aisleInputList.get(i);
          if (textView != null)
            textView.setText(value[i]);
        }
      }
    }

  }

  /**
   * Clears and rebuilds the rows for range index, numbering labels across the whole band; with 120
   * channels and index 2, the first row is channel 41, and with 60 channels and index 3 the rows
   * are 31–40.
   */
  private void refershView2(int index) {
    aisleLableList.clear();
    aisleInputList.clear();
    lyFrequencyList.removeAllViews();

    if (uhfChannelNum == 120) {
      for (int i = 0; i < 20; i++) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cView = inflater.inflate(R.layout.sthlib_app_activity_uhf_frequency_item, null);

        TextView textView = (TextView) cView.findViewById(R.id.tv1);
        EditText editText = (EditText) cView.findViewById(R.id.et1);
        TextView texViewUnit = (TextView) cView.findViewById(R.id.tv2);

        // The unit label follows the mode: MHZ for frequencies, dBm for signal intensity.
        texViewUnit.setText(radioFunction == 1 ? "MHZ" : "dBm");
        textView.setText(radioFunction == 1 ? getString(R.string.sthlib_app_aislefrequency, (i + 1 + index * 20)) : getString(R.string.sthlib_app_aisle_signal_intensity, (i + 1 + index * 20)));

        // Signal-intensity values come from the device, so their fields do not take focus on
        // touch.
        if (radioFunction == 2)
          editText.setFocusableInTouchMode(false);

        aisleLableList.add(textView);
        aisleInputList.add(editText);

        lyFrequencyList.addView(cView);
      }
    } else if (uhfChannelNum == 60) {
      for (int i = 0; i < 10; i++) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cView = inflater.inflate(R.layout.sthlib_app_activity_uhf_frequency_item, null);

        TextView textView = (TextView) cView.findViewById(R.id.tv1);
        EditText editText = (EditText) cView.findViewById(R.id.et1);
        TextView texViewUnit = (TextView) cView.findViewById(R.id.tv2);

        texViewUnit.setText(radioFunction == 1 ? "MHZ" : "dBm");
        textView.setText(radioFunction == 1 ? getString(R.string.sthlib_app_aislefrequency, (i + 1 + index * 10)) : getString(R.string.sthlib_app_aisle_signal_intensity, (i + 1 + index * 10)));

        if (radioFunction == 2)
          editText.setFocusableInTouchMode(false);

        aisleLableList.add(textView);
        aisleInputList.add(editText);

        lyFrequencyList.addView(cView);
      }

    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    // In frequency mode, confirming sends the values; in signal mode it only closes the screen.
    if (id == R.id.btnSure) {
      if (radioFunction == 1)
        sure();
      else
        super.finish();
    } else if (id == R.id.btnCancel) {
      super.finish();
    } else if (id == R.id.btnGoDefault) {
      setInputToDefault();
    }
  }

  /**
   * Builds "route|f1|…|fN" for the current range. Each value is appended as a double, so "450" is
   * sent as "450.0"; for route index 0 this gives "1|450.0|…". Nothing is sent if any value is out
   * of range.
   */
  private void sure() {

    if (uhfChannelNum == 120) {
      if (aisleInputList.size() == 20) {
        StringBuilder sendValueBuilder = new StringBuilder();
        sendValueBuilder.append(String.valueOf(selectRadioRoute + 1)).append("|");
        for (int i = 0; i < 20; i++) {
          EditText textView = aisleInputList.get(i);
          if (textView != null) {
            double value = StringToDouble(textView.getText().toString().trim());
            // The negated comparisons also reject NaN, because any comparison with NaN is false.
            // The first failing row shows a tip and ends the method.
            if (!(value >= 410.0) || !(value <= 470.0)) {
              ShowTipsInfo(getString(R.string.sthlib_app_UtfFrequencyDefaultTip));
              return;
            } else {
              sendValueBuilder.append(value);
              // No separator follows the last value, so the string holds exactly 20 values.
              if (i < 19)
                sendValueBuilder.append("|");
            }
          }
        }
        RTKSendCommand.setUtfFrequencyBandx(sendValueBuilder.toString());
      }
    } else if (uhfChannelNum == 60) {
      if (aisleInputList.size() == 10) {
        StringBuilder sendValueBuilder = new StringBuilder();
        // Appending the int directly yields the same digits as the String.valueOf form used in the
        // 120-channel branch.
        sendValueBuilder.append((selectRadioRoute + 1)).append("|");
        for (int i = 0; i < 10; i++) {
          EditText textView = aisleInputList.get(i);
          if (textView != null) {
            double value = StringToDouble(textView.getText().toString().trim());
            if (!(value >= 410.0) || !(value <= 470.0)) {
              ShowTipsInfo(getString(R.string.sthlib_app_UtfFrequencyDefaultTip));
              return;
            } else {
              sendValueBuilder.append(value);
              if (i < 9)
                sendValueBuilder.append("|");
            }
          }
        }
        RTKSendCommand.setUtfFrequencyBandx(sendValueBuilder.toString());
      }
    }
  }

  /**
   * Writes "0.0" into every shown row; this only changes the display and sends nothing to the
   * device.
   */
  private void setInputToDefault() {
    for (EditText text : aisleInputList) {
      text.setText("0.0");
    }
  }

  /**
   * 监听事件处理
   */
  private DeviceEventListener eventListener = new DeviceEventListener() {
    @Override
    public void onEvent(DeviceEvent eventType, DeviceInfo deviceInfo, String devicePort, int eventCode, Object... args) {
      // Only DEVICE_SIC_EVENT is handled. devicePort carries a key that names which UHF value
      // changed.
      if (eventType == DeviceEvent.DEVICE_SIC_EVENT) {
        // Switched to the UI thread because the handlers change views and show dialogs.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            switch (devicePort) {
              case "UHF.BAND_FREQUENCY": {
                String strValue = gnss.getContent().getUhfBandFrequency();
                // eventCode 0 with a pipe-delimited string is a query reply. Codes 10 and 11
                // report the result of the set command sent by sure().
                if(eventCode == 0 && strValue.contains("|")){
                  String[] array = strValue.split("\\|");
                  // Both accepted lengths go to refershViewValue, which itself checks that the row
                  // count fits.
                  if(array.length == 20){
                    refershViewValue(array);
                  }else if(array.length == 10){
                    refershViewValue(array);
                  }
                }else if(eventCode == 10){
                  ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                }else if(eventCode == 11){
                  ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                }
                break;
              }

              case "UHF.BAND_RSSI": {
                // Signal replies are read from the same band-frequency value. "pending" shows a
                // loading dialog with a 30 000 ms timeout until real values arrive.
                String strValue = gnss.getContent().getUhfBandFrequency();
                if (strValue.equalsIgnoreCase("pending")) {
                  ShowLoadingDialog(-1, 30 * 1000, getString(R.string.sthlib_app_AcceptIsRefreshingGetData));
                } else {
                  HideLoadingDialog();
                  String array[] = strValue.split("\\|");
                  if (array.length == 20) {
                    refershViewValue(array);
                  } else if (array.length == 10) {
                    refershViewValue(array);
                  }
                }
                break;
              }

            }
          }
        });
      }
    }
  };

  @Override
  public void onCustomDialogSingleSelectedListener(int listId, int selected, ArrayList<String> array) {
    // List id 10 repeats the selector's OnSelect steps: rebuild the rows, store the route, show
    // its label, and query its frequencies in frequency mode.
    switch (listId) {
      case 10: {
        refershView2(selected);
        selectRadioRoute = selected;
        setSelectDialogBarValue(R.id.channelSelectBar, array.get(selected));

        if (radioFunction == 1)
          RTKSendCommand.getUtfFrequencyBandx(String.valueOf(selected + 1));
        break;
      }
    }
  }
}
