/*
 * Keeps a static registry mapping a four-part key (brand, product type, device type, data link) to
 * the builder class that creates that device, and answers which brands, product types and data
 * links exist by scanning its keys. The nested Builder fills in a key and connection content,
 * looks up the matching class, instantiates it by reflection and delegates the build to it.
 * initRtkDevice and initCorsDevice each lazily create one shared device, choosing a server or
 * client form by whether a link path is given.
 */
package com.garnovex.device;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.cors.CorsClientDevice;
import com.garnovex.device.imp.cors.CorsServerDevice;
import com.garnovex.device.imp.cors.base.BaseCorsDevice;
import com.garnovex.device.imp.cors.imp.CorsNtripDeviceBuilder;
import com.garnovex.device.imp.gnss.GnssClientDevice;
import com.garnovex.device.imp.gnss.GnssServerDevice;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.imp.GnssBroadcastReceiverDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GnssIOAdapterDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GnssLocationReceiverDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GpsBleDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GpsBluetoothDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GpsDemoDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GpsLocalDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GpsSerialPortDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GpsSocketDeviceBuilder;
import com.garnovex.device.imp.gnss.imp.GpsVirtualSocketDeviceBuilder;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeviceManager {
    public static final DeviceManager instance = new DeviceManager();
    private static final String TAG = "DeviceManager";
    /**
     * Insertion-ordered, so the query methods return results in registration order. Static
     * initializers run top to bottom, so this map must stay above the static block, or register
     * would find it null.
     */
    private static Map<DeviceBuilderDefine, Class<? extends DeviceBuilder>> builderMap = new LinkedHashMap<>();
    /**
     * Shared GNSS device; this class assigns it only while it is still null.
     */
    public static BaseGnssDevice rtkDevice = null;

    public static BaseCorsDevice corsDevice = null;
    public static DeviceBuilderDefine rtkDeviceBuilderDefine = null;

    static {
        // Each of these five brands gets the same ten GNSS data links, all with an empty product
        // type.
        registerGnss("South");
        registerGnss("Kolida");
        registerGnss("Sanding");
        registerGnss("Ruide");
        registerGnss("tianyu");

        // The only CORS entry, so getSupportBrand(DeviceType.Cors) returns just South.
        instance.register(new DeviceBuilderDefine("South", "", DeviceType.Cors, DeviceType.Ntrip), CorsNtripDeviceBuilder.class);
    }

    /**
     * Adds one key per data link for the brand. Calling this twice for one brand only replaces the
     * classes under the existing keys.
     */
    private static void registerGnss(String brand) {
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.Bluetooth), GpsBluetoothDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.Demo), GpsDemoDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.LocalGps), GpsLocalDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.SerialPort), GpsSerialPortDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.WLAN), GpsSocketDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.IOAdapter), GnssIOAdapterDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.Virtual), GpsVirtualSocketDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.BroadcastReceiver), GnssBroadcastReceiverDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.LocationReceiver), GnssLocationReceiverDeviceBuilder.class);
        instance.register(new DeviceBuilderDefine(brand, "", DeviceType.Gnss, DeviceType.BLE), GpsBleDeviceBuilder.class);
    }

    /**
     * The first call wins. A null or empty path gives a GnssServerDevice, and any other path gives
     * a GnssClientDevice bound to it. Later calls return at once, even with a different path.
     */
    public static void initRtkDevice(Context context, String linkDevicePath) {
        if (rtkDevice != null) {
            return;
        }

        if (TextUtils.isEmpty(linkDevicePath)) {
            rtkDevice = new GnssServerDevice();
        } else {
            rtkDevice = new GnssClientDevice(context, linkDevicePath);
        }
    }

    /**
     * Follows the same first-call-wins rule, using CorsServerDevice for a null or empty path and
     * CorsClientDevice otherwise.
     */
    public static void initCorsDevice(Context context, String linkLocalDevicePath) {
        if (corsDevice != null) {
            return;
        }

        if (TextUtils.isEmpty(linkLocalDevicePath)) {
            corsDevice = new CorsServerDevice();
        } else {
            corsDevice = new CorsClientDevice(context, linkLocalDevicePath);
        }
    }


    /**
     * A key equal to an existing one replaces its class, since the map holds one class per key.
     */
    public void register(DeviceBuilderDefine deviceBuilderDefine, Class<? extends DeviceBuilder> builderClass) {
        builderMap.put(deviceBuilderDefine, builderClass);
    }

    /**
     * Keeps each brand once, in first-seen order; for Gnss this yields South, Kolida, Sanding,
     * Ruide, tianyu. An unregistered type gives an empty list.
     */
    public List<String> getSupportBrand(DeviceType deviceType) {
        List<String> brandList = new LinkedList<>();

        builderMap.keySet().forEach(v -> {
            if (v.deviceType == deviceType && !brandList.contains(v.brand)) {
                brandList.add(v.brand);
            }
        });
        return brandList;
    }

    /**
     * For the keys registered here, (Gnss, "Kolida") yields a single entry, the empty string.
     */
    public List<String> getSupportProductType(DeviceType deviceType, String brand) {
        List<String> productTypeList = new LinkedList<>();

        builderMap.keySet().forEach(v -> {
            if (v.deviceType == deviceType && v.brand.equals(brand) && !productTypeList.contains(v.productType)) {
                productTypeList.add(v.productType);
            }
        });
        return productTypeList;
    }

    /**
     * Needs an exact match on all three values. (South, Gnss, "") yields ten links starting
     * Bluetooth, Demo, LocalGps, while any non-empty product type matches nothing registered here.
     */
    public List<DeviceType> getSupportDataLink(String brand, DeviceType deviceType, String productType) {
        List<DeviceType> databaseList = new LinkedList<>();

        builderMap.keySet().forEach(v -> {
            if (v.deviceType == deviceType
                    && v.brand.equals(brand)
                    && v.productType.equals(productType) && !databaseList.contains(v.dataLink)) {
                databaseList.add(v.dataLink);
            }
        });
        return databaseList;
    }


    /**
     * Lookup key for builderMap. A lookup succeeds only when all four fields equal those of a
     * registered key.
     */
    public static class DeviceBuilderDefine {
        String brand = "";
        String productType = "";
        DeviceType deviceType;
        DeviceType dataLink;

        /**
         * A null device type matches no registered key, so a Builder left at these defaults finds
         * no class.
         */
        public DeviceBuilderDefine() {
            dataLink = DeviceType.None;
        }

        public DeviceBuilderDefine(String brand, String productType, DeviceType deviceType, DeviceType dataLink) {
            this.brand = brand;
            this.dataLink = dataLink;
            this.productType = productType;
            this.deviceType = deviceType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DeviceBuilderDefine that = (DeviceBuilderDefine) o;
            return Objects.equals(brand, that.brand) &&
                    Objects.equals(productType, that.productType) &&
                    deviceType == that.deviceType &&
                    dataLink == that.dataLink;
        }

        /**
         * Must hash the same four fields that equals compares, or equal keys could fall into
         * different buckets and lookups would miss.
         */
        @Override
        public int hashCode() {
            return Objects.hash(brand, productType, deviceType, dataLink);
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public DeviceType getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(DeviceType deviceType) {
            this.deviceType = deviceType;
        }

        public DeviceType getDataLink() {
            return dataLink;
        }

        public void setDataLink(DeviceType dataLink) {
            this.dataLink = dataLink;
        }
    }

    /**
     * Collects a key and content through chained setters. Call validate before build to check the
     * content for the chosen data link.
     */
    public static class Builder {
        DeviceBuilderDefine deviceBuilderDefine = new DeviceBuilderDefine();
        BaseDeviceContent deviceContent = new BaseDeviceContent();

        public Device build() {
            // Returns null when no key matches or when reflection cannot create the builder. Any
            // other exception from the builder's build propagates.
            Class<? extends DeviceBuilder> builderClass = builderMap.get(deviceBuilderDefine);
            if (builderClass != null) {
                try {
                    // Needs an accessible no-argument constructor, and a new builder is created on
                    // every call.
                    DeviceBuilder deviceBuilder = builderClass.newInstance();
                    deviceBuilder.content(deviceContent);
                    return deviceBuilder.build();
                } catch (IllegalAccessException illegalAccessException) {
                    illegalAccessException.printStackTrace();
                } catch (InstantiationException instantiationException) {
                    instantiationException.printStackTrace();
                }
            }
            return null;
        }

        public Builder brand(String brand) {
            deviceBuilderDefine.setBrand(brand);
            return this;
        }

        public Builder productType(String productType) {
            deviceBuilderDefine.setProductType(productType);
            return this;
        }

        public Builder deviceType(DeviceType deviceType) {
            deviceBuilderDefine.setDeviceType(deviceType);
            return this;
        }

        public Builder dataLink(DeviceType dataLink) {
            deviceBuilderDefine.setDataLink(dataLink);
            return this;
        }

        /**
         * Stores the caller's object itself, so later setter calls also change the caller's key.
         */
        public Builder deviceBuilderDefine(DeviceBuilderDefine deviceBuilderDefine) {
            this.deviceBuilderDefine = deviceBuilderDefine;
            return this;
        }

        public Builder content(BaseDeviceContent content) {
            this.deviceContent = content;
            return this;
        }

        /**
         * Checks only what each data link needs. Bluetooth needs bt_address; Socket needs host and
         * a non-zero port; SerialPort needs a path and a non-zero baud; BLE needs an address and
         * four UUIDs. Every other link passes. For example, SerialPort with baud 0 returns false.
         */
        public boolean validate() {
            if (deviceBuilderDefine.dataLink == DeviceType.Bluetooth) {
                String bluetoothAddress = deviceContent.get("bt_address", "");
                if (TextUtils.isEmpty(bluetoothAddress)) {
                    return false;
                }
            } else if (deviceBuilderDefine.dataLink == DeviceType.Socket) {
                String ip = deviceContent.get("host", "");
                // Zero is also the value when the key is absent, so a missing port fails the same
                // way as port 0.
                int port = deviceContent.get("port", 0);
                if (TextUtils.isEmpty(ip) || port == 0) {
                    return false;
                }
            } else if (deviceBuilderDefine.dataLink == DeviceType.SerialPort) {
                String serial_port_path = deviceContent.get("SERIALPORT_PATH", "");
                int serial_port_baud = deviceContent.get("SERIALPORT_BAUD", 0);
                if (TextUtils.isEmpty(serial_port_path) || serial_port_baud == 0) {
                    return false;
                }
            } else if (deviceBuilderDefine.dataLink == DeviceType.BLE) {
                String bluetoothAddress = deviceContent.get("bt_address", "");
                String readServiceUUID = deviceContent.get("ble_uuid_service_read", "");
                String writeServiceUUID = deviceContent.get("ble_uuid_service_write", "");
                String readCharacteristicUUID = deviceContent.get("ble_uuid_read", "");
                String writeCharacteristicUUID = deviceContent.get("ble_uuid_write", "");

                if (TextUtils.isEmpty(bluetoothAddress)
                        || TextUtils.isEmpty(readServiceUUID)
                        || TextUtils.isEmpty(writeServiceUUID)
                        || TextUtils.isEmpty(readCharacteristicUUID)
                        || TextUtils.isEmpty(writeCharacteristicUUID)) {
                    return false;
                }
            }
            return true;
        }
    }
}
