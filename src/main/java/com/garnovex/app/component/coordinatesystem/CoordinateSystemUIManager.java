/*
 * Builds the data behind the coordinate-system settings screens as a lazily created singleton. It
 * holds two lists: nine CoordinateParameter rows in a fixed order, and the ellipsoids the user can
 * select. The rows take their values and enabled flags from the CRS that CoordinateSystemManager
 * selects through its new-project flag, so initParameterList must be called again after that CRS
 * or flag changes. The named getters depend on the row order set there, and the ellipsoid list
 * joins fixed entries with those read from CoordTfLib.
 */
package com.garnovex.app.component.coordinatesystem;

import com.garnovex.app.App;
import com.garnovex.coordtflib.CoordTfLib;
import com.garnovex.coordtflib.Ellipsoid;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;

import java.util.ArrayList;
import java.util.List;

public class CoordinateSystemUIManager {

    private List<CoordinateParameter> mParameterList = new ArrayList<>();
    private List<CoordinateReferenceSystem.Ellipsoid> mEllipsoidList = new ArrayList<>();

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile CoordinateSystemUIManager mInstance;

    public static CoordinateSystemUIManager getInstance() {
        if (mInstance == null) {
            synchronized (CoordinateSystemUIManager.class) {
                if (mInstance == null) {
                    mInstance = new CoordinateSystemUIManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The kinds of parameter row; each row in the parameter list carries one of these.
     */
    public enum Type {
        ELLIPSOID,
        PROJECT,
        SEVEN,
        FOUR,
        HEIGHT_FITTING,
        VERTICAL,
        CORRECTION,
        ELEVATION,
        MERIDIAN,
    }
    /**
     * One row of the parameter list: an enabled flag, a display name, a kind and an optional text
     * value that stays null until it is set.
     */
    public static class CoordinateParameter {

        private boolean mEnabled;
        private String mName;
        private Type mType;
        private String value;

        public CoordinateParameter(boolean enabled, String name, Type type) {
            this.mEnabled = enabled;
            this.mName = name;
            this.mType = type;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public void setEnabled(boolean enabled) {
            this.mEnabled = enabled;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public Type getType() {
            return mType;
        }

        public void setType(Type type) {
            this.mType = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
    /**
     * Both lists are built once here, so the rows reflect whatever CRS the manager holds when
     * getInstance is first called.
     */
    private CoordinateSystemUIManager() {
        initParameterList();
        initEllipsoidList();
    }

    public void initParameterList() {
        // The parameter array needs at least eight entries, indices 0 to 7, which are read in
        // order for the rows below.
        String[] parameters = App.app.getResources().getStringArray(R.array.sthlib_app_coord_parameter);
        String[] projectiveTypes = App.app.getResources().getStringArray(R.array.sthlib_app_projective_type);
        // Clearing first lets this method run again to refresh the rows without duplicating them.
        mParameterList.clear();
        CoordinateParameter FIRST = new CoordinateParameter(true, parameters[0], Type.ELLIPSOID);
        CoordinateParameter SECOND = new CoordinateParameter(true, parameters[1], Type.PROJECT);
        CoordinateParameter THIRD = new CoordinateParameter(true, App.app.getResources().getString(R.string.sthlib_app_projection_parameter_central_meridian), Type.MERIDIAN);
        // Depends on the manager's isNewProject flag at call time, which picks either the current
        // or the new-project CRS.
        CoordinateReferenceSystem coordinateReferenceSystem = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew();
        FIRST.setValue(coordinateReferenceSystem.getEllipsoid().getName());
        CoordinateReferenceSystem.Projection projection = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getProjection();
        // The bound accepts a projection type up to length + 1 because types above 20 are shifted
        // down by two. For example, with 25 names, type 24 passes (24 < 27) and maps to index 22,
        // while type 10 maps to index 10. If the check fails, this row's value stays null.
        if (projectiveTypes != null && projectiveTypes.length + 2 > projection.getProjectType()) {
            int index = 0;
            if (projection.getProjectType() > 20) {
                index = projection.getProjectType() - 2;
            } else {
                index = projection.getProjectType();
            }
            SECOND.setValue(projectiveTypes[index]);
        }
        // The value is String.valueOf applied to the projection's lon0.
        THIRD.setValue(String.valueOf(projection.getLon0()));

        // Insertion order fixes the indices the getters use: 0 ellipsoid, 1 projection, 2 central
        // meridian, 3 seven, 4 four, 5 height fitting, 6 vertical, 7 elevation (geoid), 8
        // correction. Reordering these adds breaks those getters.
        mParameterList.add(FIRST);
        mParameterList.add(SECOND);
        mParameterList.add(THIRD);
        // Each of these rows starts enabled only when the matching parameter group of the CRS
        // reports isValid(), and its value is left null.
        mParameterList.add(new CoordinateParameter(coordinateReferenceSystem.getSevenParam().isValid(), parameters[2], Type.SEVEN));
        mParameterList.add(new CoordinateParameter(coordinateReferenceSystem.getFourParam().isValid(), parameters[3], Type.FOUR));
        mParameterList.add(new CoordinateParameter(coordinateReferenceSystem.getFitParam().isValid(), parameters[4], Type.HEIGHT_FITTING));
        mParameterList.add(new CoordinateParameter(coordinateReferenceSystem.getVerBalanParm().isValid(), parameters[5], Type.VERTICAL));
        mParameterList.add(new CoordinateParameter(coordinateReferenceSystem.getGeoid().isValid(), parameters[6], Type.ELEVATION));
        mParameterList.add(new CoordinateParameter(coordinateReferenceSystem.getCorrectParam().isValid(), parameters[7], Type.CORRECTION));
    }

    private void initEllipsoidList() {
        // Resulting order: the three fixed entries, then the library ellipsoids in index order
        // with the Clarke variants spliced in, then Sabah, and User Define last. Each entry takes
        // a name followed by the a and b values.
        mEllipsoidList.clear();
        mEllipsoidList.add(new CoordinateReferenceSystem.Ellipsoid("BeiJing54", 6378245, 6356863.018773047));
        mEllipsoidList.add(new CoordinateReferenceSystem.Ellipsoid("XiAn80", 6378140, 6356755.288157528));
        mEllipsoidList.add(new CoordinateReferenceSystem.Ellipsoid("CGCS2000", 6378137, 6356752.314140356));

        // Clarke 1880 variants, inserted right after "Clarke 1880 (IGN)." from the library list
        List<CoordinateReferenceSystem.Ellipsoid> coordinateReferenceSystemList = new ArrayList<>();
        coordinateReferenceSystemList.add(new CoordinateReferenceSystem.Ellipsoid("Clarke 1880 (Benoit)", 6378300.789, 6356566.435));
        coordinateReferenceSystemList.add(new CoordinateReferenceSystem.Ellipsoid("Clarke 1880 (RGS)", 6378249.145, 6356514.86954978));
        coordinateReferenceSystemList.add(new CoordinateReferenceSystem.Ellipsoid("Clarke 1880 (Arc)", 6378249.145, 6356514.96639875));
        coordinateReferenceSystemList.add(new CoordinateReferenceSystem.Ellipsoid("Clarke 1880 (SGA 1922)", 6378249.2, 6356514.99694178));
        for (int i = 0; i < CoordTfLib.GetEllipsoidCount(); i++) {
            Ellipsoid ellipsoid = CoordTfLib.GetEllipsoid(i);
            mEllipsoidList.add(new CoordinateReferenceSystem.Ellipsoid(ellipsoid.getName(), ellipsoid.getA(), ellipsoid.getB()));
            // The name must match exactly, including the trailing period; if no library entry has
            // this name, the four variants are never added.
            if (ellipsoid.getName().equals("Clarke 1880 (IGN).")) {
                mEllipsoidList.addAll(coordinateReferenceSystemList);
            }
        }

        mEllipsoidList.add(new CoordinateReferenceSystem.Ellipsoid("Sabah", 6377298.5618, 6356097.556081615));

        // Has zero axes, and its name is the same text as CoordinateSystemManager.UserDefine.
        mEllipsoidList.add(new CoordinateReferenceSystem.Ellipsoid("User Define", 0.0, 0.0));
    }

    /**
     * Returns the live list, not a copy; initParameterList clears and refills this same object, so
     * anyone holding it sees the refresh.
     */
    public List<CoordinateParameter> getParameterList() {
        return mParameterList;
    }

    public List<CoordinateReferenceSystem.Ellipsoid> getEllipsoidList() {
        return mEllipsoidList;
    }

    /**
     * These lookups work by position and assume the nine-row order built in initParameterList; no
     * getter exists for the central meridian row at index 2.
     */
    public CoordinateParameter getEllipsoidParameter() {
        return mParameterList.get(0);
    }

    public CoordinateParameter getProjectParameter() {
        return mParameterList.get(1);
    }

    public CoordinateParameter getSevenParameter() {
        return mParameterList.get(3);
    }

    public CoordinateParameter getFourParameter() {
        return mParameterList.get(4);
    }

    public CoordinateParameter getFitParameter() {
        return mParameterList.get(5);
    }

    public CoordinateParameter getVerticalParameter() {
        return mParameterList.get(6);
    }

    public CoordinateParameter getElevationParameter() {
        return mParameterList.get(7);
    }

    public CoordinateParameter getCorrectionParameter() {
        return mParameterList.get(8);
    }
}
