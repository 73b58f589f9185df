/*
 * Feeds raw receiver bytes and correction bytes into a decoder obtained from GarnoVexDecodeConfig,
 * and turns the decoded messages into fields of one shared Nmea0183Data object. Bytes go in
 * through parse and parseRTCM. Decoded messages come back through the listeners registered in the
 * constructor, where OnGnssLocationCallBack switches on the message type. Each type updates
 * position, precision, satellite, attitude, camera or station fields, and the position-bearing
 * types call notifyDataChanged. Command replies are rebuilt into word arrays for a
 * SicBackCommandParser that writes into the same data object. RTCM projection messages are cached
 * in m_Rtcm_Projection and later used to project PST and TCM positions into local east, north and
 * elevation.
 */
package com.garnovex.device.imp.gnss.parser;

import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.utils.BluetoothUtil;
import com.garnovex.device.utils.StringUtil;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss.GarnoVexDecodeListener;
import com.garnovex.southdecodegnss.SouthRTCMDecodeListener;
import com.garnovex.southdecodegnss.VectorSatInfo;
import com.garnovex.southdecodegnss.VectorString;
import com.garnovex.southdecodegnss._ARHData;
import com.garnovex.southdecodegnss._CPOSData;
import com.garnovex.southdecodegnss._EnhancedSolPosition;
import com.garnovex.southdecodegnss._GnssDiffData;
import com.garnovex.southdecodegnss._NMEA0183Data;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._RegisterNetCode;
import com.garnovex.southdecodegnss._RegisterSet;
import com.garnovex.southdecodegnss._Rtcm30Antenna;
import com.garnovex.southdecodegnss._Rtcm30Station;
import com.garnovex.southdecodegnss._Rtcm_Projection;
import com.garnovex.southdecodegnss._SatInfo;
import com.garnovex.southdecodegnss._SatelliteSV;
import com.garnovex.southdecodegnss._TVMData;
import com.garnovex.southdecodegnss.zGPST;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

import java.util.Calendar;
import java.util.TimeZone;

public class Nmea0183DataParser extends Parser {

    /**
     * Shares mData with this parser, so command replies and decoded positions land in the same
     * data object. Its getGnss result also decides RTCM projection, engine filtering and which
     * projection messages are kept.
     */
    private final SicBackCommandParser sicCommandParser ;

    /**
     * The single object returned by getData. Every callback mutates it in place, so readers see
     * fields from whichever messages arrived last, for example DOP from a GSA mixed with a
     * position from a PST.
     */
    Nmea0183Data mData = new Nmea0183Data();
    CGnssDecoderJava mGnssDecoder;
    GarnoVexDecodeListener mGnssOutputListener;
    SouthRTCMDecodeListener mGnssOutputRTCMListener;
    _RegisterSet mRegisterSet;
    _RegisterCode mRegisterCode;
    GnssContent mContent;
    Device mGnssDevice;

    /**
     * Accumulates RTCM projection parameters from OnGnssRtcmProjectionCallBack. JavaTransform
     * reads it when converting a PST or TCM position to local coordinates.
     */
    _Rtcm_Projection m_Rtcm_Projection = new _Rtcm_Projection();

    /**
     * Reused JavaTransform input: index 0 is latitude and index 1 is longitude, both as the
     * decoder supplies them and not converted to degrees; index 2 is height.
     */
    private double[] mInput_Value = new double[3];
    /**
     * Reused JavaTransform output; only indices 19, 20 and 21 are read, as east, north and
     * elevation.
     */
    private double[] mReturn_Value = new double[30];

    /**
     * When true, a command reply whose joined text equals the previously processed one is dropped
     * if it arrives within one second of it.
     */
    private boolean filterSameCommand = false;

    public GarnoVexDecodeListener getGnssOutputListener() {

        return mGnssOutputListener;

    }

    public SouthRTCMDecodeListener getGnssOutputRTCMListener() {

        return mGnssOutputRTCMListener;

    }

    /**
     * Builds the command parser and reads settings from the device's API content, so getAPI must
     * return a Gnss. It then registers both listeners before configuring the decoder, so decoded
     * output has a receiver from the first parse call onward.
     */
    public Nmea0183DataParser(Device gnss, boolean filterSameCommand)
    {
        super();
        this.filterSameCommand = filterSameCommand;
        mGnssDevice = gnss;
        sicCommandParser = new SicBackCommandParser(mGnssDevice,mData) ;
        mContent = ((Gnss)mGnssDevice.getAPI()).getContent();

        mGnssDecoder = GarnoVexDecodeConfig.getDecoderJava();
        mGnssOutputListener = new Nmea0183ParserGnssOutputListener();
        GarnoVexDecodeConfig.registerGnssListener(mGnssOutputListener);

        mGnssOutputRTCMListener = new Nmea0183ParserRTCMOutputListener();
        GarnoVexDecodeConfig.registerRTCMListener(mGnssOutputRTCMListener);


        int parseType = mContent.getNmeaParseType();
        // Accepted GNSS parse types are 10 and 94 through 99. Anything else, for example a stored
        // 50 or 0, is replaced by 98 here without being written back to mContent.
        if((parseType!=10) &&( (parseType<94)||(parseType>99)))
            parseType = 98;//默认

        mGnssDecoder.SetDecoderNmea0183GNSS(1, parseType);
        // The correction stream always uses type 98, whatever GNSS parse type is stored.
        mGnssDecoder.SetDecoderNmea0183RTCM(1, 98);

        String authorization = mContent.getGnssDecoderAuthorization();
        String softwareVer = mContent.getGnssDecoderSoftwareVer();

        // SetRegisterSet is called only when both authorization and software version are
        // non-empty. Otherwise mRegisterSet and mRegisterCode stay null. The language is fixed at
        // 0.
        if(!TextUtils.isEmpty(authorization) && !TextUtils.isEmpty(softwareVer)){
            mRegisterSet = new _RegisterSet();
            mRegisterCode = new _RegisterCode();
            mRegisterSet.setAuthorization(authorization);
            mRegisterSet.setSoftawreVer(softwareVer);
            mRegisterSet.setLanguage(0);
            mGnssDecoder.SetRegisterSet(mRegisterSet , mRegisterCode);
        }
    }

    /**
     * Same as the two-argument form, with duplicate command filtering off.
     */
    public Nmea0183DataParser(Device gnss) {

        this(gnss,false);

    }
    
    /**
     * Unlike the constructor, an out-of-range value falls back to the currently stored type rather
     * than to 98. For example, setParseType(50) with 96 stored re-applies 96. The chosen value is
     * saved to mContent and then pushed to the decoder.
     */
    public void setParseType(int ParseType){
    	if((ParseType!=10) &&( (ParseType<94)||(ParseType>99)))
    		ParseType = mContent.getNmeaParseType();
        mContent.setNmeaParseType(ParseType);
    	mGnssDecoder.SetDecoderNmea0183GNSS(1, ParseType);
    }

    @Override
    public void parse(byte[] buffer, int length) throws Exception {

        // Zero, negative or oversized lengths are ignored silently. A length below buffer.length
        // passes only that prefix. DeGpsDataGNSS runs right after each append, so data is decoded
        // chunk by chunk.
        if ((length > 0) && (length <= buffer.length)) {

            mGnssDecoder.AppendDataGNSS(buffer, length);
            mGnssDecoder.DeGpsDataGNSS();

        }

    }


    @Override
    public void parseRTCM(byte[] buffer, int length) {

        // Same length guard and append-then-decode order as parse, but on the decoder's separate
        // RTCM methods.
        if ((length > 0) && (length <= buffer.length)) {

            mGnssDecoder.AppendDataRTCM(buffer, length);
            mGnssDecoder.DeGpsDataRTCM();

        }

    }

    /**
     * Rebuilds mData.sataInfos from scratch on every GSV or GSVAdv. A satellite whose system is
     * not one of the six handled cases hits continue, which skips the add and moves to the next
     * satellite.
     */
    private void praseSateInfo(VectorSatInfo sateInfos){
        mData.clearSataInfos();
        for (int i = 0; i < sateInfos.size(); i++) {
            _SatInfo satinfos = sateInfos.get(i);
            Nmea0183Data.GnssSatInfo sate = new Nmea0183Data.GnssSatInfo();
            sate.prn =  satinfos.getNPRN();
            sate.elev = satinfos.getNElev(); //仰角
            sate.azimuth = satinfos.getNAzimuth(); //方位角
            // The masks keep the raw bit values, so statue is 0 or 2 and trackStatue is 0 or 4,
            // not 0 or 1.
            sate.statue = satinfos.getNStatus() & 2;
            sate.trackStatue = satinfos.getNStatus() & 4;
            _SatelliteSV satv = new _SatelliteSV();
            // Converts the decoder's PRN into a system id and a per-system number. The system id
            // drives the switch below, and the per-system number becomes statePrn.
            mGnssDecoder.SVConvertTOm_SV(satinfos.getNPRN(), satv);
            sate.statePrn = satv.getM_SystemSV();

            // SNR slots differ by system. GPS and QZS read slots 0, 1 and 4 into snr1 to snr3, and
            // GLO reads 0, 1 and 2. GAL puts slot 4 into snr4 and leaves snr3 unset. BDS fills all
            // four, and SBS stores 0 as its second SNR.
            switch (satv.getM_SatelliteSystem()){
                case 7:
                    sate.sataType = Nmea0183Data.GnssSatType.QZS ;
                    sate.snr1 = satinfos.getDSNR()[0];
                    sate.snr2 = satinfos.getDSNR()[1];
                    sate.snr3 = satinfos.getDSNR()[4] ;
                    break;
                case 1:
                    sate.sataType = Nmea0183Data.GnssSatType.GPS ;
                    sate.snr1 = satinfos.getDSNR()[0];
                    sate.snr2 = satinfos.getDSNR()[1];
                    sate.snr3 = satinfos.getDSNR()[4] ;
                    break;
                case 2:
                    sate.sataType = Nmea0183Data.GnssSatType.GLO ;
                    sate.snr1 = satinfos.getDSNR()[0];
                    sate.snr2 = satinfos.getDSNR()[1];
                    sate.snr3 = satinfos.getDSNR()[2] ;
                    break;
                case 3:
                    sate.sataType = Nmea0183Data.GnssSatType.GAL ;
                    sate.snr1 = satinfos.getDSNR()[0];
                    sate.snr2 = satinfos.getDSNR()[1];
                    sate.snr4 = satinfos.getDSNR()[4];
                    break;
                case 4:
                    sate.sataType = Nmea0183Data.GnssSatType.BDS ;
                    sate.snr1 = satinfos.getDSNR()[0];
                    sate.snr2 = satinfos.getDSNR()[1];
                    sate.snr3 = satinfos.getDSNR()[2] ;
                    sate.snr4 = satinfos.getDSNR()[4] ;
                    break;
                case 13:
                    sate.sataType = Nmea0183Data.GnssSatType.SBS ;
                    sate.snr1 = satinfos.getDSNR()[0];
                    sate.snr2 = 0.0;
                    sate.snr3 = satinfos.getDSNR()[4] ;
                    break;
                default:
                    continue;
            }
            mData.sataInfos.add(sate) ;
        }
    }

    /**
     * Receives the decoded GNSS messages and holds the speed and bearing state: mlocation carries
     * the newest fix and mLastLocation a copy of the previous one. GGA and PST both update them,
     * so speed can be computed between a GGA and a following PST.
     */
    class Nmea0183ParserGnssOutputListener implements GarnoVexDecodeListener {

        /**
         * Reused for every fix and set from the UTC fields in mData. When a GGA supplies the time,
         * year, month and day come from the last ZDA, RMC or PST.
         */
        private Calendar mCalendar = Calendar.getInstance();
        private Location mlocation = new Location(LocationManager.GPS_PROVIDER);
        private Location mLastLocation = null;
        /**
         * Output buffer for MakeGGA; results of 256 bytes or more are discarded below.
         */
        private byte[] ggaBuffer = new byte[256];

        Nmea0183ParserGnssOutputListener() {
        }

        /**
         * Time of the last register event sent. It starts at 0, so the first event always passes
         * the 30-second check.
         */
        long lastNotifytime = 0 ;
        /**
         * lastSameCommandTime and lastCommand describe the last reply actually handed to the
         * command parser. A dropped duplicate does not refresh them.
         */
        long lastSameCommandTime = 0 ;
        String lastCommand = "";
        @Override
        public void OnGnssLocationCallBack(_NMEA0183Data nmeaData) {

            // True when no Gnss is attached or its content enables RTCM. False makes PST and TCM
            // skip JavaTransform and report rtcmStatus 2.
            boolean isDecodeGGA = true ;
            Gnss mGnss = sicCommandParser.getGnss();
            if(null == mGnss || sicCommandParser.getGnss().getContent().getEnableRTCM()) {
            	isDecodeGGA = true ;
            }
            else {
            	isDecodeGGA = false ;
            }
            
            switch (nmeaData.getNDataType()) {
            	case 1: //GGA
            	    // These GGA-only copies are updated even when needParseGGAData is false, so
            	    // they stay current while PST supplies the main position.
            	    mData.latGGA = Math.toDegrees(nmeaData.getM_GGA().getDLat()) ;
            	    mData.lonGGA = Math.toDegrees(nmeaData.getM_GGA().getDLon()) ;
            	    // The antenna height is read from BluetoothUtil at the moment each message is
            	    // handled, so a changed height affects the next fix only.
            	    mData.altGGA = nmeaData.getM_GGA().getDAlt() -BluetoothUtil.getAntennaHigh();
            	    mData.ggaSolutionState = nmeaData.getM_GGA().getNSolution();
            		if(!mContent.needParseGGAData())
            			break;
            		
            		
            	    // The main position comes from GGA only when the content asks for it. alt has
            	    // the antenna height removed, while origAltitude keeps the raw value.
            	    mData.lat = Math.toDegrees(nmeaData.getM_GGA().getDLat()) ;
                    mData.lon = Math.toDegrees(nmeaData.getM_GGA().getDLon()) ;
                    mData.alt = nmeaData.getM_GGA().getDAlt() -BluetoothUtil.getAntennaHigh() ;
                    mData.origAltitude = nmeaData.getM_GGA().getDAlt();
                    mData.utcHour = nmeaData.getM_GGA().getUTCTime().getNHour();
                    mData.utcMinute = nmeaData.getM_GGA().getUTCTime().getNMinute();
                    mData.utcSecond = nmeaData.getM_GGA().getUTCTime().getDSecond();
                    mData.age = nmeaData.getM_GGA().getDAge() ;

                    mlocation.setLatitude(mData.lat);
                    mlocation.setLongitude(mData.lon);

                    // Calendar months are zero-based, hence the -1. Seconds are truncated, so
                    // 12.75 becomes 12.
                    mCalendar.set(mData.utcYear, mData.utcMonth - 1, mData.utcDay, mData.utcHour,
                            mData.utcMinute, (int) mData.utcSecond);

                    if (mLastLocation != null) {


                        // mlocation still holds the previous fix time here because setTime runs
                        // later, so the difference is the elapsed milliseconds. A zero difference
                        // leaves speed and velocity at their old values.
                        if (mCalendar.getTime().getTime() - mlocation.getTime() != 0) {

                            // Metres times 1000 over milliseconds gives metres per second; for
                            // example, 3 m over 1500 ms gives 3000 / 1500 = 2 m/s.
                            float speed = mLastLocation.distanceTo(mlocation) * 1000
                                    / (mCalendar.getTime().getTime() - mlocation.getTime());

                            mlocation.setSpeed(speed);
                            mData.velocity = speed;

                        }

                        float bearing = mLastLocation.bearingTo(mlocation);

                        // bearingTo returns -180 to 180 degrees; negatives are shifted into 0 to
                        // 360, so -90 becomes 270.
                        if (bearing < 0)
                            bearing = 360 + bearing;

                        mData.bearing = bearing ;

                        mlocation.setBearing(bearing);
                    }

                    mlocation.setTime(mCalendar.getTime().getTime());
                    // Stored as a copy, so later edits to mlocation do not change the saved
                    // previous fix.
                    mLastLocation = new Location(mlocation);
                    mData.solutionState = nmeaData.getM_GGA().getNSolution();

                    // Net effect: GGA quality 9 is reported as 2, and every other value, 5
                    // included, passes through unchanged.
                    if((mData.solutionState == 2 ) || (mData.solutionState == 9 ))
                        mData.solutionState = 2;
                    else {
                        if((nmeaData.getM_GGA().getNSolution() == 5))
                            mData.solutionState = 5;
                    }



                    // A longitude within 1e-8 degrees of zero is treated as no fix, and the
                    // previous GGA string stays in place.
                    if ( Math.abs(mData.lon) > 0.00000001 ) {

                        int ggaLen = mGnssDecoder.MakeGGA(nmeaData.getM_GGA(),
                                ggaBuffer);

                        // Only lengths from 1 to 255 are turned into the string.
                        if ((ggaLen > 0) && (ggaLen < 256))
                            mData.GGA = new String(
                                    ggaBuffer, 0, ggaLen);

                    }

                    mData.utcTime = mlocation.getTime();
                    // locationTime shifts the UTC milliseconds by the raw offset of the zone named
                    // by StringUtil.getTimeZoneString(8); getRawOffset excludes daylight saving.
                    mData.locationTime = mlocation.getTime()+ TimeZone.getTimeZone(StringUtil.getTimeZoneString(8)).getRawOffset();
            	    // dataType tells observers of notifyDataChanged which message produced the
            	    // update: 0 for GGA, 1 for PST, 2 for TCM and 3 for TVM.
            	    mData.dataType = 0 ;
            	    
                    mData.notifyDataChanged();
            		break;

            	case 2: //GSA
            	    // GSA, GSVAdv and PST all write the DOP fields, so the latest of them wins.
            	    mData.pdop = nmeaData.getM_GSA().getDPdop() ; 
            	    mData.hdop = nmeaData.getM_GSA().getDHdop() ;
            	    mData.vdop = nmeaData.getM_GSA().getDVdop() ;
            		break ;

                case 4: //ZDA
                    // ZDA and RMC store only the date, which the next GGA or PST uses when
                    // building the fix time.
                    mData.utcYear = nmeaData.getM_ZDA().getUTCDate().getNYear();
                    mData.utcMonth = nmeaData.getM_ZDA().getUTCDate().getNMonth();
                    mData.utcDay = nmeaData.getM_ZDA().getUTCDate().getNDay();

                    break;

                case 5: //GST
                    // Horizontal RMS combines the latitude and longitude deviations; for example,
                    // 0.03 and 0.04 give sqrt(0.0009 + 0.0016) = 0.05.
                    mData.hrms = Math.sqrt( Math.pow(nmeaData.getM_GST().getDLatStd(), 2) + Math.pow(nmeaData.getM_GST().getDLonStd(), 2)) ;
                    mData.vrms = nmeaData.getM_GST().getDAltStd();
                    break;

                case 6: //VTG, speed converted from km/h to m/s
                    mData.velocity = nmeaData.getM_VTG().getDSpeedkm() / 3.6;
                    mData.bearing = nmeaData.getM_VTG().getDTracktrue();
                    break;

                case 7: //RMC
                    mData.utcYear = nmeaData.getM_RMC().getUTCDate().getNYear();
                    mData.utcMonth = nmeaData.getM_RMC().getUTCDate().getNMonth();
                    mData.utcDay = nmeaData.getM_RMC().getUTCDate().getNDay();

                    break;

                case 13: //GSVAdv
                    // No notifyDataChanged here, so the new counts and DOP become visible with the
                    // next position notification.
                    mData.pdop = nmeaData.getM_GSVAdv().getDPdop() ;
                    mData.hdop = nmeaData.getM_GSVAdv().getDHdop();
                    mData.vdop = nmeaData.getM_GSVAdv().getDVdop();
                    int[] ViewSat = nmeaData.getM_GSVAdv().getNViewSat();

                    // Slots of the per-system arrays use the same system ids as praseSateInfo: 1
                    // GPS, 2 GLO, 3 GAL, 4 BDS, 7 QZS and 13 SBS.
                    mData.gpsLockNum = nmeaData.getM_GSVAdv().getNSloveSat()[1];
                    mData.gloLockNum = nmeaData.getM_GSVAdv().getNSloveSat()[2];
                    mData.bdsLockNum = nmeaData.getM_GSVAdv().getNSloveSat()[4];
                    mData.galLockNum = nmeaData.getM_GSVAdv().getNSloveSat()[3];
                    mData.sbsLockNum = nmeaData.getM_GSVAdv().getNSloveSat()[13];
                    mData.qzsLockNum = nmeaData.getM_GSVAdv().getNSloveSat()[7];


                    // Both totals sum just these six slots, so counts held in other slots are left
                    // out.
                    mData.lockSatNum = mData.gpsLockNum+mData.gloLockNum+mData.bdsLockNum+mData.galLockNum+mData.sbsLockNum+mData.qzsLockNum ;
                    mData.viewSatNum = ViewSat[1]+ViewSat[2]+ViewSat[4]+ViewSat[3]+ViewSat[13]+ViewSat[7];

                    VectorSatInfo mSatInfo = nmeaData.getM_GSVAdv().getM_SatInfoArray();
                    praseSateInfo(mSatInfo);

                    break;

                case 14: //ARH attitude
                    _ARHData arhData = nmeaData.getM_ARH();
                    // ARH overwrites the attitude fields that TCM also writes, and its age
                    // replaces the GGA or PST age.
                    mData.headingAngle = arhData.getDCourse();
                    mData.pitchAngle = arhData.getDPitch();
                    mData.rollAngle = arhData.getDRoll();
                    mData.age = arhData.getNAge();
                    break;

                case 100:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:
                case 126:
                case 129:
                case 299:
                case 300: //command replies delivered as comma-separated words
                {
                    // The words are rejoined into one comma-separated line ending in a newline;
                    // for example, words @SIC, A and B become "@SIC,A,B\n". This text is the
                    // duplicate key and the log line, while the array itself goes to the command
                    // parser.
                    VectorString commandWords = nmeaData.getM_Word();
                    StringBuilder builder = new StringBuilder();
                    if (!commandWords.isEmpty()) {
                        try {
                            String[] commandParts = new String[commandWords.size()];
                            for (int i = 0; i < commandWords.size(); i++) {
                                commandParts[i] = commandWords.get(i);
                                if (i == 0)
                                    builder = new StringBuilder(commandParts[i]);
                                if (i >= 1)
                                    builder.append(",").append(commandParts[i]);
                            }
                            builder.append("\n");
                            // the same command repeated within one second is skipped when filtering is on
                            if (!filterSameCommand || !builder.toString().equals(lastCommand)
                                    || System.currentTimeMillis() - lastSameCommandTime >= 1000) {
                                // Only replies whose first word is @SIC, in any case, are logged.
                                if (commandParts[0].equalsIgnoreCase("@SIC"))
                                    Log.i("Show", builder.toString());
                                lastCommand = builder.toString();
                                lastSameCommandTime = System.currentTimeMillis();
                                sicCommandParser.parseSicBackCommand(commandParts);
                            }
                        } catch (Exception e) {
                            // Exceptions from the command parser are logged and swallowed, so one
                            // bad reply does not stop later messages from being handled.
                            Log.i("Show", e.toString());
                        }
                    }
                }
                    break;

                case 121:
                case 122: //GSV
                    // Unlike GSVAdv, GSV sets no SBS count and takes the view and lock totals
                    // straight from the message instead of summing slots.
                    mData.gpsLockNum = nmeaData.getM_GSV().getNSloveSat()[1];
                    mData.gloLockNum = nmeaData.getM_GSV().getNSloveSat()[2];
                    mData.bdsLockNum = nmeaData.getM_GSV().getNSloveSat()[4];
                    mData.galLockNum = nmeaData.getM_GSV().getNSloveSat()[3];
                    mData.qzsLockNum = nmeaData.getM_GSV().getNSloveSat()[7];
                    mData.viewSatNum = nmeaData.getM_GSV().getNViewSatNum();
                    mData.lockSatNum = nmeaData.getM_GSV().getNLockSatNum();
                    praseSateInfo(nmeaData.getM_GSV().getM_SatInfoArray());
                    break;

            	case 123:
            	case 124: //PST
            	{
					int engine = nmeaData.getM_PST().getNEngine();
					// Engine 99 is handled as engine 2 everywhere below.
					if(engine==99)
						engine = 2;
					// The filter applies when no Gnss is attached or the content enables it. Type
					// 0 keeps engines 0 and 2, type 1 keeps only engine 1, and any other type
					// keeps all; without a Gnss, type stays 0. A rejected PST returns before any
					// field is written or notified.
					if(sicCommandParser.getGnss()==null || sicCommandParser.getGnss().getContent().isPositionEngineFilterEnable()) {

                        int type = 0;
                        if(sicCommandParser.getGnss()!=null)
                            type = sicCommandParser.getGnss().getContent().getPositionEngineType();
                        if(type == 0){
                            if(engine != 0 && engine !=2) return ;
                        }
                        else if(type == 1){
                            if(engine != 1) return ;
                        }
                    }

					mData.engine = engine;
					mData.engineInfo = nmeaData.getM_PST().getStrEngine();

					// Engine 1 takes its main position from the CGCS2000 fields, and the plain
					// fields are kept as pppLat, pppLon and pppAlt further down.
					if(engine == 1){
	                    mData.lat = Math.toDegrees(nmeaData.getM_PST().getDCGCS2000Lat());
	                    mData.lon = Math.toDegrees(nmeaData.getM_PST().getDCGCS2000Lon());
	                    mData.origAltitude = nmeaData.getM_PST().getDCGCS2000Alt();
	                    mData.alt = nmeaData.getM_PST().getDCGCS2000Alt()-BluetoothUtil.getAntennaHigh();
					}
					else {
	                    mData.lat = Math.toDegrees(nmeaData.getM_PST().getDLat());
	                    mData.lon = Math.toDegrees(nmeaData.getM_PST().getDLon());
	                    mData.origAltitude = nmeaData.getM_PST().getDAlt();
	                    mData.alt = nmeaData.getM_PST().getDAlt()-BluetoothUtil.getAntennaHigh();
					}
					mData.psxSolutionState = nmeaData.getM_PST().getNSolution();
                    // The tens digit of the PST solution picks the reported state. For example, 60
                    // gives 2, 44 gives 8, 84 gives 10, and 75 or 7 gives 7. Also, 45 stays 4, 35
                    // gives 1, and 0 stays 0.
                    mData.solutionState = nmeaData.getM_PST().getNSolution()/10;
                    if( (mData.solutionState == 2 ) || (mData.solutionState == 6 ))
                        mData.solutionState = 2;
                    else if( (mData.solutionState == 5))
                        mData.solutionState = 5;
                    else if( (mData.solutionState == 4))
                    {
                        if(nmeaData.getM_PST().getNSolution() == 44)
                            mData.solutionState = 8;
                    }
                    else if( (mData.solutionState == 8))
                    {
                        if(nmeaData.getM_PST().getNSolution() == 84)
                            mData.solutionState = 10;
                    }
                    else if( (nmeaData.getM_PST().getNSolution() == 7) || ((nmeaData.getM_PST().getNSolution() >=70) && (nmeaData.getM_PST().getNSolution() < 80) ))
                        mData.solutionState = 7;
                    else {
                        if(nmeaData.getM_PST().getNSolution() > 0 )
                            mData.solutionState = 1;
                    }

                    mData.utcYear = nmeaData.getM_PST().getUTCDate().getNYear();
                    mData.utcMonth = nmeaData.getM_PST().getUTCDate().getNMonth();
                    mData.utcDay = nmeaData.getM_PST().getUTCDate().getNDay();
                    mData.utcHour = nmeaData.getM_PST().getUTCTime().getNHour();
                    mData.utcMinute = nmeaData.getM_PST().getUTCTime().getNMinute();
                    mData.utcSecond = nmeaData.getM_PST().getUTCTime().getDSecond();
                    mCalendar.set(mData.utcYear, mData.utcMonth - 1, mData.utcDay, mData.utcHour,
                            mData.utcMinute, (int)mData.utcSecond);
                    // mlocation always uses the plain latitude, longitude and altitude, even for
                    // engine 1. Speed and bearing therefore follow those fields rather than the
                    // CGCS2000 position.
                    mlocation.setLongitude(Math.toDegrees(nmeaData.getM_PST().getDLon()));
                    mlocation.setLatitude(Math.toDegrees(nmeaData.getM_PST().getDLat()));
                    mlocation.setAltitude(nmeaData.getM_PST().getDAlt());
                    mData.filterNum = nmeaData.getM_PST().getNCount() ;
                    
                    if(mData.engine == 1) {

                        mData.pppLat = Math.toDegrees(nmeaData.getM_PST().getDLat());
                        mData.pppLon = Math.toDegrees(nmeaData.getM_PST().getDLon());
                        mData.pppAlt = nmeaData.getM_PST().getDAlt()-BluetoothUtil.getAntennaHigh();

                        // An engine 1 solution is never reported as state 0.
                        if(mData.solutionState == 0) {
                            mData.solutionState = 1 ;
                        }
                    }

                    // Same speed and bearing computation as GGA, measured against whichever of GGA
                    // or PST last set mLastLocation.
                    if(mLastLocation!=null) {

                        if (mCalendar.getTime().getTime() - mlocation.getTime() != 0) {

                            float speed = mLastLocation.distanceTo(mlocation) * 1000 / (mCalendar.getTime().getTime() - mlocation.getTime());

                            mlocation.setSpeed(speed);
                            mData.velocity = speed ;

                        }

                        float bearing = mLastLocation.bearingTo(mlocation);
                        if (bearing < 0)
                            bearing = 360 + bearing;

                        mData.bearing = bearing ;

                        mlocation.setBearing(bearing);

                    }

                    mlocation.setTime(mCalendar.getTime().getTime());
                    mLastLocation = new Location(mlocation);

                    if ( Math.abs(mData.lon) > 0.00000001 ) {

                            int ggaLen = mGnssDecoder.MakeGGA(nmeaData.getM_PST(),
                                    ggaBuffer);

                            if ((ggaLen > 0) && (ggaLen < 256))
                                mData.GGA = new String(
                                        ggaBuffer, 0, ggaLen);

                    }
                    
            	    // Demo links report fixed DOP values, zero RMS and age 1 instead of the
            	    // message values. The rms and per-axis deviations below still come from the
            	    // message.
            	    if (mGnssDevice != null && mGnssDevice.getDataLinkType()== DeviceType.Demo) {
                        mData.pdop = 1.03 ;
                        mData.hdop = 0.52 ;
                        mData.vdop = 0.89 ;
                        mData.hrms = 0 ;
                        mData.vrms = 0 ;
                        mData.age = 1 ;
            	    }
            	    else {
                        mData.pdop = nmeaData.getM_PST().getDPdop() ;
                        mData.hdop = nmeaData.getM_PST().getDHdop() ;
                        mData.vdop = nmeaData.getM_PST().getDVdop() ;
                        mData.hrms = Math.sqrt(Math.pow(nmeaData.getM_PST().getDLatStd(), 2) + Math.pow(nmeaData.getM_PST().getDLonStd(), 2)) ;
                        mData.vrms = nmeaData.getM_PST().getDAltStd() ;
                        mData.age = (int) nmeaData.getM_PST().getDAge() ;
            	    }
                    mData.rms = nmeaData.getM_PST().getDRms() ;
                    mData.latStd = nmeaData.getM_PST().getDLatStd() ;
                    mData.lonStd = nmeaData.getM_PST().getDLonStd() ;
                    mData.altStd = nmeaData.getM_PST().getDAltStd() ;
            		
            		
                    mData.utcTime = mlocation.getTime();
                    mData.locationTime = mlocation.getTime()+ TimeZone.getTimeZone(StringUtil.getTimeZoneString(8)).getRawOffset();

                    mInput_Value[0] = nmeaData.getM_PST().getDLat();
                    mInput_Value[1] = nmeaData.getM_PST().getDLon();
                    // The height input is the antenna-corrected alt, while TCM below passes the
                    // raw TCM altitude.
                    mInput_Value[2] = mData.alt;

                    if (isDecodeGGA) {

                        // Uses whatever projection parameters have arrived so far. A non-zero
                        // status leaves the previous east, north and elevation in place.
                        mData.rtcmStatus = mGnssDecoder.JavaTransform(m_Rtcm_Projection, mInput_Value,
                                mReturn_Value);

                        if (mData.rtcmStatus == 0) {

                            mData.rtcmEast = mReturn_Value[19];
                            mData.rtcmNorth = mReturn_Value[20];
                            mData.rtcmElev = mReturn_Value[21];

                        }
                    }
                    else
                        mData.rtcmStatus = 2;
            		
                    // psxSatNum and psxSatLockNum come only from PST, separate from the GSV-based
                    // counts.
                    mData.psxSatNum = nmeaData.getM_PST().getNSatNum() ;
                    mData.psxSatLockNum = nmeaData.getM_PST().getNSatNumSlove() ;

                    mData.dataType = 1 ;
                    
                    mData.notifyDataChanged();
            	} 
            		break;

            	case 125:
            	case 501: //base station info
            	    // Types 125 and 501 overwrite the same station fields that the station
            	    // callbacks fill from RTCM.
            	    mData.stationID = nmeaData.getM_BSI().getStrBaseID() ;
            	    mData.stationLat = Math.toDegrees(nmeaData.getM_BSI().getDLat()) ;
            	    mData.stationLon = Math.toDegrees(nmeaData.getM_BSI().getDLon()) ;
            	    mData.stationAlt = nmeaData.getM_BSI().getDAlt() ;
            	    break;

            	case 127: // TCM
                    // lastTcmDataTime records the device clock, not the receiver time.
                    mData.lastTcmDataTime = System.currentTimeMillis() ;
            	    mData.tcmLat = Math.toDegrees(nmeaData.getM_TCM().getDLat()) ;
            	    mData.tcmLon = Math.toDegrees(nmeaData.getM_TCM().getDLon());
            	    mData.tcmAlt = nmeaData.getM_TCM().getDAlt();
            	    mData.rollAngle = nmeaData.getM_TCM().getDRoll();
            	    mData.pitchAngle = nmeaData.getM_TCM().getDPitch();
            	    mData.headingAngle = nmeaData.getM_TCM().getDHeading();
            	    mData.bubbleX = nmeaData.getM_TCM().getDBubbleX();
            	    mData.bubbleY = nmeaData.getM_TCM().getDBubbleY();
            	    
            	    // These guarded assignments end with the same values as plain assignment
            	    // would.
            	    if (mData.attitudeFlag != nmeaData.getM_TCM().getCAttitudeInitFlag()) {
            	        mData.attitudeFlag = nmeaData.getM_TCM().getCAttitudeInitFlag() ;  
                    } 
                    if (mData.tiltMeasureFlag != nmeaData.getM_TCM().getCTiltMeasureFlag()) {
                        mData.tiltMeasureFlag = nmeaData.getM_TCM().getCTiltMeasureFlag() ;
                    }                    
                    
                    // Only with tilt flag 1 are the local coordinates and antenna height
                    // refreshed; otherwise they keep their earlier values.
                    if (mData.tiltMeasureFlag == 1) {
                        mInput_Value[0] = nmeaData.getM_TCM().getDLat();
                        mInput_Value[1] = nmeaData.getM_TCM().getDLon();
                        mInput_Value[2] = nmeaData.getM_TCM().getDAlt();

                        if(isDecodeGGA) {

                            mData.rtcmStatus = mGnssDecoder.JavaTransform(m_Rtcm_Projection, mInput_Value,
                                    mReturn_Value);

                            if (mData.rtcmStatus == 0) {

                                mData.rtcmEast = mReturn_Value[19];
                                mData.rtcmNorth = mReturn_Value[20];
                                mData.rtcmElev = mReturn_Value[21];
                            }

                        }
                        else {
                            mData.rtcmStatus = 2;
                        }
                        mData.antennaHeight = nmeaData.getM_TCM().getDAntennaHeight();
                        
                    }
                    
                    mData.dataType = 2 ;
                    mData.notifyDataChanged();
            	    
            	    // Sent for every TCM, whatever the tilt flag, with the calibration progress as
            	    // the integer payload.
            	    mGnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "AAT", 0, Integer.valueOf(nmeaData.getM_TCM().getCACALIProgress()), 0, 0);

                	break;
                case 133: // TVM
                    _TVMData  mData_Tvm =  nmeaData.getM_TVM() ;
                    VectorString mData_tvm_word = nmeaData.getM_Word() ;

                    // The camera height text is the second-to-last word, read only when there are
                    // more than 12 words; otherwise the height is stored as 0.
                    String cameraHeightText = "" ;
                    if ( mData_tvm_word != null && mData_tvm_word.size() > 12 )
                        cameraHeightText =  mData_tvm_word.get( mData_tvm_word.size() -2 ) ;


                    mData.cameraAlt = mData_Tvm.getDAlt() ;

                    // Radians to degrees, the same conversion as the Math.toDegrees calls
                    // elsewhere.
                    mData.cameraLon = mData_Tvm.getDLon() * 180 / Math.PI ;
                    mData.cameraLat = mData_Tvm.getDLat() * 180 / Math.PI ;

                    mData.cameraTrueQuaterniondX = mData_Tvm.getDX() ;
                    mData.cameraTrueQuaterniondY = mData_Tvm.getDY() ;
                    mData.cameraTrueQuaterniondZ = mData_Tvm.getDZ() ;
                    mData.cameraTrueQuaterniondW = mData_Tvm.getDW() ;

                    if (!TextUtils.isEmpty(cameraHeightText))
                        mData.cameraHeight = ObjectConverter.toDouble(cameraHeightText) ;
                    else
                        mData.cameraHeight = 0 ;

                    mData.dataType = 3 ;
                    mData.notifyDataChanged();

                    break;
                case 134://REC
                    int recordStatus = 0;
                    VectorString recordWordS = nmeaData.getM_Word() ;
                    // The status is the ninth word when present, else 0, while the file name comes
                    // from the REC structure.
                    if(recordWordS.size()>=9) {
                        recordStatus = Integer.parseInt(recordWordS.get(8));
                    }
                    mData.staticFileName = nmeaData.getM_REC().getSFileName();
                    mData.staticRecordStatus = recordStatus;
                    mData.notifyDataChanged();


                    // Raised after mData is updated and notified, so handlers see the new file
                    // name and status.
                    mGnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "STATIC.REC", 0,  nmeaData.getM_REC().getSFileName(), Integer.valueOf(recordStatus));

                    break;
                case 135://CPOS
                    _CPOSData _Cpos = nmeaData.getM_CPOS() ;
                    // CPOS values go only into the event and leave mData unchanged. They are
                    // passed exactly as the decoder returns them.
                    mGnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CPOS", 0,
                            _Cpos.getImageName(),
                            _Cpos.getDLat(),
                            _Cpos.getDLon(),
                            _Cpos.getDAlt(),
                            _Cpos.getDroll(),
                            _Cpos.getDPitch(),
                            _Cpos.getDYaw()
                            );

                    break;
            default:
                // Any type not listed above is only logged, with no change to mData.
                Log.i("Show", "Unknown type:");
                break;


            }

        }

        @Override
        public void OnRegisterCallBack(_RegisterNetCode rnc) {
            // Sends at most one register event per 30 seconds; callbacks inside that window are
            // dropped, not queued.
            long currentTime = System.currentTimeMillis();
            if(currentTime-lastNotifytime>30*1000){//报错通知不要太过于频繁
                lastNotifytime = currentTime ;
                mGnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, null, "MSG_GNSS_DECODER_ON_REGISTER" , 2400, rnc.getMode());
            }
        }

        @Override
        public void OnGnssRtcmProjectionCallBack(int eMsgType, _Rtcm_Projection pRtcm_Projection) {
            // Locked on the projection object, so concurrent projection callbacks update its
            // fields one at a time.
            synchronized (m_Rtcm_Projection) {

                switch (eMsgType) {

                    // Types 1024, 1026 and 1027 are always stored. Types 1021/1022, 1023 and 1025
                    // are stored only when the matching content switch is on; otherwise the stored
                    // value is not updated. Any other type is ignored.
                    case 1024:

                        m_Rtcm_Projection.setM_Rtcm31_1024(pRtcm_Projection.getM_Rtcm31_1024());

                        break;

                    case 1026:

                        m_Rtcm_Projection.setM_Rtcm31_1026(pRtcm_Projection.getM_Rtcm31_1026());

                        break;
                    case 1027:

                        m_Rtcm_Projection.setM_Rtcm31_1027(pRtcm_Projection.getM_Rtcm31_1027());

                        break;
                    case 1023:

                        if (sicCommandParser.getGnss() != null && sicCommandParser.getGnss().getContent() != null && sicCommandParser.getGnss().getContent().getEnableRTCM1023())
                            m_Rtcm_Projection.setM_Rtcm31_1023(pRtcm_Projection.getM_Rtcm31_1023());

                        break;

                    case 1021:
                    case 1022:

                        if (sicCommandParser.getGnss() != null && sicCommandParser.getGnss().getContent() != null && sicCommandParser.getGnss().getContent().getEnableRTCM1021())
                            m_Rtcm_Projection.setM_Rtcm31_1021_1022(pRtcm_Projection.getM_Rtcm31_1021_1022());

                        break;

                    case 1025:

                        if (sicCommandParser.getGnss() != null && sicCommandParser.getGnss().getContent() != null && sicCommandParser.getGnss().getContent().getEnableRTCM1025())
                            m_Rtcm_Projection.setM_Rtcm31_1025(pRtcm_Projection.getM_Rtcm31_1025());

                        break;

                    default:

                        break;

                }

            }

        }

        /**
         * Differential, antenna and enhanced-solution output from the decoder is not used.
         */
        @Override
        public void OnGnssDiffCallBack(_GnssDiffData pGnssDiffData) {

        }

        @Override
        public void OnGnssAntennaCallBack(_Rtcm30Antenna pAntenna) {

        }

        @Override
        public void OnGnssStationCallBack(_Rtcm30Station pStation) {

            // Station messages are ignored while the current data link is UHF or EXT.
            if(TextUtils.equals( mContent.getCurDataLink(), "UHF") || TextUtils.equals( mContent.getCurDataLink(), "EXT"))
                return ;


            mData.stationID = String.valueOf(pStation.getID()) ;

            // Indices 0 and 1 of the XYZtoBLH result are used as latitude and longitude in
            // radians, and index 2 as height. The station's antenna height is subtracted from that
            // height.
            double[] list = UnitConversion.XYZtoBLH(pStation.getX(), pStation.getY(), pStation.getZ()) ;

            mData.stationLon = Math.toDegrees(list[1])  ;
            mData.stationLat = Math.toDegrees(list[0])  ;
            mData.stationAlt = list[2]-pStation.getHeight()  ;
        }

        @Override
        public void OnGnssEnhancedSolCallBack(zGPST pGpsTime,
                                              _EnhancedSolPosition pEnhancedSolPosition) {

        }

    }

    /**
     * Receives output of the correction stream. Only OnGnssStationCallBack does work, applying the
     * same link rule and conversion as the GNSS listener, so station fields can come from either
     * path.
     */
    class Nmea0183ParserRTCMOutputListener implements SouthRTCMDecodeListener {

        Nmea0183ParserRTCMOutputListener() {
        }


        @Override
        public void OnGnssLocationCallBack(_NMEA0183Data pNmeaData) {

        }

        @Override
        public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {

        }

        @Override
        public void OnGnssRtcmProjectionCallBack(int eMsgType,
                                                 _Rtcm_Projection pRtcm_Projection) {

        }

        @Override
        public void OnGnssDiffCallBack(_GnssDiffData pGnssDiffData) {

        }

        @Override
        public void OnGnssAntennaCallBack(_Rtcm30Antenna pAntenna) {

        }

        @Override
        public void OnGnssStationCallBack(_Rtcm30Station pStation) {

            if(TextUtils.equals( mContent.getCurDataLink(), "UHF") || TextUtils.equals( mContent.getCurDataLink(), "EXT"))
                return ;

            mData.stationID = String.valueOf(pStation.getID()) ;

            double[] list = UnitConversion.XYZtoBLH(pStation.getX(), pStation.getY(), pStation.getZ()) ;

            mData.stationLon = Math.toDegrees(list[1])  ;
            mData.stationLat = Math.toDegrees(list[0])  ;
            mData.stationAlt = list[2]-pStation.getHeight() ;

        }

        @Override
        public void OnGnssEnhancedSolCallBack(zGPST pGpsTime,
                                              _EnhancedSolPosition pEnhancedSolPosition) {

        }

    }

    @Override
    public Data getData() {
        return mData;
    }

}
