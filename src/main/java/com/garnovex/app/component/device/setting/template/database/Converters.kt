/*
 * Room type converters mapping a nullable Date to epoch-millisecond Long and back, passing null
 * through unchanged both ways.
 */
package com.garnovex.app.component.device.setting.template.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
