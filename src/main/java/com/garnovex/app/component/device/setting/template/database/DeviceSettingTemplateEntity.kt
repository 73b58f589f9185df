package com.garnovex.app.component.device.setting.template.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DeviceSettingTemplateEntity {
    /**
     * Leaving it at 0 lets Room generate the ID on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var templateID: Long = 0

    var name: String = ""

    var createDate: Long = 0

}
