package com.garnovex.ui.activity.fileselect

import java.io.Serializable

/**
 * Description：输入参数
 */
data class FileSelectActivityInputParams(
    val types: List<FileSelectActivityFileType> = ArrayList(),//选择文件类型
    val operate: OperateType = OperateType.Export,//操作标识
    val defaultName: String = "",//默认操作文件名称
    val allowChangeName: Boolean = true,//设置是否可以修改名称
    val rootPath: String = "",//默认的根路径
    val currentDir: String = "", //当前打开的路径
    val softwarePath: String = "",//当前导出路径关联软件
    val defaultSelectTypeIndex: Int = 0//默认选择的类型索引
): Serializable
