/*
 * Holds the brand and data-link choice for a GNSS device before a connection screen uses it. On
 * creation it lists the brands DeviceManager supports for GNSS and picks the saved brand from
 * DeviceManager.rtkDeviceBuilderDefine, or else the first one. It then lists that brand's data
 * links and picks the saved link, or, with no saved define, the one stored in preferences
 * (Bluetooth by default). Selections are mirrored into deviceBuilderDefine and published as
 * LiveData indexes, and the update methods keep both in step when the user picks a brand or link.
 */
package com.garnovex.app.component.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class DeviceConnectViewModel extends ViewModel {
    /**
     * Handed to the connect screens and mutated in place by the update methods, so a caller
     * holding it sees later selections.
     */
    private DeviceManager.DeviceBuilderDefine deviceBuilderDefine = new DeviceManager.DeviceBuilderDefine();
    private List<DeviceType> deviceTypeList = new ArrayList<>();
    private List<String> brandList;
    private MutableLiveData<Integer> currentBrandIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> currentTypeIndex = new MutableLiveData<>();
    private MutableLiveData<List<String>> brandListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<DeviceType>> typeListLiveData = new MutableLiveData<>();

    public DeviceConnectViewModel() {
        init();
    }

    private void init() {
        brandList = DeviceManager.instance.getSupportBrand(DeviceType.Gnss);
        // With no supported brand nothing is posted and deviceBuilderDefine keeps no brand, type
        // or link.
        if (!brandList.isEmpty()) {
            int bindIndex = 0;
            String bindName = brandList.get(bindIndex);
            if (DeviceManager.rtkDeviceBuilderDefine != null) {
                //使用已保存的设备配置
                bindIndex = brandList.indexOf(DeviceManager.rtkDeviceBuilderDefine.getBrand());
                bindName = DeviceManager.rtkDeviceBuilderDefine.getBrand();
            }
            brandListLiveData.postValue(brandList);
            currentBrandIndex.postValue(bindIndex);

            deviceBuilderDefine.setDeviceType(DeviceType.Gnss);
            deviceBuilderDefine.setBrand(bindName);
            updateDeviceTypeList(bindName);
            if (!deviceTypeList.isEmpty()) {
                DeviceType bindType;
                if (DeviceManager.rtkDeviceBuilderDefine != null)
                    bindType = DeviceManager.rtkDeviceBuilderDefine.getDataLink();
                else {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // DeviceType constant.
                    String deviceTypeString = SpStorageManage.getInstance().getDecodeString("strLastDeviceDefineDataLink", DeviceType.Bluetooth.name());
                    bindType = DeviceType.valueOf(deviceTypeString);
                }
                typeListLiveData.postValue(deviceTypeList);
                // Yields -1 when bindType was filtered out or is not offered by this brand; the
                // data link is still set to bindType.
                int bindIndex2 = deviceTypeList.indexOf(bindType);
                currentTypeIndex.postValue(bindIndex2);
                deviceBuilderDefine.setDataLink(bindType);
            }
        }
    }

    public Boolean isDeviceConnect() {
        return DeviceManager.rtkDevice.isConnected();
    }

    public DeviceManager.DeviceBuilderDefine getDeviceBuilderDefine() {
        return deviceBuilderDefine;
    }

    public List<DeviceType> getDeviceTypeList() {
        return deviceTypeList;
    }

    public List<String> getBrandList() {
        return brandList;
    }


    public LiveData<Integer> getCurrentBrandIndex() {
        return currentBrandIndex;
    }

    public LiveData<Integer> getCurrentTypeIndex() {
        return currentTypeIndex;
    }

    public LiveData<List<String>> getBrandListLiveData() {
        return brandListLiveData;
    }

    public LiveData<List<DeviceType>> getTypeListLiveData() {
        return typeListLiveData;
    }

    private void updateDeviceTypeList(String brandName) {
        deviceTypeList = DeviceManager.instance.getSupportDataLink(brandName, DeviceType.Gnss, "");
        // These four link types are never offered. List.remove(Object) drops the first matching
        // element and leaves the list as it is when there is none.
        deviceTypeList.remove(DeviceType.Virtual);
        deviceTypeList.remove(DeviceType.BroadcastReceiver);
        deviceTypeList.remove(DeviceType.LocationReceiver);
        deviceTypeList.remove(DeviceType.BLE);
    }

    /**
     * A brand change rebuilds the type list but leaves the data link and currentTypeIndex as they
     * were; a type has to be picked again through updateCurrentTypeIndex.
     */
    private void updateTypeList(int indexBrand) {
        String brandName = getBrandList().get(indexBrand);
        updateDeviceTypeList(brandName);
        deviceBuilderDefine.setDeviceType(DeviceType.Gnss);
        deviceBuilderDefine.setBrand(brandName);
        typeListLiveData.postValue(deviceTypeList);
    }

    public void updateCurrentBrandIndex(int index) {
        currentBrandIndex.postValue(index);
        updateTypeList(index);
    }


    /**
     * index must lie within the current deviceTypeList. For example, with [Bluetooth, SerialPort],
     * index 1 sets the data link to SerialPort.
     */
    public void updateCurrentTypeIndex(int index) {
        currentTypeIndex.postValue(index);
        deviceBuilderDefine.setDataLink(deviceTypeList.get(index));
    }

}
