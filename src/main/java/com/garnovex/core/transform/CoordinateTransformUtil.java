/*
 * Builds CoordinateReferenceSystem objects from EPSG codes, UTM zones, XML files and the template
 * CSV, and renders them back as proj4 strings. EPSG codes and UTM zones go through the proj4j
 * registry: its parameters are parsed into a key map, then mapped onto a ProjectType and onto the
 * projection and seven-parameter fields. getProjDefine reverses that mapping, so both must agree
 * on which proj4 keys feed which fields. The only shared state is the static workspace folder that
 * the asset copy fills.
 */
package com.garnovex.core.transform;

import android.content.Context;
import android.content.res.AssetManager;

import com.garnovex.coordtflib.SGCoordSysType;
import com.garnovex.core.transform.CoordinateReferenceSystem.ProjectType;
import com.garnovex.core.transform.compatible.CompatibleUtil;

import org.locationtech.proj4j.CRSFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds coordinate reference systems (EPSG code, UTM zone, XML file, the projection templates
 * of the assets) and their proj4 definitions.
 */
public class CoordinateTransformUtil {
    /** Asset folder copied into the default workspace: the template CSV and grid files. */
    public static final String PROJECTIONS_ASSETS = "projections";
    /**
     * loadProjectionsFromCSV reads this path from the packaged assets, not from the copied
     * workspace folder.
     */
    public static final String PROJECTIONS_CSV = PROJECTIONS_ASSETS + "/projections.csv";
    /**
     * Null until initCRSDefaultWorkspace runs; while it is null, the asset copy falls back to the
     * app's files folder.
     */
    private static String sDefaultWorkspace;

    /**
     * The system of an EPSG code (through the proj4j EPSG registry), or null when the code is
     * unknown.
     */
    public static CoordinateReferenceSystem getCrsFromEPSG(long code) {
        org.locationtech.proj4j.CoordinateReferenceSystem source;
        try {
            // Only this lookup is guarded: a RuntimeException here becomes null, but parse errors
            // later in the method are not caught.
            source = new CRSFactory().createFromName("EPSG:" + code);
        } catch (RuntimeException e) {
            return null;
        }
        String[] params = source.getParameters();
        Map<String, String> p = new HashMap<>();
        for (String s : params) {
            // +towgs84=1,2,3 becomes key towgs84 with value 1,2,3, and a flag such as +south gets
            // an empty value, which is why flags are tested with containsKey.
            String[] kv = s.replaceFirst("^\\+", "").split("=", 2);
            p.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        crs.setCode(code);
        crs.setCoordinateSysName("EPSG:" + code);
        org.locationtech.proj4j.datum.Ellipsoid el = source.getDatum().getEllipsoid();
        crs.setEllipsoid(new CoordinateReferenceSystem.Ellipsoid(el.getName(), el.getA(), el.getB()));
        CoordinateReferenceSystem.Projection pr = crs.getProjection();
        String proj = p.get("proj");
        ProjectType type;
        // Any other proj name gives null; the south, lat_ts and lat_2 keys pick the UTM, Mercator
        // and Lambert variants.
        if ("longlat".equals(proj) || "latlong".equals(proj)) type = ProjectType.PT_LONLAT;
        else if ("geocent".equals(proj)) type = ProjectType.PT_GEOCENT;
        else if ("utm".equals(proj)) type = p.containsKey("south") ? ProjectType.PT_UTM_SOUTH : ProjectType.PT_UTM;
        else if ("tmerc".equals(proj)) type = ProjectType.PT_TMERCATOR;
        else if ("merc".equals(proj)) type = p.containsKey("lat_ts") ? ProjectType.PT_MKT_CUT : ProjectType.PT_MKT_TANG;
        else if ("lcc".equals(proj)) type = p.containsKey("lat_2") ? ProjectType.PT_LAMBERT_DUAL_LAT : ProjectType.PT_LAMBERT;
        else if ("sterea".equals(proj) || "stere".equals(proj)) type = ProjectType.PT_STEREO_GRAPHIC;
        else if ("omerc".equals(proj)) type = ProjectType.PT_OBLIQUE_MERCATOR_RSO;
        else if ("cass".equals(proj)) type = ProjectType.PT_CASSINI;
        else if ("krovak".equals(proj)) type = ProjectType.PT_KROVAK;
        else return null;
        pr.setProjectType(type.value());
        // Only definitions with a zone take this branch: zone 50 gives lon0 50*6-183 = 117 and k0
        // 0.9996, with false north 10000000 when the south flag is present and 0 otherwise.
        if (p.containsKey("zone")) {
            int zone = Integer.parseInt(p.get("zone"));
            pr.setLon0(zone * 6 - 183);
            pr.setK0(0.9996);
            pr.setFalseNorth(p.containsKey("south") ? 10000000 : 0);
        } else {
            // Oblique Mercator names its centre longitude lonc; k_0 wins over k, and the scale is
            // 1 when neither parses.
            pr.setLon0(num(p, p.containsKey("lonc") ? "lonc" : "lon_0", 0));
            pr.setK0(num(p, p.containsKey("k_0") ? "k_0" : "k", 1));
            pr.setFalseNorth(num(p, "y_0", 0));
        }
        // x_0 falls back to 500000 only for the UTM types and to 0 for all others.
        pr.setFalseEast(num(p, "x_0", type == ProjectType.PT_UTM || type == ProjectType.PT_UTM_SOUTH ? 500000 : 0));
        pr.setLat0(num(p, "lat_0", 0));
        // The cut Mercator keeps its latitude of true scale in Lat1, which getProjDefine writes
        // back as lat_ts.
        pr.setLat1(num(p, type == ProjectType.PT_MKT_CUT ? "lat_ts" : "lat_1", 0));
        pr.setLat2(num(p, "lat_2", 0));
        pr.setAlpha(num(p, "alpha", 0));
        pr.setGridAngle(num(p, "gamma", 0));
        if (p.containsKey("towgs84")) {
            String[] t = p.get("towgs84").split(",");
            CoordinateReferenceSystem.SevenParam s = crs.getSevenParam();
            s.setDx(Double.parseDouble(t[0]));
            s.setDy(Double.parseDouble(t[1]));
            s.setDz(Double.parseDouble(t[2]));
            if (t.length >= 7) {
                // towgs84 is local to WGS84 by position vector; the seven parameters here go from
                // WGS84 to local by coordinate frame, so the signs of the shifts and scale turn.
                s.setRx(Double.parseDouble(t[3]));
                s.setRy(Double.parseDouble(t[4]));
                s.setRz(Double.parseDouble(t[5]));
                s.setK(-Double.parseDouble(t[6]));
            }
            // The shifts are negated after the optional seven-value block, so both the three- and
            // seven-value forms get the sign change: towgs84=-100,20,30 stores Dx 100, Dy -20, Dz
            // -30.
            s.setDx(-s.getDx());
            s.setDy(-s.getDy());
            s.setDz(-s.getDz());
            // Any non-zero component makes the set valid, so an all-zero seven-value towgs84
            // leaves it invalid.
            s.setValid(s.getDx() != 0 || s.getDy() != 0 || s.getDz() != 0 || s.getRx() != 0 || s.getRy() != 0 || s.getRz() != 0 || s.getK() != 0);
        }
        return crs;
    }

    /**
     * Gives def for a missing key or for an unparsable value such as a flag's empty string: num(p,
     * "x_0", 500000) with no x_0 is 500000.
     */
    private static double num(Map<String, String> p, String key, double def) {
        try {
            return p.containsKey(key) ? Double.parseDouble(p.get(key)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * WGS 84 / UTM zone (EPSG 326zz north, 327zz south), or null for a zone outside 1..60.
     */
    public static CoordinateReferenceSystem getCRSFromUTM(int zone, boolean isSouth) {
        // The range is checked before the code is formed, so zone 0 or 61 never turns into 32600
        // or 32661.
        if (zone < 1 || zone > 60)
            return null;
        return getCrsFromEPSG((isSouth ? 32700 : 32600) + zone);
    }

    public static int getUTMZone(double lon) {
        // lon 117 gives floor(297 / 6) + 1 = 50; zones count from 1 at -180.
        int zone = (int) Math.floor((lon + 180) / 6) + 1;
        // lon 180 would give 61 and a lon below -180 would give zero or less, hence the clamp.
        return Math.min(Math.max(zone, 1), 60);
    }

    /**
     * A null system counts as geographic; every type other than longlat and geocentric counts as
     * projected XYH.
     */
    public static SGCoordSysType getCoordSysType(CoordinateReferenceSystem crs) {
        if (crs == null)
            return SGCoordSysType.SG_BLH;
        ProjectType type = ProjectType.valueOf(crs.getProjection().getProjectType());
        if (type == ProjectType.PT_LONLAT)
            return SGCoordSysType.SG_BLH;
        if (type == ProjectType.PT_GEOCENT)
            return SGCoordSysType.SG_XYZ;
        return SGCoordSysType.SG_XYH;
    }

    public static CoordinateReferenceSystem getCrsFromXml(String filePath) {
        return CompatibleUtil.getCrsFromXml(filePath);
    }

    public static boolean saveCrsToXml(CoordinateReferenceSystem crs, String filePath) {
        return CompatibleUtil.saveCrsToXml(crs, filePath);
    }

    /**
     * Central meridian of the zone holding lon: 6-degree zones for UTM, 3-degree zones otherwise.
     */
    public static double getFitMeridian(double lon, ProjectType type) {
        // For example, lon 117.3 lies in zone 50, whose meridian is 50*6-183 = 117.
        if (type == ProjectType.PT_UTM || type == ProjectType.PT_UTM_SOUTH)
            return getUTMZone(lon) * 6 - 183;
        // This gives the nearest multiple of 3: 116.2 gives round(38.73)*3 = 117 and 115.4 gives
        // 114, while 4.5 rounds its half up and gives 6.
        return Math.round(lon / 3.0) * 3.0;
    }

    /**
     * The proj4 definition of a projection on an ellipsoid (angles in degrees, lengths in metres).
     * A south-orientated transverse Mercator is marked "+axis=wsu".
     */
    public static String getProjDefine(CoordinateReferenceSystem.Ellipsoid ellipsoid, CoordinateReferenceSystem.Projection p) {
        // The ellipsoid goes in as semi-axes; no datum shift or seven parameters are written.
        String ell = " +a=" + ellipsoid.getA() + " +b=" + ellipsoid.getB() + " +units=m +no_defs";
        String origin = " +lat_0=" + p.getLat0() + " +lon_0=" + p.getLon0();
        String falseEN = " +x_0=" + p.getFalseEast() + " +y_0=" + p.getFalseNorth();
        switch (ProjectType.valueOf(p.getProjectType())) {
            case PT_LONLAT:
                return "+proj=longlat" + ell;
            case PT_GEOCENT:
                return "+proj=geocent" + ell;
            case PT_MKT_TANG:
            case PT_MKT_variantB:
                return "+proj=merc +lon_0=" + p.getLon0() + " +k=" + p.getK0() + falseEN + ell;
            case PT_MKT_CUT:
                return "+proj=merc +lon_0=" + p.getLon0() + " +lat_ts=" + p.getLat1() + falseEN + ell;
            case PT_LAMBERT:
                // The single-parallel Lambert uses the origin latitude Lat0 as its one standard
                // parallel and adds the scale factor.
                return "+proj=lcc +lat_1=" + p.getLat0() + origin + " +k_0=" + p.getK0() + falseEN + ell;
            case PT_LAMBERT_DUAL_LAT:
                return "+proj=lcc +lat_1=" + p.getLat1() + " +lat_2=" + p.getLat2() + origin + falseEN + ell;
            case PT_STEREO_GRAPHIC:
            case PT_DUAL_STEREO:
            case PT_STEREO_GRAPHIC_3070:
                return "+proj=sterea" + origin + " +k=" + p.getK0() + falseEN + ell;
            case PT_OBLIQUE_MERCATOR_RSO:
            case PT_OBLIQUE_MERCATOR_TWO:
            case PT_MERCATOR_MALAYSIA:
            case PT_HT_MKT:
            case PT_HT_MKT_variantB:
                // Lon0 goes out as lonc, matching how getCrsFromEPSG reads lonc back into Lon0.
                return "+proj=omerc +lat_0=" + p.getLat0() + " +lonc=" + p.getLon0() + " +alpha=" + p.getAlpha()
                        + " +gamma=" + p.getGridAngle() + " +k=" + p.getK0() + falseEN + ell;
            case PT_CASSINI:
                return "+proj=cass" + origin + falseEN + ell;
            case PT_KROVAK:
                return "+proj=krovak" + origin + " +alpha=" + p.getAlpha() + " +k=" + p.getK0() + falseEN + ell;
            case PT_TMERCATOR_SOUTH:
                return "+proj=tmerc" + origin + " +k=" + p.getK0() + falseEN + ell + " +axis=wsu";
            default:
                // This case covers the plain transverse Mercator and both UTM types, so UTM is
                // written as tmerc from its stored lon0, k0 and false values rather than as a
                // zone.
                return "+proj=tmerc" + origin + " +k=" + p.getK0() + falseEN + ell;
        }
    }

    /**
     * Sets the folder that holds the copied projection assets; null means the app's files folder.
     */
    public static void initCRSDefaultWorkspace(Context context, String workspacePath) {
        sDefaultWorkspace = workspacePath != null ? workspacePath : context.getFilesDir().getAbsolutePath();
    }

    /**
     * Copies the "projections" assets into the default workspace (files already there are kept)
     * and returns the workspace folder.
     */
    public static String copyProjectionsAssetsToDefaultWorkspace(Context context) {
        if (sDefaultWorkspace == null)
            initCRSDefaultWorkspace(context, null);
        // The asset path stays part of the target path, so files land under the workspace's
        // projections folder.
        copyAssets(context.getAssets(), PROJECTIONS_ASSETS, new File(sDefaultWorkspace));
        return sDefaultWorkspace;
    }

    /**
     * Each call catches its own IOException, so a file that fails to copy stops only itself and
     * its siblings are still copied.
     */
    private static void copyAssets(AssetManager assets, String path, File root) {
        try {
            String[] children = assets.list(path);
            // A folder lists children and a file lists none, so a non-empty listing recurses with
            // the full asset path, for example projections/a.
            if (children != null && children.length > 0) {
                for (String child : children)
                    copyAssets(assets, path + "/" + child, root);
                return;
            }
            File target = new File(root, path);
            if (target.exists())
                return;
            target.getParentFile().mkdirs();
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; )
                    out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The projection templates of the asset CSV, one system per row: Country, Name, Code,
     * Ellipsoid, A, InverseFlattening, ProjectType, Lon0, Lat0, FalseEast, FalseNorth, K0, then
     * the seven parameters (Dx, Dy, Dz in metres, Rx, Ry, Rz in seconds, K in ppm) where the row
     * has them. Null when the asset cannot be read.
     */
    public static List<CoordinateReferenceSystem> loadProjectionsFromCSV(Context context) {
        List<CoordinateReferenceSystem> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(PROJECTIONS_CSV), StandardCharsets.UTF_8))) {
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                // Limit -1 keeps trailing empty fields, so a row whose seven-parameter columns are
                // blank still has all its columns.
                String[] f = line.split(",", -1);
                // Rows with fewer than the 12 base columns are skipped without error.
                if (f.length < 12)
                    continue;
                CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
                crs.setCountry(f[0]);
                crs.setCoordinateSysName(f[1]);
                crs.setCode(f[2].isEmpty() ? 0 : Long.parseLong(f[2]));
                double a = Double.parseDouble(f[4]);
                // b = a * (1 - 1/InverseFlattening): a of 6378137 with 298.257223563 gives b of
                // about 6356752.314.
                crs.setEllipsoid(new CoordinateReferenceSystem.Ellipsoid(f[3], a, a * (1 - 1 / Double.parseDouble(f[5]))));
                CoordinateReferenceSystem.Projection p = crs.getProjection();
                p.setProjectType(Integer.parseInt(f[6]));
                p.setLon0(Double.parseDouble(f[7]));
                p.setLat0(Double.parseDouble(f[8]));
                p.setFalseEast(Double.parseDouble(f[9]));
                p.setFalseNorth(Double.parseDouble(f[10]));
                p.setK0(Double.parseDouble(f[11]));
                // Seven parameters need 19 columns and a non-blank Dx; unlike the towgs84 path,
                // they are stored as written, with no sign change.
                if (f.length >= 19 && !f[12].isEmpty()) {
                    CoordinateReferenceSystem.SevenParam s = crs.getSevenParam();
                    s.setDx(Double.parseDouble(f[12]));
                    s.setDy(Double.parseDouble(f[13]));
                    s.setDz(Double.parseDouble(f[14]));
                    s.setRx(Double.parseDouble(f[15]));
                    s.setRy(Double.parseDouble(f[16]));
                    s.setRz(Double.parseDouble(f[17]));
                    s.setK(Double.parseDouble(f[18]));
                    // The set is marked valid even when all seven values are zero.
                    s.setValid(true);
                }
                list.add(crs);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }
}
