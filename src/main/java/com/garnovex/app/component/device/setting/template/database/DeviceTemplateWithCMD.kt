/*
 * Pairs a template row with every command row whose refTemplateID equals its templateID, as loaded
 * by Room.
 */
package com.garnovex.app.component.device.setting.template.database

import androidx.room.Embedded
import androidx.room.Relation

data class DeviceTemplateWithCMD(
    @Embedded val template:DeviceSettingTemplateEntity,
    @Relation(
        parentColumn = "templateID",
        entityColumn =  "refTemplateID"
    )
    val cmdList:List<RtkCommandEntity>
)
