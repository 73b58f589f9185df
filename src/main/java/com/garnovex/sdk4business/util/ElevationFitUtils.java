/*
 * Fits a height and four-parameter transformation from surveyed control points and writes fitted
 * or supplied parameters into the shared project coordinate system held in Proj.ProjectCrs.
 * Control beans become ControlCoordParItem rows, which getGPSParameter feeds to the native
 * transform library to get the fit. Each apply or toggle method first changes fields on that
 * shared CRS. It then rebuilds a transform from EPSG 4326 to the project CRS and returns whether
 * applying it succeeded. Changes stay in the shared CRS for all later users, even if a later apply
 * step fails.
 */
package com.garnovex.sdk4business.util;

import com.google.gson.Gson;
import com.garnovex.coordtflib.CalParamConfig;
import com.garnovex.coordtflib.CalcTransfParamHandle;
import com.garnovex.coordtflib.ConfigParam;
import com.garnovex.coordtflib.ControlCoordData;
import com.garnovex.coordtflib.CoordTfLib;
import com.garnovex.coordtflib.EllpsExpansionM;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.HeightFitMethod;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.ProjHandle;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CoordinateTransformImp;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.core.transform.Proj;
import com.garnovex.sdk4business.bean.ControlCoordParItem;
import com.garnovex.sdk4business.bean.CorrectDataBean;
import com.garnovex.sdk4business.bean.MeasureResultBean;
import com.garnovex.sdk4business.bean.ProjectBean;
import com.garnovex.sdk4business.bean.StakeResultBean;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

public class ElevationFitUtils {

    /**
     * Builds a fresh native calculation handle on every call and runs the whole fit on it, so no
     * state is kept between calls. A null list adds no control points, but the calculation is
     * still run. The config type, height-fit method index and the 0.1 limits are handed to the
     * library as they stand.
     */
    public static CorrectDataBean.GPSParameters getGPSParameter(
            List<ControlCoordParItem> controlCoordParItems) {

        CalcTransfParamHandle calcTransfParamHandle = CoordTfLib.CreateTransfParam();

        ConfigParam configParam = new ConfigParam();
        configParam.setType(1);
        configParam.setHeightFitMethod(HeightFitMethod.swigToEnum(0));
        configParam.setLimitH(0.1);
        configParam.setLimitV(0.1);
        CoordTfLib.SetConfigParam(calcTransfParamHandle, configParam);

        if (controlCoordParItems != null) {
            for (int i = 0; i < controlCoordParItems.size(); i++) {
                ControlCoordParItem controlCoordParItem = controlCoordParItems.get(i);
                ControlCoordData controlCoordData = new ControlCoordData();
                // The library takes latitude and longitude in radians, while the items hold
                // degrees, so 30.5° is passed as about 0.5323.
                controlCoordData.setB(Math.toRadians(controlCoordParItem.getDSourceB()));
                controlCoordData.setL(Math.toRadians(controlCoordParItem.getDSourceL()));
                controlCoordData.setGeodeticH(controlCoordParItem.getDSourceH());

                // The known grid north goes into X and east into Y, matching the north/east order
                // the library's X/Y use here.
                controlCoordData.setX(controlCoordParItem.getDKnownN());
                controlCoordData.setY(controlCoordParItem.getDKnownE());
                controlCoordData.setNormalH(controlCoordParItem.getDKnownH());
                controlCoordData.setUseH(controlCoordParItem.isBUseHeight());
                controlCoordData.setUseV(controlCoordParItem.isBUsePlane());
                CoordTfLib.AddControlCoord(calcTransfParamHandle, controlCoordData);
            }
        }

        // The source side is plain WGS84 longitude/latitude. The destination is built from the
        // project CRS's ellipsoid and projection, so the fit maps GNSS positions into the current
        // project grid.
        CoordinateReferenceSystem projectCrs = Proj.ProjectCrs;
        ProjHandle srcProjHandle = CoordTfLib.InitializeProj("+proj=longlat +datum=WGS84");
        ProjHandle desProjHandle = CoordTfLib.InitializeProj(CoordinateTransformUtil.getProjDefine(Proj.ProjectCrs.getEllipsoid(), Proj.ProjectCrs.getProjection()));

        // Only the south-oriented transverse Mercator type turns on destination reversal. Every
        // other projection type, and the source side, leave it off.
        boolean desProjRevert = (projectCrs.getProjection().getProjectType() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.value());
        CalParamConfig calParamConfig = new CalParamConfig();
        calParamConfig.setIsSrcReverse(false);
        calParamConfig.setIsDstReverse(desProjRevert);
        calParamConfig.setSrcEllpsExpansion(EllpsExpansionM.EEM_MS);
        // The source side uses fixed settings: the EEM_MS expansion, zero projection height and
        // zero average latitude. The destination copies each setting from the project projection
        // so the fit matches how the project grid is computed.
        calParamConfig.setDstEllpsExpansion(EllpsExpansionM.swigToEnum(projectCrs.getEllpsExpansionM()));
        calParamConfig.setSrcProjHeight(0.0);
        calParamConfig.setDstProjHeight(projectCrs.getProjection().getProjectHeight());
        calParamConfig.setSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(false);
        calParamConfig.setDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(projectCrs.getProjection().isUseEGStartProjHeightAlg());
        calParamConfig.setSrcAvgLat(0.0);
        calParamConfig.setDstAvgLat(projectCrs.getProjection().getAverageLat());

        CoordTfLib.CalculateTransfParam2(calcTransfParamHandle, srcProjHandle, desProjHandle, calParamConfig);

        FitParam fitParam = CoordTfLib.GetTransfFitParam(calcTransfParamHandle);
        Param4 param4 = CoordTfLib.GetTransfParam4(calcTransfParamHandle);

        // The last two constructor arguments are the fit's Dx and Dy, placed after the six
        // polynomial coefficients A0 to A5.
        CorrectDataBean.GPSParameters.ElevationFittingParameters elevationFittingParameters = new CorrectDataBean.GPSParameters.ElevationFittingParameters(fitParam.getA0(), fitParam.getA1(), fitParam.getA2(), fitParam.getA3(), fitParam.getA4(), fitParam.getA5(), fitParam.getDx(), fitParam.getDy());
        CorrectDataBean.GPSParameters.FourParameters fourParameters = new CorrectDataBean.GPSParameters.FourParameters(param4.getDx(), param4.getDy(), param4.getK(), param4.getR());

        return new CorrectDataBean.GPSParameters(elevationFittingParameters, fourParameters);
    }

    /**
     * The list must not be null, and each B and L string must parse as a double or parseDouble
     * throws. Known N/E come from the project transform of B/L/earth height, with the Coordinate's
     * Y taken as north and X as east. The source height is that transform's Z rather than the
     * bean's earth height. Every point is marked usable for both plane and height, with zero RMS.
     */
    public static List<ControlCoordParItem> getControlCoordParList(List<ProjectBean.MControlPointBean> mControlPointBeans) {
        List<ControlCoordParItem> controlCoordParItems = new ArrayList<>();
        for (ProjectBean.MControlPointBean mControlPointBean : mControlPointBeans) {
            ControlCoordParItem controlCoordParItem = new ControlCoordParItem();
            controlCoordParItem.setName(mControlPointBean.getMPointName());
            Coordinate coordinate = CoordTransformService.getInstance().transformBLH2NEH(Double.parseDouble(mControlPointBean.getMB()), Double.parseDouble(mControlPointBean.getML()), mControlPointBean.getMEarthH());
            controlCoordParItem.setDKnownN(coordinate.getY());
            controlCoordParItem.setDKnownE(coordinate.getX());
            controlCoordParItem.setDKnownH(mControlPointBean.getMLevelH());
            controlCoordParItem.setDSourceB(Double.parseDouble(mControlPointBean.getMB()));
            controlCoordParItem.setDSourceL(Double.parseDouble(mControlPointBean.getML()));
            controlCoordParItem.setDSourceH(coordinate.getZ());
            controlCoordParItem.setDHrms(0.0);
            controlCoordParItem.setDVrms(0.0);
            controlCoordParItem.setBUsePlane(true);
            controlCoordParItem.setBUseHeight(true);
            controlCoordParItems.add(controlCoordParItem);
        }

        return controlCoordParItems;
    }

    public static CorrectDataBean.GPSParameters controlCoordPar2GPSParameter(List<ProjectBean.MControlPointBean> mControlPointBeans) {
        return getGPSParameter(getControlCoordParList(mControlPointBeans));
    }

    /**
     * Malformed JSON makes Gson throw instead of returning false, so only well-formed input
     * reaches the CorrectDataBean overload.
     */
    public static boolean applyParameters(String correctParametersStr) {
        CorrectDataBean correctDataBean = new Gson().fromJson(correctParametersStr, CorrectDataBean.class);
        return applyParameters(correctDataBean);
    }

    /**
     * Writes the central meridian, four-parameter values, height-fit values and N/E/H offset
     * correction into the shared project CRS, then reapplies the coordinate system. The central
     * meridian is stored as given, without the dms2D conversion that setCentralMeridian does.
     */
    public static boolean applyParameters(CorrectDataBean correctDataBean) {
        CoordinateReferenceSystem projectCrs = Proj.ProjectCrs;

        CorrectDataBean.GPSParameters gpsParameters = correctDataBean.getGpsParameters();
        CorrectDataBean.GPSParameters.FourParameters fourParameters = gpsParameters.getFourParameters();
        CorrectDataBean.GPSParameters.ElevationFittingParameters elevationFittingParameters = gpsParameters.getElevationFittingParameters();
        double m_dCenterLon = correctDataBean.getCentralMeridian();

        projectCrs.getProjection().setLon0(m_dCenterLon);
        // The four-parameter values are stored, but the flag is set to invalid. Only the height
        // fit and the offset correction are switched on by this call, and isApplyParameters can
        // switch the four-parameter set on later.
        projectCrs.getFourParam().setValid(false);
        projectCrs.getFourParam().setDx(fourParameters.getDx());
        projectCrs.getFourParam().setDy(fourParameters.getDy());
        projectCrs.getFourParam().setK(fourParameters.getK());
        projectCrs.getFourParam().setR(fourParameters.getR());

        projectCrs.getFitParam().setValid(true);
        projectCrs.getFitParam().setA0(elevationFittingParameters.getA0());
        projectCrs.getFitParam().setA1(elevationFittingParameters.getA1());
        projectCrs.getFitParam().setA2(elevationFittingParameters.getA2());
        projectCrs.getFitParam().setA3(elevationFittingParameters.getA3());
        projectCrs.getFitParam().setA4(elevationFittingParameters.getA4());
        projectCrs.getFitParam().setA5(elevationFittingParameters.getA5());

        projectCrs.getFitParam().setX0(elevationFittingParameters.getX0());
        projectCrs.getFitParam().setY0(elevationFittingParameters.getY0());

        projectCrs.getCorrectParam().setValid(true);
        // The offsets map north to Dx, east to Dy and height to Dh on the correction parameter.
        projectCrs.getCorrectParam().setDx(correctDataBean.getNehOffset().getnOffset());
        projectCrs.getCorrectParam().setDy(correctDataBean.getNehOffset().geteOffset());
        projectCrs.getCorrectParam().setDh(correctDataBean.getNehOffset().gethOffset());
        CoordinateTransform coordinateTransform = new CoordinateTransformImp();
        CoordinateReferenceSystem crs = CoordinateTransformUtil.getCrsFromEPSG(4326L);
        // The WGS84 source CRS is built fresh for each apply, so the type2 setting is fixed each
        // time rather than kept from an earlier call.
        crs.getSevenParam().setType2(1);
        coordinateTransform.setSrcCrs(crs);
        coordinateTransform.setDstCrs(projectCrs);
        return coordinateTransform.applyCoordSystem();
    }

    /**
     * Same as the CorrectDataBean overload but leaves the central meridian and the offset
     * correction untouched. Only four-parameter values, with the flag off, and the height fit,
     * with the flag on, are written.
     */
    public static boolean applyParameters(CorrectDataBean.GPSParameters gpsParameters) {
        CoordinateReferenceSystem projectCrs = Proj.ProjectCrs;

        CorrectDataBean.GPSParameters.FourParameters fourParameters = gpsParameters.getFourParameters();
        CorrectDataBean.GPSParameters.ElevationFittingParameters elevationFittingParameters = gpsParameters.getElevationFittingParameters();

        projectCrs.getFourParam().setValid(false);
        projectCrs.getFourParam().setDx(fourParameters.getDx());
        projectCrs.getFourParam().setDy(fourParameters.getDy());
        projectCrs.getFourParam().setK(fourParameters.getK());
        projectCrs.getFourParam().setR(fourParameters.getR());

        projectCrs.getFitParam().setValid(true);
        projectCrs.getFitParam().setA0(elevationFittingParameters.getA0());
        projectCrs.getFitParam().setA1(elevationFittingParameters.getA1());
        projectCrs.getFitParam().setA2(elevationFittingParameters.getA2());
        projectCrs.getFitParam().setA3(elevationFittingParameters.getA3());
        projectCrs.getFitParam().setA4(elevationFittingParameters.getA4());
        projectCrs.getFitParam().setA5(elevationFittingParameters.getA5());

        projectCrs.getFitParam().setX0(elevationFittingParameters.getX0());
        projectCrs.getFitParam().setY0(elevationFittingParameters.getY0());

        CoordinateTransform coordinateTransform = new CoordinateTransformImp();
        CoordinateReferenceSystem crs = CoordinateTransformUtil.getCrsFromEPSG(4326L);
        crs.getSevenParam().setType2(1);
        coordinateTransform.setSrcCrs(crs);
        coordinateTransform.setDstCrs(projectCrs);
        return coordinateTransform.applyCoordSystem();
    }


    /**
     * The argument is passed through CommonFunction.dms2D before being stored. getCentralMeridian
     * therefore returns the converted value, not the number passed in here. The new meridian only
     * takes effect through the applyCoordSystem call at the end.
     */
    public static  boolean setCentralMeridian(double m_dCenterLon){
        m_dCenterLon = CommonFunction.dms2D(m_dCenterLon);
        CoordinateReferenceSystem projectCrs = Proj.ProjectCrs;
        projectCrs.getProjection().setLon0(m_dCenterLon);
        CoordinateTransform coordinateTransform = new CoordinateTransformImp();
        CoordinateReferenceSystem crs = CoordinateTransformUtil.getCrsFromEPSG(4326L);
        crs.getSevenParam().setType2(1);
        coordinateTransform.setSrcCrs(crs);
        coordinateTransform.setDstCrs(projectCrs);
        return coordinateTransform.applyCoordSystem();
    }

    public static double getCentralMeridian(){
        return Proj.ProjectCrs.getProjection().getLon0();
    }


    /**
     * Only switches the three parameter sets on or off; their stored values stay as they are.
     * Passing true for a set that was never filled uses whatever values the CRS already holds.
     */
    public static boolean isApplyParameters(boolean fourParameters, boolean elevationFittingParameters, boolean correctDataParameters) {
        CoordinateReferenceSystem projectCrs = Proj.ProjectCrs;

        projectCrs.getFourParam().setValid(fourParameters);
        projectCrs.getFitParam().setValid(elevationFittingParameters);
        projectCrs.getCorrectParam().setValid(correctDataParameters);
        CoordinateTransform coordinateTransform = new CoordinateTransformImp();
        CoordinateReferenceSystem crs = CoordinateTransformUtil.getCrsFromEPSG(4326L);
        crs.getSevenParam().setType2(1);
        coordinateTransform.setSrcCrs(crs);
        coordinateTransform.setDstCrs(projectCrs);
        return coordinateTransform.applyCoordSystem();
    }

    /**
     * Mutates the given bean in place, copying H into elevation85, and returns the same instance.
     */
    public static StakeResultBean tempStakeConverter(StakeResultBean stakeResultBean) {
        stakeResultBean.setElevation85(stakeResultBean.getH());
        return stakeResultBean;
    }

    public static MeasureResultBean tempMeasureConverter(MeasureResultBean measureResultBean) {
        measureResultBean.setElevation85(measureResultBean.getH());
        return measureResultBean;
    }
}
