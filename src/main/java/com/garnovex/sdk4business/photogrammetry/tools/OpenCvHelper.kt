/*
 * Thins a folder of JPEG photos towards `targetSolveCount` by deleting files from disk, using each
 * photo's position pair (`first[0]`, `first[1]`) and three-value pose array (`second`).
 * `initParam` must run first. It stores the pose map, builds `originalList` of posed photos in
 * file-path order, and sets distance, similarity and pose thresholds from the spread of the data.
 * `startFilterPhoto` then runs three deletion passes in a fixed order. After deleting files, each
 * pass calls `refreshParam`, which rebuilds `originalList` from the folder so later list indices
 * match what is still on disk. Neighbour checks in `pointCanDelete` combine pose change, position
 * gap and image correlation to decide whether a photo is redundant.
 */
package com.garnovex.sdk4business.photogrammetry.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.util.Pair
import com.blankj.utilcode.util.CollectionUtils
import com.garnovex.sdk4business.photogrammetry.bean.DistanceData
import com.garnovex.sdk4business.photogrammetry.bean.PhotoLocPoint
import java.io.File
import java.util.stream.Collectors
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfDouble
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

/**
 * Singleton: all thresholds, the pose map and the point list are shared object state that every
 * call reads and overwrites.
 */
@Suppress("MemberVisibilityCanBePrivate")
object OpenCvHelper {

    /**
     * Set to maxDistance / distanceSegmentationCount. It is the cutoff in
     * canDeleteByCompareDistance and the first threshold in filterByDistance; for example, a
     * 90-unit spread with 9 segments gives 10.
     */
    private var distanceThresholdStart = 0.0
    /**
     * Replaced by 9 or 12 in calculateRotateAngle, depending on the summed rotation range.
     */
    private var distanceSegmentationCount = 9
    private var distanceThresholdStep = 0.0
    /**
     * Minimum correlation score between a photo's two neighbours for canDeleteByCompareSame to
     * allow deletion.
     */
    private var compareSameThreshold = 0.4
    /**
     * Upper bound for the weighted pose difference 2·|Δ0| + 2·|Δ1| + |Δ2| between neighbours; set
     * to 22 or 18 by calculateRotateAngle.
     */
    private var poseChangeThreshold = 22
    /**
     * Values above 2 add a second check against the kept point before the previous one, in both
     * canDeleteByPose and canDeleteByCompareSame.
     */
    private var linearPointCount = 2
    /**
     * Photos that have a pose entry, sorted by path; isDelete flags are marks made during a pass,
     * and only file deletions are permanent.
     */
    private val originalList: MutableList<PhotoLocPoint> = mutableListOf()
    /**
     * Number of photos the filtering aims to keep; surplus counts in every pass are measured
     * against it.
     */
    var targetSolveCount = 10
    /**
     * Sum of the nonnegative and negative ranges of the third pose value; above 100 selects the
     * surround thresholds.
     */
    private var yawRotationAngle = 0.0


    /**
     * Keyed by bare file name, not by path, so every lookup goes through File(path).name.
     */
    private var posData: MutableMap<String, Pair<DoubleArray, DoubleArray>?> = mutableMapOf()

    /**
     *
     * @param linearPointCount 直线条数
     * @param file 用于筛选的文件夹
     * @param posData 图片位置姿态信息
     */
    fun initParam(linearPointCount: Int, file: File, posData: MutableMap<String, Pair<DoubleArray, DoubleArray>>) {
        // Resets the point list so repeated calls do not mix photos from an earlier folder.
        OpenCvHelper.linearPointCount = linearPointCount
        OpenCvHelper.originalList.clear()
        //拷贝位置姿态数据
        val cloneMap = LinkedHashMap(posData)
        // Cleared first so that pose entries from a previous call cannot satisfy lookups for this
        // folder.
        this.posData.clear()
        this.posData.putAll(cloneMap)

        //计算距离
        var minX = Double.MAX_VALUE
        // Sentinels ensure the first posed photo sets both the minimum and the maximum.
        var minY = Double.MAX_VALUE
        var maxX = -Double.MAX_VALUE
        var maxY = -Double.MAX_VALUE
        // listFiles returns null for a non-directory; no points are added, and maxDistance becomes
        // 0.
        file.listFiles()?.forEach { photo ->
            if (PhotogrammetryUtils.isJpgFile(photo)) {
                // Photos without a pose entry are left out of the list, so no pass ever considers
                // them.
                posData[photo.name]?.also {
                    val xValue = it.first[0]
                    if (xValue < minX) {
                        minX = xValue
                    }
                    if (xValue > maxX) {
                        maxX = xValue
                    }
                    val yValue = it.first[1]
                    if (yValue < minY) {
                        minY = yValue
                    }
                    if (yValue > maxY) {
                        maxY = yValue
                    }
                    originalList.add(PhotoLocPoint(photo.path,it.first[0], it.first[1], false))
                }
            }
        }
        // The larger of the x span and the y span; for example, x from 0 to 40 and y from 0 to 90
        // gives 90.
        val maxDistance = if (originalList.isEmpty()) 0.0 else max(maxX - minX, maxY - minY)
        calculateRotateAngle(maxDistance)
        if (originalList.size > 1) {
            // Path order defines neighbours: index i-1 and i+1 are the photos before and after i
            // by file name.
            originalList.sortBy { it.filePath }
        }
    }

    /**
     * Rebuilds the list from the files still on disk; all isDelete flags come back false because
     * each point is recreated.
     */
    private fun refreshParam(folder: File) {
        OpenCvHelper.originalList.clear()
        folder.listFiles()?.forEach { file ->
            if (PhotogrammetryUtils.isJpgFile(file)) {
                posData[file.name]?.also {
                    originalList.add(PhotoLocPoint(file.path,it.first[0], it.first[1], false))
                }
            }
        }
        if (originalList.size > 1) {
            originalList.sortBy { it.filePath }
        }
    }

    /**
     * Derives the route shape from `second[2]` over every entry in posData, not only those in the
     * folder. Values ≥ 0 and values < 0 are ranged separately, and the two ranges are added. For
     * example, 10, 50, -30 and -5 give 40 + 25 = 65, which selects the straight settings.
     */
    private fun calculateRotateAngle(maxDistance: Double) {

        var positiveMax = 0.0
        var positiveMin = 200.0
        var negativeMax = -200.0
        var negativeMin = 1.0

        var positiveCount = 0
        var negativeCount = 0

        posData.forEach {
            // Values come from the non-null map passed to initParam, so the `!!` assertions hold
            // for data loaded there.
            if (it.value!!.second[2] >= 0) {
                positiveCount++
                if (it.value!!.second[2] < positiveMin) {
                    positiveMin = it.value!!.second[2]
                }
                if (it.value!!.second[2] > positiveMax) {
                    positiveMax = it.value!!.second[2]
                }
            } else {
                negativeCount++
                if (it.value!!.second[2] < negativeMin) {
                    negativeMin = it.value!!.second[2]
                }
                if (it.value!!.second[2] > negativeMax) {
                    negativeMax = it.value!!.second[2]
                }
            }
        }

        if (positiveCount == 0) {
            positiveMin = 0.0
            positiveMax = 0.0
        } else if (positiveCount == 1) {
            positiveMin = 0.0
        }

        if (negativeCount == 0) {
            negativeMin = 0.0
            negativeMax = 0.0
        } else if (negativeCount == 1) {
            // A single negative value such as -30 becomes 30 - 0 = 30.
            negativeMax = abs(negativeMax)
            negativeMin = 0.0
        }

        val positiveRotation = positiveMax - positiveMin
        val negativeRotation = negativeMax - negativeMin

        Log.d(
            TAG,
            "calculateRotateAngle: positiveCount=$positiveCount,negativeCount=$negativeCount,positiveMax=$positiveMax,positiveMin=$positiveMin,negativeMax=$negativeMax,negativeMin=$negativeMin"
        )
        yawRotationAngle = positiveRotation + negativeRotation
        Log.d(
            TAG,
            "calculateRotateAngle: positiveRotation=$positiveRotation,negativeRotation=$negativeRotation,yawRotationAngle=$yawRotationAngle"
        )

        Log.d(TAG, "initParam: maxDistance=$maxDistance")
        // A combined range above 100 uses 12 segments and pose threshold 18; otherwise 9 segments
        // and threshold 22 are used.
        if (yawRotationAngle > 100) {
            distanceSegmentationCount = DISTANCE_SEGMENTATION_COUNT_SURROUND
            compareSameThreshold = COMPARE_SAME_THRESHOLD_SURROUND
            poseChangeThreshold = POSE_CHANGE_THRESHOLD_SURROUND
        } else {
            distanceSegmentationCount = DISTANCE_SEGMENTATION_COUNT_STRAIGHT
            compareSameThreshold = COMPARE_SAME_THRESHOLD_STRAIGHT
            poseChangeThreshold = POSE_CHANGE_THRESHOLD_STRAIGHT
        }
        // The step is half the start, so 90 with 9 segments gives start 10 and step 5, and with 12
        // segments gives start 7.5 and step 3.75.
        distanceThresholdStart = maxDistance / distanceSegmentationCount
        distanceThresholdStep = maxDistance / distanceSegmentationCount / 2
    }

    /**
     * Call only after initParam. Each step reads the originalList that the previous step
     * refreshed, so the order of the three passes matters.
     */
    fun startFilterPhoto(file: File) {
        //1.在有姿态数据的情况下，根据姿态数据删除一些点
        filterByPoseEnd(file)
        //2.根据图片的清晰度来删除一些点
        filterPicByDefinition(file)
        //3.通过姿态数据删除要删除的点数
        filterRemainPhoto(file)
    }

    /**
     * 对每条直线最后一张图片姿态检查
     * [folder] 文件夹
     */
    private fun filterByPoseEnd(folder: File) {
        // Checks at most the last three list entries, each against its predecessor; size 10 checks
        // 9, 8, 7, and sizes 0 or 1 check nothing.
        val end = originalList.size - 1
        val begin = max(originalList.size - 3, 1)
        for (index in end downTo begin) {
            val targetFile = File(originalList[index].filePath)
            val targetPos = posData[targetFile.name]
            targetPos?.also { pos ->
                val lastFile = File(originalList[index - 1].filePath)
                val lastPos = posData[lastFile.name]
                lastPos?.also { lpos ->
                    val result =
                        abs(lpos.second[0] - pos.second[0]) * 2 + abs(lpos.second[1] - pos.second[1]) * 2 + abs(
                            lpos.second[2] - pos.second[2]
                        ) * 1
                    // For example, pose differences of 10, 5 and 4 give 20 + 10 + 4 = 34, which is
                    // above 22 × 1.5 = 33, so that photo is deleted.
                    originalList[index].isDelete = result > poseChangeThreshold * 1.5
                    Log.d(TAG, "filterByPoseEnd: result:$result")
                    if (originalList[index].isDelete) {
                        File(originalList[index].filePath).delete()
                        Log.d(TAG, "filterByPoseEnd: delete:${originalList[index].filePath}")
                        // The deleted photo sorts after the ones still to be checked, so lower
                        // indices keep pointing at the same photos after the rebuild.
                        refreshParam(folder)
                    }
                }
            }
        }
    }

    /**
     * 根据清晰度筛选图片
     * [folder] 文件夹
     */
    private fun filterPicByDefinition(folder: File) {
        // Counts every entry in the folder, JPEG or not, against the target before any sharpness
        // work is done.
        if ((folder.listFiles()?.size ?: 0) < targetSolveCount) return
        //获取（平均）清晰度
        var sum = 0.0
        var min = Int.MAX_VALUE.toDouble()
        val dataMap = hashMapOf<String,Double>()
        folder.listFiles()?.forEach { file ->
            if (PhotogrammetryUtils.isJpgFile(file)) {
                val definition = getDefinition(file.path)
                if (definition < min) {
                    min = definition
                }
                sum += definition
                dataMap[file.path] = definition
            }
        }
        // With no JPEGs the average is NaN; no value compares below it, so nothing is deleted.
        val average = sum / dataMap.size
        // At most a quarter of the surplus, rounded up; for example, 30 photos with a target of 10
        // allow ceil(20 / 4) = 5 deletions.
        var needDeleteCount = ceil((dataMap.size - targetSolveCount) / 4.0)

        val list = ArrayList(dataMap.entries)
        // Ascending sharpness, so the blurriest photos are considered first; the Int cast treats
        // differences smaller than 1 as equal.
        list.sortWith { o1, o2 -> (o1.value - o2.value).toInt() }

        var deleteCount = 0
        list.forEach {
            if (needDeleteCount <= 0) {
                // return@forEach skips only this entry, so the loop keeps running but does nothing
                // once the quota is used.
                return@forEach
            }

            if (dataMap.size < targetSolveCount) {
                return@forEach
            }
            //清晰度低于平均值
            if (it.value < average) {
                // Very blurry photos go regardless of neighbours; for example, with an average of
                // 100, a score of 15 is deleted outright, while 60 also needs
                // checkCanDeleteByDefinition.
                if (it.value < average /5 || checkCanDeleteByDefinition(it.key)) {
                    Log.d(TAG, "filterPicByDefinition: delete:${it.key},${it.value}")
                    deleteCount ++
                    needDeleteCount --
                    File(it.key).delete()
                    // Rebuilt immediately so that the next neighbour check sees the list without
                    // the deleted photo.
                    refreshParam(folder)
                }
            }
        }
        Log.d(TAG, "filterPicByDefinition: sum=$sum,average=$average,deleteCount=$deleteCount")
        refreshParam(folder)
    }

    /**
     * 利用姿态删除剩余数量点
     * [folder] 文件夹
     */
    private fun filterRemainPhoto(folder: File) {
        // Clears marks left by earlier passes before re-marking from scratch.
        originalList.forEach { it.isDelete = false }
        // Marks in index order. The previous neighbour is the nearest earlier unmarked point, so
        // each decision depends on the marks already made. Index 0 is always kept. The last index
        // is always marked, because pointCanDelete returns true for it.
        originalList.forEachIndexed { i, point ->
            point.isDelete = when {
                i == 0 -> {
                    false
                }
                i == originalList.size - 1 -> {
                    val lastIndex = findLastExistPointIndex(i)
                    pointCanDelete(i, lastIndex, -1)
                }
                else -> {
                    val lastIndex = findLastExistPointIndex(i)
                    pointCanDelete(i, lastIndex, i + 1)
                }
            }
            Log.d(TAG, "filterRemainPhoto: ${folder.name},${point.isDelete}")
        }

        // Can be zero or negative, in which case neither deletion branch runs.
        val maxDeleteCount = originalList.size - targetSolveCount
        //rate 以canDeleteList 为单位，deleteList每一个对应着rate个删除操作
        val canDeleteList = mutableListOf<PhotoLocPoint>()
        var canDeleteCount = 0
        originalList.forEach {
            if (it.isDelete) {
                canDeleteCount++
                canDeleteList.add(it)
            }
        }
        Log.d(TAG, "filterRemainPhoto: canDeleteCount=$canDeleteCount,maxDeleteList=$maxDeleteCount")
        if (canDeleteCount <= maxDeleteCount) {
            originalList.forEach { point ->
                if (point.isDelete) {
                    File(point.filePath).delete()
                    Log.d(TAG, "filterRemainPhoto: delete:${point.filePath}")
                }
            }
        } else if (maxDeleteCount > 0) {
            // Spreads the allowed deletions evenly over the marked points. For example, 10 marked
            // and 4 allowed give rate 2.5, so indices 0, 2, 5 and 7 are deleted, and the next
            // index, 10, ends the loop.
            val rate = (canDeleteCount * 1.0) / maxDeleteCount
            var deleteCount = 0
            var i = 0
            while (i < canDeleteList.size) {
                File(canDeleteList[i].filePath).delete()
                Log.d(TAG, "filterRemainPhoto: delete:${canDeleteList[i].filePath}")
                i = floor(++deleteCount * rate).toInt()
                Log.d(TAG, "filterRemainPhoto: index=$i")
            }
        }
        // Leaves originalList matching the final folder contents.
        refreshParam(folder)
    }

    /**
     * Not called by startFilterPhoto. It raises the threshold by distanceThresholdStep until the
     * simplified count is at most targetSolveCount, or 120 rounds have passed. Marks are never
     * cleared between rounds, so counts can only fall.
     */
    @Deprecated("")
    fun filterByDistance() {

        Log.d(TAG, "filterByDistance before: ${originalList.size},distanceThresholdStart:$distanceThresholdStart")
        var result = originalList.size
        var lastResultSize = originalList.size
        var distanceThreshold = distanceThresholdStart
        var lastDistanceThreshold = distanceThresholdStart
        var i = 0
        while (result > targetSolveCount) {
            if (i < 120) {
                i ++
            } else {
                break
            }
            lastResultSize = result
            lastDistanceThreshold = distanceThreshold

            distanceThreshold += distanceThresholdStep
            result = toDilute(distanceThreshold).size
            Log.d(TAG, "filterByDistance process: $result,distanceThreshold=$distanceThreshold")
        }
        Log.d(
            TAG,
            "filterByDistance: resultSize=$result,lastResultSize=$lastResultSize,distanceThreshold=$distanceThreshold,lastDistanceThreshold=$lastDistanceThreshold"
        )
        originalList.forEach {
            it.isDelete = false
        }
        // Picks the threshold whose count lies nearer the target. For example, with target 10,
        // previous count 14 and current 9, the overshoot 4 is at least the shortfall 1 and 9 ≥ 8,
        // so the current threshold is used. With counts 11 and 6, the previous threshold is
        // reused, or nothing is marked if that was the start value.
        val minList = when {
            lastResultSize - targetSolveCount >= targetSolveCount - result -> {
                if (result >= targetSolveCount - 2) {
                    toDilute(distanceThreshold)
                } else {
                    if (lastDistanceThreshold == distanceThresholdStart) {
                        originalList
                    } else {
                        toDilute(lastDistanceThreshold)
                    }
                }
            }
            else ->  {
                if (lastDistanceThreshold == distanceThresholdStart) {
                    originalList
                } else {
                    toDilute(lastDistanceThreshold)
                }
            }
        }
        Log.d(TAG, "filterByDistance: min list size = ${minList.size}")
        // Re-tests every marked point against its neighbours, so the final deletion set can be
        // smaller than minList.
        checkDeleteFilterList()
        originalList.forEach { point ->
            if (point.isDelete) {
                Log.d(TAG, "filterByDistance: delete:${point.filePath}")
                File(point.filePath).delete()
            }
        }
        Log.d(TAG, "filterByDistance after: ${originalList.filter { !it.isDelete }.size}")
    }


    /**
     * For each marked point, decides again with pointCanDelete using adjacent list positions. When
     * no unmarked point precedes it, -1 is passed for both neighbours.
     */
    private fun checkDeleteFilterList() {
        originalList.forEachIndexed { index, point ->
            if (point.isDelete) {
                val lastIndex: Int
                val nextIndex: Int
                when (index) {
                    0 -> {
                        lastIndex = -1
                        nextIndex = 1
                    }
                    originalList.size - 1 -> {
                        val lastPoint = findLastExistPoint(index)
                        if (lastPoint != null) {
                            lastIndex = index - 1
                            nextIndex = -1
                        } else {
                            lastIndex = -1
                            nextIndex = -1
                            point.isDelete = false
                        }
                    }
                    else -> {
                        val lastPoint = findLastExistPoint(index)
                        if (lastPoint != null) {
                            lastIndex = index - 1
                            nextIndex = index + 1
                        } else {
                            lastIndex = -1
                            nextIndex = -1
                            point.isDelete = false
                        }
                    }
                }
                point.isDelete = pointCanDelete(index, lastIndex, nextIndex)
            }
        }
    }

    /**
     * Marks points that a Ramer–Douglas–Peucker style simplification between the first and last
     * entries drops, and returns those left unmarked.
     */
    private fun toDilute(distanceThreshold: Double): List<PhotoLocPoint> {
        if (!CollectionUtils.isEmpty(originalList)) {
            markDeleteOriginalList(originalList[0], originalList[originalList.size - 1], distanceThreshold)
        }
        return originalList.stream().filter { !it.isDelete }.collect(Collectors.toList())
    }

    /**
     * Builds the line a·x + b·y + c = 0 through from and to, with the two coordinates swapped into
     * local names, and normalises it by its length. As a result, |aL·x + bL·y + cL| is the
     * perpendicular distance. For example, from (0,0) to (0,10) gives aL = 0, bL = 1, cL = 0, so
     * the point (3,5) lies 3 away.
     */
    private fun markDeleteOriginalList(from: PhotoLocPoint, to: PhotoLocPoint, distanceThreshold: Double) {
        val y1 = from.x
        val x1 = from.y
        val y2 = to.x
        val x2 = to.y
        val a = y1 - y2
        val b = x2 - x1
        val c = x1 * y2 - x2 * y1
        //求直线和点的距离
        val lineLength = sqrt(a.pow(2.0) + b.pow(2.0))
        val aL = a / lineLength
        val bL = b / lineLength
        val cL = c / lineLength
        val fromIndex = originalList.indexOf(from)
        val toIndex = originalList.indexOf(to)
        val startIndex = fromIndex + 1
        // Adjacent endpoints have no interior points to test.
        if (toIndex == startIndex) {
            return
        }
        val distanceList = mutableListOf<DistanceData>()
        val base = aL.pow(2.0) + bL.pow(2.0)
        for (index in startIndex until toIndex) {
            val currentY = originalList[index].x
            val currentX = originalList[index].y
            val distance = abs(aL * currentX + bL * currentY + cL) / sqrt(base)
            distanceList.add(DistanceData(index, distance))
        }
        val maxDistance = distanceList.stream().map(DistanceData::distance).max { a: Double, b: Double -> a.compareTo(b) }
        val maxDistanceValue: Double = if (maxDistance.isPresent) maxDistance.get() else 0.0
        // Every interior point is close enough to the chord, so all of them are marked and only
        // the two endpoints survive this segment.
        if (maxDistanceValue < distanceThreshold) {

            for (index in startIndex until toIndex) {
                if (index != 0) {
                    originalList[index].isDelete = true
                }
            }
        } else {
            // Splits at the first farthest point; it becomes an endpoint of both recursive calls,
            // so it is never marked by them.
            val distanceData = distanceList.stream().filter { it.distance == maxDistanceValue }.collect(Collectors.toList())[0]
            markDeleteOriginalList(from, originalList[distanceData.index], distanceThreshold)
            markDeleteOriginalList(originalList[distanceData.index], to, distanceThreshold)
        }
    }

    /**
     * Sharpness as the variance of the Laplacian response: the squared standard deviation of the
     * first channel. A decode failure returns null into a non-null Bitmap and throws.
     */
    private fun getDefinition(filePath: String): Double {
        val startTime = System.currentTimeMillis()
        val bitmap: Bitmap = BitmapFactory.decodeFile(filePath)
        val bitmapMat = Mat(bitmap.height, bitmap.width, CvType.CV_8UC2, Scalar(0.0))
        Utils.bitmapToMat(bitmap, bitmapMat)
        val edgeMat = Mat()
        // Depth 6 is CV_64F, which keeps negative Laplacian values instead of clipping them to
        // 8-bit.
        Imgproc.Laplacian(bitmapMat, edgeMat, 6)
        val sourceMat = MatOfDouble()
        val sigmaMat = MatOfDouble()
        Core.meanStdDev(edgeMat, sourceMat, sigmaMat)
        val definition = sigmaMat[0, 0][0].pow(2.0)
        Log.d(TAG, "清晰度：$definition")
        edgeMat?.release()
        bitmap?.recycle()
        bitmapMat?.release()
        Log.d(TAG, "getDefinition: cost time = ${System.currentTimeMillis() - startTime}ms")
        return definition
    }

    /**
     * Returns the highest-index unmarked point below beginIndex, or null if every earlier point is
     * marked or beginIndex is 0.
     */
    private fun findLastExistPoint(beginIndex: Int): PhotoLocPoint? {
        var index = originalList.size - 1
        while (index >= 0) {
            if (!originalList[index].isDelete && index < beginIndex) {
                return originalList[index]
            }
            index --
        }
        return null
    }

    /**
     * Same search as findLastExistPoint but returns the index, or -1 when none exists.
     */
    private fun findLastExistPointIndex(beginIndex: Int): Int {
        var index = originalList.size - 1
        while (index >= 0) {
            if (!originalList[index].isDelete && index < beginIndex) {
                return index
            }
            index --
        }
        return -1
    }

    /**
     * An unknown path leaves targetIndex at 0, which returns false, as does the first photo.
     * Neighbours are index ± 1, and for the last photo pointCanDelete returns true.
     */
    private fun checkCanDeleteByDefinition(path: String): Boolean {
        var targetIndex = 0
        originalList.forEachIndexed { index, photoLocPoint ->
            if (photoLocPoint.filePath == path) {
                targetIndex = index
            }
        }
        if (targetIndex == 0) {
            return false
        }
        val lastIndex = targetIndex - 1
        val nextIndex = targetIndex + 1
        return pointCanDelete(targetIndex, lastIndex, nextIndex)
    }

    /**
     * Only indices beyond the list size are rejected here. The last index is always deletable. The
     * checks then run pose, then distance, then image similarity, so images are decoded only when
     * the first two checks pass.
     */
    private fun pointCanDelete(targetIndex: Int, lastIndex: Int, nextIndex: Int): Boolean {
        Log.d(TAG, "pointCanDelete: targetIndex=$targetIndex,lastIndex=$lastIndex,nextIndex=$nextIndex")
        if (originalList.size < targetIndex || originalList.size < lastIndex) {
            return false
        } else if (targetIndex == originalList.size - 1) {
            return true
        }
        if (!canDeleteByPose(targetIndex, lastIndex, nextIndex)) {
            Log.i(TAG, "can not delete by pose")
            return false
        }

        if (!canDeleteByCompareDistance(targetIndex, lastIndex, nextIndex)) {
            Log.i(TAG, "can not delete by distance")
            return false
        }
        if (!canDeleteByCompareSame(targetIndex, lastIndex, nextIndex)) {
            Log.i(TAG, "can not delete by compare same")
            return false
        }
        return true
    }

    /**
     * Missing or out-of-range neighbours give distance 0, which passes unless
     * distanceThresholdStart is 0. For example, with a start of 10, neighbours 8 apart allow
     * deletion and 12 apart do not.
     */
    private fun canDeleteByCompareDistance(targetIndex: Int, lastIndex: Int, nextIndex: Int): Boolean {
        if (targetIndex == 0) {
            return false
        }
        val distance = if (lastIndex >= 0 && nextIndex >= 0 && originalList.size > nextIndex) {
            sqrt((originalList[nextIndex].x - originalList[lastIndex].x) * (originalList[nextIndex].x - originalList[lastIndex].x) + (originalList[nextIndex].y - originalList[lastIndex].y) * (originalList[nextIndex].y - originalList[lastIndex].y))
        } else 0.0
        Log.d(TAG, "canDeleteByCompareDistance: distance=$distance,distanceThresholdStart=$distanceThresholdStart")
        Log.d(TAG, "canDeleteByCompareDistance: ${distance < distanceThresholdStart}")
        return distance < distanceThresholdStart
    }

    /**
     * Correlates the neighbours' grey pixel arrays directly through compareHist, giving a score
     * from -1 to 1 that must exceed compareSameThreshold.
     */
    private fun canDeleteByCompareSame(targetIndex: Int, lastIndex: Int, nextIndex: Int): Boolean {
        if (originalList.size - 1 == targetIndex) {
            return true
        }
        var score = 0.0
        if (lastIndex >= 0 && nextIndex >= 0) {
            val lastImg = Mat()
            val lastDst = Mat()
            val nextImg = Mat()
            val nextDst = Mat()
            val lastBitmap = BitmapFactory.decodeFile(originalList[lastIndex].filePath)
            val nextBitmap = BitmapFactory.decodeFile(originalList[nextIndex].filePath)

            Utils.bitmapToMat(lastBitmap, lastImg)
            Utils.bitmapToMat(nextBitmap, nextImg)
            Imgproc.cvtColor(lastImg, lastDst, Imgproc.COLOR_RGB2GRAY)

            Imgproc.cvtColor(nextImg, nextDst, Imgproc.COLOR_RGB2GRAY)

            lastDst.convertTo(lastDst, CvType.CV_32F)
            nextDst.convertTo(nextDst, CvType.CV_32F)

            // Correlation near 1 means the two neighbours look alike, so the photo between them
            // adds little.
            score = Imgproc.compareHist(lastDst, nextDst, Imgproc.CV_COMP_CORREL)

            //如果有超过2条直线规划
            if (linearPointCount > 2) {
                // Nearest unmarked point before lastIndex; if there is none, deletion is refused.
                var preLastIndex = -1
                var searchIndex = originalList.size - 1
                while (searchIndex >= 0) {
                    if (!originalList[searchIndex].isDelete && searchIndex < lastIndex) {
                        preLastIndex = searchIndex
                        break
                    }
                    searchIndex --
                }
                if (preLastIndex < 0) {
                    return false
                }

                val preLastImg = Mat()
                val preLastDst = Mat()
                val preLastBitmap = BitmapFactory.decodeFile(originalList[preLastIndex].filePath)
                Utils.bitmapToMat(preLastBitmap, preLastImg)
                Imgproc.cvtColor(preLastImg, preLastDst, Imgproc.COLOR_RGB2GRAY)
                preLastDst.convertTo(preLastDst, CvType.CV_32F)
                var currentScore = Imgproc.compareHist(preLastDst, nextDst, Imgproc.CV_COMP_CORREL)
                // The weaker of the two correlations decides, so both earlier kept photos must
                // resemble the next one.
                score = min(score, currentScore)
                preLastImg.release()
                preLastDst?.release()
                preLastBitmap.recycle()
            }

            Log.d(TAG, "compareSame: score=$score")
            nextBitmap.recycle()
            lastBitmap.recycle()
            lastImg.release()
            lastDst.release()
            nextImg.release()
            nextDst.release()
        }
        // A missing neighbour allows deletion without any image comparison.
        return lastIndex < 0 || nextIndex < 0 || score > compareSameThreshold
    }

    /**
     * The last index, missing neighbours and missing pose entries all allow deletion. Otherwise,
     * the previous and next poses must differ by less than poseChangeThreshold. For example,
     * differences of 3, 4 and 5 give 6 + 8 + 5 = 19, which is below 22.
     */
    private fun canDeleteByPose(targetIndex: Int, lastIndex: Int, nextIndex: Int): Boolean {
        if (originalList.size - 1 == targetIndex) {
            return true
        }
        if (lastIndex < 0 || nextIndex < 0) {
            return true
        }
        if (originalList.size < targetIndex||originalList.size < lastIndex||originalList.size < nextIndex) {
            return false
        }
        val currentPos = posData[File(originalList[targetIndex].filePath).name] ?: return true
        val lastPos = posData[File(originalList[lastIndex].filePath).name] ?: return true
        val nextPos = posData[File(originalList[nextIndex].filePath).name] ?: return true

        val result2 = abs(lastPos.second[0] - nextPos.second[0]) * 2 + abs(lastPos.second[1] - nextPos.second[1]) * 2 + abs(lastPos.second[2] - nextPos.second[2]) * 1

        Log.d(TAG, "canDeleteByPose: lastPos:${originalList[lastIndex].filePath}")
        Log.d(TAG, "canDeleteByPose: nextPos:${originalList[nextIndex].filePath}")
        Log.d(TAG, "canDeleteByPose: result2=$result2")

        if (result2 < poseChangeThreshold) {
            //如果有超过2条直线规划
            //检查第n条与最后一条的姿态
            if (linearPointCount > 2) {
                var preLastIndex = -1
                var searchIndex = originalList.size - 1
                while (searchIndex >= 0) {
                    if (!originalList[searchIndex].isDelete && searchIndex < lastIndex) {
                        preLastIndex = searchIndex
                        break
                    }
                    searchIndex --
                }
                if (preLastIndex < 0) {
                    return false
                }

                val preLastPos = posData[File(originalList[preLastIndex].filePath).name] ?: return true
                val result3 = abs(preLastPos.second[0] - nextPos.second[0]) * 2 + abs(preLastPos.second[1] - nextPos.second[1]) * 2 + abs(preLastPos.second[2] - nextPos.second[2]) * 1
                Log.d(TAG, "canDeleteByPose: preLastPos:${originalList[preLastIndex].filePath}")
                Log.d(TAG, "canDeleteByPose: result3=$result3")

                // The looser bound here is 1.2 times the threshold, for example 26.4 with the
                // straight setting.
                return result3 < poseChangeThreshold * 1.2
            } else {
                return true
            }
        }

        return false
    }

    private const val TAG = "OpenCvHelper"

    /**
     * The weighted sums in filterByPoseEnd and canDeleteByPose apply these same factors as
     * literals.
     */
    private const val POSE_CHANGE_YAW_WEIGHT = 1
    private const val POSE_CHANGE_PITCH_WEIGHT = 2
    private const val POSE_CHANGE_ROLL_WEIGHT = 2

    /**
     * Surround routes use the tighter bound of 18.
     */
    private const val POSE_CHANGE_THRESHOLD_STRAIGHT = 22
    private const val POSE_CHANGE_THRESHOLD_SURROUND = 18

    //直接影响距离筛选算法！
    private const val DISTANCE_SEGMENTATION_COUNT_STRAIGHT = 9
    /**
     * More segments shrink distanceThresholdStart, so surround routes delete on smaller neighbour
     * gaps.
     */
    private const val DISTANCE_SEGMENTATION_COUNT_SURROUND = 12


    /**
     * Both route shapes currently require the same correlation.
     */
    private const val COMPARE_SAME_THRESHOLD_STRAIGHT = 0.4
    private const val COMPARE_SAME_THRESHOLD_SURROUND = 0.4

}
