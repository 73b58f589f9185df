/*
 * Demo-mode device connection screen: the user types two coordinate values, a height, a speed and
 * an azimuth. The connect button passes these values and the inherited device definition to
 * ConnectDemoFragmentViewModel, then saves that definition. The view model drives what is shown:
 * its event LiveData triggers updateButtonState, and its BLH flag relabels the coordinate bars.
 * Its B, L, H, speed, azimuth and message LiveData write into the bars or show tips. Changing the
 * radio group asks the view model to convert the current bar values between NEH and BLH, and the
 * converted values come back through those same observers.
 */
package com.garnovex.app.component.device.connect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.device.viewmodel.ConnectDemoFragmentViewModel;
import com.garnovex.device.DeviceEvent;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

/**
 * rtkDeviceBuilderDefine comes from the base class and is passed to the view model exactly as set,
 * possibly null. The base class skips saving after a connect click when it is null.
 */
public class DeviceConnectDemoFragment extends DeviceConnectFragment
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    // Views
    Button buttonConnect;
    Button buttonDebug;

    SettingItemEditTextBar inputValueBar1;
    SettingItemEditTextBar inputValueBar2;
    SettingItemEditTextBar inputHeightBar;
    SettingItemEditTextBar inputSpeedBar;
    SettingItemEditTextBar inputAzimuthBar;

    /**
     * Point-library button. It is set INVISIBLE, which keeps its layout space, when the view model
     * reports FUNCTION_NOT_IMPLEMENTED.
     */
    private ImageView iVSrcPoint;
    private LinearLayout llBottom;
    private RadioGroup radioGroupSelect;

    // ViewModel
    private ConnectDemoFragmentViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout
        View view = inflater.inflate(R.layout.sthlib_app_layout_device_connect_demo, container, false);
        // initView must run first, because updateButtonState and every observer write into the
        // view fields it assigns. The view model must then exist before the observers attach and
        // before updateButtonState reads the connection state.
        initView(view);

        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(ConnectDemoFragmentViewModel.class);

        // Set up observers
        observeDeviceEvent();
        observeBLHChecked();
        observeCoordinateData();

        // Set initial UI state
        updateButtonState();

        // Set up keyboard visibility listener
        if (getActivity() != null) {
            KeyboardUtils.registerSoftInputChangedListener(getActivity(),
                    new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    // A nonzero height means the soft keyboard is showing, so the bottom bar is
                    // removed at once. A height of 0 restores it through App.postDelayed with a
                    // delay of 100. A new listener is registered on the activity each time this
                    // view is created.
                    if (height != 0) {
                        // Keyboard is opening, hide bottom layout
                        llBottom.setVisibility(View.GONE);
                    } else {
                        // Keyboard is closing, show bottom layout after a small delay
                        App.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                llBottom.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                    }
                }
            });
        }

        return view;
    }

    private void initView(View view) {
        buttonConnect = view.findViewById(R.id.buttonConnect);
        buttonDebug = view.findViewById(R.id.buttonDebug);

        inputSpeedBar = view.findViewById(R.id.inputSpeedBar);
        inputValueBar1 = view.findViewById(R.id.inputValueBar1);
        inputValueBar2 = view.findViewById(R.id.inputValueBar2);
        inputHeightBar = view.findViewById(R.id.inputHeightBar);
        inputAzimuthBar = view.findViewById(R.id.inputAzimuthBar);

        llBottom = view.findViewById(R.id.ll_bottom);
        iVSrcPoint = view.findViewById(R.id.imageViewSrc_point);
        iVSrcPoint.setOnClickListener(this);

        // This uses the same id as buttonDebug, so this call and the later
        // buttonDebug.setOnClickListener both install this fragment on the same view.
        View viewDebug = view.findViewById(R.id.buttonDebug);
        viewDebug.setOnClickListener(this);

        radioGroupSelect = view.findViewById(R.id.radioGroupSelect);
        radioGroupSelect.setOnCheckedChangeListener(this);

        // Set button click listeners
        buttonConnect.setOnClickListener(this);
        buttonDebug.setOnClickListener(this);
    }

    /**
     * Converts what is currently typed into the newly chosen system: radioRourceNEH calls toNEH
     * and radioRourceBLH calls toBLH, passing bar 1, bar 2 and the height bar in that order.
     * Converted values return through the B, L and H observers, which overwrite the bars. Other
     * groups or ids are ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.radioGroupSelect) {
            if (checkedId == R.id.radioRourceNEH) {
                double easting = inputValueBar1.getDoubleValue();
                double northing = inputValueBar2.getDoubleValue();
                double height = inputHeightBar.getDoubleValue();
                viewModel.toNEH(easting, northing, height);
            } else if (checkedId == R.id.radioRourceBLH) {
                double easting = inputValueBar1.getDoubleValue();
                double northing = inputValueBar2.getDoubleValue();
                double height = inputHeightBar.getDoubleValue();
                viewModel.toBLH(easting, northing, height);
            }
        }
    }

    private void observeDeviceEvent() {
        viewModel.getEventLiveData().observe(getViewLifecycleOwner(), new Observer<DeviceEvent>() {
            @Override
            public void onChanged(DeviceEvent deviceEvent) {
                updateButtonState();
            }
        });
    }

    private void observeBLHChecked() {
        viewModel.getIsBLHCheckedLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChecked) {
                // When true, bars 1 and 2 take the Type0 labels with Head1 before Head0 and switch
                // to NUMERAL mode. When false, they take the Type1 labels in order and NORMAL
                // mode. The height bar is only relabelled and never changes mode. A null value
                // would throw on unboxing here.
                if (isChecked) {
                    inputValueBar1.setKey(getString(R.string.sthlib_app_SurfaceManagerIteInfoCoorType0Head1));
                    inputValueBar2.setKey(getString(R.string.sthlib_app_SurfaceManagerIteInfoCoorType0Head0));
                    inputHeightBar.setKey(getString(R.string.sthlib_app_SurfaceManagerIteInfoCoorType0Head2));
                    inputValueBar1.setMode(SettingItemEditTextBar.Mode.NUMERAL);
                    inputValueBar2.setMode(SettingItemEditTextBar.Mode.NUMERAL);
                } else {
                    inputValueBar1.setKey(getString(R.string.sthlib_app_SurfaceManagerIteInfoCoorType1Head0));
                    inputValueBar2.setKey(getString(R.string.sthlib_app_SurfaceManagerIteInfoCoorType1Head1));
                    inputHeightBar.setKey(getString(R.string.sthlib_app_SurfaceManagerIteInfoCoorType1Head2));
                    inputValueBar1.setMode(SettingItemEditTextBar.Mode.NORMAL);
                    inputValueBar2.setMode(SettingItemEditTextBar.Mode.NORMAL);
                }
            }
        });
    }

    private void observeCoordinateData() {
        viewModel.getB_LiveData().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double b) {
                inputValueBar1.setDoubleValue(b);
            }
        });

        viewModel.getL_LiveData().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double l) {
                inputValueBar2.setDoubleValue(l);
            }
        });

        viewModel.getH_LiveData().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double h) {
                // The BLH flag is read when the height arrives. In BLH mode the height goes in
                // through setDoubleValue; otherwise it is formatted by
                // UnitConversion.GetValueString with 4 and set as text. A null height throws at
                // doubleValue().
                if (viewModel.isBLHChecked()) {
                    inputHeightBar.setDoubleValue(h);
                } else {
                    inputHeightBar.setDoubleValueStr(UnitConversion.GetValueString(h.doubleValue(), 4));
                }
            }
        });

        viewModel.getSpeedLiveData().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double speed) {
                // Speed and azimuth are set as text through ObjectConverter.toString rather than
                // through setDoubleValue.
                inputSpeedBar.setValue(ObjectConverter.toString(speed));
            }
        });

        viewModel.getAzimuthLiveData().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double azimuth) {
                inputAzimuthBar.setValue(ObjectConverter.toString(azimuth));
            }
        });

        viewModel.getToastMessage().observe(getViewLifecycleOwner(), new Observer<ConnectDemoFragmentViewModel.MessageType>() {
            @Override
            public void onChanged(ConnectDemoFragmentViewModel.MessageType messageType) {
                // Null messages are ignored. The two point-select results show a tip,
                // FUNCTION_NOT_IMPLEMENTED hides the point button, and any other value does
                // nothing.
                if (messageType == null) {
                    return;
                }

                switch (messageType) {
                    case POINT_SELECT_OK:
                        ShowTipsInfo(getString(R.string.sthlib_app_point_select_OK));
                        break;
                    case POINT_SELECT_FAIL:
                        ShowTipsInfo(getString(R.string.sthlib_app_point_select_fail));
                        break;
                    case FUNCTION_NOT_IMPLEMENTED:
                        iVSrcPoint.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * When connected, the button is enabled and labelled disconnect; when unconnected, it is
     * enabled and labelled connect. The debug button is hidden in both cases. When neither check
     * holds, only the button is disabled, and its last label and the debug button's visibility
     * stay as they were. Afterwards every radio button and all five bars are enabled exactly when
     * not connected, so neither values nor coordinate system can change during a connection. This
     * runs on view creation and on every device event.
     */
    public void updateButtonState() {
        if (viewModel.isDeviceConnect()) {
            buttonConnect.setEnabled(true);
            buttonConnect.setText(R.string.sthlib_app_disconnect);
            buttonDebug.setVisibility(View.GONE);
        } else if (viewModel.isDeviceUnConnect()) {
            buttonConnect.setEnabled(true);
            buttonConnect.setText(R.string.sthlib_app_connect);
            buttonDebug.setVisibility(View.GONE);
        } else {
            buttonConnect.setEnabled(false);
        }

        // Enable/disable views based on connection state
        for (int i = 0; i < radioGroupSelect.getChildCount(); i++) {
            View view = radioGroupSelect.getChildAt(i);
            view.setEnabled(!viewModel.isDeviceConnect());
        }

        inputValueBar1.setEnabled(!viewModel.isDeviceConnect());
        inputValueBar2.setEnabled(!viewModel.isDeviceConnect());
        inputHeightBar.setEnabled(!viewModel.isDeviceConnect());
        inputAzimuthBar.setEnabled(!viewModel.isDeviceConnect());
        inputSpeedBar.setEnabled(!viewModel.isDeviceConnect());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Speed and azimuth are read as well. The same call is made whether the button currently
        // reads connect or disconnect, and the definition is saved after every click.
        if (v.getId() == R.id.buttonConnect) {
            // Get values from UI
            double inputData1 = inputValueBar1.getDoubleValue();
            double inputData2 = inputValueBar2.getDoubleValue();
            double inputHeight = inputHeightBar.getDoubleValue();
            double inputSpeed = inputSpeedBar.getDoubleValue();
            double inputAzimuth = inputAzimuthBar.getDoubleValue();
            // Connect to or disconnect from device
            viewModel.connectOrDisconnectDevice(rtkDeviceBuilderDefine,inputData1,inputData2,inputHeight,inputSpeed,inputAzimuth);

            // Save last device connection info
            saveLastDeviceConnectionInfo();
        } else if (v.getId() == R.id.imageViewSrc_point) {
            // Open point library
            viewModel.openPointLibrary();
        } else if (v.getId() == R.id.buttonDebug) {
            // Open debug activity
            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
