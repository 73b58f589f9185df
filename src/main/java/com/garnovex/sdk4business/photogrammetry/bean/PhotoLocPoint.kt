package com.garnovex.sdk4business.photogrammetry.bean

/**
 * 照片的位置信息
 */
data class PhotoLocPoint(
    var filePath: String,
    var x: Double,
    var y: Double,
    var isDelete: Boolean
)
