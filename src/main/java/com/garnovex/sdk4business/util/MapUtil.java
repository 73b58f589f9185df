/*
 * Map helpers: one recenters an osmdroid MapView on the midpoint of two geographic points at a
 * fixed zoom, the other converts control points from latitude/longitude/height to projected
 * coordinates through the shared CoordTransformService instance.
 */
package com.garnovex.sdk4business.util;

import com.garnovex.sdk4business.bean.ProjectBean;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public class MapUtil {

     public static void zoomToBoundingBox(MapView mapView,GeoPoint pnt1, GeoPoint pnt2, double bufferPercentage) {
        if (null == mapView || mapView.isAnimating()) {
            return; // 如果地图视图为空或正在动画中，则直接返回，避免缩放操作冲突
        }

        // Taking max and min per axis lets the two points come in either order; e.g. (30,120) and
        // (31,119) give north 31, south 30, east 120, west 119.
        double bbNorth = Math.max(pnt1.getLatitude(), pnt2.getLatitude());
        double bbEast = Math.max(pnt1.getLongitude(), pnt2.getLongitude());
        double bbSouth = Math.min(pnt1.getLatitude(), pnt2.getLatitude());
        double bbWest = Math.min(pnt1.getLongitude(), pnt2.getLongitude());
        BoundingBox bb = new BoundingBox(bbNorth, bbEast, bbSouth, bbWest);

        mapView.getController().setZoom(14);

        mapView.getController()
                .setCenter(
                        new GeoPoint(bb.getCenterWithDateLine().getLatitude(),
                                bb.getCenterWithDateLine().getLongitude()));
    }

    /**
     * Output keeps list order; MB and ML are parsed from strings, so a non-numeric value throws
     * NumberFormatException and the whole conversion stops.
     */
    public static Coordinate[] BLHToxyhArray(List<ProjectBean.MControlPointBean> mControlPointBeans) {
        CoordinateList coordinateList = new CoordinateList();
        for (ProjectBean.MControlPointBean bean : mControlPointBeans){
            Coordinate coordinate = CoordTransformService.getInstance().transformBLH2NEH(Double.parseDouble(bean.getMB()),  Double.parseDouble(bean.getML()), bean.getMEarthH());
            coordinateList.add(coordinate);
        }
        return coordinateList.toCoordinateArray();
    }
}
