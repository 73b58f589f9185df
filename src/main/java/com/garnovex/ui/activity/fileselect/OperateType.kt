package com.garnovex.ui.activity.fileselect

import java.io.Serializable

/**
* Description：某些界面分享或者保存文件等操作
*/
enum class OperateType(val i: Int):Serializable {
    /**
     * i gives each operation a fixed integer code, 0 to 3.
     */
    Export(0),//导出
    Import(1),//导入
    Folder(2),//目录
    Choose(3),//文件选择
}
