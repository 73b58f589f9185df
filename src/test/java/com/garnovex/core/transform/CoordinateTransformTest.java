/*
 * Tests of the coordinate-transform layer: projection round trips on Proj.ProjectCrs, EPSG and UTM
 * lookups, the legacy and Czech transforms, error returns, and saving or loading systems with a
 * project. Proj.ProjectCrs is static, so setUp replaces it with a fresh default system before each
 * test, and tests that change its projection or datum change that fresh copy. The project tests go
 * through ProjectManager under a software directory set on SystemDirectory. They rely on
 * openProject reloading ProjectCrs from the saved file.
 */
package com.garnovex.core.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.garnovex.app.model.project.ProjectInfo;
import com.garnovex.app.model.project.ProjectManager;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.core.transform.compatible.cct.CCoordTransform;
import com.garnovex.core.transform.compatible.cct.CCoordinateSystemManage;
import com.garnovex.core.transform.extension.CzechProjectionTransformImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * blh2neh/neh2blh on the project system (what CoordTransformService does by default), EPSG and
 * UTM systems, XML save/load and the projection templates.
 */
@RunWith(RobolectricTestRunner.class)
public class CoordinateTransformTest {

    @Before
    public void setUp() {
        // Without this reset, the UTM and datum changes made by one test would carry into the next
        // one.
        Proj.ProjectCrs = new CoordinateReferenceSystem();
    }

    /** BLH -> NEH -> BLH through ProjectCrsTransformUtils; returns the NEH coordinate. */
    private static Coordinate roundTrip(double lat, double lon, double h) {
        // JTS Coordinates hold x = longitude and y = latitude. transform goes from BLH to the
        // plane, and transformxyhToBLH goes back.
        Coordinate neh = ProjectCrsTransformUtils.transform(new Coordinate(lon, lat, h));
        Coordinate blh = ProjectCrsTransformUtils.transformxyhToBLH(neh);
        Coordinate back = ProjectCrsTransformUtils.transform(new Coordinate(blh));
        // Both directions are checked: the plane point recomputed from the returned BLH must lie
        // within 1 mm of the first one, and B and L must come back within 1e-8 degrees.
        assertEquals(0, neh.distance(back), 0.001);
        assertEquals(lat, blh.y, 1e-8);
        assertEquals(lon, blh.x, 1e-8);
        assertEquals(h, blh.z, 0.001);
        return neh;
    }

    @Test
    public void blh2nehRoundTripGaussUtmAndSevenParameters() {
        // Gauss-Krüger, central meridian 114E: 0.3 degrees east at 30.5N is about 28.8 km
        Coordinate gauss = roundTrip(30.5, 114.3, 50);
        // 500 000 plus about 28 770 m east gives 528 770. The northing gets a looser 1 km
        // tolerance.
        assertEquals(528770, gauss.x, 100);
        assertEquals(3375400, gauss.y, 1000);
        assertEquals(50, gauss.z, 0.001);

        // Switching to UTM on meridian 117 with k0 0.9996 means a point on the central meridian
        // must land exactly on the 500 000 m easting.
        Proj.ProjectCrs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_UTM.value());
        Proj.ProjectCrs.getProjection().setLon0(117);
        Proj.ProjectCrs.getProjection().setK0(0.9996);
        Coordinate utm = roundTrip(30.5, 117, 50);
        assertEquals(500000, utm.x, 1e-6);

        // Krassovsky with a datum shift: the plane moves by the shift, the round trip holds
        Proj.ProjectCrs.setEllipsoid(new CoordinateReferenceSystem.Ellipsoid("Krassovsky", 6378245, 6356863.0188));
        // noShift is taken on the Krassovsky ellipsoid before the seven parameters are made valid,
        // so the distance checked below isolates the datum shift.
        Coordinate noShift = ProjectCrsTransformUtils.transform(new Coordinate(117, 30.5, 50));
        CoordinateReferenceSystem.SevenParam seven = Proj.ProjectCrs.getSevenParam();
        seven.setDx(-15.4);
        seven.setDy(150.2);
        seven.setDz(76.1);
        seven.setRz(1.5);
        seven.setK(3.2);
        // The parameters are filled in first and only then marked valid. The round trip must still
        // close within 1 mm with the shift applied.
        seven.setValid(true);
        Coordinate shifted = roundTrip(30.5, 117, 50);
        // The translations alone have a length of about 169 m (the square root of 15.4² + 150.2² +
        // 76.1²), so a move of more than 50 m is expected.
        assertTrue(shifted.distance(noShift) > 50);
    }

    @Test
    public void epsgAndUtmSystems() {
        // getUTMZone(117.2) gives zone 50, and the northern-hemisphere system for that zone
        // carries EPSG code 32650.
        CoordinateReferenceSystem utm50 = CoordinateTransformUtil.getCRSFromUTM(CoordinateTransformUtil.getUTMZone(117.2), false);
        assertEquals(32650, utm50.getCode());
        // 117°E is the central meridian of zone 50, so the easting is exactly 500 000 m.
        Coordinate c = Proj.transform(new Coordinate(117, 30, 0), Proj.EPSG_4326, utm50);
        assertEquals(500000, c.x, 1e-6);
        assertEquals(3318785.35, c.y, 0.01);

        Coordinate south = Proj.transform(new Coordinate(117, -30, 0), Proj.EPSG_4326, CoordinateTransformUtil.getCrsFromEPSG(32750));
        // The southern system (EPSG 32750) uses a 10 000 000 m false northing, so 30°S mirrors the
        // northern value: y_south = 10 000 000 − y_north.
        assertEquals(10000000 - c.y, south.y, 0.001);

        // An unknown EPSG code and a zone past 60 both return null instead of throwing.
        assertNull(CoordinateTransformUtil.getCrsFromEPSG(999999));
        assertNull(CoordinateTransformUtil.getCRSFromUTM(61, false));
        // For UTM, 117.2 falls in zone 50, whose meridian is 117. The Gauss case maps 116.4 to the
        // same meridian.
        assertEquals(117, CoordinateTransformUtil.getFitMeridian(117.2, CoordinateReferenceSystem.ProjectType.PT_UTM), 0);
        assertEquals(117, CoordinateTransformUtil.getFitMeridian(116.4, CoordinateReferenceSystem.ProjectType.PT_GAUSS), 0);
    }

    @Test
    public void legacySourceEllipsoidLeavesWgs84Alone() {
        // Setting a legacy source ellipsoid must not disturb an EPSG:4326-to-UTM transform: the
        // northing still matches the one in epsgAndUtmSystems.
        new CCoordTransform().SetSouceEllipsoidPar(6378245, 298.3, "Krassovsky");
        Coordinate c = Proj.transform(new Coordinate(117, 30, 0), Proj.EPSG_4326, CoordinateTransformUtil.getCRSFromUTM(50, false));
        assertEquals(3318785.35, c.y, 0.01);
    }

    /** Czech plane -> B,L -> plane, with no grid files (no grid shift); returns the plane distance. */
    private static double czechRoundTrip(double y, double x) {
        // The files directory is the work path. The same Coordinate object is transformed in place
        // to BLH and back.
        CzechProjectionTransformImp czech = new CzechProjectionTransformImp(RuntimeEnvironment.getApplication().getFilesDir().getPath(), null);
        Coordinate c = new Coordinate(y, x, 300);
        czech.transform(CoordinateTransform.TransformMethod.SRC2DST, SGCoordSysType.SG_XYH, SGCoordSysType.SG_BLH, c);
        czech.transform(CoordinateTransform.TransformMethod.SRC2DST, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYH, c);
        // new Coordinate(y, x) has no z, and JTS distance is two-dimensional, so only the plane
        // offset counts.
        return c.distance(new Coordinate(y, x));
    }

    @Test
    public void czechPlaneCoordinatesRoundTrip() {
        // Two plane points far apart must each return within 1 cm.
        assertEquals(0, czechRoundTrip(654000, 1200000), 0.01);
        assertEquals(0, czechRoundTrip(860000, 980000), 0.01);
    }

    @Test
    public void czechPointsOutsideTheGridAreaAreRefused() {
        CoordinateReferenceSystem czech = new CoordinateReferenceSystem();
        czech.getProjection().setProjectType(16); // PT_CZECH_REPUBLIC
        czech.setWorkPath(RuntimeEnvironment.getApplication().getFilesDir().getPath());
        // The Czech projection is reached here through Proj.getCoordinateTransform. A nonzero
        // return is a refusal.
        CoordinateTransform tx = Proj.getCoordinateTransform(czech, Proj.EPSG_4326);
        // A plane point in one direction and a geographic point in the other, both outside the
        // area, must both fail.
        assertTrue(tx.transform(CoordinateTransform.TransformMethod.SRC2DST, SGCoordSysType.SG_XYH, SGCoordSysType.SG_BLH, new Coordinate(300000, 800000, 300)) != 0);
        assertTrue(tx.transform(CoordinateTransform.TransformMethod.DST2SRC, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYH, new Coordinate(10, 45, 300)) != 0);
    }

    @Test
    public void dmsWithWholeMinutes() {
        // 32.30 is 32° 30′ 00″, stored just below 32.30 in floating point
        assertEquals(32.5, Proj.Dms2Ddd(32.30), 1e-9);
        // The sign applies to the whole value, so −32.30 gives −32.5, not −32 + 0.5.
        assertEquals(-32.5, Proj.Dms2Ddd(-32.30), 1e-9);
    }

    @Test
    public void systemsDifferingOnlyInScaleFactorTransform() {
        CoordinateReferenceSystem unit = new CoordinateReferenceSystem();
        CoordinateReferenceSystem scaled = new CoordinateReferenceSystem();
        scaled.getProjection().setK0(0.9996);
        // The two systems differ only in k0, with unit keeping its default. The northing is
        // expected to scale by 0.9996, a change of about 1350 m.
        Coordinate c = Proj.transform(new Coordinate(528770, 3375400, 50), unit, scaled);
        assertEquals(3375400 * 0.9996, c.y, 1);
    }

    @Test
    public void invalidCoordinateIsRefused() {
        CoordinateTransform tx = Proj.getCoordinateTransform(Proj.EPSG_4326, Proj.ProjectCrs);
        Coordinate bad = new Coordinate(114, 95, 0);
        // A latitude of 95 lies outside ±90, so the transform must return a nonzero code.
        int ret = tx.transform(CoordinateTransform.TransformMethod.SRC2DST, SGCoordSysType.SG_BLH, SGCoordSysType.SG_XYH, bad);
        assertTrue(ret != 0);
        // On failure the coordinate is left unchanged, and getError gives a non-empty message for
        // the returned code.
        assertEquals(95, bad.y, 0);
        assertFalse(tx.getError(ret).isEmpty());
    }

    @Test
    public void legacySystemFileKeepsItsName() throws Exception {
        // an unencrypted file: 256-byte header, then the body with the name field first
        byte[] data = new byte[1024];
        // The tag fills the first 24 bytes, and the remaining header bytes stay zero.
        System.arraycopy("SOUTHGNSSCOORDSYSTEM1101".getBytes(), 0, data, 0, 24);
        System.arraycopy("Site".getBytes(), 0, data, 256, 4);
        // The ellipsoid name sits 64 bytes into the body, at file offset 320.
        System.arraycopy("Bessel".getBytes(), 0, data, 256 + 64, 6);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "site.cs");
        java.nio.file.Files.write(file.toPath(), data);
        CCoordinateSystemManage loaded = new CCoordinateSystemManage();
        // LoadformFile must read both names back from those offsets.
        assertTrue(loaded.LoadformFile(file.getPath()));
        assertEquals("Site", loaded.GetCoordinateSystemPar().getStrName());
        assertEquals("Bessel", loaded.GetCoordinateSystemPar().getEllipPar().getStrName());
    }

    @Test
    public void projectWithUnreadableInfoIsNotOpened() throws Exception {
        SystemDirectory.setSoftwareDirectory("CoreTest");
        ProjectInfo info = new ProjectInfo();
        // nanoTime keeps project names distinct between runs that share the directory.
        info.setProjectName("broken" + System.nanoTime());
        assertTrue(ProjectManager.getInstance().createProject(info));
        File dir = new File(ProjectManager.getInstance().getSysFilePath()).getParentFile();
        // The info file is overwritten with malformed XML after the project is created, so the
        // reopen below must return false.
        java.nio.file.Files.write(new File(dir, ProjectInfo.ProjectInfoFileName).toPath(), "<broken".getBytes());
        ProjectManager.getInstance().closeProject();
        assertFalse(ProjectManager.getInstance().openProject(info.getProjectName()));
    }

    @Test
    public void xmlSaveLoadAndTemplates() throws Exception {
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        crs.setCoordinateSysName("site");
        crs.getProjection().setLon0(117);
        crs.getFourParam().setDx(12.5);
        crs.getFourParam().setValid(true);
        // saved as the project's coordinate system, read back when the project opens
        SystemDirectory.setSoftwareDirectory("CoreTest");
        ProjectInfo info = new ProjectInfo();
        info.setProjectName("xml" + System.nanoTime());
        assertTrue(ProjectManager.getInstance().createProject(info));
        String path = ProjectManager.getInstance().getSysFilePath();
        // The system is written to the project's system file path. The project is then closed and
        // ProjectCrs reset, so the loaded values can only come from the file.
        assertTrue(CoordinateTransformUtil.saveCrsToXml(crs, path));
        ProjectManager.getInstance().closeProject();
        Proj.ProjectCrs = new CoordinateReferenceSystem();
        assertTrue(ProjectManager.getInstance().openProject(info.getProjectName()));
        CoordinateReferenceSystem loaded = Proj.ProjectCrs;
        // equals compares the whole system. The transform check below also confirms that the
        // loaded copy yields the same plane point within 1e-9 m.
        assertEquals(crs, loaded);
        Coordinate a = Proj.transform(new Coordinate(117.1, 31, 10), Proj.EPSG_4326, crs);
        Coordinate b = Proj.transform(new Coordinate(117.1, 31, 10), Proj.EPSG_4326, loaded);
        assertEquals(0, a.distance(b), 1e-9);
        // A path with no file behind it yields null.
        assertNull(CoordinateTransformUtil.getCrsFromXml(path + ".missing"));

        android.content.Context context = RuntimeEnvironment.getApplication();
        List<CoordinateReferenceSystem> templates = CoordinateTransformUtil.loadProjectionsFromCSV(context);
        assertNotNull(templates);
        assertTrue(templates.size() >= 8);
        // At least 8 templates must load, and the last one is expected to carry valid seven
        // parameters.
        CoordinateReferenceSystem stereo70 = templates.get(templates.size() - 1);
        assertTrue(stereo70.getSevenParam().isValid());
        // The copy returns the workspace directory, which must then hold the CSV file.
        String workspace = CoordinateTransformUtil.copyProjectionsAssetsToDefaultWorkspace(context);
        assertTrue(new File(workspace, CoordinateTransformUtil.PROJECTIONS_CSV).isFile());
    }
}
