// Stand-in for the native GNSS decoder (the C++ CGnssDecoderJava behind SouthDecodeGNSSlibJNI),
// which cannot be had. It decodes for real: NMEA 0183 GGA, GSA, GSV, GST, VTG, RMC and ZDA; the
// receiver's proprietary $PSIC sentences PST, TCM, BSI and GSI (the ones the demo receiver
// sends); @SIC command replies and other $PSIC sentences, split into words; and RTCM 3 frames (CRC-24Q checked) with the
// station messages 1005/1006. Results go to the Java listener through the director callbacks,
// in one _NMEA0183Data record per decoder, as the native decoder does. Other formats decode to
// nothing. Registration, activation and decryption accept no code (this stand-in issues none);
// receiver commands pass through SOUTH_Encrypt_SIC unchanged, as no cipher is at hand.
package com.garnovex.southdecodegnss;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class GnssDecoderStandIn extends GnssNativeHeap {
  static final int GPS = 1, GLO = 2, GAL = 3, BDS = 4, QZS = 7, SBS = 13;
  static final int REFUSED = -1;

  private final ByteArrayOutputStream gnssIn = new ByteArrayOutputStream();
  private final ByteArrayOutputStream rtcmIn = new ByteArrayOutputStream();
  private long gnssListener, rtcmListener;
  private final long nmea = alloc("_NMEA0183Data");
  private final long station = alloc("_Rtcm30Station");
  private final long netCode = alloc("_RegisterNetCode");
  private boolean registerNotice;
  private double pdop, hdop, vdop;
  /** Satellites in view per system (from GSV), and those used (from GSA), by global PRN. */
  private final Map<Integer, List<long[]>> gsvPending = new HashMap<>();
  private final Map<Integer, List<long[]>> inView = new TreeMap<>();
  private final Map<Integer, Set<Integer>> used = new HashMap<>();
  private final List<long[]> gsiPending = new ArrayList<>();

  static long create(String strRight) {
    Obj o = newObj("CGnssDecoderJava");
    o.java = new GnssDecoderStandIn();
    o.f.put("strRight", strRight);
    return o.ptr;
  }

  static GnssDecoderStandIn of(long p) {
    return (GnssDecoderStandIn) obj(p).java;
  }

  // ---- streams ----
  synchronized int AppendDataGNSS(byte[] data, int size) {
    gnssIn.write(data, 0, Math.min(size, data.length));
    return gnssIn.size();
  }

  synchronized int AppendDataRTCM(byte[] data, int size) {
    rtcmIn.write(data, 0, Math.min(size, data.length));
    return rtcmIn.size();
  }

  synchronized int DeGpsDataGNSS() {
    if (registerNotice && gnssListener != 0) {
      registerNotice = false;
      SouthDecodeGNSSlibJNI.SwigDirector_GnssOutputListener_OnRegisterCallBack(listener(gnssListener), netCode);
    }
    return decode(gnssIn, gnssListener, true);
  }

  synchronized int DeGpsDataRTCM() {
    return decode(rtcmIn, rtcmListener, false);
  }

  private int decode(ByteArrayOutputStream in, long lp, boolean text) {
    byte[] b = in.toByteArray();
    int pos = 0, count = 0;
    while (pos < b.length) {
      int c = b[pos] & 0xff;
      if (c == 0xD3) {
        if (b.length - pos < 6) break;
        int len = ((b[pos + 1] & 3) << 8) | (b[pos + 2] & 0xff);
        if (b.length - pos < len + 6) break;
        if (crc24q(b, pos, len + 3) == (((b[pos + len + 3] & 0xff) << 16) | ((b[pos + len + 4] & 0xff) << 8) | (b[pos + len + 5] & 0xff))) {
          count += rtcm3(b, pos + 3, len, lp);
          pos += len + 6;
        } else {
          pos++;
        }
      } else if (text && (c == '$' || c == '@')) {
        int end = pos;
        while (end < b.length && b[end] != '\n') end++;
        if (end == b.length) {
          if (b.length - pos > 4096) pos = end; // no line end in sight: drop it
          break;
        }
        count += sentence(new String(b, pos, end - pos, StandardCharsets.ISO_8859_1).trim(), lp);
        pos = end + 1;
      } else {
        pos++;
      }
    }
    in.reset();
    in.write(b, pos, b.length - pos);
    return count;
  }

  private static GnssOutputListener listener(long lp) {
    return lp == 0 ? null : (GnssOutputListener) obj(lp).java;
  }

  // ---- text sentences ----
  private int sentence(String line, long lp) {
    int star = line.lastIndexOf('*');
    if (star > 0 && line.length() - star <= 3) line = line.substring(0, star);
    String[] w = line.split(",", -1);
    if (w[0].length() < 2) return 0;
    int type;
    String head = w[0].toUpperCase(Locale.ROOT);
    String id = head.startsWith("$PSIC") && w.length > 1 ? w[1] : head.length() >= 6 ? head.substring(3) : "";
    if (head.startsWith("@")) {
      type = 100;
    } else if (head.startsWith("$PSIC")) {
      switch (id) {
        case "PST": type = pst(w); break;
        case "TCM": type = tcm(w); break;
        case "BSI": type = bsi(w); break;
        case "GSI": type = gsi(w); break;
        default: type = 300; // other $PSIC sentences are replies, handed on as words
      }
    } else {
      switch (id) {
        case "GGA": type = gga(w); break;
        case "GSA": type = gsa(w, head); break;
        case "GSV": type = gsv(w, head); break;
        case "GST": type = gst(w); break;
        case "VTG": type = vtg(w); break;
        case "RMC": type = rmc(w); break;
        case "ZDA": type = zda(w); break;
        default: type = 0;
      }
    }
    if (type == 0) return 0;
    put(nmea, "nDataType", type);
    long words = sub(nmea, "m_Word", "VectorString");
    vClear(words);
    for (String s : w) vAdd(words, s);
    GnssOutputListener l = listener(lp);
    if (l != null) SouthDecodeGNSSlibJNI.SwigDirector_GnssOutputListener_OnGnssLocationCallBack(l, nmea);
    return 1;
  }

  private static String at(String[] w, int k) { return k < w.length ? w[k].trim() : ""; }
  private static double dbl(String[] w, int k) { try { return Double.parseDouble(at(w, k)); } catch (NumberFormatException e) { return 0; } }
  private static int num(String[] w, int k) { return (int) dbl(w, k); }

  /** ddmm.mmmm plus hemisphere to radians. */
  private static double angle(String[] w, int k) {
    double v = dbl(w, k);
    double deg = Math.floor(v / 100) + (v - 100 * Math.floor(v / 100)) / 60;
    String h = at(w, k + 1);
    return Math.toRadians(h.equals("S") || h.equals("W") ? -deg : deg);
  }

  private static void time(long rec, String field, String hhmmss) {
    long t = sub(rec, field, "_TimeData");
    double v = hhmmss.isEmpty() ? 0 : Double.parseDouble(hhmmss);
    put(t, "nHour", (int) (v / 10000));
    put(t, "nMinute", (int) (v / 100) % 100);
    put(t, "dSecond", v - 100 * Math.floor(v / 100));
  }

  private static void date(long rec, int year, int month, int day) {
    long d = sub(rec, "UTCDate", "_DateData");
    put(d, "nYear", year);
    put(d, "nMonth", month);
    put(d, "nDay", day);
  }

  private int gga(String[] w) {
    long g = sub(nmea, "m_GGA", "_GGAData");
    time(g, "UTCTime", at(w, 1));
    put(g, "dLat", angle(w, 2));
    put(g, "dLon", angle(w, 4));
    put(g, "nSolution", num(w, 6));
    put(g, "nSatNum", num(w, 7));
    put(g, "dHdop", dbl(w, 8));
    put(g, "dUndulation", dbl(w, 11));
    put(g, "dAlt", dbl(w, 9) + dbl(w, 11)); // ellipsoidal height
    put(g, "dAge", dbl(w, 13));
    put(g, "strBaseID", at(w, 14));
    return 1;
  }

  private static int system(String talker, int prn) {
    switch (talker) {
      case "GP": return prn >= 33 && prn <= 64 ? SBS : prn >= 193 && prn <= 200 ? QZS : GPS;
      case "GL": return GLO;
      case "GA": return GAL;
      case "GB": case "BD": return BDS;
      case "GQ": return QZS;
      default: return prn <= 32 ? GPS : prn <= 64 ? SBS : prn <= 96 ? GLO : prn >= 193 && prn <= 200 ? QZS : BDS;
    }
  }

  /** Global PRN: system * 100 + the system's own number (see SVConvertTOm_SV). */
  private static int globalPrn(int sys, int prn) {
    if (sys == GLO && prn > 64) prn -= 64;
    if (sys == QZS && prn > 192) prn -= 192;
    if (sys == BDS && prn > 200) prn -= 200;
    return sys * 100 + prn;
  }

  private int gsa(String[] w, String head) {
    long g = sub(nmea, "m_GSA", "_GSAData");
    String talker = head.substring(1, 3);
    int nmeaSys = num(w, 18);
    int sys = nmeaSys == 5 ? QZS : nmeaSys > 0 ? nmeaSys : 0;
    Set<Integer> prns = new HashSet<>();
    long arr = sub(g, "nPrnArray", "VectorInt");
    vClear(arr);
    for (int k = 3; k <= 14; k++) {
      if (at(w, k).isEmpty()) continue;
      int prn = num(w, k);
      if (sys == 0) sys = system(talker, prn);
      vAdd(arr, prn);
      prns.add(globalPrn(sys, prn));
    }
    if (sys != 0) used.put(sys, prns);
    String mode = at(w, 1);
    put(g, "cMode", (short) (mode.isEmpty() ? 0 : mode.charAt(0)));
    put(g, "nMode2", num(w, 2));
    put(g, "dPdop", pdop = dbl(w, 15));
    put(g, "dHdop", hdop = dbl(w, 16));
    put(g, "dVdop", vdop = dbl(w, 17));
    put(g, "nLockSatNum", prns.size());
    put(g, "nSYSTEM", sys);
    return 2;
  }

  private int gsv(String[] w, String head) {
    String talker = head.substring(1, 3);
    int total = num(w, 1), msg = num(w, 2);
    int key = talker.hashCode();
    List<long[]> sats = gsvPending.computeIfAbsent(key, k -> new ArrayList<>());
    if (msg == 1) sats.clear();
    for (int k = 4; k + 2 < w.length && !at(w, k).isEmpty(); k += 4) {
      int prn = num(w, k);
      int sys = system(talker, prn);
      int g = globalPrn(sys, prn);
      Set<Integer> u = used.get(sys);
      int snr = num(w, k + 3);
      sats.add(new long[] {g, num(w, k + 1), num(w, k + 2), (u != null && u.contains(g) ? 2 : 0) | (snr > 0 ? 4 : 0), snr, 0, 0});
    }
    if (msg < total) return 0;
    Map<Integer, List<long[]>> bySystem = new HashMap<>();
    for (long[] s : sats) bySystem.computeIfAbsent((int) (s[0] / 100), k -> new ArrayList<>()).add(s);
    inView.putAll(bySystem);
    sats.clear();
    long g = sub(nmea, "m_GSV", "_GSVData");
    fillSats(g, inView, false);
    put(g, "nSYSTEM", bySystem.isEmpty() ? 0 : bySystem.keySet().iterator().next());
    return 121;
  }

  /** $PSIC,GSI,total,msg,count, then per satellite: id (G02), elevation, azimuth, status, three SNRs. */
  private int gsi(String[] w) {
    int total = num(w, 2), msg = num(w, 3);
    if (msg == 1) gsiPending.clear();
    for (int k = 5; k + 6 < w.length; k += 7) {
      String sv = at(w, k);
      if (sv.length() < 2) continue;
      int sys = "GREC J S".indexOf(sv.charAt(0)) < 0 ? 0 : new int[] {GPS, GLO, GAL, BDS, 0, QZS, 0, SBS}["GREC J S".indexOf(sv.charAt(0))];
      if (sys == 0) continue;
      int st = num(w, k + 3);
      int s1 = num(w, k + 4), s2 = num(w, k + 5), s3 = num(w, k + 6);
      gsiPending.add(new long[] {sys * 100 + Integer.parseInt(sv.substring(1)), num(w, k + 1), num(w, k + 2),
          (st & 2) | (s1 + s2 + s3 > 0 ? 4 : 0), s1, s2, s3});
    }
    if (msg < total) return 0;
    Map<Integer, List<long[]>> bySystem = new TreeMap<>();
    for (long[] s : gsiPending) bySystem.computeIfAbsent((int) (s[0] / 100), k -> new ArrayList<>()).add(s);
    gsiPending.clear();
    long g = sub(nmea, "m_GSVAdv", "_GSVDataAdv");
    fillSats(g, bySystem, true);
    put(g, "dPdop", pdop);
    put(g, "dHdop", hdop);
    put(g, "dVdop", vdop);
    return 13;
  }

  private static void fillSats(long rec, Map<Integer, List<long[]>> bySystem, boolean threeBands) {
    int[] view = new int[ARRAY_LENGTH], solve = new int[ARRAY_LENGTH];
    long arr = sub(rec, "m_SatInfoArray", "VectorSatInfo");
    vClear(arr);
    int nView = 0, nSolve = 0;
    for (Map.Entry<Integer, List<long[]>> e : bySystem.entrySet()) {
      int sys = e.getKey();
      for (long[] s : e.getValue()) {
        long info = alloc("_SatInfo");
        put(info, "nPRN", (int) s[0]);
        put(info, "nElev", (int) s[1]);
        put(info, "nAzimuth", (int) s[2]);
        put(info, "nStatus", (int) s[3]);
        double[] snr = new double[ARRAY_LENGTH];
        snr[0] = s[4];
        snr[1] = s[5];
        // the third band: B3 / G3 for BeiDou and GLONASS, L5 / E5a for the others
        snr[sys == BDS || sys == GLO ? 2 : 4] = s[6];
        if (!threeBands) snr[1] = 0;
        put(info, "dSNR", snr);
        vAdd(arr, obj(info));
        free(info);
        if (sys < ARRAY_LENGTH) { view[sys]++; if ((s[3] & 2) != 0) solve[sys]++; }
        nView++;
        if ((s[3] & 2) != 0) nSolve++;
      }
    }
    put(rec, "nViewSat", view);
    put(rec, "nSloveSat", solve);
    put(rec, "nViewSatNum", nView);
    put(rec, "nLockSatNum", nSolve);
  }

  private int gst(String[] w) {
    long g = sub(nmea, "m_GST", "_GSTData");
    time(g, "UTCTime", at(w, 1));
    put(g, "dRms", dbl(w, 2));
    put(g, "dSmjr", dbl(w, 3));
    put(g, "dSmnr", dbl(w, 4));
    put(g, "dOrient", dbl(w, 5));
    put(g, "dLatStd", dbl(w, 6));
    put(g, "dLonStd", dbl(w, 7));
    put(g, "dAltStd", dbl(w, 8));
    return 5;
  }

  private int vtg(String[] w) {
    long g = sub(nmea, "m_VTG", "_VTGData");
    put(g, "dTracktrue", dbl(w, 1));
    put(g, "dTrackmag", dbl(w, 3));
    put(g, "dSpeedkn", dbl(w, 5));
    put(g, "dSpeedkm", dbl(w, 7));
    return 6;
  }

  private int rmc(String[] w) {
    long g = sub(nmea, "m_RMC", "_RMCData");
    time(g, "UTCTime", at(w, 1));
    String st = at(w, 2);
    put(g, "cInvalidate", (short) (st.isEmpty() ? 0 : st.charAt(0)));
    put(g, "dLat", angle(w, 3));
    put(g, "dLon", angle(w, 5));
    put(g, "dSpeed", dbl(w, 7));
    put(g, "dTracktrue", dbl(w, 8));
    int d = num(w, 9);
    date(g, 2000 + d % 100, d / 100 % 100, d / 10000);
    return 7;
  }

  private int zda(String[] w) {
    long g = sub(nmea, "m_ZDA", "_ZDAData");
    time(g, "UTCTime", at(w, 1));
    date(g, num(w, 4), num(w, 3), num(w, 2));
    return 4;
  }

  /** $PSIC,PST,yyyymmdd,hhmmss.ss,lat,N,lon,E,solution,satellites,pdop,hdop,vdop,undulation,
   *  latStd,lonStd,altStd,height,rms,age,baseId */
  private int pst(String[] w) {
    long g = sub(nmea, "m_PST", "_PSTData");
    int d = num(w, 2);
    date(g, d / 10000, d / 100 % 100, d % 100);
    time(g, "UTCTime", at(w, 3));
    put(g, "dLat", angle(w, 4));
    put(g, "dLon", angle(w, 6));
    put(g, "nSolution", num(w, 8));
    put(g, "nSatNum", num(w, 9));
    put(g, "nSatNumSlove", num(w, 9));
    put(g, "dPdop", pdop = dbl(w, 10));
    put(g, "dHdop", hdop = dbl(w, 11));
    put(g, "dVdop", vdop = dbl(w, 12));
    put(g, "dUndulation", dbl(w, 13));
    double latStd = dbl(w, 14), lonStd = dbl(w, 15), altStd = dbl(w, 16);
    put(g, "dLatStd", latStd);
    put(g, "dLonStd", lonStd);
    put(g, "dAltStd", altStd);
    put(g, "dHRms", Math.hypot(latStd, lonStd));
    put(g, "dVRms", altStd);
    put(g, "dAlt", dbl(w, 17));
    put(g, "dRms", dbl(w, 18));
    put(g, "dAge", dbl(w, 19));
    put(g, "strBaseID", at(w, 20));
    put(g, "nItemCount", w.length);
    return 123;
  }

  /** $PSIC,TCM,time,lat,lon,height (degrees),roll,pitch,heading,bubbleX,bubbleY,antennaHeight,
   *  calibration progress,attitude init flag,tilt measure flag,error code,sigmas E/N/H */
  private int tcm(String[] w) {
    long g = sub(nmea, "m_TCM", "_TCMData");
    time(g, "UTCTime", at(w, 2));
    put(g, "dLat", Math.toRadians(dbl(w, 3)));
    put(g, "dLon", Math.toRadians(dbl(w, 4)));
    put(g, "dAlt", dbl(w, 5));
    put(g, "dRoll", dbl(w, 6));
    put(g, "dPitch", dbl(w, 7));
    put(g, "dHeading", dbl(w, 8));
    put(g, "dBubbleX", dbl(w, 9));
    put(g, "dBubbleY", dbl(w, 10));
    put(g, "dAntennaHeight", dbl(w, 11));
    put(g, "cACALIProgress", (short) num(w, 12));
    put(g, "cAttitudeInitFlag", (short) num(w, 13));
    put(g, "cTiltMeasureFlag", (short) num(w, 14));
    put(g, "nErrorCode", (long) num(w, 15));
    put(g, "cEastSigmaError", dbl(w, 16));
    put(g, "cNorthSigmaError", dbl(w, 17));
    put(g, "cHeightSigmaError", dbl(w, 18));
    return 127;
  }

  /** $PSIC,BSI,time,lat,N,lon,E,height,type,status,baseId */
  private int bsi(String[] w) {
    long g = sub(nmea, "m_BSI", "_BSIData");
    time(g, "UTCTime", at(w, 2));
    put(g, "dLat", angle(w, 3));
    put(g, "dLon", angle(w, 5));
    put(g, "dAlt", dbl(w, 7));
    put(g, "BaseStationType", num(w, 8));
    put(g, "BaseStationStatus", num(w, 9));
    put(g, "strBaseID", at(w, 10));
    return 125;
  }

  // ---- RTCM 3 ----
  static int crc24q(byte[] b, int off, int len) {
    int crc = 0;
    for (int k = 0; k < len; k++) {
      crc ^= (b[off + k] & 0xff) << 16;
      for (int j = 0; j < 8; j++) {
        crc <<= 1;
        if ((crc & 0x1000000) != 0) crc ^= 0x1864CFB;
      }
    }
    return crc & 0xffffff;
  }

  private static long bits(byte[] b, int off, int pos, int n) {
    long v = 0;
    for (int k = pos; k < pos + n; k++) v = (v << 1) | ((b[off + k / 8] >> (7 - k % 8)) & 1);
    return v;
  }

  private static long sbits(byte[] b, int off, int pos, int n) {
    long v = bits(b, off, pos, n);
    return (v & (1L << (n - 1))) != 0 ? v - (1L << n) : v;
  }

  private int rtcm3(byte[] b, int off, int len, long lp) {
    if (len < 2) return 0;
    int type = (int) bits(b, off, 0, 12);
    if ((type != 1005 && type != 1006) || len < (type == 1005 ? 19 : 21)) return 0;
    put(station, "ID", (int) bits(b, off, 12, 12));
    put(station, "Year", (int) bits(b, off, 24, 6));
    put(station, "gps_indicator", (short) bits(b, off, 30, 1));
    put(station, "glonass_indicator", (short) bits(b, off, 31, 1));
    put(station, "galileo_indicator", (short) bits(b, off, 32, 1));
    put(station, "bds_indicator", (short) 0);
    put(station, "Reference_Station_Indicator", (short) bits(b, off, 33, 1));
    put(station, "X", sbits(b, off, 34, 38) * 0.0001);
    put(station, "Single_Receiver_Oscillator_Indicator", (short) bits(b, off, 72, 1));
    put(station, "Y", sbits(b, off, 74, 38) * 0.0001);
    put(station, "Quarter_Cycle_Indicator", (short) bits(b, off, 112, 2));
    put(station, "Z", sbits(b, off, 114, 38) * 0.0001);
    put(station, "Height", type == 1006 ? bits(b, off, 152, 16) * 0.0001 : 0.0);
    GnssOutputListener l = listener(lp);
    if (l != null) SouthDecodeGNSSlibJNI.SwigDirector_GnssOutputListener_OnGnssStationCallBack(l, station);
    return 1;
  }

  // ---- helpers of the decoder ----
  synchronized int SVConvertTOm_SV(int prn, long sv) {
    int sys = prn / 100, n = prn % 100;
    int k = sys == GPS ? 0 : sys == GLO ? 1 : sys == GAL ? 2 : sys == BDS ? 3 : sys == QZS ? 5 : sys == SBS ? 7 : -1;
    if (k < 0) {
      put(sv, "m_SatelliteSystem", (short) 0);
      return REFUSED;
    }
    put(sv, "m_SatelliteSystem", (short) sys);
    put(sv, "m_SV", (short) n);
    put(sv, "m_SystemSV", String.format(Locale.ROOT, "%c%02d", "GREC J S".charAt(k), n));
    return 0;
  }

  synchronized int m_SVConvertTOSV(long sv, int[] out) {
    out[0] = s(sv, "m_SatelliteSystem") * 100 + s(sv, "m_SV");
    return 0;
  }

  synchronized int MakeGGA__SWIG_0(long pst, byte[] out) {
    int q = i(pst, "nSolution") / 10;
    q = q == 6 ? 2 : q;
    double und = d(pst, "dUndulation");
    return gga(out, sub(pst, "UTCTime", "_TimeData"), d(pst, "dLat"), d(pst, "dLon"), q, i(pst, "nSatNumSlove"),
        d(pst, "dHdop"), d(pst, "dAlt") - und, und, d(pst, "dAge"), str(pst, "strBaseID"));
  }

  synchronized int MakeGGA__SWIG_1(long gga, byte[] out) {
    double und = d(gga, "dUndulation");
    return gga(out, sub(gga, "UTCTime", "_TimeData"), d(gga, "dLat"), d(gga, "dLon"), i(gga, "nSolution"),
        i(gga, "nSatNum"), d(gga, "dHdop"), d(gga, "dAlt") - und, und, d(gga, "dAge"), str(gga, "strBaseID"));
  }

  private static int gga(byte[] out, long t, double lat, double lon, int q, int sats, double hdop, double alt,
      double und, double age, String base) {
    double la = Math.abs(Math.toDegrees(lat)), lo = Math.abs(Math.toDegrees(lon));
    String body = String.format(Locale.ROOT, "GPGGA,%02d%02d%05.2f,%02d%011.8f,%s,%03d%011.8f,%s,%d,%02d,%.1f,%.4f,M,%.4f,M,%s,%s",
        i(t, "nHour"), i(t, "nMinute"), d(t, "dSecond"), (int) la, (la - (int) la) * 60, lat < 0 ? "S" : "N",
        (int) lo, (lo - (int) lo) * 60, lon < 0 ? "W" : "E", q, sats, hdop, alt, und,
        age > 0 ? String.format(Locale.ROOT, "%.1f", age) : "", base);
    int cs = 0;
    for (char ch : body.toCharArray()) cs ^= ch;
    byte[] text = String.format(Locale.ROOT, "$%s*%02X\r\n", body, cs).getBytes(StandardCharsets.US_ASCII);
    if (text.length > out.length) return -1;
    System.arraycopy(text, 0, out, 0, text.length);
    return text.length;
  }

  /** The local grid comes from RTCM 1021-1027 projection messages, which this decoder does not read. */
  synchronized int JavaTransform(long projection, double[] in, double[] out) {
    return 1;
  }

  synchronized int ResetProjection(long projection) {
    clearContent(obj(projection));
    return 0;
  }

  private static final int[][] LEAP = {{1981, 7}, {1982, 7}, {1983, 7}, {1985, 7}, {1988, 1}, {1990, 1}, {1991, 1},
      {1992, 7}, {1993, 7}, {1994, 7}, {1996, 1}, {1997, 7}, {1999, 1}, {2006, 1}, {2009, 1}, {2012, 7}, {2015, 7},
      {2017, 1}};

  /** GPS - UTC in seconds for the month given. */
  synchronized int GetLeapSec(int year, double second, int month, int[] leap) {
    int n = 0;
    for (int[] e : LEAP) if (year > e[0] || (year == e[0] && month >= e[1])) n++;
    leap[0] = n;
    return 0;
  }

  void SetDecoderNmea0183GNSS(int version, int open) { }
  void SetDecoderNmea0183RTCM(int version, int open) { }
  void SetDecoderBinGNSS(int open) { }
  void SetDecoderBinRTCM(int open) { }
  void SetDecoderPassword(int date, int xor, byte[] password, int length) { }

  synchronized void setOutputListenerGNSS(long lp) { gnssListener = lp; }
  synchronized void setOutputListenerRTCM(long lp) { rtcmListener = lp; }
  synchronized void unRegGnssOutputListener() { gnssListener = 0; rtcmListener = 0; }

  // ---- identity, registration, activation, decryption ----
  /** The handset's identity, derived from this machine: a fixed serial and product id per host. */
  synchronized int GetSouthSNPID(long hand) {
    String host;
    try {
      host = java.net.InetAddress.getLocalHost().getHostName();
    } catch (Exception e) {
      host = "";
    }
    byte[] h;
    try {
      h = MessageDigest.getInstance("SHA-256").digest((host + System.getProperty("user.name")).getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      h = new byte[32];
    }
    StringBuilder sn = new StringBuilder("A91"), pid = new StringBuilder(), rnd = new StringBuilder();
    for (int k = 0; k < 15; k++) sn.append((h[k] & 0xff) % 10);
    for (int k = 15; k < 23; k++) pid.append(String.format("%02X", h[k]));
    for (int k = 23; k < 27; k++) rnd.append(String.format("%02X", h[k]));
    put(hand, "SN", sn.toString());
    put(hand, "PID", pid.toString());
    put(hand, "RNDID", rnd.toString());
    put(hand, "HandSN", "");
    put(hand, "HandPID", "");
    put(hand, "LibVer", "stand-in");
    put(hand, "Lic_Date", 0);
    put(hand, "Last_Date", 0);
    put(hand, "m_Lic_Runs", 0);
    return 0;
  }

  /** No authorization was issued by this decoder: the set is refused and the listener told so. */
  synchronized int SetRegisterSet(long set, long code) {
    put(code, "Mode", REFUSED);
    put(netCode, "Mode", REFUSED);
    put(netCode, "prompt", "decoder not registered");
    registerNotice = true;
    return REFUSED;
  }

  synchronized int SetActiveCode(String code) { return REFUSED; }
  synchronized int SetRegisterActiveCode(String code) { return REFUSED; }
  synchronized int GetRegisterLastCode(long code, int compute) { put(code, "Mode", REFUSED); return REFUSED; }
  synchronized int MakeSynSN() { return 0; }
  synchronized int MakeRegi(String sn, byte[] out, int length) { return 0; }
  synchronized int DecryptRegister(String code, long info) { return REFUSED; }
  synchronized int DecryptAuthSoftSN151720(String sn, String des, String code, String sign, long info) { return REFUSED; }
  synchronized int DecryptCipher42(String cipher, String name, String sn, long info) { return REFUSED; }
  synchronized int DecryptCipherRTKCA(String cipher, String data, byte[] out, int[] length) { length[0] = 0; return REFUSED; }
  synchronized int DecryptMSG(String msg, int[] type, int[] id, int[] nycb) { return REFUSED; }
  synchronized int DecryptCMCC(String a, String b, String c, String d, String e, String f, long data) { return REFUSED; }
  synchronized int DecryptSDKCMCC(long data) { return REFUSED; }
  synchronized int SetCMCCStatus(long status) { return 0; }
  synchronized int ProcBspatch(String oldFile, String newFile, String patch) { return REFUSED; }
  synchronized int Test(byte[] buffer, int[] length) { length[0] = 0; return 0; }
  synchronized int Test1(String cmd, byte[] buffer, int[] length) { length[0] = 0; return 0; }

  synchronized void EncodeBase64MSG(String msg, int length, byte[] out, int[] outLength) {
    byte[] src = msg.getBytes(StandardCharsets.UTF_8);
    byte[] enc = java.util.Base64.getEncoder().encode(java.util.Arrays.copyOf(src, Math.min(length, src.length)));
    int n = Math.min(enc.length, out.length);
    System.arraycopy(enc, 0, out, 0, n);
    outLength[0] = n;
  }

  synchronized void SOUTH_Encrypt_SIC(String cmd, byte[] out, int[] length) {
    byte[] src = cmd.getBytes(StandardCharsets.US_ASCII);
    int n = Math.min(src.length, out.length);
    System.arraycopy(src, 0, out, 0, n);
    length[0] = n;
  }
}
