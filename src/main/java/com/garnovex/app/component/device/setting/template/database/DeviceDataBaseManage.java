/*
 * Keeps one lazily created holder of the template database. open builds the Room database once on
 * the application context. getDeviceSettingTemplateDao opens it on first use, so callers need not
 * call open themselves.
 */
package com.garnovex.app.component.device.setting.template.database;

import androidx.room.Room;

import com.garnovex.component.AppInfo;

/**
 * Holds the template database. open() builds it once on the application context; the template
 * screens read and write it from their list adapters too, so main-thread queries are allowed.
 */
public class DeviceDataBaseManage {
    /**
     * The database file name; changing it makes the app open a new, empty database.
     */
    public static final String DATABASE_NAME = "device_setting_template.db";

    /**
     * volatile lets the double-checked creation in getInstance see a fully built instance.
     */
    private static volatile DeviceDataBaseManage instance;

    private DeviceSettingTemplateDatabase database;

    private DeviceDataBaseManage() {
    }

    public static DeviceDataBaseManage getInstance() {
        if (instance == null) {
            synchronized (DeviceDataBaseManage.class) {
                if (instance == null) {
                    instance = new DeviceDataBaseManage();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized, so two threads opening at once build only one database.
     */
    public synchronized void open() {
        if (database == null) {
            database = Room.databaseBuilder(AppInfo.app.getApplicationContext(),
                    DeviceSettingTemplateDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
        }
    }

    /** The DAO of the open database; opens it first when nothing has yet. */
    public DeviceSettingTemplateDao getDeviceSettingTemplateDao() {
        if (database == null) {
            open();
        }
        return database.deviceSettingTemplateDao();
    }

    public DeviceSettingTemplateService createDeviceSettingTemplateService() {
        return new DeviceSettingTemplateService();
    }
}
