/*
 * Room row holding one command key and its value, tied to a template through refTemplateID.
 */
package com.garnovex.app.component.device.setting.template.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RtkCommandEntity {
    @PrimaryKey(autoGenerate = true)
    var cmdID: Long = 0
    var cmd: String = ""
    var cmdValue: String = ""
    var refTemplateID: Long? = -1L
    var cmdGroupType:Int = 0
    var cmdType:Int = 0
    var skipAfterFailed:Boolean = false
}
