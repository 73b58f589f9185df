// Stand-in for the JNI class of the native GNSS decoder library (the SWIG module behind
// CGnssDecoderJava and the _* records), which cannot be had. One line per native that its wrappers
// call: records, vectors and maps live in GnssNativeHeap, the decoder is GnssDecoderStandIn.
package com.garnovex.southdecodegnss;

@SuppressWarnings("unused")
public class SouthDecodeGNSSlibJNI extends GnssNativeHeap {
static int CGnssDecoderJava_AppendDataGNSS(long a0,CGnssDecoderJava a1,byte[] a2,int a3){return GnssDecoderStandIn.of(a0).AppendDataGNSS(a2,a3);}
static int CGnssDecoderJava_AppendDataRTCM(long a0,CGnssDecoderJava a1,byte[] a2,int a3){return GnssDecoderStandIn.of(a0).AppendDataRTCM(a2,a3);}
static int CGnssDecoderJava_DeGpsDataGNSS(long a0,CGnssDecoderJava a1){return GnssDecoderStandIn.of(a0).DeGpsDataGNSS();}
static int CGnssDecoderJava_DeGpsDataRTCM(long a0,CGnssDecoderJava a1){return GnssDecoderStandIn.of(a0).DeGpsDataRTCM();}
static int CGnssDecoderJava_DecryptAuthSoftSN151720(long a0,CGnssDecoderJava a1,String a2,String a3,String a4,String a5,long a6,_RegisterCode a7){return GnssDecoderStandIn.of(a0).DecryptAuthSoftSN151720(a2,a3,a4,a5,a6);}
static int CGnssDecoderJava_DecryptCMCC(long a0,CGnssDecoderJava a1,String a2,String a3,String a4,String a5,String a6,String a7,long a8,_CorsData a9){return GnssDecoderStandIn.of(a0).DecryptCMCC(a2,a3,a4,a5,a6,a7,a8);}
static int CGnssDecoderJava_DecryptCipher42(long a0,CGnssDecoderJava a1,String a2,String a3,String a4,long a5,_RegisterCode a6){return GnssDecoderStandIn.of(a0).DecryptCipher42(a2,a3,a4,a5);}
static int CGnssDecoderJava_DecryptCipherRTKCA(long a0,CGnssDecoderJava a1,String a2,String a3,byte[] a4,int[] a5){return GnssDecoderStandIn.of(a0).DecryptCipherRTKCA(a2,a3,a4,a5);}
static int CGnssDecoderJava_DecryptMSG(long a0,CGnssDecoderJava a1,String a2,int[] a3,int[] a4,int[] a5){return GnssDecoderStandIn.of(a0).DecryptMSG(a2,a3,a4,a5);}
static int CGnssDecoderJava_DecryptRegister(long a0,CGnssDecoderJava a1,String a2,long a3,_RegisterCode a4){return GnssDecoderStandIn.of(a0).DecryptRegister(a2,a3);}
static int CGnssDecoderJava_DecryptSDKCMCC(long a0,CGnssDecoderJava a1,long a2,_CorsData a3){return GnssDecoderStandIn.of(a0).DecryptSDKCMCC(a2);}
static void CGnssDecoderJava_EncodeBase64MSG(long a0,CGnssDecoderJava a1,String a2,int a3,byte[] a4,int[] a5){GnssDecoderStandIn.of(a0).EncodeBase64MSG(a2,a3,a4,a5);}
static int CGnssDecoderJava_GetLeapSec(long a0,CGnssDecoderJava a1,int a2,double a3,int a4,int[] a5){return GnssDecoderStandIn.of(a0).GetLeapSec(a2,a3,a4,a5);}
static int CGnssDecoderJava_GetRegisterLastCode(long a0,CGnssDecoderJava a1,long a2,_RegisterCode a3,int a4){return GnssDecoderStandIn.of(a0).GetRegisterLastCode(a2,a4);}
static int CGnssDecoderJava_GetSouthSNPID(long a0,CGnssDecoderJava a1,long a2,_SouthHand a3){return GnssDecoderStandIn.of(a0).GetSouthSNPID(a2);}
static int CGnssDecoderJava_JavaTransform(long a0,CGnssDecoderJava a1,long a2,_Rtcm_Projection a3,double[] a4,double[] a5){return GnssDecoderStandIn.of(a0).JavaTransform(a2,a4,a5);}
static int CGnssDecoderJava_MakeGGA__SWIG_0(long a0,CGnssDecoderJava a1,long a2,_PSTData a3,byte[] a4){return GnssDecoderStandIn.of(a0).MakeGGA__SWIG_0(a2,a4);}
static int CGnssDecoderJava_MakeGGA__SWIG_1(long a0,CGnssDecoderJava a1,long a2,_GGAData a3,byte[] a4){return GnssDecoderStandIn.of(a0).MakeGGA__SWIG_1(a2,a4);}
static int CGnssDecoderJava_MakeRegi(long a0,CGnssDecoderJava a1,String a2,byte[] a3,int a4){return GnssDecoderStandIn.of(a0).MakeRegi(a2,a3,a4);}
static int CGnssDecoderJava_MakeSynSN(long a0,CGnssDecoderJava a1){return GnssDecoderStandIn.of(a0).MakeSynSN();}
static int CGnssDecoderJava_ProcBspatch(long a0,CGnssDecoderJava a1,String a2,String a3,String a4){return GnssDecoderStandIn.of(a0).ProcBspatch(a2,a3,a4);}
static int CGnssDecoderJava_ResetProjection(long a0,CGnssDecoderJava a1,long a2,_Rtcm_Projection a3){return GnssDecoderStandIn.of(a0).ResetProjection(a2);}
static void CGnssDecoderJava_SOUTH_Encrypt_SIC(long a0,CGnssDecoderJava a1,String a2,byte[] a3,int[] a4){GnssDecoderStandIn.of(a0).SOUTH_Encrypt_SIC(a2,a3,a4);}
static int CGnssDecoderJava_SVConvertTOm_SV(long a0,CGnssDecoderJava a1,int a2,long a3,_SatelliteSV a4){return GnssDecoderStandIn.of(a0).SVConvertTOm_SV(a2,a3);}
static int CGnssDecoderJava_SetActiveCode(long a0,CGnssDecoderJava a1,String a2){return GnssDecoderStandIn.of(a0).SetActiveCode(a2);}
static int CGnssDecoderJava_SetCMCCStatus(long a0,CGnssDecoderJava a1,long a2,_CmccStaus a3){return GnssDecoderStandIn.of(a0).SetCMCCStatus(a2);}
static void CGnssDecoderJava_SetDecoderBinGNSS(long a0,CGnssDecoderJava a1,int a2){GnssDecoderStandIn.of(a0).SetDecoderBinGNSS(a2);}
static void CGnssDecoderJava_SetDecoderBinRTCM(long a0,CGnssDecoderJava a1,int a2){GnssDecoderStandIn.of(a0).SetDecoderBinRTCM(a2);}
static void CGnssDecoderJava_SetDecoderNmea0183GNSS(long a0,CGnssDecoderJava a1,int a2,int a3){GnssDecoderStandIn.of(a0).SetDecoderNmea0183GNSS(a2,a3);}
static void CGnssDecoderJava_SetDecoderNmea0183RTCM(long a0,CGnssDecoderJava a1,int a2,int a3){GnssDecoderStandIn.of(a0).SetDecoderNmea0183RTCM(a2,a3);}
static void CGnssDecoderJava_SetDecoderPassword(long a0,CGnssDecoderJava a1,int a2,int a3,byte[] a4,int a5){GnssDecoderStandIn.of(a0).SetDecoderPassword(a2,a3,a4,a5);}
static int CGnssDecoderJava_SetRegisterActiveCode(long a0,CGnssDecoderJava a1,String a2){return GnssDecoderStandIn.of(a0).SetRegisterActiveCode(a2);}
static int CGnssDecoderJava_SetRegisterSet(long a0,CGnssDecoderJava a1,long a2,_RegisterSet a3,long a4,_RegisterCode a5){return GnssDecoderStandIn.of(a0).SetRegisterSet(a2,a4);}
static int CGnssDecoderJava_Test(long a0,CGnssDecoderJava a1,byte[] a2,int[] a3){return GnssDecoderStandIn.of(a0).Test(a2,a3);}
static int CGnssDecoderJava_Test1(long a0,CGnssDecoderJava a1,String a2,byte[] a3,int[] a4){return GnssDecoderStandIn.of(a0).Test1(a2,a3,a4);}
static int CGnssDecoderJava_m_SVConvertTOSV(long a0,CGnssDecoderJava a1,long a2,_SatelliteSV a3,int[] a4){return GnssDecoderStandIn.of(a0).m_SVConvertTOSV(a2,a4);}
static void CGnssDecoderJava_setOutputListenerGNSS(long a0,CGnssDecoderJava a1,long a2,GnssOutputListener a3){GnssDecoderStandIn.of(a0).setOutputListenerGNSS(a2);}
static void CGnssDecoderJava_setOutputListenerRTCM(long a0,CGnssDecoderJava a1,long a2,GnssOutputListener a3){GnssDecoderStandIn.of(a0).setOutputListenerRTCM(a2);}
static String CGnssDecoderJava_strRight_get(long a0,CGnssDecoderJava a1){return str(a0,"strRight");}
static void CGnssDecoderJava_strRight_set(long a0,CGnssDecoderJava a1,String a2){put(a0,"strRight",a2);}
static void CGnssDecoderJava_unRegGnssOutputListener(long a0,CGnssDecoderJava a1){GnssDecoderStandIn.of(a0).unRegGnssOutputListener();}
static int GNSST_day_get(long a0,GNSST a1){return i(a0,"day");}
static void GNSST_day_set(long a0,GNSST a1,int a2){put(a0,"day",a2);}
static int GNSST_hour_get(long a0,GNSST a1){return i(a0,"hour");}
static void GNSST_hour_set(long a0,GNSST a1,int a2){put(a0,"hour",a2);}
static short GNSST_m_nNavSystem_get(long a0,GNSST a1){return s(a0,"m_nNavSystem");}
static void GNSST_m_nNavSystem_set(long a0,GNSST a1,short a2){put(a0,"m_nNavSystem",a2);}
static double GNSST_m_nNavsecond_get(long a0,GNSST a1){return d(a0,"m_nNavsecond");}
static void GNSST_m_nNavsecond_set(long a0,GNSST a1,double a2){put(a0,"m_nNavsecond",a2);}
static int GNSST_m_nNavweek_get(long a0,GNSST a1){return i(a0,"m_nNavweek");}
static void GNSST_m_nNavweek_set(long a0,GNSST a1,int a2){put(a0,"m_nNavweek",a2);}
static int GNSST_min_get(long a0,GNSST a1){return i(a0,"min");}
static void GNSST_min_set(long a0,GNSST a1,int a2){put(a0,"min",a2);}
static int GNSST_month_get(long a0,GNSST a1){return i(a0,"month");}
static void GNSST_month_set(long a0,GNSST a1,int a2){put(a0,"month",a2);}
static double GNSST_second_get(long a0,GNSST a1){return d(a0,"second");}
static void GNSST_second_set(long a0,GNSST a1,double a2){put(a0,"second",a2);}
static int GNSST_year_get(long a0,GNSST a1){return i(a0,"year");}
static void GNSST_year_set(long a0,GNSST a1,int a2){put(a0,"year",a2);}
static int _AATData_accAdjustProgress_get(long a0,_AATData a1){return i(a0,"accAdjustProgress");}
static void _AATData_accAdjustProgress_set(long a0,_AATData a1,int a2){put(a0,"accAdjustProgress",a2);}
static int _AATData_imuAdjustProgress_get(long a0,_AATData a1){return i(a0,"imuAdjustProgress");}
static void _AATData_imuAdjustProgress_set(long a0,_AATData a1,int a2){put(a0,"imuAdjustProgress",a2);}
static double _AATData_mMagneticQuality_get(long a0,_AATData a1){return d(a0,"mMagneticQuality");}
static void _AATData_mMagneticQuality_set(long a0,_AATData a1,double a2){put(a0,"mMagneticQuality",a2);}
static double _AATData_mMagneticVariation_get(long a0,_AATData a1){return d(a0,"mMagneticVariation");}
static void _AATData_mMagneticVariation_set(long a0,_AATData a1,double a2){put(a0,"mMagneticVariation",a2);}
static double _AATData_mTiltAccuracy_get(long a0,_AATData a1){return d(a0,"mTiltAccuracy");}
static void _AATData_mTiltAccuracy_set(long a0,_AATData a1,double a2){put(a0,"mTiltAccuracy",a2);}
static int _AATData_magAdjustProgress_get(long a0,_AATData a1){return i(a0,"magAdjustProgress");}
static void _AATData_magAdjustProgress_set(long a0,_AATData a1,int a2){put(a0,"magAdjustProgress",a2);}
static int _AATData_mdAxis_get(long a0,_AATData a1){return i(a0,"mdAxis");}
static void _AATData_mdAxis_set(long a0,_AATData a1,int a2){put(a0,"mdAxis",a2);}
static double _AATData_mdHeadingAccuracy_get(long a0,_AATData a1){return d(a0,"mdHeadingAccuracy");}
static void _AATData_mdHeadingAccuracy_set(long a0,_AATData a1,double a2){put(a0,"mdHeadingAccuracy",a2);}
static double _AATData_mdHeading_get(long a0,_AATData a1){return d(a0,"mdHeading");}
static void _AATData_mdHeading_set(long a0,_AATData a1,double a2){put(a0,"mdHeading",a2);}
static double _AATData_mdPitch_get(long a0,_AATData a1){return d(a0,"mdPitch");}
static void _AATData_mdPitch_set(long a0,_AATData a1,double a2){put(a0,"mdPitch",a2);}
static double _AATData_mdRoll_get(long a0,_AATData a1){return d(a0,"mdRoll");}
static void _AATData_mdRoll_set(long a0,_AATData a1,double a2){put(a0,"mdRoll",a2);}
static double _AATData_mdYawRate_get(long a0,_AATData a1){return d(a0,"mdYawRate");}
static void _AATData_mdYawRate_set(long a0,_AATData a1,double a2){put(a0,"mdYawRate",a2);}
static double _AATData_mdeBubbleX_get(long a0,_AATData a1){return d(a0,"mdeBubbleX");}
static void _AATData_mdeBubbleX_set(long a0,_AATData a1,double a2){put(a0,"mdeBubbleX",a2);}
static double _AATData_mdeBubbleY_get(long a0,_AATData a1){return d(a0,"mdeBubbleY");}
static void _AATData_mdeBubbleY_set(long a0,_AATData a1,double a2){put(a0,"mdeBubbleY",a2);}
static int _ARHData_GarnoVex_Pos_type_get(long a0,_ARHData a1){return i(a0,"GarnoVex_Pos_type");}
static void _ARHData_GarnoVex_Pos_type_set(long a0,_ARHData a1,int a2){put(a0,"GarnoVex_Pos_type",a2);}
static long _ARHData_UTCTime_get(long a0,_ARHData a1){return sub(a0,"UTCTime","_TimeData");}
static void _ARHData_UTCTime_set(long a0,_ARHData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static double _ARHData_dBaseline_get(long a0,_ARHData a1){return d(a0,"dBaseline");}
static void _ARHData_dBaseline_set(long a0,_ARHData a1,double a2){put(a0,"dBaseline",a2);}
static double _ARHData_dCourse_get(long a0,_ARHData a1){return d(a0,"dCourse");}
static void _ARHData_dCourse_set(long a0,_ARHData a1,double a2){put(a0,"dCourse",a2);}
static double _ARHData_dHdgStd_get(long a0,_ARHData a1){return d(a0,"dHdgStd");}
static void _ARHData_dHdgStd_set(long a0,_ARHData a1,double a2){put(a0,"dHdgStd",a2);}
static double _ARHData_dPitchStd_get(long a0,_ARHData a1){return d(a0,"dPitchStd");}
static void _ARHData_dPitchStd_set(long a0,_ARHData a1,double a2){put(a0,"dPitchStd",a2);}
static double _ARHData_dPitch_get(long a0,_ARHData a1){return d(a0,"dPitch");}
static void _ARHData_dPitch_set(long a0,_ARHData a1,double a2){put(a0,"dPitch",a2);}
static double _ARHData_dRTC_get(long a0,_ARHData a1){return d(a0,"dRTC");}
static void _ARHData_dRTC_set(long a0,_ARHData a1,double a2){put(a0,"dRTC",a2);}
static double _ARHData_dRoll_get(long a0,_ARHData a1){return d(a0,"dRoll");}
static void _ARHData_dRoll_set(long a0,_ARHData a1,double a2){put(a0,"dRoll",a2);}
static double _ARHData_dRot_get(long a0,_ARHData a1){return d(a0,"dRot");}
static void _ARHData_dRot_set(long a0,_ARHData a1,double a2){put(a0,"dRot",a2);}
static int _ARHData_nAge_get(long a0,_ARHData a1){return i(a0,"nAge");}
static void _ARHData_nAge_set(long a0,_ARHData a1,int a2){put(a0,"nAge",a2);}
static int _ARHData_nFlag_get(long a0,_ARHData a1){return i(a0,"nFlag");}
static void _ARHData_nFlag_set(long a0,_ARHData a1,int a2){put(a0,"nFlag",a2);}
static int _ARHData_nSolSVs_get(long a0,_ARHData a1){return i(a0,"nSolSVs");}
static void _ARHData_nSolSVs_set(long a0,_ARHData a1,int a2){put(a0,"nSolSVs",a2);}
static int _BSIData_BaseStationStatus_get(long a0,_BSIData a1){return i(a0,"BaseStationStatus");}
static void _BSIData_BaseStationStatus_set(long a0,_BSIData a1,int a2){put(a0,"BaseStationStatus",a2);}
static int _BSIData_BaseStationType_get(long a0,_BSIData a1){return i(a0,"BaseStationType");}
static void _BSIData_BaseStationType_set(long a0,_BSIData a1,int a2){put(a0,"BaseStationType",a2);}
static long _BSIData_UTCTime_get(long a0,_BSIData a1){return sub(a0,"UTCTime","_TimeData");}
static void _BSIData_UTCTime_set(long a0,_BSIData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static double _BSIData_dAlt_get(long a0,_BSIData a1){return d(a0,"dAlt");}
static void _BSIData_dAlt_set(long a0,_BSIData a1,double a2){put(a0,"dAlt",a2);}
static double _BSIData_dLat_get(long a0,_BSIData a1){return d(a0,"dLat");}
static void _BSIData_dLat_set(long a0,_BSIData a1,double a2){put(a0,"dLat",a2);}
static double _BSIData_dLon_get(long a0,_BSIData a1){return d(a0,"dLon");}
static void _BSIData_dLon_set(long a0,_BSIData a1,double a2){put(a0,"dLon",a2);}
static int _BSIData_nUp_get(long a0,_BSIData a1){return i(a0,"nUp");}
static void _BSIData_nUp_set(long a0,_BSIData a1,int a2){put(a0,"nUp",a2);}
static String _BSIData_strBaseID_get(long a0,_BSIData a1){return str(a0,"strBaseID");}
static void _BSIData_strBaseID_set(long a0,_BSIData a1,String a2){put(a0,"strBaseID",a2);}
static char _CMRTYPE0_ClockBias_get(long a0,_CMRTYPE0 a1){return c(a0,"ClockBias");}
static void _CMRTYPE0_ClockBias_set(long a0,_CMRTYPE0 a1,char a2){put(a0,"ClockBias",a2);}
static double _CMRTYPE0_ClockOffset_get(long a0,_CMRTYPE0 a1){return d(a0,"ClockOffset");}
static void _CMRTYPE0_ClockOffset_set(long a0,_CMRTYPE0 a1,double a2){put(a0,"ClockOffset",a2);}
static double _CMRTYPE0_EpochTime_get(long a0,_CMRTYPE0 a1){return d(a0,"EpochTime");}
static void _CMRTYPE0_EpochTime_set(long a0,_CMRTYPE0 a1,double a2){put(a0,"EpochTime",a2);}
static long _CMRTYPE0_OBS_get(long a0,_CMRTYPE0 a1){return sub(a0,"OBS","_OBS");}
static void _CMRTYPE0_OBS_set(long a0,_CMRTYPE0 a1,long a2,_CMRTYPE0._OBS a3){setSub(a0,"OBS","_OBS",a2);}
static char _CMRTYPE0_SVs_get(long a0,_CMRTYPE0 a1){return c(a0,"SVs");}
static void _CMRTYPE0_SVs_set(long a0,_CMRTYPE0 a1,char a2){put(a0,"SVs",a2);}
static String _CMRTYPE0__OBS_BZ_get(long a0,_CMRTYPE0._OBS a1){return str(a0,"BZ");}
static void _CMRTYPE0__OBS_BZ_set(long a0,_CMRTYPE0._OBS a1,String a2){put(a0,"BZ",a2);}
static double _CMRTYPE0__OBS_C1_get(long a0,_CMRTYPE0._OBS a1){return d(a0,"C1");}
static void _CMRTYPE0__OBS_C1_set(long a0,_CMRTYPE0._OBS a1,double a2){put(a0,"C1",a2);}
static short[] _CMRTYPE0__OBS_Count_get(long a0,_CMRTYPE0._OBS a1){return sa(a0,"Count");}
static void _CMRTYPE0__OBS_Count_set(long a0,_CMRTYPE0._OBS a1,short[] a2){put(a0,"Count",a2);}
static char _CMRTYPE0__OBS_L1_flag_get(long a0,_CMRTYPE0._OBS a1){return c(a0,"L1_flag");}
static void _CMRTYPE0__OBS_L1_flag_set(long a0,_CMRTYPE0._OBS a1,char a2){put(a0,"L1_flag",a2);}
static double _CMRTYPE0__OBS_L1_get(long a0,_CMRTYPE0._OBS a1){return d(a0,"L1");}
static void _CMRTYPE0__OBS_L1_set(long a0,_CMRTYPE0._OBS a1,double a2){put(a0,"L1",a2);}
static char _CMRTYPE0__OBS_L2_flag_get(long a0,_CMRTYPE0._OBS a1){return c(a0,"L2_flag");}
static void _CMRTYPE0__OBS_L2_flag_set(long a0,_CMRTYPE0._OBS a1,char a2){put(a0,"L2_flag",a2);}
static double _CMRTYPE0__OBS_L2_get(long a0,_CMRTYPE0._OBS a1){return d(a0,"L2");}
static void _CMRTYPE0__OBS_L2_set(long a0,_CMRTYPE0._OBS a1,double a2){put(a0,"L2",a2);}
static double _CMRTYPE0__OBS_P2_get(long a0,_CMRTYPE0._OBS a1){return d(a0,"P2");}
static void _CMRTYPE0__OBS_P2_set(long a0,_CMRTYPE0._OBS a1,double a2){put(a0,"P2",a2);}
static char _CMRTYPE0__OBS_P_flag_get(long a0,_CMRTYPE0._OBS a1){return c(a0,"P_flag");}
static void _CMRTYPE0__OBS_P_flag_set(long a0,_CMRTYPE0._OBS a1,char a2){put(a0,"P_flag",a2);}
static String _CMRTYPE0__OBS_SNR_get(long a0,_CMRTYPE0._OBS a1){return str(a0,"SNR");}
static void _CMRTYPE0__OBS_SNR_set(long a0,_CMRTYPE0._OBS a1,String a2){put(a0,"SNR",a2);}
static char _CMRTYPE0__OBS_SV_get(long a0,_CMRTYPE0._OBS a1){return c(a0,"SV");}
static void _CMRTYPE0__OBS_SV_set(long a0,_CMRTYPE0._OBS a1,char a2){put(a0,"SV",a2);}
static double _CMRTYPE1_AntHeight_get(long a0,_CMRTYPE1 a1){return d(a0,"AntHeight");}
static void _CMRTYPE1_AntHeight_set(long a0,_CMRTYPE1 a1,double a2){put(a0,"AntHeight",a2);}
static double _CMRTYPE1_ECFFX_get(long a0,_CMRTYPE1 a1){return d(a0,"ECFFX");}
static void _CMRTYPE1_ECFFX_set(long a0,_CMRTYPE1 a1,double a2){put(a0,"ECFFX",a2);}
static double _CMRTYPE1_ECFFY_get(long a0,_CMRTYPE1 a1){return d(a0,"ECFFY");}
static void _CMRTYPE1_ECFFY_set(long a0,_CMRTYPE1 a1,double a2){put(a0,"ECFFY",a2);}
static double _CMRTYPE1_ECFFZ_get(long a0,_CMRTYPE1 a1){return d(a0,"ECFFZ");}
static void _CMRTYPE1_ECFFZ_set(long a0,_CMRTYPE1 a1,double a2){put(a0,"ECFFZ",a2);}
static double _CMRTYPE1_EastOffset_get(long a0,_CMRTYPE1 a1){return d(a0,"EastOffset");}
static void _CMRTYPE1_EastOffset_set(long a0,_CMRTYPE1 a1,double a2){put(a0,"EastOffset",a2);}
static double _CMRTYPE1_EpochTime_get(long a0,_CMRTYPE1 a1){return d(a0,"EpochTime");}
static void _CMRTYPE1_EpochTime_set(long a0,_CMRTYPE1 a1,double a2){put(a0,"EpochTime",a2);}
static char _CMRTYPE1_L2Enable_get(long a0,_CMRTYPE1 a1){return c(a0,"L2Enable");}
static void _CMRTYPE1_L2Enable_set(long a0,_CMRTYPE1 a1,char a2){put(a0,"L2Enable",a2);}
static char _CMRTYPE1_LowBattery_get(long a0,_CMRTYPE1 a1){return c(a0,"LowBattery");}
static void _CMRTYPE1_LowBattery_set(long a0,_CMRTYPE1 a1,char a2){put(a0,"LowBattery",a2);}
static char _CMRTYPE1_LowMemery_get(long a0,_CMRTYPE1 a1){return c(a0,"LowMemery");}
static void _CMRTYPE1_LowMemery_set(long a0,_CMRTYPE1 a1,char a2){put(a0,"LowMemery",a2);}
static char _CMRTYPE1_MotionState_get(long a0,_CMRTYPE1 a1){return c(a0,"MotionState");}
static void _CMRTYPE1_MotionState_set(long a0,_CMRTYPE1 a1,char a2){put(a0,"MotionState",a2);}
static double _CMRTYPE1_NorthOffset_get(long a0,_CMRTYPE1 a1){return d(a0,"NorthOffset");}
static void _CMRTYPE1_NorthOffset_set(long a0,_CMRTYPE1 a1,double a2){put(a0,"NorthOffset",a2);}
static char _CMRTYPE1_PositionCoordinate_get(long a0,_CMRTYPE1 a1){return c(a0,"PositionCoordinate");}
static void _CMRTYPE1_PositionCoordinate_set(long a0,_CMRTYPE1 a1,char a2){put(a0,"PositionCoordinate",a2);}
static char _CMRTYPE1_Reserved1_get(long a0,_CMRTYPE1 a1){return c(a0,"Reserved1");}
static void _CMRTYPE1_Reserved1_set(long a0,_CMRTYPE1 a1,char a2){put(a0,"Reserved1",a2);}
static char _CMRTYPE1_Reserved2_get(long a0,_CMRTYPE1 a1){return c(a0,"Reserved2");}
static void _CMRTYPE1_Reserved2_set(long a0,_CMRTYPE1 a1,char a2){put(a0,"Reserved2",a2);}
static String _CMRTYPE2_COGOCODE_get(long a0,_CMRTYPE2 a1){return str(a0,"COGOCODE");}
static void _CMRTYPE2_COGOCODE_set(long a0,_CMRTYPE2 a1,String a2){put(a0,"COGOCODE",a2);}
static short _CMRTYPE2_Length_get(long a0,_CMRTYPE2 a1){return s(a0,"Length");}
static void _CMRTYPE2_Length_set(long a0,_CMRTYPE2 a1,short a2){put(a0,"Length",a2);}
static String _CMRTYPE2_Long_Station_get(long a0,_CMRTYPE2 a1){return str(a0,"Long_Station");}
static void _CMRTYPE2_Long_Station_set(long a0,_CMRTYPE2 a1,String a2){put(a0,"Long_Station",a2);}
static String _CMRTYPE2_Short_station_get(long a0,_CMRTYPE2 a1){return str(a0,"Short_station");}
static void _CMRTYPE2_Short_station_set(long a0,_CMRTYPE2 a1,String a2){put(a0,"Short_station",a2);}
static char _CMR_93_MessageType_get(long a0,_CMR_93 a1){return c(a0,"MessageType");}
static void _CMR_93_MessageType_set(long a0,_CMR_93 a1,char a2){put(a0,"MessageType",a2);}
static short _CMR_93_Station_get(long a0,_CMR_93 a1){return s(a0,"Station");}
static void _CMR_93_Station_set(long a0,_CMR_93 a1,short a2){put(a0,"Station",a2);}
static char _CMR_93_Ver_get(long a0,_CMR_93 a1){return c(a0,"Ver");}
static void _CMR_93_Ver_set(long a0,_CMR_93 a1,char a2){put(a0,"Ver",a2);}
static char _CMR_93_Version_get(long a0,_CMR_93 a1){return c(a0,"Version");}
static void _CMR_93_Version_set(long a0,_CMR_93 a1,char a2){put(a0,"Version",a2);}
static long _CMR_93_m_TYPE0_get(long a0,_CMR_93 a1){return sub(a0,"m_TYPE0","_CMRTYPE0");}
static void _CMR_93_m_TYPE0_set(long a0,_CMR_93 a1,long a2,_CMRTYPE0 a3){setSub(a0,"m_TYPE0","_CMRTYPE0",a2);}
static long _CMR_93_m_TYPE1_get(long a0,_CMR_93 a1){return sub(a0,"m_TYPE1","_CMRTYPE1");}
static void _CMR_93_m_TYPE1_set(long a0,_CMR_93 a1,long a2,_CMRTYPE1 a3){setSub(a0,"m_TYPE1","_CMRTYPE1",a2);}
static long _CMR_93_m_TYPE2_get(long a0,_CMR_93 a1){return sub(a0,"m_TYPE2","_CMRTYPE2");}
static void _CMR_93_m_TYPE2_set(long a0,_CMR_93 a1,long a2,_CMRTYPE2 a3){setSub(a0,"m_TYPE2","_CMRTYPE2",a2);}
static double _COSONG_4056_CLOCK_get(long a0,_COSONG_4056 a1){return d(a0,"CLOCK");}
static void _COSONG_4056_CLOCK_set(long a0,_COSONG_4056 a1,double a2){put(a0,"CLOCK",a2);}
static int _COSONG_4056_IONOFREECENTER_get(long a0,_COSONG_4056 a1){return i(a0,"IONOFREECENTER");}
static void _COSONG_4056_IONOFREECENTER_set(long a0,_COSONG_4056 a1,int a2){put(a0,"IONOFREECENTER",a2);}
static int _COSONG_4056_ITRF_LOCAL_get(long a0,_COSONG_4056 a1){return i(a0,"ITRF_LOCAL");}
static void _COSONG_4056_ITRF_LOCAL_set(long a0,_COSONG_4056 a1,int a2){put(a0,"ITRF_LOCAL",a2);}
static int _COSONG_4056_SvID_get(long a0,_COSONG_4056 a1){return i(a0,"SvID");}
static void _COSONG_4056_SvID_set(long a0,_COSONG_4056 a1,int a2){put(a0,"SvID",a2);}
static double _COSONG_4056_X_get(long a0,_COSONG_4056 a1){return d(a0,"X");}
static void _COSONG_4056_X_set(long a0,_COSONG_4056 a1,double a2){put(a0,"X",a2);}
static double _COSONG_4056_Y_get(long a0,_COSONG_4056 a1){return d(a0,"Y");}
static void _COSONG_4056_Y_set(long a0,_COSONG_4056 a1,double a2){put(a0,"Y",a2);}
static double _COSONG_4056_Z_get(long a0,_COSONG_4056 a1){return d(a0,"Z");}
static void _COSONG_4056_Z_set(long a0,_COSONG_4056 a1,double a2){put(a0,"Z",a2);}
static char _CPOSData_GNSS_Quality_indicator_get(long a0,_CPOSData a1){return c(a0,"GNSS_Quality_indicator");}
static void _CPOSData_GNSS_Quality_indicator_set(long a0,_CPOSData a1,char a2){put(a0,"GNSS_Quality_indicator",a2);}
static String _CPOSData_ImageName_get(long a0,_CPOSData a1){return str(a0,"ImageName");}
static void _CPOSData_ImageName_set(long a0,_CPOSData a1,String a2){put(a0,"ImageName",a2);}
static double _CPOSData_dAlt_get(long a0,_CPOSData a1){return d(a0,"dAlt");}
static void _CPOSData_dAlt_set(long a0,_CPOSData a1,double a2){put(a0,"dAlt",a2);}
static double _CPOSData_dLat_get(long a0,_CPOSData a1){return d(a0,"dLat");}
static void _CPOSData_dLat_set(long a0,_CPOSData a1,double a2){put(a0,"dLat",a2);}
static double _CPOSData_dLon_get(long a0,_CPOSData a1){return d(a0,"dLon");}
static void _CPOSData_dLon_set(long a0,_CPOSData a1,double a2){put(a0,"dLon",a2);}
static double _CPOSData_dPitch_get(long a0,_CPOSData a1){return d(a0,"dPitch");}
static void _CPOSData_dPitch_set(long a0,_CPOSData a1,double a2){put(a0,"dPitch",a2);}
static double _CPOSData_dYaw_get(long a0,_CPOSData a1){return d(a0,"dYaw");}
static void _CPOSData_dYaw_set(long a0,_CPOSData a1,double a2){put(a0,"dYaw",a2);}
static double _CPOSData_droll_get(long a0,_CPOSData a1){return d(a0,"droll");}
static void _CPOSData_droll_set(long a0,_CPOSData a1,double a2){put(a0,"droll",a2);}
static int _CPOSData_nUp_get(long a0,_CPOSData a1){return i(a0,"nUp");}
static void _CPOSData_nUp_set(long a0,_CPOSData a1,int a2){put(a0,"nUp",a2);}
static String _CmccStaus_Clound_get(long a0,_CmccStaus a1){return str(a0,"Clound");}
static void _CmccStaus_Clound_set(long a0,_CmccStaus a1,String a2){put(a0,"Clound",a2);}
static String _CmccStaus_CmccIDUSER_get(long a0,_CmccStaus a1){return str(a0,"CmccIDUSER");}
static void _CmccStaus_CmccIDUSER_set(long a0,_CmccStaus a1,String a2){put(a0,"CmccIDUSER",a2);}
static String _CmccStaus_CmccOverDate_get(long a0,_CmccStaus a1){return str(a0,"CmccOverDate");}
static void _CmccStaus_CmccOverDate_set(long a0,_CmccStaus a1,String a2){put(a0,"CmccOverDate",a2);}
static String _CmccStaus_CmccSDKVer_get(long a0,_CmccStaus a1){return str(a0,"CmccSDKVer");}
static void _CmccStaus_CmccSDKVer_set(long a0,_CmccStaus a1,String a2){put(a0,"CmccSDKVer",a2);}
static String _CmccStaus_RtkJSH_get(long a0,_CmccStaus a1){return str(a0,"RtkJSH");}
static void _CmccStaus_RtkJSH_set(long a0,_CmccStaus a1,String a2){put(a0,"RtkJSH",a2);}
static int _CmccStaus_Staus_get(long a0,_CmccStaus a1){return i(a0,"Staus");}
static void _CmccStaus_Staus_set(long a0,_CmccStaus a1,int a2){put(a0,"Staus",a2);}
static String _CorsData_IP_get(long a0,_CorsData a1){return str(a0,"IP");}
static char _CorsData_IP_len_get(long a0,_CorsData a1){return c(a0,"IP_len");}
static void _CorsData_IP_len_set(long a0,_CorsData a1,char a2){put(a0,"IP_len",a2);}
static void _CorsData_IP_set(long a0,_CorsData a1,String a2){put(a0,"IP",a2);}
static String _CorsData_Mount_get(long a0,_CorsData a1){return str(a0,"Mount");}
static char _CorsData_Mount_len_get(long a0,_CorsData a1){return c(a0,"Mount_len");}
static void _CorsData_Mount_len_set(long a0,_CorsData a1,char a2){put(a0,"Mount_len",a2);}
static void _CorsData_Mount_set(long a0,_CorsData a1,String a2){put(a0,"Mount",a2);}
static int _CorsData_PORT_get(long a0,_CorsData a1){return i(a0,"PORT");}
static void _CorsData_PORT_set(long a0,_CorsData a1,int a2){put(a0,"PORT",a2);}
static String _CorsData_account_id_get(long a0,_CorsData a1){return str(a0,"account_id");}
static int _CorsData_account_id_len_get(long a0,_CorsData a1){return i(a0,"account_id_len");}
static void _CorsData_account_id_len_set(long a0,_CorsData a1,int a2){put(a0,"account_id_len",a2);}
static void _CorsData_account_id_set(long a0,_CorsData a1,String a2){put(a0,"account_id",a2);}
static int _CorsData_account_overdue_time_get(long a0,_CorsData a1){return i(a0,"account_overdue_time");}
static void _CorsData_account_overdue_time_set(long a0,_CorsData a1,int a2){put(a0,"account_overdue_time",a2);}
static String _CorsData_account_password_get(long a0,_CorsData a1){return str(a0,"account_password");}
static int _CorsData_account_password_len_get(long a0,_CorsData a1){return i(a0,"account_password_len");}
static void _CorsData_account_password_len_set(long a0,_CorsData a1,int a2){put(a0,"account_password_len",a2);}
static void _CorsData_account_password_set(long a0,_CorsData a1,String a2){put(a0,"account_password",a2);}
static int _CorsData_account_permit_time_get(long a0,_CorsData a1){return i(a0,"account_permit_time");}
static void _CorsData_account_permit_time_set(long a0,_CorsData a1,int a2){put(a0,"account_permit_time",a2);}
static int _CorsData_account_type_get(long a0,_CorsData a1){return i(a0,"account_type");}
static void _CorsData_account_type_set(long a0,_CorsData a1,int a2){put(a0,"account_type",a2);}
static String _CorsData_account_user_get(long a0,_CorsData a1){return str(a0,"account_user");}
static int _CorsData_account_user_len_get(long a0,_CorsData a1){return i(a0,"account_user_len");}
static void _CorsData_account_user_len_set(long a0,_CorsData a1,int a2){put(a0,"account_user_len",a2);}
static void _CorsData_account_user_set(long a0,_CorsData a1,String a2){put(a0,"account_user",a2);}
static int _CorsData_ret_len_get(long a0,_CorsData a1){return i(a0,"ret_len");}
static void _CorsData_ret_len_set(long a0,_CorsData a1,int a2){put(a0,"ret_len",a2);}
static String _CorsData_ret_text_get(long a0,_CorsData a1){return str(a0,"ret_text");}
static void _CorsData_ret_text_set(long a0,_CorsData a1,String a2){put(a0,"ret_text",a2);}
static int _CorsData_ret_type_get(long a0,_CorsData a1){return i(a0,"ret_type");}
static void _CorsData_ret_type_set(long a0,_CorsData a1,int a2){put(a0,"ret_type",a2);}
static int _DateData_nDay_get(long a0,_DateData a1){return i(a0,"nDay");}
static void _DateData_nDay_set(long a0,_DateData a1,int a2){put(a0,"nDay",a2);}
static int _DateData_nMonth_get(long a0,_DateData a1){return i(a0,"nMonth");}
static void _DateData_nMonth_set(long a0,_DateData a1,int a2){put(a0,"nMonth",a2);}
static int _DateData_nYear_get(long a0,_DateData a1){return i(a0,"nYear");}
static void _DateData_nYear_set(long a0,_DateData a1,int a2){put(a0,"nYear",a2);}
static float _EDPData_DeltaX_get(long a0,_EDPData a1){return f(a0,"DeltaX");}
static void _EDPData_DeltaX_set(long a0,_EDPData a1,float a2){put(a0,"DeltaX",a2);}
static float _EDPData_DeltaY_get(long a0,_EDPData a1){return f(a0,"DeltaY");}
static void _EDPData_DeltaY_set(long a0,_EDPData a1,float a2){put(a0,"DeltaY",a2);}
static float _EDPData_DeltaZ_get(long a0,_EDPData a1){return f(a0,"DeltaZ");}
static void _EDPData_DeltaZ_set(long a0,_EDPData a1,float a2){put(a0,"DeltaZ",a2);}
static long _EDPData_UTCDate_get(long a0,_EDPData a1){return sub(a0,"UTCDate","_DateData");}
static void _EDPData_UTCDate_set(long a0,_EDPData a1,long a2,_DateData a3){setSub(a0,"UTCDate","_DateData",a2);}
static long _EDPData_UTCTime_get(long a0,_EDPData a1){return sub(a0,"UTCTime","_TimeData");}
static void _EDPData_UTCTime_set(long a0,_EDPData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static char _EDPData_cValid_get(long a0,_EDPData a1){return c(a0,"cValid");}
static void _EDPData_cValid_set(long a0,_EDPData a1,char a2){put(a0,"cValid",a2);}
static double _EnhancedSolPositionSatDef_m_Az_get(long a0,_EnhancedSolPositionSatDef a1){return d(a0,"m_Az");}
static void _EnhancedSolPositionSatDef_m_Az_set(long a0,_EnhancedSolPositionSatDef a1,double a2){put(a0,"m_Az",a2);}
static double _EnhancedSolPositionSatDef_m_Elev_get(long a0,_EnhancedSolPositionSatDef a1){return d(a0,"m_Elev");}
static void _EnhancedSolPositionSatDef_m_Elev_set(long a0,_EnhancedSolPositionSatDef a1,double a2){put(a0,"m_Elev",a2);}
static int _EnhancedSolPositionSatDef_m_Freq_get(long a0,_EnhancedSolPositionSatDef a1){return i(a0,"m_Freq");}
static void _EnhancedSolPositionSatDef_m_Freq_set(long a0,_EnhancedSolPositionSatDef a1,int a2){put(a0,"m_Freq",a2);}
static double[] _EnhancedSolPositionSatDef_m_RMS_get(long a0,_EnhancedSolPositionSatDef a1){return da(a0,"m_RMS");}
static void _EnhancedSolPositionSatDef_m_RMS_set(long a0,_EnhancedSolPositionSatDef a1,double[] a2){put(a0,"m_RMS",a2);}
static double[] _EnhancedSolPositionSatDef_m_SNR_get(long a0,_EnhancedSolPositionSatDef a1){return da(a0,"m_SNR");}
static void _EnhancedSolPositionSatDef_m_SNR_set(long a0,_EnhancedSolPositionSatDef a1,double[] a2){put(a0,"m_SNR",a2);}
static int[] _EnhancedSolPositionSatDef_m_Status_get(long a0,_EnhancedSolPositionSatDef a1){return ia(a0,"m_Status");}
static void _EnhancedSolPositionSatDef_m_Status_set(long a0,_EnhancedSolPositionSatDef a1,int[] a2){put(a0,"m_Status",a2);}
static int _EnhancedSolPositionSatDef_m_TrackUse_get(long a0,_EnhancedSolPositionSatDef a1){return i(a0,"m_TrackUse");}
static void _EnhancedSolPositionSatDef_m_TrackUse_set(long a0,_EnhancedSolPositionSatDef a1,int a2){put(a0,"m_TrackUse",a2);}
static int _EnhancedSolPosition_m_BaseStationHealth_get(long a0,_EnhancedSolPosition a1){return i(a0,"m_BaseStationHealth");}
static void _EnhancedSolPosition_m_BaseStationHealth_set(long a0,_EnhancedSolPosition a1,int a2){put(a0,"m_BaseStationHealth",a2);}
static String _EnhancedSolPosition_m_BaseStationID_get(long a0,_EnhancedSolPosition a1){return str(a0,"m_BaseStationID");}
static void _EnhancedSolPosition_m_BaseStationID_set(long a0,_EnhancedSolPosition a1,String a2){put(a0,"m_BaseStationID",a2);}
static int _EnhancedSolPosition_m_BaseStationStatus_get(long a0,_EnhancedSolPosition a1){return i(a0,"m_BaseStationStatus");}
static void _EnhancedSolPosition_m_BaseStationStatus_set(long a0,_EnhancedSolPosition a1,int a2){put(a0,"m_BaseStationStatus",a2);}
static int _EnhancedSolPosition_m_BaseStationType_get(long a0,_EnhancedSolPosition a1){return i(a0,"m_BaseStationType");}
static void _EnhancedSolPosition_m_BaseStationType_set(long a0,_EnhancedSolPosition a1,int a2){put(a0,"m_BaseStationType",a2);}
static double _EnhancedSolPosition_m_BaseStationX_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_BaseStationX");}
static void _EnhancedSolPosition_m_BaseStationX_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_BaseStationX",a2);}
static double _EnhancedSolPosition_m_BaseStationY_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_BaseStationY");}
static void _EnhancedSolPosition_m_BaseStationY_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_BaseStationY",a2);}
static double _EnhancedSolPosition_m_BaseStationZ_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_BaseStationZ");}
static void _EnhancedSolPosition_m_BaseStationZ_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_BaseStationZ",a2);}
static double _EnhancedSolPosition_m_Diff_age_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Diff_age");}
static void _EnhancedSolPosition_m_Diff_age_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Diff_age",a2);}
static long _EnhancedSolPosition_m_EnhancedSolPositionSat_get(long a0,_EnhancedSolPosition a1){return sub(a0,"m_EnhancedSolPositionSat","MapEnhancedSolPositionSatDef");}
static void _EnhancedSolPosition_m_EnhancedSolPositionSat_set(long a0,_EnhancedSolPosition a1,long a2,MapEnhancedSolPositionSatDef a3){setSub(a0,"m_EnhancedSolPositionSat","MapEnhancedSolPositionSatDef",a2);}
static int _EnhancedSolPosition_m_GarnoVex_Pos_type_get(long a0,_EnhancedSolPosition a1){return i(a0,"m_GarnoVex_Pos_type");}
static void _EnhancedSolPosition_m_GarnoVex_Pos_type_set(long a0,_EnhancedSolPosition a1,int a2){put(a0,"m_GarnoVex_Pos_type",a2);}
static double _EnhancedSolPosition_m_Hdop_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Hdop");}
static void _EnhancedSolPosition_m_Hdop_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Hdop",a2);}
static double _EnhancedSolPosition_m_Heading_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Heading");}
static void _EnhancedSolPosition_m_Heading_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Heading",a2);}
static double _EnhancedSolPosition_m_Hrms_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Hrms");}
static void _EnhancedSolPosition_m_Hrms_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Hrms",a2);}
static double _EnhancedSolPosition_m_Pdop_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Pdop");}
static void _EnhancedSolPosition_m_Pdop_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Pdop",a2);}
static double _EnhancedSolPosition_m_Rms_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Rms");}
static void _EnhancedSolPosition_m_Rms_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Rms",a2);}
static int _EnhancedSolPosition_m_SVS_get(long a0,_EnhancedSolPosition a1){return i(a0,"m_SVS");}
static void _EnhancedSolPosition_m_SVS_set(long a0,_EnhancedSolPosition a1,int a2){put(a0,"m_SVS",a2);}
static double _EnhancedSolPosition_m_SigmanE_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_SigmanE");}
static void _EnhancedSolPosition_m_SigmanE_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_SigmanE",a2);}
static double _EnhancedSolPosition_m_SigmanN_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_SigmanN");}
static void _EnhancedSolPosition_m_SigmanN_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_SigmanN",a2);}
static double _EnhancedSolPosition_m_SigmanU_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_SigmanU");}
static void _EnhancedSolPosition_m_SigmanU_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_SigmanU",a2);}
static double _EnhancedSolPosition_m_SigmanVelocity_E_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_SigmanVelocity_E");}
static void _EnhancedSolPosition_m_SigmanVelocity_E_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_SigmanVelocity_E",a2);}
static double _EnhancedSolPosition_m_SigmanVelocity_N_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_SigmanVelocity_N");}
static void _EnhancedSolPosition_m_SigmanVelocity_N_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_SigmanVelocity_N",a2);}
static double _EnhancedSolPosition_m_SigmanVelocity_U_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_SigmanVelocity_U");}
static void _EnhancedSolPosition_m_SigmanVelocity_U_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_SigmanVelocity_U",a2);}
static double _EnhancedSolPosition_m_Sol_age_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Sol_age");}
static void _EnhancedSolPosition_m_Sol_age_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Sol_age",a2);}
static int _EnhancedSolPosition_m_SolnSVS_DIFF_get(long a0,_EnhancedSolPosition a1){return i(a0,"m_SolnSVS_DIFF");}
static void _EnhancedSolPosition_m_SolnSVS_DIFF_set(long a0,_EnhancedSolPosition a1,int a2){put(a0,"m_SolnSVS_DIFF",a2);}
static int _EnhancedSolPosition_m_SolnSVS_get(long a0,_EnhancedSolPosition a1){return i(a0,"m_SolnSVS");}
static void _EnhancedSolPosition_m_SolnSVS_set(long a0,_EnhancedSolPosition a1,int a2){put(a0,"m_SolnSVS",a2);}
static double _EnhancedSolPosition_m_Tdop_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Tdop");}
static void _EnhancedSolPosition_m_Tdop_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Tdop",a2);}
static double _EnhancedSolPosition_m_Undualation_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Undualation");}
static void _EnhancedSolPosition_m_Undualation_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Undualation",a2);}
static double _EnhancedSolPosition_m_Vdop_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Vdop");}
static void _EnhancedSolPosition_m_Vdop_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Vdop",a2);}
static double _EnhancedSolPosition_m_Velocity_E_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Velocity_E");}
static void _EnhancedSolPosition_m_Velocity_E_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Velocity_E",a2);}
static double _EnhancedSolPosition_m_Velocity_N_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Velocity_N");}
static void _EnhancedSolPosition_m_Velocity_N_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Velocity_N",a2);}
static double _EnhancedSolPosition_m_Velocity_U_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Velocity_U");}
static void _EnhancedSolPosition_m_Velocity_U_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Velocity_U",a2);}
static double _EnhancedSolPosition_m_Velocity_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Velocity");}
static void _EnhancedSolPosition_m_Velocity_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Velocity",a2);}
static double _EnhancedSolPosition_m_Vrms_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Vrms");}
static void _EnhancedSolPosition_m_Vrms_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Vrms",a2);}
static double _EnhancedSolPosition_m_X_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_X");}
static void _EnhancedSolPosition_m_X_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_X",a2);}
static double _EnhancedSolPosition_m_Y_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Y");}
static void _EnhancedSolPosition_m_Y_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Y",a2);}
static double _EnhancedSolPosition_m_Z_get(long a0,_EnhancedSolPosition a1){return d(a0,"m_Z");}
static void _EnhancedSolPosition_m_Z_set(long a0,_EnhancedSolPosition a1,double a2){put(a0,"m_Z",a2);}
static float _FSSATTITUDE_PitchStd_get(long a0,_FSSATTITUDE a1){return f(a0,"PitchStd");}
static void _FSSATTITUDE_PitchStd_set(long a0,_FSSATTITUDE a1,float a2){put(a0,"PitchStd",a2);}
static float _FSSATTITUDE_Pitch_get(long a0,_FSSATTITUDE a1){return f(a0,"Pitch");}
static void _FSSATTITUDE_Pitch_set(long a0,_FSSATTITUDE a1,float a2){put(a0,"Pitch",a2);}
static float _FSSATTITUDE_RollStd_get(long a0,_FSSATTITUDE a1){return f(a0,"RollStd");}
static void _FSSATTITUDE_RollStd_set(long a0,_FSSATTITUDE a1,float a2){put(a0,"RollStd",a2);}
static float _FSSATTITUDE_Roll_get(long a0,_FSSATTITUDE a1){return f(a0,"Roll");}
static void _FSSATTITUDE_Roll_set(long a0,_FSSATTITUDE a1,float a2){put(a0,"Roll",a2);}
static float _FSSATTITUDE_YawStd_get(long a0,_FSSATTITUDE a1){return f(a0,"YawStd");}
static void _FSSATTITUDE_YawStd_set(long a0,_FSSATTITUDE a1,float a2){put(a0,"YawStd",a2);}
static float _FSSATTITUDE_Yaw_get(long a0,_FSSATTITUDE a1){return f(a0,"Yaw");}
static void _FSSATTITUDE_Yaw_set(long a0,_FSSATTITUDE a1,float a2){put(a0,"Yaw",a2);}
static long _FSSATTITUDE_gpsms_get(long a0,_FSSATTITUDE a1){return l(a0,"gpsms");}
static void _FSSATTITUDE_gpsms_set(long a0,_FSSATTITUDE a1,long a2){put(a0,"gpsms",a2);}
static float _FSSLASER_DilutionofPrecision_get(long a0,_FSSLASER a1){return f(a0,"DilutionofPrecision");}
static void _FSSLASER_DilutionofPrecision_set(long a0,_FSSLASER a1,float a2){put(a0,"DilutionofPrecision",a2);}
static double _FSSLASER_HeightBottom_get(long a0,_FSSLASER a1){return d(a0,"HeightBottom");}
static void _FSSLASER_HeightBottom_set(long a0,_FSSLASER a1,double a2){put(a0,"HeightBottom",a2);}
static double _FSSLASER_Height_get(long a0,_FSSLASER a1){return d(a0,"Height");}
static void _FSSLASER_Height_set(long a0,_FSSLASER a1,double a2){put(a0,"Height",a2);}
static float _FSSLASER_Laserdistance_get(long a0,_FSSLASER a1){return f(a0,"Laserdistance");}
static void _FSSLASER_Laserdistance_set(long a0,_FSSLASER a1,float a2){put(a0,"Laserdistance",a2);}
static double _FSSLASER_LatitudeBottom_get(long a0,_FSSLASER a1){return d(a0,"LatitudeBottom");}
static void _FSSLASER_LatitudeBottom_set(long a0,_FSSLASER a1,double a2){put(a0,"LatitudeBottom",a2);}
static double _FSSLASER_Latitude_get(long a0,_FSSLASER a1){return d(a0,"Latitude");}
static void _FSSLASER_Latitude_set(long a0,_FSSLASER a1,double a2){put(a0,"Latitude",a2);}
static double _FSSLASER_LongitudeBottom_get(long a0,_FSSLASER a1){return d(a0,"LongitudeBottom");}
static void _FSSLASER_LongitudeBottom_set(long a0,_FSSLASER a1,double a2){put(a0,"LongitudeBottom",a2);}
static double _FSSLASER_Longitude_get(long a0,_FSSLASER a1){return d(a0,"Longitude");}
static void _FSSLASER_Longitude_set(long a0,_FSSLASER a1,double a2){put(a0,"Longitude",a2);}
static float _FSSLASER_Mountingangle1_get(long a0,_FSSLASER a1){return f(a0,"Mountingangle1");}
static void _FSSLASER_Mountingangle1_set(long a0,_FSSLASER a1,float a2){put(a0,"Mountingangle1",a2);}
static float _FSSLASER_Mountingangle2_get(long a0,_FSSLASER a1){return f(a0,"Mountingangle2");}
static void _FSSLASER_Mountingangle2_set(long a0,_FSSLASER a1,float a2){put(a0,"Mountingangle2",a2);}
static double _FSSMK_DelaySecond_get(long a0,_FSSMK a1){return d(a0,"DelaySecond");}
static void _FSSMK_DelaySecond_set(long a0,_FSSMK a1,double a2){put(a0,"DelaySecond",a2);}
static float _FSSMK_HeadingStd_get(long a0,_FSSMK a1){return f(a0,"HeadingStd");}
static void _FSSMK_HeadingStd_set(long a0,_FSSMK a1,float a2){put(a0,"HeadingStd",a2);}
static float _FSSMK_Heading_get(long a0,_FSSMK a1){return f(a0,"Heading");}
static void _FSSMK_Heading_set(long a0,_FSSMK a1,float a2){put(a0,"Heading",a2);}
static double _FSSMK_Height_get(long a0,_FSSMK a1){return d(a0,"Height");}
static void _FSSMK_Height_set(long a0,_FSSMK a1,double a2){put(a0,"Height",a2);}
static double _FSSMK_Latitude_get(long a0,_FSSMK a1){return d(a0,"Latitude");}
static void _FSSMK_Latitude_set(long a0,_FSSMK a1,double a2){put(a0,"Latitude",a2);}
static double _FSSMK_Longitude_get(long a0,_FSSMK a1){return d(a0,"Longitude");}
static void _FSSMK_Longitude_set(long a0,_FSSMK a1,double a2){put(a0,"Longitude",a2);}
static double _FSSMK_MKGGASecond_get(long a0,_FSSMK a1){return d(a0,"MKGGASecond");}
static void _FSSMK_MKGGASecond_set(long a0,_FSSMK a1,double a2){put(a0,"MKGGASecond",a2);}
static float _FSSMK_PitchStd_get(long a0,_FSSMK a1){return f(a0,"PitchStd");}
static void _FSSMK_PitchStd_set(long a0,_FSSMK a1,float a2){put(a0,"PitchStd",a2);}
static float _FSSMK_Pitch_get(long a0,_FSSMK a1){return f(a0,"Pitch");}
static void _FSSMK_Pitch_set(long a0,_FSSMK a1,float a2){put(a0,"Pitch",a2);}
static float _FSSMK_RollStd_get(long a0,_FSSMK a1){return f(a0,"RollStd");}
static void _FSSMK_RollStd_set(long a0,_FSSMK a1,float a2){put(a0,"RollStd",a2);}
static float _FSSMK_Roll_get(long a0,_FSSMK a1){return f(a0,"Roll");}
static void _FSSMK_Roll_set(long a0,_FSSMK a1,float a2){put(a0,"Roll",a2);}
static float _FSSPVA_Azimuth_get(long a0,_FSSPVA a1){return f(a0,"Azimuth");}
static void _FSSPVA_Azimuth_set(long a0,_FSSPVA a1,float a2){put(a0,"Azimuth",a2);}
static float _FSSPVA_Calibrationprogress_get(long a0,_FSSPVA a1){return f(a0,"Calibrationprogress");}
static void _FSSPVA_Calibrationprogress_set(long a0,_FSSPVA a1,float a2){put(a0,"Calibrationprogress",a2);}
static short _FSSPVA_Coordinatemarkers_get(long a0,_FSSPVA a1){return s(a0,"Coordinatemarkers");}
static void _FSSPVA_Coordinatemarkers_set(long a0,_FSSPVA a1,short a2){put(a0,"Coordinatemarkers",a2);}
static float _FSSPVA_Heading_get(long a0,_FSSPVA a1){return f(a0,"Heading");}
static void _FSSPVA_Heading_set(long a0,_FSSPVA a1,float a2){put(a0,"Heading",a2);}
static double _FSSPVA_Height_get(long a0,_FSSPVA a1){return d(a0,"Height");}
static void _FSSPVA_Height_set(long a0,_FSSPVA a1,double a2){put(a0,"Height",a2);}
static short _FSSPVA_LaserCounting_get(long a0,_FSSPVA a1){return s(a0,"LaserCounting");}
static void _FSSPVA_LaserCounting_set(long a0,_FSSPVA a1,short a2){put(a0,"LaserCounting",a2);}
static float _FSSPVA_Laserdistance_get(long a0,_FSSPVA a1){return f(a0,"Laserdistance");}
static void _FSSPVA_Laserdistance_set(long a0,_FSSPVA a1,float a2){put(a0,"Laserdistance",a2);}
static double _FSSPVA_Latitude_get(long a0,_FSSPVA a1){return d(a0,"Latitude");}
static void _FSSPVA_Latitude_set(long a0,_FSSPVA a1,double a2){put(a0,"Latitude",a2);}
static double _FSSPVA_Longitude_get(long a0,_FSSPVA a1){return d(a0,"Longitude");}
static void _FSSPVA_Longitude_set(long a0,_FSSPVA a1,double a2){put(a0,"Longitude",a2);}
static float _FSSPVA_Mountingangle1_get(long a0,_FSSPVA a1){return f(a0,"Mountingangle1");}
static void _FSSPVA_Mountingangle1_set(long a0,_FSSPVA a1,float a2){put(a0,"Mountingangle1",a2);}
static float _FSSPVA_Mountingangle2_get(long a0,_FSSPVA a1){return f(a0,"Mountingangle2");}
static void _FSSPVA_Mountingangle2_set(long a0,_FSSPVA a1,float a2){put(a0,"Mountingangle2",a2);}
static float _FSSPVA_Pitch_get(long a0,_FSSPVA a1){return f(a0,"Pitch");}
static void _FSSPVA_Pitch_set(long a0,_FSSPVA a1,float a2){put(a0,"Pitch",a2);}
static short _FSSPVA_Poleheight_get(long a0,_FSSPVA a1){return s(a0,"Poleheight");}
static void _FSSPVA_Poleheight_set(long a0,_FSSPVA a1,short a2){put(a0,"Poleheight",a2);}
static float _FSSPVA_Roll_get(long a0,_FSSPVA a1){return f(a0,"Roll");}
static void _FSSPVA_Roll_set(long a0,_FSSPVA a1,float a2){put(a0,"Roll",a2);}
static long _FSSPVA_SystemStatus_get(long a0,_FSSPVA a1){return l(a0,"SystemStatus");}
static void _FSSPVA_SystemStatus_set(long a0,_FSSPVA a1,long a2){put(a0,"SystemStatus",a2);}
static float _FSSPVA_Temperature_get(long a0,_FSSPVA a1){return f(a0,"Temperature");}
static void _FSSPVA_Temperature_set(long a0,_FSSPVA a1,float a2){put(a0,"Temperature",a2);}
static float _FSSPVA_accelerationX_get(long a0,_FSSPVA a1){return f(a0,"accelerationX");}
static void _FSSPVA_accelerationX_set(long a0,_FSSPVA a1,float a2){put(a0,"accelerationX",a2);}
static float _FSSPVA_accelerationY_get(long a0,_FSSPVA a1){return f(a0,"accelerationY");}
static void _FSSPVA_accelerationY_set(long a0,_FSSPVA a1,float a2){put(a0,"accelerationY",a2);}
static float _FSSPVA_accelerationZ_get(long a0,_FSSPVA a1){return f(a0,"accelerationZ");}
static void _FSSPVA_accelerationZ_set(long a0,_FSSPVA a1,float a2){put(a0,"accelerationZ",a2);}
static float _FSSPVA_dipangle_get(long a0,_FSSPVA a1){return f(a0,"dipangle");}
static void _FSSPVA_dipangle_set(long a0,_FSSPVA a1,float a2){put(a0,"dipangle",a2);}
static long _FSSPVA_gpsms_get(long a0,_FSSPVA a1){return l(a0,"gpsms");}
static void _FSSPVA_gpsms_set(long a0,_FSSPVA a1,long a2){put(a0,"gpsms",a2);}
static float _FSSPVA_gyroscopeX_get(long a0,_FSSPVA a1){return f(a0,"gyroscopeX");}
static void _FSSPVA_gyroscopeX_set(long a0,_FSSPVA a1,float a2){put(a0,"gyroscopeX",a2);}
static float _FSSPVA_gyroscopeY_get(long a0,_FSSPVA a1){return f(a0,"gyroscopeY");}
static void _FSSPVA_gyroscopeY_set(long a0,_FSSPVA a1,float a2){put(a0,"gyroscopeY",a2);}
static float _FSSPVA_gyroscopeZ_get(long a0,_FSSPVA a1){return f(a0,"gyroscopeZ");}
static void _FSSPVA_gyroscopeZ_set(long a0,_FSSPVA a1,float a2){put(a0,"gyroscopeZ",a2);}
static char _FSSPVA_nAge_get(long a0,_FSSPVA a1){return c(a0,"nAge");}
static void _FSSPVA_nAge_set(long a0,_FSSPVA a1,char a2){put(a0,"nAge",a2);}
static char _FSSPVA_nSatNum_get(long a0,_FSSPVA a1){return c(a0,"nSatNum");}
static void _FSSPVA_nSatNum_set(long a0,_FSSPVA a1,char a2){put(a0,"nSatNum",a2);}
static char _FSSPVA_nSolution_get(long a0,_FSSPVA a1){return c(a0,"nSolution");}
static void _FSSPVA_nSolution_set(long a0,_FSSPVA a1,char a2){put(a0,"nSolution",a2);}
static float _FSSPVA_rms_get(long a0,_FSSPVA a1){return f(a0,"rms");}
static void _FSSPVA_rms_set(long a0,_FSSPVA a1,float a2){put(a0,"rms",a2);}
static long _GGAData_UTCTime_get(long a0,_GGAData a1){return sub(a0,"UTCTime","_TimeData");}
static void _GGAData_UTCTime_set(long a0,_GGAData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static double _GGAData_dAge_get(long a0,_GGAData a1){return d(a0,"dAge");}
static void _GGAData_dAge_set(long a0,_GGAData a1,double a2){put(a0,"dAge",a2);}
static double _GGAData_dAlt_get(long a0,_GGAData a1){return d(a0,"dAlt");}
static void _GGAData_dAlt_set(long a0,_GGAData a1,double a2){put(a0,"dAlt",a2);}
static double _GGAData_dHdop_get(long a0,_GGAData a1){return d(a0,"dHdop");}
static void _GGAData_dHdop_set(long a0,_GGAData a1,double a2){put(a0,"dHdop",a2);}
static double _GGAData_dLat_get(long a0,_GGAData a1){return d(a0,"dLat");}
static void _GGAData_dLat_set(long a0,_GGAData a1,double a2){put(a0,"dLat",a2);}
static double _GGAData_dLon_get(long a0,_GGAData a1){return d(a0,"dLon");}
static void _GGAData_dLon_set(long a0,_GGAData a1,double a2){put(a0,"dLon",a2);}
static double _GGAData_dUndulation_get(long a0,_GGAData a1){return d(a0,"dUndulation");}
static void _GGAData_dUndulation_set(long a0,_GGAData a1,double a2){put(a0,"dUndulation",a2);}
static int _GGAData_nSatNum_get(long a0,_GGAData a1){return i(a0,"nSatNum");}
static void _GGAData_nSatNum_set(long a0,_GGAData a1,int a2){put(a0,"nSatNum",a2);}
static int _GGAData_nSolution_get(long a0,_GGAData a1){return i(a0,"nSolution");}
static void _GGAData_nSolution_set(long a0,_GGAData a1,int a2){put(a0,"nSolution",a2);}
static String _GGAData_strBaseID_get(long a0,_GGAData a1){return str(a0,"strBaseID");}
static void _GGAData_strBaseID_set(long a0,_GGAData a1,String a2){put(a0,"strBaseID",a2);}
static long _GLLData_UTCTime_get(long a0,_GLLData a1){return sub(a0,"UTCTime","_TimeData");}
static void _GLLData_UTCTime_set(long a0,_GLLData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static short _GLLData_cInvalidate_get(long a0,_GLLData a1){return s(a0,"cInvalidate");}
static void _GLLData_cInvalidate_set(long a0,_GLLData a1,short a2){put(a0,"cInvalidate",a2);}
static double _GLLData_dLat_get(long a0,_GLLData a1){return d(a0,"dLat");}
static void _GLLData_dLat_set(long a0,_GLLData a1,double a2){put(a0,"dLat",a2);}
static double _GLLData_dLon_get(long a0,_GLLData a1){return d(a0,"dLon");}
static void _GLLData_dLon_set(long a0,_GLLData a1,double a2){put(a0,"dLon",a2);}
static short _GSAData_cMode_get(long a0,_GSAData a1){return s(a0,"cMode");}
static void _GSAData_cMode_set(long a0,_GSAData a1,short a2){put(a0,"cMode",a2);}
static double _GSAData_dHdop_get(long a0,_GSAData a1){return d(a0,"dHdop");}
static void _GSAData_dHdop_set(long a0,_GSAData a1,double a2){put(a0,"dHdop",a2);}
static double _GSAData_dPdop_get(long a0,_GSAData a1){return d(a0,"dPdop");}
static void _GSAData_dPdop_set(long a0,_GSAData a1,double a2){put(a0,"dPdop",a2);}
static double _GSAData_dVdop_get(long a0,_GSAData a1){return d(a0,"dVdop");}
static void _GSAData_dVdop_set(long a0,_GSAData a1,double a2){put(a0,"dVdop",a2);}
static int _GSAData_nLockSatNum_get(long a0,_GSAData a1){return i(a0,"nLockSatNum");}
static void _GSAData_nLockSatNum_set(long a0,_GSAData a1,int a2){put(a0,"nLockSatNum",a2);}
static int _GSAData_nMode2_get(long a0,_GSAData a1){return i(a0,"nMode2");}
static void _GSAData_nMode2_set(long a0,_GSAData a1,int a2){put(a0,"nMode2",a2);}
static long _GSAData_nPrnArray_get(long a0,_GSAData a1){return sub(a0,"nPrnArray","VectorInt");}
static void _GSAData_nPrnArray_set(long a0,_GSAData a1,long a2,VectorInt a3){setSub(a0,"nPrnArray","VectorInt",a2);}
static int _GSAData_nSYSTEM_get(long a0,_GSAData a1){return i(a0,"nSYSTEM");}
static void _GSAData_nSYSTEM_set(long a0,_GSAData a1,int a2){put(a0,"nSYSTEM",a2);}
static long _GSTData_UTCTime_get(long a0,_GSTData a1){return sub(a0,"UTCTime","_TimeData");}
static void _GSTData_UTCTime_set(long a0,_GSTData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static double _GSTData_dAltStd_get(long a0,_GSTData a1){return d(a0,"dAltStd");}
static void _GSTData_dAltStd_set(long a0,_GSTData a1,double a2){put(a0,"dAltStd",a2);}
static double _GSTData_dLatStd_get(long a0,_GSTData a1){return d(a0,"dLatStd");}
static void _GSTData_dLatStd_set(long a0,_GSTData a1,double a2){put(a0,"dLatStd",a2);}
static double _GSTData_dLonStd_get(long a0,_GSTData a1){return d(a0,"dLonStd");}
static void _GSTData_dLonStd_set(long a0,_GSTData a1,double a2){put(a0,"dLonStd",a2);}
static double _GSTData_dOrient_get(long a0,_GSTData a1){return d(a0,"dOrient");}
static void _GSTData_dOrient_set(long a0,_GSTData a1,double a2){put(a0,"dOrient",a2);}
static double _GSTData_dRms_get(long a0,_GSTData a1){return d(a0,"dRms");}
static void _GSTData_dRms_set(long a0,_GSTData a1,double a2){put(a0,"dRms",a2);}
static double _GSTData_dSmjr_get(long a0,_GSTData a1){return d(a0,"dSmjr");}
static void _GSTData_dSmjr_set(long a0,_GSTData a1,double a2){put(a0,"dSmjr",a2);}
static double _GSTData_dSmnr_get(long a0,_GSTData a1){return d(a0,"dSmnr");}
static void _GSTData_dSmnr_set(long a0,_GSTData a1,double a2){put(a0,"dSmnr",a2);}
static double _GSVDataAdv_dHdop_get(long a0,_GSVDataAdv a1){return d(a0,"dHdop");}
static void _GSVDataAdv_dHdop_set(long a0,_GSVDataAdv a1,double a2){put(a0,"dHdop",a2);}
static double _GSVDataAdv_dPdop_get(long a0,_GSVDataAdv a1){return d(a0,"dPdop");}
static void _GSVDataAdv_dPdop_set(long a0,_GSVDataAdv a1,double a2){put(a0,"dPdop",a2);}
static double _GSVDataAdv_dVdop_get(long a0,_GSVDataAdv a1){return d(a0,"dVdop");}
static void _GSVDataAdv_dVdop_set(long a0,_GSVDataAdv a1,double a2){put(a0,"dVdop",a2);}
static long _GSVDataAdv_m_SatInfoArray_get(long a0,_GSVDataAdv a1){return sub(a0,"m_SatInfoArray","VectorSatInfo");}
static void _GSVDataAdv_m_SatInfoArray_set(long a0,_GSVDataAdv a1,long a2,VectorSatInfo a3){setSub(a0,"m_SatInfoArray","VectorSatInfo",a2);}
static int _GSVDataAdv_nLockSatNum_get(long a0,_GSVDataAdv a1){return i(a0,"nLockSatNum");}
static void _GSVDataAdv_nLockSatNum_set(long a0,_GSVDataAdv a1,int a2){put(a0,"nLockSatNum",a2);}
static int[] _GSVDataAdv_nSloveSat_get(long a0,_GSVDataAdv a1){return ia(a0,"nSloveSat");}
static void _GSVDataAdv_nSloveSat_set(long a0,_GSVDataAdv a1,int[] a2){put(a0,"nSloveSat",a2);}
static int _GSVDataAdv_nViewSatNum_get(long a0,_GSVDataAdv a1){return i(a0,"nViewSatNum");}
static void _GSVDataAdv_nViewSatNum_set(long a0,_GSVDataAdv a1,int a2){put(a0,"nViewSatNum",a2);}
static int[] _GSVDataAdv_nViewSat_get(long a0,_GSVDataAdv a1){return ia(a0,"nViewSat");}
static void _GSVDataAdv_nViewSat_set(long a0,_GSVDataAdv a1,int[] a2){put(a0,"nViewSat",a2);}
static long _GSVData_m_SatInfoArray_get(long a0,_GSVData a1){return sub(a0,"m_SatInfoArray","VectorSatInfo");}
static void _GSVData_m_SatInfoArray_set(long a0,_GSVData a1,long a2,VectorSatInfo a3){setSub(a0,"m_SatInfoArray","VectorSatInfo",a2);}
static int _GSVData_nLockSatNum_get(long a0,_GSVData a1){return i(a0,"nLockSatNum");}
static void _GSVData_nLockSatNum_set(long a0,_GSVData a1,int a2){put(a0,"nLockSatNum",a2);}
static int _GSVData_nSYSTEM_get(long a0,_GSVData a1){return i(a0,"nSYSTEM");}
static void _GSVData_nSYSTEM_set(long a0,_GSVData a1,int a2){put(a0,"nSYSTEM",a2);}
static int[] _GSVData_nSloveSat_get(long a0,_GSVData a1){return ia(a0,"nSloveSat");}
static void _GSVData_nSloveSat_set(long a0,_GSVData a1,int[] a2){put(a0,"nSloveSat",a2);}
static int _GSVData_nUp_get(long a0,_GSVData a1){return i(a0,"nUp");}
static void _GSVData_nUp_set(long a0,_GSVData a1,int a2){put(a0,"nUp",a2);}
static int _GSVData_nViewSatNum_get(long a0,_GSVData a1){return i(a0,"nViewSatNum");}
static void _GSVData_nViewSatNum_set(long a0,_GSVData a1,int a2){put(a0,"nViewSatNum",a2);}
static int[] _GSVData_nViewSat_get(long a0,_GSVData a1){return ia(a0,"nViewSat");}
static void _GSVData_nViewSat_set(long a0,_GSVData a1,int[] a2){put(a0,"nViewSat",a2);}
static short _GloPseudorangDiffDATA_ChangeBit_get(long a0,_GloPseudorangDiffDATA a1){return s(a0,"ChangeBit");}
static void _GloPseudorangDiffDATA_ChangeBit_set(long a0,_GloPseudorangDiffDATA a1,short a2){put(a0,"ChangeBit",a2);}
static short _GloPseudorangDiffDATA_Scale_factor_get(long a0,_GloPseudorangDiffDATA a1){return s(a0,"Scale_factor");}
static void _GloPseudorangDiffDATA_Scale_factor_set(long a0,_GloPseudorangDiffDATA a1,short a2){put(a0,"Scale_factor",a2);}
static int _GloPseudorangDiffDATA_SvID_get(long a0,_GloPseudorangDiffDATA a1){return i(a0,"SvID");}
static void _GloPseudorangDiffDATA_SvID_set(long a0,_GloPseudorangDiffDATA a1,int a2){put(a0,"SvID",a2);}
static short _GloPseudorangDiffDATA_TK_get(long a0,_GloPseudorangDiffDATA a1){return s(a0,"TK");}
static void _GloPseudorangDiffDATA_TK_set(long a0,_GloPseudorangDiffDATA a1,short a2){put(a0,"TK",a2);}
static char _GloPseudorangDiffDATA_Udre_get(long a0,_GloPseudorangDiffDATA a1){return c(a0,"Udre");}
static void _GloPseudorangDiffDATA_Udre_set(long a0,_GloPseudorangDiffDATA a1,char a2){put(a0,"Udre",a2);}
static double _GloPseudorangDiffDATA_nRange_get(long a0,_GloPseudorangDiffDATA a1){return d(a0,"nRange");}
static void _GloPseudorangDiffDATA_nRange_set(long a0,_GloPseudorangDiffDATA a1,double a2){put(a0,"nRange",a2);}
static double _GloPseudorangDiffDATA_nRangerate_get(long a0,_GloPseudorangDiffDATA a1){return d(a0,"nRangerate");}
static void _GloPseudorangDiffDATA_nRangerate_set(long a0,_GloPseudorangDiffDATA a1,double a2){put(a0,"nRangerate",a2);}
static long _GnssDiffData_m_CMR_93_get(long a0,_GnssDiffData a1){return sub(a0,"m_CMR_93","_CMR_93");}
static void _GnssDiffData_m_CMR_93_set(long a0,_GnssDiffData a1,long a2,_CMR_93 a3){setSub(a0,"m_CMR_93","_CMR_93",a2);}
static int _GnssDiffData_m_DataType_get(long a0,_GnssDiffData a1){return i(a0,"m_DataType");}
static void _GnssDiffData_m_DataType_set(long a0,_GnssDiffData a1,int a2){put(a0,"m_DataType",a2);}
static long _GnssDiffData_m_NOVATEL_get(long a0,_GnssDiffData a1){return sub(a0,"m_NOVATEL","_NOVATEL");}
static void _GnssDiffData_m_NOVATEL_set(long a0,_GnssDiffData a1,long a2,_NOVATEL a3){setSub(a0,"m_NOVATEL","_NOVATEL",a2);}
static long _GnssDiffData_m_RTCM23_get(long a0,_GnssDiffData a1){return sub(a0,"m_RTCM23","_RTCM23");}
static void _GnssDiffData_m_RTCM23_set(long a0,_GnssDiffData a1,long a2,_RTCM23 a3){setSub(a0,"m_RTCM23","_RTCM23",a2);}
static long _GnssDiffData_m_RTCM30_get(long a0,_GnssDiffData a1){return sub(a0,"m_RTCM30","_RTCM30");}
static void _GnssDiffData_m_RTCM30_set(long a0,_GnssDiffData a1,long a2,_RTCM30 a3){setSub(a0,"m_RTCM30","_RTCM30",a2);}
static float _GnssIONO1501_Azimuth_get(long a0,_GnssIONO1501 a1){return f(a0,"Azimuth");}
static void _GnssIONO1501_Azimuth_set(long a0,_GnssIONO1501 a1,float a2){put(a0,"Azimuth",a2);}
static float _GnssIONO1501_Elevation_get(long a0,_GnssIONO1501 a1){return f(a0,"Elevation");}
static void _GnssIONO1501_Elevation_set(long a0,_GnssIONO1501 a1,float a2){put(a0,"Elevation",a2);}
static long _GnssIONO1501_m_IONOi_get(long a0,_GnssIONO1501 a1){return sub(a0,"m_IONOi","MapIONOi");}
static void _GnssIONO1501_m_IONOi_set(long a0,_GnssIONO1501 a1,long a2,MapIONOi a3){setSub(a0,"m_IONOi","MapIONOi",a2);}
static double _GnssIONO1502_Aititude_get(long a0,_GnssIONO1502 a1){return d(a0,"Aititude");}
static void _GnssIONO1502_Aititude_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"Aititude",a2);}
static double _GnssIONO1502_Azimuth_get(long a0,_GnssIONO1502 a1){return d(a0,"Azimuth");}
static void _GnssIONO1502_Azimuth_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"Azimuth",a2);}
static char _GnssIONO1502_DCB_flag_get(long a0,_GnssIONO1502 a1){return c(a0,"DCB_flag");}
static void _GnssIONO1502_DCB_flag_set(long a0,_GnssIONO1502 a1,char a2){put(a0,"DCB_flag",a2);}
static double _GnssIONO1502_Longitude_PP_get(long a0,_GnssIONO1502 a1){return d(a0,"Longitude_PP");}
static void _GnssIONO1502_Longitude_PP_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"Longitude_PP",a2);}
static double _GnssIONO1502_ROTI_get(long a0,_GnssIONO1502 a1){return d(a0,"ROTI");}
static void _GnssIONO1502_ROTI_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"ROTI",a2);}
static double _GnssIONO1502_ROT_get(long a0,_GnssIONO1502 a1){return d(a0,"ROT");}
static void _GnssIONO1502_ROT_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"ROT",a2);}
static double _GnssIONO1502_RTEC_get(long a0,_GnssIONO1502 a1){return d(a0,"RTEC");}
static void _GnssIONO1502_RTEC_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"RTEC",a2);}
static double _GnssIONO1502_STEC_get(long a0,_GnssIONO1502 a1){return d(a0,"STEC");}
static void _GnssIONO1502_STEC_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"STEC",a2);}
static double _GnssIONO1502_VTEC_get(long a0,_GnssIONO1502 a1){return d(a0,"VTEC");}
static void _GnssIONO1502_VTEC_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"VTEC",a2);}
static double _GnssIONO1502_latitude_PP_get(long a0,_GnssIONO1502 a1){return d(a0,"latitude_PP");}
static void _GnssIONO1502_latitude_PP_set(long a0,_GnssIONO1502 a1,double a2){put(a0,"latitude_PP",a2);}
static double _GnssIONO1503_DCB_get(long a0,_GnssIONO1503 a1){return d(a0,"DCB");}
static void _GnssIONO1503_DCB_set(long a0,_GnssIONO1503 a1,double a2){put(a0,"DCB",a2);}
static int _GnssIONO1503_WeekDay_get(long a0,_GnssIONO1503 a1){return i(a0,"WeekDay");}
static void _GnssIONO1503_WeekDay_set(long a0,_GnssIONO1503 a1,int a2){put(a0,"WeekDay",a2);}
static int _GnssIONO1503_Week_get(long a0,_GnssIONO1503 a1){return i(a0,"Week");}
static void _GnssIONO1503_Week_set(long a0,_GnssIONO1503 a1,int a2){put(a0,"Week",a2);}
static double _GnssIONOInfo_DCB_get(long a0,_GnssIONOInfo a1){return d(a0,"DCB");}
static void _GnssIONOInfo_DCB_set(long a0,_GnssIONOInfo a1,double a2){put(a0,"DCB",a2);}
static long _GnssIONOInfo_GNSSTime_get(long a0,_GnssIONOInfo a1){return sub(a0,"GNSSTime","GNSST");}
static void _GnssIONOInfo_GNSSTime_set(long a0,_GnssIONOInfo a1,long a2,GNSST a3){setSub(a0,"GNSSTime","GNSST",a2);}
static double _GnssIONOInfo_IonoSecond_get(long a0,_GnssIONOInfo a1){return d(a0,"IonoSecond");}
static void _GnssIONOInfo_IonoSecond_set(long a0,_GnssIONOInfo a1,double a2){put(a0,"IonoSecond",a2);}
static int _GnssIONOInfo_SatNumber_get(long a0,_GnssIONOInfo a1){return i(a0,"SatNumber");}
static void _GnssIONOInfo_SatNumber_set(long a0,_GnssIONOInfo a1,int a2){put(a0,"SatNumber",a2);}
static long _GnssIONOInfo_m_DataType_get(long a0,_GnssIONOInfo a1){return l(a0,"m_DataType");}
static void _GnssIONOInfo_m_DataType_set(long a0,_GnssIONOInfo a1,long a2){put(a0,"m_DataType",a2);}
static long _GnssIONOInfo_m_GnssIONO1501_get(long a0,_GnssIONOInfo a1){return sub(a0,"m_GnssIONO1501","MapIONO1501");}
static void _GnssIONOInfo_m_GnssIONO1501_set(long a0,_GnssIONOInfo a1,long a2,MapIONO1501 a3){setSub(a0,"m_GnssIONO1501","MapIONO1501",a2);}
static long _GnssIONOInfo_m_GnssIONO1502_get(long a0,_GnssIONOInfo a1){return sub(a0,"m_GnssIONO1502","MapIONO1502");}
static void _GnssIONOInfo_m_GnssIONO1502_set(long a0,_GnssIONOInfo a1,long a2,MapIONO1502 a3){setSub(a0,"m_GnssIONO1502","MapIONO1502",a2);}
static long _GnssIONOInfo_m_GnssIONO1503_get(long a0,_GnssIONOInfo a1){return sub(a0,"m_GnssIONO1503","MapIONO1503");}
static void _GnssIONOInfo_m_GnssIONO1503_set(long a0,_GnssIONOInfo a1,long a2,MapIONO1503 a3){setSub(a0,"m_GnssIONO1503","MapIONO1503",a2);}
static short _GnssOBS40_OBS_Type_get(long a0,_GnssOBS40 a1){return s(a0,"OBS_Type");}
static void _GnssOBS40_OBS_Type_set(long a0,_GnssOBS40 a1,short a2){put(a0,"OBS_Type",a2);}
static short _GnssOBS40_TrackMode_get(long a0,_GnssOBS40 a1){return s(a0,"TrackMode");}
static void _GnssOBS40_TrackMode_set(long a0,_GnssOBS40 a1,short a2){put(a0,"TrackMode",a2);}
static double _GnssOBS40_Value_get(long a0,_GnssOBS40 a1){return d(a0,"Value");}
static void _GnssOBS40_Value_set(long a0,_GnssOBS40 a1,double a2){put(a0,"Value",a2);}
static int _GnssPseudorangDiffDATA_SvID_get(long a0,_GnssPseudorangDiffDATA a1){return i(a0,"SvID");}
static void _GnssPseudorangDiffDATA_SvID_set(long a0,_GnssPseudorangDiffDATA a1,int a2){put(a0,"SvID",a2);}
static double _GnssPseudorangDiffDATA_dIono_get(long a0,_GnssPseudorangDiffDATA a1){return d(a0,"dIono");}
static void _GnssPseudorangDiffDATA_dIono_set(long a0,_GnssPseudorangDiffDATA a1,double a2){put(a0,"dIono",a2);}
static double _GnssPseudorangDiffDATA_dRange_get(long a0,_GnssPseudorangDiffDATA a1){return d(a0,"dRange");}
static void _GnssPseudorangDiffDATA_dRange_set(long a0,_GnssPseudorangDiffDATA a1,double a2){put(a0,"dRange",a2);}
static int _GnssPseudorangDiffDATA_nIOD_get(long a0,_GnssPseudorangDiffDATA a1){return i(a0,"nIOD");}
static void _GnssPseudorangDiffDATA_nIOD_set(long a0,_GnssPseudorangDiffDATA a1,int a2){put(a0,"nIOD",a2);}
static int _GnssPseudorangDiffDATA_nUDRE_get(long a0,_GnssPseudorangDiffDATA a1){return i(a0,"nUDRE");}
static void _GnssPseudorangDiffDATA_nUDRE_set(long a0,_GnssPseudorangDiffDATA a1,int a2){put(a0,"nUDRE",a2);}
static char _GnssSVObs_Glofreq_get(long a0,_GnssSVObs a1){return c(a0,"Glofreq");}
static void _GnssSVObs_Glofreq_set(long a0,_GnssSVObs a1,char a2){put(a0,"Glofreq",a2);}
static int _GnssSVObs_SV_get(long a0,_GnssSVObs a1){return i(a0,"SV");}
static void _GnssSVObs_SV_set(long a0,_GnssSVObs a1,int a2){put(a0,"SV",a2);}
static long _GnssSVObs_m_GnssOBS_get(long a0,_GnssSVObs a1){return sub(a0,"m_GnssOBS","VectorGnssOBS40");}
static void _GnssSVObs_m_GnssOBS_set(long a0,_GnssSVObs a1,long a2,VectorGnssOBS40 a3){setSub(a0,"m_GnssOBS","VectorGnssOBS40",a2);}
static int _GnssSVObs_m_Used_get(long a0,_GnssSVObs a1){return i(a0,"m_Used");}
static void _GnssSVObs_m_Used_set(long a0,_GnssSVObs a1,int a2){put(a0,"m_Used",a2);}
static int _Header_fZCount_get(long a0,_Header a1){return i(a0,"fZCount");}
static void _Header_fZCount_set(long a0,_Header a1,int a2){put(a0,"fZCount",a2);}
static int _Header_nFrameLen_get(long a0,_Header a1){return i(a0,"nFrameLen");}
static void _Header_nFrameLen_set(long a0,_Header a1,int a2){put(a0,"nFrameLen",a2);}
static int _Header_nHealth_get(long a0,_Header a1){return i(a0,"nHealth");}
static void _Header_nHealth_set(long a0,_Header a1,int a2){put(a0,"nHealth",a2);}
static int _Header_nMsgType_get(long a0,_Header a1){return i(a0,"nMsgType");}
static void _Header_nMsgType_set(long a0,_Header a1,int a2){put(a0,"nMsgType",a2);}
static int _Header_nSeqno_get(long a0,_Header a1){return i(a0,"nSeqno");}
static void _Header_nSeqno_set(long a0,_Header a1,int a2){put(a0,"nSeqno",a2);}
static int _Header_nStaNum_get(long a0,_Header a1){return i(a0,"nStaNum");}
static void _Header_nStaNum_set(long a0,_Header a1,int a2){put(a0,"nStaNum",a2);}
static double _IFPBCorrection_IFPBCorrections_get(long a0,_IFPBCorrection a1){return d(a0,"IFPBCorrections");}
static void _IFPBCorrection_IFPBCorrections_set(long a0,_IFPBCorrection a1,double a2){put(a0,"IFPBCorrections",a2);}
static double _IFPBCorrection_IFPBt0_get(long a0,_IFPBCorrection a1){return d(a0,"IFPBt0");}
static void _IFPBCorrection_IFPBt0_set(long a0,_IFPBCorrection a1,double a2){put(a0,"IFPBt0",a2);}
static double _INSPVA_Azimuth_get(long a0,_INSPVA a1){return d(a0,"Azimuth");}
static void _INSPVA_Azimuth_set(long a0,_INSPVA a1,double a2){put(a0,"Azimuth",a2);}
static double _INSPVA_EastVelocity_get(long a0,_INSPVA a1){return d(a0,"EastVelocity");}
static void _INSPVA_EastVelocity_set(long a0,_INSPVA a1,double a2){put(a0,"EastVelocity",a2);}
static double _INSPVA_Height_get(long a0,_INSPVA a1){return d(a0,"Height");}
static void _INSPVA_Height_set(long a0,_INSPVA a1,double a2){put(a0,"Height",a2);}
static double _INSPVA_Latitude_get(long a0,_INSPVA a1){return d(a0,"Latitude");}
static void _INSPVA_Latitude_set(long a0,_INSPVA a1,double a2){put(a0,"Latitude",a2);}
static double _INSPVA_Longitude_get(long a0,_INSPVA a1){return d(a0,"Longitude");}
static void _INSPVA_Longitude_set(long a0,_INSPVA a1,double a2){put(a0,"Longitude",a2);}
static double _INSPVA_NorthVelocity_get(long a0,_INSPVA a1){return d(a0,"NorthVelocity");}
static void _INSPVA_NorthVelocity_set(long a0,_INSPVA a1,double a2){put(a0,"NorthVelocity",a2);}
static double _INSPVA_Pitch_get(long a0,_INSPVA a1){return d(a0,"Pitch");}
static void _INSPVA_Pitch_set(long a0,_INSPVA a1,double a2){put(a0,"Pitch",a2);}
static double _INSPVA_Roll_get(long a0,_INSPVA a1){return d(a0,"Roll");}
static void _INSPVA_Roll_set(long a0,_INSPVA a1,double a2){put(a0,"Roll",a2);}
static double _INSPVA_Seconds_get(long a0,_INSPVA a1){return d(a0,"Seconds");}
static void _INSPVA_Seconds_set(long a0,_INSPVA a1,double a2){put(a0,"Seconds",a2);}
static long _INSPVA_Status_get(long a0,_INSPVA a1){return l(a0,"Status");}
static void _INSPVA_Status_set(long a0,_INSPVA a1,long a2){put(a0,"Status",a2);}
static double _INSPVA_UpVelocity_get(long a0,_INSPVA a1){return d(a0,"UpVelocity");}
static void _INSPVA_UpVelocity_set(long a0,_INSPVA a1,double a2){put(a0,"UpVelocity",a2);}
static long _INSPVA_Week_get(long a0,_INSPVA a1){return l(a0,"Week");}
static void _INSPVA_Week_set(long a0,_INSPVA a1,long a2){put(a0,"Week",a2);}
static double _IONOi_Phase_get(long a0,_IONOi a1){return d(a0,"Phase");}
static void _IONOi_Phase_set(long a0,_IONOi a1,double a2){put(a0,"Phase",a2);}
static double _IONOi_S4_get(long a0,_IONOi a1){return d(a0,"S4");}
static double _IONOi_S4_mod_get(long a0,_IONOi a1){return d(a0,"S4_mod");}
static void _IONOi_S4_mod_set(long a0,_IONOi a1,double a2){put(a0,"S4_mod",a2);}
static void _IONOi_S4_set(long a0,_IONOi a1,double a2){put(a0,"S4",a2);}
static double _IONOi_SNR_get(long a0,_IONOi a1){return d(a0,"SNR");}
static void _IONOi_SNR_set(long a0,_IONOi a1,double a2){put(a0,"SNR",a2);}
static float _InsDRONE_Age_get(long a0,_InsDRONE a1){return f(a0,"Age");}
static void _InsDRONE_Age_set(long a0,_InsDRONE a1,float a2){put(a0,"Age",a2);}
static double _InsDRONE_FromAlt_get(long a0,_InsDRONE a1){return d(a0,"FromAlt");}
static void _InsDRONE_FromAlt_set(long a0,_InsDRONE a1,double a2){put(a0,"FromAlt",a2);}
static char _InsDRONE_FromFollowStar_get(long a0,_InsDRONE a1){return c(a0,"FromFollowStar");}
static void _InsDRONE_FromFollowStar_set(long a0,_InsDRONE a1,char a2){put(a0,"FromFollowStar",a2);}
static char _InsDRONE_FromInsertStatus_get(long a0,_InsDRONE a1){return c(a0,"FromInsertStatus");}
static void _InsDRONE_FromInsertStatus_set(long a0,_InsDRONE a1,char a2){put(a0,"FromInsertStatus",a2);}
static double _InsDRONE_FromLat_get(long a0,_InsDRONE a1){return d(a0,"FromLat");}
static void _InsDRONE_FromLat_set(long a0,_InsDRONE a1,double a2){put(a0,"FromLat",a2);}
static char _InsDRONE_FromLockStar_get(long a0,_InsDRONE a1){return c(a0,"FromLockStar");}
static void _InsDRONE_FromLockStar_set(long a0,_InsDRONE a1,char a2){put(a0,"FromLockStar",a2);}
static double _InsDRONE_FromLon_get(long a0,_InsDRONE a1){return d(a0,"FromLon");}
static void _InsDRONE_FromLon_set(long a0,_InsDRONE a1,double a2){put(a0,"FromLon",a2);}
static float _InsDRONE_Gdop_get(long a0,_InsDRONE a1){return f(a0,"Gdop");}
static void _InsDRONE_Gdop_set(long a0,_InsDRONE a1,float a2){put(a0,"Gdop",a2);}
static float _InsDRONE_Hdop_get(long a0,_InsDRONE a1){return f(a0,"Hdop");}
static void _InsDRONE_Hdop_set(long a0,_InsDRONE a1,float a2){put(a0,"Hdop",a2);}
static float _InsDRONE_Heading_get(long a0,_InsDRONE a1){return f(a0,"Heading");}
static void _InsDRONE_Heading_set(long a0,_InsDRONE a1,float a2){put(a0,"Heading",a2);}
static float _InsDRONE_MainAltXigema_get(long a0,_InsDRONE a1){return f(a0,"MainAltXigema");}
static void _InsDRONE_MainAltXigema_set(long a0,_InsDRONE a1,float a2){put(a0,"MainAltXigema",a2);}
static double _InsDRONE_MainAlt_get(long a0,_InsDRONE a1){return d(a0,"MainAlt");}
static void _InsDRONE_MainAlt_set(long a0,_InsDRONE a1,double a2){put(a0,"MainAlt",a2);}
static float _InsDRONE_MainEastSpeedXigema_get(long a0,_InsDRONE a1){return f(a0,"MainEastSpeedXigema");}
static void _InsDRONE_MainEastSpeedXigema_set(long a0,_InsDRONE a1,float a2){put(a0,"MainEastSpeedXigema",a2);}
static float _InsDRONE_MainEastSpeed_get(long a0,_InsDRONE a1){return f(a0,"MainEastSpeed");}
static void _InsDRONE_MainEastSpeed_set(long a0,_InsDRONE a1,float a2){put(a0,"MainEastSpeed",a2);}
static String _InsDRONE_MainFollowStar_get(long a0,_InsDRONE a1){return str(a0,"MainFollowStar");}
static void _InsDRONE_MainFollowStar_set(long a0,_InsDRONE a1,String a2){put(a0,"MainFollowStar",a2);}
static char _InsDRONE_MainInsertStatus_get(long a0,_InsDRONE a1){return c(a0,"MainInsertStatus");}
static void _InsDRONE_MainInsertStatus_set(long a0,_InsDRONE a1,char a2){put(a0,"MainInsertStatus",a2);}
static float _InsDRONE_MainLatXigema_get(long a0,_InsDRONE a1){return f(a0,"MainLatXigema");}
static void _InsDRONE_MainLatXigema_set(long a0,_InsDRONE a1,float a2){put(a0,"MainLatXigema",a2);}
static double _InsDRONE_MainLat_get(long a0,_InsDRONE a1){return d(a0,"MainLat");}
static void _InsDRONE_MainLat_set(long a0,_InsDRONE a1,double a2){put(a0,"MainLat",a2);}
static String _InsDRONE_MainLockStar_get(long a0,_InsDRONE a1){return str(a0,"MainLockStar");}
static void _InsDRONE_MainLockStar_set(long a0,_InsDRONE a1,String a2){put(a0,"MainLockStar",a2);}
static float _InsDRONE_MainLonXigema_get(long a0,_InsDRONE a1){return f(a0,"MainLonXigema");}
static void _InsDRONE_MainLonXigema_set(long a0,_InsDRONE a1,float a2){put(a0,"MainLonXigema",a2);}
static double _InsDRONE_MainLon_get(long a0,_InsDRONE a1){return d(a0,"MainLon");}
static void _InsDRONE_MainLon_set(long a0,_InsDRONE a1,double a2){put(a0,"MainLon",a2);}
static float _InsDRONE_MainNorthSpeedXigema_get(long a0,_InsDRONE a1){return f(a0,"MainNorthSpeedXigema");}
static void _InsDRONE_MainNorthSpeedXigema_set(long a0,_InsDRONE a1,float a2){put(a0,"MainNorthSpeedXigema",a2);}
static float _InsDRONE_MainNorthSpeed_get(long a0,_InsDRONE a1){return f(a0,"MainNorthSpeed");}
static void _InsDRONE_MainNorthSpeed_set(long a0,_InsDRONE a1,float a2){put(a0,"MainNorthSpeed",a2);}
static float _InsDRONE_MainUpSpeedXigema_get(long a0,_InsDRONE a1){return f(a0,"MainUpSpeedXigema");}
static void _InsDRONE_MainUpSpeedXigema_set(long a0,_InsDRONE a1,float a2){put(a0,"MainUpSpeedXigema",a2);}
static float _InsDRONE_MainUpSpeed_get(long a0,_InsDRONE a1){return f(a0,"MainUpSpeed");}
static void _InsDRONE_MainUpSpeed_set(long a0,_InsDRONE a1,float a2){put(a0,"MainUpSpeed",a2);}
static float _InsDRONE_Pdop_get(long a0,_InsDRONE a1){return f(a0,"Pdop");}
static void _InsDRONE_Pdop_set(long a0,_InsDRONE a1,float a2){put(a0,"Pdop",a2);}
static int _InsDRONE_StnID_get(long a0,_InsDRONE a1){return i(a0,"StnID");}
static void _InsDRONE_StnID_set(long a0,_InsDRONE a1,int a2){put(a0,"StnID",a2);}
static float _InsDRONE_Tdop_get(long a0,_InsDRONE a1){return f(a0,"Tdop");}
static void _InsDRONE_Tdop_set(long a0,_InsDRONE a1,float a2){put(a0,"Tdop",a2);}
static long _InsDRONE_UTCDate_get(long a0,_InsDRONE a1){return sub(a0,"UTCDate","_DateData");}
static void _InsDRONE_UTCDate_set(long a0,_InsDRONE a1,long a2,_DateData a3){setSub(a0,"UTCDate","_DateData",a2);}
static long _InsDRONE_UTCTime_get(long a0,_InsDRONE a1){return sub(a0,"UTCTime","_TimeData");}
static void _InsDRONE_UTCTime_set(long a0,_InsDRONE a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static float _InsDRONE_Undulation_get(long a0,_InsDRONE a1){return f(a0,"Undulation");}
static void _InsDRONE_Undulation_set(long a0,_InsDRONE a1,float a2){put(a0,"Undulation",a2);}
static int _InsDRONE_m_GarnoVex_Pos_typeFrom_get(long a0,_InsDRONE a1){return i(a0,"m_GarnoVex_Pos_typeFrom");}
static void _InsDRONE_m_GarnoVex_Pos_typeFrom_set(long a0,_InsDRONE a1,int a2){put(a0,"m_GarnoVex_Pos_typeFrom",a2);}
static int _InsDRONE_m_GarnoVex_Pos_typeHeading_get(long a0,_InsDRONE a1){return i(a0,"m_GarnoVex_Pos_typeHeading");}
static void _InsDRONE_m_GarnoVex_Pos_typeHeading_set(long a0,_InsDRONE a1,int a2){put(a0,"m_GarnoVex_Pos_typeHeading",a2);}
static int _InsDRONE_m_GarnoVex_Pos_type_get(long a0,_InsDRONE a1){return i(a0,"m_GarnoVex_Pos_type");}
static void _InsDRONE_m_GarnoVex_Pos_type_set(long a0,_InsDRONE a1,int a2){put(a0,"m_GarnoVex_Pos_type",a2);}
static float _InsFMIE_cov_pp_get(long a0,_InsFMIE a1){return f(a0,"cov_pp");}
static void _InsFMIE_cov_pp_set(long a0,_InsFMIE a1,float a2){put(a0,"cov_pp",a2);}
static float _InsFMIE_cov_py_get(long a0,_InsFMIE a1){return f(a0,"cov_py");}
static void _InsFMIE_cov_py_set(long a0,_InsFMIE a1,float a2){put(a0,"cov_py",a2);}
static float _InsFMIE_cov_rp_get(long a0,_InsFMIE a1){return f(a0,"cov_rp");}
static void _InsFMIE_cov_rp_set(long a0,_InsFMIE a1,float a2){put(a0,"cov_rp",a2);}
static float _InsFMIE_cov_rr_get(long a0,_InsFMIE a1){return f(a0,"cov_rr");}
static void _InsFMIE_cov_rr_set(long a0,_InsFMIE a1,float a2){put(a0,"cov_rr",a2);}
static float _InsFMIE_cov_ry_get(long a0,_InsFMIE a1){return f(a0,"cov_ry");}
static void _InsFMIE_cov_ry_set(long a0,_InsFMIE a1,float a2){put(a0,"cov_ry",a2);}
static float _InsFMIE_cov_yy_get(long a0,_InsFMIE a1){return f(a0,"cov_yy");}
static void _InsFMIE_cov_yy_set(long a0,_InsFMIE a1,float a2){put(a0,"cov_yy",a2);}
static float _InsFMIE_pitch_get(long a0,_InsFMIE a1){return f(a0,"pitch");}
static void _InsFMIE_pitch_set(long a0,_InsFMIE a1,float a2){put(a0,"pitch",a2);}
static float _InsFMIE_roll_get(long a0,_InsFMIE a1){return f(a0,"roll");}
static void _InsFMIE_roll_set(long a0,_InsFMIE a1,float a2){put(a0,"roll",a2);}
static double _InsFMIE_utc_get(long a0,_InsFMIE a1){return d(a0,"utc");}
static void _InsFMIE_utc_set(long a0,_InsFMIE a1,double a2){put(a0,"utc",a2);}
static float _InsFMIE_yaw_get(long a0,_InsFMIE a1){return f(a0,"yaw");}
static void _InsFMIE_yaw_set(long a0,_InsFMIE a1,float a2){put(a0,"yaw",a2);}
static float _InsFMIN_Heading_get(long a0,_InsFMIN a1){return f(a0,"Heading");}
static void _InsFMIN_Heading_set(long a0,_InsFMIN a1,float a2){put(a0,"Heading",a2);}
static float _InsFMIN_Pitch_get(long a0,_InsFMIN a1){return f(a0,"Pitch");}
static void _InsFMIN_Pitch_set(long a0,_InsFMIN a1,float a2){put(a0,"Pitch",a2);}
static float _InsFMIN_Rms_get(long a0,_InsFMIN a1){return f(a0,"Rms");}
static void _InsFMIN_Rms_set(long a0,_InsFMIN a1,float a2){put(a0,"Rms",a2);}
static float _InsFMIN_Roll_get(long a0,_InsFMIN a1){return f(a0,"Roll");}
static void _InsFMIN_Roll_set(long a0,_InsFMIN a1,float a2){put(a0,"Roll",a2);}
static float _InsFMIN_VelEast_get(long a0,_InsFMIN a1){return f(a0,"VelEast");}
static void _InsFMIN_VelEast_set(long a0,_InsFMIN a1,float a2){put(a0,"VelEast",a2);}
static float _InsFMIN_VelNorth_get(long a0,_InsFMIN a1){return f(a0,"VelNorth");}
static void _InsFMIN_VelNorth_set(long a0,_InsFMIN a1,float a2){put(a0,"VelNorth",a2);}
static float _InsFMIN_VelUp_get(long a0,_InsFMIN a1){return f(a0,"VelUp");}
static void _InsFMIN_VelUp_set(long a0,_InsFMIN a1,float a2){put(a0,"VelUp",a2);}
static float _InsFMIN_accelerationX_get(long a0,_InsFMIN a1){return f(a0,"accelerationX");}
static void _InsFMIN_accelerationX_set(long a0,_InsFMIN a1,float a2){put(a0,"accelerationX",a2);}
static float _InsFMIN_accelerationY_get(long a0,_InsFMIN a1){return f(a0,"accelerationY");}
static void _InsFMIN_accelerationY_set(long a0,_InsFMIN a1,float a2){put(a0,"accelerationY",a2);}
static float _InsFMIN_accelerationZ_get(long a0,_InsFMIN a1){return f(a0,"accelerationZ");}
static void _InsFMIN_accelerationZ_set(long a0,_InsFMIN a1,float a2){put(a0,"accelerationZ",a2);}
static double _InsFMIN_dAlt_get(long a0,_InsFMIN a1){return d(a0,"dAlt");}
static void _InsFMIN_dAlt_set(long a0,_InsFMIN a1,double a2){put(a0,"dAlt",a2);}
static double _InsFMIN_dLat_get(long a0,_InsFMIN a1){return d(a0,"dLat");}
static void _InsFMIN_dLat_set(long a0,_InsFMIN a1,double a2){put(a0,"dLat",a2);}
static double _InsFMIN_dLon_get(long a0,_InsFMIN a1){return d(a0,"dLon");}
static void _InsFMIN_dLon_set(long a0,_InsFMIN a1,double a2){put(a0,"dLon",a2);}
static float _InsFMIN_gyroscopeX_get(long a0,_InsFMIN a1){return f(a0,"gyroscopeX");}
static void _InsFMIN_gyroscopeX_set(long a0,_InsFMIN a1,float a2){put(a0,"gyroscopeX",a2);}
static float _InsFMIN_gyroscopeY_get(long a0,_InsFMIN a1){return f(a0,"gyroscopeY");}
static void _InsFMIN_gyroscopeY_set(long a0,_InsFMIN a1,float a2){put(a0,"gyroscopeY",a2);}
static float _InsFMIN_gyroscopeZ_get(long a0,_InsFMIN a1){return f(a0,"gyroscopeZ");}
static void _InsFMIN_gyroscopeZ_set(long a0,_InsFMIN a1,float a2){put(a0,"gyroscopeZ",a2);}
static double _InsFMIN_hms_get(long a0,_InsFMIN a1){return d(a0,"hms");}
static void _InsFMIN_hms_set(long a0,_InsFMIN a1,double a2){put(a0,"hms",a2);}
static long _InsFMIN_status_get(long a0,_InsFMIN a1){return l(a0,"status");}
static void _InsFMIN_status_set(long a0,_InsFMIN a1,long a2){put(a0,"status",a2);}
static float _InsFMIN_temperature_get(long a0,_InsFMIN a1){return f(a0,"temperature");}
static void _InsFMIN_temperature_set(long a0,_InsFMIN a1,float a2){put(a0,"temperature",a2);}
static float _InsFMIT_DELTA_T_get(long a0,_InsFMIT a1){return f(a0,"DELTA_T");}
static void _InsFMIT_DELTA_T_set(long a0,_InsFMIT a1,float a2){put(a0,"DELTA_T",a2);}
static float _InsFMIT_HeadingSTD_get(long a0,_InsFMIT a1){return f(a0,"HeadingSTD");}
static void _InsFMIT_HeadingSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"HeadingSTD",a2);}
static float _InsFMIT_Heading_get(long a0,_InsFMIT a1){return f(a0,"Heading");}
static void _InsFMIT_Heading_set(long a0,_InsFMIT a1,float a2){put(a0,"Heading",a2);}
static float _InsFMIT_PitchSTD_get(long a0,_InsFMIT a1){return f(a0,"PitchSTD");}
static void _InsFMIT_PitchSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"PitchSTD",a2);}
static float _InsFMIT_Pitch_get(long a0,_InsFMIT a1){return f(a0,"Pitch");}
static void _InsFMIT_Pitch_set(long a0,_InsFMIT a1,float a2){put(a0,"Pitch",a2);}
static float _InsFMIT_RollSTD_get(long a0,_InsFMIT a1){return f(a0,"RollSTD");}
static void _InsFMIT_RollSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"RollSTD",a2);}
static float _InsFMIT_Roll_get(long a0,_InsFMIT a1){return f(a0,"Roll");}
static void _InsFMIT_Roll_set(long a0,_InsFMIT a1,float a2){put(a0,"Roll",a2);}
static float _InsFMIT_VelEastSTD_get(long a0,_InsFMIT a1){return f(a0,"VelEastSTD");}
static void _InsFMIT_VelEastSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"VelEastSTD",a2);}
static float _InsFMIT_VelEast_get(long a0,_InsFMIT a1){return f(a0,"VelEast");}
static void _InsFMIT_VelEast_set(long a0,_InsFMIT a1,float a2){put(a0,"VelEast",a2);}
static float _InsFMIT_VelNorthSTD_get(long a0,_InsFMIT a1){return f(a0,"VelNorthSTD");}
static void _InsFMIT_VelNorthSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"VelNorthSTD",a2);}
static float _InsFMIT_VelNorth_get(long a0,_InsFMIT a1){return f(a0,"VelNorth");}
static void _InsFMIT_VelNorth_set(long a0,_InsFMIT a1,float a2){put(a0,"VelNorth",a2);}
static float _InsFMIT_VelUpSTD_get(long a0,_InsFMIT a1){return f(a0,"VelUpSTD");}
static void _InsFMIT_VelUpSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"VelUpSTD",a2);}
static float _InsFMIT_VelUp_get(long a0,_InsFMIT a1){return f(a0,"VelUp");}
static void _InsFMIT_VelUp_set(long a0,_InsFMIT a1,float a2){put(a0,"VelUp",a2);}
static float _InsFMIT_dAltSTD_get(long a0,_InsFMIT a1){return f(a0,"dAltSTD");}
static void _InsFMIT_dAltSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"dAltSTD",a2);}
static float _InsFMIT_dAlt_get(long a0,_InsFMIT a1){return f(a0,"dAlt");}
static void _InsFMIT_dAlt_set(long a0,_InsFMIT a1,float a2){put(a0,"dAlt",a2);}
static float _InsFMIT_dLatSTD_get(long a0,_InsFMIT a1){return f(a0,"dLatSTD");}
static void _InsFMIT_dLatSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"dLatSTD",a2);}
static double _InsFMIT_dLat_get(long a0,_InsFMIT a1){return d(a0,"dLat");}
static void _InsFMIT_dLat_set(long a0,_InsFMIT a1,double a2){put(a0,"dLat",a2);}
static float _InsFMIT_dLonSTD_get(long a0,_InsFMIT a1){return f(a0,"dLonSTD");}
static void _InsFMIT_dLonSTD_set(long a0,_InsFMIT a1,float a2){put(a0,"dLonSTD",a2);}
static double _InsFMIT_dLon_get(long a0,_InsFMIT a1){return d(a0,"dLon");}
static void _InsFMIT_dLon_set(long a0,_InsFMIT a1,double a2){put(a0,"dLon",a2);}
static double _InsFMIT_hms_get(long a0,_InsFMIT a1){return d(a0,"hms");}
static void _InsFMIT_hms_set(long a0,_InsFMIT a1,double a2){put(a0,"hms",a2);}
static long _InsFMIT_status_get(long a0,_InsFMIT a1){return l(a0,"status");}
static void _InsFMIT_status_set(long a0,_InsFMIT a1,long a2){put(a0,"status",a2);}
static long _InsInfo_GNSSTime_get(long a0,_InsInfo a1){return sub(a0,"GNSSTime","GNSST");}
static void _InsInfo_GNSSTime_set(long a0,_InsInfo a1,long a2,GNSST a3){setSub(a0,"GNSSTime","GNSST",a2);}
static long _InsInfo_m_DataType_get(long a0,_InsInfo a1){return l(a0,"m_DataType");}
static void _InsInfo_m_DataType_set(long a0,_InsInfo a1,long a2){put(a0,"m_DataType",a2);}
static long _InsInfo_m_FSSATTITUDE_get(long a0,_InsInfo a1){return sub(a0,"m_FSSATTITUDE","_FSSATTITUDE");}
static void _InsInfo_m_FSSATTITUDE_set(long a0,_InsInfo a1,long a2,_FSSATTITUDE a3){setSub(a0,"m_FSSATTITUDE","_FSSATTITUDE",a2);}
static long _InsInfo_m_FSSLASER_get(long a0,_InsInfo a1){return sub(a0,"m_FSSLASER","_FSSLASER");}
static void _InsInfo_m_FSSLASER_set(long a0,_InsInfo a1,long a2,_FSSLASER a3){setSub(a0,"m_FSSLASER","_FSSLASER",a2);}
static long _InsInfo_m_FSSMK_get(long a0,_InsInfo a1){return sub(a0,"m_FSSMK","_FSSMK");}
static void _InsInfo_m_FSSMK_set(long a0,_InsInfo a1,long a2,_FSSMK a3){setSub(a0,"m_FSSMK","_FSSMK",a2);}
static long _InsInfo_m_FSSPVA_get(long a0,_InsInfo a1){return sub(a0,"m_FSSPVA","_FSSPVA");}
static void _InsInfo_m_FSSPVA_set(long a0,_InsInfo a1,long a2,_FSSPVA a3){setSub(a0,"m_FSSPVA","_FSSPVA",a2);}
static long _InsInfo_m_INSPVA_get(long a0,_InsInfo a1){return sub(a0,"m_INSPVA","_INSPVA");}
static void _InsInfo_m_INSPVA_set(long a0,_InsInfo a1,long a2,_INSPVA a3){setSub(a0,"m_INSPVA","_INSPVA",a2);}
static long _InsInfo_m_InsDRONE_get(long a0,_InsInfo a1){return sub(a0,"m_InsDRONE","_InsDRONE");}
static void _InsInfo_m_InsDRONE_set(long a0,_InsInfo a1,long a2,_InsDRONE a3){setSub(a0,"m_InsDRONE","_InsDRONE",a2);}
static long _InsInfo_m_InsFMIE_get(long a0,_InsInfo a1){return sub(a0,"m_InsFMIE","_InsFMIE");}
static void _InsInfo_m_InsFMIE_set(long a0,_InsInfo a1,long a2,_InsFMIE a3){setSub(a0,"m_InsFMIE","_InsFMIE",a2);}
static long _InsInfo_m_InsFMIN_get(long a0,_InsInfo a1){return sub(a0,"m_InsFMIN","_InsFMIN");}
static void _InsInfo_m_InsFMIN_set(long a0,_InsInfo a1,long a2,_InsFMIN a3){setSub(a0,"m_InsFMIN","_InsFMIN",a2);}
static long _InsInfo_m_InsFMIT_get(long a0,_InsInfo a1){return sub(a0,"m_InsFMIT","_InsFMIT");}
static void _InsInfo_m_InsFMIT_set(long a0,_InsInfo a1,long a2,_InsFMIT a3){setSub(a0,"m_InsFMIT","_InsFMIT",a2);}
static long _InsInfo_m_Insrtkcompensate_get(long a0,_InsInfo a1){return sub(a0,"m_Insrtkcompensate","_Insrtkcompensate");}
static void _InsInfo_m_Insrtkcompensate_set(long a0,_InsInfo a1,long a2,_Insrtkcompensate a3){setSub(a0,"m_Insrtkcompensate","_Insrtkcompensate",a2);}
static long _InsInfo_m_RAWIMUSX_get(long a0,_InsInfo a1){return sub(a0,"m_RAWIMUSX","_RAWIMUSX");}
static void _InsInfo_m_RAWIMUSX_set(long a0,_InsInfo a1,long a2,_RAWIMUSX a3){setSub(a0,"m_RAWIMUSX","_RAWIMUSX",a2);}
static char _Insrtkcompensate_CompensateValid_get(long a0,_Insrtkcompensate a1){return c(a0,"CompensateValid");}
static void _Insrtkcompensate_CompensateValid_set(long a0,_Insrtkcompensate a1,char a2){put(a0,"CompensateValid",a2);}
static double _Insrtkcompensate_DeltaEast_get(long a0,_Insrtkcompensate a1){return d(a0,"DeltaEast");}
static void _Insrtkcompensate_DeltaEast_set(long a0,_Insrtkcompensate a1,double a2){put(a0,"DeltaEast",a2);}
static double _Insrtkcompensate_DeltaNorth_get(long a0,_Insrtkcompensate a1){return d(a0,"DeltaNorth");}
static void _Insrtkcompensate_DeltaNorth_set(long a0,_Insrtkcompensate a1,double a2){put(a0,"DeltaNorth",a2);}
static double _Insrtkcompensate_DeltaUP_get(long a0,_Insrtkcompensate a1){return d(a0,"DeltaUP");}
static void _Insrtkcompensate_DeltaUP_set(long a0,_Insrtkcompensate a1,double a2){put(a0,"DeltaUP",a2);}
static char _Insrtkcompensate_DirectionStatus_get(long a0,_Insrtkcompensate a1){return c(a0,"DirectionStatus");}
static void _Insrtkcompensate_DirectionStatus_set(long a0,_Insrtkcompensate a1,char a2){put(a0,"DirectionStatus",a2);}
static long _Insrtkcompensate_ErrorCode_get(long a0,_Insrtkcompensate a1){return l(a0,"ErrorCode");}
static void _Insrtkcompensate_ErrorCode_set(long a0,_Insrtkcompensate a1,long a2){put(a0,"ErrorCode",a2);}
static float _Insrtkcompensate_Heading_get(long a0,_Insrtkcompensate a1){return f(a0,"Heading");}
static void _Insrtkcompensate_Heading_set(long a0,_Insrtkcompensate a1,float a2){put(a0,"Heading",a2);}
static char _Insrtkcompensate_InsRtkStatus_get(long a0,_Insrtkcompensate a1){return c(a0,"InsRtkStatus");}
static void _Insrtkcompensate_InsRtkStatus_set(long a0,_Insrtkcompensate a1,char a2){put(a0,"InsRtkStatus",a2);}
static char _Insrtkcompensate_NeedAShack_get(long a0,_Insrtkcompensate a1){return c(a0,"NeedAShack");}
static void _Insrtkcompensate_NeedAShack_set(long a0,_Insrtkcompensate a1,char a2){put(a0,"NeedAShack",a2);}
static float _Insrtkcompensate_Pitch_get(long a0,_Insrtkcompensate a1){return f(a0,"Pitch");}
static void _Insrtkcompensate_Pitch_set(long a0,_Insrtkcompensate a1,float a2){put(a0,"Pitch",a2);}
static float _Insrtkcompensate_Roll_get(long a0,_Insrtkcompensate a1){return f(a0,"Roll");}
static void _Insrtkcompensate_Roll_set(long a0,_Insrtkcompensate a1,float a2){put(a0,"Roll",a2);}
static long _Insrtkcompensate_StepProcess_get(long a0,_Insrtkcompensate a1){return l(a0,"StepProcess");}
static void _Insrtkcompensate_StepProcess_set(long a0,_Insrtkcompensate a1,long a2){put(a0,"StepProcess",a2);}
static float _Insrtkcompensate_Tiltangle_get(long a0,_Insrtkcompensate a1){return f(a0,"Tiltangle");}
static void _Insrtkcompensate_Tiltangle_set(long a0,_Insrtkcompensate a1,float a2){put(a0,"Tiltangle",a2);}
static float _Insrtkcompensate_VelEast_get(long a0,_Insrtkcompensate a1){return f(a0,"VelEast");}
static void _Insrtkcompensate_VelEast_set(long a0,_Insrtkcompensate a1,float a2){put(a0,"VelEast",a2);}
static float _Insrtkcompensate_VelNorth_get(long a0,_Insrtkcompensate a1){return f(a0,"VelNorth");}
static void _Insrtkcompensate_VelNorth_set(long a0,_Insrtkcompensate a1,float a2){put(a0,"VelNorth",a2);}
static float _Insrtkcompensate_VelUp_get(long a0,_Insrtkcompensate a1){return f(a0,"VelUp");}
static void _Insrtkcompensate_VelUp_set(long a0,_Insrtkcompensate a1,float a2){put(a0,"VelUp",a2);}
static double _Insrtkcompensate_dAlt_get(long a0,_Insrtkcompensate a1){return d(a0,"dAlt");}
static void _Insrtkcompensate_dAlt_set(long a0,_Insrtkcompensate a1,double a2){put(a0,"dAlt",a2);}
static double _Insrtkcompensate_dLat_get(long a0,_Insrtkcompensate a1){return d(a0,"dLat");}
static void _Insrtkcompensate_dLat_set(long a0,_Insrtkcompensate a1,double a2){put(a0,"dLat",a2);}
static double _Insrtkcompensate_dLon_get(long a0,_Insrtkcompensate a1){return d(a0,"dLon");}
static void _Insrtkcompensate_dLon_set(long a0,_Insrtkcompensate a1,double a2){put(a0,"dLon",a2);}
static int _Insrtkcompensate_m_GarnoVex_Pos_type_get(long a0,_Insrtkcompensate a1){return i(a0,"m_GarnoVex_Pos_type");}
static void _Insrtkcompensate_m_GarnoVex_Pos_type_set(long a0,_Insrtkcompensate a1,int a2){put(a0,"m_GarnoVex_Pos_type",a2);}
static int _JavaDecoderResult_Data_ID_get(long a0,_JavaDecoderResult a1){return i(a0,"Data_ID");}
static void _JavaDecoderResult_Data_ID_set(long a0,_JavaDecoderResult a1,int a2){put(a0,"Data_ID",a2);}
static int _JavaDecoderResult_Data_Type_get(long a0,_JavaDecoderResult a1){return i(a0,"Data_Type");}
static void _JavaDecoderResult_Data_Type_set(long a0,_JavaDecoderResult a1,int a2){put(a0,"Data_Type",a2);}
static char _JavaDecoderResult_Receiver_Sub_type_get(long a0,_JavaDecoderResult a1){return c(a0,"Receiver_Sub_type");}
static void _JavaDecoderResult_Receiver_Sub_type_set(long a0,_JavaDecoderResult a1,char a2){put(a0,"Receiver_Sub_type",a2);}
static int _JavaDecoderResult_Receiver_type_get(long a0,_JavaDecoderResult a1){return i(a0,"Receiver_type");}
static void _JavaDecoderResult_Receiver_type_set(long a0,_JavaDecoderResult a1,int a2){put(a0,"Receiver_type",a2);}
static int _LimitData_FenceType_get(long a0,_LimitData a1){return i(a0,"FenceType");}
static void _LimitData_FenceType_set(long a0,_LimitData a1,int a2){put(a0,"FenceType",a2);}
static int[] _LimitData_GN_get(long a0,_LimitData a1){return ia(a0,"GN");}
static void _LimitData_GN_set(long a0,_LimitData a1,int[] a2){put(a0,"GN",a2);}
static String _LimitData_LimitData_get(long a0,_LimitData a1){return str(a0,"LimitData");}
static int _LimitData_LimitData_len_get(long a0,_LimitData a1){return i(a0,"LimitData_len");}
static void _LimitData_LimitData_len_set(long a0,_LimitData a1,int a2){put(a0,"LimitData_len",a2);}
static void _LimitData_LimitData_set(long a0,_LimitData a1,String a2){put(a0,"LimitData",a2);}
static int _LimitData_LimitFenceDate_get(long a0,_LimitData a1){return i(a0,"LimitFenceDate");}
static void _LimitData_LimitFenceDate_set(long a0,_LimitData a1,int a2){put(a0,"LimitFenceDate",a2);}
static int _LimitData_LimitGenDate_get(long a0,_LimitData a1){return i(a0,"LimitGenDate");}
static void _LimitData_LimitGenDate_set(long a0,_LimitData a1,int a2){put(a0,"LimitGenDate",a2);}
static int _LimitData_LimitLastDate_get(long a0,_LimitData a1){return i(a0,"LimitLastDate");}
static void _LimitData_LimitLastDate_set(long a0,_LimitData a1,int a2){put(a0,"LimitLastDate",a2);}
static int _LimitData_RET_get(long a0,_LimitData a1){return i(a0,"RET");}
static void _LimitData_RET_set(long a0,_LimitData a1,int a2){put(a0,"RET",a2);}
static short _LimitData_WorkMode_get(long a0,_LimitData a1){return s(a0,"WorkMode");}
static void _LimitData_WorkMode_set(long a0,_LimitData a1,short a2){put(a0,"WorkMode",a2);}
static long _NMEA0183Data_m_AAT_get(long a0,_NMEA0183Data a1){return sub(a0,"m_AAT","_AATData");}
static void _NMEA0183Data_m_AAT_set(long a0,_NMEA0183Data a1,long a2,_AATData a3){setSub(a0,"m_AAT","_AATData",a2);}
static long _NMEA0183Data_m_ARH_get(long a0,_NMEA0183Data a1){return sub(a0,"m_ARH","_ARHData");}
static void _NMEA0183Data_m_ARH_set(long a0,_NMEA0183Data a1,long a2,_ARHData a3){setSub(a0,"m_ARH","_ARHData",a2);}
static long _NMEA0183Data_m_BSI_get(long a0,_NMEA0183Data a1){return sub(a0,"m_BSI","_BSIData");}
static void _NMEA0183Data_m_BSI_set(long a0,_NMEA0183Data a1,long a2,_BSIData a3){setSub(a0,"m_BSI","_BSIData",a2);}
static long _NMEA0183Data_m_CPOS_get(long a0,_NMEA0183Data a1){return sub(a0,"m_CPOS","_CPOSData");}
static void _NMEA0183Data_m_CPOS_set(long a0,_NMEA0183Data a1,long a2,_CPOSData a3){setSub(a0,"m_CPOS","_CPOSData",a2);}
static long _NMEA0183Data_m_EDP_get(long a0,_NMEA0183Data a1){return sub(a0,"m_EDP","_EDPData");}
static void _NMEA0183Data_m_EDP_set(long a0,_NMEA0183Data a1,long a2,_EDPData a3){setSub(a0,"m_EDP","_EDPData",a2);}
static long _NMEA0183Data_m_GGA_get(long a0,_NMEA0183Data a1){return sub(a0,"m_GGA","_GGAData");}
static void _NMEA0183Data_m_GGA_set(long a0,_NMEA0183Data a1,long a2,_GGAData a3){setSub(a0,"m_GGA","_GGAData",a2);}
static long _NMEA0183Data_m_GLL_get(long a0,_NMEA0183Data a1){return sub(a0,"m_GLL","_GLLData");}
static void _NMEA0183Data_m_GLL_set(long a0,_NMEA0183Data a1,long a2,_GLLData a3){setSub(a0,"m_GLL","_GLLData",a2);}
static long _NMEA0183Data_m_GSA_get(long a0,_NMEA0183Data a1){return sub(a0,"m_GSA","_GSAData");}
static void _NMEA0183Data_m_GSA_set(long a0,_NMEA0183Data a1,long a2,_GSAData a3){setSub(a0,"m_GSA","_GSAData",a2);}
static long _NMEA0183Data_m_GST_get(long a0,_NMEA0183Data a1){return sub(a0,"m_GST","_GSTData");}
static void _NMEA0183Data_m_GST_set(long a0,_NMEA0183Data a1,long a2,_GSTData a3){setSub(a0,"m_GST","_GSTData",a2);}
static long _NMEA0183Data_m_GSVAdv_get(long a0,_NMEA0183Data a1){return sub(a0,"m_GSVAdv","_GSVDataAdv");}
static void _NMEA0183Data_m_GSVAdv_set(long a0,_NMEA0183Data a1,long a2,_GSVDataAdv a3){setSub(a0,"m_GSVAdv","_GSVDataAdv",a2);}
static long _NMEA0183Data_m_GSV_get(long a0,_NMEA0183Data a1){return sub(a0,"m_GSV","_GSVData");}
static void _NMEA0183Data_m_GSV_set(long a0,_NMEA0183Data a1,long a2,_GSVData a3){setSub(a0,"m_GSV","_GSVData",a2);}
static long _NMEA0183Data_m_PST_get(long a0,_NMEA0183Data a1){return sub(a0,"m_PST","_PSTData");}
static void _NMEA0183Data_m_PST_set(long a0,_NMEA0183Data a1,long a2,_PSTData a3){setSub(a0,"m_PST","_PSTData",a2);}
static long _NMEA0183Data_m_REC_get(long a0,_NMEA0183Data a1){return sub(a0,"m_REC","_RECData");}
static void _NMEA0183Data_m_REC_set(long a0,_NMEA0183Data a1,long a2,_RECData a3){setSub(a0,"m_REC","_RECData",a2);}
static long _NMEA0183Data_m_RMC_get(long a0,_NMEA0183Data a1){return sub(a0,"m_RMC","_RMCData");}
static void _NMEA0183Data_m_RMC_set(long a0,_NMEA0183Data a1,long a2,_RMCData a3){setSub(a0,"m_RMC","_RMCData",a2);}
static long _NMEA0183Data_m_TCM_get(long a0,_NMEA0183Data a1){return sub(a0,"m_TCM","_TCMData");}
static void _NMEA0183Data_m_TCM_set(long a0,_NMEA0183Data a1,long a2,_TCMData a3){setSub(a0,"m_TCM","_TCMData",a2);}
static long _NMEA0183Data_m_TRI_get(long a0,_NMEA0183Data a1){return sub(a0,"m_TRI","_TRIData");}
static void _NMEA0183Data_m_TRI_set(long a0,_NMEA0183Data a1,long a2,_TRIData a3){setSub(a0,"m_TRI","_TRIData",a2);}
static long _NMEA0183Data_m_TVM_get(long a0,_NMEA0183Data a1){return sub(a0,"m_TVM","_TVMData");}
static void _NMEA0183Data_m_TVM_set(long a0,_NMEA0183Data a1,long a2,_TVMData a3){setSub(a0,"m_TVM","_TVMData",a2);}
static long _NMEA0183Data_m_VCV_get(long a0,_NMEA0183Data a1){return sub(a0,"m_VCV","_VCVData");}
static void _NMEA0183Data_m_VCV_set(long a0,_NMEA0183Data a1,long a2,_VCVData a3){setSub(a0,"m_VCV","_VCVData",a2);}
static long _NMEA0183Data_m_VTG_get(long a0,_NMEA0183Data a1){return sub(a0,"m_VTG","_VTGData");}
static void _NMEA0183Data_m_VTG_set(long a0,_NMEA0183Data a1,long a2,_VTGData a3){setSub(a0,"m_VTG","_VTGData",a2);}
static long _NMEA0183Data_m_Word_get(long a0,_NMEA0183Data a1){return sub(a0,"m_Word","VectorString");}
static void _NMEA0183Data_m_Word_set(long a0,_NMEA0183Data a1,long a2,VectorString a3){setSub(a0,"m_Word","VectorString",a2);}
static long _NMEA0183Data_m_ZDA_get(long a0,_NMEA0183Data a1){return sub(a0,"m_ZDA","_ZDAData");}
static void _NMEA0183Data_m_ZDA_set(long a0,_NMEA0183Data a1,long a2,_ZDAData a3){setSub(a0,"m_ZDA","_ZDAData",a2);}
static int _NMEA0183Data_nDataType_get(long a0,_NMEA0183Data a1){return i(a0,"nDataType");}
static void _NMEA0183Data_nDataType_set(long a0,_NMEA0183Data a1,int a2){put(a0,"nDataType",a2);}
static int _NMEA0183Data_nSYSTEM_get(long a0,_NMEA0183Data a1){return i(a0,"nSYSTEM");}
static void _NMEA0183Data_nSYSTEM_set(long a0,_NMEA0183Data a1,int a2){put(a0,"nSYSTEM",a2);}
static int _NOVATEL_MessageType_get(long a0,_NOVATEL a1){return i(a0,"MessageType");}
static void _NOVATEL_MessageType_set(long a0,_NOVATEL a1,int a2){put(a0,"MessageType",a2);}
static long _PSTData_UTCDate_get(long a0,_PSTData a1){return sub(a0,"UTCDate","_DateData");}
static void _PSTData_UTCDate_set(long a0,_PSTData a1,long a2,_DateData a3){setSub(a0,"UTCDate","_DateData",a2);}
static long _PSTData_UTCTime_get(long a0,_PSTData a1){return sub(a0,"UTCTime","_TimeData");}
static void _PSTData_UTCTime_set(long a0,_PSTData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static double _PSTData_dAge_get(long a0,_PSTData a1){return d(a0,"dAge");}
static void _PSTData_dAge_set(long a0,_PSTData a1,double a2){put(a0,"dAge",a2);}
static double _PSTData_dAltStd_get(long a0,_PSTData a1){return d(a0,"dAltStd");}
static void _PSTData_dAltStd_set(long a0,_PSTData a1,double a2){put(a0,"dAltStd",a2);}
static double _PSTData_dAlt_get(long a0,_PSTData a1){return d(a0,"dAlt");}
static void _PSTData_dAlt_set(long a0,_PSTData a1,double a2){put(a0,"dAlt",a2);}
static double _PSTData_dCGCS2000Alt_get(long a0,_PSTData a1){return d(a0,"dCGCS2000Alt");}
static void _PSTData_dCGCS2000Alt_set(long a0,_PSTData a1,double a2){put(a0,"dCGCS2000Alt",a2);}
static double _PSTData_dCGCS2000Lat_get(long a0,_PSTData a1){return d(a0,"dCGCS2000Lat");}
static void _PSTData_dCGCS2000Lat_set(long a0,_PSTData a1,double a2){put(a0,"dCGCS2000Lat",a2);}
static double _PSTData_dCGCS2000Lon_get(long a0,_PSTData a1){return d(a0,"dCGCS2000Lon");}
static void _PSTData_dCGCS2000Lon_set(long a0,_PSTData a1,double a2){put(a0,"dCGCS2000Lon",a2);}
static double _PSTData_dHRms_get(long a0,_PSTData a1){return d(a0,"dHRms");}
static void _PSTData_dHRms_set(long a0,_PSTData a1,double a2){put(a0,"dHRms",a2);}
static double _PSTData_dHdop_get(long a0,_PSTData a1){return d(a0,"dHdop");}
static void _PSTData_dHdop_set(long a0,_PSTData a1,double a2){put(a0,"dHdop",a2);}
static double _PSTData_dLatStd_get(long a0,_PSTData a1){return d(a0,"dLatStd");}
static void _PSTData_dLatStd_set(long a0,_PSTData a1,double a2){put(a0,"dLatStd",a2);}
static double _PSTData_dLat_get(long a0,_PSTData a1){return d(a0,"dLat");}
static void _PSTData_dLat_set(long a0,_PSTData a1,double a2){put(a0,"dLat",a2);}
static double _PSTData_dLonStd_get(long a0,_PSTData a1){return d(a0,"dLonStd");}
static void _PSTData_dLonStd_set(long a0,_PSTData a1,double a2){put(a0,"dLonStd",a2);}
static double _PSTData_dLon_get(long a0,_PSTData a1){return d(a0,"dLon");}
static void _PSTData_dLon_set(long a0,_PSTData a1,double a2){put(a0,"dLon",a2);}
static double _PSTData_dPdop_get(long a0,_PSTData a1){return d(a0,"dPdop");}
static void _PSTData_dPdop_set(long a0,_PSTData a1,double a2){put(a0,"dPdop",a2);}
static double _PSTData_dRms_get(long a0,_PSTData a1){return d(a0,"dRms");}
static void _PSTData_dRms_set(long a0,_PSTData a1,double a2){put(a0,"dRms",a2);}
static double _PSTData_dUndulation_get(long a0,_PSTData a1){return d(a0,"dUndulation");}
static void _PSTData_dUndulation_set(long a0,_PSTData a1,double a2){put(a0,"dUndulation",a2);}
static double _PSTData_dVRms_get(long a0,_PSTData a1){return d(a0,"dVRms");}
static void _PSTData_dVRms_set(long a0,_PSTData a1,double a2){put(a0,"dVRms",a2);}
static double _PSTData_dVdop_get(long a0,_PSTData a1){return d(a0,"dVdop");}
static void _PSTData_dVdop_set(long a0,_PSTData a1,double a2){put(a0,"dVdop",a2);}
static double _PSTData_dVx_get(long a0,_PSTData a1){return d(a0,"dVx");}
static void _PSTData_dVx_set(long a0,_PSTData a1,double a2){put(a0,"dVx",a2);}
static double _PSTData_dVy_get(long a0,_PSTData a1){return d(a0,"dVy");}
static void _PSTData_dVy_set(long a0,_PSTData a1,double a2){put(a0,"dVy",a2);}
static double _PSTData_dVz_get(long a0,_PSTData a1){return d(a0,"dVz");}
static void _PSTData_dVz_set(long a0,_PSTData a1,double a2){put(a0,"dVz",a2);}
static int _PSTData_nCount_get(long a0,_PSTData a1){return i(a0,"nCount");}
static void _PSTData_nCount_set(long a0,_PSTData a1,int a2){put(a0,"nCount",a2);}
static int _PSTData_nEngine_get(long a0,_PSTData a1){return i(a0,"nEngine");}
static void _PSTData_nEngine_set(long a0,_PSTData a1,int a2){put(a0,"nEngine",a2);}
static int _PSTData_nItemCount_get(long a0,_PSTData a1){return i(a0,"nItemCount");}
static void _PSTData_nItemCount_set(long a0,_PSTData a1,int a2){put(a0,"nItemCount",a2);}
static int _PSTData_nSatNumSlove_get(long a0,_PSTData a1){return i(a0,"nSatNumSlove");}
static void _PSTData_nSatNumSlove_set(long a0,_PSTData a1,int a2){put(a0,"nSatNumSlove",a2);}
static int _PSTData_nSatNum_get(long a0,_PSTData a1){return i(a0,"nSatNum");}
static void _PSTData_nSatNum_set(long a0,_PSTData a1,int a2){put(a0,"nSatNum",a2);}
static int _PSTData_nSolution_get(long a0,_PSTData a1){return i(a0,"nSolution");}
static void _PSTData_nSolution_set(long a0,_PSTData a1,int a2){put(a0,"nSolution",a2);}
static int _PSTData_nUp_get(long a0,_PSTData a1){return i(a0,"nUp");}
static void _PSTData_nUp_set(long a0,_PSTData a1,int a2){put(a0,"nUp",a2);}
static String _PSTData_strBaseID_get(long a0,_PSTData a1){return str(a0,"strBaseID");}
static void _PSTData_strBaseID_set(long a0,_PSTData a1,String a2){put(a0,"strBaseID",a2);}
static String _PSTData_strEngine_get(long a0,_PSTData a1){return str(a0,"strEngine");}
static void _PSTData_strEngine_set(long a0,_PSTData a1,String a2){put(a0,"strEngine",a2);}
static double _PhaseBias_PhaseBias_get(long a0,_PhaseBias a1){return d(a0,"PhaseBias");}
static void _PhaseBias_PhaseBias_set(long a0,_PhaseBias a1,double a2){put(a0,"PhaseBias",a2);}
static char _PhaseBias_SignalDiscontinuityCounter_get(long a0,_PhaseBias a1){return c(a0,"SignalDiscontinuityCounter");}
static void _PhaseBias_SignalDiscontinuityCounter_set(long a0,_PhaseBias a1,char a2){put(a0,"SignalDiscontinuityCounter",a2);}
static char _PhaseBias_SignalIntegerIndicator_get(long a0,_PhaseBias a1){return c(a0,"SignalIntegerIndicator");}
static void _PhaseBias_SignalIntegerIndicator_set(long a0,_PhaseBias a1,char a2){put(a0,"SignalIntegerIndicator",a2);}
static char _PhaseBias_SignalsWideLaneIntegerIndicator_get(long a0,_PhaseBias a1){return c(a0,"SignalsWideLaneIntegerIndicator");}
static void _PhaseBias_SignalsWideLaneIntegerIndicator_set(long a0,_PhaseBias a1,char a2){put(a0,"SignalsWideLaneIntegerIndicator",a2);}
static short _PseudorangDiffDATA_IOD_get(long a0,_PseudorangDiffDATA a1){return s(a0,"IOD");}
static void _PseudorangDiffDATA_IOD_set(long a0,_PseudorangDiffDATA a1,short a2){put(a0,"IOD",a2);}
static short _PseudorangDiffDATA_Scale_factor_get(long a0,_PseudorangDiffDATA a1){return s(a0,"Scale_factor");}
static void _PseudorangDiffDATA_Scale_factor_set(long a0,_PseudorangDiffDATA a1,short a2){put(a0,"Scale_factor",a2);}
static int _PseudorangDiffDATA_SvID_get(long a0,_PseudorangDiffDATA a1){return i(a0,"SvID");}
static void _PseudorangDiffDATA_SvID_set(long a0,_PseudorangDiffDATA a1,int a2){put(a0,"SvID",a2);}
static char _PseudorangDiffDATA_Udre_get(long a0,_PseudorangDiffDATA a1){return c(a0,"Udre");}
static void _PseudorangDiffDATA_Udre_set(long a0,_PseudorangDiffDATA a1,char a2){put(a0,"Udre",a2);}
static double _PseudorangDiffDATA_nIono_get(long a0,_PseudorangDiffDATA a1){return d(a0,"nIono");}
static void _PseudorangDiffDATA_nIono_set(long a0,_PseudorangDiffDATA a1,double a2){put(a0,"nIono",a2);}
static double _PseudorangDiffDATA_nRange_get(long a0,_PseudorangDiffDATA a1){return d(a0,"nRange");}
static void _PseudorangDiffDATA_nRange_set(long a0,_PseudorangDiffDATA a1,double a2){put(a0,"nRange",a2);}
static double _PseudorangDiffDATA_nRangerate_get(long a0,_PseudorangDiffDATA a1){return d(a0,"nRangerate");}
static void _PseudorangDiffDATA_nRangerate_set(long a0,_PseudorangDiffDATA a1,double a2){put(a0,"nRangerate",a2);}
static short _RAWIMUSX_IMUInfo_get(long a0,_RAWIMUSX a1){return s(a0,"IMUInfo");}
static void _RAWIMUSX_IMUInfo_set(long a0,_RAWIMUSX a1,short a2){put(a0,"IMUInfo",a2);}
static long _RAWIMUSX_IMUStatus_get(long a0,_RAWIMUSX a1){return l(a0,"IMUStatus");}
static void _RAWIMUSX_IMUStatus_set(long a0,_RAWIMUSX a1,long a2){put(a0,"IMUStatus",a2);}
static short _RAWIMUSX_IMUType_get(long a0,_RAWIMUSX a1){return s(a0,"IMUType");}
static void _RAWIMUSX_IMUType_set(long a0,_RAWIMUSX a1,short a2){put(a0,"IMUType",a2);}
static double _RAWIMUSX_Seconds_get(long a0,_RAWIMUSX a1){return d(a0,"Seconds");}
static void _RAWIMUSX_Seconds_set(long a0,_RAWIMUSX a1,double a2){put(a0,"Seconds",a2);}
static int _RAWIMUSX_Week_get(long a0,_RAWIMUSX a1){return i(a0,"Week");}
static void _RAWIMUSX_Week_set(long a0,_RAWIMUSX a1,int a2){put(a0,"Week",a2);}
static int _RAWIMUSX_XAccel_get(long a0,_RAWIMUSX a1){return i(a0,"XAccel");}
static void _RAWIMUSX_XAccel_set(long a0,_RAWIMUSX a1,int a2){put(a0,"XAccel",a2);}
static int _RAWIMUSX_XGyro_get(long a0,_RAWIMUSX a1){return i(a0,"XGyro");}
static void _RAWIMUSX_XGyro_set(long a0,_RAWIMUSX a1,int a2){put(a0,"XGyro",a2);}
static int _RAWIMUSX_YAccel_get(long a0,_RAWIMUSX a1){return i(a0,"YAccel");}
static void _RAWIMUSX_YAccel_set(long a0,_RAWIMUSX a1,int a2){put(a0,"YAccel",a2);}
static int _RAWIMUSX_YGyro_get(long a0,_RAWIMUSX a1){return i(a0,"YGyro");}
static void _RAWIMUSX_YGyro_set(long a0,_RAWIMUSX a1,int a2){put(a0,"YGyro",a2);}
static int _RAWIMUSX_ZAccel_get(long a0,_RAWIMUSX a1){return i(a0,"ZAccel");}
static void _RAWIMUSX_ZAccel_set(long a0,_RAWIMUSX a1,int a2){put(a0,"ZAccel",a2);}
static int _RAWIMUSX_ZGyro_get(long a0,_RAWIMUSX a1){return i(a0,"ZGyro");}
static void _RAWIMUSX_ZGyro_set(long a0,_RAWIMUSX a1,int a2){put(a0,"ZGyro",a2);}
static double _RECData_dStorageFree_get(long a0,_RECData a1){return d(a0,"dStorageFree");}
static void _RECData_dStorageFree_set(long a0,_RECData a1,double a2){put(a0,"dStorageFree",a2);}
static double _RECData_dStorageTotal_get(long a0,_RECData a1){return d(a0,"dStorageTotal");}
static void _RECData_dStorageTotal_set(long a0,_RECData a1,double a2){put(a0,"dStorageTotal",a2);}
static int _RECData_nEpohCount_get(long a0,_RECData a1){return i(a0,"nEpohCount");}
static void _RECData_nEpohCount_set(long a0,_RECData a1,int a2){put(a0,"nEpohCount",a2);}
static int _RECData_nFileSize_get(long a0,_RECData a1){return i(a0,"nFileSize");}
static void _RECData_nFileSize_set(long a0,_RECData a1,int a2){put(a0,"nFileSize",a2);}
static int _RECData_nREcordTime_get(long a0,_RECData a1){return i(a0,"nREcordTime");}
static void _RECData_nREcordTime_set(long a0,_RECData a1,int a2){put(a0,"nREcordTime",a2);}
static int _RECData_nRecordStatus_get(long a0,_RECData a1){return i(a0,"nRecordStatus");}
static void _RECData_nRecordStatus_set(long a0,_RECData a1,int a2){put(a0,"nRecordStatus",a2);}
static String _RECData_sFileName_get(long a0,_RECData a1){return str(a0,"sFileName");}
static void _RECData_sFileName_set(long a0,_RECData a1,String a2){put(a0,"sFileName",a2);}
static String _RECData_sFileType_get(long a0,_RECData a1){return str(a0,"sFileType");}
static void _RECData_sFileType_set(long a0,_RECData a1,String a2){put(a0,"sFileType",a2);}
static String _RECData_sPointName_get(long a0,_RECData a1){return str(a0,"sPointName");}
static void _RECData_sPointName_set(long a0,_RECData a1,String a2){put(a0,"sPointName",a2);}
static String _RECData_sStorageType_get(long a0,_RECData a1){return str(a0,"sStorageType");}
static void _RECData_sStorageType_set(long a0,_RECData a1,String a2){put(a0,"sStorageType",a2);}
static long _RMCData_UTCDate_get(long a0,_RMCData a1){return sub(a0,"UTCDate","_DateData");}
static void _RMCData_UTCDate_set(long a0,_RMCData a1,long a2,_DateData a3){setSub(a0,"UTCDate","_DateData",a2);}
static long _RMCData_UTCTime_get(long a0,_RMCData a1){return sub(a0,"UTCTime","_TimeData");}
static void _RMCData_UTCTime_set(long a0,_RMCData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static short _RMCData_cInvalidate_get(long a0,_RMCData a1){return s(a0,"cInvalidate");}
static void _RMCData_cInvalidate_set(long a0,_RMCData a1,short a2){put(a0,"cInvalidate",a2);}
static double _RMCData_dLat_get(long a0,_RMCData a1){return d(a0,"dLat");}
static void _RMCData_dLat_set(long a0,_RMCData a1,double a2){put(a0,"dLat",a2);}
static double _RMCData_dLon_get(long a0,_RMCData a1){return d(a0,"dLon");}
static void _RMCData_dLon_set(long a0,_RMCData a1,double a2){put(a0,"dLon",a2);}
static double _RMCData_dSpeed_get(long a0,_RMCData a1){return d(a0,"dSpeed");}
static void _RMCData_dSpeed_set(long a0,_RMCData a1,double a2){put(a0,"dSpeed",a2);}
static double _RMCData_dTracktrue_get(long a0,_RMCData a1){return d(a0,"dTracktrue");}
static void _RMCData_dTracktrue_set(long a0,_RMCData a1,double a2){put(a0,"dTracktrue",a2);}
static long _RTCM23_m_Header_get(long a0,_RTCM23 a1){return sub(a0,"m_Header","_Header");}
static void _RTCM23_m_Header_set(long a0,_RTCM23 a1,long a2,_Header a3){setSub(a0,"m_Header","_Header",a2);}
static long _RTCM23_m_Type15_get(long a0,_RTCM23 a1){return sub(a0,"m_Type15","_Type15");}
static void _RTCM23_m_Type15_set(long a0,_RTCM23 a1,long a2,_Type15 a3){setSub(a0,"m_Type15","_Type15",a2);}
static long _RTCM23_m_Type18_get(long a0,_RTCM23 a1){return sub(a0,"m_Type18","_Type18");}
static void _RTCM23_m_Type18_set(long a0,_RTCM23 a1,long a2,_Type18 a3){setSub(a0,"m_Type18","_Type18",a2);}
static long _RTCM23_m_Type19_get(long a0,_RTCM23 a1){return sub(a0,"m_Type19","_Type19");}
static void _RTCM23_m_Type19_set(long a0,_RTCM23 a1,long a2,_Type19 a3){setSub(a0,"m_Type19","_Type19",a2);}
static long _RTCM23_m_Type1_get(long a0,_RTCM23 a1){return sub(a0,"m_Type1","_Type1");}
static void _RTCM23_m_Type1_set(long a0,_RTCM23 a1,long a2,_Type1 a3){setSub(a0,"m_Type1","_Type1",a2);}
static long _RTCM23_m_Type20_get(long a0,_RTCM23 a1){return sub(a0,"m_Type20","_Type20");}
static void _RTCM23_m_Type20_set(long a0,_RTCM23 a1,long a2,_Type20 a3){setSub(a0,"m_Type20","_Type20",a2);}
static long _RTCM23_m_Type21_get(long a0,_RTCM23 a1){return sub(a0,"m_Type21","_Type21");}
static void _RTCM23_m_Type21_set(long a0,_RTCM23 a1,long a2,_Type21 a3){setSub(a0,"m_Type21","_Type21",a2);}
static long _RTCM23_m_Type22_get(long a0,_RTCM23 a1){return sub(a0,"m_Type22","_Type22");}
static void _RTCM23_m_Type22_set(long a0,_RTCM23 a1,long a2,_Type22 a3){setSub(a0,"m_Type22","_Type22",a2);}
static long _RTCM23_m_Type31_get(long a0,_RTCM23 a1){return sub(a0,"m_Type31","_Type31");}
static void _RTCM23_m_Type31_set(long a0,_RTCM23 a1,long a2,_Type31 a3){setSub(a0,"m_Type31","_Type31",a2);}
static long _RTCM23_m_Type3_get(long a0,_RTCM23 a1){return sub(a0,"m_Type3","_Type3");}
static void _RTCM23_m_Type3_set(long a0,_RTCM23 a1,long a2,_Type3 a3){setSub(a0,"m_Type3","_Type3",a2);}
static long _RTCM23_m_Type41_get(long a0,_RTCM23 a1){return sub(a0,"m_Type41","_Type41");}
static void _RTCM23_m_Type41_set(long a0,_RTCM23 a1,long a2,_Type41 a3){setSub(a0,"m_Type41","_Type41",a2);}
static long _RTCM23_m_Type59_get(long a0,_RTCM23 a1){return sub(a0,"m_Type59","_Type59");}
static void _RTCM23_m_Type59_set(long a0,_RTCM23 a1,long a2,_Type59 a3){setSub(a0,"m_Type59","_Type59",a2);}
static int _RTCM30_Message_MessageId_get(long a0,_RTCM30_Message a1){return i(a0,"MessageId");}
static void _RTCM30_Message_MessageId_set(long a0,_RTCM30_Message a1,int a2){put(a0,"MessageId",a2);}
static char _RTCM30_Message_Sync_Flag_get(long a0,_RTCM30_Message a1){return c(a0,"Sync_Flag");}
static void _RTCM30_Message_Sync_Flag_set(long a0,_RTCM30_Message a1,char a2){put(a0,"Sync_Flag",a2);}
static double _RTCM30_Message_Transmission_interval_get(long a0,_RTCM30_Message a1){return d(a0,"Transmission_interval");}
static void _RTCM30_Message_Transmission_interval_set(long a0,_RTCM30_Message a1,double a2){put(a0,"Transmission_interval",a2);}
static int _RTCM30_Type_get(long a0,_RTCM30 a1){return i(a0,"Type");}
static void _RTCM30_Type_set(long a0,_RTCM30 a1,int a2){put(a0,"Type",a2);}
static long _RTCM30_m_Rtcm30Antenna_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm30Antenna","_Rtcm30Antenna");}
static void _RTCM30_m_Rtcm30Antenna_set(long a0,_RTCM30 a1,long a2,_Rtcm30Antenna a3){setSub(a0,"m_Rtcm30Antenna","_Rtcm30Antenna",a2);}
static long _RTCM30_m_Rtcm30Rinex_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm30Rinex","_Rtcm30Rinex");}
static void _RTCM30_m_Rtcm30Rinex_set(long a0,_RTCM30 a1,long a2,_Rtcm30Rinex a3){setSub(a0,"m_Rtcm30Rinex","_Rtcm30Rinex",a2);}
static long _RTCM30_m_Rtcm30Station_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm30Station","_Rtcm30Station");}
static void _RTCM30_m_Rtcm30Station_set(long a0,_RTCM30 a1,long a2,_Rtcm30Station a3){setSub(a0,"m_Rtcm30Station","_Rtcm30Station",a2);}
static long _RTCM30_m_Rtcm30_1029_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm30_1029","_Rtcm30_1029");}
static void _RTCM30_m_Rtcm30_1029_set(long a0,_RTCM30 a1,long a2,_Rtcm30_1029 a3){setSub(a0,"m_Rtcm30_1029","_Rtcm30_1029",a2);}
static long _RTCM30_m_Rtcm30_1032_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm30_1032","_Rtcm30_1032");}
static void _RTCM30_m_Rtcm30_1032_set(long a0,_RTCM30 a1,long a2,_Rtcm30_1032 a3){setSub(a0,"m_Rtcm30_1032","_Rtcm30_1032",a2);}
static long _RTCM30_m_Rtcm30_1033_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm30_1033","_Rtcm30_1033");}
static void _RTCM30_m_Rtcm30_1033_set(long a0,_RTCM30 a1,long a2,_Rtcm30_1033 a3){setSub(a0,"m_Rtcm30_1033","_Rtcm30_1033",a2);}
static long _RTCM30_m_Rtcm30_4078_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm30_4078","_Rtcm30_4078");}
static void _RTCM30_m_Rtcm30_4078_set(long a0,_RTCM30 a1,long a2,_Rtcm30_4078 a3){setSub(a0,"m_Rtcm30_4078","_Rtcm30_4078",a2);}
static long _RTCM30_m_Rtcm30_4094_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm30_4094","_Rtcm30_4094");}
static void _RTCM30_m_Rtcm30_4094_set(long a0,_RTCM30 a1,long a2,_Rtcm30_4094 a3){setSub(a0,"m_Rtcm30_4094","_Rtcm30_4094",a2);}
static long _RTCM30_m_Rtcm31RTKResidual_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm31RTKResidual","_Rtcm31RTKResidual");}
static void _RTCM30_m_Rtcm31RTKResidual_set(long a0,_RTCM30 a1,long a2,_Rtcm31RTKResidual a3){setSub(a0,"m_Rtcm31RTKResidual","_Rtcm31RTKResidual",a2);}
static long _RTCM30_m_Rtcm31_1013_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm31_1013","_Rtcm31_1013");}
static void _RTCM30_m_Rtcm31_1013_set(long a0,_RTCM30 a1,long a2,_Rtcm31_1013 a3){setSub(a0,"m_Rtcm31_1013","_Rtcm31_1013",a2);}
static long _RTCM30_m_Rtcm31_1014_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm31_1014","_Rtcm31_1014");}
static void _RTCM30_m_Rtcm31_1014_set(long a0,_RTCM30 a1,long a2,_Rtcm31_1014 a3){setSub(a0,"m_Rtcm31_1014","_Rtcm31_1014",a2);}
static long _RTCM30_m_Rtcm31_1015_1016_1017_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm31_1015_1016_1017","_Rtcm31_1015_1016_1017");}
static void _RTCM30_m_Rtcm31_1015_1016_1017_set(long a0,_RTCM30 a1,long a2,_Rtcm31_1015_1016_1017 a3){setSub(a0,"m_Rtcm31_1015_1016_1017","_Rtcm31_1015_1016_1017",a2);}
static long _RTCM30_m_Rtcm32_1230_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm32_1230","_Rtcm32_1230");}
static void _RTCM30_m_Rtcm32_1230_set(long a0,_RTCM30 a1,long a2,_Rtcm32_1230 a3){setSub(a0,"m_Rtcm32_1230","_Rtcm32_1230",a2);}
static long _RTCM30_m_Rtcm3X_1057_1068_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm3X_1057_1068","_Rtcm3X_SSR");}
static void _RTCM30_m_Rtcm3X_1057_1068_set(long a0,_RTCM30 a1,long a2,_Rtcm3X_SSR a3){setSub(a0,"m_Rtcm3X_1057_1068","_Rtcm3X_SSR",a2);}
static long _RTCM30_m_Rtcm3X_3001_4001_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm3X_3001_4001","_Rtcm3X_3001_4001");}
static void _RTCM30_m_Rtcm3X_3001_4001_set(long a0,_RTCM30 a1,long a2,_Rtcm3X_3001_4001 a3){setSub(a0,"m_Rtcm3X_3001_4001","_Rtcm3X_3001_4001",a2);}
static long _RTCM30_m_Rtcm3X_4056_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm3X_4056","_Rtcm3X_4056");}
static void _RTCM30_m_Rtcm3X_4056_set(long a0,_RTCM30 a1,long a2,_Rtcm3X_4056 a3){setSub(a0,"m_Rtcm3X_4056","_Rtcm3X_4056",a2);}
static long _RTCM30_m_Rtcm3X_4065_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm3X_4065","_Rtcm3X_4065");}
static void _RTCM30_m_Rtcm3X_4065_set(long a0,_RTCM30 a1,long a2,_Rtcm3X_4065 a3){setSub(a0,"m_Rtcm3X_4065","_Rtcm3X_4065",a2);}
static long _RTCM30_m_RtcmJT_4067_get(long a0,_RTCM30 a1){return sub(a0,"m_RtcmJT_4067","_RtcmJT_4067");}
static void _RTCM30_m_RtcmJT_4067_set(long a0,_RTCM30 a1,long a2,_RtcmJT_4067 a3){setSub(a0,"m_RtcmJT_4067","_RtcmJT_4067",a2);}
static long _RTCM30_m_RtcmMSM_get(long a0,_RTCM30 a1){return sub(a0,"m_RtcmMSM","_RtcmMSM");}
static void _RTCM30_m_RtcmMSM_set(long a0,_RTCM30 a1,long a2,_RtcmMSM a3){setSub(a0,"m_RtcmMSM","_RtcmMSM",a2);}
static long _RTCM30_m_Rtcm_Projection_get(long a0,_RTCM30 a1){return sub(a0,"m_Rtcm_Projection","_Rtcm_Projection");}
static void _RTCM30_m_Rtcm_Projection_set(long a0,_RTCM30 a1,long a2,_Rtcm_Projection a3){setSub(a0,"m_Rtcm_Projection","_Rtcm_Projection",a2);}
static String _RegisterCode_Decode_MSG_get(long a0,_RegisterCode a1){return str(a0,"Decode_MSG");}
static void _RegisterCode_Decode_MSG_set(long a0,_RegisterCode a1,String a2){put(a0,"Decode_MSG",a2);}
static String _RegisterCode_HandJSH_get(long a0,_RegisterCode a1){return str(a0,"HandJSH");}
static void _RegisterCode_HandJSH_set(long a0,_RegisterCode a1,String a2){put(a0,"HandJSH",a2);}
static String _RegisterCode_HandPID_get(long a0,_RegisterCode a1){return str(a0,"HandPID");}
static void _RegisterCode_HandPID_set(long a0,_RegisterCode a1,String a2){put(a0,"HandPID",a2);}
static String _RegisterCode_JSH_get(long a0,_RegisterCode a1){return str(a0,"JSH");}
static void _RegisterCode_JSH_set(long a0,_RegisterCode a1,String a2){put(a0,"JSH",a2);}
static int _RegisterCode_Mode_get(long a0,_RegisterCode a1){return i(a0,"Mode");}
static void _RegisterCode_Mode_set(long a0,_RegisterCode a1,int a2){put(a0,"Mode",a2);}
static String _RegisterCode_PID_get(long a0,_RegisterCode a1){return str(a0,"PID");}
static void _RegisterCode_PID_set(long a0,_RegisterCode a1,String a2){put(a0,"PID",a2);}
static int _RegisterCode_m_Last_Date_get(long a0,_RegisterCode a1){return i(a0,"m_Last_Date");}
static void _RegisterCode_m_Last_Date_set(long a0,_RegisterCode a1,int a2){put(a0,"m_Last_Date",a2);}
static int _RegisterCode_m_Lic_Date_get(long a0,_RegisterCode a1){return i(a0,"m_Lic_Date");}
static void _RegisterCode_m_Lic_Date_set(long a0,_RegisterCode a1,int a2){put(a0,"m_Lic_Date",a2);}
static int _RegisterCode_m_Lic_Runs_get(long a0,_RegisterCode a1){return i(a0,"m_Lic_Runs");}
static void _RegisterCode_m_Lic_Runs_set(long a0,_RegisterCode a1,int a2){put(a0,"m_Lic_Runs",a2);}
static String _RegisterNetCode_DOC_get(long a0,_RegisterNetCode a1){return str(a0,"DOC");}
static void _RegisterNetCode_DOC_set(long a0,_RegisterNetCode a1,String a2){put(a0,"DOC",a2);}
static int _RegisterNetCode_Mode_get(long a0,_RegisterNetCode a1){return i(a0,"Mode");}
static void _RegisterNetCode_Mode_set(long a0,_RegisterNetCode a1,int a2){put(a0,"Mode",a2);}
static String _RegisterNetCode_prompt_get(long a0,_RegisterNetCode a1){return str(a0,"prompt");}
static void _RegisterNetCode_prompt_set(long a0,_RegisterNetCode a1,String a2){put(a0,"prompt",a2);}
static String _RegisterSet_CodeServer_get(long a0,_RegisterSet a1){return str(a0,"CodeServer");}
static void _RegisterSet_CodeServer_set(long a0,_RegisterSet a1,String a2){put(a0,"CodeServer",a2);}
static int _RegisterSet_Language_get(long a0,_RegisterSet a1){return i(a0,"Language");}
static void _RegisterSet_Language_set(long a0,_RegisterSet a1,int a2){put(a0,"Language",a2);}
static String _RegisterSet_PathIni_get(long a0,_RegisterSet a1){return str(a0,"PathIni");}
static void _RegisterSet_PathIni_set(long a0,_RegisterSet a1,String a2){put(a0,"PathIni",a2);}
static String _RegisterSet_SoftawreVer_get(long a0,_RegisterSet a1){return str(a0,"SoftawreVer");}
static void _RegisterSet_SoftawreVer_set(long a0,_RegisterSet a1,String a2){put(a0,"SoftawreVer",a2);}
static int _RegisterSet_SubFunction_get(long a0,_RegisterSet a1){return i(a0,"SubFunction");}
static void _RegisterSet_SubFunction_set(long a0,_RegisterSet a1,int a2){put(a0,"SubFunction",a2);}
static String _RegisterSet_authorization_get(long a0,_RegisterSet a1){return str(a0,"authorization");}
static void _RegisterSet_authorization_set(long a0,_RegisterSet a1,String a2){put(a0,"authorization",a2);}
static double[] _Rinex_Obs_CNO_get(long a0,_Rinex_Obs a1){return da(a0,"CNO");}
static void _Rinex_Obs_CNO_set(long a0,_Rinex_Obs a1,double[] a2){put(a0,"CNO",a2);}
static double[] _Rinex_Obs_CarrierPhase_get(long a0,_Rinex_Obs a1){return da(a0,"CarrierPhase");}
static void _Rinex_Obs_CarrierPhase_set(long a0,_Rinex_Obs a1,double[] a2){put(a0,"CarrierPhase",a2);}
static int _Rinex_Obs_Glo_Channel_Number_get(long a0,_Rinex_Obs a1){return i(a0,"Glo_Channel_Number");}
static void _Rinex_Obs_Glo_Channel_Number_set(long a0,_Rinex_Obs a1,int a2){put(a0,"Glo_Channel_Number",a2);}
static int[] _Rinex_Obs_L_code_indicator_get(long a0,_Rinex_Obs a1){return ia(a0,"L_code_indicator");}
static void _Rinex_Obs_L_code_indicator_set(long a0,_Rinex_Obs a1,int[] a2){put(a0,"L_code_indicator",a2);}
static double[] _Rinex_Obs_LocTime_get(long a0,_Rinex_Obs a1){return da(a0,"LocTime");}
static void _Rinex_Obs_LocTime_set(long a0,_Rinex_Obs a1,double[] a2){put(a0,"LocTime",a2);}
static double[] _Rinex_Obs_PsedudoRange_get(long a0,_Rinex_Obs a1){return da(a0,"PsedudoRange");}
static void _Rinex_Obs_PsedudoRange_set(long a0,_Rinex_Obs a1,double[] a2){put(a0,"PsedudoRange",a2);}
static int _Rinex_Obs_sv_get(long a0,_Rinex_Obs a1){return i(a0,"sv");}
static void _Rinex_Obs_sv_set(long a0,_Rinex_Obs a1,int a2){put(a0,"sv",a2);}
static int _Rtcm30Antenna_Descripor_N_get(long a0,_Rtcm30Antenna a1){return i(a0,"Descripor_N");}
static void _Rtcm30Antenna_Descripor_N_set(long a0,_Rtcm30Antenna a1,int a2){put(a0,"Descripor_N",a2);}
static String _Rtcm30Antenna_Descripor_get(long a0,_Rtcm30Antenna a1){return str(a0,"Descripor");}
static void _Rtcm30Antenna_Descripor_set(long a0,_Rtcm30Antenna a1,String a2){put(a0,"Descripor",a2);}
static int _Rtcm30Antenna_ID_get(long a0,_Rtcm30Antenna a1){return i(a0,"ID");}
static void _Rtcm30Antenna_ID_set(long a0,_Rtcm30Antenna a1,int a2){put(a0,"ID",a2);}
static int _Rtcm30Antenna_Serial_N_get(long a0,_Rtcm30Antenna a1){return i(a0,"Serial_N");}
static void _Rtcm30Antenna_Serial_N_set(long a0,_Rtcm30Antenna a1,int a2){put(a0,"Serial_N",a2);}
static String _Rtcm30Antenna_Serial_get(long a0,_Rtcm30Antenna a1){return str(a0,"Serial");}
static void _Rtcm30Antenna_Serial_set(long a0,_Rtcm30Antenna a1,String a2){put(a0,"Serial",a2);}
static int _Rtcm30Antenna_Setup_ID_get(long a0,_Rtcm30Antenna a1){return i(a0,"Setup_ID");}
static void _Rtcm30Antenna_Setup_ID_set(long a0,_Rtcm30Antenna a1,int a2){put(a0,"Setup_ID",a2);}
static int _Rtcm30Rinex_GNSSMessageSyn_get(long a0,_Rtcm30Rinex a1){return i(a0,"GNSSMessageSyn");}
static void _Rtcm30Rinex_GNSSMessageSyn_set(long a0,_Rtcm30Rinex a1,int a2){put(a0,"GNSSMessageSyn",a2);}
static int _Rtcm30Rinex_GPSTOW_get(long a0,_Rtcm30Rinex a1){return i(a0,"GPSTOW");}
static void _Rtcm30Rinex_GPSTOW_set(long a0,_Rtcm30Rinex a1,int a2){put(a0,"GPSTOW",a2);}
static int _Rtcm30Rinex_GPSWeek_get(long a0,_Rtcm30Rinex a1){return i(a0,"GPSWeek");}
static void _Rtcm30Rinex_GPSWeek_set(long a0,_Rtcm30Rinex a1,int a2){put(a0,"GPSWeek",a2);}
static int _Rtcm30Rinex_ID_get(long a0,_Rtcm30Rinex a1){return i(a0,"ID");}
static void _Rtcm30Rinex_ID_set(long a0,_Rtcm30Rinex a1,int a2){put(a0,"ID",a2);}
static int _Rtcm30Rinex_Smothing_Indicator_get(long a0,_Rtcm30Rinex a1){return i(a0,"Smothing_Indicator");}
static void _Rtcm30Rinex_Smothing_Indicator_set(long a0,_Rtcm30Rinex a1,int a2){put(a0,"Smothing_Indicator",a2);}
static int _Rtcm30Rinex_Smothing_Interval_get(long a0,_Rtcm30Rinex a1){return i(a0,"Smothing_Interval");}
static void _Rtcm30Rinex_Smothing_Interval_set(long a0,_Rtcm30Rinex a1,int a2){put(a0,"Smothing_Interval",a2);}
static long _Rtcm30Rinex_m_OBS_get(long a0,_Rtcm30Rinex a1){return sub(a0,"m_OBS","VectorRinex_Obs");}
static void _Rtcm30Rinex_m_OBS_set(long a0,_Rtcm30Rinex a1,long a2,VectorRinex_Obs a3){setSub(a0,"m_OBS","VectorRinex_Obs",a2);}
static int _Rtcm30Rinex_numsats_get(long a0,_Rtcm30Rinex a1){return i(a0,"numsats");}
static void _Rtcm30Rinex_numsats_set(long a0,_Rtcm30Rinex a1,int a2){put(a0,"numsats",a2);}
static double _Rtcm30Station_Height_get(long a0,_Rtcm30Station a1){return d(a0,"Height");}
static void _Rtcm30Station_Height_set(long a0,_Rtcm30Station a1,double a2){put(a0,"Height",a2);}
static int _Rtcm30Station_ID_get(long a0,_Rtcm30Station a1){return i(a0,"ID");}
static void _Rtcm30Station_ID_set(long a0,_Rtcm30Station a1,int a2){put(a0,"ID",a2);}
static short _Rtcm30Station_Quarter_Cycle_Indicator_get(long a0,_Rtcm30Station a1){return s(a0,"Quarter_Cycle_Indicator");}
static void _Rtcm30Station_Quarter_Cycle_Indicator_set(long a0,_Rtcm30Station a1,short a2){put(a0,"Quarter_Cycle_Indicator",a2);}
static short _Rtcm30Station_Reference_Station_Indicator_get(long a0,_Rtcm30Station a1){return s(a0,"Reference_Station_Indicator");}
static void _Rtcm30Station_Reference_Station_Indicator_set(long a0,_Rtcm30Station a1,short a2){put(a0,"Reference_Station_Indicator",a2);}
static short _Rtcm30Station_Single_Receiver_Oscillator_Indicator_get(long a0,_Rtcm30Station a1){return s(a0,"Single_Receiver_Oscillator_Indicator");}
static void _Rtcm30Station_Single_Receiver_Oscillator_Indicator_set(long a0,_Rtcm30Station a1,short a2){put(a0,"Single_Receiver_Oscillator_Indicator",a2);}
static double _Rtcm30Station_X_get(long a0,_Rtcm30Station a1){return d(a0,"X");}
static void _Rtcm30Station_X_set(long a0,_Rtcm30Station a1,double a2){put(a0,"X",a2);}
static double _Rtcm30Station_Y_get(long a0,_Rtcm30Station a1){return d(a0,"Y");}
static void _Rtcm30Station_Y_set(long a0,_Rtcm30Station a1,double a2){put(a0,"Y",a2);}
static int _Rtcm30Station_Year_get(long a0,_Rtcm30Station a1){return i(a0,"Year");}
static void _Rtcm30Station_Year_set(long a0,_Rtcm30Station a1,int a2){put(a0,"Year",a2);}
static double _Rtcm30Station_Z_get(long a0,_Rtcm30Station a1){return d(a0,"Z");}
static void _Rtcm30Station_Z_set(long a0,_Rtcm30Station a1,double a2){put(a0,"Z",a2);}
static short _Rtcm30Station_bds_indicator_get(long a0,_Rtcm30Station a1){return s(a0,"bds_indicator");}
static void _Rtcm30Station_bds_indicator_set(long a0,_Rtcm30Station a1,short a2){put(a0,"bds_indicator",a2);}
static short _Rtcm30Station_galileo_indicator_get(long a0,_Rtcm30Station a1){return s(a0,"galileo_indicator");}
static void _Rtcm30Station_galileo_indicator_set(long a0,_Rtcm30Station a1,short a2){put(a0,"galileo_indicator",a2);}
static short _Rtcm30Station_glonass_indicator_get(long a0,_Rtcm30Station a1){return s(a0,"glonass_indicator");}
static void _Rtcm30Station_glonass_indicator_set(long a0,_Rtcm30Station a1,short a2){put(a0,"glonass_indicator",a2);}
static short _Rtcm30Station_gps_indicator_get(long a0,_Rtcm30Station a1){return s(a0,"gps_indicator");}
static void _Rtcm30Station_gps_indicator_set(long a0,_Rtcm30Station a1,short a2){put(a0,"gps_indicator",a2);}
static int _Rtcm30_1029_CharacterFollow_get(long a0,_Rtcm30_1029 a1){return i(a0,"CharacterFollow");}
static void _Rtcm30_1029_CharacterFollow_set(long a0,_Rtcm30_1029 a1,int a2){put(a0,"CharacterFollow",a2);}
static int _Rtcm30_1029_ID_get(long a0,_Rtcm30_1029 a1){return i(a0,"ID");}
static void _Rtcm30_1029_ID_set(long a0,_Rtcm30_1029 a1,int a2){put(a0,"ID",a2);}
static int _Rtcm30_1029_MJD_get(long a0,_Rtcm30_1029 a1){return i(a0,"MJD");}
static void _Rtcm30_1029_MJD_set(long a0,_Rtcm30_1029 a1,int a2){put(a0,"MJD",a2);}
static int _Rtcm30_1029_NumOfUTF8_get(long a0,_Rtcm30_1029 a1){return i(a0,"NumOfUTF8");}
static void _Rtcm30_1029_NumOfUTF8_set(long a0,_Rtcm30_1029 a1,int a2){put(a0,"NumOfUTF8",a2);}
static int _Rtcm30_1029_Sec_get(long a0,_Rtcm30_1029 a1){return i(a0,"Sec");}
static void _Rtcm30_1029_Sec_set(long a0,_Rtcm30_1029 a1,int a2){put(a0,"Sec",a2);}
static String _Rtcm30_1029_UTF8_get(long a0,_Rtcm30_1029 a1){return str(a0,"UTF8");}
static void _Rtcm30_1029_UTF8_set(long a0,_Rtcm30_1029 a1,String a2){put(a0,"UTF8",a2);}
static int _Rtcm30_1032_ID_get(long a0,_Rtcm30_1032 a1){return i(a0,"ID");}
static void _Rtcm30_1032_ID_set(long a0,_Rtcm30_1032 a1,int a2){put(a0,"ID",a2);}
static int _Rtcm30_1032_Physical_Reference_Station_ID_get(long a0,_Rtcm30_1032 a1){return i(a0,"Physical_Reference_Station_ID");}
static void _Rtcm30_1032_Physical_Reference_Station_ID_set(long a0,_Rtcm30_1032 a1,int a2){put(a0,"Physical_Reference_Station_ID",a2);}
static double _Rtcm30_1032_X_get(long a0,_Rtcm30_1032 a1){return d(a0,"X");}
static void _Rtcm30_1032_X_set(long a0,_Rtcm30_1032 a1,double a2){put(a0,"X",a2);}
static double _Rtcm30_1032_Y_get(long a0,_Rtcm30_1032 a1){return d(a0,"Y");}
static void _Rtcm30_1032_Y_set(long a0,_Rtcm30_1032 a1,double a2){put(a0,"Y",a2);}
static int _Rtcm30_1032_Year_get(long a0,_Rtcm30_1032 a1){return i(a0,"Year");}
static void _Rtcm30_1032_Year_set(long a0,_Rtcm30_1032 a1,int a2){put(a0,"Year",a2);}
static double _Rtcm30_1032_Z_get(long a0,_Rtcm30_1032 a1){return d(a0,"Z");}
static void _Rtcm30_1032_Z_set(long a0,_Rtcm30_1032 a1,double a2){put(a0,"Z",a2);}
static int _Rtcm30_1033_Antenna_Descripor_N_get(long a0,_Rtcm30_1033 a1){return i(a0,"Antenna_Descripor_N");}
static void _Rtcm30_1033_Antenna_Descripor_N_set(long a0,_Rtcm30_1033 a1,int a2){put(a0,"Antenna_Descripor_N",a2);}
static String _Rtcm30_1033_Antenna_Descripor_get(long a0,_Rtcm30_1033 a1){return str(a0,"Antenna_Descripor");}
static void _Rtcm30_1033_Antenna_Descripor_set(long a0,_Rtcm30_1033 a1,String a2){put(a0,"Antenna_Descripor",a2);}
static int _Rtcm30_1033_Antenna_Serial_N_get(long a0,_Rtcm30_1033 a1){return i(a0,"Antenna_Serial_N");}
static void _Rtcm30_1033_Antenna_Serial_N_set(long a0,_Rtcm30_1033 a1,int a2){put(a0,"Antenna_Serial_N",a2);}
static String _Rtcm30_1033_Antenna_Serial_get(long a0,_Rtcm30_1033 a1){return str(a0,"Antenna_Serial");}
static void _Rtcm30_1033_Antenna_Serial_set(long a0,_Rtcm30_1033 a1,String a2){put(a0,"Antenna_Serial",a2);}
static int _Rtcm30_1033_Antenna_Setup_ID_get(long a0,_Rtcm30_1033 a1){return i(a0,"Antenna_Setup_ID");}
static void _Rtcm30_1033_Antenna_Setup_ID_set(long a0,_Rtcm30_1033 a1,int a2){put(a0,"Antenna_Setup_ID",a2);}
static int _Rtcm30_1033_Descripor_N_get(long a0,_Rtcm30_1033 a1){return i(a0,"Descripor_N");}
static void _Rtcm30_1033_Descripor_N_set(long a0,_Rtcm30_1033 a1,int a2){put(a0,"Descripor_N",a2);}
static String _Rtcm30_1033_Descripor_get(long a0,_Rtcm30_1033 a1){return str(a0,"Descripor");}
static void _Rtcm30_1033_Descripor_set(long a0,_Rtcm30_1033 a1,String a2){put(a0,"Descripor",a2);}
static int _Rtcm30_1033_ID_get(long a0,_Rtcm30_1033 a1){return i(a0,"ID");}
static void _Rtcm30_1033_ID_set(long a0,_Rtcm30_1033 a1,int a2){put(a0,"ID",a2);}
static int _Rtcm30_1033_Serial_N_get(long a0,_Rtcm30_1033 a1){return i(a0,"Serial_N");}
static void _Rtcm30_1033_Serial_N_set(long a0,_Rtcm30_1033 a1,int a2){put(a0,"Serial_N",a2);}
static String _Rtcm30_1033_Serial_get(long a0,_Rtcm30_1033 a1){return str(a0,"Serial");}
static void _Rtcm30_1033_Serial_set(long a0,_Rtcm30_1033 a1,String a2){put(a0,"Serial",a2);}
static int _Rtcm30_1033_Version_N_get(long a0,_Rtcm30_1033 a1){return i(a0,"Version_N");}
static void _Rtcm30_1033_Version_N_set(long a0,_Rtcm30_1033 a1,int a2){put(a0,"Version_N",a2);}
static String _Rtcm30_1033_Version_get(long a0,_Rtcm30_1033 a1){return str(a0,"Version");}
static void _Rtcm30_1033_Version_set(long a0,_Rtcm30_1033 a1,String a2){put(a0,"Version",a2);}
static int _Rtcm30_4078_DataType_get(long a0,_Rtcm30_4078 a1){return i(a0,"DataType");}
static void _Rtcm30_4078_DataType_set(long a0,_Rtcm30_4078 a1,int a2){put(a0,"DataType",a2);}
static long _Rtcm30_4078_GpsTime_get(long a0,_Rtcm30_4078 a1){return sub(a0,"GpsTime","zGPST");}
static void _Rtcm30_4078_GpsTime_set(long a0,_Rtcm30_4078 a1,long a2,zGPST a3){setSub(a0,"GpsTime","zGPST",a2);}
static short _Rtcm30_4078_RefID_get(long a0,_Rtcm30_4078 a1){return s(a0,"RefID");}
static void _Rtcm30_4078_RefID_set(long a0,_Rtcm30_4078 a1,short a2){put(a0,"RefID",a2);}
static short _Rtcm30_4078_m_SatelliteSystem_get(long a0,_Rtcm30_4078 a1){return s(a0,"m_SatelliteSystem");}
static void _Rtcm30_4078_m_SatelliteSystem_set(long a0,_Rtcm30_4078 a1,short a2){put(a0,"m_SatelliteSystem",a2);}
static int _Rtcm30_4094_ID_get(long a0,_Rtcm30_4094 a1){return i(a0,"ID");}
static void _Rtcm30_4094_ID_set(long a0,_Rtcm30_4094 a1,int a2){put(a0,"ID",a2);}
static long _Rtcm31RTKResidual_GPSGLO_get(long a0,_Rtcm31RTKResidual a1){return sub(a0,"GPSGLO","VectorSats");}
static void _Rtcm31RTKResidual_GPSGLO_set(long a0,_Rtcm31RTKResidual a1,long a2,VectorSats a3){setSub(a0,"GPSGLO","VectorSats",a2);}
static int _Rtcm31RTKResidual_GPSTOW_get(long a0,_Rtcm31RTKResidual a1){return i(a0,"GPSTOW");}
static void _Rtcm31RTKResidual_GPSTOW_set(long a0,_Rtcm31RTKResidual a1,int a2){put(a0,"GPSTOW",a2);}
static int _Rtcm31RTKResidual_ID_get(long a0,_Rtcm31RTKResidual a1){return i(a0,"ID");}
static void _Rtcm31RTKResidual_ID_set(long a0,_Rtcm31RTKResidual a1,int a2){put(a0,"ID",a2);}
static char _Rtcm31RTKResidual_N_Refs_get(long a0,_Rtcm31RTKResidual a1){return c(a0,"N_Refs");}
static void _Rtcm31RTKResidual_N_Refs_set(long a0,_Rtcm31RTKResidual a1,char a2){put(a0,"N_Refs",a2);}
static int _Rtcm31RTKResidual_Num_Sats_get(long a0,_Rtcm31RTKResidual a1){return i(a0,"Num_Sats");}
static void _Rtcm31RTKResidual_Num_Sats_set(long a0,_Rtcm31RTKResidual a1,int a2){put(a0,"Num_Sats",a2);}
static int _Rtcm31_1013_ID_get(long a0,_Rtcm31_1013 a1){return i(a0,"ID");}
static void _Rtcm31_1013_ID_set(long a0,_Rtcm31_1013 a1,int a2){put(a0,"ID",a2);}
static int _Rtcm31_1013_Leap_get(long a0,_Rtcm31_1013 a1){return i(a0,"Leap");}
static void _Rtcm31_1013_Leap_set(long a0,_Rtcm31_1013 a1,int a2){put(a0,"Leap",a2);}
static int _Rtcm31_1013_MJD_get(long a0,_Rtcm31_1013 a1){return i(a0,"MJD");}
static void _Rtcm31_1013_MJD_set(long a0,_Rtcm31_1013 a1,int a2){put(a0,"MJD",a2);}
static int _Rtcm31_1013_Nm_get(long a0,_Rtcm31_1013 a1){return i(a0,"Nm");}
static void _Rtcm31_1013_Nm_set(long a0,_Rtcm31_1013 a1,int a2){put(a0,"Nm",a2);}
static int _Rtcm31_1013_UTC_get(long a0,_Rtcm31_1013 a1){return i(a0,"UTC");}
static void _Rtcm31_1013_UTC_set(long a0,_Rtcm31_1013 a1,int a2){put(a0,"UTC",a2);}
static long _Rtcm31_1013_m_Message_get(long a0,_Rtcm31_1013 a1){return sub(a0,"m_Message","VectorRTCM30_Message");}
static void _Rtcm31_1013_m_Message_set(long a0,_Rtcm31_1013 a1,long a2,VectorRTCM30_Message a3){setSub(a0,"m_Message","VectorRTCM30_Message",a2);}
static double _Rtcm31_1014_Aux_MasterDeltaHeight_get(long a0,_Rtcm31_1014 a1){return d(a0,"Aux_MasterDeltaHeight");}
static void _Rtcm31_1014_Aux_MasterDeltaHeight_set(long a0,_Rtcm31_1014 a1,double a2){put(a0,"Aux_MasterDeltaHeight",a2);}
static double _Rtcm31_1014_Aux_MasterDeltaLatitude_get(long a0,_Rtcm31_1014 a1){return d(a0,"Aux_MasterDeltaLatitude");}
static void _Rtcm31_1014_Aux_MasterDeltaLatitude_set(long a0,_Rtcm31_1014 a1,double a2){put(a0,"Aux_MasterDeltaLatitude",a2);}
static double _Rtcm31_1014_Aux_MasterDeltaLongitude_get(long a0,_Rtcm31_1014 a1){return d(a0,"Aux_MasterDeltaLongitude");}
static void _Rtcm31_1014_Aux_MasterDeltaLongitude_set(long a0,_Rtcm31_1014 a1,double a2){put(a0,"Aux_MasterDeltaLongitude",a2);}
static int _Rtcm31_1014_AuxiliaryReferenceStationID_get(long a0,_Rtcm31_1014 a1){return i(a0,"AuxiliaryReferenceStationID");}
static void _Rtcm31_1014_AuxiliaryReferenceStationID_set(long a0,_Rtcm31_1014 a1,int a2){put(a0,"AuxiliaryReferenceStationID",a2);}
static int _Rtcm31_1014_MasterReferenceSationID_get(long a0,_Rtcm31_1014 a1){return i(a0,"MasterReferenceSationID");}
static void _Rtcm31_1014_MasterReferenceSationID_set(long a0,_Rtcm31_1014 a1,int a2){put(a0,"MasterReferenceSationID",a2);}
static int _Rtcm31_1014_NetworkID_get(long a0,_Rtcm31_1014 a1){return i(a0,"NetworkID");}
static void _Rtcm31_1014_NetworkID_set(long a0,_Rtcm31_1014 a1,int a2){put(a0,"NetworkID",a2);}
static char _Rtcm31_1014_Num_AuxiliaryStations_get(long a0,_Rtcm31_1014 a1){return c(a0,"Num_AuxiliaryStations");}
static void _Rtcm31_1014_Num_AuxiliaryStations_set(long a0,_Rtcm31_1014 a1,char a2){put(a0,"Num_AuxiliaryStations",a2);}
static short _Rtcm31_1014_SubNetworkID_get(long a0,_Rtcm31_1014 a1){return s(a0,"SubNetworkID");}
static void _Rtcm31_1014_SubNetworkID_set(long a0,_Rtcm31_1014 a1,short a2){put(a0,"SubNetworkID",a2);}
static int _Rtcm31_1015_1016_1017_AuxiliaryReferenceStationID_get(long a0,_Rtcm31_1015_1016_1017 a1){return i(a0,"AuxiliaryReferenceStationID");}
static void _Rtcm31_1015_1016_1017_AuxiliaryReferenceStationID_set(long a0,_Rtcm31_1015_1016_1017 a1,int a2){put(a0,"AuxiliaryReferenceStationID",a2);}
static double _Rtcm31_1015_1016_1017_GPS_Epoch_Time_get(long a0,_Rtcm31_1015_1016_1017 a1){return d(a0,"GPS_Epoch_Time");}
static void _Rtcm31_1015_1016_1017_GPS_Epoch_Time_set(long a0,_Rtcm31_1015_1016_1017 a1,double a2){put(a0,"GPS_Epoch_Time",a2);}
static char _Rtcm31_1015_1016_1017_GPS_Multiple_Message_Indicator_get(long a0,_Rtcm31_1015_1016_1017 a1){return c(a0,"GPS_Multiple_Message_Indicator");}
static void _Rtcm31_1015_1016_1017_GPS_Multiple_Message_Indicator_set(long a0,_Rtcm31_1015_1016_1017 a1,char a2){put(a0,"GPS_Multiple_Message_Indicator",a2);}
static int _Rtcm31_1015_1016_1017_MasterReferenceSationID_get(long a0,_Rtcm31_1015_1016_1017 a1){return i(a0,"MasterReferenceSationID");}
static void _Rtcm31_1015_1016_1017_MasterReferenceSationID_set(long a0,_Rtcm31_1015_1016_1017 a1,int a2){put(a0,"MasterReferenceSationID",a2);}
static int _Rtcm31_1015_1016_1017_NetworkID_get(long a0,_Rtcm31_1015_1016_1017 a1){return i(a0,"NetworkID");}
static void _Rtcm31_1015_1016_1017_NetworkID_set(long a0,_Rtcm31_1015_1016_1017 a1,int a2){put(a0,"NetworkID",a2);}
static int _Rtcm31_1015_1016_1017_Num_GPS_Sats_get(long a0,_Rtcm31_1015_1016_1017 a1){return i(a0,"Num_GPS_Sats");}
static void _Rtcm31_1015_1016_1017_Num_GPS_Sats_set(long a0,_Rtcm31_1015_1016_1017 a1,int a2){put(a0,"Num_GPS_Sats",a2);}
static char _Rtcm31_1015_1016_1017_OBS_GPS_Ambiguity_Status_Flag_get(long a0,_Rtcm31_1015_1016_1017_OBS a1){return c(a0,"GPS_Ambiguity_Status_Flag");}
static void _Rtcm31_1015_1016_1017_OBS_GPS_Ambiguity_Status_Flag_set(long a0,_Rtcm31_1015_1016_1017_OBS a1,char a2){put(a0,"GPS_Ambiguity_Status_Flag",a2);}
static double _Rtcm31_1015_1016_1017_OBS_GPS_Geometric_Carrier_Phase_Correction_get(long a0,_Rtcm31_1015_1016_1017_OBS a1){return d(a0,"GPS_Geometric_Carrier_Phase_Correction");}
static void _Rtcm31_1015_1016_1017_OBS_GPS_Geometric_Carrier_Phase_Correction_set(long a0,_Rtcm31_1015_1016_1017_OBS a1,double a2){put(a0,"GPS_Geometric_Carrier_Phase_Correction",a2);}
static char _Rtcm31_1015_1016_1017_OBS_GPS_IODE_get(long a0,_Rtcm31_1015_1016_1017_OBS a1){return c(a0,"GPS_IODE");}
static void _Rtcm31_1015_1016_1017_OBS_GPS_IODE_set(long a0,_Rtcm31_1015_1016_1017_OBS a1,char a2){put(a0,"GPS_IODE",a2);}
static double _Rtcm31_1015_1016_1017_OBS_GPS_Ionospheric_Carrier_Phase_Correction_get(long a0,_Rtcm31_1015_1016_1017_OBS a1){return d(a0,"GPS_Ionospheric_Carrier_Phase_Correction");}
static void _Rtcm31_1015_1016_1017_OBS_GPS_Ionospheric_Carrier_Phase_Correction_set(long a0,_Rtcm31_1015_1016_1017_OBS a1,double a2){put(a0,"GPS_Ionospheric_Carrier_Phase_Correction",a2);}
static char _Rtcm31_1015_1016_1017_OBS_GPS_Non_Sync_Count_get(long a0,_Rtcm31_1015_1016_1017_OBS a1){return c(a0,"GPS_Non_Sync_Count");}
static void _Rtcm31_1015_1016_1017_OBS_GPS_Non_Sync_Count_set(long a0,_Rtcm31_1015_1016_1017_OBS a1,char a2){put(a0,"GPS_Non_Sync_Count",a2);}
static char _Rtcm31_1015_1016_1017_OBS_GPS_Satellite_ID_get(long a0,_Rtcm31_1015_1016_1017_OBS a1){return c(a0,"GPS_Satellite_ID");}
static void _Rtcm31_1015_1016_1017_OBS_GPS_Satellite_ID_set(long a0,_Rtcm31_1015_1016_1017_OBS a1,char a2){put(a0,"GPS_Satellite_ID",a2);}
static short _Rtcm31_1015_1016_1017_SubNetworkID_get(long a0,_Rtcm31_1015_1016_1017 a1){return s(a0,"SubNetworkID");}
static void _Rtcm31_1015_1016_1017_SubNetworkID_set(long a0,_Rtcm31_1015_1016_1017 a1,short a2){put(a0,"SubNetworkID",a2);}
static long _Rtcm31_1015_1016_1017_m_OBS_get(long a0,_Rtcm31_1015_1016_1017 a1){return sub(a0,"m_OBS","VectorRtcm31_1015_1016_1017_OBS");}
static void _Rtcm31_1015_1016_1017_m_OBS_set(long a0,_Rtcm31_1015_1016_1017 a1,long a2,VectorRtcm31_1015_1016_1017_OBS a3){setSub(a0,"m_OBS","VectorRtcm31_1015_1016_1017_OBS",a2);}
static double _Rtcm31_1021_1022_AddAs_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"AddAs");}
static void _Rtcm31_1021_1022_AddAs_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"AddAs",a2);}
static double _Rtcm31_1021_1022_AddAt_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"AddAt");}
static void _Rtcm31_1021_1022_AddAt_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"AddAt",a2);}
static double _Rtcm31_1021_1022_AddBs_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"AddBs");}
static void _Rtcm31_1021_1022_AddBs_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"AddBs",a2);}
static double _Rtcm31_1021_1022_AddBt_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"AddBt");}
static void _Rtcm31_1021_1022_AddBt_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"AddBt",a2);}
static short _Rtcm31_1021_1022_ComInd_get(long a0,_Rtcm31_1021_1022 a1){return s(a0,"ComInd");}
static void _Rtcm31_1021_1022_ComInd_set(long a0,_Rtcm31_1021_1022 a1,short a2){put(a0,"ComInd",a2);}
static double _Rtcm31_1021_1022_EWExt_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"EWExt");}
static void _Rtcm31_1021_1022_EWExt_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"EWExt",a2);}
static double _Rtcm31_1021_1022_E_XP_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"E_XP");}
static void _Rtcm31_1021_1022_E_XP_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"E_XP",a2);}
static double _Rtcm31_1021_1022_E_YP_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"E_YP");}
static void _Rtcm31_1021_1022_E_YP_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"E_YP",a2);}
static double _Rtcm31_1021_1022_E_ZP_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"E_ZP");}
static void _Rtcm31_1021_1022_E_ZP_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"E_ZP",a2);}
static short _Rtcm31_1021_1022_HeiInd_get(long a0,_Rtcm31_1021_1022 a1){return s(a0,"HeiInd");}
static void _Rtcm31_1021_1022_HeiInd_set(long a0,_Rtcm31_1021_1022 a1,short a2){put(a0,"HeiInd",a2);}
static short _Rtcm31_1021_1022_HorQuaInd_get(long a0,_Rtcm31_1021_1022 a1){return s(a0,"HorQuaInd");}
static void _Rtcm31_1021_1022_HorQuaInd_set(long a0,_Rtcm31_1021_1022 a1,short a2){put(a0,"HorQuaInd",a2);}
static int _Rtcm31_1021_1022_ID_get(long a0,_Rtcm31_1021_1022 a1){return i(a0,"ID");}
static void _Rtcm31_1021_1022_ID_set(long a0,_Rtcm31_1021_1022 a1,int a2){put(a0,"ID",a2);}
static double _Rtcm31_1021_1022_LatOri_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"LatOri");}
static void _Rtcm31_1021_1022_LatOri_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"LatOri",a2);}
static double _Rtcm31_1021_1022_LonOri_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"LonOri");}
static void _Rtcm31_1021_1022_LonOri_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"LonOri",a2);}
static double _Rtcm31_1021_1022_NSExt_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"NSExt");}
static void _Rtcm31_1021_1022_NSExt_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"NSExt",a2);}
static short _Rtcm31_1021_1022_PlaNum_get(long a0,_Rtcm31_1021_1022 a1){return s(a0,"PlaNum");}
static void _Rtcm31_1021_1022_PlaNum_set(long a0,_Rtcm31_1021_1022 a1,short a2){put(a0,"PlaNum",a2);}
static double _Rtcm31_1021_1022_R1_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"R1");}
static void _Rtcm31_1021_1022_R1_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"R1",a2);}
static double _Rtcm31_1021_1022_R2_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"R2");}
static void _Rtcm31_1021_1022_R2_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"R2",a2);}
static double _Rtcm31_1021_1022_R3_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"R3");}
static void _Rtcm31_1021_1022_R3_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"R3",a2);}
static short _Rtcm31_1021_1022_SourceNameCounter_get(long a0,_Rtcm31_1021_1022 a1){return s(a0,"SourceNameCounter");}
static void _Rtcm31_1021_1022_SourceNameCounter_set(long a0,_Rtcm31_1021_1022 a1,short a2){put(a0,"SourceNameCounter",a2);}
static String _Rtcm31_1021_1022_SourceName_get(long a0,_Rtcm31_1021_1022 a1){return str(a0,"SourceName");}
static void _Rtcm31_1021_1022_SourceName_set(long a0,_Rtcm31_1021_1022 a1,String a2){put(a0,"SourceName",a2);}
static short _Rtcm31_1021_1022_SysIdeNum_get(long a0,_Rtcm31_1021_1022 a1){return s(a0,"SysIdeNum");}
static void _Rtcm31_1021_1022_SysIdeNum_set(long a0,_Rtcm31_1021_1022 a1,short a2){put(a0,"SysIdeNum",a2);}
static short _Rtcm31_1021_1022_TargetNameCounter_get(long a0,_Rtcm31_1021_1022 a1){return s(a0,"TargetNameCounter");}
static void _Rtcm31_1021_1022_TargetNameCounter_set(long a0,_Rtcm31_1021_1022 a1,short a2){put(a0,"TargetNameCounter",a2);}
static String _Rtcm31_1021_1022_TargetName_get(long a0,_Rtcm31_1021_1022 a1){return str(a0,"TargetName");}
static void _Rtcm31_1021_1022_TargetName_set(long a0,_Rtcm31_1021_1022 a1,String a2){put(a0,"TargetName",a2);}
static int _Rtcm31_1021_1022_UtiTraMesInd_get(long a0,_Rtcm31_1021_1022 a1){return i(a0,"UtiTraMesInd");}
static void _Rtcm31_1021_1022_UtiTraMesInd_set(long a0,_Rtcm31_1021_1022 a1,int a2){put(a0,"UtiTraMesInd",a2);}
static short _Rtcm31_1021_1022_VerQuaInd_get(long a0,_Rtcm31_1021_1022 a1){return s(a0,"VerQuaInd");}
static void _Rtcm31_1021_1022_VerQuaInd_set(long a0,_Rtcm31_1021_1022 a1,short a2){put(a0,"VerQuaInd",a2);}
static double _Rtcm31_1021_1022_Xp_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"Xp");}
static void _Rtcm31_1021_1022_Xp_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"Xp",a2);}
static double _Rtcm31_1021_1022_Yp_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"Yp");}
static void _Rtcm31_1021_1022_Yp_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"Yp",a2);}
static double _Rtcm31_1021_1022_Zp_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"Zp");}
static void _Rtcm31_1021_1022_Zp_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"Zp",a2);}
static double _Rtcm31_1021_1022_dS_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"dS");}
static void _Rtcm31_1021_1022_dS_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"dS",a2);}
static double _Rtcm31_1021_1022_dX_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"dX");}
static void _Rtcm31_1021_1022_dX_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"dX",a2);}
static double _Rtcm31_1021_1022_dY_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"dY");}
static void _Rtcm31_1021_1022_dY_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"dY",a2);}
static double _Rtcm31_1021_1022_dZ_get(long a0,_Rtcm31_1021_1022 a1){return d(a0,"dZ");}
static void _Rtcm31_1021_1022_dZ_set(long a0,_Rtcm31_1021_1022 a1,double a2){put(a0,"dZ",a2);}
static double _Rtcm31_1023_EWExt_get(long a0,_Rtcm31_1023 a1){return d(a0,"EWExt");}
static void _Rtcm31_1023_EWExt_set(long a0,_Rtcm31_1023 a1,double a2){put(a0,"EWExt",a2);}
static double[] _Rtcm31_1023_HeiRes_get(long a0,_Rtcm31_1023 a1){return da(a0,"HeiRes");}
static void _Rtcm31_1023_HeiRes_set(long a0,_Rtcm31_1023 a1,double[] a2){put(a0,"HeiRes",a2);}
static short _Rtcm31_1023_HorGriInd_get(long a0,_Rtcm31_1023 a1){return s(a0,"HorGriInd");}
static void _Rtcm31_1023_HorGriInd_set(long a0,_Rtcm31_1023 a1,short a2){put(a0,"HorGriInd",a2);}
static short _Rtcm31_1023_HorIntInd_get(long a0,_Rtcm31_1023 a1){return s(a0,"HorIntInd");}
static void _Rtcm31_1023_HorIntInd_set(long a0,_Rtcm31_1023 a1,short a2){put(a0,"HorIntInd",a2);}
static short _Rtcm31_1023_HorShiInd_get(long a0,_Rtcm31_1023 a1){return s(a0,"HorShiInd");}
static void _Rtcm31_1023_HorShiInd_set(long a0,_Rtcm31_1023 a1,short a2){put(a0,"HorShiInd",a2);}
static double _Rtcm31_1023_LatOri_get(long a0,_Rtcm31_1023 a1){return d(a0,"LatOri");}
static void _Rtcm31_1023_LatOri_set(long a0,_Rtcm31_1023 a1,double a2){put(a0,"LatOri",a2);}
static double[] _Rtcm31_1023_LatRes_get(long a0,_Rtcm31_1023 a1){return da(a0,"LatRes");}
static void _Rtcm31_1023_LatRes_set(long a0,_Rtcm31_1023 a1,double[] a2){put(a0,"LatRes",a2);}
static double _Rtcm31_1023_LonOri_get(long a0,_Rtcm31_1023 a1){return d(a0,"LonOri");}
static void _Rtcm31_1023_LonOri_set(long a0,_Rtcm31_1023 a1,double a2){put(a0,"LonOri",a2);}
static double[] _Rtcm31_1023_LonRes_get(long a0,_Rtcm31_1023 a1){return da(a0,"LonRes");}
static void _Rtcm31_1023_LonRes_set(long a0,_Rtcm31_1023 a1,double[] a2){put(a0,"LonRes",a2);}
static int _Rtcm31_1023_MJD_get(long a0,_Rtcm31_1023 a1){return i(a0,"MJD");}
static void _Rtcm31_1023_MJD_set(long a0,_Rtcm31_1023 a1,int a2){put(a0,"MJD",a2);}
static double _Rtcm31_1023_MeaHeiOff_get(long a0,_Rtcm31_1023 a1){return d(a0,"MeaHeiOff");}
static void _Rtcm31_1023_MeaHeiOff_set(long a0,_Rtcm31_1023 a1,double a2){put(a0,"MeaHeiOff",a2);}
static double _Rtcm31_1023_MeaLatOff_get(long a0,_Rtcm31_1023 a1){return d(a0,"MeaLatOff");}
static void _Rtcm31_1023_MeaLatOff_set(long a0,_Rtcm31_1023 a1,double a2){put(a0,"MeaLatOff",a2);}
static double _Rtcm31_1023_MeaLonOff_get(long a0,_Rtcm31_1023 a1){return d(a0,"MeaLonOff");}
static void _Rtcm31_1023_MeaLonOff_set(long a0,_Rtcm31_1023 a1,double a2){put(a0,"MeaLonOff",a2);}
static double _Rtcm31_1023_NSExt_get(long a0,_Rtcm31_1023 a1){return d(a0,"NSExt");}
static void _Rtcm31_1023_NSExt_set(long a0,_Rtcm31_1023 a1,double a2){put(a0,"NSExt",a2);}
static short _Rtcm31_1023_SysIdeNum_get(long a0,_Rtcm31_1023 a1){return s(a0,"SysIdeNum");}
static void _Rtcm31_1023_SysIdeNum_set(long a0,_Rtcm31_1023 a1,short a2){put(a0,"SysIdeNum",a2);}
static short _Rtcm31_1023_VerGriInd_get(long a0,_Rtcm31_1023 a1){return s(a0,"VerGriInd");}
static void _Rtcm31_1023_VerGriInd_set(long a0,_Rtcm31_1023 a1,short a2){put(a0,"VerGriInd",a2);}
static short _Rtcm31_1023_VerIntInd_get(long a0,_Rtcm31_1023 a1){return s(a0,"VerIntInd");}
static void _Rtcm31_1023_VerIntInd_set(long a0,_Rtcm31_1023 a1,short a2){put(a0,"VerIntInd",a2);}
static short _Rtcm31_1023_VerShiInd_get(long a0,_Rtcm31_1023 a1){return s(a0,"VerShiInd");}
static void _Rtcm31_1023_VerShiInd_set(long a0,_Rtcm31_1023 a1,short a2){put(a0,"VerShiInd",a2);}
static double _Rtcm31_1024_EExt_get(long a0,_Rtcm31_1024 a1){return d(a0,"EExt");}
static void _Rtcm31_1024_EExt_set(long a0,_Rtcm31_1024 a1,double a2){put(a0,"EExt",a2);}
static double _Rtcm31_1024_EOff_get(long a0,_Rtcm31_1024 a1){return d(a0,"EOff");}
static void _Rtcm31_1024_EOff_set(long a0,_Rtcm31_1024 a1,double a2){put(a0,"EOff",a2);}
static double[] _Rtcm31_1024_ERes_get(long a0,_Rtcm31_1024 a1){return da(a0,"ERes");}
static void _Rtcm31_1024_ERes_set(long a0,_Rtcm31_1024 a1,double[] a2){put(a0,"ERes",a2);}
static double _Rtcm31_1024_E_get(long a0,_Rtcm31_1024 a1){return d(a0,"E");}
static void _Rtcm31_1024_E_set(long a0,_Rtcm31_1024 a1,double a2){put(a0,"E",a2);}
static double _Rtcm31_1024_HOff_get(long a0,_Rtcm31_1024 a1){return d(a0,"HOff");}
static void _Rtcm31_1024_HOff_set(long a0,_Rtcm31_1024 a1,double a2){put(a0,"HOff",a2);}
static double[] _Rtcm31_1024_HRes_get(long a0,_Rtcm31_1024 a1){return da(a0,"HRes");}
static void _Rtcm31_1024_HRes_set(long a0,_Rtcm31_1024 a1,double[] a2){put(a0,"HRes",a2);}
static short _Rtcm31_1024_HorGriInd_get(long a0,_Rtcm31_1024 a1){return s(a0,"HorGriInd");}
static void _Rtcm31_1024_HorGriInd_set(long a0,_Rtcm31_1024 a1,short a2){put(a0,"HorGriInd",a2);}
static short _Rtcm31_1024_HorIntInd_get(long a0,_Rtcm31_1024 a1){return s(a0,"HorIntInd");}
static void _Rtcm31_1024_HorIntInd_set(long a0,_Rtcm31_1024 a1,short a2){put(a0,"HorIntInd",a2);}
static short _Rtcm31_1024_HorShiInd_get(long a0,_Rtcm31_1024 a1){return s(a0,"HorShiInd");}
static void _Rtcm31_1024_HorShiInd_set(long a0,_Rtcm31_1024 a1,short a2){put(a0,"HorShiInd",a2);}
static int _Rtcm31_1024_MJD_get(long a0,_Rtcm31_1024 a1){return i(a0,"MJD");}
static void _Rtcm31_1024_MJD_set(long a0,_Rtcm31_1024 a1,int a2){put(a0,"MJD",a2);}
static double _Rtcm31_1024_NExt_get(long a0,_Rtcm31_1024 a1){return d(a0,"NExt");}
static void _Rtcm31_1024_NExt_set(long a0,_Rtcm31_1024 a1,double a2){put(a0,"NExt",a2);}
static double _Rtcm31_1024_NOff_get(long a0,_Rtcm31_1024 a1){return d(a0,"NOff");}
static void _Rtcm31_1024_NOff_set(long a0,_Rtcm31_1024 a1,double a2){put(a0,"NOff",a2);}
static double[] _Rtcm31_1024_NRes_get(long a0,_Rtcm31_1024 a1){return da(a0,"NRes");}
static void _Rtcm31_1024_NRes_set(long a0,_Rtcm31_1024 a1,double[] a2){put(a0,"NRes",a2);}
static double _Rtcm31_1024_N_get(long a0,_Rtcm31_1024 a1){return d(a0,"N");}
static void _Rtcm31_1024_N_set(long a0,_Rtcm31_1024 a1,double a2){put(a0,"N",a2);}
static short _Rtcm31_1024_SysIdeNum_get(long a0,_Rtcm31_1024 a1){return s(a0,"SysIdeNum");}
static void _Rtcm31_1024_SysIdeNum_set(long a0,_Rtcm31_1024 a1,short a2){put(a0,"SysIdeNum",a2);}
static short _Rtcm31_1024_VerGriInd_get(long a0,_Rtcm31_1024 a1){return s(a0,"VerGriInd");}
static void _Rtcm31_1024_VerGriInd_set(long a0,_Rtcm31_1024 a1,short a2){put(a0,"VerGriInd",a2);}
static short _Rtcm31_1024_VerIntInd_get(long a0,_Rtcm31_1024 a1){return s(a0,"VerIntInd");}
static void _Rtcm31_1024_VerIntInd_set(long a0,_Rtcm31_1024 a1,short a2){put(a0,"VerIntInd",a2);}
static short _Rtcm31_1024_VerShiInd_get(long a0,_Rtcm31_1024 a1){return s(a0,"VerShiInd");}
static void _Rtcm31_1024_VerShiInd_set(long a0,_Rtcm31_1024 a1,short a2){put(a0,"VerShiInd",a2);}
static double _Rtcm31_1025_FE_get(long a0,_Rtcm31_1025 a1){return d(a0,"FE");}
static void _Rtcm31_1025_FE_set(long a0,_Rtcm31_1025 a1,double a2){put(a0,"FE",a2);}
static double _Rtcm31_1025_FN_get(long a0,_Rtcm31_1025 a1){return d(a0,"FN");}
static void _Rtcm31_1025_FN_set(long a0,_Rtcm31_1025 a1,double a2){put(a0,"FN",a2);}
static double _Rtcm31_1025_LaNo_get(long a0,_Rtcm31_1025 a1){return d(a0,"LaNo");}
static void _Rtcm31_1025_LaNo_set(long a0,_Rtcm31_1025 a1,double a2){put(a0,"LaNo",a2);}
static double _Rtcm31_1025_LoNo_get(long a0,_Rtcm31_1025 a1){return d(a0,"LoNo");}
static void _Rtcm31_1025_LoNo_set(long a0,_Rtcm31_1025 a1,double a2){put(a0,"LoNo",a2);}
static int _Rtcm31_1025_PS_Mode_get(long a0,_Rtcm31_1025 a1){return i(a0,"PS_Mode");}
static void _Rtcm31_1025_PS_Mode_set(long a0,_Rtcm31_1025 a1,int a2){put(a0,"PS_Mode",a2);}
static double _Rtcm31_1025_PS_get(long a0,_Rtcm31_1025 a1){return d(a0,"PS");}
static void _Rtcm31_1025_PS_set(long a0,_Rtcm31_1025 a1,double a2){put(a0,"PS",a2);}
static short _Rtcm31_1025_ProjectionType_get(long a0,_Rtcm31_1025 a1){return s(a0,"ProjectionType");}
static void _Rtcm31_1025_ProjectionType_set(long a0,_Rtcm31_1025 a1,short a2){put(a0,"ProjectionType",a2);}
static double _Rtcm31_1025_SNO_get(long a0,_Rtcm31_1025 a1){return d(a0,"SNO");}
static void _Rtcm31_1025_SNO_set(long a0,_Rtcm31_1025 a1,double a2){put(a0,"SNO",a2);}
static short _Rtcm31_1025_SysIdeNum_get(long a0,_Rtcm31_1025 a1){return s(a0,"SysIdeNum");}
static void _Rtcm31_1025_SysIdeNum_set(long a0,_Rtcm31_1025 a1,short a2){put(a0,"SysIdeNum",a2);}
static double _Rtcm31_1026_EFO_get(long a0,_Rtcm31_1026 a1){return d(a0,"EFO");}
static void _Rtcm31_1026_EFO_set(long a0,_Rtcm31_1026 a1,double a2){put(a0,"EFO",a2);}
static double _Rtcm31_1026_LaFO_get(long a0,_Rtcm31_1026 a1){return d(a0,"LaFO");}
static void _Rtcm31_1026_LaFO_set(long a0,_Rtcm31_1026 a1,double a2){put(a0,"LaFO",a2);}
static double _Rtcm31_1026_LaSP1_get(long a0,_Rtcm31_1026 a1){return d(a0,"LaSP1");}
static void _Rtcm31_1026_LaSP1_set(long a0,_Rtcm31_1026 a1,double a2){put(a0,"LaSP1",a2);}
static double _Rtcm31_1026_LaSP2_get(long a0,_Rtcm31_1026 a1){return d(a0,"LaSP2");}
static void _Rtcm31_1026_LaSP2_set(long a0,_Rtcm31_1026 a1,double a2){put(a0,"LaSP2",a2);}
static double _Rtcm31_1026_LoFO_get(long a0,_Rtcm31_1026 a1){return d(a0,"LoFO");}
static void _Rtcm31_1026_LoFO_set(long a0,_Rtcm31_1026 a1,double a2){put(a0,"LoFO",a2);}
static double _Rtcm31_1026_NFO_get(long a0,_Rtcm31_1026 a1){return d(a0,"NFO");}
static void _Rtcm31_1026_NFO_set(long a0,_Rtcm31_1026 a1,double a2){put(a0,"NFO",a2);}
static short _Rtcm31_1026_ProjectionType_get(long a0,_Rtcm31_1026 a1){return s(a0,"ProjectionType");}
static void _Rtcm31_1026_ProjectionType_set(long a0,_Rtcm31_1026 a1,short a2){put(a0,"ProjectionType",a2);}
static short _Rtcm31_1026_SysIdeNum_get(long a0,_Rtcm31_1026 a1){return s(a0,"SysIdeNum");}
static void _Rtcm31_1026_SysIdeNum_set(long a0,_Rtcm31_1026 a1,short a2){put(a0,"SysIdeNum",a2);}
static double _Rtcm31_1027_AZIL_get(long a0,_Rtcm31_1027 a1){return d(a0,"AZIL");}
static void _Rtcm31_1027_AZIL_set(long a0,_Rtcm31_1027 a1,double a2){put(a0,"AZIL",a2);}
static double _Rtcm31_1027_DIFF_get(long a0,_Rtcm31_1027 a1){return d(a0,"DIFF");}
static void _Rtcm31_1027_DIFF_set(long a0,_Rtcm31_1027 a1,double a2){put(a0,"DIFF",a2);}
static double _Rtcm31_1027_EPC_get(long a0,_Rtcm31_1027 a1){return d(a0,"EPC");}
static void _Rtcm31_1027_EPC_set(long a0,_Rtcm31_1027 a1,double a2){put(a0,"EPC",a2);}
static double _Rtcm31_1027_LaPC_get(long a0,_Rtcm31_1027 a1){return d(a0,"LaPC");}
static void _Rtcm31_1027_LaPC_set(long a0,_Rtcm31_1027 a1,double a2){put(a0,"LaPC",a2);}
static double _Rtcm31_1027_LoPC_get(long a0,_Rtcm31_1027 a1){return d(a0,"LoPC");}
static void _Rtcm31_1027_LoPC_set(long a0,_Rtcm31_1027 a1,double a2){put(a0,"LoPC",a2);}
static double _Rtcm31_1027_NPC_get(long a0,_Rtcm31_1027 a1){return d(a0,"NPC");}
static void _Rtcm31_1027_NPC_set(long a0,_Rtcm31_1027 a1,double a2){put(a0,"NPC",a2);}
static short _Rtcm31_1027_ProjectionType_get(long a0,_Rtcm31_1027 a1){return s(a0,"ProjectionType");}
static void _Rtcm31_1027_ProjectionType_set(long a0,_Rtcm31_1027 a1,short a2){put(a0,"ProjectionType",a2);}
static short _Rtcm31_1027_RectficationFlag_get(long a0,_Rtcm31_1027 a1){return s(a0,"RectficationFlag");}
static void _Rtcm31_1027_RectficationFlag_set(long a0,_Rtcm31_1027 a1,short a2){put(a0,"RectficationFlag",a2);}
static short _Rtcm31_1027_SysIdeNum_get(long a0,_Rtcm31_1027 a1){return s(a0,"SysIdeNum");}
static void _Rtcm31_1027_SysIdeNum_set(long a0,_Rtcm31_1027 a1,short a2){put(a0,"SysIdeNum",a2);}
static double _Rtcm31_1027_addSIL_get(long a0,_Rtcm31_1027 a1){return d(a0,"addSIL");}
static void _Rtcm31_1027_addSIL_set(long a0,_Rtcm31_1027 a1,double a2){put(a0,"addSIL",a2);}
static int _Rtcm32_1230_Code_Phase_indicator_get(long a0,_Rtcm32_1230 a1){return i(a0,"Code_Phase_indicator");}
static void _Rtcm32_1230_Code_Phase_indicator_set(long a0,_Rtcm32_1230 a1,int a2){put(a0,"Code_Phase_indicator",a2);}
static int _Rtcm32_1230_FMDA_singals_Mask_get(long a0,_Rtcm32_1230 a1){return i(a0,"FMDA_singals_Mask");}
static void _Rtcm32_1230_FMDA_singals_Mask_set(long a0,_Rtcm32_1230 a1,int a2){put(a0,"FMDA_singals_Mask",a2);}
static int _Rtcm32_1230_ID_get(long a0,_Rtcm32_1230 a1){return i(a0,"ID");}
static void _Rtcm32_1230_ID_set(long a0,_Rtcm32_1230 a1,int a2){put(a0,"ID",a2);}
static double _Rtcm32_1230_L1C_Code_Phase_Bias_get(long a0,_Rtcm32_1230 a1){return d(a0,"L1C_Code_Phase_Bias");}
static void _Rtcm32_1230_L1C_Code_Phase_Bias_set(long a0,_Rtcm32_1230 a1,double a2){put(a0,"L1C_Code_Phase_Bias",a2);}
static double _Rtcm32_1230_L1P_Code_Phase_Bias_get(long a0,_Rtcm32_1230 a1){return d(a0,"L1P_Code_Phase_Bias");}
static void _Rtcm32_1230_L1P_Code_Phase_Bias_set(long a0,_Rtcm32_1230 a1,double a2){put(a0,"L1P_Code_Phase_Bias",a2);}
static double _Rtcm32_1230_L2C_Code_Phase_Bias_get(long a0,_Rtcm32_1230 a1){return d(a0,"L2C_Code_Phase_Bias");}
static void _Rtcm32_1230_L2C_Code_Phase_Bias_set(long a0,_Rtcm32_1230 a1,double a2){put(a0,"L2C_Code_Phase_Bias",a2);}
static double _Rtcm32_1230_L2P_Code_Phase_Bias_get(long a0,_Rtcm32_1230 a1){return d(a0,"L2P_Code_Phase_Bias");}
static void _Rtcm32_1230_L2P_Code_Phase_Bias_set(long a0,_Rtcm32_1230 a1,double a2){put(a0,"L2P_Code_Phase_Bias",a2);}
static int _Rtcm3X_3001_4001_TOW_get(long a0,_Rtcm3X_3001_4001 a1){return i(a0,"TOW");}
static void _Rtcm3X_3001_4001_TOW_set(long a0,_Rtcm3X_3001_4001 a1,int a2){put(a0,"TOW",a2);}
static long _Rtcm3X_3001_4001_m_mI95_get(long a0,_Rtcm3X_3001_4001 a1){return sub(a0,"m_mI95","MapI95");}
static void _Rtcm3X_3001_4001_m_mI95_set(long a0,_Rtcm3X_3001_4001 a1,long a2,MapI95 a3){setSub(a0,"m_mI95","MapI95",a2);}
static long _Rtcm3X_4056_Data_get(long a0,_Rtcm3X_4056 a1){return sub(a0,"Data","VectorCOSONG_4056");}
static void _Rtcm3X_4056_Data_set(long a0,_Rtcm3X_4056 a1,long a2,VectorCOSONG_4056 a3){setSub(a0,"Data","VectorCOSONG_4056",a2);}
static double _Rtcm3X_4056_GNSS_EpochTime_get(long a0,_Rtcm3X_4056 a1){return d(a0,"GNSS_EpochTime");}
static void _Rtcm3X_4056_GNSS_EpochTime_set(long a0,_Rtcm3X_4056 a1,double a2){put(a0,"GNSS_EpochTime",a2);}
static char _Rtcm3X_4056_MultipleSystem_get(long a0,_Rtcm3X_4056 a1){return c(a0,"MultipleSystem");}
static void _Rtcm3X_4056_MultipleSystem_set(long a0,_Rtcm3X_4056 a1,char a2){put(a0,"MultipleSystem",a2);}
static char _Rtcm3X_4065_DataTypeIdentification_get(long a0,_Rtcm3X_4065 a1){return c(a0,"DataTypeIdentification");}
static void _Rtcm3X_4065_DataTypeIdentification_set(long a0,_Rtcm3X_4065 a1,char a2){put(a0,"DataTypeIdentification",a2);}
static int _Rtcm3X_4065_EpochTime_get(long a0,_Rtcm3X_4065 a1){return i(a0,"EpochTime");}
static void _Rtcm3X_4065_EpochTime_set(long a0,_Rtcm3X_4065 a1,int a2){put(a0,"EpochTime",a2);}
static short _Rtcm3X_4065_KPLMessageNumber_get(long a0,_Rtcm3X_4065 a1){return s(a0,"KPLMessageNumber");}
static void _Rtcm3X_4065_KPLMessageNumber_set(long a0,_Rtcm3X_4065 a1,short a2){put(a0,"KPLMessageNumber",a2);}
static char _Rtcm3X_4065_MultipleMessageIndicator_get(long a0,_Rtcm3X_4065 a1){return c(a0,"MultipleMessageIndicator");}
static void _Rtcm3X_4065_MultipleMessageIndicator_set(long a0,_Rtcm3X_4065 a1,char a2){put(a0,"MultipleMessageIndicator",a2);}
static int _Rtcm3X_4065_NumberofSatellites_get(long a0,_Rtcm3X_4065 a1){return i(a0,"NumberofSatellites");}
static void _Rtcm3X_4065_NumberofSatellites_set(long a0,_Rtcm3X_4065 a1,int a2){put(a0,"NumberofSatellites",a2);}
static double _Rtcm3X_4065_ReferenceHeight_get(long a0,_Rtcm3X_4065 a1){return d(a0,"ReferenceHeight");}
static void _Rtcm3X_4065_ReferenceHeight_set(long a0,_Rtcm3X_4065 a1,double a2){put(a0,"ReferenceHeight",a2);}
static double _Rtcm3X_4065_Referencelatitude_get(long a0,_Rtcm3X_4065 a1){return d(a0,"Referencelatitude");}
static void _Rtcm3X_4065_Referencelatitude_set(long a0,_Rtcm3X_4065 a1,double a2){put(a0,"Referencelatitude",a2);}
static double _Rtcm3X_4065_Referencelongitude_get(long a0,_Rtcm3X_4065 a1){return d(a0,"Referencelongitude");}
static void _Rtcm3X_4065_Referencelongitude_set(long a0,_Rtcm3X_4065 a1,double a2){put(a0,"Referencelongitude",a2);}
static int _Rtcm3X_4065_STECSSRIOD_get(long a0,_Rtcm3X_4065 a1){return i(a0,"STECSSRIOD");}
static void _Rtcm3X_4065_STECSSRIOD_set(long a0,_Rtcm3X_4065 a1,int a2){put(a0,"STECSSRIOD",a2);}
static long _Rtcm3X_4065_STEC_get(long a0,_Rtcm3X_4065 a1){return sub(a0,"STEC","MapSTEC");}
static void _Rtcm3X_4065_STEC_set(long a0,_Rtcm3X_4065 a1,long a2,MapSTEC a3){setSub(a0,"STEC","MapSTEC",a2);}
static char _Rtcm3X_4065_SolutionID_get(long a0,_Rtcm3X_4065 a1){return c(a0,"SolutionID");}
static void _Rtcm3X_4065_SolutionID_set(long a0,_Rtcm3X_4065 a1,char a2){put(a0,"SolutionID",a2);}
static int _Rtcm3X_4065_UpdateInterval_get(long a0,_Rtcm3X_4065 a1){return i(a0,"UpdateInterval");}
static void _Rtcm3X_4065_UpdateInterval_set(long a0,_Rtcm3X_4065 a1,int a2){put(a0,"UpdateInterval",a2);}
static double _Rtcm3X_ClockCorrection_DeltaClockC0_get(long a0,_Rtcm3X_ClockCorrection a1){return d(a0,"DeltaClockC0");}
static void _Rtcm3X_ClockCorrection_DeltaClockC0_set(long a0,_Rtcm3X_ClockCorrection a1,double a2){put(a0,"DeltaClockC0",a2);}
static double _Rtcm3X_ClockCorrection_DeltaClockC1_get(long a0,_Rtcm3X_ClockCorrection a1){return d(a0,"DeltaClockC1");}
static void _Rtcm3X_ClockCorrection_DeltaClockC1_set(long a0,_Rtcm3X_ClockCorrection a1,double a2){put(a0,"DeltaClockC1",a2);}
static double _Rtcm3X_ClockCorrection_DeltaClockC2_get(long a0,_Rtcm3X_ClockCorrection a1){return d(a0,"DeltaClockC2");}
static void _Rtcm3X_ClockCorrection_DeltaClockC2_set(long a0,_Rtcm3X_ClockCorrection a1,double a2){put(a0,"DeltaClockC2",a2);}
static long _Rtcm3X_CodeBias_CodeBias_get(long a0,_Rtcm3X_CodeBias a1){return sub(a0,"CodeBias","MapCodeBias");}
static void _Rtcm3X_CodeBias_CodeBias_set(long a0,_Rtcm3X_CodeBias a1,long a2,MapCodeBias a3){setSub(a0,"CodeBias","MapCodeBias",a2);}
static char _Rtcm3X_CodeBias_No_CodeBias_get(long a0,_Rtcm3X_CodeBias a1){return c(a0,"No_CodeBias");}
static void _Rtcm3X_CodeBias_No_CodeBias_set(long a0,_Rtcm3X_CodeBias a1,char a2){put(a0,"No_CodeBias",a2);}
static double _Rtcm3X_HighRateClockCorrection_HighRateClock_get(long a0,_Rtcm3X_HighRateClockCorrection a1){return d(a0,"HighRateClock");}
static void _Rtcm3X_HighRateClockCorrection_HighRateClock_set(long a0,_Rtcm3X_HighRateClockCorrection a1,double a2){put(a0,"HighRateClock",a2);}
static double _Rtcm3X_OrbitClock_DeltaAlongTRack_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DeltaAlongTRack");}
static void _Rtcm3X_OrbitClock_DeltaAlongTRack_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DeltaAlongTRack",a2);}
static double _Rtcm3X_OrbitClock_DeltaClockC0_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DeltaClockC0");}
static void _Rtcm3X_OrbitClock_DeltaClockC0_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DeltaClockC0",a2);}
static double _Rtcm3X_OrbitClock_DeltaClockC1_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DeltaClockC1");}
static void _Rtcm3X_OrbitClock_DeltaClockC1_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DeltaClockC1",a2);}
static double _Rtcm3X_OrbitClock_DeltaClockC2_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DeltaClockC2");}
static void _Rtcm3X_OrbitClock_DeltaClockC2_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DeltaClockC2",a2);}
static double _Rtcm3X_OrbitClock_DeltaCrossTrack_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DeltaCrossTrack");}
static void _Rtcm3X_OrbitClock_DeltaCrossTrack_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DeltaCrossTrack",a2);}
static double _Rtcm3X_OrbitClock_DeltaRadial_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DeltaRadial");}
static void _Rtcm3X_OrbitClock_DeltaRadial_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DeltaRadial",a2);}
static double _Rtcm3X_OrbitClock_DotAlongTRack_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DotAlongTRack");}
static void _Rtcm3X_OrbitClock_DotAlongTRack_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DotAlongTRack",a2);}
static double _Rtcm3X_OrbitClock_DotCrossTrack_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DotCrossTrack");}
static void _Rtcm3X_OrbitClock_DotCrossTrack_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DotCrossTrack",a2);}
static double _Rtcm3X_OrbitClock_DotRadial_get(long a0,_Rtcm3X_OrbitClock a1){return d(a0,"DotRadial");}
static void _Rtcm3X_OrbitClock_DotRadial_set(long a0,_Rtcm3X_OrbitClock a1,double a2){put(a0,"DotRadial",a2);}
static int _Rtcm3X_OrbitClock_IODE_get(long a0,_Rtcm3X_OrbitClock a1){return i(a0,"IODE");}
static void _Rtcm3X_OrbitClock_IODE_set(long a0,_Rtcm3X_OrbitClock a1,int a2){put(a0,"IODE",a2);}
static double _Rtcm3X_OrbitCorrection_DeltaAlongTRack_get(long a0,_Rtcm3X_OrbitCorrection a1){return d(a0,"DeltaAlongTRack");}
static void _Rtcm3X_OrbitCorrection_DeltaAlongTRack_set(long a0,_Rtcm3X_OrbitCorrection a1,double a2){put(a0,"DeltaAlongTRack",a2);}
static double _Rtcm3X_OrbitCorrection_DeltaCrossTrack_get(long a0,_Rtcm3X_OrbitCorrection a1){return d(a0,"DeltaCrossTrack");}
static void _Rtcm3X_OrbitCorrection_DeltaCrossTrack_set(long a0,_Rtcm3X_OrbitCorrection a1,double a2){put(a0,"DeltaCrossTrack",a2);}
static double _Rtcm3X_OrbitCorrection_DeltaRadial_get(long a0,_Rtcm3X_OrbitCorrection a1){return d(a0,"DeltaRadial");}
static void _Rtcm3X_OrbitCorrection_DeltaRadial_set(long a0,_Rtcm3X_OrbitCorrection a1,double a2){put(a0,"DeltaRadial",a2);}
static double _Rtcm3X_OrbitCorrection_DotAlongTRack_get(long a0,_Rtcm3X_OrbitCorrection a1){return d(a0,"DotAlongTRack");}
static void _Rtcm3X_OrbitCorrection_DotAlongTRack_set(long a0,_Rtcm3X_OrbitCorrection a1,double a2){put(a0,"DotAlongTRack",a2);}
static double _Rtcm3X_OrbitCorrection_DotCrossTrack_get(long a0,_Rtcm3X_OrbitCorrection a1){return d(a0,"DotCrossTrack");}
static void _Rtcm3X_OrbitCorrection_DotCrossTrack_set(long a0,_Rtcm3X_OrbitCorrection a1,double a2){put(a0,"DotCrossTrack",a2);}
static double _Rtcm3X_OrbitCorrection_DotRadial_get(long a0,_Rtcm3X_OrbitCorrection a1){return d(a0,"DotRadial");}
static void _Rtcm3X_OrbitCorrection_DotRadial_set(long a0,_Rtcm3X_OrbitCorrection a1,double a2){put(a0,"DotRadial",a2);}
static int _Rtcm3X_OrbitCorrection_IODE_get(long a0,_Rtcm3X_OrbitCorrection a1){return i(a0,"IODE");}
static void _Rtcm3X_OrbitCorrection_IODE_set(long a0,_Rtcm3X_OrbitCorrection a1,int a2){put(a0,"IODE",a2);}
static char _Rtcm3X_PhaseBias_No_PhaseBias_get(long a0,_Rtcm3X_PhaseBias a1){return c(a0,"No_PhaseBias");}
static void _Rtcm3X_PhaseBias_No_PhaseBias_set(long a0,_Rtcm3X_PhaseBias a1,char a2){put(a0,"No_PhaseBias",a2);}
static long _Rtcm3X_PhaseBias_PhaseBias_get(long a0,_Rtcm3X_PhaseBias a1){return sub(a0,"PhaseBias","MapPhaseBias");}
static void _Rtcm3X_PhaseBias_PhaseBias_set(long a0,_Rtcm3X_PhaseBias a1,long a2,MapPhaseBias a3){setSub(a0,"PhaseBias","MapPhaseBias",a2);}
static double _Rtcm3X_PhaseBias_YawAngle_get(long a0,_Rtcm3X_PhaseBias a1){return d(a0,"YawAngle");}
static void _Rtcm3X_PhaseBias_YawAngle_set(long a0,_Rtcm3X_PhaseBias a1,double a2){put(a0,"YawAngle",a2);}
static double _Rtcm3X_PhaseBias_YawRate_get(long a0,_Rtcm3X_PhaseBias a1){return d(a0,"YawRate");}
static void _Rtcm3X_PhaseBias_YawRate_set(long a0,_Rtcm3X_PhaseBias a1,double a2){put(a0,"YawRate",a2);}
static int _Rtcm3X_SSR_EpochTime_get(long a0,_Rtcm3X_SSR a1){return i(a0,"EpochTime");}
static void _Rtcm3X_SSR_EpochTime_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"EpochTime",a2);}
static int _Rtcm3X_SSR_IGSDispersiveBiasConsistencyIndicator_get(long a0,_Rtcm3X_SSR a1){return i(a0,"IGSDispersiveBiasConsistencyIndicator");}
static void _Rtcm3X_SSR_IGSDispersiveBiasConsistencyIndicator_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"IGSDispersiveBiasConsistencyIndicator",a2);}
static int _Rtcm3X_SSR_IGSGlobalRegionalCRSIndicator_get(long a0,_Rtcm3X_SSR a1){return i(a0,"IGSGlobalRegionalCRSIndicator");}
static void _Rtcm3X_SSR_IGSGlobalRegionalCRSIndicator_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"IGSGlobalRegionalCRSIndicator",a2);}
static int _Rtcm3X_SSR_IGSMWConsistencyIndicator_get(long a0,_Rtcm3X_SSR a1){return i(a0,"IGSMWConsistencyIndicator");}
static void _Rtcm3X_SSR_IGSMWConsistencyIndicator_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"IGSMWConsistencyIndicator",a2);}
static int _Rtcm3X_SSR_IGSMessageNumber_get(long a0,_Rtcm3X_SSR a1){return i(a0,"IGSMessageNumber");}
static void _Rtcm3X_SSR_IGSMessageNumber_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"IGSMessageNumber",a2);}
static int _Rtcm3X_SSR_IGSSSRVersion_get(long a0,_Rtcm3X_SSR a1){return i(a0,"IGSSSRVersion");}
static void _Rtcm3X_SSR_IGSSSRVersion_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"IGSSSRVersion",a2);}
static char _Rtcm3X_SSR_IODSSR_get(long a0,_Rtcm3X_SSR a1){return c(a0,"IODSSR");}
static void _Rtcm3X_SSR_IODSSR_set(long a0,_Rtcm3X_SSR a1,char a2){put(a0,"IODSSR",a2);}
static char _Rtcm3X_SSR_MultipleMessageIndicator_get(long a0,_Rtcm3X_SSR a1){return c(a0,"MultipleMessageIndicator");}
static void _Rtcm3X_SSR_MultipleMessageIndicator_set(long a0,_Rtcm3X_SSR a1,char a2){put(a0,"MultipleMessageIndicator",a2);}
static int _Rtcm3X_SSR_NoSats_get(long a0,_Rtcm3X_SSR a1){return i(a0,"NoSats");}
static void _Rtcm3X_SSR_NoSats_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"NoSats",a2);}
static int _Rtcm3X_SSR_SSRProviderID_get(long a0,_Rtcm3X_SSR a1){return i(a0,"SSRProviderID");}
static void _Rtcm3X_SSR_SSRProviderID_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"SSRProviderID",a2);}
static int _Rtcm3X_SSR_SSRSolutionID_get(long a0,_Rtcm3X_SSR a1){return i(a0,"SSRSolutionID");}
static void _Rtcm3X_SSR_SSRSolutionID_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"SSRSolutionID",a2);}
static int _Rtcm3X_SSR_SSRUpdateInterval_get(long a0,_Rtcm3X_SSR a1){return i(a0,"SSRUpdateInterval");}
static void _Rtcm3X_SSR_SSRUpdateInterval_set(long a0,_Rtcm3X_SSR a1,int a2){put(a0,"SSRUpdateInterval",a2);}
static char _Rtcm3X_SSR_SatelliteRefDatum_get(long a0,_Rtcm3X_SSR a1){return c(a0,"SatelliteRefDatum");}
static void _Rtcm3X_SSR_SatelliteRefDatum_set(long a0,_Rtcm3X_SSR a1,char a2){put(a0,"SatelliteRefDatum",a2);}
static long _Rtcm3X_SSR_m_ClockCorrection_get(long a0,_Rtcm3X_SSR a1){return sub(a0,"m_ClockCorrection","MapClockCorrection");}
static void _Rtcm3X_SSR_m_ClockCorrection_set(long a0,_Rtcm3X_SSR a1,long a2,MapClockCorrection a3){setSub(a0,"m_ClockCorrection","MapClockCorrection",a2);}
static long _Rtcm3X_SSR_m_CodeBias_get(long a0,_Rtcm3X_SSR a1){return sub(a0,"m_CodeBias","MapRtcm3X_CodeBias");}
static void _Rtcm3X_SSR_m_CodeBias_set(long a0,_Rtcm3X_SSR a1,long a2,MapRtcm3X_CodeBias a3){setSub(a0,"m_CodeBias","MapRtcm3X_CodeBias",a2);}
static long _Rtcm3X_SSR_m_HighRateClockCorrection_get(long a0,_Rtcm3X_SSR a1){return sub(a0,"m_HighRateClockCorrection","MapRtcm3X_HighRateClockCorrection");}
static void _Rtcm3X_SSR_m_HighRateClockCorrection_set(long a0,_Rtcm3X_SSR a1,long a2,MapRtcm3X_HighRateClockCorrection a3){setSub(a0,"m_HighRateClockCorrection","MapRtcm3X_HighRateClockCorrection",a2);}
static long _Rtcm3X_SSR_m_IFPBCorrection_get(long a0,_Rtcm3X_SSR a1){return sub(a0,"m_IFPBCorrection","MapIFPBCorrection");}
static void _Rtcm3X_SSR_m_IFPBCorrection_set(long a0,_Rtcm3X_SSR a1,long a2,MapIFPBCorrection a3){setSub(a0,"m_IFPBCorrection","MapIFPBCorrection",a2);}
static long _Rtcm3X_SSR_m_OrbitClock_get(long a0,_Rtcm3X_SSR a1){return sub(a0,"m_OrbitClock","MapRtcm3X_OrbitClock");}
static void _Rtcm3X_SSR_m_OrbitClock_set(long a0,_Rtcm3X_SSR a1,long a2,MapRtcm3X_OrbitClock a3){setSub(a0,"m_OrbitClock","MapRtcm3X_OrbitClock",a2);}
static long _Rtcm3X_SSR_m_OrbitCorrection_get(long a0,_Rtcm3X_SSR a1){return sub(a0,"m_OrbitCorrection","MapRtcm3X_OrbitCorrection");}
static void _Rtcm3X_SSR_m_OrbitCorrection_set(long a0,_Rtcm3X_SSR a1,long a2,MapRtcm3X_OrbitCorrection a3){setSub(a0,"m_OrbitCorrection","MapRtcm3X_OrbitCorrection",a2);}
static long _Rtcm3X_SSR_m_PhaseBias_get(long a0,_Rtcm3X_SSR a1){return sub(a0,"m_PhaseBias","MapRtcm3XPhaseBias");}
static void _Rtcm3X_SSR_m_PhaseBias_set(long a0,_Rtcm3X_SSR a1,long a2,MapRtcm3XPhaseBias a3){setSub(a0,"m_PhaseBias","MapRtcm3XPhaseBias",a2);}
static long _Rtcm3X_SSR_m_URA_get(long a0,_Rtcm3X_SSR a1){return sub(a0,"m_URA","MapRtcm3X_URA");}
static void _Rtcm3X_SSR_m_URA_set(long a0,_Rtcm3X_SSR a1,long a2,MapRtcm3X_URA a3){setSub(a0,"m_URA","MapRtcm3X_URA",a2);}
static double _Rtcm3X_URA_SSR_URA_get(long a0,_Rtcm3X_URA a1){return d(a0,"SSR_URA");}
static void _Rtcm3X_URA_SSR_URA_set(long a0,_Rtcm3X_URA a1,double a2){put(a0,"SSR_URA",a2);}
static long _RtcmJT_4067_Data_get(long a0,_RtcmJT_4067 a1){return sub(a0,"Data","VectorPseudorangDiffDATA");}
static void _RtcmJT_4067_Data_set(long a0,_RtcmJT_4067 a1,long a2,VectorPseudorangDiffDATA a3){setSub(a0,"Data","VectorPseudorangDiffDATA",a2);}
static int _RtcmJT_4067_Encrypted_get(long a0,_RtcmJT_4067 a1){return i(a0,"Encrypted");}
static void _RtcmJT_4067_Encrypted_set(long a0,_RtcmJT_4067 a1,int a2){put(a0,"Encrypted",a2);}
static int _RtcmJT_4067_ID_get(long a0,_RtcmJT_4067 a1){return i(a0,"ID");}
static void _RtcmJT_4067_ID_set(long a0,_RtcmJT_4067 a1,int a2){put(a0,"ID",a2);}
static int _RtcmJT_4067_SubType_get(long a0,_RtcmJT_4067 a1){return i(a0,"SubType");}
static void _RtcmJT_4067_SubType_set(long a0,_RtcmJT_4067 a1,int a2){put(a0,"SubType",a2);}
static int _RtcmJT_4067_Z_Count_get(long a0,_RtcmJT_4067 a1){return i(a0,"Z_Count");}
static void _RtcmJT_4067_Z_Count_set(long a0,_RtcmJT_4067 a1,int a2){put(a0,"Z_Count",a2);}
static int _RtcmJT_4067_iHeadth_get(long a0,_RtcmJT_4067 a1){return i(a0,"iHeadth");}
static void _RtcmJT_4067_iHeadth_set(long a0,_RtcmJT_4067 a1,int a2){put(a0,"iHeadth",a2);}
static int _RtcmJT_4067_iIono_get(long a0,_RtcmJT_4067 a1){return i(a0,"iIono");}
static void _RtcmJT_4067_iIono_set(long a0,_RtcmJT_4067 a1,int a2){put(a0,"iIono",a2);}
static int _RtcmJT_4067_iUSE_get(long a0,_RtcmJT_4067 a1){return i(a0,"iUSE");}
static void _RtcmJT_4067_iUSE_set(long a0,_RtcmJT_4067 a1,int a2){put(a0,"iUSE",a2);}
static int _RtcmJT_4067_iseq_no_get(long a0,_RtcmJT_4067 a1){return i(a0,"iseq_no");}
static void _RtcmJT_4067_iseq_no_set(long a0,_RtcmJT_4067 a1,int a2){put(a0,"iseq_no",a2);}
static char _RtcmMSM_Clock_Indicator_get(long a0,_RtcmMSM a1){return c(a0,"Clock_Indicator");}
static void _RtcmMSM_Clock_Indicator_set(long a0,_RtcmMSM a1,char a2){put(a0,"Clock_Indicator",a2);}
static int _RtcmMSM_DayofWeek_get(long a0,_RtcmMSM a1){return i(a0,"DayofWeek");}
static void _RtcmMSM_DayofWeek_set(long a0,_RtcmMSM a1,int a2){put(a0,"DayofWeek",a2);}
static char _RtcmMSM_External_Indicator_get(long a0,_RtcmMSM a1){return c(a0,"External_Indicator");}
static void _RtcmMSM_External_Indicator_set(long a0,_RtcmMSM a1,char a2){put(a0,"External_Indicator",a2);}
static String _RtcmMSM_GNSS_CellMask_get(long a0,_RtcmMSM a1){return str(a0,"GNSS_CellMask");}
static void _RtcmMSM_GNSS_CellMask_set(long a0,_RtcmMSM a1,String a2){put(a0,"GNSS_CellMask",a2);}
static double _RtcmMSM_GNSS_EpochTime_get(long a0,_RtcmMSM a1){return d(a0,"GNSS_EpochTime");}
static void _RtcmMSM_GNSS_EpochTime_set(long a0,_RtcmMSM a1,double a2){put(a0,"GNSS_EpochTime",a2);}
static String _RtcmMSM_GNSS_SateliteMask_get(long a0,_RtcmMSM a1){return str(a0,"GNSS_SateliteMask");}
static void _RtcmMSM_GNSS_SateliteMask_set(long a0,_RtcmMSM a1,String a2){put(a0,"GNSS_SateliteMask",a2);}
static String _RtcmMSM_GNSS_SignalMask_get(long a0,_RtcmMSM a1){return str(a0,"GNSS_SignalMask");}
static void _RtcmMSM_GNSS_SignalMask_set(long a0,_RtcmMSM a1,String a2){put(a0,"GNSS_SignalMask",a2);}
static char _RtcmMSM_IODS_get(long a0,_RtcmMSM a1){return c(a0,"IODS");}
static void _RtcmMSM_IODS_set(long a0,_RtcmMSM a1,char a2){put(a0,"IODS",a2);}
static char _RtcmMSM_MultipleMessageBit_get(long a0,_RtcmMSM a1){return c(a0,"MultipleMessageBit");}
static void _RtcmMSM_MultipleMessageBit_set(long a0,_RtcmMSM a1,char a2){put(a0,"MultipleMessageBit",a2);}
static int _RtcmMSM_NCell_get(long a0,_RtcmMSM a1){return i(a0,"NCell");}
static void _RtcmMSM_NCell_set(long a0,_RtcmMSM a1,int a2){put(a0,"NCell",a2);}
static int _RtcmMSM_ReferenceStationID_get(long a0,_RtcmMSM a1){return i(a0,"ReferenceStationID");}
static void _RtcmMSM_ReferenceStationID_set(long a0,_RtcmMSM a1,int a2){put(a0,"ReferenceStationID",a2);}
static int _RtcmMSM_SateliteNum_get(long a0,_RtcmMSM a1){return i(a0,"SateliteNum");}
static void _RtcmMSM_SateliteNum_set(long a0,_RtcmMSM a1,int a2){put(a0,"SateliteNum",a2);}
static int _RtcmMSM_SignaNum_get(long a0,_RtcmMSM a1){return i(a0,"SignaNum");}
static void _RtcmMSM_SignaNum_set(long a0,_RtcmMSM a1,int a2){put(a0,"SignaNum",a2);}
static char _RtcmMSM_Smothing_Indicator_get(long a0,_RtcmMSM a1){return c(a0,"Smothing_Indicator");}
static void _RtcmMSM_Smothing_Indicator_set(long a0,_RtcmMSM a1,char a2){put(a0,"Smothing_Indicator",a2);}
static char _RtcmMSM_Smothing_Interval_get(long a0,_RtcmMSM a1){return c(a0,"Smothing_Interval");}
static void _RtcmMSM_Smothing_Interval_set(long a0,_RtcmMSM a1,char a2){put(a0,"Smothing_Interval",a2);}
static long _RtcmMSM_m_GnssSvObs_get(long a0,_RtcmMSM a1){return sub(a0,"m_GnssSvObs","MapGnssSVObs");}
static void _RtcmMSM_m_GnssSvObs_set(long a0,_RtcmMSM a1,long a2,MapGnssSVObs a3){setSub(a0,"m_GnssSvObs","MapGnssSVObs",a2);}
static long _RtcmMSM_m_OBS_Type_get(long a0,_RtcmMSM a1){return sub(a0,"m_OBS_Type","VectorInt");}
static void _RtcmMSM_m_OBS_Type_set(long a0,_RtcmMSM a1,long a2,VectorInt a3){setSub(a0,"m_OBS_Type","VectorInt",a2);}
static int _RtcmMSM_m_SatelliteSystem_get(long a0,_RtcmMSM a1){return i(a0,"m_SatelliteSystem");}
static void _RtcmMSM_m_SatelliteSystem_set(long a0,_RtcmMSM a1,int a2){put(a0,"m_SatelliteSystem",a2);}
static long _Rtcm_Projection_m_Rtcm31_1021_1022_get(long a0,_Rtcm_Projection a1){return sub(a0,"m_Rtcm31_1021_1022","_Rtcm31_1021_1022");}
static void _Rtcm_Projection_m_Rtcm31_1021_1022_set(long a0,_Rtcm_Projection a1,long a2,_Rtcm31_1021_1022 a3){setSub(a0,"m_Rtcm31_1021_1022","_Rtcm31_1021_1022",a2);}
static long _Rtcm_Projection_m_Rtcm31_1023_get(long a0,_Rtcm_Projection a1){return sub(a0,"m_Rtcm31_1023","_Rtcm31_1023");}
static void _Rtcm_Projection_m_Rtcm31_1023_set(long a0,_Rtcm_Projection a1,long a2,_Rtcm31_1023 a3){setSub(a0,"m_Rtcm31_1023","_Rtcm31_1023",a2);}
static long _Rtcm_Projection_m_Rtcm31_1024_get(long a0,_Rtcm_Projection a1){return sub(a0,"m_Rtcm31_1024","_Rtcm31_1024");}
static void _Rtcm_Projection_m_Rtcm31_1024_set(long a0,_Rtcm_Projection a1,long a2,_Rtcm31_1024 a3){setSub(a0,"m_Rtcm31_1024","_Rtcm31_1024",a2);}
static long _Rtcm_Projection_m_Rtcm31_1025_get(long a0,_Rtcm_Projection a1){return sub(a0,"m_Rtcm31_1025","_Rtcm31_1025");}
static void _Rtcm_Projection_m_Rtcm31_1025_set(long a0,_Rtcm_Projection a1,long a2,_Rtcm31_1025 a3){setSub(a0,"m_Rtcm31_1025","_Rtcm31_1025",a2);}
static long _Rtcm_Projection_m_Rtcm31_1026_get(long a0,_Rtcm_Projection a1){return sub(a0,"m_Rtcm31_1026","_Rtcm31_1026");}
static void _Rtcm_Projection_m_Rtcm31_1026_set(long a0,_Rtcm_Projection a1,long a2,_Rtcm31_1026 a3){setSub(a0,"m_Rtcm31_1026","_Rtcm31_1026",a2);}
static long _Rtcm_Projection_m_Rtcm31_1027_get(long a0,_Rtcm_Projection a1){return sub(a0,"m_Rtcm31_1027","_Rtcm31_1027");}
static void _Rtcm_Projection_m_Rtcm31_1027_set(long a0,_Rtcm_Projection a1,long a2,_Rtcm31_1027 a3){setSub(a0,"m_Rtcm31_1027","_Rtcm31_1027",a2);}
static long _SSR_BDTCI_GNSSTime_get(long a0,_SSR_BDTCI a1){return sub(a0,"GNSSTime","GNSST");}
static void _SSR_BDTCI_GNSSTime_set(long a0,_SSR_BDTCI a1,long a2,GNSST a3){setSub(a0,"GNSSTime","GNSST",a2);}
static char _SSR_BDTCI_Psr_get(long a0,_SSR_BDTCI a1){return c(a0,"Psr");}
static void _SSR_BDTCI_Psr_set(long a0,_SSR_BDTCI a1,char a2){put(a0,"Psr",a2);}
static long _SSR_BDTCI_m_TCICorrection_get(long a0,_SSR_BDTCI a1){return sub(a0,"m_TCICorrection","MapTCICorrection");}
static void _SSR_BDTCI_m_TCICorrection_set(long a0,_SSR_BDTCI a1,long a2,MapTCICorrection a3){setSub(a0,"m_TCICorrection","MapTCICorrection",a2);}
static int _SSR_CCTCQ_EpochTime_get(long a0,_SSR_CCTCQ a1){return i(a0,"EpochTime");}
static void _SSR_CCTCQ_EpochTime_set(long a0,_SSR_CCTCQ a1,int a2){put(a0,"EpochTime",a2);}
static int _SSR_CCTCQ_Scheme_get(long a0,_SSR_CCTCQ a1){return i(a0,"Scheme");}
static void _SSR_CCTCQ_Scheme_set(long a0,_SSR_CCTCQ a1,int a2){put(a0,"Scheme",a2);}
static long _SSR_CCTCQ_m_TCQCorrection_get(long a0,_SSR_CCTCQ a1){return sub(a0,"m_TCQCorrection","MapTCQCorrection");}
static void _SSR_CCTCQ_m_TCQCorrection_set(long a0,_SSR_CCTCQ a1,long a2,MapTCQCorrection a3){setSub(a0,"m_TCQCorrection","MapTCQCorrection",a2);}
static double _STEC_ElevationAngle_get(long a0,_STEC a1){return d(a0,"ElevationAngle");}
static void _STEC_ElevationAngle_set(long a0,_STEC a1,double a2){put(a0,"ElevationAngle",a2);}
static double _STEC_STEC_get(long a0,_STEC a1){return d(a0,"STEC");}
static void _STEC_STEC_set(long a0,_STEC a1,double a2){put(a0,"STEC",a2);}
static double _STEC_SigmaI_get(long a0,_STEC a1){return d(a0,"SigmaI");}
static void _STEC_SigmaI_set(long a0,_STEC a1,double a2){put(a0,"SigmaI",a2);}
static double[] _SatInfo_dSNR_get(long a0,_SatInfo a1){return da(a0,"dSNR");}
static void _SatInfo_dSNR_set(long a0,_SatInfo a1,double[] a2){put(a0,"dSNR",a2);}
static int _SatInfo_nAzimuth_get(long a0,_SatInfo a1){return i(a0,"nAzimuth");}
static void _SatInfo_nAzimuth_set(long a0,_SatInfo a1,int a2){put(a0,"nAzimuth",a2);}
static int _SatInfo_nElev_get(long a0,_SatInfo a1){return i(a0,"nElev");}
static void _SatInfo_nElev_set(long a0,_SatInfo a1,int a2){put(a0,"nElev",a2);}
static int _SatInfo_nPRN_get(long a0,_SatInfo a1){return i(a0,"nPRN");}
static void _SatInfo_nPRN_set(long a0,_SatInfo a1,int a2){put(a0,"nPRN",a2);}
static int _SatInfo_nStatus_get(long a0,_SatInfo a1){return i(a0,"nStatus");}
static void _SatInfo_nStatus_set(long a0,_SatInfo a1,int a2){put(a0,"nStatus",a2);}
static short _SatelliteSV_m_SV_get(long a0,_SatelliteSV a1){return s(a0,"m_SV");}
static void _SatelliteSV_m_SV_set(long a0,_SatelliteSV a1,short a2){put(a0,"m_SV",a2);}
static short _SatelliteSV_m_SatelliteSystem_get(long a0,_SatelliteSV a1){return s(a0,"m_SatelliteSystem");}
static void _SatelliteSV_m_SatelliteSystem_set(long a0,_SatelliteSV a1,short a2){put(a0,"m_SatelliteSystem",a2);}
static String _SatelliteSV_m_SystemSV_get(long a0,_SatelliteSV a1){return str(a0,"m_SystemSV");}
static void _SatelliteSV_m_SystemSV_set(long a0,_SatelliteSV a1,String a2){put(a0,"m_SystemSV",a2);}
static double _Sats_Sic_get(long a0,_Sats a1){return d(a0,"Sic");}
static void _Sats_Sic_set(long a0,_Sats a1,double a2){put(a0,"Sic",a2);}
static double _Sats_Sid_get(long a0,_Sats a1){return d(a0,"Sid");}
static void _Sats_Sid_set(long a0,_Sats a1,double a2){put(a0,"Sid",a2);}
static double _Sats_Soc_get(long a0,_Sats a1){return d(a0,"Soc");}
static void _Sats_Soc_set(long a0,_Sats a1,double a2){put(a0,"Soc",a2);}
static double _Sats_Sod_get(long a0,_Sats a1){return d(a0,"Sod");}
static void _Sats_Sod_set(long a0,_Sats a1,double a2){put(a0,"Sod",a2);}
static double _Sats_Soh_get(long a0,_Sats a1){return d(a0,"Soh");}
static void _Sats_Soh_set(long a0,_Sats a1,double a2){put(a0,"Soh",a2);}
static int _Sats_sv_get(long a0,_Sats a1){return i(a0,"sv");}
static void _Sats_sv_set(long a0,_Sats a1,int a2){put(a0,"sv",a2);}
static String _SouthHand_HandPID_get(long a0,_SouthHand a1){return str(a0,"HandPID");}
static void _SouthHand_HandPID_set(long a0,_SouthHand a1,String a2){put(a0,"HandPID",a2);}
static String _SouthHand_HandSN_get(long a0,_SouthHand a1){return str(a0,"HandSN");}
static void _SouthHand_HandSN_set(long a0,_SouthHand a1,String a2){put(a0,"HandSN",a2);}
static int _SouthHand_Last_Date_get(long a0,_SouthHand a1){return i(a0,"Last_Date");}
static void _SouthHand_Last_Date_set(long a0,_SouthHand a1,int a2){put(a0,"Last_Date",a2);}
static String _SouthHand_LibVer_get(long a0,_SouthHand a1){return str(a0,"LibVer");}
static void _SouthHand_LibVer_set(long a0,_SouthHand a1,String a2){put(a0,"LibVer",a2);}
static int _SouthHand_Lic_Date_get(long a0,_SouthHand a1){return i(a0,"Lic_Date");}
static void _SouthHand_Lic_Date_set(long a0,_SouthHand a1,int a2){put(a0,"Lic_Date",a2);}
static String _SouthHand_PID_get(long a0,_SouthHand a1){return str(a0,"PID");}
static void _SouthHand_PID_set(long a0,_SouthHand a1,String a2){put(a0,"PID",a2);}
static String _SouthHand_RNDID_get(long a0,_SouthHand a1){return str(a0,"RNDID");}
static void _SouthHand_RNDID_set(long a0,_SouthHand a1,String a2){put(a0,"RNDID",a2);}
static String _SouthHand_SN_get(long a0,_SouthHand a1){return str(a0,"SN");}
static void _SouthHand_SN_set(long a0,_SouthHand a1,String a2){put(a0,"SN",a2);}
static int _SouthHand_m_Lic_Runs_get(long a0,_SouthHand a1){return i(a0,"m_Lic_Runs");}
static void _SouthHand_m_Lic_Runs_set(long a0,_SouthHand a1,int a2){put(a0,"m_Lic_Runs",a2);}
static double _South_1021_1022_R1_get(long a0,_South_1021_1022 a1){return d(a0,"R1");}
static void _South_1021_1022_R1_set(long a0,_South_1021_1022 a1,double a2){put(a0,"R1",a2);}
static double _South_1021_1022_R2_get(long a0,_South_1021_1022 a1){return d(a0,"R2");}
static void _South_1021_1022_R2_set(long a0,_South_1021_1022 a1,double a2){put(a0,"R2",a2);}
static double _South_1021_1022_R3_get(long a0,_South_1021_1022 a1){return d(a0,"R3");}
static void _South_1021_1022_R3_set(long a0,_South_1021_1022 a1,double a2){put(a0,"R3",a2);}
static double _South_1021_1022_Xp_get(long a0,_South_1021_1022 a1){return d(a0,"Xp");}
static void _South_1021_1022_Xp_set(long a0,_South_1021_1022 a1,double a2){put(a0,"Xp",a2);}
static double _South_1021_1022_Yp_get(long a0,_South_1021_1022 a1){return d(a0,"Yp");}
static void _South_1021_1022_Yp_set(long a0,_South_1021_1022 a1,double a2){put(a0,"Yp",a2);}
static double _South_1021_1022_Zp_get(long a0,_South_1021_1022 a1){return d(a0,"Zp");}
static void _South_1021_1022_Zp_set(long a0,_South_1021_1022 a1,double a2){put(a0,"Zp",a2);}
static double _South_1021_1022_dS_get(long a0,_South_1021_1022 a1){return d(a0,"dS");}
static void _South_1021_1022_dS_set(long a0,_South_1021_1022 a1,double a2){put(a0,"dS",a2);}
static double _South_1021_1022_dX_get(long a0,_South_1021_1022 a1){return d(a0,"dX");}
static void _South_1021_1022_dX_set(long a0,_South_1021_1022 a1,double a2){put(a0,"dX",a2);}
static double _South_1021_1022_dY_get(long a0,_South_1021_1022 a1){return d(a0,"dY");}
static void _South_1021_1022_dY_set(long a0,_South_1021_1022 a1,double a2){put(a0,"dY",a2);}
static double _South_1021_1022_dZ_get(long a0,_South_1021_1022 a1){return d(a0,"dZ");}
static void _South_1021_1022_dZ_set(long a0,_South_1021_1022 a1,double a2){put(a0,"dZ",a2);}
static double _South_1025_As_get(long a0,_South_1025 a1){return d(a0,"As");}
static void _South_1025_As_set(long a0,_South_1025 a1,double a2){put(a0,"As",a2);}
static double _South_1025_Bl_get(long a0,_South_1025 a1){return d(a0,"Bl");}
static void _South_1025_Bl_set(long a0,_South_1025 a1,double a2){put(a0,"Bl",a2);}
static double _South_1025_FE_get(long a0,_South_1025 a1){return d(a0,"FE");}
static void _South_1025_FE_set(long a0,_South_1025 a1,double a2){put(a0,"FE",a2);}
static double _South_1025_FN_get(long a0,_South_1025 a1){return d(a0,"FN");}
static void _South_1025_FN_set(long a0,_South_1025 a1,double a2){put(a0,"FN",a2);}
static double _South_1025_LaNo_get(long a0,_South_1025 a1){return d(a0,"LaNo");}
static void _South_1025_LaNo_set(long a0,_South_1025 a1,double a2){put(a0,"LaNo",a2);}
static double _South_1025_LoNo_get(long a0,_South_1025 a1){return d(a0,"LoNo");}
static void _South_1025_LoNo_set(long a0,_South_1025 a1,double a2){put(a0,"LoNo",a2);}
static double _South_1025_PS_get(long a0,_South_1025 a1){return d(a0,"PS");}
static void _South_1025_PS_set(long a0,_South_1025 a1,double a2){put(a0,"PS",a2);}
static double _South_1025_SNO_get(long a0,_South_1025 a1){return d(a0,"SNO");}
static void _South_1025_SNO_set(long a0,_South_1025 a1,double a2){put(a0,"SNO",a2);}
static long _South_Projection_m_South_1021_1022_get(long a0,_South_Projection a1){return sub(a0,"m_South_1021_1022","_South_1021_1022");}
static void _South_Projection_m_South_1021_1022_set(long a0,_South_Projection a1,long a2,_South_1021_1022 a3){setSub(a0,"m_South_1021_1022","_South_1021_1022",a2);}
static long _South_Projection_m_South_1025_get(long a0,_South_Projection a1){return sub(a0,"m_South_1025","_South_1025");}
static void _South_Projection_m_South_1025_set(long a0,_South_Projection a1,long a2,_South_1025 a3){setSub(a0,"m_South_1025","_South_1025",a2);}
static long _SsrInfo_m_DataType_get(long a0,_SsrInfo a1){return l(a0,"m_DataType");}
static void _SsrInfo_m_DataType_set(long a0,_SsrInfo a1,long a2){put(a0,"m_DataType",a2);}
static long _SsrInfo_m_SSR_BDTCI_get(long a0,_SsrInfo a1){return sub(a0,"m_SSR_BDTCI","_SSR_BDTCI");}
static void _SsrInfo_m_SSR_BDTCI_set(long a0,_SsrInfo a1,long a2,_SSR_BDTCI a3){setSub(a0,"m_SSR_BDTCI","_SSR_BDTCI",a2);}
static long _SsrInfo_m_SSR_CCTCQ_get(long a0,_SsrInfo a1){return sub(a0,"m_SSR_CCTCQ","_SSR_CCTCQ");}
static void _SsrInfo_m_SSR_CCTCQ_set(long a0,_SsrInfo a1,long a2,_SSR_CCTCQ a3){setSub(a0,"m_SSR_CCTCQ","_SSR_CCTCQ",a2);}
static long _SsrInfo_m_TROP_RTCM8_get(long a0,_SsrInfo a1){return sub(a0,"m_TROP_RTCM8","_TROP_WHU");}
static void _SsrInfo_m_TROP_RTCM8_set(long a0,_SsrInfo a1,long a2,_TROP_WHU a3){setSub(a0,"m_TROP_RTCM8","_TROP_WHU",a2);}
static double _TCICorrection_Enc_a0_get(long a0,_TCICorrection a1){return d(a0,"Enc_a0");}
static void _TCICorrection_Enc_a0_set(long a0,_TCICorrection a1,double a2){put(a0,"Enc_a0",a2);}
static double _TCICorrection_Enc_a1_get(long a0,_TCICorrection a1){return d(a0,"Enc_a1");}
static void _TCICorrection_Enc_a1_set(long a0,_TCICorrection a1,double a2){put(a0,"Enc_a1",a2);}
static double _TCICorrection_Enc_upd1_get(long a0,_TCICorrection a1){return d(a0,"Enc_upd1");}
static void _TCICorrection_Enc_upd1_set(long a0,_TCICorrection a1,double a2){put(a0,"Enc_upd1",a2);}
static double _TCICorrection_Enc_upd2_get(long a0,_TCICorrection a1){return d(a0,"Enc_upd2");}
static void _TCICorrection_Enc_upd2_set(long a0,_TCICorrection a1,double a2){put(a0,"Enc_upd2",a2);}
static short _TCICorrection_IODE_get(long a0,_TCICorrection a1){return s(a0,"IODE");}
static void _TCICorrection_IODE_set(long a0,_TCICorrection a1,short a2){put(a0,"IODE",a2);}
static long _TCMData_UTCTime_get(long a0,_TCMData a1){return sub(a0,"UTCTime","_TimeData");}
static void _TCMData_UTCTime_set(long a0,_TCMData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static short _TCMData_cACALIProgress_get(long a0,_TCMData a1){return s(a0,"cACALIProgress");}
static void _TCMData_cACALIProgress_set(long a0,_TCMData a1,short a2){put(a0,"cACALIProgress",a2);}
static short _TCMData_cAttitudeInitFlag_get(long a0,_TCMData a1){return s(a0,"cAttitudeInitFlag");}
static void _TCMData_cAttitudeInitFlag_set(long a0,_TCMData a1,short a2){put(a0,"cAttitudeInitFlag",a2);}
static double _TCMData_cEastSigmaError_get(long a0,_TCMData a1){return d(a0,"cEastSigmaError");}
static void _TCMData_cEastSigmaError_set(long a0,_TCMData a1,double a2){put(a0,"cEastSigmaError",a2);}
static double _TCMData_cHeightSigmaError_get(long a0,_TCMData a1){return d(a0,"cHeightSigmaError");}
static void _TCMData_cHeightSigmaError_set(long a0,_TCMData a1,double a2){put(a0,"cHeightSigmaError",a2);}
static double _TCMData_cNorthSigmaError_get(long a0,_TCMData a1){return d(a0,"cNorthSigmaError");}
static void _TCMData_cNorthSigmaError_set(long a0,_TCMData a1,double a2){put(a0,"cNorthSigmaError",a2);}
static short _TCMData_cTiltMeasureFlag_get(long a0,_TCMData a1){return s(a0,"cTiltMeasureFlag");}
static void _TCMData_cTiltMeasureFlag_set(long a0,_TCMData a1,short a2){put(a0,"cTiltMeasureFlag",a2);}
static double _TCMData_dAlt_get(long a0,_TCMData a1){return d(a0,"dAlt");}
static void _TCMData_dAlt_set(long a0,_TCMData a1,double a2){put(a0,"dAlt",a2);}
static double _TCMData_dAntennaHeight_get(long a0,_TCMData a1){return d(a0,"dAntennaHeight");}
static void _TCMData_dAntennaHeight_set(long a0,_TCMData a1,double a2){put(a0,"dAntennaHeight",a2);}
static double _TCMData_dBubbleX_get(long a0,_TCMData a1){return d(a0,"dBubbleX");}
static void _TCMData_dBubbleX_set(long a0,_TCMData a1,double a2){put(a0,"dBubbleX",a2);}
static double _TCMData_dBubbleY_get(long a0,_TCMData a1){return d(a0,"dBubbleY");}
static void _TCMData_dBubbleY_set(long a0,_TCMData a1,double a2){put(a0,"dBubbleY",a2);}
static double _TCMData_dHeading_get(long a0,_TCMData a1){return d(a0,"dHeading");}
static void _TCMData_dHeading_set(long a0,_TCMData a1,double a2){put(a0,"dHeading",a2);}
static double _TCMData_dLat_get(long a0,_TCMData a1){return d(a0,"dLat");}
static void _TCMData_dLat_set(long a0,_TCMData a1,double a2){put(a0,"dLat",a2);}
static double _TCMData_dLon_get(long a0,_TCMData a1){return d(a0,"dLon");}
static void _TCMData_dLon_set(long a0,_TCMData a1,double a2){put(a0,"dLon",a2);}
static double _TCMData_dPitch_get(long a0,_TCMData a1){return d(a0,"dPitch");}
static void _TCMData_dPitch_set(long a0,_TCMData a1,double a2){put(a0,"dPitch",a2);}
static double _TCMData_dRoll_get(long a0,_TCMData a1){return d(a0,"dRoll");}
static void _TCMData_dRoll_set(long a0,_TCMData a1,double a2){put(a0,"dRoll",a2);}
static long _TCMData_nErrorCode_get(long a0,_TCMData a1){return l(a0,"nErrorCode");}
static void _TCMData_nErrorCode_set(long a0,_TCMData a1,long a2){put(a0,"nErrorCode",a2);}
static int _TCMData_nUp_get(long a0,_TCMData a1){return i(a0,"nUp");}
static void _TCMData_nUp_set(long a0,_TCMData a1,int a2){put(a0,"nUp",a2);}
static double _TCQCorrection_ClockCorrection_get(long a0,_TCQCorrection a1){return d(a0,"ClockCorrection");}
static void _TCQCorrection_ClockCorrection_set(long a0,_TCQCorrection a1,double a2){put(a0,"ClockCorrection",a2);}
static double _TCQCorrection_DeltaAlongTRack_get(long a0,_TCQCorrection a1){return d(a0,"DeltaAlongTRack");}
static void _TCQCorrection_DeltaAlongTRack_set(long a0,_TCQCorrection a1,double a2){put(a0,"DeltaAlongTRack",a2);}
static double _TCQCorrection_DeltaCrossTrack_get(long a0,_TCQCorrection a1){return d(a0,"DeltaCrossTrack");}
static void _TCQCorrection_DeltaCrossTrack_set(long a0,_TCQCorrection a1,double a2){put(a0,"DeltaCrossTrack",a2);}
static double _TCQCorrection_DeltaRadial_get(long a0,_TCQCorrection a1){return d(a0,"DeltaRadial");}
static void _TCQCorrection_DeltaRadial_set(long a0,_TCQCorrection a1,double a2){put(a0,"DeltaRadial",a2);}
static int _TCQCorrection_EPH_get(long a0,_TCQCorrection a1){return i(a0,"EPH");}
static void _TCQCorrection_EPH_set(long a0,_TCQCorrection a1,int a2){put(a0,"EPH",a2);}
static double _TCQCorrection_L1_OSB_get(long a0,_TCQCorrection a1){return d(a0,"L1_OSB");}
static void _TCQCorrection_L1_OSB_set(long a0,_TCQCorrection a1,double a2){put(a0,"L1_OSB",a2);}
static double _TCQCorrection_L2_OSB_get(long a0,_TCQCorrection a1){return d(a0,"L2_OSB");}
static void _TCQCorrection_L2_OSB_set(long a0,_TCQCorrection a1,double a2){put(a0,"L2_OSB",a2);}
static double _TCQCorrection_P1_OSB_get(long a0,_TCQCorrection a1){return d(a0,"P1_OSB");}
static void _TCQCorrection_P1_OSB_set(long a0,_TCQCorrection a1,double a2){put(a0,"P1_OSB",a2);}
static double _TCQCorrection_P2_OSB_get(long a0,_TCQCorrection a1){return d(a0,"P2_OSB");}
static void _TCQCorrection_P2_OSB_set(long a0,_TCQCorrection a1,double a2){put(a0,"P2_OSB",a2);}
static double _TRIData_A_get(long a0,_TRIData a1){return d(a0,"A");}
static void _TRIData_A_set(long a0,_TRIData a1,double a2){put(a0,"A",a2);}
static double _TRIData_B_get(long a0,_TRIData a1){return d(a0,"B");}
static void _TRIData_B_set(long a0,_TRIData a1,double a2){put(a0,"B",a2);}
static int _TRIData_Status_get(long a0,_TRIData a1){return i(a0,"Status");}
static void _TRIData_Status_set(long a0,_TRIData a1,int a2){put(a0,"Status",a2);}
static long _TRIData_UTCDate_get(long a0,_TRIData a1){return sub(a0,"UTCDate","_DateData");}
static void _TRIData_UTCDate_set(long a0,_TRIData a1,long a2,_DateData a3){setSub(a0,"UTCDate","_DateData",a2);}
static long _TRIData_UTCTime_get(long a0,_TRIData a1){return sub(a0,"UTCTime","_TimeData");}
static void _TRIData_UTCTime_set(long a0,_TRIData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static double _TRIData_X_get(long a0,_TRIData a1){return d(a0,"X");}
static void _TRIData_X_set(long a0,_TRIData a1,double a2){put(a0,"X",a2);}
static double _TRIData_Y_get(long a0,_TRIData a1){return d(a0,"Y");}
static void _TRIData_Y_set(long a0,_TRIData a1,double a2){put(a0,"Y",a2);}
static double _TRIData_Z_get(long a0,_TRIData a1){return d(a0,"Z");}
static void _TRIData_Z_set(long a0,_TRIData a1,double a2){put(a0,"Z",a2);}
static int _TROP_WHU_Height_get(long a0,_TROP_WHU a1){return i(a0,"Height");}
static void _TROP_WHU_Height_set(long a0,_TROP_WHU a1,int a2){put(a0,"Height",a2);}
static int _TROP_WHU_ParameterNum_get(long a0,_TROP_WHU a1){return i(a0,"ParameterNum");}
static void _TROP_WHU_ParameterNum_set(long a0,_TROP_WHU a1,int a2){put(a0,"ParameterNum",a2);}
static double[] _TROP_WHU_Parameter_get(long a0,_TROP_WHU a1){return da(a0,"Parameter");}
static void _TROP_WHU_Parameter_set(long a0,_TROP_WHU a1,double[] a2){put(a0,"Parameter",a2);}
static double _TROP_WHU_Tropsigma_get(long a0,_TROP_WHU a1){return d(a0,"Tropsigma");}
static void _TROP_WHU_Tropsigma_set(long a0,_TROP_WHU a1,double a2){put(a0,"Tropsigma",a2);}
static double[] _TROP_WHU_bound_get(long a0,_TROP_WHU a1){return da(a0,"bound");}
static void _TROP_WHU_bound_set(long a0,_TROP_WHU a1,double[] a2){put(a0,"bound",a2);}
static int _TROP_WHU_id_get(long a0,_TROP_WHU a1){return i(a0,"id");}
static void _TROP_WHU_id_set(long a0,_TROP_WHU a1,int a2){put(a0,"id",a2);}
static long _TVMData_UTCTime_get(long a0,_TVMData a1){return sub(a0,"UTCTime","_TimeData");}
static void _TVMData_UTCTime_set(long a0,_TVMData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static double _TVMData_dAlt_get(long a0,_TVMData a1){return d(a0,"dAlt");}
static void _TVMData_dAlt_set(long a0,_TVMData a1,double a2){put(a0,"dAlt",a2);}
static double _TVMData_dLat_get(long a0,_TVMData a1){return d(a0,"dLat");}
static void _TVMData_dLat_set(long a0,_TVMData a1,double a2){put(a0,"dLat",a2);}
static double _TVMData_dLon_get(long a0,_TVMData a1){return d(a0,"dLon");}
static void _TVMData_dLon_set(long a0,_TVMData a1,double a2){put(a0,"dLon",a2);}
static double _TVMData_dW_get(long a0,_TVMData a1){return d(a0,"dW");}
static void _TVMData_dW_set(long a0,_TVMData a1,double a2){put(a0,"dW",a2);}
static double _TVMData_dX_get(long a0,_TVMData a1){return d(a0,"dX");}
static void _TVMData_dX_set(long a0,_TVMData a1,double a2){put(a0,"dX",a2);}
static double _TVMData_dY_get(long a0,_TVMData a1){return d(a0,"dY");}
static void _TVMData_dY_set(long a0,_TVMData a1,double a2){put(a0,"dY",a2);}
static double _TVMData_dZ_get(long a0,_TVMData a1){return d(a0,"dZ");}
static void _TVMData_dZ_set(long a0,_TVMData a1,double a2){put(a0,"dZ",a2);}
static int _TVMData_nUp_get(long a0,_TVMData a1){return i(a0,"nUp");}
static void _TVMData_nUp_set(long a0,_TVMData a1,int a2){put(a0,"nUp",a2);}
static double _TimeData_dSecond_get(long a0,_TimeData a1){return d(a0,"dSecond");}
static void _TimeData_dSecond_set(long a0,_TimeData a1,double a2){put(a0,"dSecond",a2);}
static int _TimeData_nHour_get(long a0,_TimeData a1){return i(a0,"nHour");}
static void _TimeData_nHour_set(long a0,_TimeData a1,int a2){put(a0,"nHour",a2);}
static int _TimeData_nMinute_get(long a0,_TimeData a1){return i(a0,"nMinute");}
static void _TimeData_nMinute_set(long a0,_TimeData a1,int a2){put(a0,"nMinute",a2);}
static long _Type15_Data_get(long a0,_Type15 a1){return sub(a0,"Data","_DATA");}
static void _Type15_Data_set(long a0,_Type15 a1,long a2,_Type15._DATA a3){setSub(a0,"Data","_DATA",a2);}
static char _Type15__DATA_ID_get(long a0,_Type15._DATA a1){return c(a0,"ID");}
static void _Type15__DATA_ID_set(long a0,_Type15._DATA a1,char a2){put(a0,"ID",a2);}
static double _Type15__DATA_IonosphericRate_get(long a0,_Type15._DATA a1){return d(a0,"IonosphericRate");}
static void _Type15__DATA_IonosphericRate_set(long a0,_Type15._DATA a1,double a2){put(a0,"IonosphericRate",a2);}
static double _Type15__DATA_Ionospheric_get(long a0,_Type15._DATA a1){return d(a0,"Ionospheric");}
static void _Type15__DATA_Ionospheric_set(long a0,_Type15._DATA a1,double a2){put(a0,"Ionospheric",a2);}
static char _Type15__DATA_Sat_type_get(long a0,_Type15._DATA a1){return c(a0,"Sat_type");}
static void _Type15__DATA_Sat_type_set(long a0,_Type15._DATA a1,char a2){put(a0,"Sat_type",a2);}
static int _Type15_num_get(long a0,_Type15 a1){return i(a0,"num");}
static void _Type15_num_set(long a0,_Type15 a1,int a2){put(a0,"num",a2);}
static long _Type18_Data_get(long a0,_Type18 a1){return sub(a0,"Data","_DATA");}
static void _Type18_Data_set(long a0,_Type18 a1,long a2,_Type18._DATA a3){setSub(a0,"Data","_DATA",a2);}
static int _Type18_Feq_get(long a0,_Type18 a1){return i(a0,"Feq");}
static void _Type18_Feq_set(long a0,_Type18 a1,int a2){put(a0,"Feq",a2);}
static double _Type18_GT_get(long a0,_Type18 a1){return d(a0,"GT");}
static void _Type18_GT_set(long a0,_Type18 a1,double a2){put(a0,"GT",a2);}
static int _Type18__DATA_CLOC_get(long a0,_Type18._DATA a1){return i(a0,"CLOC");}
static void _Type18__DATA_CLOC_set(long a0,_Type18._DATA a1,int a2){put(a0,"CLOC",a2);}
static int _Type18__DATA_G_get(long a0,_Type18._DATA a1){return i(a0,"G");}
static void _Type18__DATA_G_set(long a0,_Type18._DATA a1,int a2){put(a0,"G",a2);}
static int _Type18__DATA_ID_get(long a0,_Type18._DATA a1){return i(a0,"ID");}
static void _Type18__DATA_ID_set(long a0,_Type18._DATA a1,int a2){put(a0,"ID",a2);}
static int _Type18__DATA_M_get(long a0,_Type18._DATA a1){return i(a0,"M");}
static void _Type18__DATA_M_set(long a0,_Type18._DATA a1,int a2){put(a0,"M",a2);}
static int _Type18__DATA_PC_get(long a0,_Type18._DATA a1){return i(a0,"PC");}
static void _Type18__DATA_PC_set(long a0,_Type18._DATA a1,int a2){put(a0,"PC",a2);}
static double _Type18__DATA_fDQ_get(long a0,_Type18._DATA a1){return d(a0,"fDQ");}
static void _Type18__DATA_fDQ_set(long a0,_Type18._DATA a1,double a2){put(a0,"fDQ",a2);}
static double _Type18__DATA_fPhase_get(long a0,_Type18._DATA a1){return d(a0,"fPhase");}
static void _Type18__DATA_fPhase_set(long a0,_Type18._DATA a1,double a2){put(a0,"fPhase",a2);}
static int _Type18_num_get(long a0,_Type18 a1){return i(a0,"num");}
static void _Type18_num_set(long a0,_Type18 a1,int a2){put(a0,"num",a2);}
static long _Type19_Data_get(long a0,_Type19 a1){return sub(a0,"Data","_DATA");}
static void _Type19_Data_set(long a0,_Type19 a1,long a2,_Type19._DATA a3){setSub(a0,"Data","_DATA",a2);}
static int _Type19_Feq_get(long a0,_Type19 a1){return i(a0,"Feq");}
static void _Type19_Feq_set(long a0,_Type19 a1,int a2){put(a0,"Feq",a2);}
static double _Type19_GT_get(long a0,_Type19 a1){return d(a0,"GT");}
static void _Type19_GT_set(long a0,_Type19 a1,double a2){put(a0,"GT",a2);}
static int _Type19_SM_get(long a0,_Type19 a1){return i(a0,"SM");}
static void _Type19_SM_set(long a0,_Type19 a1,int a2){put(a0,"SM",a2);}
static int _Type19__DATA_G_get(long a0,_Type19._DATA a1){return i(a0,"G");}
static void _Type19__DATA_G_set(long a0,_Type19._DATA a1,int a2){put(a0,"G",a2);}
static int _Type19__DATA_ID_get(long a0,_Type19._DATA a1){return i(a0,"ID");}
static void _Type19__DATA_ID_set(long a0,_Type19._DATA a1,int a2){put(a0,"ID",a2);}
static int _Type19__DATA_M_get(long a0,_Type19._DATA a1){return i(a0,"M");}
static void _Type19__DATA_M_set(long a0,_Type19._DATA a1,int a2){put(a0,"M",a2);}
static int _Type19__DATA_PC_get(long a0,_Type19._DATA a1){return i(a0,"PC");}
static void _Type19__DATA_PC_set(long a0,_Type19._DATA a1,int a2){put(a0,"PC",a2);}
static double _Type19__DATA_fDQ_get(long a0,_Type19._DATA a1){return d(a0,"fDQ");}
static void _Type19__DATA_fDQ_set(long a0,_Type19._DATA a1,double a2){put(a0,"fDQ",a2);}
static double _Type19__DATA_fMPError_get(long a0,_Type19._DATA a1){return d(a0,"fMPError");}
static void _Type19__DATA_fMPError_set(long a0,_Type19._DATA a1,double a2){put(a0,"fMPError",a2);}
static double _Type19__DATA_fPseudorange_get(long a0,_Type19._DATA a1){return d(a0,"fPseudorange");}
static void _Type19__DATA_fPseudorange_set(long a0,_Type19._DATA a1,double a2){put(a0,"fPseudorange",a2);}
static int _Type19_num_get(long a0,_Type19 a1){return i(a0,"num");}
static void _Type19_num_set(long a0,_Type19 a1,int a2){put(a0,"num",a2);}
static long _Type1_Data_get(long a0,_Type1 a1){return sub(a0,"Data","VectorPseudorangDiffDATA");}
static void _Type1_Data_set(long a0,_Type1 a1,long a2,VectorPseudorangDiffDATA a3){setSub(a0,"Data","VectorPseudorangDiffDATA",a2);}
static long _Type20_Data_get(long a0,_Type20 a1){return sub(a0,"Data","_DATA");}
static void _Type20_Data_set(long a0,_Type20 a1,long a2,_Type20._DATA a3){setSub(a0,"Data","_DATA",a2);}
static int _Type20_Feq_get(long a0,_Type20 a1){return i(a0,"Feq");}
static void _Type20_Feq_set(long a0,_Type20 a1,int a2){put(a0,"Feq",a2);}
static double _Type20_GT_get(long a0,_Type20 a1){return d(a0,"GT");}
static void _Type20_GT_set(long a0,_Type20 a1,double a2){put(a0,"GT",a2);}
static int _Type20__DATA_CLOC_get(long a0,_Type20._DATA a1){return i(a0,"CLOC");}
static void _Type20__DATA_CLOC_set(long a0,_Type20._DATA a1,int a2){put(a0,"CLOC",a2);}
static int _Type20__DATA_G_get(long a0,_Type20._DATA a1){return i(a0,"G");}
static void _Type20__DATA_G_set(long a0,_Type20._DATA a1,int a2){put(a0,"G",a2);}
static int _Type20__DATA_HF_get(long a0,_Type20._DATA a1){return i(a0,"HF");}
static void _Type20__DATA_HF_set(long a0,_Type20._DATA a1,int a2){put(a0,"HF",a2);}
static int _Type20__DATA_ID_get(long a0,_Type20._DATA a1){return i(a0,"ID");}
static void _Type20__DATA_ID_set(long a0,_Type20._DATA a1,int a2){put(a0,"ID",a2);}
static int _Type20__DATA_IOD_get(long a0,_Type20._DATA a1){return i(a0,"IOD");}
static void _Type20__DATA_IOD_set(long a0,_Type20._DATA a1,int a2){put(a0,"IOD",a2);}
static int _Type20__DATA_PC_get(long a0,_Type20._DATA a1){return i(a0,"PC");}
static void _Type20__DATA_PC_set(long a0,_Type20._DATA a1,int a2){put(a0,"PC",a2);}
static double _Type20__DATA_fDQ_get(long a0,_Type20._DATA a1){return d(a0,"fDQ");}
static void _Type20__DATA_fDQ_set(long a0,_Type20._DATA a1,double a2){put(a0,"fDQ",a2);}
static double _Type20__DATA_fPhase_get(long a0,_Type20._DATA a1){return d(a0,"fPhase");}
static void _Type20__DATA_fPhase_set(long a0,_Type20._DATA a1,double a2){put(a0,"fPhase",a2);}
static int _Type20_num_get(long a0,_Type20 a1){return i(a0,"num");}
static void _Type20_num_set(long a0,_Type20 a1,int a2){put(a0,"num",a2);}
static long _Type21_Data_get(long a0,_Type21 a1){return sub(a0,"Data","_DATA");}
static void _Type21_Data_set(long a0,_Type21 a1,long a2,_Type21._DATA a3){setSub(a0,"Data","_DATA",a2);}
static int _Type21_Feq_get(long a0,_Type21 a1){return i(a0,"Feq");}
static void _Type21_Feq_set(long a0,_Type21 a1,int a2){put(a0,"Feq",a2);}
static double _Type21_GT_get(long a0,_Type21 a1){return d(a0,"GT");}
static void _Type21_GT_set(long a0,_Type21 a1,double a2){put(a0,"GT",a2);}
static int _Type21_SM_get(long a0,_Type21 a1){return i(a0,"SM");}
static void _Type21_SM_set(long a0,_Type21 a1,int a2){put(a0,"SM",a2);}
static int _Type21__DATA_G_get(long a0,_Type21._DATA a1){return i(a0,"G");}
static void _Type21__DATA_G_set(long a0,_Type21._DATA a1,int a2){put(a0,"G",a2);}
static int _Type21__DATA_ID_get(long a0,_Type21._DATA a1){return i(a0,"ID");}
static void _Type21__DATA_ID_set(long a0,_Type21._DATA a1,int a2){put(a0,"ID",a2);}
static int _Type21__DATA_IOD_get(long a0,_Type21._DATA a1){return i(a0,"IOD");}
static void _Type21__DATA_IOD_set(long a0,_Type21._DATA a1,int a2){put(a0,"IOD",a2);}
static int _Type21__DATA_PC_get(long a0,_Type21._DATA a1){return i(a0,"PC");}
static void _Type21__DATA_PC_set(long a0,_Type21._DATA a1,int a2){put(a0,"PC",a2);}
static int _Type21__DATA_PR_SF_get(long a0,_Type21._DATA a1){return i(a0,"PR_SF");}
static void _Type21__DATA_PR_SF_set(long a0,_Type21._DATA a1,int a2){put(a0,"PR_SF",a2);}
static int _Type21__DATA_R_SF_get(long a0,_Type21._DATA a1){return i(a0,"R_SF");}
static void _Type21__DATA_R_SF_set(long a0,_Type21._DATA a1,int a2){put(a0,"R_SF",a2);}
static double _Type21__DATA_fDQ_get(long a0,_Type21._DATA a1){return d(a0,"fDQ");}
static void _Type21__DATA_fDQ_set(long a0,_Type21._DATA a1,double a2){put(a0,"fDQ",a2);}
static double _Type21__DATA_fMPError_get(long a0,_Type21._DATA a1){return d(a0,"fMPError");}
static void _Type21__DATA_fMPError_set(long a0,_Type21._DATA a1,double a2){put(a0,"fMPError",a2);}
static double _Type21__DATA_fPRC_get(long a0,_Type21._DATA a1){return d(a0,"fPRC");}
static void _Type21__DATA_fPRC_set(long a0,_Type21._DATA a1,double a2){put(a0,"fPRC",a2);}
static double _Type21__DATA_fRRC_get(long a0,_Type21._DATA a1){return d(a0,"fRRC");}
static void _Type21__DATA_fRRC_set(long a0,_Type21._DATA a1,double a2){put(a0,"fRRC",a2);}
static int _Type21_num_get(long a0,_Type21 a1){return i(a0,"num");}
static void _Type21_num_set(long a0,_Type21 a1,int a2){put(a0,"num",a2);}
static double _Type22_Ant_get(long a0,_Type22 a1){return d(a0,"Ant");}
static void _Type22_Ant_set(long a0,_Type22 a1,double a2){put(a0,"Ant",a2);}
static double _Type22_Dx_get(long a0,_Type22 a1){return d(a0,"Dx");}
static void _Type22_Dx_set(long a0,_Type22 a1,double a2){put(a0,"Dx",a2);}
static double _Type22_Dy_get(long a0,_Type22 a1){return d(a0,"Dy");}
static void _Type22_Dy_set(long a0,_Type22 a1,double a2){put(a0,"Dy",a2);}
static double _Type22_Dz_get(long a0,_Type22 a1){return d(a0,"Dz");}
static void _Type22_Dz_set(long a0,_Type22 a1,double a2){put(a0,"Dz",a2);}
static long _Type31_Data_get(long a0,_Type31 a1){return sub(a0,"Data","VectorGloPseudorangDiffDATA");}
static void _Type31_Data_set(long a0,_Type31 a1,long a2,VectorGloPseudorangDiffDATA a3){setSub(a0,"Data","VectorGloPseudorangDiffDATA",a2);}
static double _Type3_x_get(long a0,_Type3 a1){return d(a0,"x");}
static void _Type3_x_set(long a0,_Type3 a1,double a2){put(a0,"x",a2);}
static double _Type3_y_get(long a0,_Type3 a1){return d(a0,"y");}
static void _Type3_y_set(long a0,_Type3 a1,double a2){put(a0,"y",a2);}
static double _Type3_z_get(long a0,_Type3 a1){return d(a0,"z");}
static void _Type3_z_set(long a0,_Type3 a1,double a2){put(a0,"z",a2);}
static long _Type41_Data_get(long a0,_Type41 a1){return sub(a0,"Data","VectorGnssPseudorangDiffDATA");}
static void _Type41_Data_set(long a0,_Type41 a1,long a2,VectorGnssPseudorangDiffDATA a3){setSub(a0,"Data","VectorGnssPseudorangDiffDATA",a2);}
static int _Type41_GNSS_EPH_get(long a0,_Type41 a1){return i(a0,"GNSS_EPH");}
static void _Type41_GNSS_EPH_set(long a0,_Type41 a1,int a2){put(a0,"GNSS_EPH",a2);}
static int _Type41_GNSS_IONO_get(long a0,_Type41 a1){return i(a0,"GNSS_IONO");}
static void _Type41_GNSS_IONO_set(long a0,_Type41 a1,int a2){put(a0,"GNSS_IONO",a2);}
static int _Type41_GNSS_OBS_get(long a0,_Type41 a1){return i(a0,"GNSS_OBS");}
static void _Type41_GNSS_OBS_set(long a0,_Type41 a1,int a2){put(a0,"GNSS_OBS",a2);}
static int _Type41_GNSS_SYSTEM_get(long a0,_Type41 a1){return i(a0,"GNSS_SYSTEM");}
static void _Type41_GNSS_SYSTEM_set(long a0,_Type41 a1,int a2){put(a0,"GNSS_SYSTEM",a2);}
static int _Type41_GNSS_USE_get(long a0,_Type41 a1){return i(a0,"GNSS_USE");}
static void _Type41_GNSS_USE_set(long a0,_Type41 a1,int a2){put(a0,"GNSS_USE",a2);}
static long _Type59_Data0_get(long a0,_Type59 a1){return sub(a0,"Data0","VectorPseudorangDiffDATA");}
static void _Type59_Data0_set(long a0,_Type59 a1,long a2,VectorPseudorangDiffDATA a3){setSub(a0,"Data0","VectorPseudorangDiffDATA",a2);}
static int _Type59_nGnssFlag_get(long a0,_Type59 a1){return i(a0,"nGnssFlag");}
static void _Type59_nGnssFlag_set(long a0,_Type59 a1,int a2){put(a0,"nGnssFlag",a2);}
static int _Type59_nMode_get(long a0,_Type59 a1){return i(a0,"nMode");}
static void _Type59_nMode_set(long a0,_Type59 a1,int a2){put(a0,"nMode",a2);}
static int _Type59_nMsgSubType_get(long a0,_Type59 a1){return i(a0,"nMsgSubType");}
static void _Type59_nMsgSubType_set(long a0,_Type59 a1,int a2){put(a0,"nMsgSubType",a2);}
static int _Type59_nMultMessage_get(long a0,_Type59 a1){return i(a0,"nMultMessage");}
static void _Type59_nMultMessage_set(long a0,_Type59 a1,int a2){put(a0,"nMultMessage",a2);}
static int _Type59_nOperatorID_get(long a0,_Type59 a1){return i(a0,"nOperatorID");}
static void _Type59_nOperatorID_set(long a0,_Type59 a1,int a2){put(a0,"nOperatorID",a2);}
static long _VCVData_UTCDate_get(long a0,_VCVData a1){return sub(a0,"UTCDate","_DateData");}
static void _VCVData_UTCDate_set(long a0,_VCVData a1,long a2,_DateData a3){setSub(a0,"UTCDate","_DateData",a2);}
static long _VCVData_UTCTime_get(long a0,_VCVData a1){return sub(a0,"UTCTime","_TimeData");}
static void _VCVData_UTCTime_set(long a0,_VCVData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static char _VCVData_cValid_get(long a0,_VCVData a1){return c(a0,"cValid");}
static void _VCVData_cValid_set(long a0,_VCVData a1,char a2){put(a0,"cValid",a2);}
static float _VCVData_dRMS_get(long a0,_VCVData a1){return f(a0,"dRMS");}
static void _VCVData_dRMS_set(long a0,_VCVData a1,float a2){put(a0,"dRMS",a2);}
static float _VCVData_dUnitVariance_get(long a0,_VCVData a1){return f(a0,"dUnitVariance");}
static void _VCVData_dUnitVariance_set(long a0,_VCVData a1,float a2){put(a0,"dUnitVariance",a2);}
static float _VCVData_dVCVxx_get(long a0,_VCVData a1){return f(a0,"dVCVxx");}
static void _VCVData_dVCVxx_set(long a0,_VCVData a1,float a2){put(a0,"dVCVxx",a2);}
static float _VCVData_dVCVxy_get(long a0,_VCVData a1){return f(a0,"dVCVxy");}
static void _VCVData_dVCVxy_set(long a0,_VCVData a1,float a2){put(a0,"dVCVxy",a2);}
static float _VCVData_dVCVxz_get(long a0,_VCVData a1){return f(a0,"dVCVxz");}
static void _VCVData_dVCVxz_set(long a0,_VCVData a1,float a2){put(a0,"dVCVxz",a2);}
static float _VCVData_dVCVyy_get(long a0,_VCVData a1){return f(a0,"dVCVyy");}
static void _VCVData_dVCVyy_set(long a0,_VCVData a1,float a2){put(a0,"dVCVyy",a2);}
static float _VCVData_dVCVyz_get(long a0,_VCVData a1){return f(a0,"dVCVyz");}
static void _VCVData_dVCVyz_set(long a0,_VCVData a1,float a2){put(a0,"dVCVyz",a2);}
static float _VCVData_dVCVzz_get(long a0,_VCVData a1){return f(a0,"dVCVzz");}
static void _VCVData_dVCVzz_set(long a0,_VCVData a1,float a2){put(a0,"dVCVzz",a2);}
static int _VCVData_iNumberOfEpochs_get(long a0,_VCVData a1){return i(a0,"iNumberOfEpochs");}
static void _VCVData_iNumberOfEpochs_set(long a0,_VCVData a1,int a2){put(a0,"iNumberOfEpochs",a2);}
static double _VTGData_dSpeedkm_get(long a0,_VTGData a1){return d(a0,"dSpeedkm");}
static void _VTGData_dSpeedkm_set(long a0,_VTGData a1,double a2){put(a0,"dSpeedkm",a2);}
static double _VTGData_dSpeedkn_get(long a0,_VTGData a1){return d(a0,"dSpeedkn");}
static void _VTGData_dSpeedkn_set(long a0,_VTGData a1,double a2){put(a0,"dSpeedkn",a2);}
static double _VTGData_dTrackmag_get(long a0,_VTGData a1){return d(a0,"dTrackmag");}
static void _VTGData_dTrackmag_set(long a0,_VTGData a1,double a2){put(a0,"dTrackmag",a2);}
static double _VTGData_dTracktrue_get(long a0,_VTGData a1){return d(a0,"dTracktrue");}
static void _VTGData_dTracktrue_set(long a0,_VTGData a1,double a2){put(a0,"dTracktrue",a2);}
static long _ZDAData_UTCDate_get(long a0,_ZDAData a1){return sub(a0,"UTCDate","_DateData");}
static void _ZDAData_UTCDate_set(long a0,_ZDAData a1,long a2,_DateData a3){setSub(a0,"UTCDate","_DateData",a2);}
static long _ZDAData_UTCTime_get(long a0,_ZDAData a1){return sub(a0,"UTCTime","_TimeData");}
static void _ZDAData_UTCTime_set(long a0,_ZDAData a1,long a2,_TimeData a3){setSub(a0,"UTCTime","_TimeData",a2);}
static void delete_CGnssDecoderJava(long a0){free(a0);}
static void delete_GNSST(long a0){free(a0);}
static void delete__AATData(long a0){free(a0);}
static void delete__ARHData(long a0){free(a0);}
static void delete__BSIData(long a0){free(a0);}
static void delete__CMRTYPE0(long a0){free(a0);}
static void delete__CMRTYPE0__OBS(long a0){free(a0);}
static void delete__CMRTYPE1(long a0){free(a0);}
static void delete__CMRTYPE2(long a0){free(a0);}
static void delete__CMR_93(long a0){free(a0);}
static void delete__COSONG_4056(long a0){free(a0);}
static void delete__CPOSData(long a0){free(a0);}
static void delete__CmccStaus(long a0){free(a0);}
static void delete__CorsData(long a0){free(a0);}
static void delete__DateData(long a0){free(a0);}
static void delete__EDPData(long a0){free(a0);}
static void delete__EnhancedSolPosition(long a0){free(a0);}
static void delete__EnhancedSolPositionSatDef(long a0){free(a0);}
static void delete__FSSATTITUDE(long a0){free(a0);}
static void delete__FSSLASER(long a0){free(a0);}
static void delete__FSSMK(long a0){free(a0);}
static void delete__FSSPVA(long a0){free(a0);}
static void delete__GGAData(long a0){free(a0);}
static void delete__GLLData(long a0){free(a0);}
static void delete__GSAData(long a0){free(a0);}
static void delete__GSTData(long a0){free(a0);}
static void delete__GSVData(long a0){free(a0);}
static void delete__GSVDataAdv(long a0){free(a0);}
static void delete__GloPseudorangDiffDATA(long a0){free(a0);}
static void delete__GnssDiffData(long a0){free(a0);}
static void delete__GnssIONO1501(long a0){free(a0);}
static void delete__GnssIONO1502(long a0){free(a0);}
static void delete__GnssIONO1503(long a0){free(a0);}
static void delete__GnssIONOInfo(long a0){free(a0);}
static void delete__GnssOBS40(long a0){free(a0);}
static void delete__GnssPseudorangDiffDATA(long a0){free(a0);}
static void delete__GnssSVObs(long a0){free(a0);}
static void delete__Header(long a0){free(a0);}
static void delete__IFPBCorrection(long a0){free(a0);}
static void delete__INSPVA(long a0){free(a0);}
static void delete__IONOi(long a0){free(a0);}
static void delete__InsDRONE(long a0){free(a0);}
static void delete__InsFMIE(long a0){free(a0);}
static void delete__InsFMIN(long a0){free(a0);}
static void delete__InsFMIT(long a0){free(a0);}
static void delete__InsInfo(long a0){free(a0);}
static void delete__Insrtkcompensate(long a0){free(a0);}
static void delete__JavaDecoderResult(long a0){free(a0);}
static void delete__LimitData(long a0){free(a0);}
static void delete__NMEA0183Data(long a0){free(a0);}
static void delete__NOVATEL(long a0){free(a0);}
static void delete__PSTData(long a0){free(a0);}
static void delete__PhaseBias(long a0){free(a0);}
static void delete__PseudorangDiffDATA(long a0){free(a0);}
static void delete__RAWIMUSX(long a0){free(a0);}
static void delete__RECData(long a0){free(a0);}
static void delete__RMCData(long a0){free(a0);}
static void delete__RTCM23(long a0){free(a0);}
static void delete__RTCM30(long a0){free(a0);}
static void delete__RTCM30_Message(long a0){free(a0);}
static void delete__RegisterCode(long a0){free(a0);}
static void delete__RegisterNetCode(long a0){free(a0);}
static void delete__RegisterSet(long a0){free(a0);}
static void delete__Rinex_Obs(long a0){free(a0);}
static void delete__Rtcm30Antenna(long a0){free(a0);}
static void delete__Rtcm30Rinex(long a0){free(a0);}
static void delete__Rtcm30Station(long a0){free(a0);}
static void delete__Rtcm30_1029(long a0){free(a0);}
static void delete__Rtcm30_1032(long a0){free(a0);}
static void delete__Rtcm30_1033(long a0){free(a0);}
static void delete__Rtcm30_4078(long a0){free(a0);}
static void delete__Rtcm30_4094(long a0){free(a0);}
static void delete__Rtcm31RTKResidual(long a0){free(a0);}
static void delete__Rtcm31_1013(long a0){free(a0);}
static void delete__Rtcm31_1014(long a0){free(a0);}
static void delete__Rtcm31_1015_1016_1017(long a0){free(a0);}
static void delete__Rtcm31_1015_1016_1017_OBS(long a0){free(a0);}
static void delete__Rtcm31_1021_1022(long a0){free(a0);}
static void delete__Rtcm31_1023(long a0){free(a0);}
static void delete__Rtcm31_1024(long a0){free(a0);}
static void delete__Rtcm31_1025(long a0){free(a0);}
static void delete__Rtcm31_1026(long a0){free(a0);}
static void delete__Rtcm31_1027(long a0){free(a0);}
static void delete__Rtcm32_1230(long a0){free(a0);}
static void delete__Rtcm3X_3001_4001(long a0){free(a0);}
static void delete__Rtcm3X_4056(long a0){free(a0);}
static void delete__Rtcm3X_4065(long a0){free(a0);}
static void delete__Rtcm3X_ClockCorrection(long a0){free(a0);}
static void delete__Rtcm3X_CodeBias(long a0){free(a0);}
static void delete__Rtcm3X_HighRateClockCorrection(long a0){free(a0);}
static void delete__Rtcm3X_OrbitClock(long a0){free(a0);}
static void delete__Rtcm3X_OrbitCorrection(long a0){free(a0);}
static void delete__Rtcm3X_PhaseBias(long a0){free(a0);}
static void delete__Rtcm3X_SSR(long a0){free(a0);}
static void delete__Rtcm3X_URA(long a0){free(a0);}
static void delete__RtcmJT_4067(long a0){free(a0);}
static void delete__RtcmMSM(long a0){free(a0);}
static void delete__Rtcm_Projection(long a0){free(a0);}
static void delete__SSR_BDTCI(long a0){free(a0);}
static void delete__SSR_CCTCQ(long a0){free(a0);}
static void delete__STEC(long a0){free(a0);}
static void delete__SatInfo(long a0){free(a0);}
static void delete__SatelliteSV(long a0){free(a0);}
static void delete__Sats(long a0){free(a0);}
static void delete__SouthHand(long a0){free(a0);}
static void delete__South_1021_1022(long a0){free(a0);}
static void delete__South_1025(long a0){free(a0);}
static void delete__South_Projection(long a0){free(a0);}
static void delete__SsrInfo(long a0){free(a0);}
static void delete__TCICorrection(long a0){free(a0);}
static void delete__TCMData(long a0){free(a0);}
static void delete__TCQCorrection(long a0){free(a0);}
static void delete__TRIData(long a0){free(a0);}
static void delete__TROP_WHU(long a0){free(a0);}
static void delete__TVMData(long a0){free(a0);}
static void delete__TimeData(long a0){free(a0);}
static void delete__Type1(long a0){free(a0);}
static void delete__Type15(long a0){free(a0);}
static void delete__Type15__DATA(long a0){free(a0);}
static void delete__Type18(long a0){free(a0);}
static void delete__Type18__DATA(long a0){free(a0);}
static void delete__Type19(long a0){free(a0);}
static void delete__Type19__DATA(long a0){free(a0);}
static void delete__Type20(long a0){free(a0);}
static void delete__Type20__DATA(long a0){free(a0);}
static void delete__Type21(long a0){free(a0);}
static void delete__Type21__DATA(long a0){free(a0);}
static void delete__Type22(long a0){free(a0);}
static void delete__Type3(long a0){free(a0);}
static void delete__Type31(long a0){free(a0);}
static void delete__Type41(long a0){free(a0);}
static void delete__Type59(long a0){free(a0);}
static void delete__VCVData(long a0){free(a0);}
static void delete__VTGData(long a0){free(a0);}
static void delete__ZDAData(long a0){free(a0);}
static void delete_zGPST(long a0){free(a0);}
static long new_CGnssDecoderJava__SWIG_0(){return GnssDecoderStandIn.create("");}
static long new_CGnssDecoderJava__SWIG_1(String a0){return GnssDecoderStandIn.create(a0);}
static long new_GNSST(){return alloc("GNSST");}
static long new__AATData(){return alloc("_AATData");}
static long new__ARHData(){return alloc("_ARHData");}
static long new__BSIData(){return alloc("_BSIData");}
static long new__CMRTYPE0(){return alloc("_CMRTYPE0");}
static long new__CMRTYPE0__OBS(){return alloc("_CMRTYPE0__OBS");}
static long new__CMRTYPE1(){return alloc("_CMRTYPE1");}
static long new__CMRTYPE2(){return alloc("_CMRTYPE2");}
static long new__CMR_93(){return alloc("_CMR_93");}
static long new__COSONG_4056(){return alloc("_COSONG_4056");}
static long new__CPOSData(){return alloc("_CPOSData");}
static long new__CmccStaus(){return alloc("_CmccStaus");}
static long new__CorsData(){return alloc("_CorsData");}
static long new__DateData(){return alloc("_DateData");}
static long new__EDPData(){return alloc("_EDPData");}
static long new__EnhancedSolPosition(){return alloc("_EnhancedSolPosition");}
static long new__EnhancedSolPositionSatDef(){return alloc("_EnhancedSolPositionSatDef");}
static long new__FSSATTITUDE(){return alloc("_FSSATTITUDE");}
static long new__FSSLASER(){return alloc("_FSSLASER");}
static long new__FSSMK(){return alloc("_FSSMK");}
static long new__FSSPVA(){return alloc("_FSSPVA");}
static long new__GGAData(){return alloc("_GGAData");}
static long new__GLLData(){return alloc("_GLLData");}
static long new__GSAData(){return alloc("_GSAData");}
static long new__GSTData(){return alloc("_GSTData");}
static long new__GSVData(){return alloc("_GSVData");}
static long new__GSVDataAdv(){return alloc("_GSVDataAdv");}
static long new__GloPseudorangDiffDATA(){return alloc("_GloPseudorangDiffDATA");}
static long new__GnssDiffData(){return alloc("_GnssDiffData");}
static long new__GnssIONO1501(){return alloc("_GnssIONO1501");}
static long new__GnssIONO1502(){return alloc("_GnssIONO1502");}
static long new__GnssIONO1503(){return alloc("_GnssIONO1503");}
static long new__GnssIONOInfo(){return alloc("_GnssIONOInfo");}
static long new__GnssOBS40(){return alloc("_GnssOBS40");}
static long new__GnssPseudorangDiffDATA(){return alloc("_GnssPseudorangDiffDATA");}
static long new__GnssSVObs(){return alloc("_GnssSVObs");}
static long new__Header(){return alloc("_Header");}
static long new__IFPBCorrection(){return alloc("_IFPBCorrection");}
static long new__INSPVA(){return alloc("_INSPVA");}
static long new__IONOi(){return alloc("_IONOi");}
static long new__InsDRONE(){return alloc("_InsDRONE");}
static long new__InsFMIE(){return alloc("_InsFMIE");}
static long new__InsFMIN(){return alloc("_InsFMIN");}
static long new__InsFMIT(){return alloc("_InsFMIT");}
static long new__InsInfo(){return alloc("_InsInfo");}
static long new__Insrtkcompensate(){return alloc("_Insrtkcompensate");}
static long new__JavaDecoderResult(){return alloc("_JavaDecoderResult");}
static long new__LimitData(){return alloc("_LimitData");}
static long new__NMEA0183Data(){return alloc("_NMEA0183Data");}
static long new__NOVATEL(){return alloc("_NOVATEL");}
static long new__PSTData(){return alloc("_PSTData");}
static long new__PhaseBias(){return alloc("_PhaseBias");}
static long new__PseudorangDiffDATA(){return alloc("_PseudorangDiffDATA");}
static long new__RAWIMUSX(){return alloc("_RAWIMUSX");}
static long new__RECData(){return alloc("_RECData");}
static long new__RMCData(){return alloc("_RMCData");}
static long new__RTCM23(){return alloc("_RTCM23");}
static long new__RTCM30(){return alloc("_RTCM30");}
static long new__RTCM30_Message(){return alloc("_RTCM30_Message");}
static long new__RegisterCode(){return alloc("_RegisterCode");}
static long new__RegisterNetCode(){return alloc("_RegisterNetCode");}
static long new__RegisterSet(){return alloc("_RegisterSet");}
static long new__Rinex_Obs(){return alloc("_Rinex_Obs");}
static long new__Rtcm30Antenna(){return alloc("_Rtcm30Antenna");}
static long new__Rtcm30Rinex(){return alloc("_Rtcm30Rinex");}
static long new__Rtcm30Station(){return alloc("_Rtcm30Station");}
static long new__Rtcm30_1029(){return alloc("_Rtcm30_1029");}
static long new__Rtcm30_1032(){return alloc("_Rtcm30_1032");}
static long new__Rtcm30_1033(){return alloc("_Rtcm30_1033");}
static long new__Rtcm30_4078(){return alloc("_Rtcm30_4078");}
static long new__Rtcm30_4094(){return alloc("_Rtcm30_4094");}
static long new__Rtcm31RTKResidual(){return alloc("_Rtcm31RTKResidual");}
static long new__Rtcm31_1013(){return alloc("_Rtcm31_1013");}
static long new__Rtcm31_1014(){return alloc("_Rtcm31_1014");}
static long new__Rtcm31_1015_1016_1017(){return alloc("_Rtcm31_1015_1016_1017");}
static long new__Rtcm31_1015_1016_1017_OBS(){return alloc("_Rtcm31_1015_1016_1017_OBS");}
static long new__Rtcm31_1021_1022(){return alloc("_Rtcm31_1021_1022");}
static long new__Rtcm31_1023(){return alloc("_Rtcm31_1023");}
static long new__Rtcm31_1024(){return alloc("_Rtcm31_1024");}
static long new__Rtcm31_1025(){return alloc("_Rtcm31_1025");}
static long new__Rtcm31_1026(){return alloc("_Rtcm31_1026");}
static long new__Rtcm31_1027(){return alloc("_Rtcm31_1027");}
static long new__Rtcm32_1230(){return alloc("_Rtcm32_1230");}
static long new__Rtcm3X_3001_4001(){return alloc("_Rtcm3X_3001_4001");}
static long new__Rtcm3X_4056(){return alloc("_Rtcm3X_4056");}
static long new__Rtcm3X_4065(){return alloc("_Rtcm3X_4065");}
static long new__Rtcm3X_ClockCorrection(){return alloc("_Rtcm3X_ClockCorrection");}
static long new__Rtcm3X_CodeBias(){return alloc("_Rtcm3X_CodeBias");}
static long new__Rtcm3X_HighRateClockCorrection(){return alloc("_Rtcm3X_HighRateClockCorrection");}
static long new__Rtcm3X_OrbitClock(){return alloc("_Rtcm3X_OrbitClock");}
static long new__Rtcm3X_OrbitCorrection(){return alloc("_Rtcm3X_OrbitCorrection");}
static long new__Rtcm3X_PhaseBias(){return alloc("_Rtcm3X_PhaseBias");}
static long new__Rtcm3X_SSR(){return alloc("_Rtcm3X_SSR");}
static long new__Rtcm3X_URA(){return alloc("_Rtcm3X_URA");}
static long new__RtcmJT_4067(){return alloc("_RtcmJT_4067");}
static long new__RtcmMSM(){return alloc("_RtcmMSM");}
static long new__Rtcm_Projection(){return alloc("_Rtcm_Projection");}
static long new__SSR_BDTCI(){return alloc("_SSR_BDTCI");}
static long new__SSR_CCTCQ(){return alloc("_SSR_CCTCQ");}
static long new__STEC(){return alloc("_STEC");}
static long new__SatInfo(){return alloc("_SatInfo");}
static long new__SatelliteSV(){return alloc("_SatelliteSV");}
static long new__Sats(){return alloc("_Sats");}
static long new__SouthHand(){return alloc("_SouthHand");}
static long new__South_1021_1022(){return alloc("_South_1021_1022");}
static long new__South_1025(){return alloc("_South_1025");}
static long new__South_Projection(){return alloc("_South_Projection");}
static long new__SsrInfo(){return alloc("_SsrInfo");}
static long new__TCICorrection(){return alloc("_TCICorrection");}
static long new__TCMData(){return alloc("_TCMData");}
static long new__TCQCorrection(){return alloc("_TCQCorrection");}
static long new__TRIData(){return alloc("_TRIData");}
static long new__TROP_WHU(){return alloc("_TROP_WHU");}
static long new__TVMData(){return alloc("_TVMData");}
static long new__TimeData(){return alloc("_TimeData");}
static long new__Type1(){return alloc("_Type1");}
static long new__Type15(){return alloc("_Type15");}
static long new__Type15__DATA(){return alloc("_Type15__DATA");}
static long new__Type18(){return alloc("_Type18");}
static long new__Type18__DATA(){return alloc("_Type18__DATA");}
static long new__Type19(){return alloc("_Type19");}
static long new__Type19__DATA(){return alloc("_Type19__DATA");}
static long new__Type20(){return alloc("_Type20");}
static long new__Type20__DATA(){return alloc("_Type20__DATA");}
static long new__Type21(){return alloc("_Type21");}
static long new__Type21__DATA(){return alloc("_Type21__DATA");}
static long new__Type22(){return alloc("_Type22");}
static long new__Type3(){return alloc("_Type3");}
static long new__Type31(){return alloc("_Type31");}
static long new__Type41(){return alloc("_Type41");}
static long new__Type59(){return alloc("_Type59");}
static long new__VCVData(){return alloc("_VCVData");}
static long new__VTGData(){return alloc("_VTGData");}
static long new__ZDAData(){return alloc("_ZDAData");}
static long new_zGPST(){return alloc("zGPST");}
static int zGPST_day_get(long a0,zGPST a1){return i(a0,"day");}
static void zGPST_day_set(long a0,zGPST a1,int a2){put(a0,"day",a2);}
static int zGPST_hour_get(long a0,zGPST a1){return i(a0,"hour");}
static void zGPST_hour_set(long a0,zGPST a1,int a2){put(a0,"hour",a2);}
static int zGPST_jday_get(long a0,zGPST a1){return i(a0,"jday");}
static void zGPST_jday_set(long a0,zGPST a1,int a2){put(a0,"jday",a2);}
static int zGPST_min_get(long a0,zGPST a1){return i(a0,"min");}
static void zGPST_min_set(long a0,zGPST a1,int a2){put(a0,"min",a2);}
static int zGPST_month_get(long a0,zGPST a1){return i(a0,"month");}
static void zGPST_month_set(long a0,zGPST a1,int a2){put(a0,"month",a2);}
static double zGPST_sec_get(long a0,zGPST a1){return d(a0,"sec");}
static void zGPST_sec_set(long a0,zGPST a1,double a2){put(a0,"sec",a2);}
static double zGPST_second_get(long a0,zGPST a1){return d(a0,"second");}
static void zGPST_second_set(long a0,zGPST a1,double a2){put(a0,"second",a2);}
static int zGPST_week_get(long a0,zGPST a1){return i(a0,"week");}
static void zGPST_week_set(long a0,zGPST a1,int a2){put(a0,"week",a2);}
static int zGPST_year_get(long a0,zGPST a1){return i(a0,"year");}
static void zGPST_year_set(long a0,zGPST a1,int a2){put(a0,"year",a2);}
static long new_VectorSats__SWIG_0(){return vNew("VectorSats",0);}
static long new_VectorSats__SWIG_1(long a0,VectorSats a1){return vNew("VectorSats",a0);}
static long new_VectorSats__SWIG_2(int n,long x,_Sats y){return vFill("VectorSats",n,obj(x));}
static void delete_VectorSats(long a0){free(a0);}
static long VectorSats_capacity(long a0,VectorSats a1){return vCapacity(a0);}
static void VectorSats_reserve(long a0,VectorSats a1,long n){vReserve(a0,n);}
static boolean VectorSats_isEmpty(long a0,VectorSats a1){return vEmpty(a0);}
static void VectorSats_clear(long a0,VectorSats a1){vClear(a0);}
static int VectorSats_doSize(long a0,VectorSats a1){return vSize(a0);}
static void VectorSats_doAdd__SWIG_0(long a0,VectorSats a1,long x,_Sats y){vAdd(a0,obj(x));}
static void VectorSats_doAdd__SWIG_1(long a0,VectorSats a1,int i,long x,_Sats y){vAdd(a0,i,obj(x));}
static long VectorSats_doRemove(long a0,VectorSats a1,int i){return ptr(vRemove(a0,i));}
static long VectorSats_doGet(long a0,VectorSats a1,int i){return ptr(vGet(a0,i));}
static long VectorSats_doSet(long a0,VectorSats a1,int i,long x,_Sats y){return ptr(vSet(a0,i,obj(x)));}
static void VectorSats_doRemoveRange(long a0,VectorSats a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorString__SWIG_0(){return vNew("VectorString",0);}
static long new_VectorString__SWIG_1(long a0,VectorString a1){return vNew("VectorString",a0);}
static long new_VectorString__SWIG_2(int n,String x){return vFill("VectorString",n,x);}
static void delete_VectorString(long a0){free(a0);}
static long VectorString_capacity(long a0,VectorString a1){return vCapacity(a0);}
static void VectorString_reserve(long a0,VectorString a1,long n){vReserve(a0,n);}
static boolean VectorString_isEmpty(long a0,VectorString a1){return vEmpty(a0);}
static void VectorString_clear(long a0,VectorString a1){vClear(a0);}
static int VectorString_doSize(long a0,VectorString a1){return vSize(a0);}
static void VectorString_doAdd__SWIG_0(long a0,VectorString a1,String x){vAdd(a0,x);}
static void VectorString_doAdd__SWIG_1(long a0,VectorString a1,int i,String x){vAdd(a0,i,x);}
static String VectorString_doRemove(long a0,VectorString a1,int i){return sv(vRemove(a0,i));}
static String VectorString_doGet(long a0,VectorString a1,int i){return sv(vGet(a0,i));}
static String VectorString_doSet(long a0,VectorString a1,int i,String x){return sv(vSet(a0,i,x));}
static void VectorString_doRemoveRange(long a0,VectorString a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorInt__SWIG_0(){return vNew("VectorInt",0);}
static long new_VectorInt__SWIG_1(long a0,VectorInt a1){return vNew("VectorInt",a0);}
static long new_VectorInt__SWIG_2(int n,int x){return vFill("VectorInt",n,x);}
static void delete_VectorInt(long a0){free(a0);}
static long VectorInt_capacity(long a0,VectorInt a1){return vCapacity(a0);}
static void VectorInt_reserve(long a0,VectorInt a1,long n){vReserve(a0,n);}
static boolean VectorInt_isEmpty(long a0,VectorInt a1){return vEmpty(a0);}
static void VectorInt_clear(long a0,VectorInt a1){vClear(a0);}
static int VectorInt_doSize(long a0,VectorInt a1){return vSize(a0);}
static void VectorInt_doAdd__SWIG_0(long a0,VectorInt a1,int x){vAdd(a0,x);}
static void VectorInt_doAdd__SWIG_1(long a0,VectorInt a1,int i,int x){vAdd(a0,i,x);}
static int VectorInt_doRemove(long a0,VectorInt a1,int i){return iv(vRemove(a0,i));}
static int VectorInt_doGet(long a0,VectorInt a1,int i){return iv(vGet(a0,i));}
static int VectorInt_doSet(long a0,VectorInt a1,int i,int x){return iv(vSet(a0,i,x));}
static void VectorInt_doRemoveRange(long a0,VectorInt a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorSatInfo__SWIG_0(){return vNew("VectorSatInfo",0);}
static long new_VectorSatInfo__SWIG_1(long a0,VectorSatInfo a1){return vNew("VectorSatInfo",a0);}
static long new_VectorSatInfo__SWIG_2(int n,long x,_SatInfo y){return vFill("VectorSatInfo",n,obj(x));}
static void delete_VectorSatInfo(long a0){free(a0);}
static long VectorSatInfo_capacity(long a0,VectorSatInfo a1){return vCapacity(a0);}
static void VectorSatInfo_reserve(long a0,VectorSatInfo a1,long n){vReserve(a0,n);}
static boolean VectorSatInfo_isEmpty(long a0,VectorSatInfo a1){return vEmpty(a0);}
static void VectorSatInfo_clear(long a0,VectorSatInfo a1){vClear(a0);}
static int VectorSatInfo_doSize(long a0,VectorSatInfo a1){return vSize(a0);}
static void VectorSatInfo_doAdd__SWIG_0(long a0,VectorSatInfo a1,long x,_SatInfo y){vAdd(a0,obj(x));}
static void VectorSatInfo_doAdd__SWIG_1(long a0,VectorSatInfo a1,int i,long x,_SatInfo y){vAdd(a0,i,obj(x));}
static long VectorSatInfo_doRemove(long a0,VectorSatInfo a1,int i){return ptr(vRemove(a0,i));}
static long VectorSatInfo_doGet(long a0,VectorSatInfo a1,int i){return ptr(vGet(a0,i));}
static long VectorSatInfo_doSet(long a0,VectorSatInfo a1,int i,long x,_SatInfo y){return ptr(vSet(a0,i,obj(x)));}
static void VectorSatInfo_doRemoveRange(long a0,VectorSatInfo a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorGnssOBS40__SWIG_0(){return vNew("VectorGnssOBS40",0);}
static long new_VectorGnssOBS40__SWIG_1(long a0,VectorGnssOBS40 a1){return vNew("VectorGnssOBS40",a0);}
static long new_VectorGnssOBS40__SWIG_2(int n,long x,_GnssOBS40 y){return vFill("VectorGnssOBS40",n,obj(x));}
static void delete_VectorGnssOBS40(long a0){free(a0);}
static long VectorGnssOBS40_capacity(long a0,VectorGnssOBS40 a1){return vCapacity(a0);}
static void VectorGnssOBS40_reserve(long a0,VectorGnssOBS40 a1,long n){vReserve(a0,n);}
static boolean VectorGnssOBS40_isEmpty(long a0,VectorGnssOBS40 a1){return vEmpty(a0);}
static void VectorGnssOBS40_clear(long a0,VectorGnssOBS40 a1){vClear(a0);}
static int VectorGnssOBS40_doSize(long a0,VectorGnssOBS40 a1){return vSize(a0);}
static void VectorGnssOBS40_doAdd__SWIG_0(long a0,VectorGnssOBS40 a1,long x,_GnssOBS40 y){vAdd(a0,obj(x));}
static void VectorGnssOBS40_doAdd__SWIG_1(long a0,VectorGnssOBS40 a1,int i,long x,_GnssOBS40 y){vAdd(a0,i,obj(x));}
static long VectorGnssOBS40_doRemove(long a0,VectorGnssOBS40 a1,int i){return ptr(vRemove(a0,i));}
static long VectorGnssOBS40_doGet(long a0,VectorGnssOBS40 a1,int i){return ptr(vGet(a0,i));}
static long VectorGnssOBS40_doSet(long a0,VectorGnssOBS40 a1,int i,long x,_GnssOBS40 y){return ptr(vSet(a0,i,obj(x)));}
static void VectorGnssOBS40_doRemoveRange(long a0,VectorGnssOBS40 a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorPseudorangDiffDATA__SWIG_0(){return vNew("VectorPseudorangDiffDATA",0);}
static long new_VectorPseudorangDiffDATA__SWIG_1(long a0,VectorPseudorangDiffDATA a1){return vNew("VectorPseudorangDiffDATA",a0);}
static long new_VectorPseudorangDiffDATA__SWIG_2(int n,long x,_PseudorangDiffDATA y){return vFill("VectorPseudorangDiffDATA",n,obj(x));}
static void delete_VectorPseudorangDiffDATA(long a0){free(a0);}
static long VectorPseudorangDiffDATA_capacity(long a0,VectorPseudorangDiffDATA a1){return vCapacity(a0);}
static void VectorPseudorangDiffDATA_reserve(long a0,VectorPseudorangDiffDATA a1,long n){vReserve(a0,n);}
static boolean VectorPseudorangDiffDATA_isEmpty(long a0,VectorPseudorangDiffDATA a1){return vEmpty(a0);}
static void VectorPseudorangDiffDATA_clear(long a0,VectorPseudorangDiffDATA a1){vClear(a0);}
static int VectorPseudorangDiffDATA_doSize(long a0,VectorPseudorangDiffDATA a1){return vSize(a0);}
static void VectorPseudorangDiffDATA_doAdd__SWIG_0(long a0,VectorPseudorangDiffDATA a1,long x,_PseudorangDiffDATA y){vAdd(a0,obj(x));}
static void VectorPseudorangDiffDATA_doAdd__SWIG_1(long a0,VectorPseudorangDiffDATA a1,int i,long x,_PseudorangDiffDATA y){vAdd(a0,i,obj(x));}
static long VectorPseudorangDiffDATA_doRemove(long a0,VectorPseudorangDiffDATA a1,int i){return ptr(vRemove(a0,i));}
static long VectorPseudorangDiffDATA_doGet(long a0,VectorPseudorangDiffDATA a1,int i){return ptr(vGet(a0,i));}
static long VectorPseudorangDiffDATA_doSet(long a0,VectorPseudorangDiffDATA a1,int i,long x,_PseudorangDiffDATA y){return ptr(vSet(a0,i,obj(x)));}
static void VectorPseudorangDiffDATA_doRemoveRange(long a0,VectorPseudorangDiffDATA a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorGloPseudorangDiffDATA__SWIG_0(){return vNew("VectorGloPseudorangDiffDATA",0);}
static long new_VectorGloPseudorangDiffDATA__SWIG_1(long a0,VectorGloPseudorangDiffDATA a1){return vNew("VectorGloPseudorangDiffDATA",a0);}
static long new_VectorGloPseudorangDiffDATA__SWIG_2(int n,long x,_GloPseudorangDiffDATA y){return vFill("VectorGloPseudorangDiffDATA",n,obj(x));}
static void delete_VectorGloPseudorangDiffDATA(long a0){free(a0);}
static long VectorGloPseudorangDiffDATA_capacity(long a0,VectorGloPseudorangDiffDATA a1){return vCapacity(a0);}
static void VectorGloPseudorangDiffDATA_reserve(long a0,VectorGloPseudorangDiffDATA a1,long n){vReserve(a0,n);}
static boolean VectorGloPseudorangDiffDATA_isEmpty(long a0,VectorGloPseudorangDiffDATA a1){return vEmpty(a0);}
static void VectorGloPseudorangDiffDATA_clear(long a0,VectorGloPseudorangDiffDATA a1){vClear(a0);}
static int VectorGloPseudorangDiffDATA_doSize(long a0,VectorGloPseudorangDiffDATA a1){return vSize(a0);}
static void VectorGloPseudorangDiffDATA_doAdd__SWIG_0(long a0,VectorGloPseudorangDiffDATA a1,long x,_GloPseudorangDiffDATA y){vAdd(a0,obj(x));}
static void VectorGloPseudorangDiffDATA_doAdd__SWIG_1(long a0,VectorGloPseudorangDiffDATA a1,int i,long x,_GloPseudorangDiffDATA y){vAdd(a0,i,obj(x));}
static long VectorGloPseudorangDiffDATA_doRemove(long a0,VectorGloPseudorangDiffDATA a1,int i){return ptr(vRemove(a0,i));}
static long VectorGloPseudorangDiffDATA_doGet(long a0,VectorGloPseudorangDiffDATA a1,int i){return ptr(vGet(a0,i));}
static long VectorGloPseudorangDiffDATA_doSet(long a0,VectorGloPseudorangDiffDATA a1,int i,long x,_GloPseudorangDiffDATA y){return ptr(vSet(a0,i,obj(x)));}
static void VectorGloPseudorangDiffDATA_doRemoveRange(long a0,VectorGloPseudorangDiffDATA a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorGnssPseudorangDiffDATA__SWIG_0(){return vNew("VectorGnssPseudorangDiffDATA",0);}
static long new_VectorGnssPseudorangDiffDATA__SWIG_1(long a0,VectorGnssPseudorangDiffDATA a1){return vNew("VectorGnssPseudorangDiffDATA",a0);}
static long new_VectorGnssPseudorangDiffDATA__SWIG_2(int n,long x,_GnssPseudorangDiffDATA y){return vFill("VectorGnssPseudorangDiffDATA",n,obj(x));}
static void delete_VectorGnssPseudorangDiffDATA(long a0){free(a0);}
static long VectorGnssPseudorangDiffDATA_capacity(long a0,VectorGnssPseudorangDiffDATA a1){return vCapacity(a0);}
static void VectorGnssPseudorangDiffDATA_reserve(long a0,VectorGnssPseudorangDiffDATA a1,long n){vReserve(a0,n);}
static boolean VectorGnssPseudorangDiffDATA_isEmpty(long a0,VectorGnssPseudorangDiffDATA a1){return vEmpty(a0);}
static void VectorGnssPseudorangDiffDATA_clear(long a0,VectorGnssPseudorangDiffDATA a1){vClear(a0);}
static int VectorGnssPseudorangDiffDATA_doSize(long a0,VectorGnssPseudorangDiffDATA a1){return vSize(a0);}
static void VectorGnssPseudorangDiffDATA_doAdd__SWIG_0(long a0,VectorGnssPseudorangDiffDATA a1,long x,_GnssPseudorangDiffDATA y){vAdd(a0,obj(x));}
static void VectorGnssPseudorangDiffDATA_doAdd__SWIG_1(long a0,VectorGnssPseudorangDiffDATA a1,int i,long x,_GnssPseudorangDiffDATA y){vAdd(a0,i,obj(x));}
static long VectorGnssPseudorangDiffDATA_doRemove(long a0,VectorGnssPseudorangDiffDATA a1,int i){return ptr(vRemove(a0,i));}
static long VectorGnssPseudorangDiffDATA_doGet(long a0,VectorGnssPseudorangDiffDATA a1,int i){return ptr(vGet(a0,i));}
static long VectorGnssPseudorangDiffDATA_doSet(long a0,VectorGnssPseudorangDiffDATA a1,int i,long x,_GnssPseudorangDiffDATA y){return ptr(vSet(a0,i,obj(x)));}
static void VectorGnssPseudorangDiffDATA_doRemoveRange(long a0,VectorGnssPseudorangDiffDATA a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorCOSONG_4056__SWIG_0(){return vNew("VectorCOSONG_4056",0);}
static long new_VectorCOSONG_4056__SWIG_1(long a0,VectorCOSONG_4056 a1){return vNew("VectorCOSONG_4056",a0);}
static long new_VectorCOSONG_4056__SWIG_2(int n,long x,_COSONG_4056 y){return vFill("VectorCOSONG_4056",n,obj(x));}
static void delete_VectorCOSONG_4056(long a0){free(a0);}
static long VectorCOSONG_4056_capacity(long a0,VectorCOSONG_4056 a1){return vCapacity(a0);}
static void VectorCOSONG_4056_reserve(long a0,VectorCOSONG_4056 a1,long n){vReserve(a0,n);}
static boolean VectorCOSONG_4056_isEmpty(long a0,VectorCOSONG_4056 a1){return vEmpty(a0);}
static void VectorCOSONG_4056_clear(long a0,VectorCOSONG_4056 a1){vClear(a0);}
static int VectorCOSONG_4056_doSize(long a0,VectorCOSONG_4056 a1){return vSize(a0);}
static void VectorCOSONG_4056_doAdd__SWIG_0(long a0,VectorCOSONG_4056 a1,long x,_COSONG_4056 y){vAdd(a0,obj(x));}
static void VectorCOSONG_4056_doAdd__SWIG_1(long a0,VectorCOSONG_4056 a1,int i,long x,_COSONG_4056 y){vAdd(a0,i,obj(x));}
static long VectorCOSONG_4056_doRemove(long a0,VectorCOSONG_4056 a1,int i){return ptr(vRemove(a0,i));}
static long VectorCOSONG_4056_doGet(long a0,VectorCOSONG_4056 a1,int i){return ptr(vGet(a0,i));}
static long VectorCOSONG_4056_doSet(long a0,VectorCOSONG_4056 a1,int i,long x,_COSONG_4056 y){return ptr(vSet(a0,i,obj(x)));}
static void VectorCOSONG_4056_doRemoveRange(long a0,VectorCOSONG_4056 a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorRTCM30_Message__SWIG_0(){return vNew("VectorRTCM30_Message",0);}
static long new_VectorRTCM30_Message__SWIG_1(long a0,VectorRTCM30_Message a1){return vNew("VectorRTCM30_Message",a0);}
static long new_VectorRTCM30_Message__SWIG_2(int n,long x,_RTCM30_Message y){return vFill("VectorRTCM30_Message",n,obj(x));}
static void delete_VectorRTCM30_Message(long a0){free(a0);}
static long VectorRTCM30_Message_capacity(long a0,VectorRTCM30_Message a1){return vCapacity(a0);}
static void VectorRTCM30_Message_reserve(long a0,VectorRTCM30_Message a1,long n){vReserve(a0,n);}
static boolean VectorRTCM30_Message_isEmpty(long a0,VectorRTCM30_Message a1){return vEmpty(a0);}
static void VectorRTCM30_Message_clear(long a0,VectorRTCM30_Message a1){vClear(a0);}
static int VectorRTCM30_Message_doSize(long a0,VectorRTCM30_Message a1){return vSize(a0);}
static void VectorRTCM30_Message_doAdd__SWIG_0(long a0,VectorRTCM30_Message a1,long x,_RTCM30_Message y){vAdd(a0,obj(x));}
static void VectorRTCM30_Message_doAdd__SWIG_1(long a0,VectorRTCM30_Message a1,int i,long x,_RTCM30_Message y){vAdd(a0,i,obj(x));}
static long VectorRTCM30_Message_doRemove(long a0,VectorRTCM30_Message a1,int i){return ptr(vRemove(a0,i));}
static long VectorRTCM30_Message_doGet(long a0,VectorRTCM30_Message a1,int i){return ptr(vGet(a0,i));}
static long VectorRTCM30_Message_doSet(long a0,VectorRTCM30_Message a1,int i,long x,_RTCM30_Message y){return ptr(vSet(a0,i,obj(x)));}
static void VectorRTCM30_Message_doRemoveRange(long a0,VectorRTCM30_Message a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorRinex_Obs__SWIG_0(){return vNew("VectorRinex_Obs",0);}
static long new_VectorRinex_Obs__SWIG_1(long a0,VectorRinex_Obs a1){return vNew("VectorRinex_Obs",a0);}
static long new_VectorRinex_Obs__SWIG_2(int n,long x,_Rinex_Obs y){return vFill("VectorRinex_Obs",n,obj(x));}
static void delete_VectorRinex_Obs(long a0){free(a0);}
static long VectorRinex_Obs_capacity(long a0,VectorRinex_Obs a1){return vCapacity(a0);}
static void VectorRinex_Obs_reserve(long a0,VectorRinex_Obs a1,long n){vReserve(a0,n);}
static boolean VectorRinex_Obs_isEmpty(long a0,VectorRinex_Obs a1){return vEmpty(a0);}
static void VectorRinex_Obs_clear(long a0,VectorRinex_Obs a1){vClear(a0);}
static int VectorRinex_Obs_doSize(long a0,VectorRinex_Obs a1){return vSize(a0);}
static void VectorRinex_Obs_doAdd__SWIG_0(long a0,VectorRinex_Obs a1,long x,_Rinex_Obs y){vAdd(a0,obj(x));}
static void VectorRinex_Obs_doAdd__SWIG_1(long a0,VectorRinex_Obs a1,int i,long x,_Rinex_Obs y){vAdd(a0,i,obj(x));}
static long VectorRinex_Obs_doRemove(long a0,VectorRinex_Obs a1,int i){return ptr(vRemove(a0,i));}
static long VectorRinex_Obs_doGet(long a0,VectorRinex_Obs a1,int i){return ptr(vGet(a0,i));}
static long VectorRinex_Obs_doSet(long a0,VectorRinex_Obs a1,int i,long x,_Rinex_Obs y){return ptr(vSet(a0,i,obj(x)));}
static void VectorRinex_Obs_doRemoveRange(long a0,VectorRinex_Obs a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_VectorRtcm31_1015_1016_1017_OBS__SWIG_0(){return vNew("VectorRtcm31_1015_1016_1017_OBS",0);}
static long new_VectorRtcm31_1015_1016_1017_OBS__SWIG_1(long a0,VectorRtcm31_1015_1016_1017_OBS a1){return vNew("VectorRtcm31_1015_1016_1017_OBS",a0);}
static long new_VectorRtcm31_1015_1016_1017_OBS__SWIG_2(int n,long x,_Rtcm31_1015_1016_1017_OBS y){return vFill("VectorRtcm31_1015_1016_1017_OBS",n,obj(x));}
static void delete_VectorRtcm31_1015_1016_1017_OBS(long a0){free(a0);}
static long VectorRtcm31_1015_1016_1017_OBS_capacity(long a0,VectorRtcm31_1015_1016_1017_OBS a1){return vCapacity(a0);}
static void VectorRtcm31_1015_1016_1017_OBS_reserve(long a0,VectorRtcm31_1015_1016_1017_OBS a1,long n){vReserve(a0,n);}
static boolean VectorRtcm31_1015_1016_1017_OBS_isEmpty(long a0,VectorRtcm31_1015_1016_1017_OBS a1){return vEmpty(a0);}
static void VectorRtcm31_1015_1016_1017_OBS_clear(long a0,VectorRtcm31_1015_1016_1017_OBS a1){vClear(a0);}
static int VectorRtcm31_1015_1016_1017_OBS_doSize(long a0,VectorRtcm31_1015_1016_1017_OBS a1){return vSize(a0);}
static void VectorRtcm31_1015_1016_1017_OBS_doAdd__SWIG_0(long a0,VectorRtcm31_1015_1016_1017_OBS a1,long x,_Rtcm31_1015_1016_1017_OBS y){vAdd(a0,obj(x));}
static void VectorRtcm31_1015_1016_1017_OBS_doAdd__SWIG_1(long a0,VectorRtcm31_1015_1016_1017_OBS a1,int i,long x,_Rtcm31_1015_1016_1017_OBS y){vAdd(a0,i,obj(x));}
static long VectorRtcm31_1015_1016_1017_OBS_doRemove(long a0,VectorRtcm31_1015_1016_1017_OBS a1,int i){return ptr(vRemove(a0,i));}
static long VectorRtcm31_1015_1016_1017_OBS_doGet(long a0,VectorRtcm31_1015_1016_1017_OBS a1,int i){return ptr(vGet(a0,i));}
static long VectorRtcm31_1015_1016_1017_OBS_doSet(long a0,VectorRtcm31_1015_1016_1017_OBS a1,int i,long x,_Rtcm31_1015_1016_1017_OBS y){return ptr(vSet(a0,i,obj(x)));}
static void VectorRtcm31_1015_1016_1017_OBS_doRemoveRange(long a0,VectorRtcm31_1015_1016_1017_OBS a1,int from,int to){vRemoveRange(a0,from,to);}
static long new_MapGnssSVObs__SWIG_0(){return vNew("MapGnssSVObs",0);}
static long new_MapGnssSVObs__SWIG_1(long a0,MapGnssSVObs a1){return vNew("MapGnssSVObs",a0);}
static void delete_MapGnssSVObs(long a0){free(a0);}
static long MapGnssSVObs_Iterator_getNextUnchecked(long a0,MapGnssSVObs.Iterator a1){return mNext(a0);}
static boolean MapGnssSVObs_Iterator_isNot(long a0,MapGnssSVObs.Iterator a1,long a2,MapGnssSVObs.Iterator a3){return mIsNot(a0,a2);}
static int MapGnssSVObs_Iterator_getKey(long a0,MapGnssSVObs.Iterator a1){return mKey(a0);}
static long MapGnssSVObs_Iterator_getValue(long a0,MapGnssSVObs.Iterator a1){return ptr(mValue(a0));}
static void MapGnssSVObs_Iterator_setValue(long a0,MapGnssSVObs.Iterator a1,long v,_GnssSVObs y){mSetValue(a0,obj(v));}
static void delete_MapGnssSVObs_Iterator(long a0){free(a0);}
static boolean MapGnssSVObs_isEmpty(long a0,MapGnssSVObs a1){return mEmpty(a0);}
static void MapGnssSVObs_clear(long a0,MapGnssSVObs a1){mClear(a0);}
static long MapGnssSVObs_find(long a0,MapGnssSVObs a1,int k){return mFind(a0,k);}
static long MapGnssSVObs_begin(long a0,MapGnssSVObs a1){return mBegin(a0);}
static long MapGnssSVObs_end(long a0,MapGnssSVObs a1){return mEnd(a0);}
static int MapGnssSVObs_sizeImpl(long a0,MapGnssSVObs a1){return mSize(a0);}
static boolean MapGnssSVObs_containsImpl(long a0,MapGnssSVObs a1,int k){return mContains(a0,k);}
static void MapGnssSVObs_putUnchecked(long a0,MapGnssSVObs a1,int k,long v,_GnssSVObs y){mPut(a0,k,obj(v));}
static void MapGnssSVObs_removeUnchecked(long a0,MapGnssSVObs a1,long a2,MapGnssSVObs.Iterator a3){mRemove(a0,a2);}
static long new_MapClockCorrection__SWIG_0(){return vNew("MapClockCorrection",0);}
static long new_MapClockCorrection__SWIG_1(long a0,MapClockCorrection a1){return vNew("MapClockCorrection",a0);}
static void delete_MapClockCorrection(long a0){free(a0);}
static long MapClockCorrection_Iterator_getNextUnchecked(long a0,MapClockCorrection.Iterator a1){return mNext(a0);}
static boolean MapClockCorrection_Iterator_isNot(long a0,MapClockCorrection.Iterator a1,long a2,MapClockCorrection.Iterator a3){return mIsNot(a0,a2);}
static int MapClockCorrection_Iterator_getKey(long a0,MapClockCorrection.Iterator a1){return mKey(a0);}
static long MapClockCorrection_Iterator_getValue(long a0,MapClockCorrection.Iterator a1){return ptr(mValue(a0));}
static void MapClockCorrection_Iterator_setValue(long a0,MapClockCorrection.Iterator a1,long v,_Rtcm3X_ClockCorrection y){mSetValue(a0,obj(v));}
static void delete_MapClockCorrection_Iterator(long a0){free(a0);}
static boolean MapClockCorrection_isEmpty(long a0,MapClockCorrection a1){return mEmpty(a0);}
static void MapClockCorrection_clear(long a0,MapClockCorrection a1){mClear(a0);}
static long MapClockCorrection_find(long a0,MapClockCorrection a1,int k){return mFind(a0,k);}
static long MapClockCorrection_begin(long a0,MapClockCorrection a1){return mBegin(a0);}
static long MapClockCorrection_end(long a0,MapClockCorrection a1){return mEnd(a0);}
static int MapClockCorrection_sizeImpl(long a0,MapClockCorrection a1){return mSize(a0);}
static boolean MapClockCorrection_containsImpl(long a0,MapClockCorrection a1,int k){return mContains(a0,k);}
static void MapClockCorrection_putUnchecked(long a0,MapClockCorrection a1,int k,long v,_Rtcm3X_ClockCorrection y){mPut(a0,k,obj(v));}
static void MapClockCorrection_removeUnchecked(long a0,MapClockCorrection a1,long a2,MapClockCorrection.Iterator a3){mRemove(a0,a2);}
static long new_MapIFPBCorrection__SWIG_0(){return vNew("MapIFPBCorrection",0);}
static long new_MapIFPBCorrection__SWIG_1(long a0,MapIFPBCorrection a1){return vNew("MapIFPBCorrection",a0);}
static void delete_MapIFPBCorrection(long a0){free(a0);}
static long MapIFPBCorrection_Iterator_getNextUnchecked(long a0,MapIFPBCorrection.Iterator a1){return mNext(a0);}
static boolean MapIFPBCorrection_Iterator_isNot(long a0,MapIFPBCorrection.Iterator a1,long a2,MapIFPBCorrection.Iterator a3){return mIsNot(a0,a2);}
static int MapIFPBCorrection_Iterator_getKey(long a0,MapIFPBCorrection.Iterator a1){return mKey(a0);}
static long MapIFPBCorrection_Iterator_getValue(long a0,MapIFPBCorrection.Iterator a1){return ptr(mValue(a0));}
static void MapIFPBCorrection_Iterator_setValue(long a0,MapIFPBCorrection.Iterator a1,long v,_IFPBCorrection y){mSetValue(a0,obj(v));}
static void delete_MapIFPBCorrection_Iterator(long a0){free(a0);}
static boolean MapIFPBCorrection_isEmpty(long a0,MapIFPBCorrection a1){return mEmpty(a0);}
static void MapIFPBCorrection_clear(long a0,MapIFPBCorrection a1){mClear(a0);}
static long MapIFPBCorrection_find(long a0,MapIFPBCorrection a1,int k){return mFind(a0,k);}
static long MapIFPBCorrection_begin(long a0,MapIFPBCorrection a1){return mBegin(a0);}
static long MapIFPBCorrection_end(long a0,MapIFPBCorrection a1){return mEnd(a0);}
static int MapIFPBCorrection_sizeImpl(long a0,MapIFPBCorrection a1){return mSize(a0);}
static boolean MapIFPBCorrection_containsImpl(long a0,MapIFPBCorrection a1,int k){return mContains(a0,k);}
static void MapIFPBCorrection_putUnchecked(long a0,MapIFPBCorrection a1,int k,long v,_IFPBCorrection y){mPut(a0,k,obj(v));}
static void MapIFPBCorrection_removeUnchecked(long a0,MapIFPBCorrection a1,long a2,MapIFPBCorrection.Iterator a3){mRemove(a0,a2);}
static long new_MapRtcm3XPhaseBias__SWIG_0(){return vNew("MapRtcm3XPhaseBias",0);}
static long new_MapRtcm3XPhaseBias__SWIG_1(long a0,MapRtcm3XPhaseBias a1){return vNew("MapRtcm3XPhaseBias",a0);}
static void delete_MapRtcm3XPhaseBias(long a0){free(a0);}
static long MapRtcm3XPhaseBias_Iterator_getNextUnchecked(long a0,MapRtcm3XPhaseBias.Iterator a1){return mNext(a0);}
static boolean MapRtcm3XPhaseBias_Iterator_isNot(long a0,MapRtcm3XPhaseBias.Iterator a1,long a2,MapRtcm3XPhaseBias.Iterator a3){return mIsNot(a0,a2);}
static int MapRtcm3XPhaseBias_Iterator_getKey(long a0,MapRtcm3XPhaseBias.Iterator a1){return mKey(a0);}
static long MapRtcm3XPhaseBias_Iterator_getValue(long a0,MapRtcm3XPhaseBias.Iterator a1){return ptr(mValue(a0));}
static void MapRtcm3XPhaseBias_Iterator_setValue(long a0,MapRtcm3XPhaseBias.Iterator a1,long v,_Rtcm3X_PhaseBias y){mSetValue(a0,obj(v));}
static void delete_MapRtcm3XPhaseBias_Iterator(long a0){free(a0);}
static boolean MapRtcm3XPhaseBias_isEmpty(long a0,MapRtcm3XPhaseBias a1){return mEmpty(a0);}
static void MapRtcm3XPhaseBias_clear(long a0,MapRtcm3XPhaseBias a1){mClear(a0);}
static long MapRtcm3XPhaseBias_find(long a0,MapRtcm3XPhaseBias a1,int k){return mFind(a0,k);}
static long MapRtcm3XPhaseBias_begin(long a0,MapRtcm3XPhaseBias a1){return mBegin(a0);}
static long MapRtcm3XPhaseBias_end(long a0,MapRtcm3XPhaseBias a1){return mEnd(a0);}
static int MapRtcm3XPhaseBias_sizeImpl(long a0,MapRtcm3XPhaseBias a1){return mSize(a0);}
static boolean MapRtcm3XPhaseBias_containsImpl(long a0,MapRtcm3XPhaseBias a1,int k){return mContains(a0,k);}
static void MapRtcm3XPhaseBias_putUnchecked(long a0,MapRtcm3XPhaseBias a1,int k,long v,_Rtcm3X_PhaseBias y){mPut(a0,k,obj(v));}
static void MapRtcm3XPhaseBias_removeUnchecked(long a0,MapRtcm3XPhaseBias a1,long a2,MapRtcm3XPhaseBias.Iterator a3){mRemove(a0,a2);}
static long new_MapRtcm3X_CodeBias__SWIG_0(){return vNew("MapRtcm3X_CodeBias",0);}
static long new_MapRtcm3X_CodeBias__SWIG_1(long a0,MapRtcm3X_CodeBias a1){return vNew("MapRtcm3X_CodeBias",a0);}
static void delete_MapRtcm3X_CodeBias(long a0){free(a0);}
static long MapRtcm3X_CodeBias_Iterator_getNextUnchecked(long a0,MapRtcm3X_CodeBias.Iterator a1){return mNext(a0);}
static boolean MapRtcm3X_CodeBias_Iterator_isNot(long a0,MapRtcm3X_CodeBias.Iterator a1,long a2,MapRtcm3X_CodeBias.Iterator a3){return mIsNot(a0,a2);}
static int MapRtcm3X_CodeBias_Iterator_getKey(long a0,MapRtcm3X_CodeBias.Iterator a1){return mKey(a0);}
static long MapRtcm3X_CodeBias_Iterator_getValue(long a0,MapRtcm3X_CodeBias.Iterator a1){return ptr(mValue(a0));}
static void MapRtcm3X_CodeBias_Iterator_setValue(long a0,MapRtcm3X_CodeBias.Iterator a1,long v,_Rtcm3X_CodeBias y){mSetValue(a0,obj(v));}
static void delete_MapRtcm3X_CodeBias_Iterator(long a0){free(a0);}
static boolean MapRtcm3X_CodeBias_isEmpty(long a0,MapRtcm3X_CodeBias a1){return mEmpty(a0);}
static void MapRtcm3X_CodeBias_clear(long a0,MapRtcm3X_CodeBias a1){mClear(a0);}
static long MapRtcm3X_CodeBias_find(long a0,MapRtcm3X_CodeBias a1,int k){return mFind(a0,k);}
static long MapRtcm3X_CodeBias_begin(long a0,MapRtcm3X_CodeBias a1){return mBegin(a0);}
static long MapRtcm3X_CodeBias_end(long a0,MapRtcm3X_CodeBias a1){return mEnd(a0);}
static int MapRtcm3X_CodeBias_sizeImpl(long a0,MapRtcm3X_CodeBias a1){return mSize(a0);}
static boolean MapRtcm3X_CodeBias_containsImpl(long a0,MapRtcm3X_CodeBias a1,int k){return mContains(a0,k);}
static void MapRtcm3X_CodeBias_putUnchecked(long a0,MapRtcm3X_CodeBias a1,int k,long v,_Rtcm3X_CodeBias y){mPut(a0,k,obj(v));}
static void MapRtcm3X_CodeBias_removeUnchecked(long a0,MapRtcm3X_CodeBias a1,long a2,MapRtcm3X_CodeBias.Iterator a3){mRemove(a0,a2);}
static long new_MapRtcm3X_HighRateClockCorrection__SWIG_0(){return vNew("MapRtcm3X_HighRateClockCorrection",0);}
static long new_MapRtcm3X_HighRateClockCorrection__SWIG_1(long a0,MapRtcm3X_HighRateClockCorrection a1){return vNew("MapRtcm3X_HighRateClockCorrection",a0);}
static void delete_MapRtcm3X_HighRateClockCorrection(long a0){free(a0);}
static long MapRtcm3X_HighRateClockCorrection_Iterator_getNextUnchecked(long a0,MapRtcm3X_HighRateClockCorrection.Iterator a1){return mNext(a0);}
static boolean MapRtcm3X_HighRateClockCorrection_Iterator_isNot(long a0,MapRtcm3X_HighRateClockCorrection.Iterator a1,long a2,MapRtcm3X_HighRateClockCorrection.Iterator a3){return mIsNot(a0,a2);}
static int MapRtcm3X_HighRateClockCorrection_Iterator_getKey(long a0,MapRtcm3X_HighRateClockCorrection.Iterator a1){return mKey(a0);}
static long MapRtcm3X_HighRateClockCorrection_Iterator_getValue(long a0,MapRtcm3X_HighRateClockCorrection.Iterator a1){return ptr(mValue(a0));}
static void MapRtcm3X_HighRateClockCorrection_Iterator_setValue(long a0,MapRtcm3X_HighRateClockCorrection.Iterator a1,long v,_Rtcm3X_HighRateClockCorrection y){mSetValue(a0,obj(v));}
static void delete_MapRtcm3X_HighRateClockCorrection_Iterator(long a0){free(a0);}
static boolean MapRtcm3X_HighRateClockCorrection_isEmpty(long a0,MapRtcm3X_HighRateClockCorrection a1){return mEmpty(a0);}
static void MapRtcm3X_HighRateClockCorrection_clear(long a0,MapRtcm3X_HighRateClockCorrection a1){mClear(a0);}
static long MapRtcm3X_HighRateClockCorrection_find(long a0,MapRtcm3X_HighRateClockCorrection a1,int k){return mFind(a0,k);}
static long MapRtcm3X_HighRateClockCorrection_begin(long a0,MapRtcm3X_HighRateClockCorrection a1){return mBegin(a0);}
static long MapRtcm3X_HighRateClockCorrection_end(long a0,MapRtcm3X_HighRateClockCorrection a1){return mEnd(a0);}
static int MapRtcm3X_HighRateClockCorrection_sizeImpl(long a0,MapRtcm3X_HighRateClockCorrection a1){return mSize(a0);}
static boolean MapRtcm3X_HighRateClockCorrection_containsImpl(long a0,MapRtcm3X_HighRateClockCorrection a1,int k){return mContains(a0,k);}
static void MapRtcm3X_HighRateClockCorrection_putUnchecked(long a0,MapRtcm3X_HighRateClockCorrection a1,int k,long v,_Rtcm3X_HighRateClockCorrection y){mPut(a0,k,obj(v));}
static void MapRtcm3X_HighRateClockCorrection_removeUnchecked(long a0,MapRtcm3X_HighRateClockCorrection a1,long a2,MapRtcm3X_HighRateClockCorrection.Iterator a3){mRemove(a0,a2);}
static long new_MapRtcm3X_OrbitClock__SWIG_0(){return vNew("MapRtcm3X_OrbitClock",0);}
static long new_MapRtcm3X_OrbitClock__SWIG_1(long a0,MapRtcm3X_OrbitClock a1){return vNew("MapRtcm3X_OrbitClock",a0);}
static void delete_MapRtcm3X_OrbitClock(long a0){free(a0);}
static long MapRtcm3X_OrbitClock_Iterator_getNextUnchecked(long a0,MapRtcm3X_OrbitClock.Iterator a1){return mNext(a0);}
static boolean MapRtcm3X_OrbitClock_Iterator_isNot(long a0,MapRtcm3X_OrbitClock.Iterator a1,long a2,MapRtcm3X_OrbitClock.Iterator a3){return mIsNot(a0,a2);}
static int MapRtcm3X_OrbitClock_Iterator_getKey(long a0,MapRtcm3X_OrbitClock.Iterator a1){return mKey(a0);}
static long MapRtcm3X_OrbitClock_Iterator_getValue(long a0,MapRtcm3X_OrbitClock.Iterator a1){return ptr(mValue(a0));}
static void MapRtcm3X_OrbitClock_Iterator_setValue(long a0,MapRtcm3X_OrbitClock.Iterator a1,long v,_Rtcm3X_OrbitClock y){mSetValue(a0,obj(v));}
static void delete_MapRtcm3X_OrbitClock_Iterator(long a0){free(a0);}
static boolean MapRtcm3X_OrbitClock_isEmpty(long a0,MapRtcm3X_OrbitClock a1){return mEmpty(a0);}
static void MapRtcm3X_OrbitClock_clear(long a0,MapRtcm3X_OrbitClock a1){mClear(a0);}
static long MapRtcm3X_OrbitClock_find(long a0,MapRtcm3X_OrbitClock a1,int k){return mFind(a0,k);}
static long MapRtcm3X_OrbitClock_begin(long a0,MapRtcm3X_OrbitClock a1){return mBegin(a0);}
static long MapRtcm3X_OrbitClock_end(long a0,MapRtcm3X_OrbitClock a1){return mEnd(a0);}
static int MapRtcm3X_OrbitClock_sizeImpl(long a0,MapRtcm3X_OrbitClock a1){return mSize(a0);}
static boolean MapRtcm3X_OrbitClock_containsImpl(long a0,MapRtcm3X_OrbitClock a1,int k){return mContains(a0,k);}
static void MapRtcm3X_OrbitClock_putUnchecked(long a0,MapRtcm3X_OrbitClock a1,int k,long v,_Rtcm3X_OrbitClock y){mPut(a0,k,obj(v));}
static void MapRtcm3X_OrbitClock_removeUnchecked(long a0,MapRtcm3X_OrbitClock a1,long a2,MapRtcm3X_OrbitClock.Iterator a3){mRemove(a0,a2);}
static long new_MapRtcm3X_OrbitCorrection__SWIG_0(){return vNew("MapRtcm3X_OrbitCorrection",0);}
static long new_MapRtcm3X_OrbitCorrection__SWIG_1(long a0,MapRtcm3X_OrbitCorrection a1){return vNew("MapRtcm3X_OrbitCorrection",a0);}
static void delete_MapRtcm3X_OrbitCorrection(long a0){free(a0);}
static long MapRtcm3X_OrbitCorrection_Iterator_getNextUnchecked(long a0,MapRtcm3X_OrbitCorrection.Iterator a1){return mNext(a0);}
static boolean MapRtcm3X_OrbitCorrection_Iterator_isNot(long a0,MapRtcm3X_OrbitCorrection.Iterator a1,long a2,MapRtcm3X_OrbitCorrection.Iterator a3){return mIsNot(a0,a2);}
static int MapRtcm3X_OrbitCorrection_Iterator_getKey(long a0,MapRtcm3X_OrbitCorrection.Iterator a1){return mKey(a0);}
static long MapRtcm3X_OrbitCorrection_Iterator_getValue(long a0,MapRtcm3X_OrbitCorrection.Iterator a1){return ptr(mValue(a0));}
static void MapRtcm3X_OrbitCorrection_Iterator_setValue(long a0,MapRtcm3X_OrbitCorrection.Iterator a1,long v,_Rtcm3X_OrbitCorrection y){mSetValue(a0,obj(v));}
static void delete_MapRtcm3X_OrbitCorrection_Iterator(long a0){free(a0);}
static boolean MapRtcm3X_OrbitCorrection_isEmpty(long a0,MapRtcm3X_OrbitCorrection a1){return mEmpty(a0);}
static void MapRtcm3X_OrbitCorrection_clear(long a0,MapRtcm3X_OrbitCorrection a1){mClear(a0);}
static long MapRtcm3X_OrbitCorrection_find(long a0,MapRtcm3X_OrbitCorrection a1,int k){return mFind(a0,k);}
static long MapRtcm3X_OrbitCorrection_begin(long a0,MapRtcm3X_OrbitCorrection a1){return mBegin(a0);}
static long MapRtcm3X_OrbitCorrection_end(long a0,MapRtcm3X_OrbitCorrection a1){return mEnd(a0);}
static int MapRtcm3X_OrbitCorrection_sizeImpl(long a0,MapRtcm3X_OrbitCorrection a1){return mSize(a0);}
static boolean MapRtcm3X_OrbitCorrection_containsImpl(long a0,MapRtcm3X_OrbitCorrection a1,int k){return mContains(a0,k);}
static void MapRtcm3X_OrbitCorrection_putUnchecked(long a0,MapRtcm3X_OrbitCorrection a1,int k,long v,_Rtcm3X_OrbitCorrection y){mPut(a0,k,obj(v));}
static void MapRtcm3X_OrbitCorrection_removeUnchecked(long a0,MapRtcm3X_OrbitCorrection a1,long a2,MapRtcm3X_OrbitCorrection.Iterator a3){mRemove(a0,a2);}
static long new_MapRtcm3X_URA__SWIG_0(){return vNew("MapRtcm3X_URA",0);}
static long new_MapRtcm3X_URA__SWIG_1(long a0,MapRtcm3X_URA a1){return vNew("MapRtcm3X_URA",a0);}
static void delete_MapRtcm3X_URA(long a0){free(a0);}
static long MapRtcm3X_URA_Iterator_getNextUnchecked(long a0,MapRtcm3X_URA.Iterator a1){return mNext(a0);}
static boolean MapRtcm3X_URA_Iterator_isNot(long a0,MapRtcm3X_URA.Iterator a1,long a2,MapRtcm3X_URA.Iterator a3){return mIsNot(a0,a2);}
static int MapRtcm3X_URA_Iterator_getKey(long a0,MapRtcm3X_URA.Iterator a1){return mKey(a0);}
static long MapRtcm3X_URA_Iterator_getValue(long a0,MapRtcm3X_URA.Iterator a1){return ptr(mValue(a0));}
static void MapRtcm3X_URA_Iterator_setValue(long a0,MapRtcm3X_URA.Iterator a1,long v,_Rtcm3X_URA y){mSetValue(a0,obj(v));}
static void delete_MapRtcm3X_URA_Iterator(long a0){free(a0);}
static boolean MapRtcm3X_URA_isEmpty(long a0,MapRtcm3X_URA a1){return mEmpty(a0);}
static void MapRtcm3X_URA_clear(long a0,MapRtcm3X_URA a1){mClear(a0);}
static long MapRtcm3X_URA_find(long a0,MapRtcm3X_URA a1,int k){return mFind(a0,k);}
static long MapRtcm3X_URA_begin(long a0,MapRtcm3X_URA a1){return mBegin(a0);}
static long MapRtcm3X_URA_end(long a0,MapRtcm3X_URA a1){return mEnd(a0);}
static int MapRtcm3X_URA_sizeImpl(long a0,MapRtcm3X_URA a1){return mSize(a0);}
static boolean MapRtcm3X_URA_containsImpl(long a0,MapRtcm3X_URA a1,int k){return mContains(a0,k);}
static void MapRtcm3X_URA_putUnchecked(long a0,MapRtcm3X_URA a1,int k,long v,_Rtcm3X_URA y){mPut(a0,k,obj(v));}
static void MapRtcm3X_URA_removeUnchecked(long a0,MapRtcm3X_URA a1,long a2,MapRtcm3X_URA.Iterator a3){mRemove(a0,a2);}
static long new_MapCodeBias__SWIG_0(){return vNew("MapCodeBias",0);}
static long new_MapCodeBias__SWIG_1(long a0,MapCodeBias a1){return vNew("MapCodeBias",a0);}
static void delete_MapCodeBias(long a0){free(a0);}
static long MapCodeBias_Iterator_getNextUnchecked(long a0,MapCodeBias.Iterator a1){return mNext(a0);}
static boolean MapCodeBias_Iterator_isNot(long a0,MapCodeBias.Iterator a1,long a2,MapCodeBias.Iterator a3){return mIsNot(a0,a2);}
static int MapCodeBias_Iterator_getKey(long a0,MapCodeBias.Iterator a1){return mKey(a0);}
static double MapCodeBias_Iterator_getValue(long a0,MapCodeBias.Iterator a1){return (Double) mValue(a0);}
static void MapCodeBias_Iterator_setValue(long a0,MapCodeBias.Iterator a1,double v){mSetValue(a0,v);}
static void delete_MapCodeBias_Iterator(long a0){free(a0);}
static boolean MapCodeBias_isEmpty(long a0,MapCodeBias a1){return mEmpty(a0);}
static void MapCodeBias_clear(long a0,MapCodeBias a1){mClear(a0);}
static long MapCodeBias_find(long a0,MapCodeBias a1,int k){return mFind(a0,k);}
static long MapCodeBias_begin(long a0,MapCodeBias a1){return mBegin(a0);}
static long MapCodeBias_end(long a0,MapCodeBias a1){return mEnd(a0);}
static int MapCodeBias_sizeImpl(long a0,MapCodeBias a1){return mSize(a0);}
static boolean MapCodeBias_containsImpl(long a0,MapCodeBias a1,int k){return mContains(a0,k);}
static void MapCodeBias_putUnchecked(long a0,MapCodeBias a1,int k,double v){mPut(a0,k,v);}
static void MapCodeBias_removeUnchecked(long a0,MapCodeBias a1,long a2,MapCodeBias.Iterator a3){mRemove(a0,a2);}
static long new_MapPhaseBias__SWIG_0(){return vNew("MapPhaseBias",0);}
static long new_MapPhaseBias__SWIG_1(long a0,MapPhaseBias a1){return vNew("MapPhaseBias",a0);}
static void delete_MapPhaseBias(long a0){free(a0);}
static long MapPhaseBias_Iterator_getNextUnchecked(long a0,MapPhaseBias.Iterator a1){return mNext(a0);}
static boolean MapPhaseBias_Iterator_isNot(long a0,MapPhaseBias.Iterator a1,long a2,MapPhaseBias.Iterator a3){return mIsNot(a0,a2);}
static int MapPhaseBias_Iterator_getKey(long a0,MapPhaseBias.Iterator a1){return mKey(a0);}
static long MapPhaseBias_Iterator_getValue(long a0,MapPhaseBias.Iterator a1){return ptr(mValue(a0));}
static void MapPhaseBias_Iterator_setValue(long a0,MapPhaseBias.Iterator a1,long v,_PhaseBias y){mSetValue(a0,obj(v));}
static void delete_MapPhaseBias_Iterator(long a0){free(a0);}
static boolean MapPhaseBias_isEmpty(long a0,MapPhaseBias a1){return mEmpty(a0);}
static void MapPhaseBias_clear(long a0,MapPhaseBias a1){mClear(a0);}
static long MapPhaseBias_find(long a0,MapPhaseBias a1,int k){return mFind(a0,k);}
static long MapPhaseBias_begin(long a0,MapPhaseBias a1){return mBegin(a0);}
static long MapPhaseBias_end(long a0,MapPhaseBias a1){return mEnd(a0);}
static int MapPhaseBias_sizeImpl(long a0,MapPhaseBias a1){return mSize(a0);}
static boolean MapPhaseBias_containsImpl(long a0,MapPhaseBias a1,int k){return mContains(a0,k);}
static void MapPhaseBias_putUnchecked(long a0,MapPhaseBias a1,int k,long v,_PhaseBias y){mPut(a0,k,obj(v));}
static void MapPhaseBias_removeUnchecked(long a0,MapPhaseBias a1,long a2,MapPhaseBias.Iterator a3){mRemove(a0,a2);}
static long new_MapEnhancedSolPositionSatDef__SWIG_0(){return vNew("MapEnhancedSolPositionSatDef",0);}
static long new_MapEnhancedSolPositionSatDef__SWIG_1(long a0,MapEnhancedSolPositionSatDef a1){return vNew("MapEnhancedSolPositionSatDef",a0);}
static void delete_MapEnhancedSolPositionSatDef(long a0){free(a0);}
static long MapEnhancedSolPositionSatDef_Iterator_getNextUnchecked(long a0,MapEnhancedSolPositionSatDef.Iterator a1){return mNext(a0);}
static boolean MapEnhancedSolPositionSatDef_Iterator_isNot(long a0,MapEnhancedSolPositionSatDef.Iterator a1,long a2,MapEnhancedSolPositionSatDef.Iterator a3){return mIsNot(a0,a2);}
static int MapEnhancedSolPositionSatDef_Iterator_getKey(long a0,MapEnhancedSolPositionSatDef.Iterator a1){return mKey(a0);}
static long MapEnhancedSolPositionSatDef_Iterator_getValue(long a0,MapEnhancedSolPositionSatDef.Iterator a1){return ptr(mValue(a0));}
static void MapEnhancedSolPositionSatDef_Iterator_setValue(long a0,MapEnhancedSolPositionSatDef.Iterator a1,long v,_EnhancedSolPositionSatDef y){mSetValue(a0,obj(v));}
static void delete_MapEnhancedSolPositionSatDef_Iterator(long a0){free(a0);}
static boolean MapEnhancedSolPositionSatDef_isEmpty(long a0,MapEnhancedSolPositionSatDef a1){return mEmpty(a0);}
static void MapEnhancedSolPositionSatDef_clear(long a0,MapEnhancedSolPositionSatDef a1){mClear(a0);}
static long MapEnhancedSolPositionSatDef_find(long a0,MapEnhancedSolPositionSatDef a1,int k){return mFind(a0,k);}
static long MapEnhancedSolPositionSatDef_begin(long a0,MapEnhancedSolPositionSatDef a1){return mBegin(a0);}
static long MapEnhancedSolPositionSatDef_end(long a0,MapEnhancedSolPositionSatDef a1){return mEnd(a0);}
static int MapEnhancedSolPositionSatDef_sizeImpl(long a0,MapEnhancedSolPositionSatDef a1){return mSize(a0);}
static boolean MapEnhancedSolPositionSatDef_containsImpl(long a0,MapEnhancedSolPositionSatDef a1,int k){return mContains(a0,k);}
static void MapEnhancedSolPositionSatDef_putUnchecked(long a0,MapEnhancedSolPositionSatDef a1,int k,long v,_EnhancedSolPositionSatDef y){mPut(a0,k,obj(v));}
static void MapEnhancedSolPositionSatDef_removeUnchecked(long a0,MapEnhancedSolPositionSatDef a1,long a2,MapEnhancedSolPositionSatDef.Iterator a3){mRemove(a0,a2);}
static long new_MapI95__SWIG_0(){return vNew("MapI95",0);}
static long new_MapI95__SWIG_1(long a0,MapI95 a1){return vNew("MapI95",a0);}
static void delete_MapI95(long a0){free(a0);}
static long MapI95_Iterator_getNextUnchecked(long a0,MapI95.Iterator a1){return mNext(a0);}
static boolean MapI95_Iterator_isNot(long a0,MapI95.Iterator a1,long a2,MapI95.Iterator a3){return mIsNot(a0,a2);}
static int MapI95_Iterator_getKey(long a0,MapI95.Iterator a1){return mKey(a0);}
static long MapI95_Iterator_getValue(long a0,MapI95.Iterator a1){return ptr(mValue(a0));}
static void MapI95_Iterator_setValue(long a0,MapI95.Iterator a1,long v,_SsrInfo y){mSetValue(a0,obj(v));}
static void delete_MapI95_Iterator(long a0){free(a0);}
static boolean MapI95_isEmpty(long a0,MapI95 a1){return mEmpty(a0);}
static void MapI95_clear(long a0,MapI95 a1){mClear(a0);}
static long MapI95_find(long a0,MapI95 a1,int k){return mFind(a0,k);}
static long MapI95_begin(long a0,MapI95 a1){return mBegin(a0);}
static long MapI95_end(long a0,MapI95 a1){return mEnd(a0);}
static int MapI95_sizeImpl(long a0,MapI95 a1){return mSize(a0);}
static boolean MapI95_containsImpl(long a0,MapI95 a1,int k){return mContains(a0,k);}
static void MapI95_putUnchecked(long a0,MapI95 a1,int k,long v,_SsrInfo y){mPut(a0,k,obj(v));}
static void MapI95_removeUnchecked(long a0,MapI95 a1,long a2,MapI95.Iterator a3){mRemove(a0,a2);}
static long new_MapIONO1501__SWIG_0(){return vNew("MapIONO1501",0);}
static long new_MapIONO1501__SWIG_1(long a0,MapIONO1501 a1){return vNew("MapIONO1501",a0);}
static void delete_MapIONO1501(long a0){free(a0);}
static long MapIONO1501_Iterator_getNextUnchecked(long a0,MapIONO1501.Iterator a1){return mNext(a0);}
static boolean MapIONO1501_Iterator_isNot(long a0,MapIONO1501.Iterator a1,long a2,MapIONO1501.Iterator a3){return mIsNot(a0,a2);}
static int MapIONO1501_Iterator_getKey(long a0,MapIONO1501.Iterator a1){return mKey(a0);}
static long MapIONO1501_Iterator_getValue(long a0,MapIONO1501.Iterator a1){return ptr(mValue(a0));}
static void MapIONO1501_Iterator_setValue(long a0,MapIONO1501.Iterator a1,long v,_GnssIONO1501 y){mSetValue(a0,obj(v));}
static void delete_MapIONO1501_Iterator(long a0){free(a0);}
static boolean MapIONO1501_isEmpty(long a0,MapIONO1501 a1){return mEmpty(a0);}
static void MapIONO1501_clear(long a0,MapIONO1501 a1){mClear(a0);}
static long MapIONO1501_find(long a0,MapIONO1501 a1,int k){return mFind(a0,k);}
static long MapIONO1501_begin(long a0,MapIONO1501 a1){return mBegin(a0);}
static long MapIONO1501_end(long a0,MapIONO1501 a1){return mEnd(a0);}
static int MapIONO1501_sizeImpl(long a0,MapIONO1501 a1){return mSize(a0);}
static boolean MapIONO1501_containsImpl(long a0,MapIONO1501 a1,int k){return mContains(a0,k);}
static void MapIONO1501_putUnchecked(long a0,MapIONO1501 a1,int k,long v,_GnssIONO1501 y){mPut(a0,k,obj(v));}
static void MapIONO1501_removeUnchecked(long a0,MapIONO1501 a1,long a2,MapIONO1501.Iterator a3){mRemove(a0,a2);}
static long new_MapIONO1502__SWIG_0(){return vNew("MapIONO1502",0);}
static long new_MapIONO1502__SWIG_1(long a0,MapIONO1502 a1){return vNew("MapIONO1502",a0);}
static void delete_MapIONO1502(long a0){free(a0);}
static long MapIONO1502_Iterator_getNextUnchecked(long a0,MapIONO1502.Iterator a1){return mNext(a0);}
static boolean MapIONO1502_Iterator_isNot(long a0,MapIONO1502.Iterator a1,long a2,MapIONO1502.Iterator a3){return mIsNot(a0,a2);}
static int MapIONO1502_Iterator_getKey(long a0,MapIONO1502.Iterator a1){return mKey(a0);}
static long MapIONO1502_Iterator_getValue(long a0,MapIONO1502.Iterator a1){return ptr(mValue(a0));}
static void MapIONO1502_Iterator_setValue(long a0,MapIONO1502.Iterator a1,long v,_GnssIONO1502 y){mSetValue(a0,obj(v));}
static void delete_MapIONO1502_Iterator(long a0){free(a0);}
static boolean MapIONO1502_isEmpty(long a0,MapIONO1502 a1){return mEmpty(a0);}
static void MapIONO1502_clear(long a0,MapIONO1502 a1){mClear(a0);}
static long MapIONO1502_find(long a0,MapIONO1502 a1,int k){return mFind(a0,k);}
static long MapIONO1502_begin(long a0,MapIONO1502 a1){return mBegin(a0);}
static long MapIONO1502_end(long a0,MapIONO1502 a1){return mEnd(a0);}
static int MapIONO1502_sizeImpl(long a0,MapIONO1502 a1){return mSize(a0);}
static boolean MapIONO1502_containsImpl(long a0,MapIONO1502 a1,int k){return mContains(a0,k);}
static void MapIONO1502_putUnchecked(long a0,MapIONO1502 a1,int k,long v,_GnssIONO1502 y){mPut(a0,k,obj(v));}
static void MapIONO1502_removeUnchecked(long a0,MapIONO1502 a1,long a2,MapIONO1502.Iterator a3){mRemove(a0,a2);}
static long new_MapIONO1503__SWIG_0(){return vNew("MapIONO1503",0);}
static long new_MapIONO1503__SWIG_1(long a0,MapIONO1503 a1){return vNew("MapIONO1503",a0);}
static void delete_MapIONO1503(long a0){free(a0);}
static long MapIONO1503_Iterator_getNextUnchecked(long a0,MapIONO1503.Iterator a1){return mNext(a0);}
static boolean MapIONO1503_Iterator_isNot(long a0,MapIONO1503.Iterator a1,long a2,MapIONO1503.Iterator a3){return mIsNot(a0,a2);}
static int MapIONO1503_Iterator_getKey(long a0,MapIONO1503.Iterator a1){return mKey(a0);}
static long MapIONO1503_Iterator_getValue(long a0,MapIONO1503.Iterator a1){return ptr(mValue(a0));}
static void MapIONO1503_Iterator_setValue(long a0,MapIONO1503.Iterator a1,long v,_GnssIONO1503 y){mSetValue(a0,obj(v));}
static void delete_MapIONO1503_Iterator(long a0){free(a0);}
static boolean MapIONO1503_isEmpty(long a0,MapIONO1503 a1){return mEmpty(a0);}
static void MapIONO1503_clear(long a0,MapIONO1503 a1){mClear(a0);}
static long MapIONO1503_find(long a0,MapIONO1503 a1,int k){return mFind(a0,k);}
static long MapIONO1503_begin(long a0,MapIONO1503 a1){return mBegin(a0);}
static long MapIONO1503_end(long a0,MapIONO1503 a1){return mEnd(a0);}
static int MapIONO1503_sizeImpl(long a0,MapIONO1503 a1){return mSize(a0);}
static boolean MapIONO1503_containsImpl(long a0,MapIONO1503 a1,int k){return mContains(a0,k);}
static void MapIONO1503_putUnchecked(long a0,MapIONO1503 a1,int k,long v,_GnssIONO1503 y){mPut(a0,k,obj(v));}
static void MapIONO1503_removeUnchecked(long a0,MapIONO1503 a1,long a2,MapIONO1503.Iterator a3){mRemove(a0,a2);}
static long new_MapIONOi__SWIG_0(){return vNew("MapIONOi",0);}
static long new_MapIONOi__SWIG_1(long a0,MapIONOi a1){return vNew("MapIONOi",a0);}
static void delete_MapIONOi(long a0){free(a0);}
static long MapIONOi_Iterator_getNextUnchecked(long a0,MapIONOi.Iterator a1){return mNext(a0);}
static boolean MapIONOi_Iterator_isNot(long a0,MapIONOi.Iterator a1,long a2,MapIONOi.Iterator a3){return mIsNot(a0,a2);}
static int MapIONOi_Iterator_getKey(long a0,MapIONOi.Iterator a1){return mKey(a0);}
static long MapIONOi_Iterator_getValue(long a0,MapIONOi.Iterator a1){return ptr(mValue(a0));}
static void MapIONOi_Iterator_setValue(long a0,MapIONOi.Iterator a1,long v,_IONOi y){mSetValue(a0,obj(v));}
static void delete_MapIONOi_Iterator(long a0){free(a0);}
static boolean MapIONOi_isEmpty(long a0,MapIONOi a1){return mEmpty(a0);}
static void MapIONOi_clear(long a0,MapIONOi a1){mClear(a0);}
static long MapIONOi_find(long a0,MapIONOi a1,int k){return mFind(a0,k);}
static long MapIONOi_begin(long a0,MapIONOi a1){return mBegin(a0);}
static long MapIONOi_end(long a0,MapIONOi a1){return mEnd(a0);}
static int MapIONOi_sizeImpl(long a0,MapIONOi a1){return mSize(a0);}
static boolean MapIONOi_containsImpl(long a0,MapIONOi a1,int k){return mContains(a0,k);}
static void MapIONOi_putUnchecked(long a0,MapIONOi a1,int k,long v,_IONOi y){mPut(a0,k,obj(v));}
static void MapIONOi_removeUnchecked(long a0,MapIONOi a1,long a2,MapIONOi.Iterator a3){mRemove(a0,a2);}
static long new_MapSTEC__SWIG_0(){return vNew("MapSTEC",0);}
static long new_MapSTEC__SWIG_1(long a0,MapSTEC a1){return vNew("MapSTEC",a0);}
static void delete_MapSTEC(long a0){free(a0);}
static long MapSTEC_Iterator_getNextUnchecked(long a0,MapSTEC.Iterator a1){return mNext(a0);}
static boolean MapSTEC_Iterator_isNot(long a0,MapSTEC.Iterator a1,long a2,MapSTEC.Iterator a3){return mIsNot(a0,a2);}
static int MapSTEC_Iterator_getKey(long a0,MapSTEC.Iterator a1){return mKey(a0);}
static long MapSTEC_Iterator_getValue(long a0,MapSTEC.Iterator a1){return ptr(mValue(a0));}
static void MapSTEC_Iterator_setValue(long a0,MapSTEC.Iterator a1,long v,_STEC y){mSetValue(a0,obj(v));}
static void delete_MapSTEC_Iterator(long a0){free(a0);}
static boolean MapSTEC_isEmpty(long a0,MapSTEC a1){return mEmpty(a0);}
static void MapSTEC_clear(long a0,MapSTEC a1){mClear(a0);}
static long MapSTEC_find(long a0,MapSTEC a1,int k){return mFind(a0,k);}
static long MapSTEC_begin(long a0,MapSTEC a1){return mBegin(a0);}
static long MapSTEC_end(long a0,MapSTEC a1){return mEnd(a0);}
static int MapSTEC_sizeImpl(long a0,MapSTEC a1){return mSize(a0);}
static boolean MapSTEC_containsImpl(long a0,MapSTEC a1,int k){return mContains(a0,k);}
static void MapSTEC_putUnchecked(long a0,MapSTEC a1,int k,long v,_STEC y){mPut(a0,k,obj(v));}
static void MapSTEC_removeUnchecked(long a0,MapSTEC a1,long a2,MapSTEC.Iterator a3){mRemove(a0,a2);}
static long new_MapTCICorrection__SWIG_0(){return vNew("MapTCICorrection",0);}
static long new_MapTCICorrection__SWIG_1(long a0,MapTCICorrection a1){return vNew("MapTCICorrection",a0);}
static void delete_MapTCICorrection(long a0){free(a0);}
static long MapTCICorrection_Iterator_getNextUnchecked(long a0,MapTCICorrection.Iterator a1){return mNext(a0);}
static boolean MapTCICorrection_Iterator_isNot(long a0,MapTCICorrection.Iterator a1,long a2,MapTCICorrection.Iterator a3){return mIsNot(a0,a2);}
static int MapTCICorrection_Iterator_getKey(long a0,MapTCICorrection.Iterator a1){return mKey(a0);}
static long MapTCICorrection_Iterator_getValue(long a0,MapTCICorrection.Iterator a1){return ptr(mValue(a0));}
static void MapTCICorrection_Iterator_setValue(long a0,MapTCICorrection.Iterator a1,long v,_TCICorrection y){mSetValue(a0,obj(v));}
static void delete_MapTCICorrection_Iterator(long a0){free(a0);}
static boolean MapTCICorrection_isEmpty(long a0,MapTCICorrection a1){return mEmpty(a0);}
static void MapTCICorrection_clear(long a0,MapTCICorrection a1){mClear(a0);}
static long MapTCICorrection_find(long a0,MapTCICorrection a1,int k){return mFind(a0,k);}
static long MapTCICorrection_begin(long a0,MapTCICorrection a1){return mBegin(a0);}
static long MapTCICorrection_end(long a0,MapTCICorrection a1){return mEnd(a0);}
static int MapTCICorrection_sizeImpl(long a0,MapTCICorrection a1){return mSize(a0);}
static boolean MapTCICorrection_containsImpl(long a0,MapTCICorrection a1,int k){return mContains(a0,k);}
static void MapTCICorrection_putUnchecked(long a0,MapTCICorrection a1,int k,long v,_TCICorrection y){mPut(a0,k,obj(v));}
static void MapTCICorrection_removeUnchecked(long a0,MapTCICorrection a1,long a2,MapTCICorrection.Iterator a3){mRemove(a0,a2);}
static long new_MapTCQCorrection__SWIG_0(){return vNew("MapTCQCorrection",0);}
static long new_MapTCQCorrection__SWIG_1(long a0,MapTCQCorrection a1){return vNew("MapTCQCorrection",a0);}
static void delete_MapTCQCorrection(long a0){free(a0);}
static long MapTCQCorrection_Iterator_getNextUnchecked(long a0,MapTCQCorrection.Iterator a1){return mNext(a0);}
static boolean MapTCQCorrection_Iterator_isNot(long a0,MapTCQCorrection.Iterator a1,long a2,MapTCQCorrection.Iterator a3){return mIsNot(a0,a2);}
static int MapTCQCorrection_Iterator_getKey(long a0,MapTCQCorrection.Iterator a1){return mKey(a0);}
static long MapTCQCorrection_Iterator_getValue(long a0,MapTCQCorrection.Iterator a1){return ptr(mValue(a0));}
static void MapTCQCorrection_Iterator_setValue(long a0,MapTCQCorrection.Iterator a1,long v,_TCQCorrection y){mSetValue(a0,obj(v));}
static void delete_MapTCQCorrection_Iterator(long a0){free(a0);}
static boolean MapTCQCorrection_isEmpty(long a0,MapTCQCorrection a1){return mEmpty(a0);}
static void MapTCQCorrection_clear(long a0,MapTCQCorrection a1){mClear(a0);}
static long MapTCQCorrection_find(long a0,MapTCQCorrection a1,int k){return mFind(a0,k);}
static long MapTCQCorrection_begin(long a0,MapTCQCorrection a1){return mBegin(a0);}
static long MapTCQCorrection_end(long a0,MapTCQCorrection a1){return mEnd(a0);}
static int MapTCQCorrection_sizeImpl(long a0,MapTCQCorrection a1){return mSize(a0);}
static boolean MapTCQCorrection_containsImpl(long a0,MapTCQCorrection a1,int k){return mContains(a0,k);}
static void MapTCQCorrection_putUnchecked(long a0,MapTCQCorrection a1,int k,long v,_TCQCorrection y){mPut(a0,k,obj(v));}
static void MapTCQCorrection_removeUnchecked(long a0,MapTCQCorrection a1,long a2,MapTCQCorrection.Iterator a3){mRemove(a0,a2);}
static long new_GnssOutputListener(){return alloc("GnssOutputListener");}
static void delete_GnssOutputListener(long a0){free(a0);}
static void GnssOutputListener_director_connect(GnssOutputListener self,long a0,boolean own,boolean weak){obj(a0).java = self;}
static void GnssOutputListener_change_ownership(GnssOutputListener self,long a0,boolean take){}
static void GnssOutputListener_OnGnssLocationCallBack(long p,GnssOutputListener self,long a0,_NMEA0183Data x0){}
static void GnssOutputListener_OnGnssLocationCallBackSwigExplicitGnssOutputListener(long p,GnssOutputListener self,long a0,_NMEA0183Data x0){}
static void SwigDirector_GnssOutputListener_OnGnssLocationCallBack(GnssOutputListener jself,long a0){jself.OnGnssLocationCallBack(new _NMEA0183Data(a0,false));}
static void GnssOutputListener_OnRegisterCallBack(long p,GnssOutputListener self,long a0,_RegisterNetCode x0){}
static void GnssOutputListener_OnRegisterCallBackSwigExplicitGnssOutputListener(long p,GnssOutputListener self,long a0,_RegisterNetCode x0){}
static void SwigDirector_GnssOutputListener_OnRegisterCallBack(GnssOutputListener jself,long a0){jself.OnRegisterCallBack(new _RegisterNetCode(a0,false));}
static void GnssOutputListener_OnGnssRtcmProjectionCallBack(long p,GnssOutputListener self,int a0,long a1,_Rtcm_Projection x1){}
static void GnssOutputListener_OnGnssRtcmProjectionCallBackSwigExplicitGnssOutputListener(long p,GnssOutputListener self,int a0,long a1,_Rtcm_Projection x1){}
static void SwigDirector_GnssOutputListener_OnGnssRtcmProjectionCallBack(GnssOutputListener jself,int a0,long a1){jself.OnGnssRtcmProjectionCallBack(a0,new _Rtcm_Projection(a1,false));}
static void GnssOutputListener_OnGnssDiffCallBack(long p,GnssOutputListener self,long a0,_GnssDiffData x0){}
static void GnssOutputListener_OnGnssDiffCallBackSwigExplicitGnssOutputListener(long p,GnssOutputListener self,long a0,_GnssDiffData x0){}
static void SwigDirector_GnssOutputListener_OnGnssDiffCallBack(GnssOutputListener jself,long a0){jself.OnGnssDiffCallBack(new _GnssDiffData(a0,false));}
static void GnssOutputListener_OnGnssAntennaCallBack(long p,GnssOutputListener self,long a0,_Rtcm30Antenna x0){}
static void GnssOutputListener_OnGnssAntennaCallBackSwigExplicitGnssOutputListener(long p,GnssOutputListener self,long a0,_Rtcm30Antenna x0){}
static void SwigDirector_GnssOutputListener_OnGnssAntennaCallBack(GnssOutputListener jself,long a0){jself.OnGnssAntennaCallBack(new _Rtcm30Antenna(a0,false));}
static void GnssOutputListener_OnGnssStationCallBack(long p,GnssOutputListener self,long a0,_Rtcm30Station x0){}
static void GnssOutputListener_OnGnssStationCallBackSwigExplicitGnssOutputListener(long p,GnssOutputListener self,long a0,_Rtcm30Station x0){}
static void SwigDirector_GnssOutputListener_OnGnssStationCallBack(GnssOutputListener jself,long a0){jself.OnGnssStationCallBack(new _Rtcm30Station(a0,false));}
static void GnssOutputListener_OnGnssEnhancedSolCallBack(long p,GnssOutputListener self,long a0,zGPST x0,long a1,_EnhancedSolPosition x1){}
static void GnssOutputListener_OnGnssEnhancedSolCallBackSwigExplicitGnssOutputListener(long p,GnssOutputListener self,long a0,zGPST x0,long a1,_EnhancedSolPosition x1){}
static void SwigDirector_GnssOutputListener_OnGnssEnhancedSolCallBack(GnssOutputListener jself,long a0,long a1){jself.OnGnssEnhancedSolCallBack(new zGPST(a0,false),new _EnhancedSolPosition(a1,false));}
}
