/*
 * Declares the Room database of the two template tables at schema version 1, with Converters
 * applied to all its DAOs and entities.
 */
package com.garnovex.app.component.device.setting.template.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The Room database of the device setting templates: the templates and the receiver commands each
 * one holds. Room finds its generated part, DeviceSettingTemplateDatabase_Impl, by name.
 */
@Database(entities = {DeviceSettingTemplateEntity.class, RtkCommandEntity.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class DeviceSettingTemplateDatabase extends RoomDatabase {
    // Each database instance hands out one DAO.
    public abstract DeviceSettingTemplateDao deviceSettingTemplateDao();
}
