/*
 * Room data access for setting templates and their command rows, which point to a template through
 * refTemplateID. Whole templates are read together with their commands as DeviceTemplateWithCMD,
 * while single commands are looked up by template plus key or by row ID.
 */
package com.garnovex.app.component.device.setting.template.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DeviceSettingTemplateDao {

    /**
     * Returned as LiveData, so Room runs the query asynchronously and emits again whenever the
     * observed tables change.
     */
    @Query("SELECT * FROM DeviceSettingTemplateEntity")
    fun getAllTemplate(): LiveData<List<DeviceTemplateWithCMD>>

    /**
     * Returns the row ID generated for templateID.
     */
    @Insert
    fun addTemplate(template: DeviceSettingTemplateEntity): Long

    @Delete
    fun deleteTemplate(template: DeviceSettingTemplateEntity)

    @Transaction
    @Query("select * from DeviceSettingTemplateEntity where templateID = :id")
    fun queryTemplateById(id: Long): DeviceTemplateWithCMD?

    @Transaction
    @Query("select * from RtkCommandEntity where refTemplateID = :refTemplateId and cmd = :cmdKey")
    fun queryCommandValue(refTemplateId: Long, cmdKey: String): RtkCommandEntity?

    @Transaction
    @Query("select * from RtkCommandEntity where cmdID = :id")
    fun queryCommandValueByID(id: Long): RtkCommandEntity?

    @Transaction
    @Insert
    fun saveCommand(rtkCommandEntity: RtkCommandEntity): Long

    /**
     * All given commands are inserted in one transaction.
     */
    @Transaction
    @Insert
    fun saveCommandBatch(vararg cmd: RtkCommandEntity)

    /**
     * Deletes by primary key; an unknown ID deletes nothing.
     */
    @Query("delete from RtkCommandEntity where cmdID = :id")
    fun clearSaveCommand(id: Long)
}
