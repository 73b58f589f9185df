/*
 * Checks NLoptHelper's intersection on made-up shots. Each laser module is placed at a known metre
 * offset from the target and given the exact straight-line distance to it. Each shot also carries
 * a reported point 0.3 m away from the target. One shot yields no solution, and three have to land
 * within 0.05 m of the target.
 */
package com.garnovex.sdk4business.laser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garnovex.sdk4business.bean.CurrentCoordinate;
import com.garnovex.sdk4business.bean.SurveyLaserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Laser intersection: the point is solved from the laser module positions and measured distances.
 */
@RunWith(RobolectricTestRunner.class)
public class NLoptHelperTest {

    private static final double LAT = 30.5, LON = 114.25, ALT = 50.0;
    /**
     * Degrees per metre of latitude; M_LON divides by 111320 m per degree scaled by cos(30.5°) to
     * get degrees per metre of longitude at this latitude.
     */
    private static final double M_LAT = 1.0 / 110_850.0;
    private static final double M_LON = 1.0 / (111_320.0 * Math.cos(Math.toRadians(LAT)));

    /** A shot from a module standing (east, north, up) metres from the target. */
    private static SurveyLaserEntity shot(double east, double north, double up) {
        SurveyLaserEntity shot = new SurveyLaserEntity();
        shot.setLaserModuleLatitude(LAT + north * M_LAT);
        shot.setLaserModuleLongitude(LON + east * M_LON);
        shot.setLaserModuleAltitude(ALT + up);
        // For example, shot(8, 0, 1.5) gets a distance of sqrt(64 + 2.25) ≈ 8.139 m.
        shot.setLaserDistance(Math.sqrt(east * east + north * north + up * up));
        // the point the receiver reports for the shot is 0.3 m off the target
        shot.setLaserLat(LAT + 0.3 * M_LAT);
        shot.setLaserLon(LON - 0.3 * M_LON);
        shot.setLaserAlt(ALT);
        return shot;
    }

    @Test
    public void threeShotsIntersectAtTheTarget() {
        ArrayList<SurveyLaserEntity> shots = new ArrayList<>();
        shots.add(shot(8, 0, 1.5));
        assertNull(NLoptHelper.INSTANCE.calculateNLopt(shots));
        shots.add(shot(0, 9, 1.5));
        shots.add(shot(-6, -6, 1.6));
        CurrentCoordinate point = NLoptHelper.INSTANCE.calculateNLopt(shots);
        assertEquals(LAT, point.getLatitude(), 0.05 * M_LAT);
        // The tolerance of 0.05 m is far tighter than the 0.3 m error of the reported points, so a
        // solution that just echoes them fails.
        assertEquals(LON, point.getLongitude(), 0.05 * M_LON);
    }
}
