/*
 * Stores control-point pairs for coordinate transformation parameters as comma-separated lines in
 * TransformPar.COT, inside the tool's configuration directory, and renders them into an HTML
 * calibration report. getList reads that file through importCotFile. addData appends one record,
 * while editData and deleteData load the whole list, change it in memory and rewrite the file with
 * saveData. addData, saveData and ExportFile all write the same eleven-field line, and
 * importCotFile parses that layout back, so a change to field order or degree formatting must be
 * made in all four. ExportFileForGPS combines the stored points with the project coordinate system
 * and the parameter sets held by GPSParameterReportManage.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ToolTransformParameterServices;
import com.garnovex.app.model.project.ProjectInfo;
import com.garnovex.app.model.project.ProjectManager;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.Proj;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static helpers; the one piece of shared state is the charset below.
 */
public class ControlCoordParUtils {
    /**
     * Charset for reading and writing COT records. importCotFile and every record writer use it,
     * so names with non-ASCII characters survive a round trip. The HTML report is written as UTF-8
     * instead, to match its meta tag.
     */
    private static String code = "GB2312";

    /**
     * Creates an empty TransformPar.COT first if it is absent, so a first call returns an empty
     * list rather than failing. If creation throws, the trace is printed, the open in
     * importCotFile then fails inside its own catch, and the result is still an empty list.
     */
    public static List<ControlCoordParItem> getList() {
        File file = new File(ToolTransformParameterServices.getInstance().getConfigureFilePath()
                + File.separator + "TransformPar.COT");
        try {
            if(!file.exists())
                file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Type 0 selects degree-string parsing of latitude and longitude. The upper-case .COT name
        // passes the extension check in importCotFile.
        return importCotFile(0, file.getPath());
    }

    /**
     * Appends a single record to the end of the file by opening it in append mode. Returns false
     * if creating, encoding or writing throws.
     */
    public static boolean addData(ControlCoordParItem item)
    {
        File file = new File(ToolTransformParameterServices.getInstance().getConfigureFilePath()
                + File.separator + "TransformPar.COT");
        try {
            if(!file.exists())
                file.createNewFile();

            FileOutputStream fileNewOS = null;
            fileNewOS = new FileOutputStream(file, true);

            // Locale.ENGLISH keeps '.' as the decimal separator, so Double.parseDouble in
            // importCotFile can read the values back. Numbers are rounded to four decimals, so
            // 1234.56789 is stored as 1234.5679. Latitude and longitude are written as degree
            // strings with format code 3, the same code importCotFile parses with when nType is 0.
            fileNewOS.write(String.format(Locale.ENGLISH,"%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s\r\n",
                    item.getName(),
                    item.getDKnownN(),
                    item.getDKnownE(),
                    item.getDKnownH(),
                    UnitConversion.getStrDegreeFromDecimalDegree(item.getDSourceB(),3,10),
                    UnitConversion.getStrDegreeFromDecimalDegree(item.getDSourceL(),3,10),
                    item.getDSourceH(),
                    item.getDHrms(),
                    item.getDVrms(),
                    item.isBUsePlane()?"Y":"N",
                    item.isBUseHeight()?"Y":"N").getBytes(code));
            fileNewOS.close();
        }
        catch (Exception ex)
        {
            return false;
        }
        return true;
    }

    /**
     * Writes every item in the same line layout as addData. With append false the file is
     * truncated first, which is how editData and deleteData replace the whole list. With append
     * true the items go after the existing records. An empty list with append false leaves an
     * empty file.
     */
    public static boolean saveData(List<ControlCoordParItem> items, boolean append)
    {
        File file = new File(ToolTransformParameterServices.getInstance().getConfigureFilePath()
                + File.separator + "TransformPar.COT");
        try {
            if(!file.exists())
                file.createNewFile();

            FileOutputStream fileNewOS = null;
            fileNewOS = new FileOutputStream(file, append);
            for (int i = 0; i < items.size(); i++) {
                ControlCoordParItem item = items.get(i);
                String strItem = String.format(Locale.ENGLISH,"%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s\r\n",
                        item.getName(),
                        item.getDKnownN(),
                        item.getDKnownE(),
                        item.getDKnownH(),
                        UnitConversion.getStrDegreeFromDecimalDegree(item.getDSourceB(),3,10),
                        UnitConversion.getStrDegreeFromDecimalDegree(item.getDSourceL(),3,10),
                        item.getDSourceH(),
                        item.getDHrms(),
                        item.getDVrms(),
                        item.isBUsePlane()?"Y":"N",
                        item.isBUseHeight()?"Y":"N");

                fileNewOS.write(strItem.getBytes(code));
            }

            fileNewOS.close();
        }
        catch (Exception ex)
        {
            return false;
        }
        return true;
    }

    /**
     * Replaces one record by reading the full list, swapping the entry and rewriting the file.
     * Indices follow the lines that importCotFile accepted, so a skipped malformed line shifts
     * later indices and is absent from the rewritten file.
     */
    public static boolean editData(int nIndex, ControlCoordParItem item)
    {
        List<ControlCoordParItem> items = getList();

        // Any index on an empty list, or any out-of-range index, returns false without touching
        // the file.
        if(nIndex < 0 || nIndex>=items.size())
            return false;

        items.set(nIndex, item);

        // The boolean returned reflects only the index check; the result of saveData is not passed
        // on.
        saveData(items, false);

        return true;
    }

    /**
     * Uses the same read, modify and rewrite cycle as editData. Later records move up by one, so
     * an index a caller still holds now names a different point.
     */
    public static boolean deleteData(int nIndex)
    {
        List<ControlCoordParItem> items = getList();

        if(nIndex < 0 || nIndex>=items.size())
            return false;

        items.remove(nIndex);

        saveData(items, false);
        return true;
    }

    /**
     * Copies the stored list to an external file. The name gets '.cot' when nType is 0 and '.loc'
     * otherwise, but both use the COT record layout. For example, "pts" with nType 1 becomes
     * "pts.loc".
     */
    public static boolean ExportFile(String fileName, int nType)
    {
        fileName+=nType==0?".cot":".loc";
        List<ControlCoordParItem> items = getList();

        File file = new File(fileName);
        try {
            // Opening without the append flag truncates any existing file of that name.
            FileOutputStream fileNewOS = new FileOutputStream(file);
            for (int i = 0; i < items.size(); i++) {
                ControlCoordParItem item = items.get(i);
                String strItem = String.format(Locale.ENGLISH,"%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s\r\n",
                        item.getName(),
                        item.getDKnownN(),
                        item.getDKnownE(),
                        item.getDKnownH(),
                        UnitConversion.getStrDegreeFromDecimalDegree(item.getDSourceB(),3,10),
                        UnitConversion.getStrDegreeFromDecimalDegree(item.getDSourceL(),3,10),
                        item.getDSourceH(),
                        item.getDHrms(),
                        item.getDVrms(),
                        item.isBUsePlane()?"Y":"N",
                        item.isBUseHeight()?"Y":"N");

                fileNewOS.write(strItem.getBytes(code));
            }

            fileNewOS.close();
        }
        catch (Exception ex)
        {
            // A failure partway through deletes the partly written export, so no truncated file is
            // left behind.
            file.delete();
            return false;
        }
        return true;
    }

    /**
     * Parses a COT file into items. An empty path, or one not ending in .cot or .COT, gives an
     * empty list. Each line is split on commas, and lines that fail to parse are skipped. An error
     * while opening or reading ends parsing and returns the items collected so far.
     */
    public static List<ControlCoordParItem> importCotFile(int nType, String filePath) {
        List<ControlCoordParItem> listCotItems = new ArrayList<ControlCoordParItem>();

        if (TextUtils.isEmpty(filePath))
            return listCotItems;
        else if (!filePath.endsWith(".cot") && !filePath.endsWith(".COT"))
            return listCotItems;

        try {
            File file = new File(filePath);
            // Decoded with the same charset the writers use.
            InputStreamReader isr_pricelist = new InputStreamReader(new FileInputStream(file), code);
            BufferedReader br_pricelist = new BufferedReader(isr_pricelist);
            String sline = br_pricelist.readLine();

            while (sline != null) {
                String[] subStrArray = sline.split(",");
                // A line with fewer than five fields lacks the name, the plane coordinates or the
                // latitude, so it is skipped. A line with exactly five fields passes this check
                // but throws at index 5, and the inner catch drops it.
                if (subStrArray.length < 5) {
                    sline = br_pricelist.readLine();
                    continue;
                }
                ControlCoordParItem item = new ControlCoordParItem();
                try {
                    item.setName(subStrArray[0]);
                    item.setDKnownN(Double.parseDouble(subStrArray[1]));
                    item.setDKnownE(Double.parseDouble(subStrArray[2]));
                    item.setDKnownH(Double.parseDouble(subStrArray[3]));
                    // Every N in the latitude field and every E in the longitude field is removed
                    // before conversion.
                    String lati = subStrArray[4];
                    if (!TextUtils.isEmpty(lati)) {
                        lati = lati.replace("N", "");
                    }
                    String longti = subStrArray[5];
                    if (!TextUtils.isEmpty(longti)) {
                        longti = longti.replace("E", "");
                    }
                    // nType 0 reads the fields as degree strings with format code 3, matching what
                    // the writers emit. Any other nType expects plain decimal degrees here.
                    if (nType == 0) {
                        item.setDSourceB(UnitConversion.getDecimalDegreeFromStrDegree(lati, 3));
                        item.setDSourceL(UnitConversion.getDecimalDegreeFromStrDegree(longti, 3));
                    } else {
                        item.setDSourceB(Double.parseDouble(lati));
                        item.setDSourceL(Double.parseDouble(longti));
                    }

                    // Source height in field 6 is optional and defaults to 0.
                    if (subStrArray.length >= 7) {
                        item.setDSourceH(Double.valueOf(subStrArray[6]));
                    } else {
                        item.setDSourceH(0.0);
                    }

                    // Both RMS values are read once there are more than seven fields, and an empty
                    // field counts as 0. A line with exactly eight fields throws at index 8 and is
                    // skipped.
                    if (subStrArray.length > 7) {
                        item.setDHrms(TextUtils.isEmpty(subStrArray[7]) ? 0.0 : Double.parseDouble(subStrArray[7]));
                        item.setDVrms(TextUtils.isEmpty(subStrArray[8]) ? 0.0 : Double.parseDouble(subStrArray[8]));
                    } else {
                        item.setDHrms(0.0);
                        item.setDVrms(0.0);
                    }

                    // A flag is true only for an exact "Y". Lines without flag fields default both
                    // flags to true. A line with exactly ten fields throws at index 10 and is
                    // skipped.
                    if (subStrArray.length > 9) {
                        item.setBUsePlane(subStrArray[9].compareTo("Y") == 0);
                        item.setBUseHeight(subStrArray[10].compareTo("Y") == 0);
                    } else {
                        item.setBUsePlane(true);
                        item.setBUseHeight(true);
                    }
                }
                catch (Exception err) {
                    // malformed line: skip it
                    sline = br_pricelist.readLine();
                    continue;
                }

                // Reached only when every field of the line parsed.
                listCotItems.add(item);
                sline = br_pricelist.readLine();
            }
            br_pricelist.close();
            isr_pricelist.close();

            return listCotItems;
        } catch (Exception e) {

        }
        return  listCotItems;
    }

    /**
     * Builds an HTML calibration report and writes it as UTF-8 to fileNamePAth. Its sources are
     * the current project info, the stored points from getList, the CRS in Proj.ProjectCrs and the
     * parameter sets from GPSParameterReportManage. All markup goes into one StringBuffer and is
     * written only at the end.
     */
    public static boolean ExportFileForGPS(String fileNamePAth, Context context) {
        ProjectInfo projectInfo = ProjectManager.getInstance().getProjectInfo();

        StringBuffer sb = new StringBuffer();

        try {
            FileOutputStream fileNewOS = null;
            // Opening truncates any existing report at this path before any content is built.
            fileNewOS = new FileOutputStream(new File(fileNamePAth));
            sb.append("<head>\r\n");
            sb.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\r\n");
            sb.append(String.format("<title>%s</title>\r\n",context.getString(R.string.sthlib_app_site_calibration_report)));
            sb.append("<style type=\"text/css\">");

            sb.append("<!--\n" +
                    ".STYLE4 {color: #FF0000}\n" +
                    ".STYLE5 {color: #225AD9}\n" +
                    ".STYLE_CAPTION {font-size:18;color:#225AD9;}\n" +
                    "-->");
            sb.append("</style>\r\n");
            sb.append("</head>\r\n");
            sb.append("<body>\r\n");

            sb.append(String.format("<h3 align=\"center\" class=\"STYLE5\">%s</h2>\r\n",
                    context.getString(R.string.sthlib_app_site_calibration_report)));

            sb.append("<table border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\r\n");
            sb.append(String.format("<caption class=\"STYLE_CAPTION\">%s</caption>",context.getString(R.string.sthlib_app_basic_information)));
            sb.append(String.format("<tr align=\"center\" valign=\"middle\">\n<th >/%s</th>",context.getString(R.string.sthlib_app_project_name_2)));
            // Fills the basic-information table with five heading/value rows: project name,
            // operator, report time, distance unit and angle format.
            sb.append(String.format("<td>%s</td>\n</tr>\n" +
                            "<tr align=\"center\" valign=\"middle\">\n<th >%s</th>\n<td>%s</td>\n</tr>" +
                            "\n<tr align=\"center\" valign=\"middle\">\n<th >%s</th>\n<td>%s</td>\n</tr>\n" +
                            "<tr align=\"center\" valign=\"middle\">\n<th >%s</th>\n<td>%s</td>\n</tr>" +
                            "\n<tr align=\"center\" valign=\"middle\">\n<th >%s</th>\n<td>%s</td>\n</tr>\n"
                            +"</table>\n</br>\n</br>",
                    projectInfo.getProjectName(),
                    context.getString(R.string.sthlib_app_operator_2), projectInfo.getOperator(),
                    context.getString(R.string.sthlib_app_report_time), getCurrentDataTime("yyyy-MM-dd HH:mm:ss"),
                    context.getString(R.string.sthlib_app_distance_unit),context.getString(R.string.sthlib_app_unit_m),
                    context.getString(R.string.sthlib_app_angle_format_1),context.getString(R.string.sthlib_app_dms)));

            sb.append(String.format("<table width=\"934\" border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\n" +
                    "<caption class=\"STYLE_CAPTION\">控制点信息</caption>\n<tr>\n",context.getString(R.string.sthlib_app_control_point_information)));

            // Builds a two-row header. The known-coordinate and geodetic-coordinate headings each
            // span three columns, and the row built next supplies the six sub-headings under them.
            // The other six columns use rowspan 2 to fill both rows.
            sb.append(String.format("<th width=\"58\" rowspan=\"2\" align=\"center\" valign=\"middle\" nowrap scope=\"col\">序号</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th colspan=\"3\" scope=\"col\">%s</th>\n" +
                    "<th colspan=\"3\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n"
                    +"</tr>\n",
                    context.getString(R.string.sthlib_app_compute_conversion_name),
                    context.getString(R.string.sthlib_app_known_point_coordinates),
                    context.getString(R.string.sthlib_app_geodetic_coordinates),
                    context.getString(R.string.sthlib_app_compute_conversion_key_9),
                    context.getString(R.string.sthlib_app_compute_conversion_key_10),
                    context.getString(R.string.sthlib_app_compute_conversion_key_11),
                    context.getString(R.string.sthlib_app_compute_conversion_key_12)));

            sb.append("<tr>\n");
            sb.append(setCenter(context.getString(R.string.sthlib_app_compute_conversion_key_3)));
            sb.append(setCenter(context.getString(R.string.sthlib_app_compute_conversion_key_4)));
            sb.append(setCenter(context.getString(R.string.sthlib_app_compute_conversion_key_5)));
            sb.append(setCenter(context.getString(R.string.sthlib_app_compute_conversion_key_6)));
            sb.append(setCenter(context.getString(R.string.sthlib_app_compute_conversion_key_7)));
            sb.append(setCenter(context.getString(R.string.sthlib_app_compute_conversion_key_8)));
            sb.append("</tr>\n");

            // Emits one table row per stored point, in file order.
            List<ControlCoordParItem> items = getList();
            for (int i = 0; i < items.size(); i++) {
                String errorClass1 = "STYLE5";
                String errorClass2 = "STYLE5";
                ControlCoordParItem item = items.get(i);
                // Supplies the horizontal and vertical RMS limits that decide whether a cell is
                // flagged.
                ParameterSettingInfo.ConvertParamConfig configInfo = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();
                String error1 = UnitConversion.GetValueString(item.getDHrms());

                // If the plane flag is on and Hrms exceeds the horizontal limit, a warning tag is
                // appended and the cell class becomes STYLE4, which the style block colours red.
                // For example, Hrms 0.05 against a limit of 0.03 is flagged. With the plane flag
                // off, tip text replaces the number.
                if (item.isBUsePlane()) {
                    if (item.getDHrms() > configInfo.getLimitH()) {
                        error1 += ("<"+context.getString(R.string.sthlib_app_error_tips_2)+">");
                        errorClass1 = "STYLE4";
                    }
                } else
                    error1 = context.getString(R.string.sthlib_app_error_tips_3);


                // Vertical RMS follows the same rule, using the height flag and the vertical
                // limit.
                String error2 = UnitConversion.GetValueString(item.getDVrms());
                if (item.isBUseHeight())
                {
                    if(item.getDVrms() > configInfo.getLimitV())
                    {
                        error2 += ("<" + context.getString(R.string.sthlib_app_error_tips_2) + ">");
                        errorClass2 = "STYLE4";
                    }
                }
                else
                    error2 = context.getString(R.string.sthlib_app_error_tips_3);

                // Row numbers start at 0.
                sb.append(setCenter(String.valueOf(i)));
                sb.append(setCenter(item.getName()));
                sb.append(setCenter(UnitConversion.GetValueString(item.getDKnownN())));
                sb.append(setCenter(UnitConversion.GetValueString(item.getDKnownE())));
                sb.append(setCenter(UnitConversion.GetValueString(item.getDKnownH())));
                // The report formats latitude and longitude with code 10, not the code 3 used in
                // the COT file.
                sb.append(setCenter(UnitConversion.getStrDegreeFromDecimalDegree(item.getDSourceB(),10,10)));
                sb.append(setCenter(UnitConversion.getStrDegreeFromDecimalDegree(item.getDSourceL(),10,10)));
                sb.append(setCenter(UnitConversion.GetValueString(item.getDSourceH())));
                sb.append(String.format("<td align=\"center\" class=\"%s\" valign=\"middle\">%s</td>",errorClass1,error1));
                sb.append(String.format("<td align=\"center\" class=\"%s\" valign=\"middle\">%s</td>",errorClass2,error2));
                sb.append(setCenter(item.isBUsePlane()?"Y":"N"));
                sb.append(setCenter(item.isBUseHeight()?"Y":"N"));
                sb.append("</tr>");
            }
            sb.append("</tr>\n</table>\n</br>\n</br>");
            //坐标系参数

            CoordinateReferenceSystem sytem = Proj.ProjectCrs;
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();
            sb.append(String.format("<table border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\n" +
                    "<caption class=\"STYLE_CAPTION\">%s</caption>\n" +
                    "<tr>\n" +
                    "<th>%s</th>\n" +
                    "<td colspan=\"2\">%s</td></tr>\n",context.getString(R.string.sthlib_app_coordinate_systems_parameters),context.getString(R.string.sthlib_app_coordinate_system_name),sytem != null ? sytem.getCoordinateSysName() : ""));
            if (sytem != null) {
                // The int argument becomes the rowspan of the group heading, so it must equal the
                // number of rows in that group. Here it is three: name, semi-major axis and
                // inverse flattening.
                sb.append(setCenter(3, context.getString(R.string.sthlib_app_gps_report_ellipsoid_parameter),
                        context.getString(R.string.sthlib_app_gps_report_ellipsoid_name), sytem.getEllipsoid().getName()));

                sb.append(setCenter(context.getString(R.string.sthlib_app_gps_report_ellipsoid_half_shaft),
                        UnitConversion.GetValueString(sytem.getEllipsoid().getA())));

                sb.append(setCenter(context.getString(R.string.sthlib_app_gps_report_ellipsoid_reciprocal_oblateness),
                        UnitConversion.GetValueString(sytem.getEllipsoid().getF())));

                String[] ctlMeth = context.getResources().getStringArray(R.array.sthlib_app_projective_type);
                // Project types outside 0 to ctlMeth.length+1 get no method row. Types above 20
                // are shifted down two places to index the array, so type 22 reads ctlMeth[20] and
                // type 5 reads ctlMeth[5].
                if (sytem.getProjection().getProjectType() < 0 || sytem.getProjection().getProjectType() >= ctlMeth.length + 2)
                    ;
                else {
                    int nProjectType = sytem.getProjection().getProjectType() > 20 ? sytem.getProjection().getProjectType() - 2 : sytem.getProjection().getProjectType();
                    // A rowspan of 9 covers the method row plus the eight projection rows after
                    // it.
                    sb.append(setCenter(9, context.getString(R.string.sthlib_app_projection_parameter),
                            context.getString(R.string.sthlib_app_projection_parameter_method), ctlMeth[nProjectType]));
                }
                sb.append(setCenter(context.getString(R.string.sthlib_app_projection_parameter_central_meridian),
                        UnitConversion.getStrDegreeFromDecimalDegree(sytem.getProjection().getLon0(), 10, 10)));

                sb.append(setCenter(context.getString(R.string.sthlib_app_projection_parameter_north_plus_constant),
                        UnitConversion.GetValueString(sytem.getProjection().getFalseNorth())));

                sb.append(setCenter(context.getString(R.string.sthlib_app_projection_parameter_east_plus_constant),
                        UnitConversion.GetValueString(sytem.getProjection().getFalseEast())));

                sb.append(setCenter(context.getString(R.string.sthlib_app_projection_parameter_scale),
                        UnitConversion.GetValueString(sytem.getProjection().getK0())));

                sb.append(setCenter(context.getString(R.string.sthlib_app_projection_parametet_height),
                        UnitConversion.GetValueString(sytem.getProjection().getProjectHeight())));

                sb.append(setCenter(context.getString(R.string.sthlib_app_projection_parametet_reference_latitude),
                        UnitConversion.getStrDegreeFromDecimalDegree(sytem.getProjection().getLat0(), 10, 10)));

                sb.append(setCenter(context.getString(R.string.sthlib_app_projection_parametet_parallel_circle_latitude_1),
                        UnitConversion.getStrDegreeFromDecimalDegree(sytem.getProjection().getLat1(), 10, 10)));

                sb.append(setCenter(context.getString(R.string.sthlib_app_projection_parametet_parallel_circle_latitude_2),
                        UnitConversion.getStrDegreeFromDecimalDegree(sytem.getProjection().getLat2(), 10, 10)));
            }


            // Cp type 0 or 2 adds the seven-parameter group. Type 1 or 2 adds the four-parameter
            // and height-fitting groups. Any other type adds none of these groups.
            if (GPSParameterReportManage.getInstance().getCp().getType() == 2 || GPSParameterReportManage.getInstance().getCp().getType() == 0) {
                Param7 p7Param = GPSParameterReportManage.getInstance().getP7();
                // A rowspan of 7 matches the seven rows: three shifts, scale and three rotations.
                sb.append(setCenter(7, context.getString(R.string.sthlib_app_seven_parameters),
                        context.getString(R.string.sthlib_app_seven_x), UnitConversion.GetValueString(p7Param.getDx())));

                sb.append(setCenter(context.getString(R.string.sthlib_app_seven_y),
                        UnitConversion.GetValueString(p7Param.getDy(),10)));

                sb.append(setCenter(context.getString(R.string.sthlib_app_seven_z),
                        UnitConversion.GetValueString(p7Param.getDz(),10)));

                sb.append(setCenter(context.getString(R.string.sthlib_app_seven_ppm),
                        UnitConversion.GetValueString(p7Param.getK(),10)));

                sb.append(setCenter(context.getString(R.string.sthlib_app_seven_alpha),
                        UnitConversion.GetValueString(p7Param.getRx(),10)));

                sb.append(setCenter(context.getString(R.string.sthlib_app_seven_beta),
                        UnitConversion.GetValueString(p7Param.getRy(),10)));

                sb.append(setCenter(context.getString(R.string.sthlib_app_seven_gama),
                        UnitConversion.GetValueString(p7Param.getRz(),10)));
            }

            if (GPSParameterReportManage.getInstance().getCp().getType() == 2 || GPSParameterReportManage.getInstance().getCp().getType() == 1) {
                // The label array must hold at least four entries. It is later reassigned to the
                // fitting labels, which need eight.
                String[]  labels = context.getResources().getStringArray(R.array.sthlib_app_four_parameter_data);

                Param4 param4 = GPSParameterReportManage.getInstance().getP4();
                // A rowspan of 4 matches the two shifts, rotation and scale.
                sb.append(setCenter(4, context.getString(R.string.sthlib_app_four_parameters),
                        labels[0],UnitConversion.GetValueString(param4.getDx(),6)));

                sb.append(setCenter(labels[1],
                        UnitConversion.GetValueString(GPSParameterReportManage.getInstance().getP4().getDy(),6)));

                // Rotation is shown as a degree string, not as a plain number.
                sb.append(setCenter(labels[2],UnitConversion.getStrDegreeFromDecimalDegree(param4.getR(),10,10)));

                sb.append(setCenter(labels[3],
                        UnitConversion.GetValueString(param4.getK(),18)));

                FitParam fitParam = GPSParameterReportManage.getInstance().getFitParam();
                labels = context.getResources().getStringArray(R.array.sthlib_app_fit_parameter_data);
                // A rowspan of 8 matches the eight fitting rows: coefficients A0 to A5 and the two
                // offsets.
                sb.append(setCenter(8, context.getString(R.string.sthlib_app_height_fitting_parm),
                        labels[0],UnitConversion.GetValueString(fitParam.getA0(),6)));

                sb.append(setCenter(labels[1],
                        UnitConversion.GetValueString(fitParam.getA1(),10)));

                sb.append(setCenter(labels[2],UnitConversion.GetValueString(fitParam.getA2(),10)));

                sb.append(setCenter(labels[3],
                        UnitConversion.GetValueString(fitParam.getA3(),15)));

                sb.append(setCenter(labels[4],
                        UnitConversion.GetValueString(fitParam.getA4(),15)));

                sb.append(setCenter(labels[5],
                        UnitConversion.GetValueString(fitParam.getA5(),15)));

                sb.append(setCenter(labels[6],
                        UnitConversion.GetValueString(fitParam.getDx(),6)));

                sb.append(setCenter(labels[7],
                        UnitConversion.GetValueString(fitParam.getDy(),6)));
            }

            sb.append("</table>");
            // Closes the report with the result note, styled in red through STYLE4.
            sb.append(String.format("<p>%s<span class=\"STYLE4\">%s</span></p>\n<p>&nbsp; </p>",
                    context.getString(R.string.sthlib_app_gps_result),context.getString(R.string.sthlib_app_gps_result_1)));
            sb.append("</body>\n</html>\n");
            // The UTF-8 bytes match the charset declared in the head.
            fileNewOS.write(sb.toString().getBytes("UTF-8"));
            fileNewOS.close();
        } catch (IOException e) {
            // Only IOException is caught. The report file may already exist, empty or partly
            // written, when false is returned.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Wraps content in a single centred data cell. The caller opens and closes the surrounding
     * row.
     */
    private static String setCenter(String content) {
        return String.format("<td align=\"center\" valign=\"middle\">%s</td>\r\n", content);
    }

    /**
     * Builds a complete row with a heading cell and a value cell, used for rows inside a group
     * after its first.
     */
    private static String setCenter(String first, String second) {
        return String.format("<tr>\n<th>%s</th>\n<td>%s</td>\n</tr>", first, second);
    }

    /**
     * Builds the first row of a group. The heading spans count rows, followed by the row's own
     * label and its value.
     */
    private static String setCenter(int count,String first, String second, String third) {
        return String.format("<tr>\n<th rowspan=\"%s\">%s</th>\n<th>%s</th>\n<td>%s</td></tr>", count, first, second, third);
    }

    /**
     * Builds a centred heading/value row in the style of the basic-information table.
     */
    private static String setProjectCenter(String first, String second) {
        return String.format("<tr align=\"center\" valign=\"middle\">\n<th >%s</th>\n<td>%s</td>\n</tr>", first, second);
    }

    /**
     * Formats the current time with the given SimpleDateFormat pattern in the default locale. An
     * empty pattern falls back to yyyyMMddHHmmss, a fourteen-digit stamp with no separators.
     */
    public static String getCurrentDataTime(String dataTimeFormat) {
        if (dataTimeFormat.isEmpty())
            dataTimeFormat = "yyyyMMddHHmmss";

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dataTimeFormat);
        return simpleDateFormat.format(date);
    }
}
