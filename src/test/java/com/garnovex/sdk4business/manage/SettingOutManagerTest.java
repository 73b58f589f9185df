/*
 * Checks the shared SettingOutManager instance. Once a target is set, calPointSettingOutResult
 * returns current-minus-target offsets, the horizontal distance and the azimuth. A target without
 * coordinates reports a design height of zero.
 */
package com.garnovex.sdk4business.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garnovex.sdk4business.bean.PointSettingOutResult;
import com.garnovex.sdk4business.bean.TargetPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.RobolectricTestRunner;

/**
 * Point stake-out offsets, as the stake-out screens compute them from the live position.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingOutManagerTest {

    @Test
    public void offsetsAreCurrentMinusTargetWithAzimuthAndDistance() {
        TargetPoint target = new TargetPoint("P1", new GeoPoint(3_380_000.0, 500_000.0, 20.0));
        // The GeoPoint values are read here as north, east and height rather than as latitude and
        // longitude.
        target.setNEH(true);
        SettingOutManager manager = SettingOutManager.getInstance();
        manager.setTarPoint(target);
        assertEquals(20.0, manager.getTarPointDesignH(), 0);

        // 3 m south and 4 m west of the target, 0.5 m above it
        PointSettingOutResult result = manager.calPointSettingOutResult(3_379_997.0, 499_996.0, 20.5,
                3_380_000.0, 500_000.0, 20.0);
        assertEquals("P1", result.getName());
        assertEquals(-3.0, result.getDetalN(), 1e-9);
        assertEquals(-4.0, result.getDetalE(), 1e-9);
        assertEquals(0.5, result.getDetalH(), 1e-9);
        // The offsets −3 and −4 form a 3-4-5 triangle; the 0.5 m height difference does not enter
        // the distance.
        assertEquals(5.0, result.getDistance(), 1e-9);
        // the offset points south-west of the target: 180 + atan(4/3)
        assertEquals(180.0 + Math.toDegrees(Math.atan2(4, 3)), result.getAzimuth(), 1e-9);
    }

    @Test
    public void targetWithoutCoordinatesHasNoDesignHeight() {
        SettingOutManager manager = SettingOutManager.getInstance();
        manager.setTarPoint(new TargetPoint("P2", null));
        assertEquals(0.0, manager.getTarPointDesignH(), 0);
        assertNull(manager.getCurBlh());
    }
}
