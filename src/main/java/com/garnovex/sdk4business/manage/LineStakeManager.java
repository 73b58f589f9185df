/*
 * Stakes out positions against a polyline with the CStakeLineManage engine, converting between
 * geodetic BLH and plane NEH through CoordTransformService. setLineCoordinateList turns the vertex
 * list into NEH segments, and StakeCalculate picks the nearest segment, runs the engine, makes the
 * mileage absolute and stores the target's BLH in curBlh. getStartCoordinate and getEndCoordinate
 * convert the first and last segment ends back to BLH and use curBlh and the last input height to
 * decide whether to report their heights.
 */
package com.garnovex.sdk4business.manage;

import com.garnovex.curvelib.CStakeLineManage;
import com.garnovex.curvelib.eFileError;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.sdk4business.util.CoordTransformService;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;

public class LineStakeManager {
    private static LineStakeManager instance;
    private CStakeLineManage cStakeLineManage;
    /**
     * BLH of the last staked target, ordered from Coordinate y, x, z; set to null when the last
     * target index was out of range.
     */
    private double[] curBlh = new double[3];
    private List<Coordinate> coordinateList;
    private Coordinate startCoordinate, endCoordinate;
    /**
     * Height given to the last StakeCalculate call, compared with curBlh[2] by the start and end
     * getters.
     */
    private double currentLocationH = 0.0;

    private LineStakeManager() {
        cStakeLineManage = new CStakeLineManage();
    }

    public static LineStakeManager getInstance() {
        if (instance == null) {
            synchronized (LineStakeManager.class) {
                if (instance == null) {
                    instance = new LineStakeManager();
                }
            }
        }
        return instance;
    }

    public void setLineCoordinateList(List<Coordinate> list) {
        // A new engine drops the old segments; n points give n-1 segments, and an empty or
        // one-point list gives none.
        cStakeLineManage = new CStakeLineManage();
        coordinateList = list;
        for (int i = 0; i < list.size() - 1; i++) {
            tagPolylineItem item = new tagPolylineItem();
            Coordinate startDefaultCoord = list.get(i);
            Coordinate endDefaultCoord = list.get(i + 1);

            // Each vertex's y goes in as the first BLH argument and x as the second, with z as
            // height.
            Coordinate startNEHCoord = CoordTransformService.getInstance().transformBLH2NEH(startDefaultCoord.y, startDefaultCoord.x, startDefaultCoord.z);
            Coordinate endNEHCoord = CoordTransformService.getInstance().transformBLH2NEH(endDefaultCoord.y, endDefaultCoord.x, endDefaultCoord.z);

            // The NEH result is read with x as east and y as north.
            item.setStartEast(startNEHCoord.x);
            item.setStartNorth(startNEHCoord.y);
            item.setStartHeight(startNEHCoord.z);

            item.setEndEast(endNEHCoord.x);
            item.setEndNorth(endNEHCoord.y);
            item.setEndHeight(endNEHCoord.z);
            cStakeLineManage.AddPolylineItem(item);
        }
    }

    public List<Coordinate> getLineCoordinateList() {
        return coordinateList;
    }

    public eFileError StakeCalculate(double n, double e, double h, tagStakeResult stakeResult) {
        int polyIndex = cStakeLineManage.GetLatestPolyline(n, e);
        if (polyIndex == -1) {
            // When no nearest segment is found (-1), the first segment is used.
            polyIndex = 0;
        }
        currentLocationH = h;
        eFileError error = cStakeLineManage.StakeCalculate(polyIndex, n, e, h, stakeResult);
        tagPolylineItem item = new tagPolylineItem();
        if (eFileError.SCD_SUCCEED == error) {
            if (!cStakeLineManage.GetPolylineItem(stakeResult.getTargetIndex(), item)) {
                // Returning here skips caBLH, so curBlh keeps its previous value.
                return eFileError.SCD_ERROR_FILE_ID_WRONG;
            }
            // The result mileage is offset by the target segment's stored mileage, e.g. 12.5 on a
            // segment holding 100.0 gives 112.5.
            stakeResult.setMileage(stakeResult.getMileage() + item.getMileage());
        }
        // Also runs when the engine reports an error, using whatever target index stakeResult then
        // holds.
        caBLH(n, e, h, stakeResult, true);
        return error;
    }

    private void caBLH(double n, double e, double h, tagStakeResult stakeResult, boolean yExchange) {
        // An index outside 0 to count-1 clears curBlh, which makes the start and end getters
        // report zero height.
        if (stakeResult.getTargetIndex() < 0 || stakeResult.getTargetIndex() >= cStakeLineManage.GetPolylineCount()) {
            curBlh = null;
            return;
        }
        if (curBlh == null) {
            curBlh = new double[3];
        }
        double[] dRoundPtNE = new double[2];
        // Target plane point is the current point plus the engine's deltas, e.g. n 1000.0 with
        // detalN 2.5 gives 1002.5.
        dRoundPtNE[0] = n + stakeResult.getDetalN();
        dRoundPtNE[1] = e + stakeResult.getDetalE();

        double dRoundPtH = h + stakeResult.getDetalH();
        // Built as (east, north, height) to match the x and y layout used for NEH elsewhere in
        // this class.
        Coordinate coordinate = new Coordinate(dRoundPtNE[1], dRoundPtNE[0], dRoundPtH);
        Coordinate curCoordinate = CoordTransformService.getInstance().transformNEH2BLH(coordinate);
        curBlh[0] = curCoordinate.y;
        curBlh[1] = curCoordinate.x;
        curBlh[2] = curCoordinate.z;
    }

    public double[] getCurBlh() {
        return curBlh;
    }

    public double[] getStartCoordinate() {
        double[] blh = new double[3];
        tagPolylineItem item = new tagPolylineItem();
        if (!cStakeLineManage.GetPolylineItem(0, item)) {
            return null;
        }
        Coordinate coordinate = new Coordinate(item.getStartEast(), item.getStartNorth(), item.getStartHeight());
        startCoordinate = CoordTransformService.getInstance().transformNEH2BLH(coordinate);
        if (startCoordinate != null) {
            // Height is kept only when the last input height is within 0.7 of the target height,
            // e.g. 50.3 against 50.0 keeps it, while 51.0 gives 0.0.
            if (curBlh != null && Math.abs(currentLocationH - curBlh[2]) < 0.7) {
                blh[0] = startCoordinate.y;
                blh[1] = startCoordinate.x;
                blh[2] = startCoordinate.z;
            } else {
                blh[0] = startCoordinate.y;
                blh[1] = startCoordinate.x;
                blh[2] = 0.0;
            }
            return blh;
        }
        return null;
    }

    public double[] getEndCoordinate() {
        double[] blh = new double[3];
        tagPolylineItem item = new tagPolylineItem();
        int count = cStakeLineManage.GetPolylineCount();
        // With no segments there is no end point, so null is returned before asking for index -1.
        if (count == 0) {
            return null;
        }
        if (!cStakeLineManage.GetPolylineItem(count - 1, item)) {
            return null;
        }

        endCoordinate = new Coordinate(item.getEndEast(), item.getEndNorth(), item.getEndHeight());
        endCoordinate = CoordTransformService.getInstance().transformNEH2BLH(endCoordinate);
        if (endCoordinate != null) {
            // Same 0.7 height rule as the start point, applied to the end of the last segment.
            if (curBlh != null && Math.abs(currentLocationH - curBlh[2]) < 0.7) {
                blh[0] = endCoordinate.y;
                blh[1] = endCoordinate.x;
                blh[2] = endCoordinate.z;
            } else {
                blh[0] = endCoordinate.y;
                blh[1] = endCoordinate.x;
                blh[2] = 0.0;
            }
            return blh;
        }
        return null;
    }
}
