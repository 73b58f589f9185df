package com.garnovex.ui.activity.fileselect

import java.io.Serializable

/**
 * Description：文件类型
 */
data class FileSelectActivityFileType(//类型toast 信息标识，比如图片
    val name: String,
    val suffixes: ArrayList<String>//文件后缀名，可以有多个
): Serializable
