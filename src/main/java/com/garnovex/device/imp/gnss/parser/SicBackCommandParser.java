/*
 * Parses replies and status sentences from a GNSS receiver that arrive already split into comma
 * fields. It updates the receiver's settings model and the shared Nmea0183Data, and announces each
 * result to listeners as a DEVICE_SIC_EVENT. parseSicBackCommand is the single entry point: it
 * strips the checksum, sends "@SIC" replies to parseSIC, which splits them into SET and GET
 * handlers keyed by the setting name in field 3, and sends "$PSIC" sentences to parsePSIC, keyed
 * by field 1. Many handlers issue follow-up queries through Gnss.sendCMD, so one reply can start a
 * chain of requests whose answers come back through this same class. The Apply* helpers batch
 * those queries; the ones that pause with SystemClock.sleep are handed to the thread pool through
 * executeSendData so the parsing thread is not held up.
 */
package com.garnovex.device.imp.gnss.parser;

import android.os.SystemClock;
import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.device.imp.gnss.content.AboutMachine;
import com.garnovex.device.imp.gnss.content.WifiApPara;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.ObjectConverter;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Between calls it keeps no parsing state except the cached Gnss reference; every sentence is
 * handled from its own field array.
 */
public class SicBackCommandParser  {
	/**
	 * Source of the Gnss API and the sink for every event raised here; a null device makes
	 * parseSicBackCommand ignore all input.
	 */
	private final Device gnssDevice;
	/**
	 * Shared live-data object supplied by the owner; the tilt, attitude and laser sentences write
	 * into it directly, so other readers of the same object see these values.
	 */
	private final Nmea0183Data data;
	/**
	 * Filled on the first accepted call by casting the device API and null until then; most
	 * handlers dereference it without a check, relying on that first step having run.
	 */
	private Gnss gnss;

	/**
	 * Only stores the two references; the Gnss API is read from the device later, on first use.
	 */
	public SicBackCommandParser(final Device gnssDevice,Nmea0183Data mData) {
		this.gnssDevice = gnssDevice;
		this.data = mData;
	}

	/**
	 * Entry point for one sentence split on commas, with values[0] as the header; the checksum
	 * strip writes back into the caller's array, so a caller that reuses the array sees the
	 * cleaned last field.
	 */
	public void parseSicBackCommand(String[] values){
		// Fewer than three fields cannot hold a header plus a SET/GET verb, so such input is
		// dropped silently.
		if(values==null || values.length < 3){
			return ;
		}
		if(gnssDevice == null) {
			return;
		}
		// The API is fetched once; later calls reuse this instance.
		if(gnss==null){
			gnss = (Gnss) gnssDevice.getAPI();
		}
		// strip the checksum from the last field
		if(values[values.length-1].contains("*")){
			// Example: a last field of OK*XX becomes OK, because split keeps what comes before the
			// first asterisk; a field that is only *XX becomes an empty string.
			values[values.length-1] = values[values.length-1].split("\\*")[0];
		}
		// The header test ignores case and matches by prefix; any other header is ignored without
		// an event.
		if(values[0].toUpperCase().startsWith("@SIC")){
			parseSIC(values);
		}else if(values[0].toUpperCase().startsWith("$PSIC")) {
			parsePSIC(values);
		}
	}

	/**
	 * Dispatches on the verb in values[2]; any other verb is ignored. Both handlers need the key
	 * in values[3], which their own length checks guard.
	 */
	private void parseSIC(String[] values) {

		if(values[2].equalsIgnoreCase("SET")){   //SET SETTING METHOD
			parseSetSIC(values);
		}
		else if (values[2].equalsIgnoreCase("GET")){     //GET SETTING METHOD

			parseGetSIC(values);
		}
	}

	/**
	 * Handles the device's answer to a SET request. In these replies values[3] is the setting key,
	 * values[4] is the applied value or a status word, and values[5] is optional; every stored
	 * value below comes from values[4].
	 */
	private  void parseSetSIC(String[] values) {

		// A reply without both a key field and a value field is dropped without any event.
		if(values.length < 5)
			return;

		boolean isSuccess = false;
		// Success means field 4 or field 5 reads OK, ignoring case. Example:
		// @SIC,x,SET,UHF.POWER,HIGH,OK gives false from HIGH and true from OK, so nResult is 0 and
		// HIGH is stored as the power.
		isSuccess = values[4].equalsIgnoreCase("OK") ? true : false;
		if(values.length > 5)
			isSuccess |= values[5].equalsIgnoreCase("OK");
		// 0 on success, 1 on failure
		int nResult = isSuccess ? 0 : 1;
		// Keys are matched after upper-casing, so the device may answer in any case; a key that is
		// not listed falls to default and raises no event.
		switch (values[3].toUpperCase()){
			case "NETWORK.WIFI.ENABLE":
				// This and the next plain cases only forward the result code, and for some the raw
				// field 4, without touching the settings model.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"NETWORK.WIFI.ENABLE", nResult,values[4]);
				break;
			case "SENSOR.ACC":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SENSOR.ACC", nResult);
				break;
			case "SENSOR.MAG":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SENSOR.MAG", nResult);
				break;
			case "SELF_CHECK.BLUETOOTH.START":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SELF_CHECK.BLUETOOTH.START", nResult);
				break;
			case "DISK.FORMAT":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DISK.FORMAT", nResult);
				break;
			case "SELF_CHECK.OEM.START":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SELF_CHECK.OEM.START", nResult);
				break;
			case "SELF_CHECK.CELLULAR_NET.START":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SELF_CHECK.CELLULAR_NET.START", nResult);
				break;
			case "SELF_CHECK.UHF.START":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SELF_CHECK.UHF.START", nResult);
				break;
			case "SELF_CHECK.WIFI.START":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SELF_CHECK.WIFI.START", nResult);
				break;
			case "DEVICE.RECOVER":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECOVER", nResult);
				break;
			case "TRANSPORTATION.NTRIP.START_CONNECT":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"TRANSPORTATION.NTRIP.START_CONNECT", nResult);
				break;
			case "TRANSPORTATION.NTRIP.STOP_CONNECT":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"TRANSPORTATION.NTRIP.STOP_CONNECT", nResult);
				break;
			case "GNSS.START_OEM":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.START_OEM", nResult,values[4]);
				break;
			case "SPECIFIC.CMCC_CS":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SPECIFIC.CMCC_CS", nResult,values[4]);
				break;
			case "CAMERA.CURRENTID":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"CAMERA.CURRENTID", nResult,values[4]);
				break;
			case "GNSS.PSIC.GROUP":
				// A successful group reply queues the full status refresh in ApplyDeviceCurInfo at
				// once; a failed one waits 500 ms on the pool thread and then runs the same
				// refresh, so both outcomes end in a resync.
				if(isSuccess) {
					executeSendData(new Runnable() {
						@Override
						public void run() {
							ApplyDeviceCurInfo();
						}
					});
				} else {
					executeSendData(new Runnable() {
						@Override
						public void run() {
							SystemClock.sleep(500);
							ApplyDeviceCurInfo();
						}
					});
				}
				// The event is raised on the parsing thread and does not wait for the queued
				// refresh.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.PSIC.GROUP", nResult);
				break;

			case "GNSS.SATELLITE.DISABLE.GPS":
				// On success the stored enable list for this constellation is emptied.
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableGPS("");
				}
				// The displayed satellite counters are cleared even when the disable failed; they
				// refill from later satellite sentences.
				resetSatelliteInfo(values[3].toUpperCase());
				// Listeners get a disable under the matching ENABLE key with an empty value, so
				// one listener handles both directions.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.GPS", nResult,"");
				break;
			case "GNSS.SATELLITE.DISABLE.BDS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableBDS("");
				}
				resetSatelliteInfo(values[3].toUpperCase());
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.BDS", nResult,"");
				break;
			case "GNSS.SATELLITE.DISABLE.GLONASS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableGLONASS("");
				}
				resetSatelliteInfo(values[3].toUpperCase());
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.GLONASS", nResult,"");
				break;
			case "GNSS.SATELLITE.DISABLE.GALILEO":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableGALILEO("");
				}
				resetSatelliteInfo(values[3].toUpperCase());
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.GALILEO", nResult,"");
				break;
			case "GNSS.SATELLITE.DISABLE.QZSS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableQZSS("");
				}
				resetSatelliteInfo(values[3].toUpperCase());
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.QZSS", nResult,"");
				break;
			case "GNSS.SATELLITE.DISABLE.SBAS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableSBAS("");
				}
				resetSatelliteInfo(values[3].toUpperCase());
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.SBAS", nResult,"");
				break;
			case "GNSS.SATELLITE.TRACK.GLONASS":
				if(isSuccess) {
					// TRACK stores field 4 as the tracked list only on success, while the event
					// carries field 4 whatever the outcome.
					this.gnss.getContent().setSatelliteTrackGLONASS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.GLONASS", nResult,values[4]);
				break;

			case "GNSS.SATELLITE.TRACK.GPS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackGPS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.GPS", nResult,values[4]);
			break;
			case "GNSS.SATELLITE.TRACK.BDS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackBDS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.BDS", nResult,values[4]);
				break;
			case "GNSS.SATELLITE.TRACK.GALILEO":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackGALILEO(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.GALILEO", nResult,values[4]);
				break;
			case "GNSS.SATELLITE.TRACK.QZSS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackQZSS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.QZSS", nResult,values[4]);
				break;
			case "GNSS.SATELLITE.TRACK.SBAS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackSBAS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.SBAS", nResult,values[4]);
				break;

			case "GNSS.SATELLITE.UNTRACK.GLONASS":
				// UNTRACK is reported under the TRACK key with an empty value, the same way
				// DISABLE maps onto ENABLE.
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackGLONASS("");
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.GLONASS", nResult,"");
				break;

			case "GNSS.SATELLITE.UNTRACK.GPS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackGPS("");
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.GPS", nResult,"");
				break;
			case "GNSS.SATELLITE.UNTRACK.BDS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackBDS("");
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.BDS", nResult,"");
				break;
			case "GNSS.SATELLITE.UNTRACK.GALILEO":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackGALILEO("");
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.GALILEO", nResult,"");
				break;
			case "GNSS.SATELLITE.UNTRACK.QZSS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackQZSS("");
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.QZSS", nResult,"");
				break;
			case "GNSS.SATELLITE.UNTRACK.SBAS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteTrackSBAS("");
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.TRACK.SBAS", nResult,"");
				break;

			case "GNSS.SATELLITE.ENABLE.GPS":
				if(isSuccess) {
					// ENABLE stores field 4 as the constellation's enable list on success; GET
					// replies for the same keys store field 5 instead.
					this.gnss.getContent().setSatelliteEnableGPS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.GPS", nResult,values[4]);
				break;
			case "GNSS.SATELLITE.ENABLE.BDS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableBDS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.BDS", nResult,values[4]);
				break;
			case "GNSS.SATELLITE.ENABLE.GALILEO":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableGALILEO(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.GALILEO", nResult,values[4]);
				break;
			case "GNSS.SATELLITE.ENABLE.GLONASS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableGLONASS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.GLONASS", nResult,values[4]);
				break;
			case "GNSS.SATELLITE.ENABLE.SBAS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableSBAS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.SBAS", nResult,values[4]);
				break;
			case "GNSS.SATELLITE.ENABLE.QZSS":
				if(isSuccess) {
					this.gnss.getContent().setSatelliteEnableQZSS(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.SATELLITE.ENABLE.QZSS", nResult,values[4]);
				break;
			case "GNSS.CLEAN_SATELLITE":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"GNSS.CLEAN_SATELLITE",nResult);
				break;
			case "GNSS.SATELLITE.VIEW_MODE":
				if(isSuccess)
				{
					// Only the literal 1 turns the public-satellite view on; any other value turns
					// it off.
					gnss.getContent().setShowPublicSatellite(values[4].equalsIgnoreCase("1"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"GNSS.SATELLITE.VIEW_MODE",nResult,values[4]);
				break;
			case "GNSS.FIX_MODE":
				// Fix mode is stored whenever field 4 is non-empty, whether or not the OK test
				// passed; an empty value raises no event.
				if (!TextUtils.isEmpty(values[4]))
				{
					gnss.getContent().setFixMode(values[4]);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"GNSS.FIX_MODE",nResult,values[4]);
				}
				break;
			case "GNSS.CUTANGLE":
				if(isSuccess)
				{
					if(gnss!=null) {
						// ObjectConverter turns the text into a double before it is stored.
						gnss.getContent().setCutAngle(ObjectConverter.toDouble(values[4]));
					}
				}
				// The event reports the angle read back from the model, so after a failed set
				// listeners receive the angle stored before, not the rejected one.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"GNSS.CUTANGLE",nResult,
						ObjectConverter.toString(gnss.getContent().getCutAngle()));
				break;
			case "GNSS.NMEA.ALL":{
				// ALL reuses the GGA switches: OFF disables GGA use, and any other value enables
				// it and is parsed as the rate with Double.parseDouble, which throws
				// NumberFormatException on non-numeric text. Unlike GGA, this key raises no event.
				if(isSuccess) {
					if(values[4].equalsIgnoreCase("OFF")){
						gnss.getContent().setUseGGAData(false);
					}else {
						gnss.getContent().setUseGGAData(true);
						gnss.getContent().setUseGGAFrequency(Double.parseDouble(values[4]));
					}

				}
				break;
			}
			case "GNSS.NMEA.GGA":
				if(isSuccess) {
					if(values[4].equalsIgnoreCase("OFF")){
						gnss.getContent().setUseGGAData(false);
					}else {
						gnss.getContent().setUseGGAData(true);
						gnss.getContent().setUseGGAFrequency(Double.parseDouble(values[4]));
					}
				}
				// Same switch handling as ALL, followed by an event that carries field 4.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"GNSS.NMEA.GGA",nResult,values[4]);
				break;
			case "GNSS.NMEA.GSV":
			case "GNSS.NMEA.GSA":
			case "GNSS.NMEA.RMC":
			case "GNSS.NMEA.VTG":
			case "GNSS.NMEA.ZDA":
			case "GNSS.NMEA.GST":
			case "GNSS.RMSC.PRESET_MSG":
			case "GNSS.RMSC.START_ONCE":
			case "GNSS.RMSC.START_SEND":
			case "GNSS.RMSC.RCV_NUMBER":
			case "GNSS.RMSC.SEND_NUMBER":
			case "GNSS.RMSC.SEND_CONTROL":
				// These keys are forwarded under their upper-cased name with field 4; nothing is
				// stored.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,values[3].toUpperCase(),nResult,values[4]);
			break;
			case "ELECFENCE.AUTH_CODE":
				if(isSuccess)
				{
					gnss.getContent().setEleAuthCode(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"ELECFENCE.AUTH_CODE",nResult,values[4]);
				break;
			case "ELECFENCE.ALARM_ENABLE":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ELECFENCE.ALARM_ENABLE", nResult,values[4]);
				break;
			case "DEVICE.RECORD.POINT_NAME":
				if(isSuccess) {
					// The point name is stored from field 4, but the event leaves the value out.
					this.gnss.getContent().setRecordPointName(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.POINT_NAME", nResult);
				break;
			case "UHF.BASE_FIX":
				if(isSuccess) {
					// ON, ignoring case, means true and any other text means false; the same rule
					// applies to the other equalsIgnoreCase switches.
					this.gnss.getContent().setUhfBaseFix(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.BASE_FIX", nResult);
				break;
			case "GNSS.BASE.START_MODE":
				if(isSuccess) {
					this.gnss.getContent().setBaseStartMode(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.BASE.START_MODE", nResult);
				break;
			case "GNSS.BASE.START_BASE":{
				if(isSuccess)
				{
					if(gnss!=null)
					{
						// The start and stop flags are kept as opposites, both derived from
						// whether field 4 reads OK. Example: OK,OK marks the base started and not
						// stopped, while X,OK passes the success test but marks it stopped.
						gnss.getContent().setGnssBaseStartBase(ObjectConverter.toBoolean(values[4].equalsIgnoreCase("OK")));
						gnss.getContent().setGnssBaseStopBase(!ObjectConverter.toBoolean(values[4].equalsIgnoreCase("OK")));
					}

				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.BASE.START_BASE", nResult);
				break;
			}
			case "GNSS.BASE.STOP_BASE":{
				if(isSuccess)
				{
					if(gnss!=null)
					{
						// Mirror of START_BASE, with the roles of the two flags swapped.
						gnss.getContent().setGnssBaseStopBase(ObjectConverter.toBoolean(values[4].equalsIgnoreCase("OK")));
						gnss.getContent().setGnssBaseStartBase(!ObjectConverter.toBoolean(values[4].equalsIgnoreCase("OK")));
					}

				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.BASE.STOP_BASE", nResult);
				break;
			}
			case "GNSS.BASE.START_POSITION":
				if(isSuccess) {
					// Field 4 holds three |-separated numbers, stored in order through the La, Lo
					// and Al start-position setters.
					String[] strMxPos=values[4].split("\\|");
					gnss.getContent().setBaseStartPositionLa(ObjectConverter.toDouble(strMxPos[0]));
					gnss.getContent().setBaseStartPositionLo(ObjectConverter.toDouble(strMxPos[1]));
					gnss.getContent().setBaseStartPositionAl(ObjectConverter.toDouble(strMxPos[2]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.BASE.START_POSITION", nResult);
				break;
			case "UHF.BAND_FREQUENCY":
				if(isSuccess) {
					this.gnss.getContent().setUhfBandFrequency(values[4]);
				}
				// Band frequency reports 10 or 11 instead of the 0 or 1 used by most keys, so a
				// listener testing this key for 0 never matches.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.BAND_FREQUENCY", isSuccess ? 10:11);
				break;
			case "UHF.POWER":
				if(isSuccess) {
					this.gnss.getContent().setUhfPower(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.POWER", nResult);
				break;
			case "UHF.PROTOCOL":
				if(isSuccess) {
					this.gnss.getContent().setUhfProtocol(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.PROTOCOL", nResult);
				break;
			case "GNSS.BASE.DIFFTYPE":
				if(isSuccess) {
					this.gnss.getContent().setBaseDifftype(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.BASE.DIFFTYPE", nResult);
				break;
			case "GNSS.BASE.PDOP":
				if(isSuccess) {
					// Stored as a double through ObjectConverter, as are the record interval and
					// GNSS PDOP below.
					this.gnss.getContent().setBasePdop(ObjectConverter.toDouble(values[4]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.BASE.PDOP", nResult);
				break;
			case "GNSS.PDOP":
				if(isSuccess) {
					this.gnss.getContent().setGnssPdop(ObjectConverter.toDouble(values[4]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.PDOP", nResult);
				break;
			case "GNSS.BASE.INTERVAL":
				if(isSuccess) {
					// The base interval is converted with ObjectConverter.toInt, so it is stored
					// as an integer.
					this.gnss.getContent().setBaseInterval(ObjectConverter.toInt(values[4]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.BASE.INTERVAL", nResult);
				break;
			case "DEVICE.RECORD.INTERVAL":
				if(isSuccess) {
					this.gnss.getContent().setRecordInterval(ObjectConverter.toDouble(values[4]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.INTERVAL", nResult);
				break;

			case "UHF.CUR_CHANNEL":
				if(isSuccess)
				{
					gnss.getContent().setUhfCurChannel(ObjectConverter.toInt(values[4]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.CUR_CHANNEL", nResult);
				break;
			case "UHF.CH_FREQUENCY":
				if(isSuccess)
				{
					this.gnss.getContent().setUhfChFrequency(values[4]);
				}
				// Like band frequency, channel frequency reports 10 or 11.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.CH_FREQUENCY", isSuccess ? 10:11);
				break;
			case "UHF.PERFORMANCE_MODE":
				if(isSuccess)
				{
					// The performance mode is stored as a boolean from field 4 by the ON rule, and
					// the raw field is forwarded.
					this.gnss.getContent().setPerformanceMode(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.PERFORMANCE_MODE", nResult,values[4]);
				break;
			case "UHF.BASE_ID":
				if(isSuccess)
				{
					this.gnss.getContent().setUhfBaseId(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.BASE_ID", nResult);
				break;
			case "UHF.BAUDRATE.AIR":
				if(isSuccess){
					this.gnss.getContent().setUhfBaudrateAir(ObjectConverter.toInt(values[4]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.BAUDRATE.AIR", nResult);
				break;
			case "DEVICE.CUR_LANGUAGE":
				if(isSuccess)
				{
					gnss.getContent().setLanguage(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.CUR_LANGUAGE", nResult,values[4]);
				break;
			case "DEVICE.RADIO_REPEATER":
				if(isSuccess)
				{
					gnss.getContent().setDeviceRadioRepeater(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RADIO_REPEATER", nResult);
				break;
			case "SPECIFIC.POWER_ALARM":
				if(isSuccess){
					gnss.getContent().setSpecificPowerAlarmEnable(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"SPECIFIC.POWER_ALARM",nResult,values[4]);
				break;
			case "CAMERA.PHOTO.START" :
				if(values.length == 5){
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"CAMERA.PHOTO.START",nResult,values[4]);
				}else if(values.length > 5){
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"CAMERA.PHOTO.START",nResult,values[4],values[5]);
				}

				break;
			case "DEVICE.RECORD.DATALOG_TIME":
				if(isSuccess){
					gnss.getContent().setDataLogTime(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.RECORD.DATALOG_TIME",nResult,values[4]);
				break;
			case "DEVICE.RECORD.DATALOG_SWITCH":
				if(isSuccess){
					// compareTo is case-sensitive, so only upper-case ON enables the data log,
					// unlike the equalsIgnoreCase switches.
					gnss.getContent().setDataLogSwitch(values[4].compareTo("ON")==0);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.RECORD.DATALOG_SWITCH",nResult,values[4]);
				break;
			case "DEVICE.ENCRYPTION":
				if(isSuccess)
				{
					if(!TextUtils.isEmpty(values[4])){
						// An empty field 4 leaves the encryption state unchanged; otherwise only
						// exact ON turns it on.
						gnss.getContent().setSicAesEncryption(values[4].compareTo("ON")==0);
					}

				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.ENCRYPTION", nResult);
				break;
			case "DEVICE.SIC_VERSION":
				if(isSuccess){
					// When the device confirms SIC_2.0, NMEA output is switched off and PSIC
					// reporting is configured with the group string as given; the GNSS.PSIC.GROUP
					// reply then starts the status refresh handled above.
					String sicVersion = values[4];
					if(sicVersion.equalsIgnoreCase("SIC_2.0")){
						if(gnss!=null) {
							gnss.sendCMD(new RTKCommand("GNSS.NMEA.ALL", "OFF"));
							gnss.sendCMD(new RTKCommand("GNSS.PSIC.GROUP", "ALL:OFF|PST:1|DAL:10|GSI:5|DEV:ONCHANGED|BSI:10|STA:30|AAT:OFF"));
						}
					}
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.SIC_VERSION", nResult);
				break;
			case "DEVICE.RADIO_ROUTE":
				if(isSuccess)
				{
					// Field 4 must split into exactly two parts: an ON switch for the boolean
					// overload of setDeviceRadioRoute and a second value for its String overload.
					// Any other count leaves both unchanged.
					String[] strEle = values[4].split("\\|");
					if(strEle.length == 2)
					{
						gnss.getContent().setDeviceRadioRoute(strEle[0].equalsIgnoreCase("ON"));
						gnss.getContent().setDeviceRadioRoute(strEle[1]);
					}
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RADIO_ROUTE", nResult);
				break;
			case "DEVICE.WISELINK_ROUTE":
				if(isSuccess)
				{
					gnss.getContent().setDeviceWiselinkRoute(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.WISELINK_ROUTE", nResult);
				break;
			case "ANTENNA.MEASUREMENT.HEIGHT":
				if(isSuccess) {
                    // Field 4 is divided by 1000 before it is stored, e.g. 1800 becomes 1.8. The
                    // event reports the stored value, so a failed set repeats the previous height.
                    gnss.getContent().setAntennaMeasurementHeight(ObjectConverter.toDouble(values[4])/1000);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ANTENNA.MEASUREMENT.HEIGHT", nResult,ObjectConverter.toDouble(gnss.getContent().getAntennaMeasurementHeight()));
				break;
			case "ANTENNA.MEASUREMENT.METHOD":{
				// Device codes map to model indices: 1 to 0, 2 to 1, 16 to 2 and 8 to 3. The
				// default label shares the case 1 branch, so unknown codes also become 0, and
				// Integer.parseInt throws on non-numeric text.
				int nMethod = 0 ;
				if(isSuccess){
					switch (Integer.parseInt(values[4])){
						default:
						case 1:
							nMethod = 0;
							break;
						case 2:
							nMethod = 1;
							break;
						case 16:
							nMethod = 2;
							break;
						case 8:
							nMethod = 3;
							break;
					}
				}
				// nMethod stays 0 when the set failed and is still written, so a failed reply
				// resets the stored method to index 0.
				gnss.getContent().setAntennaMeasurementMethod(nMethod);
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ANTENNA.MEASUREMENT.METHOD", nResult,ObjectConverter.toInt(gnss.getContent().getAntennaMeasurementMethod()));
				break;
			}
			case "DEVICE.RECORD.RTK_RECORD":
				if(isSuccess) {
					gnss.getContent().setDeviceRecordRtkRecord(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.RTK_RECORD", nResult);
				break;
			case "DEVICE.CUR_DATALINK":
				if(isSuccess)
				{
					// UHF settings are queried from the pool after a 1 s pause, while the
					// cellular, Wi-Fi and Bluetooth queries are sent on this thread; only
					// BLUETOOTH is matched ignoring case.
					if(values[4].compareTo("UHF")==0)
					{
						executeSendData(new Runnable() {
							@Override
							public void run() {
								SystemClock.sleep(1000);
								ApplyUhfInfo();
							}
						});
					}
					else if( values[4].compareTo("CELLULAR_NET")==0)
					{
						ApplyCellularNetInfo();
					}
					else if( values[4].compareTo("WIFI")==0)
					{
						ApplyWifiInfo();
					}
					else if( values[4].equalsIgnoreCase("BLUETOOTH"))
					{
						ApplyBoothInfo();
					}
					if(gnss!=null) {
						// The new link is stored after its follow-up queries have been sent or
						// queued.
						gnss.getContent().setCurDataLink(values[4]);
					}

				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.CUR_DATALINK",nResult,values[4]);
				break;
			case "DEVICE.CUR_SYSMODE":
				// On a failed mode change nothing happens, not even the event, unlike most keys.
				if(isSuccess)
				{
					if(gnss!=null) {
						gnss.getContent().setCurSysMode(values[4]);
					}
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.CUR_SYSMODE",nResult,values[4]);
					// The branches read back the stored mode and compare it with case-sensitive
					// compareTo, so they match only if the device sent the mode in upper case.
					if(gnss.getContent().getCurSysMode().compareTo("BASE")==0 )
					{
						// For BASE, the queued task runs ApplyBaseStationInfo, which itself pauses
						// 1 s, then waits another second before RTKSendCommand.applyDatalinkInfo,
						// so the base queries go out first.
						executeSendData(new Runnable() {
							@Override
							public void run() {
								ApplyBaseStationInfo();
								SystemClock.sleep(1000);
								RTKSendCommand.applyDatalinkInfo();
							}
						});
					}
					else if(gnss.getContent().getCurSysMode().compareTo("ROVER")==0 )
					{
						// For ROVER, the RTK record state is queried at once on this thread, and
						// the datalink apply follows on the pool after 1 s.
						gnss.sendCMD(new RTKCommand("DEVICE.RECORD.RTK_RECORD"));
						executeSendData(new Runnable() {
							@Override
							public void run() {
								SystemClock.sleep(1000);
								RTKSendCommand.applyDatalinkInfo();
							}
						});
					}
					else if(gnss.getContent().getCurSysMode().compareTo("STATIC")==0 )
					{
						// For STATIC, the record and antenna queries are queued;
						// ApplyStaticCollectInfo pauses on its own before sending.
						executeSendData(new Runnable() {
							@Override
							public void run() {
								ApplyStaticCollectInfo();
							}
						});
					}
				}
				break;
			case "NETWORK.CELLULAR_NET.CONNECT_TYPE":
				if(isSuccess)
				{
					gnss.getContent().setNetworkCellularNetConnectType(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"NETWORK.CELLULAR_NET.CONNECT_TYPE",nResult);
				break;
			case "NETWORK.CELLULAR_NET.SIM_CHOOSE":{
				// The SIM choice is stored and announced whenever field 4 is non-empty, even if
				// the OK test failed.
				if(!TextUtils.isEmpty(values[4])) {
					gnss.getContent().setNetworkCellularNetSimChoose(values[4]);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.CELLULAR_NET.SIM_CHOOSE",nResult);
				}
				break;
			}
			case "NETWORK.CELLULAR_NET.APN":
				// The stored APN is replaced only when it differs ignoring case, so a reply that
				// changes only letter case keeps the old text. The getter must return non-null for
				// the comparison to run.
				if(isSuccess&&!gnss.getContent().getNetworkCellularNetApn().equalsIgnoreCase(values[4])) {
					gnss.getContent().setNetworkCellularNetApn(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"NETWORK.CELLULAR_NET.APN",nResult);
				break;
			case "NETWORK.CELLULAR_NET.APN_USER":
				if(isSuccess&&!gnss.getContent().getNetworkCellularNetApnUser().equalsIgnoreCase(values[4]))
				{
				    gnss.getContent().setNetworkCellularNetApnUser(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"NETWORK.CELLULAR_NET.APN_USER",nResult);
				break;
			case "NETWORK.CELLULAR_NET.APN_PASSWORD":
				if(isSuccess&&!gnss.getContent().getNetworkCellularNetApnPassword().equalsIgnoreCase(values[4]))
				{
                    gnss.getContent().setNetworkCellularNetApnPassword(values[4]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"NETWORK.CELLULAR_NET.APN_PASSWORD",nResult);
				break;
			case "GNSS.XFILL.ENABLE":
				if(isSuccess)
				{
					gnss.getContent().setGnssXfillEnable(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.XFILL.ENABLE", nResult);
				break;
			case "GNSS.BDSPPP_ENABLE":
				if(!TextUtils.isEmpty(values[4]))
				{
					// PPP is stored whenever field 4 is non-empty, regardless of success; only
					// exact ON enables it.
					gnss.getContent().setBDSPPP(values[4].compareTo("ON")==0);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"GNSS.BDSPPP_ENABLE",nResult,values[4]);
				break;
			case "GNSS.IONRESTRAIN":
				if(isSuccess)
				{
					if(!TextUtils.isEmpty(values[4]))
					{
						// Ion restrain is kept as a three-state int: 1 for exact ON, 0 for any
						// other non-empty value, and 2 when the field is empty or the set failed.
						gnss.getContent().setDeviceIonrestrain(values[4].compareTo("ON")==0?1:0);
					}
					else
					{
						gnss.getContent().setDeviceIonrestrain(2);
					}
				}
				else
				{
					gnss.getContent().setDeviceIonrestrain(2);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.IONRESTRAIN", nResult);
				break;
			case "GNSS.RMSC.ENABLE":
				if(isSuccess)
				{
					gnss.getContent().setGnssRmscEnable(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"GNSS.RMSC.ENABLE",nResult,values[4]);
				break;
			case "TRANSPORTATION.NTRIP.WORKPARA":
			{
				if(isSuccess)
				{
					// Field 4 is split on | into mode, IP, port, user name, password and mount
					// point.
					String strNtripWorkPara[] = values[4].split("\\|");
					// pad a missing mount point
					if(strNtripWorkPara.length == 5) {
						// String.split drops trailing empty strings, so a reply with an empty
						// mount point such as A|B|C|D|E| yields five parts; padding restores the
						// sixth part as an empty string.
						String strNewPara[] = new String[6];
						System.arraycopy(strNtripWorkPara, 0, strNewPara, 0, strNtripWorkPara.length);
						strNewPara[5] = "";
						strNtripWorkPara = strNewPara;
					}
					// Fewer than five parts leaves every NTRIP setting untouched. Mode and port
					// are overwritten only by non-empty values, IP, user and password only when
					// they differ ignoring case, and the mount point is always written.
					if(strNtripWorkPara.length >= 6) {
						if(!TextUtils.isEmpty(strNtripWorkPara[0])) {
							gnss.getContent().setNtripWorkparaMode(strNtripWorkPara[0]);
						}
						if(!gnss.getContent().getNtripWorkparaIP().equalsIgnoreCase(strNtripWorkPara[1]))
						{
							gnss.getContent().setNtripWorkparaIP(strNtripWorkPara[1]);
						}
						if(!TextUtils.isEmpty(strNtripWorkPara[2]))
						{
							gnss.getContent().setNtripWorkparaPort(strNtripWorkPara[2]);
						}
						if(!gnss.getContent().getNtripWorkparaUserName().equalsIgnoreCase(strNtripWorkPara[3]))
						{
							gnss.getContent().setNtripWorkparaUserName(strNtripWorkPara[3]);
						}
						if(!gnss.getContent().getNtripWorkparaPassword().equalsIgnoreCase(strNtripWorkPara[4])) {
							gnss.getContent().setNtripWorkparaPassword(strNtripWorkPara[4]);
						}
						gnss.getContent().setNtripWorkparaMountPoint(strNtripWorkPara[5]);
					}
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"TRANSPORTATION.NTRIP.WORKPARA",nResult);
				break;
			}
			case "NETWORK.WIFI.WORKMODE":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"NETWORK.WIFI.WORKMODE",nResult,values[4]);
				break;
			case "NETWORK.WIFI.CLIENT.SCAN":
				if(isSuccess)
				{
					// A successful scan reply does not carry the list itself; the list is
					// requested here and handled by the GET NETWORK.WIFI.CLIENT.APLIST case.
					gnss.sendCMD(new RTKCommand("NETWORK.WIFI.CLIENT.APLIST"));
				}
				break;
			case "NETWORK.WIFI.CLIENT.WORKPARA":
				if(isSuccess)
				{
					// Only the fifth |-separated part, index 4, is kept, and only when at least
					// five parts are present.
					String[] strWifiParas=values[4].split("\\|");
					if(strWifiParas.length>4) {
						if (!this.gnss.getContent().getNetworkWifiClientWorkpara().equalsIgnoreCase(strWifiParas[4])) {
							this.gnss.getContent().setNetworkWifiClientWorkpara(strWifiParas[4]);
						}
					}
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"NETWORK.WIFI.CLIENT.WORKPARA",nResult);
				break;
			case "DEVICE.VOICE_ENABLE":
				if(isSuccess)
				{
					this.gnss.getContent().setVoiceEnable(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.VOICE_ENABLE",nResult,values[4]);
				break;
			case "DEVICE.RECORD.START_RECORD":{
				if(isSuccess)
				{
					// Start and stop flags are set as opposites, so at most one of them is true
					// after a successful reply.
					gnss.getContent().setRecordStartRecord(true);
					gnss.getContent().setIsRecordStopRecord(false);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.RECORD.START_RECORD",nResult);
				break;
			}
			case "DEVICE.RECORD.STOP_RECORD":{
				if(isSuccess)
				{
					gnss.getContent().setRecordStartRecord(false);
					gnss.getContent().setIsRecordStopRecord(true);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.RECORD.STOP_RECORD",nResult);
				break;
			}
			case "DEVICE.RECORD.AUTO_REC":
				if(isSuccess)
				{
					gnss.getContent().setRecordAutoRec(values[4].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.RECORD.AUTO_REC",nResult);
				break;
			case "DEVICE.REGI":
				if(isSuccess)
				{
					// A successful registration triggers a fresh expire-date query. The event
					// carries field 5 and the tag Set, which tells it apart from the GET reply
					// tagged Get.
					gnss.sendCMD(new RTKCommand("DEVICE.EXPIRE_DATE"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"DEVICE.REGI",nResult,values[5],"Set");
				break;
			case "GNSS.PSIC.SICTCM":
				// tilt measurement switched off: clear the tilt result
				if(isSuccess) {
					if(!TextUtils.isEmpty(values[4]))
					{
						// This key raises no event; the zeroed tilt values on the shared data stay
						// until the next TCM sentence writes them again.
						if(values[4].equalsIgnoreCase("OFF"))
						{
							data.tiltMeasureFlag = 0;
							data.tcmLon=0;
							data.tcmLat=0;
							data.tcmAlt=0;
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Handles answers to GET queries. Here values[4] is the status word and values[5] holds the
	 * value, with a few keys also reading values[6].
	 */
	private void parseGetSIC(String[] values) {
		if(values.length < 5)
			return;

		// Example: @SIC,x,GET,GNSS.PDOP,OK,3.0 passes on field 4, so 3.0 is stored.
		boolean isSuccess = false;
		isSuccess = values[4].equalsIgnoreCase("OK") ? true : false;
		if(values.length > 5)
			isSuccess |= values[5].equalsIgnoreCase("OK");
		// 0 on success, 1 on failure
		int nResult = isSuccess ? 0 : 1;

		switch (values[3].toUpperCase()){
			// The serial is stored and announced only on success.
			case "DEVICE.INFO.SN":
				if(isSuccess) {
					if(this.gnss!=null) {
						gnss.getContent().setDeviceInfoSn(values[5]);
					}
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.INFO.SN", nResult,values[5]);
				}
				break;
			case "NETWORK.WIFI.ENABLE":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"NETWORK.WIFI.ENABLE", nResult,values[4]);
				break;
			case "DEVICE.AVAILABLE_DATALINK":
				if(isSuccess)
				{
					// LinkedHashSet keeps the device's order and drops duplicate and empty names.
					Set<String> strSet = new LinkedHashSet<>();
					if(this.gnss!=null)
					{
					    // A NO_DATALINK answer in ROVER or BASE mode sends the same query again at
					    // once. The answer is still stored, so the set holds the single name
					    // NO_DATALINK until a later reply replaces it.
					    if((values[5].equalsIgnoreCase("NO_DATALINK")&&this.gnss.getContent().getCurSysMode().equalsIgnoreCase("ROVER"))
							|| (values[5].equalsIgnoreCase("NO_DATALINK")&&this.gnss.getContent().getCurSysMode().equalsIgnoreCase("BASE") ))
						{
                            gnss.sendCMD(new RTKCommand("DEVICE.AVAILABLE_DATALINK"));
						}
						String[] availableDataLink=values[5].split("\\|");
						for(String linkName:availableDataLink)
						{
							if(!TextUtils.isEmpty(linkName))
								strSet.add(linkName);
						}
                        this.gnss.getContent().setAvailableDatalink(strSet);
					}
					// SLINK among the links marks XFILL available and queries its switch and
					// expiry, as prasePid does for a matching HID.
					if(strSet.size()>0&&strSet.contains("SLINK"))
					{
					    gnss.getContent().setXFILLAvailable(true);
						gnss.sendCMD(new RTKCommand("GNSS.XFILL.ENABLE"));
						gnss.sendCMD(new RTKCommand("GNSS.XFILL.EXPIRE_DATE"));
					}
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.AVAILABLE_DATALINK", nResult,values[5]);
				}
				break;
			case "DEVICE.AVAILABLE_FUNCTION":
				if(isSuccess)
				{
					Set<String> strFunction = new HashSet<>();
					String[] availableFunction=values[5].split("\\|");
					for(String functionName:availableFunction)
					{
						if(!TextUtils.isEmpty(functionName))
						{
							strFunction.add(functionName);
						}
					}
					if(strFunction.size()>0 && strFunction.contains("WIS"))
					{
						gnss.sendCMD(new RTKCommand("DEVICE.WISELINK_ROUTE"));
					}
					// attitudeFlag 10 is the same value that DEVICE.INFO, DEW and prasePid write
					// when they detect TCM support.
					if(strFunction.contains("TCM"))
					{
						data.attitudeFlag = 10;
					    if(gnss!=null) {
							gnss.getContent().setSupportTcm(true);
						}
					}
					if(strFunction.contains("LASER"))
					{
					    if(gnss!=null) {
							gnss.getContent().setSupportLaser(true);
						}
					}
					// CAM0 and CAM1 both enable the camera, and CAM1 also sets the two-camera
					// flag. In this class these capability flags are only ever set to true, so a
					// later reply without a token leaves the earlier flag on.
					if(strFunction.contains("CAM0"))
					{
					    if(gnss!=null) {
							gnss.getContent().setCameraUseful(true);
						}
					}
					if(strFunction.contains("CAM1"))
					{
					    if(gnss!=null) {
							gnss.getContent().setCameraUseful(true);
							gnss.getContent().setTwoCamera(true);
						}
					}
					if(strFunction.contains("VMEAS"))
					{
					    if(gnss!=null) {
							gnss.getContent().setSupportPhotogrammetry(true);
						}
					}
					if(strFunction.contains("BDSM"))
					{
					    if(gnss!=null) {
							gnss.getContent().setShortMessage(true);
						}
					}
					if (strFunction.contains("SLAM")){
						if(gnss!=null) {
							gnss.getContent().setSupportSlam(true);
						}
					}
					if (gnss != null){
						// The test reads the stored flags, so camera support found by an earlier
						// reply also triggers the request.
						if (gnss.getContent().isCameraUseful() || gnss.getContent().isTwoCamera()){
							RTKSendCommand.getCameraPara();//request the camera parameters
						}
						gnss.getContent().setAvailableFunction(strFunction);
					}
					// PPP support leads to a query of the BDSPPP switch, whose GET reply stores
					// it.
					if(strFunction.contains("PPP"))
					{
						gnss.sendCMD(new RTKCommand("GNSS.BDSPPP_ENABLE"));
					}
				}
				break;
			case "DEVICE.AVAILABLE_LANGUAGE":
				if(isSuccess)
				{
					HashSet<String> strLanguage = new HashSet<>();
					// Unlike the datalink and function lists, the tokens are not filtered, so an
					// empty token between two separators is kept.
					Collections.addAll(strLanguage, values[5].split("\\|"));
					gnss.getContent().setAvailableLanguage(strLanguage);
				}
				break;
			case "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE":
				if(isSuccess)
				{
					Set<String> strNtripList = new HashSet<>();
					String[] strNtripArray=values[5].split("\\|");
					for(String item:strNtripArray)
					{
						// Entries containing a colon get km appended, e.g. MNT:12.5 becomes
						// MNT:12.5km; the HashSet drops duplicates and the device's order.
						if(item.contains(":")) {
							strNtripList.add(item + "km");
						}
						else
						{
							strNtripList.add(item);
						}
					}
					gnss.getContent().setTransportationNtripSourcetableEncode(strNtripList);
				}

				// While the status field reads PENDING the list is stored but no event fires;
				// listeners hear about the list once a reply with another status arrives.
				if( values[4].compareTo("PENDING")!=0) {
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE", nResult);
				}
				break;
			case "GNSS.AVAILABLE_DIFFTYPE":
				if(isSuccess)
				{
					HashSet<String> strDiffType = new HashSet<>();
					Collections.addAll(strDiffType, values[5].split("\\|"));
					gnss.getContent().setAvailableDifftype(strDiffType);
				}
				break;
			case "UHF.AVAILABLE_PROTOCOL":
				if(isSuccess)
				{
					HashSet<String> strDiffType = new HashSet<>();
					// Protocol names are upper-cased before storing, unlike the difftype list.
					Collections.addAll(strDiffType, values[5].toUpperCase().split("\\|"));
					gnss.getContent().setUhfAvailableProtocol(strDiffType);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.AVAILABLE_PROTOCOL", nResult);
				break;
			case "DEVICE.POWER_FREE":
				// Power readings are stored and announced only when the reply succeeded and the
				// value is non-empty, and the event then carries 0.
				if(isSuccess&&!TextUtils.isEmpty(values[5]))
				{
					gnss.getContent().setDevicePowerFree(values[5]);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.POWER_FREE", 0);
				}
				break;
			case "DEVICE.POWER_SOURCE":
				if(isSuccess&&!TextUtils.isEmpty(values[5]))
				{
					gnss.getContent().setDevicePowerSource(values[5]);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.POWER_SOURCE", 0);
				}
				break;
			case "DEVICE.POWER_BATTERY2":
				if(isSuccess&&!TextUtils.isEmpty(values[5]))
				{
					String[] backBty=values[5].split("\\|");
					// Field 5 must split into exactly two parts; only the second is stored.
					if(backBty.length==2)
					{
						gnss.getContent().setDevicePowerBattery2(backBty[1]);
						gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.POWER_BATTERY2", 0);
					}
				}
				break;
			case "DEVICE.RADIO_REPEATER":
				if(isSuccess)
				{
					gnss.getContent().setDeviceRadioRepeater(values[5].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RADIO_REPEATER", nResult);
				break;
			case "DEVICE.RECORD.DATALOG_STATUS":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.DATALOG_STATUS", nResult,values[5]);
				break;
			case "DEVICE.RECORD.DATALOG_SWITCH":
				if(isSuccess)
				{
					gnss.getContent().setDataLogSwitch(values[5].compareTo("ON")==0);
				}
				// The event carries the status in field 4, not the switch value.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.DATALOG_SWITCH", nResult,values[4]);
				break;
			case "DEVICE.RECORD.STATUS":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.STATUS", nResult,values[5]);
				break;
			case "DEVICE.RADIO_ROUTE":
				if(isSuccess)
				{
				String[] modifi=values[5].split("\\|");
					if(modifi.length==2)
					{
						this.gnss.getContent().setDeviceRadioRoute(modifi[0].equalsIgnoreCase("ON"));
						this.gnss.getContent().setDeviceRadioRoute(modifi[1]);
					}
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RADIO_ROUTE", nResult);
				break;
			case "DEVICE.WISELINK_ROUTE":
				if(isSuccess)
				{
					gnss.getContent().setDeviceWiselinkRoute(values[5].compareTo("ON")==0);
				}
				break;
			case "DEVICE.VOICE_ENABLE":
				if(isSuccess)
				{
                    gnss.getContent().setVoiceEnable(values[5].compareTo("ON")==0);
				}
				break;
			case "DEVICE.ENCRYPTION":
				if(isSuccess)
				{
					gnss.getContent().setSicAesEncryption(values[5].equalsIgnoreCase("ON"));
				}
				// These queries go out whether or not the reply succeeded. If the device answers
				// the SIC_VERSION request with a SET reply, parseSetSIC sees SIC_2.0 and continues
				// with the NMEA and PSIC group set-up, whose reply starts ApplyDeviceCurInfo.
				gnss.sendCMD(new RTKCommand("DEVICE.INFO.SN"));
				gnss.sendCMD(new RTKCommand("DEVICE.SIC_VERSION", "SIC_2.0"));
				gnss.sendCMD(new RTKCommand("TRANSPORTATION.NTRIP.WORKPARA"));
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.ENCRYPTION", nResult,values[5]);
				break;
			case "DEVICE.INFO":
			{
				// Field 5 is a |-separated record of at least ten parts read by position: 1
				// serial, 3 PID, 4 HID, 6 brand, 7 model, 9 app version and, when an eleventh part
				// exists, 10 boot version. The OK status is not checked.
				String[] backDeviceInfo = values[5].split("\\|");
				if(backDeviceInfo.length >= 10) {
					if(this.gnss!=null)
					{
						gnss.getContent().setDeviceInfoSn(backDeviceInfo[1]);
						gnss.getContent().setDeviceInfoPid(backDeviceInfo[3]);
						gnss.getContent().setDeviceInfoHid(backDeviceInfo[4]);
						gnss.getContent().setDeviceInfoBrand(backDeviceInfo[6]);
						gnss.getContent().setDeviceInfoModel(backDeviceInfo[7]);
						if(backDeviceInfo.length>=11) {
							gnss.getContent().setDeviceInfoBootver(backDeviceInfo[10]);
						}
						gnss.getContent().setDeviceInfoAppver(backDeviceInfo[9]);
						// prasePid must run after the HID is stored because it reads the HID from
						// the model.
						prasePid();
						// Same B-suffix test that prasePid has just made on the stored HID.
						if(!TextUtils.isEmpty(backDeviceInfo[4])&&backDeviceInfo[4].endsWith("B"))
						{
							data.attitudeFlag = 10;
							if(gnss!=null) {
								gnss.getContent().setSupportTcm(true);
							}
						}


                        // The serial is announced under the DEVICE.INFO.SN key, so listeners of
                        // the single-field query also receive it.
                        gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.INFO.SN", nResult,backDeviceInfo[1]);
					}
				}
				break;
			}
			case "DEVICE.INFO.HID":
				if(isSuccess) {
					if(gnss!=null) {
						gnss.getContent().setDeviceInfoHid(values[5]);
					}
					prasePid();
				}
				break;
			case "DEVICE.INFO.PID":
				if(isSuccess&&gnss!=null) {
					gnss.getContent().setDeviceInfoPid(values[5]);
				}
				break;
			case "DEVICE.INFO.MODEL":
				if(isSuccess&&gnss!=null) {
					gnss.getContent().setDeviceInfoModel(values[5]);
				}
				break;
			case "DEVICE.INFO.BOOT_VER":
			// Both spellings of the boot-version key store the same field.
			case "DEVICE.INFO.BOOTVER":
				if(isSuccess&&gnss!=null) {
					gnss.getContent().setDeviceInfoBootver(values[5]);
				}
				break;
			case "DEVICE.INFO.APP_VER":
				if(isSuccess&&gnss!=null) {
					gnss.getContent().setDeviceInfoAppver(values[5]);
				}
				break;
			case "DEVICE.EXPIRE_DATE":
				if(isSuccess) {
				    if(gnss!=null) {
						gnss.getContent().setRTKExpireDate(values[5]);
						gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.EXPIRE_DATE", nResult,values[5]);
					}

				}
				break;
			case "GNSS.INFO.SN":
				// The GNSS serial is only forwarded, never stored, and only when non-empty.
				if(!TextUtils.isEmpty(values[5])) {
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.INFO.SN", nResult,values[5]);
				}
				break;
			case "GNSS.INFO.FIRMWARE_VER":
				if(!TextUtils.isEmpty(values[5])) {
					gnss.getContent().setGnssInfoFirmwareVer(values[5]);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.INFO.FIRMWARE_VER", nResult,values[5]);
				}
				break;
			case "SENSOR.INFO":
				if(!TextUtils.isEmpty(values[5]))
				{
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SENSOR.INFO", nResult,values[5]);
				}
				break;

			case "GNSS.POS_MODE":
				if(isSuccess){
					gnss.getContent().setPosMode(values[5]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.POS_MODE", nResult,values[5]);
				break;
			case "GNSS.FIX_MODE":
				// Fix mode, auth code and the alarm switch are stored regardless of the OK test.
				gnss.getContent().setFixMode(values[5]);
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.FIX_MODE", nResult,values[5]);
				break;
			case "ELECFENCE.AUTH_CODE":
				gnss.getContent().setEleAuthCode(values[5]);
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ELECFENCE.AUTH_CODE", nResult,values[5]);
				break;
			case "ELECFENCE.AUTH_SCOPE":
				if(!TextUtils.isEmpty(values[5])){
					if(values[5].contains("-")){

					}
				}
				gnss.getContent().setEleAuthScope(values[5]);
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ELECFENCE.AUTH_SCOPE", nResult,values[5]);
				break;
			case "ELECFENCE.ALARM_ENABLE":
				gnss.getContent().setEleAlarmEnable(values[5].equalsIgnoreCase("ON"));
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ELECFENCE.ALARM_ENABLE", nResult,values[5]);
				break;
			case "GNSS.RMSC.ENABLE":
				if(isSuccess) {
					gnss.getContent().setGnssRmscEnable(values[5].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.RMSC.ENABLE", nResult,values[5]);
				break;
			case "GNSS.SATELLITE.VIEW_MODE":
				if(isSuccess) {
					gnss.getContent().setShowPublicSatellite(values[5].equalsIgnoreCase("1"));
				}
				break;
			case "GNSS.SATELLITE.ENABLE.GPS":
				if(isSuccess) {
					// The GET satellite cases store field 5 on success and raise no event.
					gnss.getContent().setSatelliteEnableGPS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.ENABLE.GLONASS":
				if(isSuccess) {
					gnss.getContent().setSatelliteEnableGLONASS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.ENABLE.BDS":
				if(isSuccess) {
					gnss.getContent().setSatelliteEnableBDS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.ENABLE.GALILEO":
				if(isSuccess) {
					gnss.getContent().setSatelliteEnableGALILEO(values[5]);
				}
				break;
			case "GNSS.SATELLITE.ENABLE.QZSS":
				if(isSuccess) {
					gnss.getContent().setSatelliteEnableQZSS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.ENABLE.SBAS":
				if(isSuccess) {
					gnss.getContent().setSatelliteEnableSBAS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.TRACK.GPS":
				if(isSuccess) {
					gnss.getContent().setSatelliteTrackGPS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.TRACK.GLONASS":
				if(isSuccess) {
					gnss.getContent().setSatelliteTrackGLONASS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.TRACK.BDS":
				if(isSuccess) {
					gnss.getContent().setSatelliteTrackBDS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.TRACK.GALILEO":
				if(isSuccess) {
					gnss.getContent().setSatelliteTrackGALILEO(values[5]);
				}
				break;
			case "GNSS.SATELLITE.TRACK.QZSS":
				if(isSuccess) {
					gnss.getContent().setSatelliteTrackQZSS(values[5]);
				}
				break;
			case "GNSS.SATELLITE.TRACK.SBAS":
				if(isSuccess) {
					gnss.getContent().setSatelliteTrackSBAS(values[5]);
				}
				break;
			case "SPECIFIC.CMCC_CS":
				// This event uses the key GET.SPECIFIC.CMCC_CS, so it stays separate from the SET
				// reply for the same setting.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GET.SPECIFIC.CMCC_CS",nResult,values[5]);
				break;
			case "SPECIFIC.CMCC_INFO":
				if(isSuccess){
					// The CMCC flag is set on success, but storing the user name and raising the
					// event depend only on field 5 being non-empty; the result code compares field
					// 5 itself with OK.
					gnss.getContent().setRTKSpecificCmcc(true);
				}
				if(!TextUtils.isEmpty(values[5])){
					String[] strings=values[5].split("\\|");
					gnss.getContent().setSpecificCmccInfoUser(strings[0]);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"SPECIFIC.CMCC_INFO",!values[5].equalsIgnoreCase("OK") ? 1 : 0,values[5]);
				}
				break;
			case "GNSS.XFILL.ENABLE":
				if(isSuccess)
				{
					this.gnss.getContent().setGnssXfillEnable(values[5].compareTo("ON")==0);
				}
				break;
			case "GNSS.XFILL.EXPIRE_DATE":
				if(isSuccess&&!TextUtils.isEmpty(values[5]))
				{
					this.gnss.getContent().setGnssXfillExpireDate(values[5]);
				}
				break;
			case "GNSS.BDSPPP_ENABLE":
				if(!TextUtils.isEmpty(values[5]))
				{
					gnss.getContent().setBDSPPP(values[5].compareTo("ON")==0);
				}
				break;
			case "GNSS.IONRESTRAIN":
				if(isSuccess)
				{
					if(!TextUtils.isEmpty(values[5]))
					{
						gnss.getContent().setDeviceIonrestrain(values[5].compareTo("ON")==0?1:0);
					}
					else
					{
						gnss.getContent().setDeviceIonrestrain(2);
					}
				}
				else
				{
					gnss.getContent().setDeviceIonrestrain(2);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.IONRESTRAIN", nResult);
				break;
			case "GNSS.CUTANGLE":
				if(isSuccess)
				{
					gnss.getContent().setCutAngle(ObjectConverter.toInt(values[5]).intValue());
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.CUTANGLE", nResult,
						ObjectConverter.toString(gnss.getContent().getCutAngle()));
				break;
			case "UHF.CUR_CHANNEL":
				if(isSuccess)
				{
					gnss.getContent().setUhfCurChannel(ObjectConverter.toInt((values[5])));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.CUR_CHANNEL", nResult);
				break;
			case "UHF.CH_FREQUENCY":
				// For channel and band frequency, field 5 carries the status and field 6 the
				// value, so the result code comes from field 5 instead of isSuccess.
				if(values[5].equalsIgnoreCase("OK"))
				{
                    gnss.getContent().setUhfChFrequency(values[6]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.CH_FREQUENCY", !values[5].equalsIgnoreCase("OK") ? 1 : 0);
				break;
			case "UHF.BAND_FREQUENCY":
				if(values[5].equalsIgnoreCase("OK"))
				{
					gnss.getContent().setUhfBandFrequency(values[6]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.BAND_FREQUENCY", !values[5].equalsIgnoreCase("OK") ? 1 : 0);
				break;
			case "UHF.CHANNEL_NUM":
				if(isSuccess)
				{
					gnss.getContent().setUhfChannelNum(ObjectConverter.toInt(values[5]));
				}
				// Channel count and protocol take their result code from field 4 alone, ignoring
				// an OK in field 5.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.CHANNEL_NUM", !values[4].equalsIgnoreCase("OK") ? 1 : 0);
				break;
			case "UHF.PROTOCOL":
				if(isSuccess)
				{
					gnss.getContent().setUhfProtocol(values[5]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.PROTOCOL", !values[4].equalsIgnoreCase("OK") ? 1 : 0);
				break;
			case "UHF.INFO.MODEL":
				if(isSuccess) {
					gnss.getContent().setUhfInfoModel(values[5]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.INFO.MODEL", nResult);
				break;
			case "UHF.INFO.FIRMWARE_VER":
				if(!TextUtils.isEmpty(values[5])) {
					gnss.getContent().setUhfInfoFirmwareVer(values[5]);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.INFO.FIRMWARE_VER", nResult,values[5]);
				}
				break;
			case "UHF.INFO.SN":
				if(!TextUtils.isEmpty(values[5])) {
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.INFO.SN", nResult,values[5]);
				}
				break;
			case "UHF.BASE_ID":
				if(isSuccess)
				{
					gnss.getContent().setUhfBaseId(values[5]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.BASE_ID", nResult);
				break;
			case "UHF.POWER":
				if(isSuccess)
				{
					gnss.getContent().setUhfPower(values[5]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.POWER", nResult);
				break;
			case "UHF.BAUDRATE.AIR":
				if(isSuccess)
				{
					gnss.getContent().setUhfBaudrateAir(ObjectConverter.toInt(values[5]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.BAUDRATE.AIR", nResult);
				break;
			case "UHF.PERFORMANCE_MODE":
				if(isSuccess)
				{
					gnss.getContent().setPerformanceMode(values[5].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.PERFORMANCE_MODE", nResult,values[5]);
				break;
			case "GNSS.BASE.STATUS":
				if(isSuccess)
				{
					// A status of 2 marks the base started. Any other number, or text that
					// Integer.parseInt rejects, marks it not started; the stop flag is left
					// unchanged.
					String strStation=values[5];
					boolean bStartBase=false;
					try
					{
						int nBaseStatus=Integer.parseInt(strStation);
						if(nBaseStatus == 2)
						{
							bStartBase= true;
						}
					}
					catch (Exception ex)
					{
						bStartBase = false;
					}
					gnss.getContent().setGnssBaseStartBase(bStartBase);
				}
				// The result code follows field 4 alone, and field 5 is forwarded as the raw
				// status.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.BASE.STATUS", !values[4].equalsIgnoreCase("OK") ? 1 : 0,values[5]);
				break;
			case "UHF.BASE_FIX":
				if(isSuccess) {
					gnss.getContent().setUhfBaseFix(values[5].compareTo("ON")==0);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"UHF.BASE_FIX", nResult);
				break;
			case "ANTENNA.MEASUREMENT.HEIGHT":
				if(isSuccess){
					// As in the SET case, the height is divided by 1000. A DEVICE_DEFINED_EVENT
					// with key DEVICE.UI.UPDATE follows the SIC event.
					this.gnss.getContent().setAntennaMeasurementHeight(ObjectConverter.toDouble(values[5])/1000);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ANTENNA.MEASUREMENT.HEIGHT", nResult,ObjectConverter.toDouble(gnss.getContent().getAntennaMeasurementHeight()));
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT,null,"DEVICE.UI.UPDATE",nResult);
				break;
			case "ANTENNA.MEASUREMENT.METHOD":
				if(isSuccess){
					int nMethod = 0 ;
					// Same code mapping as the SET case, but here the model is written only on
					// success; Integer.valueOf throws on non-numeric text.
					switch (Integer.valueOf(values[5])){
						default:
						case 1:
							nMethod = 0;
							break;
						case 2:
							nMethod = 1;
							break;
						case 16:
							nMethod = 2;
							break;
						case 8:
							nMethod = 3;
							break;
					}
					gnss.getContent().setAntennaMeasurementMethod(nMethod);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ANTENNA.MEASUREMENT.METHOD", nResult,ObjectConverter.toInt(gnss.getContent().getAntennaMeasurementMethod()));
				break;
            case "ANTENNA.INFO.L":
                if(isSuccess)
                {
					if(gnss!=null) {
						// Antenna dimensions are divided by 10000 before storing, e.g. 1234 is
						// stored as 0.1234.
						gnss.getContent().setAntennaInfoL(ObjectConverter.toDouble(values[5]) / 10000);
					}
                }
                break;
            case "ANTENNA.INFO.H":
                if(isSuccess) {
					if(gnss!=null) {
						gnss.getContent().setAntennaInfoH(ObjectConverter.toDouble(values[5]) / 10000);
					}
                }
                break;
            case "ANTENNA.INFO.HL1":
                if(isSuccess) {
					if(gnss!=null) {
						gnss.getContent().setAntennaInfoHL1(ObjectConverter.toDouble(values[5]) / 10000);
					}
                }
                break;
            case "ANTENNA.INFO.HL2":
                if(isSuccess) {
					if(gnss!=null) {
						gnss.getContent().setAntennaInfoHL2(ObjectConverter.toDouble(values[5]) / 10000);
					}
                }
                break;
			case "ANTENNA.INFO":
				if(isSuccess){
					// Field 5 is type|L|H|HL1|HL2; with fewer than five parts nothing is stored.
					String strAntennaInfoSet[] = values[5].split("\\|");
					if(strAntennaInfoSet.length>=5) {
						if(gnss!=null)
						{
							gnss.getContent().setAntennaInfoType(strAntennaInfoSet[0]);
							gnss.getContent().setAntennaInfoL(ObjectConverter.toDouble(strAntennaInfoSet[1]) / 10000);
							gnss.getContent().setAntennaInfoH(ObjectConverter.toDouble(strAntennaInfoSet[2]) / 10000);
							gnss.getContent().setAntennaInfoHL1(ObjectConverter.toDouble(strAntennaInfoSet[3]) / 10000);
							gnss.getContent().setAntennaInfoHL2(ObjectConverter.toDouble(strAntennaInfoSet[4]) / 10000);
						}
					}
				}
				break;

			case "GNSS.BASE.START_POSITION":
			{
				if(isSuccess){
					// Field 5 holds two position parts and a height, and at least three parts are
					// needed.
					String strBaseStartPos[] = values[5].split("\\|");
					if(strBaseStartPos.length>=3) {
						String[] strLonPart = strBaseStartPos[0].split("-");
						// degree-minute-second form with a hemisphere prefix
						if(strLonPart.length > 2) {
							// The hemisphere letter is the first character of the degrees part and
							// is removed before parsing. Example: E113-30-36.0 gives 113 + 30/60 +
							// 36.0/3600 = 113.51, and with W instead of E the result is -113.51.
							char lonHemisphere = strLonPart[0].charAt(0);
							String el = strLonPart[0].replace("E", "").replace("W", "");
							String ma = strLonPart[1];
							String mb = strLonPart[2];
							double dMx = (Integer.valueOf(el).intValue()) + (Integer.valueOf(ma).intValue())/60.0+ (Double.valueOf(mb))/3600.0;
							if(lonHemisphere=='W'){
								dMx = 0.0 - dMx;
							}
							// The second part is read the same way with N or S, and S negates it;
							// it must also be in degree-minute-second form whenever the first part
							// is.
							String[] strLatPart = strBaseStartPos[1].split("-");
							char latHemisphere = strLatPart[0].charAt(0);
							el = strLatPart[0].replace("S", "").replace("N", "");
							ma = strLatPart[1];
							mb = strLatPart[2];
							double dMy = (Integer.valueOf(el).intValue()) + (Integer.valueOf(ma).intValue())/60.0+ (Double.valueOf(mb))/3600.0;

							if(latHemisphere=='S')
							{
								dMy = 0.0 - dMy;
							}
							// The value from the first part goes to setBaseStartPositionLa and the
							// one from the second part to setBaseStartPositionLo, the same order
							// as the decimal branch.
							gnss.getContent().setBaseStartPositionLa(dMx);
							gnss.getContent().setBaseStartPositionLo(dMy);
						}else {
							gnss.getContent().setBaseStartPositionLa(ObjectConverter.toDouble(strBaseStartPos[0]));
							gnss.getContent().setBaseStartPositionLo(ObjectConverter.toDouble(strBaseStartPos[1]));
						}
						gnss.getContent().setBaseStartPositionAl(ObjectConverter.toDouble(strBaseStartPos[2]));
					}
				}
				break;
			}
			case "GNSS.BASE.START_MODE":
				if(isSuccess)
				{
					gnss.getContent().setBaseStartMode(values[5]);
				}
				break;
			case "GNSS.BASE.INTERVAL":
				if(isSuccess)
				{
				    gnss.getContent().setBaseInterval(ObjectConverter.toInt(values[5]));
				}
				break;
			case "GNSS.BASE.PDOP":
				if(isSuccess)
				{
				    gnss.getContent().setBasePdop(ObjectConverter.toDouble(values[5]));
				}
				break;
			case "GNSS.BASE.DIFFTYPE":
				if(isSuccess)
				{
					gnss.getContent().setBaseDifftype(values[5]);
				}
				break;
			case "DEVICE.RECORD.INTERVAL":
				if(isSuccess)
				{
					gnss.getContent().setRecordInterval(ObjectConverter.toDouble(values[5]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.INTERVAL", nResult);
				break;
			case "GNSS.PDOP":
				if(isSuccess)
				{
					gnss.getContent().setGnssPdop(ObjectConverter.toDouble(values[5]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"GNSS.PDOP", nResult);
				break;

			case "DEVICE.RECORD.AUTO_REC":
				if(isSuccess)
				{
					gnss.getContent().setRecordAutoRec(values[5].equalsIgnoreCase("ON"));
				}
				break;
			case "DEVICE.RECORD.BASE_RECORD":
				if(isSuccess)
				{
					gnss.getContent().setRecordBaseRecord(values[5].equalsIgnoreCase("ON"));
				}
				break;
			case "DEVICE.RECORD.RTK_RECORD":
				if(isSuccess)
				{
					gnss.getContent().setDeviceRecordRtkRecord(values[5].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.RTK_RECORD", nResult);
				break;
			case "DEVICE.RECORD.POINT_NAME":
				if(isSuccess)
				{
					gnss.getContent().setRecordPointName(values[5]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.POINT_NAME", nResult);
				break;
			case "DEVICE.RECORD.DATALOG_TIME":
				if(isSuccess)
				{
					gnss.getContent().setDataLogTime(values[5]);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.DATALOG_TIME", nResult,values[4]);
				break;
			case "DEVICE.RECORD.AVAILABLE_INTERVAL":
				if(isSuccess)
				{
					// ObjectConverter.toString is applied to each part, and the HashSet drops
					// duplicates and order; the result code follows field 4 only.
					String[] strIntervalList=values[5].split("\\|");
					Set<String> backIntervalList = new HashSet<>();
					for(String strInterval:strIntervalList)
					{
						backIntervalList.add(ObjectConverter.toString(strInterval));
					}
					gnss.getContent().setRecordAvailableInterval(backIntervalList);
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.RECORD.AVAILABLE_INTERVAL", !values[4].equalsIgnoreCase("OK") ? 1 : 0);
				break;
			case "GNSS.NMEA.GGA":
			case "GNSS.NMEA.VTG":
			case "GNSS.NMEA.GSA":
			case "GNSS.NMEA.GST":
			case "GNSS.NMEA.GSV":
			case "GNSS.NMEA.RMC":
			case "GNSS.NMEA.ZDA":
			case "GNSS.RMSC.START_ONCE":
			case "GNSS.RMSC.START_SEND":
			case "GNSS.RMSC.RCV_NUMBER":
			case "GNSS.RMSC.SEND_NUMBER":
			case "GNSS.RMSC.SEND_CONTROL":
				// Forwarded under the upper-cased key with field 5; nothing is stored.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,values[3].toUpperCase(), nResult, values[5]);
				break;
			case "GNSS.RMSC.PRESET_MSG":
				// The preset message forwards the status in field 4 and the text in field 6.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,values[3].toUpperCase(), nResult, values[4], values[6]);
				break;

			case "DEVICE.CUR_LANGUAGE":{
				if(isSuccess){
					gnss.getContent().setLanguage(values[5]);
				}
				break;
			}
			case "TRANSPORTATION.NTRIP.WORKPARA":
			{
				if(isSuccess)
				{
					// Same layout and padding as the SET case, but here the IP is always
					// overwritten, and the user name and password are compared case-sensitively
					// with equals.
					String strNtripWorkPara[] = values[5].split("\\|");
					// pad a missing mount point
					if(strNtripWorkPara.length == 5) {
						String strNewPara[] = new String[6];
						for (int index = 0; index < strNtripWorkPara.length; index++)
							strNewPara[index] = strNtripWorkPara[index];
						strNewPara[5] = "";
						strNtripWorkPara = strNewPara;
					}
					if(strNtripWorkPara.length >= 6)
					{
						if(!TextUtils.isEmpty(strNtripWorkPara[0]))
						{
						    gnss.getContent().setNtripWorkparaMode(strNtripWorkPara[0]);
						}
						gnss.getContent().setNtripWorkparaIP(strNtripWorkPara[1]);
						if(!TextUtils.isEmpty(strNtripWorkPara[2]))
						{
						    gnss.getContent().setNtripWorkparaPort(strNtripWorkPara[2]);
						}
						if(!gnss.getContent().getNtripWorkparaUserName().equals(strNtripWorkPara[3]))
						{
						    gnss.getContent().setNtripWorkparaUserName(strNtripWorkPara[3]);
						}
						if(!gnss.getContent().getNtripWorkparaPassword().equals(strNtripWorkPara[4]))
						{
						    gnss.getContent().setNtripWorkparaPassword(strNtripWorkPara[4]);
						}
						gnss.getContent().setNtripWorkparaMountPoint(strNtripWorkPara[5]);
					}
				}
				break;
			}
			case "DEVICE.CUR_DATALINK":
				if(isSuccess)
				{
					// The link is stored first and the branches test the stored value; unlike the
					// SET reply, both UHF and cellular queries are queued with a 1 s pause, while
					// Wi-Fi and Bluetooth run on this thread.
					gnss.getContent().setCurDataLink(values[5]);
					if( gnss.getContent().getCurDataLink().compareTo("UHF")==0)
					{
						executeSendData(new Runnable() {
							@Override
							public void run() {
								SystemClock.sleep(1000);
								ApplyUhfInfo();
							}
						});

					}
					else if( gnss.getContent().getCurDataLink().compareTo("CELLULAR_NET")==0)
					{
						executeSendData(new Runnable() {
							@Override
							public void run() {
								SystemClock.sleep(1000);
								ApplyCellularNetInfo();
							}
						});
					}
					else if( gnss.getContent().getCurDataLink().compareTo("WIFI")==0)
					{
						ApplyWifiInfo();
					}
					else if( gnss.getContent().getCurDataLink().equalsIgnoreCase("BLUETOOTH"))
					{
						ApplyBoothInfo();
					}
				}
				// The event carries the status in field 4, not the link name.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.CUR_DATALINK", nResult,values[4]);
				break;
			case "NETWORK.CELLULAR_NET.CONNECT_TYPE":
			{
				if(isSuccess) {
					gnss.getContent().setNetworkCellularNetConnectType(values[5]);
				}
				break;
			}
			case "NETWORK.CELLULAR_NET.ICCID":
			{
				if(!TextUtils.isEmpty(values[5]))
				{
					gnss.getContent().setNetworkCellularNetIccid(values[5]);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"NETWORK.CELLULAR_NET.ICCID", nResult,values[5]);
				}
				break;
			}
			case "NETWORK.CELLULAR_NET.SIM_CHOOSE":
			{
				if(!TextUtils.isEmpty(values[5]))
				{
					gnss.getContent().setNetworkCellularNetSimChoose(values[5]);
				}
				break;
			}
            case "NETWORK.CELLULAR_NET.APN":
            {
                if(isSuccess&&!gnss.getContent().getNetworkCellularNetApn().equalsIgnoreCase(values[5]))
                {
					gnss.getContent().setNetworkCellularNetApn(values[5]);
                }
                break;
            }
            case "NETWORK.CELLULAR_NET.APN_USER":
            {
                if(isSuccess&&!gnss.getContent().getNetworkCellularNetApnUser().equalsIgnoreCase(values[5]))
                {
					gnss.getContent().setNetworkCellularNetApnUser(values[5]);
                }
                break;
            }
            case "NETWORK.CELLULAR_NET.APN_PASSWORD":
            {
                if(isSuccess&&!gnss.getContent().getNetworkCellularNetApnPassword().equalsIgnoreCase(values[5]))
                {
					gnss.getContent().setNetworkCellularNetApnPassword(values[5]);
                }
                break;
            }
			case "NETWORK.WIFI.AP":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"NETWORK.WIFI.AP", nResult,values[5]);
				break;
			case "NETWORK.WIFI.AP.WORKPARA":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"NETWORK.WIFI.AP.WORKPARA", nResult,values[5]);
				break;
			case "NETWORK.WIFI.WORKMODE":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"NETWORK.WIFI.WORKMODE", nResult,values[4]);
				break;
			case "NETWORK.WIFI.CLIENT.WORKPARA":
				if(isSuccess)
				{
					String[] strWifiParas=values[5].split("\\|");
					if(strWifiParas.length>4) {
						if (!this.gnss.getContent().getNetworkWifiClientWorkpara().equalsIgnoreCase(strWifiParas[4])) {
							this.gnss.getContent().setNetworkWifiClientWorkpara(strWifiParas[4]);
						}
					}
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"NETWORK.WIFI.CLIENT.WORKPARA",nResult);
				break;
			case "NETWORK.WIFI.CLIENT.APLIST":
				if(isSuccess)
				{
					String[] strWifiAPlist=values[5].split("\\|");
					// The existing list is cleared first and then replaced by a new set built from
					// this reply.
					if(gnss.getContent().getNetworkWifiClientAplist()!=null) {
						gnss.getContent().getNetworkWifiClientAplist().clear();
					}
					HashSet<WifiApPara> wifiApParas=new HashSet<>();
					for(String strWifiListItem:strWifiAPlist)
					{
						// <ssid>:<signal>:<encryption>
						String[] strWifiParas=strWifiListItem.split(":");
						// Entries that do not split into exactly three colon parts are skipped, so
						// an SSID that contains a colon is dropped. Signal and encryption go
						// through Integer.valueOf, which throws on non-numeric text, and any
						// encryption value other than 0 means encrypted.
						if(strWifiParas.length == 3)
						{
							WifiApPara wifiApPara = new WifiApPara();
							wifiApPara.strSSID = strWifiParas[0];
							wifiApPara.nSignal = Integer.valueOf(strWifiParas[1]);
							wifiApPara.bEncryption = Integer.valueOf(strWifiParas[2]) == 0 ? false:true;
							if(!wifiApParas.contains(wifiApPara)) {
								wifiApParas.add(wifiApPara);
							}
						}
					}
					this.gnss.getContent().setNetworkWifiClientAplist(wifiApParas);
				}
				// As with the sourcetable, a PENDING status stores the list but withholds the
				// event.
				if(values[4].compareTo("PENDING")!=0) {
					this.gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.CLIENT.APLIST", nResult);
				}
				break;
			case "DEVICE.CUR_SYSMODE":
				if(isSuccess)
				{
					gnss.getContent().setCurSysMode(values[5]);
					// Unlike the SET reply, BASE only queues the base queries without the datalink
					// apply, and ROVER sends just the RTK record query.
					if(gnss.getContent().getCurSysMode().compareTo("BASE")==0 )
					{
						executeSendData(new Runnable() {
							@Override
							public void run() {
								ApplyBaseStationInfo();
							}
						});
					}
					else if(gnss.getContent().getCurSysMode().compareTo("ROVER")==0 )
					{
						gnss.sendCMD(new RTKCommand("DEVICE.RECORD.RTK_RECORD"));
					}
					else if(gnss.getContent().getCurSysMode().compareTo("STATIC")==0 )
					{
						executeSendData(new Runnable() {
							@Override
							public void run() {
								ApplyStaticCollectInfo();
							}
						});
					}

				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.CUR_SYSMODE", nResult,values[4]);
				break;
			case "DEVICE.REGI":{
				// A short reply returns from the whole method; because the switch is the last
				// statement this has the same effect as break.
				if(values.length<6)
					return;
				// Any status other than error, ignoring case, counts as success: the code is
				// stored and its mode and decode are queried, and their replies arrive in the two
				// cases below.
				boolean isError = values[4].equalsIgnoreCase("error");
				if(!isError){
					gnss.getContent().setDeviceRegCode(values[5]);
					gnss.sendCMD(new RTKCommand("DEVICE.REGI.MODE"));
					gnss.sendCMD(new RTKCommand("DEVICE.REGI.DECODE"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.REGI", isError?1:0,values[5],"Get");
				break;
			}
			case "DEVICE.REGI.MODE":{
				if(values.length<6)
					return;
				gnss.getContent().setDeviceRegCodeMode(values[5]);
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.REGI.MODE", 0,values[5]);
				break;
			}
			case "DEVICE.REGI.DECODE":{
				if(values.length<6)
					return;
				gnss.getContent().setDeviceRegCodeDecode(values[5]);
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.REGI.DECODE", 0,values[5]);
				break;
			}
			case "DEVICE.POWER_VOLTAGE":
			{
				if(values.length<6)
					return;
				if(isSuccess) {
					// With a seventh field, the status in field 4 and the value in field 6 are
					// forwarded; otherwise 0 and field 5 are sent. Example: a reply ending in
					// OK,12.1 forwards 0 and 12.1.
					if(values.length >= 7){
						gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.POWER_VOLTAGE", 0,values[4],values[6]);
					}else{
						gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.POWER_VOLTAGE", 0,"0",values[5]);
					}
				}
				break;
			}
			case "LASER.SLAM.ENABLE":
				if(isSuccess)
				{
					this.gnss.getContent().setSlamEnable(values[5].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"LASER.SLAM.ENABLE",nResult,values[5]);
				break;
			case "LASER.SLAM.RECORD":
				if(isSuccess)
				{
					this.gnss.getContent().setSlamRecord(values[5].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"LASER.SLAM.RECORD",nResult,values[5]);
				break;
			case "LASER.SLAM.WORK_MODE":
				if(isSuccess)
				{
					// Integer.parseInt throws on non-numeric text, so the work mode must be
					// numeric.
					this.gnss.getContent().setSlamWorkMode(Integer.parseInt(values[5]));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"LASER.SLAM.WORK_MODE",nResult,values[5]);
				break;
			case "CAMERA.CALIBRATION.I2C_PARA" :
				// Field 6 holds |-separated groups: first w:x:y:z, then the x:y:z offsets. Each
				// group is applied only when it has enough colon parts, but the second group must
				// be present.
				if(values.length > 6&&!TextUtils.isEmpty(values[6])){
					String paraI2c[] = values[6].split("\\|");
					String value[] = paraI2c[0].split(":");
					if(value.length >= 4){
						this.gnss.getContent().setCameraCalibrationI2cParaImuW(ObjectConverter.toDouble(value[0]));
						this.gnss.getContent().setCameraCalibrationI2cParaImuX(ObjectConverter.toDouble(value[1]));
						this.gnss.getContent().setCameraCalibrationI2cParaImuY(ObjectConverter.toDouble(value[2]));
						this.gnss.getContent().setCameraCalibrationI2cParaImuZ(ObjectConverter.toDouble(value[3]));
					}
					value = paraI2c[1].split(":");
					if(value.length >= 3){
						this.gnss.getContent().setCameraCalibrationI2cParaImuZOffsetX(ObjectConverter.toDouble(value[0]));
						this.gnss.getContent().setCameraCalibrationI2cParaImuZOffsetY(ObjectConverter.toDouble(value[1]));
						this.gnss.getContent().setCameraCalibrationI2cParaImuZOffsetZ(ObjectConverter.toDouble(value[2]));
					}
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"CAMERA.CALIBRATION.I2C_PARA" , nResult,values[4]);
				}
				break;
			case "CAMERA.CALIBRATION.I2P_PARA" :
				if(values.length > 6&&!TextUtils.isEmpty(values[6])){
					String paraI2p[] = values[6].split("\\|");
					String value[] = paraI2p[0].split(":");
					if(value.length >= 4){
						this.gnss.getContent().setCameraCalibrationI2pParaW(ObjectConverter.toDouble(value[0]));
						this.gnss.getContent().setCameraCalibrationI2pParaX(ObjectConverter.toDouble(value[1]));
						this.gnss.getContent().setCameraCalibrationI2pParaY(ObjectConverter.toDouble(value[2]));
						this.gnss.getContent().setCameraCalibrationI2pParaZ(ObjectConverter.toDouble(value[3]));
					}
					value = paraI2p[1].split(":");
					if(value.length >= 3){
						this.gnss.getContent().setCameraCalibrationI2pParaOffsetX(ObjectConverter.toDouble(value[0]));
						this.gnss.getContent().setCameraCalibrationI2pParaOffsetY(ObjectConverter.toDouble(value[1]));
						this.gnss.getContent().setCameraCalibrationI2pParaOffsetZ(ObjectConverter.toDouble(value[2]));
					}
				}
				// Unlike the other calibration cases, this event carries no result code and no
				// value.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"CAMERA.CALIBRATION.I2P_PARA");
				break;
			case "CAMERA.CALIBRATION.PARA" :
				if(values.length > 6&&!TextUtils.isEmpty(values[6])){
					// Group 0 is fx:fy:u:v and group 1 holds two tangential and two radial terms;
					// with more than five groups, group 3 is read as the CCD width. No event is
					// raised.
					String paraI2p[] = values[6].split("\\|");
					String value[] = paraI2p[0].split(":");
					if(value.length >= 4){
						this.gnss.getContent().setCameraCalibrationParaFx(ObjectConverter.toDouble(value[0]));
						this.gnss.getContent().setCameraCalibrationParaFy(ObjectConverter.toDouble(value[1]));
						this.gnss.getContent().setCameraCalibrationParaU(ObjectConverter.toDouble(value[2]));
						this.gnss.getContent().setCameraCalibrationParaV(ObjectConverter.toDouble(value[3]));
					}
					value = paraI2p[1].split(":");
					if(value.length >= 4){
						this.gnss.getContent().setCameraCalibrationParaTangential1(ObjectConverter.toDouble(value[0]));
						this.gnss.getContent().setCameraCalibrationParaTangential2(ObjectConverter.toDouble(value[1]));
						this.gnss.getContent().setCameraCalibrationParaRadial1(ObjectConverter.toDouble(value[2]));
						this.gnss.getContent().setCameraCalibrationParaRadial2(ObjectConverter.toDouble(value[3]));
					}
					if(paraI2p.length > 5){
						this.gnss.getContent().setCameraCcdWidth(ObjectConverter.toDouble(paraI2p[3]));
					}
				}
				break;
			case "CAMERA.PARA" :
				if(values.length > 5&&!TextUtils.isEmpty(values[5])) {
					String camera[] = values[5].split("\\|");
					// The first |-part is parsed with Integer.parseInt as the package ID; e.g. 2
					// yields #SIC,,GET,CAMERA.CALIBRATION.PARA,2 followed by CRLF. These full
					// command strings are sent with RTKSettingType.TOTAL, and their replies return
					// to the three calibration cases above.
					int packID = Integer.parseInt(camera[0]);
					// request the calibration parameters of this camera package
					this.gnss.sendCMD(new RTKCommand("#SIC,,GET,CAMERA.CALIBRATION.PARA," + packID + "\r\n",GnssCommand.RTKSettingType.TOTAL));
					this.gnss.sendCMD(new RTKCommand("#SIC,,GET,CAMERA.CALIBRATION.I2C_PARA," + packID + "\r\n",GnssCommand.RTKSettingType.TOTAL));
					this.gnss.sendCMD(new RTKCommand("#SIC,,GET,CAMERA.CALIBRATION.I2P_PARA," + packID + "\r\n",GnssCommand.RTKSettingType.TOTAL));
				}
				break;
			case "SPECIFIC.POWER_ALARM":
				if(isSuccess){
					gnss.getContent().setSpecificPowerAlarmEnable(values[5].equalsIgnoreCase("ON"));
				}
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"SPECIFIC.POWER_ALARM",nResult,values[5]);
				break;
			// UHF.FREQUENCY, which ApplyUhfInfo requests, is handled like an unknown key: nothing
			// is stored and no event is raised.
			case "UHF.FREQUENCY":
			default:
				break;
		}
	}

	/**
	 * Handles $PSIC sentences keyed by values[1], which is matched case-sensitively, unlike the
	 * header. Each case checks its own minimum length, and several write straight into the shared
	 * data object rather than the settings model.
	 */
	private void parsePSIC(String[] values){
		switch (values[1]){
			case "DAL":
			{
				if(values.length < 5)
					return;
				// For CELLULAR_NET with more than nine fields, field 9 equal to 4 sets the NTRIP
				// connected flag; the event sends fields 6, 7, 9 and 8 in that order.
				if(values[2].compareToIgnoreCase("CELLULAR_NET")==0 && values.length > 9){
					gnss.getContent().setNtripWorkparaConnect(!TextUtils.isEmpty(values[9]) && values[9].equalsIgnoreCase("4"));
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DAL_CELLULAR_NET",0,values[6],values[7],values[9],values[8]);
				}
				else if(values[2].compareToIgnoreCase("WIFI")==0 && values[3].compareToIgnoreCase("Client")==0 && values.length > 8){
					// Wi-Fi client sentences use field 8 for the same test and forward fields 7
					// and 8.
					gnss.getContent().setNtripWorkparaWifiConnect(!TextUtils.isEmpty(values[8]) && values[8].equalsIgnoreCase("4"));
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DAL_WIFI",0,values[7],values[8]);
				}
				else if(values[2].compareToIgnoreCase("UHF")==0){
					// The UHF channel is taken from field 4 when present; Integer.parseInt throws
					// on non-numeric text.
					if(values[4] != null && !values[4].isEmpty()){
						gnss.getContent().setUhfCurChannel(Integer.parseInt(values[4]));
					}
				}
				break;
			}
			case "ALR":{
				if(values.length < 4)
					return;
				// Only BASE alarms are handled; a POWER alarm also stores field 4 as the base
				// power, and the event falls back to an empty string when field 4 is absent.
				if(values[2].equalsIgnoreCase("BASE")){
					if(values[3].equalsIgnoreCase("POWER")){
						this.gnss.getContent().setBaseDevicePower(values[4]);
					}
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"ALR",0,values[3],values.length > 4 ? values[4] : "");
				}
				break;
			}
			case "ACT":

				break;
			case "AAT":
			{
				if(values.length<6)
					return;
				int satUsed=0;
				int satView=0;
				int gloView=0;
				// Satellite counts in fields 13 to 15 are optional and stay 0 when absent or
				// empty; other non-numeric text makes Integer.parseInt throw.
				if (values.length > 13 && values[13] != null && !values[13].isEmpty()) {
					satUsed=Integer.parseInt(values[13]);
				}
				if (values.length > 14 && values[14] != null && !values[14].isEmpty()) {
					satView=Integer.parseInt(values[14]);
				}
				if (values.length > 15 && values[15] != null && !values[15].isEmpty()) {
					gloView=Integer.parseInt(values[15]);
				}

				// Attitude goes into the shared data: roll, pitch and heading from fields 3 to 5,
				// axis from 2, bubble X and Y from 6 and 7, and yaw rate from 9; field 8 is not
				// used.
				data.rollAngle = ObjectConverter.toDouble(values[3]);
				data.pitchAngle = ObjectConverter.toDouble(values[4]);
				data.headingAngle = ObjectConverter.toDouble(values[5]);
				data.axis = ObjectConverter.toDouble(values[2]);
				data.bubbleX = ObjectConverter.toDouble(values[6]);
				data.bubbleY = ObjectConverter.toDouble(values[7]);
				data.yawRate = ObjectConverter.toDouble(values[9]);
				// The three satellite counts travel as extra event arguments after the result
				// code.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"AAT",!values[5].equalsIgnoreCase("OK") ? 1 : 0,satUsed,satView,gloView);
				break;
			}
			case "TCM":
			{
				if(values.length<18)
					return ;
				// Records the wall-clock time of the latest tilt write on the shared data.
				data.lastTcmDataTime = System.currentTimeMillis();
				data.tcmLat = ObjectConverter.toDouble(values[3]);// measurement point latitude
				data.tcmLon = ObjectConverter.toDouble(values[4]);// measurement point longitude
				data.tcmAlt = ObjectConverter.toDouble(values[5]);// measurement point height
				data.rollAngle = ObjectConverter.toDouble(values[6]);
				data.pitchAngle = ObjectConverter.toDouble(values[7]);
				data.headingAngle = ObjectConverter.toDouble(values[8]);

				data.axis = ObjectConverter.toDouble(values[2]);
				data.bubbleX = ObjectConverter.toDouble(values[9]);
				data.bubbleY = ObjectConverter.toDouble(values[10]);
				data.antennaHeight=ObjectConverter.toDouble(values[11]);
				// Writing only on change gives the same end result as a plain assignment: both
				// flags end up equal to fields 16 and 17.
				if(data.attitudeFlag !=  ObjectConverter.toInt(values[16]))
				{
					data.attitudeFlag = ObjectConverter.toInt(values[16]);
				}
				if(data.tiltMeasureFlag != ObjectConverter.toInt(values[17]))
				{
					data.tiltMeasureFlag = ObjectConverter.toInt(values[17]);
				}
				// TCM sentences are announced as AAT events too, with the satellite count from
				// field 15 and zeros for the other two counts, so one listener handles both
				// sentence types.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"AAT",!values[5].equalsIgnoreCase("OK") ? 1 : 0,Integer.parseInt(values[15]),0,0);
				break;
			}
			case "DEV":
			{
				if(values.length < 18)
					return;
				String deviceSn = values[2];
				// The serial from field 2 is used only while no serial is stored, so it never
				// overwrites one set by a DEVICE.INFO reply.
				if(this.gnss.getContent().getDeviceInfoSn().isEmpty())
					this.gnss.getContent().setDeviceInfoSn(deviceSn);
				String strSICMode = values[12];
				Set<String> useList = new LinkedHashSet<>();
				boolean isUpdate = false;
				// Any non-empty name sets isUpdate, so every DEV sentence with a datalink list
				// publishes it again; that event carries field 5, not the list.
				if(strSICMode!=null && !strSICMode.isEmpty()) {
					String[] modeList = values[12].split("\\|");
					for (String item : modeList) {
						if(!TextUtils.isEmpty(item)&&!useList.contains(item)) {
							useList.add(item);
							isUpdate = true;
						}
					}
					if(isUpdate) {
						this.gnss.getContent().setAvailableDatalink(useList);
						gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.AVAILABLE_DATALINK", 0,values[5]);
					}
				}
				String targetDataLink = values[11];
				// A change of current link is announced with result code 10; the comparison
				// ignores case, so a case-only difference is not treated as a change.
				if(!TextUtils.isEmpty(targetDataLink)&&!gnss.getContent().getCurDataLink().equalsIgnoreCase(targetDataLink)) {
					gnss.getContent().setCurDataLink(targetDataLink);
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEVICE.CUR_DATALINK", 10,targetDataLink);
				}
				// A DEV event is raised for every sentence that passes the length check, after any
				// datalink events.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"DEV", 0);
				break;
			}
            case "DEW": {
                if (values.length < 21) {
                    return;
                }
                if (gnss == null){
                    return;
                }
                // PID and HID are filled only when empty, and prasePid runs only when the HID was
                // filled here.
                if (TextUtils.isEmpty(gnss.getContent().getDeviceInfoPid())){
                    gnss.getContent().setDeviceInfoPid(values[2]);
                }
                if (TextUtils.isEmpty(gnss.getContent().getDeviceInfoHid())){
                    gnss.getContent().setDeviceInfoHid(values[3]);
                    prasePid();
                }

                // Expire date, the Wiselink switch and the RTK record switch are overwritten on
                // every DEW sentence.
                gnss.getContent().setRTKExpireDate(values[8]);
                gnss.getContent().setDeviceWiselinkRoute(values[12].equalsIgnoreCase("ON"));
                gnss.getContent().setDeviceRecordRtkRecord(values[14].equalsIgnoreCase("ON"));

                HashSet<String> strFunction = new HashSet<>();
                // Functions replace the stored set from field 15 without filtering; TCM support is
                // detected the same way as in the AVAILABLE_FUNCTION reply.
                Collections.addAll(strFunction, values[15].split("\\|"));
                gnss.getContent().setAvailableFunction(strFunction);
                if (gnss.getContent().getAvailableFunction().contains("TCM")) {
                    data.attitudeFlag = 10;
                    gnss.getContent().setSupportTcm(true);
                }
                // Cut angle comes from field 16 and the four antenna dimensions from fields 17 to
                // 20, divided by 10000 as in the ANTENNA.INFO reply.
                gnss.getContent().setCutAngle(ObjectConverter.toDouble((values[16])));
                gnss.getContent().setAntennaInfoL(ObjectConverter.toDouble(values[17]) / 10000);
                gnss.getContent().setAntennaInfoH(ObjectConverter.toDouble(values[18]) / 10000);
                gnss.getContent().setAntennaInfoHL1(ObjectConverter.toDouble(values[19]) / 10000);
                gnss.getContent().setAntennaInfoHL2(ObjectConverter.toDouble(values[20]) / 10000);
                break;
            }
			case "CMC":
			{
				if(values.length<4)
					return;
				// CMC sentences are announced under the key CMCC with fields 2 and 3.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"CMCC",
						0, values[2],values[3]);
				break;
			}
			case "MRK":
			{
				// Fields 2 to 6 are forwarded as they are, with result code 0.
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"MRK",
						0, values[2],values[3],values[4],values[5],values[6]);
				break;
			}
			case "BD3":
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"BD3",0,values[2],values[3]);
				break;
			case "LASER":
			{
				// Three layouts are told apart by length. More than 16 fields include module
				// attitude in 6 to 8, more than 13 fields leave attitude out, and more than 10
				// fields also leave out the camera point; every value a layout leaves out is set
				// to 0.
				if(values.length > 16){
					data.lastLaserDataTime = System.currentTimeMillis();
					data.laserModuleLat = ObjectConverter.toDouble(values[3]);
					data.laserModuleLon = ObjectConverter.toDouble(values[4]);
					data.laserModuleAlt = ObjectConverter.toDouble(values[5]);
					data.laserRoll = ObjectConverter.toDouble(values[6]);
					data.laserPitch = ObjectConverter.toDouble(values[7]);
					data.laserHeading = ObjectConverter.toDouble(values[8]);
					data.laserDistance = ObjectConverter.toDouble(values[9]);
					data.laserLat = ObjectConverter.toDouble(values[10]);
					data.laserLon = ObjectConverter.toDouble(values[11]);
					data.laserAlt = ObjectConverter.toDouble(values[12]);
					double dX = ObjectConverter.toDouble(values[13]);
					double dY = ObjectConverter.toDouble(values[14]);
					data.laserPointMultipleInCamera = ObjectConverter.toDouble(values[15]);
					data.laserType = values[16];

					// Camera pixel coordinates are floored, e.g. 12.7 gives 12 and -0.5 gives -1,
					// not truncated toward zero.
					data.laserPointXInCamera = (int)Math.floor(dX);
					data.laserPointYInCamera = (int)Math.floor(dY);

					// Observers of the shared data are told once all laser fields of this sentence
					// are written.
					data.notifyDataChanged();
				}
				else if(values.length > 13){
					data.lastLaserDataTime = System.currentTimeMillis();
					data.laserModuleLat = ObjectConverter.toDouble(values[3]);
					data.laserModuleLon = ObjectConverter.toDouble(values[4]);
					data.laserModuleAlt = ObjectConverter.toDouble(values[5]);
					data.laserDistance = ObjectConverter.toDouble(values[6]);
					data.laserLat = ObjectConverter.toDouble(values[7]);
					data.laserLon = ObjectConverter.toDouble(values[8]);
					data.laserAlt = ObjectConverter.toDouble(values[9]);
					double dX = ObjectConverter.toDouble(values[10]);
					double dY = ObjectConverter.toDouble(values[11]);
					data.laserPointMultipleInCamera = ObjectConverter.toDouble(values[12]);
					data.laserType = values[13];
					data.laserRoll = 0;
					data.laserPitch = 0;
					data.laserHeading = 0;
					data.laserPointXInCamera = (int)Math.floor(dX);
					data.laserPointYInCamera = (int)Math.floor(dY);

					data.notifyDataChanged();
				}
				else if(values.length > 10){
					data.lastLaserDataTime = System.currentTimeMillis();
					data.laserModuleLat = ObjectConverter.toDouble(values[3]);
					data.laserModuleLon = ObjectConverter.toDouble(values[4]);
					data.laserModuleAlt = ObjectConverter.toDouble(values[5]);
					data.laserDistance = ObjectConverter.toDouble(values[6]);
					data.laserLat = ObjectConverter.toDouble(values[7]);
					data.laserLon = ObjectConverter.toDouble(values[8]);
					data.laserAlt = ObjectConverter.toDouble(values[9]);
					data.laserType = values[10];
					data.laserPointXInCamera = 0;
					data.laserPointYInCamera = 0;
					data.laserPointMultipleInCamera = 0;
					data.laserRoll = 0;
					data.laserPitch = 0;
					data.laserHeading = 0;
					data.notifyDataChanged();
				}
				break;
			}
			case "IMUCAL":
				if(values.length > 11){
					// Integers come from fields 4 and 6 to 9 and a double from field 11; field 5
					// and field 10 are skipped, and non-numeric text throws.
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"IMUCAL",
							0,
							Integer.parseInt(values[4]),Integer.parseInt(values[6]),
							Integer.parseInt(values[7]),Integer.parseInt(values[8]),
							Integer.parseInt(values[9]),Double.parseDouble(values[11]));
				}
				break;
			case "CPOS":
				// Fields 2 to 8 are forwarded as they are once more than eight fields are present.
				if(values.length > 8){
					gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null,"CPOS",
							0, values[2],values[3],values[4],values[5],values[6]
							,values[7],values[8]);
				}
				break;
			case "UPG":
				break;
			case "STA":
			{
				if(values.length<10)
					return;

				// Empty fields 4, 5, 8 and 9 become 0 so the converters get a number; this writes
				// back into the caller's array.
				if(values[5].length() == 0)
					values[5] = "0";
				if(values[4].length() == 0)
                    values[4] = "0";
				if(values[9].length()==0)
					values[9]="0";
				if(values[8].length()==0)
					values[8]="0";
				// The constructor gets field 5 as a double, field 4 as an int, then fields 9 and 8
				// as doubles, and the event forwards the four fields in that same order.
				AboutMachine.DeviceAboutInfo aboutInfo = new AboutMachine.DeviceAboutInfo(ObjectConverter.toDouble(values[5]),
						ObjectConverter.toInt(values[4]), ObjectConverter.toDouble(values[9]), ObjectConverter.toDouble(values[8]));
				aboutInfo.setStatue(true);
				gnss.getContent().setDeviceAboutInfo(aboutInfo);
				if(values.length > 10)
					TextUtils.isEmpty(values[10]);
				gnssDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT,null,"GNSS.PSIC.SICSTA",!values[5].equalsIgnoreCase("OK") ? 1 : 0,values[5],
						values[4],values[9],values[8]);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * All delayed follow-ups go through the shared pool, so their sleeps run off the parsing
	 * thread.
	 */
	private void executeSendData(Runnable runnable) {
		ThreadPoolManager.getInstance().addTask(runnable);
	}

	/**
	 * Reads the stored HID, not the PID. An HID ending in B enables TCM support, and an HID of at
	 * least 25 characters whose characters 22 to 24 equal 048 marks XFILL available and queries
	 * its switch and expiry. The HID must be non-null, because length() is called after the empty
	 * test.
	 */
	private void prasePid() {
		String pid = gnss.getContent().getDeviceInfoHid();
		if(!TextUtils.isEmpty(pid)&& pid.endsWith("B"))
		{
			data.attitudeFlag = 10;
			gnss.getContent().setSupportTcm(true);
		}
		// For a 25-character HID, substring(22,25) is its last three characters. A shorter HID
		// clears XFILL availability, while a long one that does not match leaves it as it was.
		if(pid.length() >=25){
			if(TextUtils.equals(pid.substring(22,25),"048")){
				gnss.getContent().setXFILLAvailable(true);
				gnss.sendCMD(new RTKCommand("GNSS.XFILL.ENABLE"));
				gnss.sendCMD(new RTKCommand("GNSS.XFILL.EXPIRE_DATE"));
			}
		}else {
			gnss.getContent().setXFILLAvailable(false);
		}
	}

	/**
	 * Sends the core status queries back to back, and their GET replies drive the next stage:
	 * CUR_SYSMODE queues base or static queries, CUR_DATALINK the link-specific ones, and
	 * DEVICE.INFO runs prasePid.
	 */
	private void ApplyDeviceCurInfo() {
		if(this.gnss!=null)
		{
            gnss.sendCMD(new RTKCommand("GNSS.CUTANGLE"));
            gnss.sendCMD(new RTKCommand("DEVICE.CUR_SYSMODE"));
            gnss.sendCMD(new RTKCommand("DEVICE.CUR_DATALINK"));
            gnss.sendCMD(new RTKCommand("DEVICE.AVAILABLE_DATALINK"));
            gnss.sendCMD(new RTKCommand("DEVICE.AVAILABLE_FUNCTION"));
            gnss.sendCMD(new RTKCommand("ANTENNA.INFO"));
            gnss.sendCMD(new RTKCommand("DEVICE.INFO"));
            gnss.sendCMD(new RTKCommand("DEVICE.EXPIRE_DATE"));
			gnss.sendCMD(new RTKCommand("UHF.AVAILABLE_PROTOCOL"));
		}
	}

	/**
	 * Sleeps 1 s before sending, so it has to run on a pool thread; both callers here wrap it in
	 * executeSendData.
	 */
	private void ApplyBaseStationInfo() {
		if(gnss!=null)
		{
            SystemClock.sleep(1000);
            gnss.sendCMD(new RTKCommand("GNSS.AVAILABLE_DIFFTYPE"));
            gnss.sendCMD(new RTKCommand("GNSS.BASE.DIFFTYPE"));
            gnss.sendCMD(new RTKCommand("GNSS.BASE.INTERVAL"));
            gnss.sendCMD(new RTKCommand("GNSS.BASE.PDOP"));
            gnss.sendCMD(new RTKCommand("GNSS.BASE.START_MODE"));
            gnss.sendCMD(new RTKCommand("GNSS.BASE.START_POSITION"));
            gnss.sendCMD(new RTKCommand("DEVICE.RECORD.RTK_RECORD"));
            gnss.sendCMD(new RTKCommand("ANTENNA.MEASUREMENT.METHOD"));
            gnss.sendCMD(new RTKCommand("ANTENNA.MEASUREMENT.HEIGHT"));
		}
	}

	/**
	 * Also sleeps 1 s first and is only called from queued tasks; unlike the base variant it does
	 * not check gnss for null.
	 */
	private void ApplyStaticCollectInfo()
	{
        SystemClock.sleep(1000);
		gnss.sendCMD(new RTKCommand("GNSS.PDOP"));
		gnss.sendCMD(new RTKCommand("DEVICE.RECORD.AVAILABLE_INTERVAL"));
        gnss.sendCMD(new RTKCommand("DEVICE.RECORD.INTERVAL"));
        gnss.sendCMD(new RTKCommand("DEVICE.RECORD.AUTO_REC"));
        gnss.sendCMD(new RTKCommand("DEVICE.RECORD.POINT_NAME"));
        gnss.sendCMD(new RTKCommand("DEVICE.RECORD.BASE_RECORD"));
        gnss.sendCMD(new RTKCommand("ANTENNA.MEASUREMENT.METHOD"));
        gnss.sendCMD(new RTKCommand("ANTENNA.MEASUREMENT.HEIGHT"));
	}

	/**
	 * Sends all UHF queries at once with no pause of its own; callers in this class queue it after
	 * a 1 s sleep.
	 */
	public void ApplyUhfInfo()
	{
        gnss.sendCMD(new RTKCommand("UHF.CHANNEL_NUM"));
        gnss.sendCMD(new RTKCommand("UHF.CUR_CHANNEL"));
        gnss.sendCMD(new RTKCommand("UHF.POWER"));
		gnss.sendCMD(new RTKCommand("UHF.AVAILABLE_PROTOCOL"));
		gnss.sendCMD(new RTKCommand("UHF.PROTOCOL"));
		gnss.sendCMD(new RTKCommand("UHF.BAUDRATE.AIR"));
        gnss.sendCMD(new RTKCommand("UHF.FREQUENCY"));
		gnss.sendCMD(new RTKCommand("UHF.INFO.MODEL"));
	}

	/**
	 * Queries the NTRIP and APN settings, connection type, SIM choice, radio route and UHF model;
	 * the replies land in the matching GET cases.
	 */
	private void ApplyCellularNetInfo() {
        gnss.sendCMD(new RTKCommand("TRANSPORTATION.NTRIP.WORKPARA"));
        gnss.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN"));
        gnss.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN_USER"));
        gnss.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN_PASSWORD"));
        gnss.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.CONNECT_TYPE"));
        gnss.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.SIM_CHOOSE"));
        gnss.sendCMD(new RTKCommand("DEVICE.RADIO_ROUTE"));
		gnss.sendCMD(new RTKCommand("UHF.INFO.MODEL"));
	}

	private void ApplyWifiInfo()
	{
		// The Wi-Fi client work-parameter reply updates the stored client parameter through the
		// WORKPARA GET case.
		RTKSendCommand.setWiFiMode(false);
        gnss.sendCMD(new RTKCommand("TRANSPORTATION.NTRIP.WORKPARA"));
		gnss.sendCMD(new RTKCommand("NETWORK.WIFI.CLIENT.WORKPARA"));
		gnss.sendCMD(new RTKCommand("DEVICE.RADIO_ROUTE"));
	}

	private void ApplyBoothInfo()
	{
		// Sends SICTPI OFF only in ROVER mode; in other modes nothing is sent.
		if (gnss.getContent().getCurSysMode().equalsIgnoreCase("ROVER"))
		{
			gnss.sendCMD(new RTKCommand("GNSS.PSIC.SICTPI","OFF"));
		}
	}

	private void resetSatelliteInfo(String strCmd)
	{
		// Works on the data object fetched from the Gnss API rather than on the data field, and
		// resets nothing unless that object is an Nmea0183Data.
		if(this.gnss.getGnssData() instanceof  Nmea0183Data) {
			((Nmea0183Data) this.gnss.getGnssData()).clearSataInfos();
			((Nmea0183Data) this.gnss.getGnssData()).viewSatNum=0;
			((Nmea0183Data) this.gnss.getGnssData()).lockSatNum=0;
			// strCmd must be upper-case to match these labels; the only caller passes
			// values[3].toUpperCase(), so one constellation's lock count is zeroed per disable.
			switch (strCmd) {
				case "GNSS.SATELLITE.DISABLE.GPS":
					((Nmea0183Data) this.gnss.getGnssData()).gpsLockNum = 0;
					break;
				case "GNSS.SATELLITE.DISABLE.GLONASS":
					((Nmea0183Data) this.gnss.getGnssData()).gloLockNum = 0;
					break;
				case "GNSS.SATELLITE.DISABLE.GALILEO":
					((Nmea0183Data) this.gnss.getGnssData()).galLockNum = 0;
					break;
				case "GNSS.SATELLITE.DISABLE.BDS":
					((Nmea0183Data) this.gnss.getGnssData()).bdsLockNum = 0;
					break;
				case "GNSS.SATELLITE.DISABLE.QZSS":
					((Nmea0183Data) this.gnss.getGnssData()).qzsLockNum = 0;
					break;
				case "GNSS.SATELLITE.DISABLE.SBAS":
					((Nmea0183Data) this.gnss.getGnssData()).sbsLockNum = 0;
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Returns null until parseSicBackCommand has accepted a sentence with a non-null device.
	 */
	public Gnss getGnss() {
		return gnss;
	}
}
