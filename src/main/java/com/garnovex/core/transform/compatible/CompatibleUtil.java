/*
 * Reads and writes coordinate reference systems as XML through XStream. Three root element names
 * are accepted: the legacy CoordinateSystem and this package's CoordinateReferenceSystem are
 * converted to the com.garnovex.core.transform CoordinateReferenceSystem, while
 * CoordinateReferenceSystem_1_0_0 is returned as read. The two readers, one taking a file path and
 * one taking a string, set up aliases, annotation detection and type permissions in the same way.
 * They then dispatch on the class of the deserialized object, and any failure is printed and
 * reported as null. The two writers emit either the current format or, after converting back to
 * CoordinateSystem, the legacy format, and report success as a boolean.
 */
package com.garnovex.core.transform.compatible;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class CompatibleUtil {
    /**
     * Both legacy conversions delegate to static converters on the legacy classes. The unqualified
     * CoordinateReferenceSystem here is the same-package legacy type, not the one in
     * com.garnovex.core.transform.
     */
    static com.garnovex.core.transform.CoordinateReferenceSystem getCrsFromCoordinateSystem(CoordinateSystem cs)
    {
        return CoordinateSystem.convertTo(cs);
    }
    static CoordinateSystem getCsFromCoordinateReferenceSystem(com.garnovex.core.transform.CoordinateReferenceSystem crs)
    {
        return CoordinateSystem.convertFrom(crs);
    }
    static com.garnovex.core.transform.CoordinateReferenceSystem getCrsFromOldCrs(CoordinateReferenceSystem crs)
    {
        return CoordinateReferenceSystem.convertTo(crs);
    }
    /**
     * Default security denies every type not allowed afterwards. The wildcard admits only classes
     * under com.garnovex.core.transform and its subpackages, so XML naming any other class makes
     * fromXML throw.
     */
    private static void allowCrsTypes(XStream xs)
    {
        XStream.setupDefaultSecurity(xs);
        xs.allowTypesByWildcard(new String[]{"com.garnovex.core.transform.**"});
    }
    public static com.garnovex.core.transform.CoordinateReferenceSystem getCrsFromXml(String filePath)
    {
        try {
            File file = new File(filePath);
            // A missing path skips parsing entirely and falls through to return null without
            // printing anything.
            if (file.exists()) {
                XStream xs = new XStream();
                // legacy formats are converted, the current one is returned as read
                xs.alias("CoordinateSystem", CoordinateSystem.class);
                xs.alias("CoordinateReferenceSystem", CoordinateReferenceSystem.class);
                xs.alias("CoordinateReferenceSystem_1_0_0", com.garnovex.core.transform.CoordinateReferenceSystem.class);
                xs.autodetectAnnotations(true);
                allowCrsTypes(xs);
                // The root element name selects the class through the aliases above, so the
                // instanceof chain below sees the legacy system, the old CRS, or the current CRS.
                Object object = xs.fromXML(new FileInputStream(file));
                if(object instanceof CoordinateSystem)
                {
                    return getCrsFromCoordinateSystem((CoordinateSystem)object);
                }
                if(object instanceof CoordinateReferenceSystem)
                {
                    return getCrsFromOldCrs((CoordinateReferenceSystem)object);
                }
                if(object instanceof com.garnovex.core.transform.CoordinateReferenceSystem)
                {
                    return (com.garnovex.core.transform.CoordinateReferenceSystem) object;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached when the file is absent, when parsing or type permission threw, or when the root
        // is none of the three accepted types.
        return null;
    }
    /**
     * Uses the same configuration and dispatch as getCrsFromXml but parses the XML text directly.
     * There is no existence check, so malformed or disallowed content ends in the catch and yields
     * null.
     */
    public static com.garnovex.core.transform.CoordinateReferenceSystem getCrsFromXmlString(String strXml)
    {
        try {
            XStream xs = new XStream();
            xs.alias("CoordinateSystem",CoordinateSystem.class);
            xs.alias("CoordinateReferenceSystem", CoordinateReferenceSystem.class);
            xs.alias("CoordinateReferenceSystem_1_0_0", com.garnovex.core.transform.CoordinateReferenceSystem.class);

            xs.autodetectAnnotations(true);
            allowCrsTypes(xs);
            Object object = xs.fromXML(strXml);
            if(object instanceof CoordinateSystem)
            {
                return getCrsFromCoordinateSystem((CoordinateSystem)object);
            }
            if(object instanceof CoordinateReferenceSystem)
            {
                return getCrsFromOldCrs((CoordinateReferenceSystem)object);
            }
            if(object instanceof com.garnovex.core.transform.CoordinateReferenceSystem)
            {
                return (com.garnovex.core.transform.CoordinateReferenceSystem) object;
            }

            // A well-formed document whose root maps to some other allowed type is rejected here.
            return null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Writes the current format under the CoordinateReferenceSystem_1_0_0 element name, which both
     * readers map back to the same class, so the saved file is returned as read rather than
     * converted.
     */
    public static boolean saveCrsToXml(com.garnovex.core.transform.CoordinateReferenceSystem crs,String filePath)
    {
        try {
            XStream xs = new XStream();
            xs.alias("CoordinateReferenceSystem_1_0_0", com.garnovex.core.transform.CoordinateReferenceSystem.class);
            xs.autodetectAnnotations(true);
            // Only FileNotFoundException is caught, so only an unopenable path yields false; other
            // exceptions from serialization propagate to the caller.
            xs.toXML(crs, new FileOutputStream(new File(filePath)));
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Writes the legacy format by first converting the CRS to a CoordinateSystem. Reading such a
     * file back therefore goes through getCrsFromCoordinateSystem instead of returning the object
     * directly.
     */
    public static boolean saveCrsToXmlForSurveyStar(com.garnovex.core.transform.CoordinateReferenceSystem crs,String filePath)
    {
        try
        {
            XStream xs = new XStream();
            CoordinateSystem cs = getCsFromCoordinateReferenceSystem(crs);
            xs.alias("CoordinateSystem", CoordinateSystem.class);

            xs.autodetectAnnotations(true);
            xs.toXML(cs, new FileOutputStream(new File(filePath)));
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
