/*
 * Holds one surveyed point as a mutable, serializable record: geodetic and plane coordinates,
 * receiver quality figures, base-station and baseline data, stakeout mileage values, tilt-sensor
 * angles and laser-ranging results. Each setter stores its argument as given and each getter
 * returns its field. There are no checks, conversions or links between fields, so every derived
 * value, such as the distances and height differences, has to be computed by the caller and set
 * here. Fields start at the defaults in their declarations, and toString renders all of them for
 * logging.
 */
package com.garnovex.sdk4business.bean;

import java.io.Serializable;

/**
 * Uses Java's built-in serialization, which writes every non-static, non-transient field,
 * including the public laser fields declared near the end.
 */
public class CurrentCoordinate implements Serializable {
	/**
	 * A boxed Long, so it is null until setSurveyBaseId is called; a caller that unboxes
	 * getSurveyBaseId() into a long before then gets a NullPointerException.
	 */
	private Long SurveyBaseId;//外业数据ID
	/**
	 * Starts as an empty string, like Code, PhotoPath, SatSoluDetails and BaseStationId, so
	 * toString shows '' for these until a setter stores something else, including null.
	 */
	private String PointName = "";//点名
	private double Latitude;//纬度
	private double Longitude;//经度
	private double Altitude;//高程
	/**
	 * Stored independently of Altitude: nothing in this class copies or derives one from the
	 * other, so each needs its own setter call.
	 */
	private double originalAltitude;
	private String Code = "";//代码
	/**
	 * The plane coordinates sit beside Latitude and Longitude with no projection applied here, so
	 * changing one pair leaves the other pair unchanged.
	 */
	private double North;//北坐标
	private double East;//东坐标
	private double High;//大地高
	/**
	 * InputHeightOfAntenna carries the same description, but the two are separate fields and this
	 * class never copies a value between them.
	 */
	private double HeightOfAntenna = 0.0d;//天线高
	/**
	 * Starts at 1, as do AgeOfDiff, TypeOfAntenna and SmoothTimes, so a fresh instance reports 1
	 * for each; a test for an unset value must compare with 1, not 0.
	 */
	private int SolutionType = 1;//解类型

	/**
	 * Both times are raw longs, 0 until set; no unit, time-zone offset or relation between UtcTime
	 * and LocalTime is applied here.
	 */
	private long UtcTime;//时间
	private long LocalTime;//本地时间

	/**
	 * The baselines and the quality figures that follow are kept as set: nothing checks that HRMS,
	 * VRMS, PDOP, HDOP or VDOP are non-negative, that SatInSolution stays at or below SatInView,
	 * or that BaseSpaceDist is at least BaseDist.
	 */
	private double BaseSpaceDist = 0.0d;//空间基线
	private double BaseDist = 0.0d;	//平面基线
	private int AgeOfDiff = 1;		//差分场的数据龄期
	private double HRMS = 0.0d; 	//水平误差
	private double VRMS = 0.0d;		//垂直误差
	private double PDOP = 0.0d;		//PDOP值
	private int SatInSolution = 0;		//解状态卫星数
	private int SatInView = 0;		//在视卫星数
	/**
	 * Default 0 is the measured-point case in the comment; setTypeOfSave accepts any int,
	 * including values outside 0 to 3.
	 */
	private int TypeOfSave = 0;//存入类型（保存类型）0：真是点（实测），1：不存，存虚拟点，2：存实测点且存虚拟点，3：校正点
	/**
	 * Default 0; no value is mapped to 2D or 3D anywhere in this class.
	 */
	private int ModeOfCoor = 0;//2D/3D模式
	/**
	 * Has no initializer, so it starts at 0, which the comment lists as latitude/longitude.
	 */
	private int TypeOfCoor;//坐标类型和设置的坐标一样(0：经纬度、1：平面、2：线路)
	private boolean IsDelete = false;       //是否删除
	/**
	 * Only the path string is kept; no file is opened or checked here.
	 */
	private String PhotoPath = "";         //图片路径
	/**
	 * Default 1 is the built-in receiver case in the comment; values 0 to 2 are described, but any
	 * int is stored.
	 */
	private int TypeOfAntenna = 1;         //天线类型 0:UHF接收机，1:内置接收机，2:PPP解
	private double InputHeightOfAntenna = 0.0d;//天线高
	private int SmoothTimes = 1;          //平滑次数
	private double GroundEllipsoidHigh = 0.0d;     //椭球高
	/**
	 * Although described as calculated, these distances and LastdH are never computed here; each
	 * stays 0.0 until a caller sets it.
	 */
	private double LastDist = 0.0d;            //瞬时点到参考点直线距离 (计算)
	private double CumulativeDist = 0.0d;      //累计点到起点(瞬时点)的平面距离 (计算)
	private double LastSpatialDist = 0.0d;		//瞬时点到参考点直线距离(立体距离)
	private double CumulatSpatialDist = 0.0d;	//累计点到起点(瞬时点)的立体距离
	private double LastdH = 0.0d;				//瞬时点到参考点高程差
	/**
	 * Free text with no format enforced; it is not compared with SatInSolution.
	 */
	private String SatSoluDetails = "";    //解状态卫星数 的卫星码 用于放大镜显示
	/**
	 * Defaults to an empty string while the base coordinates below default to 0.0; setting the ID
	 * does not fill them in.
	 */
	private String BaseStationId = "";		//差分时的基站名
	//差分基站 纬经高
	private double BaseLatitude = 0.0d;
	private double BaseLongitude = 0.0d;
	private double BaseAltitude = 0.0d;
	/**
	 * These stakeout values are independent fields: PileDesignHighDiff is not recomputed when
	 * PileHigh or PileDesignHigh changes.
	 */
	private double Offset = 0.0d;
	private double Mileage = 0.0d;
	private double PileMileage = 0.0d;
	private double PileHigh = 0.0d;
	private double PileDesignHigh = 0.0d;
	private double PileDesignHighDiff = 0.0d;
	/**
	 * Both flags default to false, and changing them alters no tilt or coordinate field here.
	 */
	private boolean IsUseTiltSurvey = false;   //是否使用倾斜测量
	private boolean IsUseTPI = false;          //是否使用TPI功能
	private double HDOP = 0.0d;					//HDOP值
	private double VDOP = 0.0d;					//VDOP值

	/**
	 * The PPP position sits beside Latitude, Longitude and Altitude and never replaces them inside
	 * this class.
	 */
	private double PPPLatitude = 0.0d;//PPP纬度
	private double PPPLongitude = 0.0d;//PPP经度
	private double PPPAltitude = 0.0d;//PPP高程

	/**
	 * The tilt fields have no initializers, so they read 0 until set; nothing here keeps TiltMode
	 * to 0 or 1.
	 */
	private int TiltMode;		// 模式 0 , 1
	private double Axis;		// Axis
	private double Roll;		// Roll
	private double Pitch;		// Pitch
	private double Heading;		// 方位角
	private double BubbleX;		// 气泡
	private double BubbleY;		// 气泡
	private double YawRate;		// 角速度

	private int Remark = 0;		// 色彩备注
	/**
	 * getKey returns -1 until setKey is called; afterwards any int can be stored, including -1
	 * again.
	 */
	private int Key = -1;		// 创建需要初始化为-1，修改时需要设置


	/**
	 * Unlike the other strings it has no initializer, so it is null until set and toString prints
	 * 'null' for it.
	 */
	private String laserType;
	/**
	 * The laser angles, distance and target coordinates are separate inputs; nothing here computes
	 * laserLatitude, laserLongitude or laserAltitude from the angles and laserDistance.
	 */
	private double laserRoll;
	private double laserPitch;
	private double laserHeading;
	private double laserDistance;
	private double laserLatitude;
	private double laserLongitude;
	private double laserAltitude;
	/**
	 * These module coordinates and the three camera fields below are public, so callers can write
	 * them without the setters; the accessors only read and assign the same fields, so both routes
	 * leave the same state.
	 */
	public double laserModuleLat;
	public double laserModuleLon;
	public double laserModuleAlt;

	public int laserPointXInCamera;
	public int laserPointYInCamera;
	public double laserPointMultipleInCamera;

	/**
	 * Each getter below returns its field and each setter assigns its argument directly, with no
	 * validation, copying or other side effect.
	 */
	public int getKey() {
		return Key;
	}

	public void setKey(int key) {
		Key = key;
	}

	public int getRemark() {
		return Remark;
	}

	public void setRemark(int remark) {
		Remark = remark;
	}

	public Long getSurveyBaseId() {
		return SurveyBaseId;
	}

	public void setSurveyBaseId(Long surveyBaseId) {
		SurveyBaseId = surveyBaseId;
	}

	public double getPPPLatitude() {
		return PPPLatitude;
	}

	public void setPPPLatitude(double pPPLatitude) {
		PPPLatitude = pPPLatitude;
	}

	public double getPPPLongitude() {
		return PPPLongitude;
	}

	public void setPPPLongitude(double pPPLongitude) {
		PPPLongitude = pPPLongitude;
	}

	public double getPPPAltitude() {
		return PPPAltitude;
	}

	public void setPPPAltitude(double pPPAltitude) {
		PPPAltitude = pPPAltitude;
	}

	public String getPointName() {
		return PointName;
	}

	/**
	 * Stores the reference as given; passing null replaces the empty-string default, and toString
	 * then shows 'null'.
	 */
	public void setPointName(String pointName) {
		PointName = pointName;
	}

	public double getLatitude() {
		return Latitude;
	}

	public void setLatitude(double latitude) {
		Latitude = latitude;
	}

	public double getLongitude() {
		return Longitude;
	}

	public void setLongitude(double longitude) {
		Longitude = longitude;
	}

	public double getAltitude() {
		return Altitude;
	}

	public void setAltitude(double altitude) {
		Altitude = altitude;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public double getNorth() {
		return North;
	}

	public void setNorth(double north) {
		North = north;
	}

	public double getEast() {
		return East;
	}

	public void setEast(double east) {
		East = east;
	}


	public double getHigh() {
		return High;
	}

	public void setHigh(double high) {
		High = high;
	}

	public double getHeightOfAntenna() {
		return HeightOfAntenna;
	}

	/**
	 * Changing the antenna height does not adjust Altitude, High or any other height field.
	 */
	public void setHeightOfAntenna(double heightOfAntenna) {
		HeightOfAntenna = heightOfAntenna;
	}

	public int getSolutionType() {
		return SolutionType;
	}

	public void setSolutionType(int solutionType) {
		SolutionType = solutionType;
	}

	public long getUtcTime() {
		return UtcTime;
	}

	public void setUtcTime(long utcTime) {
		UtcTime = utcTime;
	}

	public long getLocalTime() {
		return LocalTime;
	}

	public void setLocalTime(long localTime) {
		LocalTime = localTime;
	}

	public double getBaseSpaceDist() {
		return BaseSpaceDist;
	}

	public void setBaseSpaceDist(double baseSpaceDist) {
		BaseSpaceDist = baseSpaceDist;
	}

	public double getBaseDist() {
		return BaseDist;
	}

	public void setBaseDist(double baseDist) {
		BaseDist = baseDist;
	}

	public int getAgeOfDiff() {
		return AgeOfDiff;
	}

	public void setAgeOfDiff(int ageOfDiff) {
		AgeOfDiff = ageOfDiff;
	}

	public double getHRMS() {
		return HRMS;
	}

	public void setHRMS(double hRMS) {
		HRMS = hRMS;
	}

	public double getVRMS() {
		return VRMS;
	}

	public void setVRMS(double vRMS) {
		VRMS = vRMS;
	}

	public double getPDOP() {
		return PDOP;
	}

	public void setPDOP(double pDOP) {
		PDOP = pDOP;
	}

	public int getSatInSolution() {
		return SatInSolution;
	}

	public void setSatInSolution(int satInSolution) {
		SatInSolution = satInSolution;
	}

	public int getSatInView() {
		return SatInView;
	}

	public void setSatInView(int satInView) {
		SatInView = satInView;
	}

	public int getTypeOfSave() {
		return TypeOfSave;
	}

	public void setTypeOfSave(int typeOfSave) {
		TypeOfSave = typeOfSave;
	}

	public int getModeOfCoor() {
		return ModeOfCoor;
	}

	public void setModeOfCoor(int modeOfCoor) {
		ModeOfCoor = modeOfCoor;
	}

	public int getTypeOfCoor() {
		return TypeOfCoor;
	}

	public void setTypeOfCoor(int typeOfCoor) {
		TypeOfCoor = typeOfCoor;
	}

	/**
	 * The accessor pair isDelete/setDelete gives the JavaBeans property name delete rather than
	 * IsDelete; useTiltSurvey and useTPI below follow the same pattern.
	 */
	public boolean isDelete() {
		return IsDelete;
	}

	public void setDelete(boolean isDelete) {
		this.IsDelete = isDelete;
	}

	public String getPhotoPath() {
		return PhotoPath;
	}

	public void setPhotoPath(String photoPath) {
		PhotoPath = photoPath;
	}

	public int getTypeOfAntenna() {
		return TypeOfAntenna;
	}

	public void setTypeOfAntenna(int typeOfAntenna) {
		TypeOfAntenna = typeOfAntenna;
	}

	public double getInputHeightOfAntenna() {
		return InputHeightOfAntenna;
	}

	public void setInputHeightOfAntenna(double inputHeightOfAntenna) {
		this.InputHeightOfAntenna = inputHeightOfAntenna;
	}

	public int getSmoothTimes() {
		return SmoothTimes;
	}

	public void setSmoothTimes(int smoothTimes) {
		SmoothTimes = smoothTimes;
	}

	public double getGroundEllipsoidHigh() {
		return GroundEllipsoidHigh;
	}

	public void setGroundEllipsoidHigh(double h) {
		GroundEllipsoidHigh = h;
	}

	public double getLastDist() {
		return LastDist;
	}

	public void setLastDist(double lastDist) {
		this.LastDist = lastDist;
	}

	public double getCumulativeDist() {
		return CumulativeDist;
	}

	public void setCumulativeDist(double cumulativeDist) {
		this.CumulativeDist = cumulativeDist;
	}

	public double getLastSpatialDist() {
		return LastSpatialDist;
	}

	public void setLastSpatialDist(double lastSpatialDist) {
		LastSpatialDist = lastSpatialDist;
	}

	public double getCumulatSpatialDist() {
		return CumulatSpatialDist;
	}

	public void setCumulatSpatialDist(double cumulatSpatialDist) {
		CumulatSpatialDist = cumulatSpatialDist;
	}

	public double getLastdH() {
		return LastdH;
	}

	public void setLastdH(double lastdH) {
		LastdH = lastdH;
	}

	public String getSatSoluDetails() {
		return SatSoluDetails;
	}

	public void setSatSoluDetails(String satSoluDetails) {
		SatSoluDetails = satSoluDetails;
	}

	public String getBaseStationId() {
		return BaseStationId;
	}

	public void setBaseStationId(String baseStationId) {
		BaseStationId = baseStationId;
	}

	public double getBaseLatitude() {
		return BaseLatitude;
	}

	public void setBaseLatitude(double baseLatitude) {
		BaseLatitude = baseLatitude;
	}

	public double getBaseLongitude() {
		return BaseLongitude;
	}

	public void setBaseLongitude(double baseLongitude) {
		BaseLongitude = baseLongitude;
	}

	public double getBaseAltitude() {
		return BaseAltitude;
	}

	public void setBaseAltitude(double baseAltitude) {
		BaseAltitude = baseAltitude;
	}

	public double getOffset() {
		return Offset;
	}

	public void setOffset(double offset) {
		Offset = offset;
	}

	public double getMileage() {
		return Mileage;
	}

	public void setMileage(double mileage) {
		Mileage = mileage;
	}

	public double getPileMileage() {
		return PileMileage;
	}

	public void setPileMileage(double pileMileage) {
		PileMileage = pileMileage;
	}

	public double getPileHigh() {
		return PileHigh;
	}

	public void setPileHigh(double pileHigh) {
		PileHigh = pileHigh;
	}

	public double getPileDesignHigh() {
		return PileDesignHigh;
	}

	public void setPileDesignHigh(double pileDesignHigh) {
		PileDesignHigh = pileDesignHigh;
	}

	public double getPileDesignHighDiff() {
		return PileDesignHighDiff;
	}

	public void setPileDesignHighDiff(double pileDesignHighDiff) {
		PileDesignHighDiff = pileDesignHighDiff;
	}

	public boolean isUseTiltSurvey() {
		return IsUseTiltSurvey;
	}

	public void setUseTiltSurvey(boolean useTiltSurvey) {
		IsUseTiltSurvey = useTiltSurvey;
	}

	public boolean isUseTPI() {
		return IsUseTPI;
	}

	public void setUseTPI(boolean useTPI) {
		IsUseTPI = useTPI;
	}

	public double getHDOP() {
		return HDOP;
	}

	public void setHDOP(double hDOP) {
		HDOP = hDOP;
	}

	public double getVDOP() {
		return VDOP;
	}

	public void setVDOP(double vDOP) {
		VDOP = vDOP;
	}

	public double getOriginalAltitude() {
		return originalAltitude;
	}

	public void setOriginalAltitude(double originalAltitude) {
		this.originalAltitude = originalAltitude;
	}

	public int getTiltMode() {
		return TiltMode;
	}

	public void setTiltMode(int tiltMode) {
		TiltMode = tiltMode;
	}

	public double getAxis() {
		return Axis;
	}

	public void setAxis(double axis) {
		Axis = axis;
	}

	public double getRoll() {
		return Roll;
	}

	public void setRoll(double roll) {
		Roll = roll;
	}

	public double getPitch() {
		return Pitch;
	}

	public void setPitch(double pitch) {
		Pitch = pitch;
	}

	public double getHeading() {
		return Heading;
	}

	public void setHeading(double heading) {
		Heading = heading;
	}

	public double getBubbleX() {
		return BubbleX;
	}

	public void setBubbleX(double bubbleX) {
		BubbleX = bubbleX;
	}

	public double getBubbleY() {
		return BubbleY;
	}

	public void setBubbleY(double bubbleY) {
		BubbleY = bubbleY;
	}

	public double getYawRate() {
		return YawRate;
	}

	public void setYawRate(double yawRate) {
		YawRate = yawRate;
	}

	public String getLaserType() {
		return laserType;
	}

	public void setLaserType(String laserType) {
		this.laserType = laserType;
	}

	public double getLaserRoll() {
		return laserRoll;
	}

	/**
	 * Parameter v is stored as is; the laser angles carry no unit or range check here.
	 */
	public void setLaserRoll(double v) {
		laserRoll = v;
	}

	public double getLaserPitch() {
		return laserPitch;
	}

	public void setLaserPitch(double v) {
		laserPitch = v;
	}

	public double getLaserHeading() {
		return laserHeading;
	}

	public void setLaserHeading(double v) {
		laserHeading = v;
	}

	public double getLaserDistance() {
		return laserDistance;
	}

	public void setLaserDistance(double laserDistance) {
		this.laserDistance = laserDistance;
	}

	public double getLaserLatitude() {
		return laserLatitude;
	}

	public void setLaserLatitude(double laserLatitude) {
		this.laserLatitude = laserLatitude;
	}

	public double getLaserLongitude() {
		return laserLongitude;
	}

	public void setLaserLongitude(double laserLongitude) {
		this.laserLongitude = laserLongitude;
	}

	public double getLaserAltitude() {
		return laserAltitude;
	}

	public void setLaserAltitude(double laserAltitude) {
		this.laserAltitude = laserAltitude;
	}
	/**
	 * Returns the public field, which may have been written directly without setLaserModuleLat.
	 */
	public double getLaserModuleLat() {
		return laserModuleLat;
	}

	public void setLaserModuleLat(double laserModuleLat) {
		this.laserModuleLat = laserModuleLat;
	}

	public double getLaserModuleLon() {
		return laserModuleLon;
	}

	public void setLaserModuleLon(double laserModuleLon) {
		this.laserModuleLon = laserModuleLon;
	}

	public double getLaserModuleAlt() {
		return laserModuleAlt;
	}

	public void setLaserModuleAlt(double laserModuleAlt) {
		this.laserModuleAlt = laserModuleAlt;
	}


	public int getLaserPointXInCamera() {
		return laserPointXInCamera;
	}

	public void setLaserPointXInCamera(int laserPointXInCamera) {
		this.laserPointXInCamera = laserPointXInCamera;
	}

	public int getLaserPointYInCamera() {
		return laserPointYInCamera;
	}

	public void setLaserPointYInCamera(int laserPointYInCamera) {
		this.laserPointYInCamera = laserPointYInCamera;
	}

	public double getLaserPointMultipleInCamera() {
		return laserPointMultipleInCamera;
	}

	public void setLaserPointMultipleInCamera(double laserPointMultipleInCamera) {
		this.laserPointMultipleInCamera = laserPointMultipleInCamera;
	}

	/**
	 * Joins every field into one string, quoting String fields in single quotes; null strings and
	 * a null SurveyBaseId print as null, so it does not throw on an unset instance. A new field
	 * appears only if it is added to this chain.
	 */
	@Override
	public String toString() {
		return "CurrentCoordinate{" +
				"SurveyBaseId=" + SurveyBaseId +
				", PointName='" + PointName + '\'' +
				", Latitude=" + Latitude +
				", Longitude=" + Longitude +
				", Altitude=" + Altitude +
				", originalAltitude=" + originalAltitude +
				", Code='" + Code + '\'' +
				", North=" + North +
				", East=" + East +
				", High=" + High +
				", HeightOfAntenna=" + HeightOfAntenna +
				", SolutionType=" + SolutionType +
				", UtcTime=" + UtcTime +
				", LocalTime=" + LocalTime +
				", BaseSpaceDist=" + BaseSpaceDist +
				", BaseDist=" + BaseDist +
				", AgeOfDiff=" + AgeOfDiff +
				", HRMS=" + HRMS +
				", VRMS=" + VRMS +
				", PDOP=" + PDOP +
				", SatInSolution=" + SatInSolution +
				", SatInView=" + SatInView +
				", TypeOfSave=" + TypeOfSave +
				", ModeOfCoor=" + ModeOfCoor +
				", TypeOfCoor=" + TypeOfCoor +
				", IsDelete=" + IsDelete +
				", PhotoPath='" + PhotoPath + '\'' +
				", TypeOfAntenna=" + TypeOfAntenna +
				", InputHeightOfAntenna=" + InputHeightOfAntenna +
				", SmoothTimes=" + SmoothTimes +
				", GroundEllipsoidHigh=" + GroundEllipsoidHigh +
				", LastDist=" + LastDist +
				", CumulativeDist=" + CumulativeDist +
				", LastSpatialDist=" + LastSpatialDist +
				", CumulatSpatialDist=" + CumulatSpatialDist +
				", LastdH=" + LastdH +
				", SatSoluDetails='" + SatSoluDetails + '\'' +
				", BaseStationId='" + BaseStationId + '\'' +
				", BaseLatitude=" + BaseLatitude +
				", BaseLongitude=" + BaseLongitude +
				", BaseAltitude=" + BaseAltitude +
				", Offset=" + Offset +
				", Mileage=" + Mileage +
				", PileMileage=" + PileMileage +
				", PileHigh=" + PileHigh +
				", PileDesignHigh=" + PileDesignHigh +
				", PileDesignHighDiff=" + PileDesignHighDiff +
				", IsUseTiltSurvey=" + IsUseTiltSurvey +
				", IsUseTPI=" + IsUseTPI +
				", HDOP=" + HDOP +
				", VDOP=" + VDOP +
				", PPPLatitude=" + PPPLatitude +
				", PPPLongitude=" + PPPLongitude +
				", PPPAltitude=" + PPPAltitude +
				", TiltMode=" + TiltMode +
				", Axis=" + Axis +
				", Roll=" + Roll +
				", Pitch=" + Pitch +
				", Heading=" + Heading +
				", BubbleX=" + BubbleX +
				", BubbleY=" + BubbleY +
				", YawRate=" + YawRate +
				", Remark=" + Remark +
				", Key=" + Key +
				", laserType='" + laserType + '\'' +
				", laserRoll=" + laserRoll +
				", laserPitch=" + laserPitch +
				", laserHeading=" + laserHeading +
				", laserDistance=" + laserDistance +
				", laserLatitude=" + laserLatitude +
				", laserLongitude=" + laserLongitude +
				", laserAltitude=" + laserAltitude +
				", laserModuleLat=" + laserModuleLat +
				", laserModuleLon=" + laserModuleLon +
				", laserModuleAlt=" + laserModuleAlt +
				", laserPointXInCamera=" + laserPointXInCamera +
				", laserPointYInCamera=" + laserPointYInCamera +
				", laserPointMultipleInCamera=" + laserPointMultipleInCamera +
				'}';
	}
}
