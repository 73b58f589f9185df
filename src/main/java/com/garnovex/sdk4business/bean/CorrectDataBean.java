/*
 * Groups parameter sets into one bean: an NEH offset, a WGS offset, a control/measured point pair,
 * and GPS parameters made of elevation-fitting and four-parameter sets, plus a central meridian
 * and an original elevation. Each leaf type (NEHOffset, WGSOffset, ControlPoint, MeasurePoint,
 * ElevationFittingParameters, FourParameters) writes its doubles to a Parcel in field order. It
 * rebuilds itself through a protected Parcel constructor that reads them back in the same order,
 * reached through its CREATOR. GPSParameters nests its two children with writeParcelable and
 * readParcelable, so each child carries its own class name and may be null. Getters and setters
 * hand out and store nested objects by reference, so changes made through a returned object show
 * up in the bean.
 */
package com.garnovex.sdk4business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CorrectDataBean implements Parcelable {
    private NEHOffset nehOffset;
    private WGSOffset wgsOffset;
    private SurveyPointPoint surveyPointPoint;
    private GPSParameters gpsParameters;
    /**
     * Stored as a plain double with no unit or range check; the five-argument constructor sets it,
     * and the no-arg constructor leaves it at 0.0.
     */
    private double centralMeridian;
    private double originalElevation;

    /**
     * Stores the four given objects by reference without copying or null checks, so later edits
     * made through the caller's references are seen here. originalElevation is not among the
     * arguments and stays 0.0 until setOriginalElevation is called.
     */
    public CorrectDataBean(NEHOffset nehOffset, WGSOffset wgsOffset
            , SurveyPointPoint surveyPointPoint
            , GPSParameters gpsParameters, double centralMeridian) {
        this.nehOffset=nehOffset;
        this.wgsOffset=wgsOffset;
        this.surveyPointPoint=surveyPointPoint;
        this.gpsParameters=gpsParameters;
        this.centralMeridian=centralMeridian;
    }

    /**
     * Leaves every nested reference null and both doubles at 0.0; callers fill the bean through
     * the setters, and the getters return null for any part never set.
     */
    public CorrectDataBean(){}

    /**
     * Android's unparceling looks up this public static field named CREATOR to build instances;
     * newArray only allocates an array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<CorrectDataBean> CREATOR = new Parcelable.Creator<CorrectDataBean>(){
        @Override
        public CorrectDataBean createFromParcel(Parcel source) {
            return new CorrectDataBean(source);
        }

        @Override
        public CorrectDataBean[] newArray(int size) {
            return new CorrectDataBean[size];
        }
    };

    protected CorrectDataBean(Parcel in) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public NEHOffset getNehOffset() {
        return nehOffset;
    }

    public void setNehOffset(NEHOffset nehOffset) {
        this.nehOffset = nehOffset;
    }

    public WGSOffset getWgsOffset() {
        return wgsOffset;
    }

    public void setWgsOffset(WGSOffset wgsOffset) {
        this.wgsOffset = wgsOffset;
    }

    public SurveyPointPoint getSurveyPointPoint() {
        return surveyPointPoint;
    }

    public void setSurveyPointPoint(SurveyPointPoint surveyPointPoint) {
        this.surveyPointPoint = surveyPointPoint;
    }

    public GPSParameters getGpsParameters() {
        return gpsParameters;
    }

    public void setGpsParameters(GPSParameters gpsParameters) {
        this.gpsParameters = gpsParameters;
    }

    public double getCentralMeridian() {
        return centralMeridian;
    }

    public void setCentralMeridian(double centralMeridian) {
        this.centralMeridian = centralMeridian;
    }

    /**
     * Holds three doubles with no units or conversion applied; its parcel form is exactly nOffset,
     * eOffset, hOffset as three consecutive doubles, so any code reading or writing it must keep
     * that order.
     */
    public static class NEHOffset implements Parcelable {
        private double nOffset; //N方向偏差
        private double eOffset; //E方向偏差
        private double hOffset; //H方向偏差

        /**
         * Argument order n, e, h is the same as the field order and the parcel order.
         */
        public NEHOffset(double nOffset, double eOffset, double hOffset) {
            this.nOffset = nOffset;
            this.eOffset = eOffset;
            this.hOffset = hOffset;
        }

        public NEHOffset(){}

        /**
         * Reads in the same order writeToParcel writes. Parcel values carry no field names, so for
         * NEHOffset(1.5, -0.2, 3.0), swapping the first two reads would silently give nOffset -0.2
         * and eOffset 1.5.
         */
        protected NEHOffset(Parcel in) {
            nOffset=in.readDouble();
            eOffset=in.readDouble();
            hOffset=in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(nOffset);
            dest.writeDouble(eOffset);
            dest.writeDouble(hOffset);
        }

        /**
         * Returns 0 because the parcel holds only doubles and no file descriptors or other special
         * objects that the describeContents bitmask would flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by Parcel.readParcelable and similar calls to rebuild an instance; it delegates to
         * the protected Parcel constructor so the read order lives in one place.
         */
        public static final Creator<NEHOffset> CREATOR = new Creator<NEHOffset>() {
            @Override
            public NEHOffset createFromParcel(Parcel in) {
                return new NEHOffset(in);
            }

            @Override
            public NEHOffset[] newArray(int size) {
                return new NEHOffset[size];
            }
        };

        public double getnOffset() {
            return nOffset;
        }

        public void setnOffset(double nOffset) {
            this.nOffset = nOffset;
        }

        public double geteOffset() {
            return eOffset;
        }

        public void seteOffset(double eOffset) {
            this.eOffset = eOffset;
        }

        public double gethOffset() {
            return hOffset;
        }

        public void sethOffset(double hOffset) {
            this.hOffset = hOffset;
        }
    }

    /**
     * Same shape and parcel layout as NEHOffset: three doubles written and read in the order
     * latitudeOffset, longitudeOffset, heightOffset, with no range checks on the latitude or
     * longitude values.
     */
    public static class WGSOffset implements Parcelable {
        private double latitudeOffset; //纬度偏差
        private double longitudeOffset; //经度偏差
        private double heightOffset; //高程偏差

        public WGSOffset(double latitudeOffset, double longitudeOffset, double heightOffset) {
            this.latitudeOffset = latitudeOffset;
            this.longitudeOffset = longitudeOffset;
            this.heightOffset = heightOffset;
        }

        public WGSOffset(){}

        /**
         * Must mirror writeToParcel field for field; adding a field means adding its write and its
         * read at the same position in both methods, or every later value shifts by one slot.
         */
        protected WGSOffset(Parcel in) {
            latitudeOffset = in.readDouble();
            longitudeOffset = in.readDouble();
            heightOffset = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(latitudeOffset);
            dest.writeDouble(longitudeOffset);
            dest.writeDouble(heightOffset);

        }

        @Override
        public int describeContents() {
            return 0;

        }

        public static final Creator<WGSOffset> CREATOR = new Creator<WGSOffset>() {
            @Override
            public WGSOffset createFromParcel(Parcel in) {
                return new WGSOffset(in);
            }

            @Override
            public WGSOffset[] newArray(int size) {
                return new WGSOffset[size];
            }
        };

        public double getLatitudeOffset() {
            return latitudeOffset;
        }

        public void setLatitudeOffset(double latitudeOffset) {
            this.latitudeOffset = latitudeOffset;
        }

        public double getLongitudeOffset() {
            return longitudeOffset;
        }

        public void setLongitudeOffset(double longitudeOffset) {
            this.longitudeOffset = longitudeOffset;
        }

        public double getHeightOffset() {
            return heightOffset;
        }

        public void setHeightOffset(double heightOffset) {
            this.heightOffset = heightOffset;
        }
    }

    /**
     * Pairs one ControlPoint with one MeasurePoint; the two nested types share the same
     * three-double layout but are separate classes, so a ControlPoint cannot be passed where a
     * MeasurePoint is expected.
     */
    public static class SurveyPointPoint implements Parcelable {

        public static class ControlPoint implements Parcelable {
            private double latitudeCP;  // 控制点纬度
            private double longitudeCP; //控制点经度
            private double levelHCP; //控制点水准高程

            public ControlPoint(double latitudeCP, double longitudeCP, double levelHCP) {
                this.latitudeCP = latitudeCP;
                this.longitudeCP = longitudeCP;
                this.levelHCP = levelHCP;
            }

            public ControlPoint() {

            }

            /**
             * Reads latitudeCP, longitudeCP, levelHCP in the order writeToParcel writes them, so a
             * point that is parcelled and rebuilt keeps each value in its own field.
             */
            protected ControlPoint(Parcel in) {
                latitudeCP = in.readDouble();
                longitudeCP = in.readDouble();
                levelHCP = in.readDouble();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(latitudeCP);
                dest.writeDouble(longitudeCP);
                dest.writeDouble(levelHCP);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ControlPoint> CREATOR = new Creator<ControlPoint>() {
                @Override
                public ControlPoint createFromParcel(Parcel in) {
                    return new ControlPoint(in);
                }

                @Override
                public ControlPoint[] newArray(int size) {
                    return new ControlPoint[size];
                }
            };

            public double getLatitudeCP() {
                return latitudeCP;
            }

            public void setLatitudeCP(double latitudeCP) {
                this.latitudeCP = latitudeCP;
            }

            public double getLongitudeCP() {
                return longitudeCP;
            }

            public void setLongitudeCP(double longitudeCP) {
                this.longitudeCP = longitudeCP;
            }

            public double getLevelHCP() {
                return levelHCP;
            }

            public void setLevelHCP(double levelHCP) {
                this.levelHCP = levelHCP;
            }

        }

        /**
         * Its writeToParcel sits after the accessors, but the order it writes (latitudeMP,
         * longitudeMP, levelHMP) is the one the Parcel constructor below reads back.
         */
        public static class MeasurePoint implements Parcelable {
            private double latitudeMP; //实测点纬度
            private double longitudeMP; // 实测点经度
            private double levelHMP; //实测点水准高程
            public MeasurePoint(double latitudeMP, double longitudeMP, double levelHMP) {
                this.latitudeMP = latitudeMP;
                this.longitudeMP = longitudeMP;
                this.levelHMP = levelHMP;
            }

            public MeasurePoint() {

            }

            protected MeasurePoint(Parcel in) {
                latitudeMP = in.readDouble();
                longitudeMP = in.readDouble();
                levelHMP = in.readDouble();
            }

            public static final Creator<MeasurePoint> CREATOR = new Creator<MeasurePoint>() {
                @Override
                public MeasurePoint createFromParcel(Parcel in) {
                    return new MeasurePoint(in);
                }

                @Override
                public MeasurePoint[] newArray(int size) {
                    return new MeasurePoint[size];
                }
            };

            public double getLatitudeMP() {
                return latitudeMP;
            }

            public void setLatitudeMP(double latitudeMP) {
                this.latitudeMP = latitudeMP;
            }

            public double getLongitudeMP() {
                return longitudeMP;
            }

            public void setLongitudeMP(double longitudeMP) {
                this.longitudeMP = longitudeMP;
            }

            public double getLevelHMP() {
                return levelHMP;
            }

            public void setLevelHMP(double levelHMP) {
                this.levelHMP = levelHMP;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(latitudeMP);
                dest.writeDouble(longitudeMP);
                dest.writeDouble(levelHMP);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        private SurveyPointPoint.ControlPoint controlPoint; //实测点控制点输入参数
        /**
         * Holds the measured side of the pair; both fields start null under the no-arg constructor
         * and are set only through the two-argument constructor or the setters.
         */
        private SurveyPointPoint.MeasurePoint measurePoint;

        /**
         * Stores both references as given; either may be null, and the matching getter then
         * returns null.
         */
        public SurveyPointPoint(SurveyPointPoint.ControlPoint controlPoint, SurveyPointPoint.MeasurePoint measurePoint) {
            this.controlPoint = controlPoint;
            this.measurePoint = measurePoint;
        }

        public SurveyPointPoint(){}

        protected SurveyPointPoint(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Creator<SurveyPointPoint> CREATOR = new Creator<SurveyPointPoint>() {
            @Override
            public SurveyPointPoint createFromParcel(Parcel in) {
                return new SurveyPointPoint(in);
            }

            @Override
            public SurveyPointPoint[] newArray(int size) {
                return new SurveyPointPoint[size];
            }
        };

        public SurveyPointPoint.ControlPoint getControlPoint() {
            return controlPoint;
        }

        public void setControlPoint(SurveyPointPoint.ControlPoint controlPoint) {
            this.controlPoint = controlPoint;
        }

        public SurveyPointPoint.MeasurePoint getMeasurePoint() {
            return measurePoint;
        }

        public void setMeasurePoint(SurveyPointPoint.MeasurePoint measurePoint) {
            this.measurePoint = measurePoint;
        }
    }

    /**
     * Composes two parameter sets instead of storing doubles itself; its parcel form is the two
     * children written one after the other with writeParcelable.
     */
    public static class GPSParameters implements Parcelable {
        /**
         * Stores eight doubles with no formula applied here: six values A0 to A5 and two values X0
         * and Y0, parcelled in exactly that order.
         */
        public static class ElevationFittingParameters implements Parcelable {
            private double A0;//拟合参数
            private double A1;//拟合参数
            private double A2;//拟合参数
            private double A3;//拟合参数
            private double A4;//拟合参数
            private double A5;//拟合参数
            private double X0;//x坐标偏移量
            private double Y0;//y坐标偏移量

            /**
             * All eight parameters are doubles, so passing them in the wrong order compiles
             * without error; the order is A0, A1, A2, A3, A4, A5, X0, Y0, matching the parcel
             * layout.
             */
            public ElevationFittingParameters(double A0, double A1, double A2, double A3, double A4, double A5, double X0, double Y0){
                this.A0=A0;
                this.A1=A1;
                this.A2=A2;
                this.A3=A3;
                this.A4=A4;
                this.A5=A5;
                this.X0=X0;
                this.Y0=Y0;
            }

            public ElevationFittingParameters(){}

            /**
             * Reads the eight doubles back in the order writeToParcel writes them; for example,
             * the seventh read always fills X0 and the eighth fills Y0.
             */
            protected ElevationFittingParameters(Parcel in) {
                A0=in.readDouble();
                A1=in.readDouble();
                A2=in.readDouble();
                A3=in.readDouble();
                A4=in.readDouble();
                A5=in.readDouble();
                X0=in.readDouble();
                Y0=in.readDouble();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(A0);
                dest.writeDouble(A1);
                dest.writeDouble(A2);
                dest.writeDouble(A3);
                dest.writeDouble(A4);
                dest.writeDouble(A5);
                dest.writeDouble(X0);
                dest.writeDouble(Y0);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ElevationFittingParameters> CREATOR = new Creator<ElevationFittingParameters>() {
                @Override
                public ElevationFittingParameters createFromParcel(Parcel in) {
                    return new ElevationFittingParameters(in);
                }

                @Override
                public ElevationFittingParameters[] newArray(int size) {
                    return new ElevationFittingParameters[size];
                }
            };

            public double getA0() {
                return A0;
            }

            public void setA0(double a0) {
                A0 = a0;
            }

            public double getA1() {
                return A1;
            }

            public void setA1(double a1) {
                A1 = a1;
            }

            public double getA2() {
                return A2;
            }

            public void setA2(double a2) {
                A2 = a2;
            }

            public double getA3() {
                return A3;
            }

            public void setA3(double a3) {
                A3 = a3;
            }

            public double getA4() {
                return A4;
            }

            public void setA4(double a4) {
                A4 = a4;
            }

            public double getA5() {
                return A5;
            }

            public void setA5(double a5) {
                A5 = a5;
            }

            public double getX0() {
                return X0;
            }

            public void setX0(double x0) {
                X0 = x0;
            }

            public double getY0() {
                return Y0;
            }

            public void setY0(double y0) {
                Y0 = y0;
            }
        }

        /**
         * Holds four doubles named dx, dy, k and r exactly as given; nothing in this class
         * combines them, and they are parcelled in that declaration order.
         */
        public static class FourParameters implements Parcelable {
            private double dx;
            private double dy;
            private double k;
            private double r;

            public FourParameters(double dx, double dy, double k, double r) {
                this.dx=dx;
                this.dy=dy;
                this.k=k;
                this.r=r;
            }

            public FourParameters() {}

            /**
             * The read order dx, dy, k, r matches writeToParcel; reordering one side alone would
             * assign each value to a neighbouring field without any error.
             */
            protected FourParameters(Parcel in) {
                dx=in.readDouble();
                dy=in.readDouble();
                k=in.readDouble();
                r=in.readDouble();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(dx);
                dest.writeDouble(dy);
                dest.writeDouble(k);
                dest.writeDouble(r);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<FourParameters> CREATOR = new Creator<FourParameters>() {
                @Override
                public FourParameters createFromParcel(Parcel in) {
                    return new FourParameters(in);
                }

                @Override
                public FourParameters[] newArray(int size) {
                    return new FourParameters[size];
                }
            };

            public double getDx() {
                return dx;
            }

            public void setDx(double dx) {
                this.dx = dx;
            }

            public double getDy() {
                return dy;
            }

            public void setDy(double dy) {
                this.dy = dy;
            }

            public double getK() {
                return k;
            }

            public void setK(double k) {
                this.k = k;
            }

            public double getR() {
                return r;
            }

            public void setR(double r) {
                this.r = r;
            }

        }

        /**
         * Declared without an access modifier, so code in the same package can read or replace
         * these two fields directly without the setters.
         */
        GPSParameters.ElevationFittingParameters elevationFittingParameters; //拟合参数
        GPSParameters.FourParameters fourParameters;

        /**
         * Stores both child references as given; a null child is allowed and is written as null by
         * writeToParcel.
         */
        public GPSParameters(GPSParameters.ElevationFittingParameters elevationFittingParameters, GPSParameters.FourParameters fourParameters) {
            this.elevationFittingParameters = elevationFittingParameters;
            this.fourParameters = fourParameters;
        }

        public GPSParameters() {}

        /**
         * Each readParcelable uses the nested class's loader to resolve the class name that
         * writeParcelable stored, and returns null where a null child was written. The two reads
         * must stay in the same order as the writes below.
         */
        protected GPSParameters(Parcel in) {
            elevationFittingParameters = in.readParcelable(GPSParameters.ElevationFittingParameters.class.getClassLoader());
            fourParameters = in.readParcelable(GPSParameters.FourParameters.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Passes the caller's flags on to each child. A null child is written as a null
            // marker, so a GPSParameters with only fourParameters set still round-trips with
            // elevationFittingParameters null.
            dest.writeParcelable(elevationFittingParameters, flags);
            dest.writeParcelable(fourParameters, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GPSParameters> CREATOR = new Creator<GPSParameters>() {
            @Override
            public GPSParameters createFromParcel(Parcel in) {
                return new GPSParameters(in);
            }

            @Override
            public GPSParameters[] newArray(int size) {
                return new GPSParameters[size];
            }
        };

        public GPSParameters.ElevationFittingParameters getElevationFittingParameters() {
            return elevationFittingParameters;
        }

        public void setElevationFittingParameters(GPSParameters.ElevationFittingParameters elevationFittingParameters) {
            this.elevationFittingParameters = elevationFittingParameters;
        }

        public GPSParameters.FourParameters getFourParameters() {
            return fourParameters;
        }

        public void setFourParameters(GPSParameters.FourParameters fourParameters) {
            this.fourParameters = fourParameters;
        }

    }

    /**
     * Reports no special contents, such as file descriptors, for this bean's parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Filled only through setOriginalElevation; neither constructor sets it, so it reads 0.0 until
     * then.
     */
    public double getOriginalElevation() {
        return originalElevation;
    }

    public void setOriginalElevation(double originalElevation) {
        this.originalElevation = originalElevation;
    }
}
