/*
 * Estimates a position from laser range measurements, then returns it as geodetic and projected
 * coordinates. calculateNLopt uses the mean of the entries' laserLon, laserLat and laserAlt values
 * as a local origin. It turns each laser module position into east-north-up offsets around that
 * origin and pairs each one with its laserDistance. The starting guess is the mean offset of the
 * measured points plus a small range offset. nLoptCobylaProcess fits that guess within a tight box
 * by minimising ObjectiveFunction, and the result is converted back to longitude, latitude and
 * height and projected through CoordTransformService.
 */
package com.garnovex.sdk4business.laser

import android.util.Log
import com.garnovex.rtk.camera.base.Transformations3D
import com.garnovex.sdk4business.bean.CurrentCoordinate
import com.garnovex.sdk4business.bean.SurveyLaserEntity
import com.garnovex.sdk4business.util.CoordTransformService
import com.garnovex.utils.UnitConversion
import java.util.ArrayList
import kotlin.math.sqrt
import org.locationtech.proj4j.datum.Ellipsoid
import org.nlopt4j.optimizer.NLopt
import org.nlopt4j.optimizer.NLoptResult

object NLoptHelper {

    /**
     * Takes two to five entries: fewer returns null straight away, while more is passed to
     * calculateNLoptTest and also returns null.
     */
    fun calculateNLopt(controlPointList: ArrayList<SurveyLaserEntity>): CurrentCoordinate?{
        if (controlPointList.size <= 1) {
            return null
        }
        if (controlPointList.size > 5) { //超过5个点
            calculateNLoptTest(controlPointList)
            return null
        }
        val data: ArrayList<DoubleArray> = ArrayList<DoubleArray>()
        val x0 = ArrayList<Double>()
        var sumLon = 0.0
        var sumLat = 0.0
        var sumHig = 0.0
        var sumNum = 0

        for (surveyLaserEntity in controlPointList) {
            sumLon += surveyLaserEntity.laserLon
            sumLat += surveyLaserEntity.laserLat
            sumHig += surveyLaserEntity.laserAlt
            sumNum++
        }

        // The mean measured coordinates become the ENU origin for every later conversion; since at
        // least two entries reach this point, the divisions are never by zero.
        val centerLon = sumLon / sumNum.toDouble()
        val centerLat = sumLat / sumNum.toDouble()
        val centerAlt = sumHig / sumNum.toDouble()

        var sumX0 = 0.0
        var sumY0 = 0.0
        var sumZ0 = 0.0

        for (surveyLaserEntity in controlPointList) {
            // Each laser module position becomes an ENU station, and data gets one row [east,
            // north, up, laserDistance] per entry, in list order.
            val moStation = Transformations3D.geodetic2enu(
                Ellipsoid.WGS84,
                surveyLaserEntity.laserModuleLongitude,
                surveyLaserEntity.laserModuleLatitude,
                surveyLaserEntity.laserModuleAltitude,
                centerLon,
                centerLat,
                centerAlt
            )
            val lon = surveyLaserEntity.laserLon
            val lat = surveyLaserEntity.laserLat
            val alt = surveyLaserEntity.laserAlt
            val dis = surveyLaserEntity.laserDistance

            val doubleArray = doubleArrayOf( moStation[0], moStation[1], moStation[2], dis)
            data.add(doubleArray)

            val dXYZ = Transformations3D.geodetic2enu(
                Ellipsoid.WGS84,
                lon,
                lat,
                alt,
                centerLon,
                centerLat,
                centerAlt
            )

            // The starting guess is the mean ENU offset of the measured points; because the origin
            // is their geodetic mean, it lies close to zero but not exactly on it.
            sumX0 += dXYZ[0]
            sumY0 += dXYZ[1]
            sumZ0 += dXYZ[2]


        }
        x0.add(sumX0 / controlPointList.size)
        x0.add(sumY0 / controlPointList.size)
        x0.add(sumZ0 / controlPointList.size)
        // The fourth unknown is a range offset added to every computed distance; 0.01 lies inside
        // the ±0.05 bounds set in nLoptCobylaProcess.
        x0.add(0.01)

        val x = nLoptCobylaProcess(data, x0.toDoubleArray ()
        )
        val xLon = x[0]
        val xLat = x[1]
        val xAlt = x[2]
        val dxGeo = Transformations3D.enu2geodetic(
            Ellipsoid.WGS84,
            xLon,
            xLat,
            xAlt,
            centerLon,
            centerLat,
            centerAlt
        )
        // The fitted height is replaced by the mean altitude, so only the horizontal part of the
        // fit reaches the output; a solution at up = 0.12 is still reported at centerAlt.
        dxGeo[2] = centerAlt
        // 转平面坐标
        val projCoord = CoordTransformService.getInstance().transformBLH2NEH(dxGeo[1], dxGeo[0], dxGeo[2])
        val currentCoordinate = CurrentCoordinate()
        currentCoordinate.pointName = ""
        // Projected y is stored as north and projected x as east.
        currentCoordinate.north = projCoord.y
        currentCoordinate.east = projCoord.x
        currentCoordinate.high = projCoord.z

        currentCoordinate.latitude = dxGeo[1]
        currentCoordinate.longitude = dxGeo[0]
        currentCoordinate.altitude = dxGeo[2]
        currentCoordinate.heightOfAntenna = 0.0
        currentCoordinate.typeOfCoor = 1

        currentCoordinate.localTime = System.currentTimeMillis()
        return currentCoordinate
    }

    fun nLoptCobylaProcess(
        data: ArrayList<DoubleArray>,
        x0: DoubleArray
    ):DoubleArray {
        // The search box around the start is ±1.5 east and north, ±0.2 up, with the offset held to
        // ±0.05; for x0 = (0.2, -0.1, 0.05, 0.01) that gives east -1.3 to 1.7, north -1.6 to 1.4
        // and up -0.15 to 0.25.
        val minConstraints = x0[0] - 1.5
        val minY = x0[1] - 1.5
        val minZ = x0[2] - 0.2
        val minRange = -0.05
        val maxConstraints = x0[0] + 1.5
        val maxY = x0[1] + 1.5
        val maxZ = x0[2] + 0.2
        val mRange = 0.05

        val lowerBounds = doubleArrayOf(minConstraints, minY, minZ, minRange)
        val upperBounds = doubleArrayOf(maxConstraints, maxY, maxZ, mRange)

        // 25: LN_COBYLA
        val lopt: NLopt =
            NLopt(25, 4)
        lopt.setLowerBounds(lowerBounds)
        lopt.setUpperBounds(upperBounds)
        lopt.setMinObjective(ObjectiveFunction(x0, data))
        // The search stops after 10000 evaluations or once steps change x by less than a relative
        // 1e-8, whichever comes first.
        lopt.setMaxEval(10000)
        lopt.setRelativeToleranceOnX(1e-8)

        // The return value of optimize is not used and x0 is returned afterwards, so the result
        // depends on optimize writing the optimum back into the array it is given.
        lopt.optimize(x0)
        lopt.release()
        return x0
    }


    /**
     * SLSQP variant with fixed ±30 position bounds, a ±0.1 offset and an inequality constraint
     * built on ConstraintFunction; it logs the solution and minimum, then returns x0 the same way
     * as the COBYLA version.
     */
    private fun nLoptSlsqpProcess(data: ArrayList<DoubleArray>, x0: DoubleArray):DoubleArray {
        val epsilon = 0.2
        val tol = 1e-8

        // 40: LD_SLSQP
        val lopt: NLopt = NLopt(40, 4)
        lopt.setLowerBounds(doubleArrayOf(-30.0, -30.0, -30.0, -0.1))
        lopt.setUpperBounds(doubleArrayOf(30.0, 30.0, 30.0, 0.1))
        lopt.setMinObjective(ObjectiveFunction(x0, data))
        lopt.addInequalityConstraint(ConstraintFunction(x0), epsilon)
        lopt.setRelativeToleranceOnX(tol)

        val result: NLoptResult = lopt.optimize(x0)
        Log.i(
            "Show",
            "NLoptResult " + UnitConversion.GetValueString(x0[0], 4) + "," + UnitConversion.GetValueString(
                x0[1],
                4
            ) + "," + UnitConversion.GetValueString(x0[2], 4)
        )
        Log.i("Show", String.format("found minimum at f(%d) = %f\n", result.result(), result.minValue()))
        lopt.release()
        return x0
    }

    /**
     * Sum of squared differences between the distance from each station plus the offset x[3]
     * and the measured distance.
     */
    class ObjectiveFunction(x: DoubleArray, data: ArrayList<DoubleArray>) : NLopt.NLopt_func {
        /**
         * The rows are copied into a new list at construction, so later changes to the caller's
         * list do not alter the objective.
         */
        var data: ArrayList<DoubleArray> = ArrayList()
        init {
            this.data.addAll(data)
        }

        /**
         * For each row, residual = distance from the station to (x0, x1, x2) + x3 - measured
         * distance; a station at (3, 4, 0) with x = (0, 0, 0, 0.01) and a measurement of 5.0 gives
         * residual 0.01, adding 0.0001 to the sum.
         */
        override fun execute(x: DoubleArray, gradient: DoubleArray): Double {
            val N = data.size
            var sum = 0.0
            for (i in 0 until N) {
                val distance = sqrt(
                    (Math.pow(
                        data[i][0] - x[0],
                        2.0
                    ) +
                            Math.pow(data[i][1] - x[1], 2.0) +
                            Math.pow(data[i][2] - x[2], 2.0))
                ) + x[3] - data[i][3]
                sum += Math.pow(distance, 2.0)
            }
            // The gradient array is written only when it has the same length as x.
            if (gradient.size == x.size) {
                gradient[0] = 2 * (x[0])
                gradient[1] = 2 * (x[1])

                gradient[2] = 2 * (x[2])
                gradient[3] = 2 * (x[3])
            }
            return sum
        }
    }

    /**
     * Distance of the current point from the start point.
     */
    class ConstraintFunction(x: DoubleArray) :
        NLopt.NLopt_func {
        /**
         * The reference point is cloned, so it stays fixed even if the caller's array changes
         * during optimisation.
         */
        var x0: DoubleArray = x.clone()

        override fun execute(x: DoubleArray, gradient: DoubleArray): Double {
            return sqrt(
                (Math.pow(x[0] - x0[0], 2.0)
                        + (Math.pow(x[1] - x0[1], 2.0))
                        + (Math.pow(x[2] - x0[2], 2.0))
                        )
            )
        }

    }

    fun calculateNLoptTest(controlPointList: ArrayList<SurveyLaserEntity>): CurrentCoordinate?{
        return null
    }
}
