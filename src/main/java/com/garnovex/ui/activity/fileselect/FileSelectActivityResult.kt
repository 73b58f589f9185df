package com.garnovex.ui.activity.fileselect

import java.io.Serializable

/**
 * Description：结果参数
 */
data class FileSelectActivityResult(
    val isSure: Boolean = false,
    val path: String = "",
    val type: Int = -1
):Serializable
