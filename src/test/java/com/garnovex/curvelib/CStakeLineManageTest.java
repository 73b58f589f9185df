/*
 * Builds a two-segment polyline, an eastward 100 m leg and then a northward 50 m leg, and checks
 * stake-out against it. The checks cover the nearest segment, the north/east/height differences to
 * the foot point, the offset distance, the mileage within the segment, and the start mileage
 * stored per segment. errorPaths checks the codes for an empty line, a zero-length segment and an
 * index past the end.
 */
package com.garnovex.curvelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Line stake-out as LineStakeManager runs it: nearest segment, deltas to the foot point,
 * mileage of the segment start added to the mileage within it.
 */
public class CStakeLineManageTest {

    /**
     * Arguments run east, north, height for the start and then the end, while the manager's
     * queries take north before east.
     */
    private static tagPolylineItem segment(double e1, double n1, double h1, double e2, double n2, double h2) {
        tagPolylineItem item = new tagPolylineItem();
        item.setStartEast(e1);
        item.setStartNorth(n1);
        item.setStartHeight(h1);
        item.setEndEast(e2);
        item.setEndNorth(n2);
        item.setEndHeight(h2);
        return item;
    }

    @Test
    public void stakeToNearestSegment() {
        CStakeLineManage line = new CStakeLineManage();
        line.AddPolylineItem(segment(500000, 3000000, 10, 500100, 3000000, 20));
        line.AddPolylineItem(segment(500100, 3000000, 20, 500100, 3000050, 20));
        // N 3000030, E 500104 is 4 m east of the second leg and 30 m along it, while the first
        // leg's nearest point is about 30.3 m away, so index 1 is chosen.
        int index = line.GetLatestPolyline(3000030, 500104);
        assertEquals(1, index);
        tagStakeResult result = new tagStakeResult();
        assertEquals(eFileError.SCD_SUCCEED, line.StakeCalculate(index, 3000030, 500104, 18, result));
        // Deltas are foot point minus point: E 500100 − 500104 = −4 and H 20 − 18 = 2.
        assertEquals(0, result.getDetalN(), 1e-9);
        assertEquals(-4, result.getDetalE(), 1e-9);
        assertEquals(2, result.getDetalH(), 1e-9);
        assertEquals(4, result.getDistance(), 1e-9);
        // 30 is the mileage inside this segment; its start mileage of 100, the first leg's length,
        // is stored on the item.
        assertEquals(30, result.getMileage(), 1e-9);
        tagPolylineItem item = new tagPolylineItem();
        assertTrue(line.GetPolylineItem(result.getTargetIndex(), item));
        assertEquals(100, item.getMileage(), 1e-9);

        // before the start the foot point is the segment start
        line.StakeCalculate(0, 2999990, 499990, 10, result);
        // The point is 10 m south and 10 m west of the first start, so both deltas are +10 and the
        // mileage is 0.
        assertEquals(10, result.getDetalN(), 1e-9);
        assertEquals(10, result.getDetalE(), 1e-9);
        assertEquals(0, result.getMileage(), 1e-9);
    }

    @Test
    public void errorPaths() {
        CStakeLineManage line = new CStakeLineManage();
        tagStakeResult result = new tagStakeResult();
        // With no segments the nearest index is -1, and staking reports a missing element.
        assertEquals(-1, line.GetLatestPolyline(0, 0));
        assertEquals(eFileError.SCD_ERROR_LACK_ELEMENT, line.StakeCalculate(0, 0, 0, 0, result));
        line.AddPolylineItem(segment(1, 1, 0, 1, 1, 0));
        // A segment whose ends coincide has no direction, and index 3 is past the only segment.
        assertEquals(eFileError.SCD_ERROR_2PT_EQUAL, line.StakeCalculate(0, 0, 0, 0, result));
        assertEquals(eFileError.SCD_ERROR_OVERSTEP, line.StakeCalculate(3, 0, 0, 0, result));
    }
}
