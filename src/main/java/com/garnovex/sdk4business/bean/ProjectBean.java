/*
 * Holds a project name, a central meridian string and a list of control points whose B and L are
 * numeric strings. Reading the points through getMControlPoint runs each stored point through
 * copyPoint, which round-trips it through a Parcel, and then rewrites B and L on the copy using
 * CommonFunction.dms2D. The Parcel layout of MControlPointBean carries only the name, B, L and the
 * two heights. For that reason, copyPoint sets the four Object fields on the copy by hand, so the
 * copy shares those references with the source. setMControlPoint must be given a non-null list
 * before the getter runs, because the getter loops over the list with no null check.
 */
package com.garnovex.sdk4business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.sdk4business.util.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class ProjectBean {

    private String mProjectName;
    private List<MControlPointBean> mControlPoint;
    private String mCentralMeridian;


    public String getMProjectName() {
        return mProjectName;
    }

    public void setMProjectName(String mProjectName) {
        this.mProjectName = mProjectName;
    }

    public String getmCentralMeridian() {
        return mCentralMeridian;
    }

    public void setmCentralMeridian(String mCentralMeridian) {
        this.mCentralMeridian = mCentralMeridian;
    }

    // Converts each point's B/L from DMS to decimal degrees; copies are converted, the stored points keep DMS
    public List<MControlPointBean> getMControlPoint() {
        // A new list holding copies of the points in mControlPoint, so the rewrite below is not
        // seen by holders of the stored points.
        List<MControlPointBean> result = new ArrayList<>();
        // Each pass adds exactly one copy before the two setters run, so index i names the same
        // point in result and in mControlPoint; an empty stored list gives an empty result.
        for (int i = 0; i < mControlPoint.size(); i++) {
            result.add(copyPoint(mControlPoint.get(i)));
            // B is read from the stored point, parsed as a double, converted, and turned back into
            // text by joining it to an empty string. A null B throws NullPointerException and a
            // non-numeric B throws NumberFormatException, and either one ends the whole call with
            // no list returned.
            result.get(i).setMB("" + CommonFunction.dms2D(Double.parseDouble(mControlPoint.get(i).getMB())));
            // L takes the same path as B, so a bad L fails the call after B of the same copy has
            // already been rewritten.
            result.get(i).setML("" + CommonFunction.dms2D(Double.parseDouble(mControlPoint.get(i).getML())));
        }
        return result;
    }

    public void setMControlPoint(List<MControlPointBean> mControlPoint) {
        this.mControlPoint = mControlPoint;
    }

    /**
     * Takes a pooled Parcel, writes src into it and reads a new point back from it. The Parcel is
     * recycled in finally, so it goes back to the pool even when writing or reading throws.
     */
    private static MControlPointBean copyPoint(MControlPointBean src) {
        Parcel parcel = Parcel.obtain();
        try {
            src.writeToParcel(parcel, 0);
            // Rewinds to the start; without this, the read would begin after the written bytes
            // instead of at the point name.
            parcel.setDataPosition(0);
            MControlPointBean copy = MControlPointBean.CREATOR.createFromParcel(parcel);
            // These four fields are outside the Parcel layout, so without these lines the copy
            // would hold null for each of them.
            copy.setMLatitude(src.getMLatitude());
            copy.setMLongitude(src.getMLongitude());
            copy.setMN(src.getMN());
            copy.setME(src.getME());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Instances are built only from a Parcel, either through CREATOR or through the protected
     * constructor; this class has no no-argument constructor.
     */
    public static class MControlPointBean implements Parcelable {

        private String mPointName;
        private String mB;
        private String mL;
        private double mEarthH;
        private double mLevelH;

        /**
         * These fields are typed as Object and are left out of writeToParcel, so their values
         * never pass through a Parcel.
         */
        private Object mLatitude;
        private Object mLongitude;
        private Object mN;
        private Object mE;

        /**
         * Reads in the order writeToParcel writes: name, B, L, then the two heights. Changing one
         * method without the other shifts every later value.
         */
        protected MControlPointBean(Parcel in) {
            mPointName = in.readString();
            mB = in.readString();
            mL = in.readString();
            mEarthH = in.readDouble();
            mLevelH = in.readDouble();
        }

        public String getMPointName() {
            return mPointName;
        }

        public void setMPointName(String mPointName) {
            this.mPointName = mPointName;
        }

        public String getMB() {
            return mB;
        }

        public void setMB(String mB) {
            this.mB = mB;
        }

        public String getML() {
            return mL;
        }

        public void setML(String mL) {
            this.mL = mL;
        }

        public double getMEarthH() {
            return mEarthH;
        }

        public void setMEarthH(double mEarthH) {
            this.mEarthH = mEarthH;
        }

        public double getMLevelH() {
            return mLevelH;
        }

        public void setMLevelH(double mLevelH) {
            this.mLevelH = mLevelH;
        }

        public Object getMLatitude() {
            return mLatitude;
        }

        public void setMLatitude(Object mLatitude) {
            this.mLatitude = mLatitude;
        }

        public Object getMLongitude() {
            return mLongitude;
        }

        public void setMLongitude(Object mLongitude) {
            this.mLongitude = mLongitude;
        }

        public Object getMN() {
            return mN;
        }

        public void setMN(Object mN) {
            this.mN = mN;
        }

        public Object getME() {
            return mE;
        }

        public void setME(Object mE) {
            this.mE = mE;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mPointName);
            dest.writeString(mB);
            dest.writeString(mL);
            dest.writeDouble(mEarthH);
            dest.writeDouble(mLevelH);
        }

        public static final Creator<MControlPointBean> CREATOR = new Creator<MControlPointBean>() {
            @Override
            public MControlPointBean createFromParcel(Parcel in) {
                return new MControlPointBean(in);
            }

            @Override
            public MControlPointBean[] newArray(int size) {
                return new MControlPointBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
