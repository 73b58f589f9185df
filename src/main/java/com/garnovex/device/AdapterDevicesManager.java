/*
 * Keeps one process-wide registry that maps device model definitions to BaseAdapterDeviceModel
 * subclasses, and creates instances of those classes on demand. Callers register classes and list
 * the definitions. They can narrow the list to entries whose name equals the running device's
 * Build.MODEL, then obtain a fresh model through reflection. Keys compare by both name and
 * secondName, so one model name can map to several classes.
 */
package com.garnovex.device;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdapterDevicesManager {
    private static AdapterDevicesManager instance = null;
    private Map<DeviceModelDefine,Class<? extends BaseAdapterDeviceModel>> adapterDevices = new HashMap<>();

    private AdapterDevicesManager(){}

    /**
     * Created lazily on the first call. The second null check inside the lock stops two first
     * callers that race each other from creating two managers.
     */
    public static AdapterDevicesManager getInstance(){
        if(instance == null){
            synchronized (AdapterDevicesManager.class){
                if(instance == null){
                    instance = new AdapterDevicesManager();
                }
            }
        }

        return instance;
    }

    /**
     * A definition equal to one already registered replaces that entry's class.
     */
    public void registerAdapterDevice(DeviceModelDefine defineInfo, Class<? extends BaseAdapterDeviceModel> deviceModelClass){
        adapterDevices.put(defineInfo,deviceModelClass);
    }

    /**
     * The order follows the HashMap and is not stable across registrations.
     */
    public List<DeviceModelDefine> getAllAdapterDeviceModelList() {
        return new ArrayList<>(adapterDevices.keySet());
    }

    /**
     * Matches only on name. Entries with the same name but different secondName values are all
     * returned.
     */
    public List<DeviceModelDefine> getTargetAdapterDeviceModelList() {
        List<DeviceModelDefine> adapterDevicesList = new ArrayList<>();
        for(DeviceModelDefine contain: adapterDevices.keySet()){
            if (contain.getName().equals(Build.MODEL)){
                adapterDevicesList.add(contain);
            }
        }
        return adapterDevicesList;
    }

    /**
     * Returns the position of the first entry whose name equals Build.MODEL, or -1 when no entry
     * matches or the list is empty. For example, with names [X, M, M] and Build.MODEL equal to M,
     * the result is 1.
     */
    public int getCurrentDeviceModelIndex(List<DeviceModelDefine> deviceList){
        //获取设备适配列表，适配机型与系统build Model相同时，选择第一个作为默认项
        int deviceIndex = -1;
        for(DeviceModelDefine contain: deviceList){
            if (contain.getName().equals(Build.MODEL)){
                deviceIndex = deviceList.indexOf(contain);
                break;
            }
        }

        return deviceIndex;
    }

    /**
     * Each call builds a new instance through the class's no-argument constructor. Returns null
     * for a definition that was never registered, or when construction fails with an access or
     * instantiation error.
     */
    public BaseAdapterDeviceModel getDeviceModelInstance(DeviceModelDefine defineInfo){
        Class<? extends BaseAdapterDeviceModel> deviceModelClass = adapterDevices.get(defineInfo);
        if(deviceModelClass != null){
            BaseAdapterDeviceModel mAdapterDeviceModelInstance = null;
            try {
                mAdapterDeviceModelInstance = deviceModelClass.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
                return null;
            }
            return mAdapterDeviceModelInstance;
        }else{
            return null;
        }
    }

    public static class DeviceModelDefine{
        private String name;
        private String secondName;//对应的语言化发布时的机型名称（当适配机型相同时，配置文件按照标准机型命名。发布时，不同语言进行区分，secondName对应相应语言版本机型名称）

        public DeviceModelDefine(String name, String secondName) {
            this.name = name;
            this.secondName = secondName;
        }

        /**
         * Leaves secondName null. Under equals this is a different key from the same name with any
         * non-null secondName.
         */
        public DeviceModelDefine(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSecondName() {
            return secondName;
        }

        public void setSecondName(String secondName) {
            this.secondName = secondName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DeviceModelDefine that = (DeviceModelDefine) o;
            return Objects.equals(name, that.name) &&
                    Objects.equals(secondName, that.secondName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, secondName);
        }
    }
}
