#!/usr/bin/env python3
# Generates stubs/com/garnovex/southdecodegnss/SouthDecodeGNSSlibJNI.java (the stand-in for the
# native GNSS decoder's JNI class) from the natives the wrappers call (gnss_jni_signatures.txt:
# "RET NAME(ARGS)" per line), plus the vector and map proxies of src/main (SWIG 4 style) with
# their natives. Every native becomes one line that delegates to GnssNativeHeap (records, vectors,
# maps) or to GnssDecoderStandIn (the decoder's methods).
# Usage: python3 stubs/gen_gnss_jni.py SIGNATURES_FILE [--proxies]   (run from the project root)
import re
import sys

PKG = 'com/garnovex/southdecodegnss'
VECTORS = {  # proxy -> element type (records, or String/int)
    'VectorInt': 'int', 'VectorSatInfo': '_SatInfo', 'VectorGnssOBS40': '_GnssOBS40',
    'VectorPseudorangDiffDATA': '_PseudorangDiffDATA', 'VectorGloPseudorangDiffDATA': '_GloPseudorangDiffDATA',
    'VectorGnssPseudorangDiffDATA': '_GnssPseudorangDiffDATA', 'VectorCOSONG_4056': '_COSONG_4056',
    'VectorRTCM30_Message': '_RTCM30_Message', 'VectorRinex_Obs': '_Rinex_Obs',
    'VectorRtcm31_1015_1016_1017_OBS': '_Rtcm31_1015_1016_1017_OBS',
}
OLD_VECTORS = {'VectorSats': '_Sats', 'VectorString': 'String'}
MAPS = {  # proxy -> value type; keys are int (satellite / signal numbers)
    'MapGnssSVObs': '_GnssSVObs', 'MapClockCorrection': '_Rtcm3X_ClockCorrection', 'MapIFPBCorrection': '_IFPBCorrection',
    'MapRtcm3XPhaseBias': '_Rtcm3X_PhaseBias', 'MapRtcm3X_CodeBias': '_Rtcm3X_CodeBias',
    'MapRtcm3X_HighRateClockCorrection': '_Rtcm3X_HighRateClockCorrection', 'MapRtcm3X_OrbitClock': '_Rtcm3X_OrbitClock',
    'MapRtcm3X_OrbitCorrection': '_Rtcm3X_OrbitCorrection', 'MapRtcm3X_URA': '_Rtcm3X_URA', 'MapCodeBias': 'double',
    'MapPhaseBias': '_PhaseBias', 'MapEnhancedSolPositionSatDef': '_EnhancedSolPositionSatDef', 'MapI95': '_SsrInfo',
    'MapIONO1501': '_GnssIONO1501', 'MapIONO1502': '_GnssIONO1502', 'MapIONO1503': '_GnssIONO1503', 'MapIONOi': '_IONOi',
    'MapSTEC': '_STEC', 'MapTCICorrection': '_TCICorrection', 'MapTCQCorrection': '_TCQCorrection',
}
CALLBACKS = [  # GnssOutputListener (director) callbacks: name, [(type, name)]
    ('OnGnssLocationCallBack', [('_NMEA0183Data', 'pNmeaData')]),
    ('OnRegisterCallBack', [('_RegisterNetCode', 'pRegisterNetCode')]),
    ('OnGnssRtcmProjectionCallBack', [('int', 'eMsgType'), ('_Rtcm_Projection', 'pRtcm_Projection')]),
    ('OnGnssDiffCallBack', [('_GnssDiffData', 'pGnssDiffData')]),
    ('OnGnssAntennaCallBack', [('_Rtcm30Antenna', 'pAntenna')]),
    ('OnGnssStationCallBack', [('_Rtcm30Station', 'pStation')]),
    ('OnGnssEnhancedSolCallBack', [('zGPST', 'pGpsTime'), ('_EnhancedSolPosition', 'pEnhancedSolPosition')]),
]
GETTER = {'double': 'd', 'float': 'f', 'int': 'i', 'long': 'l', 'short': 's', 'char': 'c', 'String': 'str',
          'double[]': 'da', 'int[]': 'ia', 'short[]': 'sa'}
PRIM = set(GETTER) | {'boolean', 'byte[]'}


def jni_lines(sig_file):
    out = []
    sigs = []
    for line in open(sig_file):
        m = re.match(r'(\S+) (\w+)\((.*)\)', line.strip())
        if m:
            ret, name, args = m.groups()
            sigs.append((ret, name, [a.strip() for a in args.split(',') if a.strip()]))
    embedded = {}
    for ret, name, args in sigs:
        if name.endswith('_set') and len(args) == 4:
            embedded[name[:-4]] = args[3]
    for ret, name, args in sigs:
        if name.split('_')[0] in OLD_VECTORS or re.match(r'(new|delete)_Vector', name):
            continue  # vector natives come from the templates below
        params = ', '.join('%s a%d' % (t, k) for k, t in enumerate(args))
        head = 'public static %s %s(%s) { ' % (ret, name, params)
        ret_kw = '' if ret == 'void' else 'return '
        if name.startswith('new_'):
            typ = re.sub(r'__SWIG_\d+$', '', name[4:])
            if typ == 'CGnssDecoderJava':
                body = 'return GnssDecoderStandIn.create(%s);' % ('a0' if args else '""')
            else:
                body = 'return alloc("%s");' % typ
        elif name.startswith('delete_'):
            body = 'free(a0);'
        elif name.startswith('CGnssDecoderJava_') and not name.startswith('CGnssDecoderJava_strRight'):
            passed = ['a%d' % k for k, t in enumerate(args) if k >= 2 and (t in PRIM)]
            body = '%sGnssDecoderStandIn.of(a0).%s(%s);' % (ret_kw, name[len('CGnssDecoderJava_'):], ', '.join(passed))
        else:
            prefix = args[1].replace('.', '_') + '_'
            field = name[len(prefix):-4]
            key = name[:-4]
            if name.endswith('_get'):
                if key in embedded:
                    body = 'return sub(a0, "%s", "%s");' % (field, embedded[key].split('.')[-1])
                else:
                    body = 'return %s(a0, "%s");' % (GETTER[ret], field)
            else:
                if len(args) == 4:
                    body = 'setSub(a0, "%s", "%s", a2);' % (field, args[3].split('.')[-1])
                else:
                    body = 'put(a0, "%s", a2);' % field
        out.append(head + body + ' }')
    return out


def vector_natives(v, t):
    rec = t.startswith('_')
    x = 'long x, %s y' % t if rec else '%s x' % t
    val = 'obj(x)' if rec else 'x'
    unwrap = (lambda e: 'ptr(%s)' % e) if rec else (lambda e: ('iv(%s)' if t == 'int' else 'sv(%s)') % e)
    rt = 'long' if rec else t
    return [
        'public static long new_%s__SWIG_0() { return vNew("%s", 0); }' % (v, v),
        'public static long new_%s__SWIG_1(long a0, %s a1) { return vNew("%s", a0); }' % (v, v, v),
        'public static long new_%s__SWIG_2(int n, %s) { return vFill("%s", n, %s); }' % (v, x, v, val),
        'public static void delete_%s(long a0) { free(a0); }' % v,
        'public static long %s_capacity(long a0, %s a1) { return vCapacity(a0); }' % (v, v),
        'public static void %s_reserve(long a0, %s a1, long n) { vReserve(a0, n); }' % (v, v),
        'public static boolean %s_isEmpty(long a0, %s a1) { return vEmpty(a0); }' % (v, v),
        'public static void %s_clear(long a0, %s a1) { vClear(a0); }' % (v, v),
        'public static int %s_doSize(long a0, %s a1) { return vSize(a0); }' % (v, v),
        'public static void %s_doAdd__SWIG_0(long a0, %s a1, %s) { vAdd(a0, %s); }' % (v, v, x, val),
        'public static void %s_doAdd__SWIG_1(long a0, %s a1, int i, %s) { vAdd(a0, i, %s); }' % (v, v, x, val),
        'public static %s %s_doRemove(long a0, %s a1, int i) { return %s; }' % (rt, v, v, unwrap('vRemove(a0, i)')),
        'public static %s %s_doGet(long a0, %s a1, int i) { return %s; }' % (rt, v, v, unwrap('vGet(a0, i)')),
        'public static %s %s_doSet(long a0, %s a1, int i, %s) { return %s; }' % (rt, v, v, x, unwrap('vSet(a0, i, %s)' % val)),
        'public static void %s_doRemoveRange(long a0, %s a1, int from, int to) { vRemoveRange(a0, from, to); }' % (v, v),
    ]


def map_natives(m, t):
    rec = t.startswith('_')
    x = 'long v, %s y' % t if rec else '%s v' % t
    val = 'obj(v)' if rec else 'v'
    it = m + '.Iterator'
    return [
        'public static long new_%s__SWIG_0() { return vNew("%s", 0); }' % (m, m),
        'public static long new_%s__SWIG_1(long a0, %s a1) { return vNew("%s", a0); }' % (m, m, m),
        'public static void delete_%s(long a0) { free(a0); }' % m,
        'public static long %s_Iterator_getNextUnchecked(long a0, %s a1) { return mNext(a0); }' % (m, it),
        'public static boolean %s_Iterator_isNot(long a0, %s a1, long a2, %s a3) { return mIsNot(a0, a2); }' % (m, it, it),
        'public static int %s_Iterator_getKey(long a0, %s a1) { return mKey(a0); }' % (m, it),
        'public static %s %s_Iterator_getValue(long a0, %s a1) { return %s; }' % (
            'long' if rec else t, m, it, 'ptr(mValue(a0))' if rec else '(Double) mValue(a0)'),
        'public static void %s_Iterator_setValue(long a0, %s a1, %s) { mSetValue(a0, %s); }' % (m, it, x, val),
        'public static void delete_%s_Iterator(long a0) { free(a0); }' % m,
        'public static boolean %s_isEmpty(long a0, %s a1) { return mEmpty(a0); }' % (m, m),
        'public static void %s_clear(long a0, %s a1) { mClear(a0); }' % (m, m),
        'public static long %s_find(long a0, %s a1, int k) { return mFind(a0, k); }' % (m, m),
        'public static long %s_begin(long a0, %s a1) { return mBegin(a0); }' % (m, m),
        'public static long %s_end(long a0, %s a1) { return mEnd(a0); }' % (m, m),
        'public static int %s_sizeImpl(long a0, %s a1) { return mSize(a0); }' % (m, m),
        'public static boolean %s_containsImpl(long a0, %s a1, int k) { return mContains(a0, k); }' % (m, m),
        'public static void %s_putUnchecked(long a0, %s a1, int k, %s) { mPut(a0, k, %s); }' % (m, m, x, val),
        'public static void %s_removeUnchecked(long a0, %s a1, long a2, %s a3) { mRemove(a0, a2); }' % (m, m, it),
    ]


def director_natives():
    out = [
        'public static long new_GnssOutputListener() { return alloc("GnssOutputListener"); }',
        'public static void delete_GnssOutputListener(long a0) { free(a0); }',
        'public static void GnssOutputListener_director_connect(GnssOutputListener self, long a0, boolean own, boolean weak) { obj(a0).java = self; }',
        'public static void GnssOutputListener_change_ownership(GnssOutputListener self, long a0, boolean take) { }',
    ]
    for name, ps in CALLBACKS:
        jargs = ''.join(', long a%d, %s x%d' % (k, t, k) if t.startswith('_') or t == 'zGPST' else ', %s a%d' % (t, k)
                        for k, (t, n) in enumerate(ps))
        for suffix in ('', 'SwigExplicitGnssOutputListener'):
            out.append('public static void GnssOutputListener_%s%s(long p, GnssOutputListener self%s) { }' % (name, suffix, jargs))
        dargs = ''.join(', %s a%d' % ('int' if t == 'int' else 'long', k) for k, (t, n) in enumerate(ps))
        call = ', '.join('a%d' % k if t == 'int' else 'new %s(a%d, false)' % (t, k) for k, (t, n) in enumerate(ps))
        out.append('public static void SwigDirector_GnssOutputListener_%s(GnssOutputListener jself%s) { jself.%s(%s); }' % (
            name, dargs, name, call))
    return out


def strip_comments(src):
    src = re.sub(r'\n\s*/\*\*.*?\*/', '', src, flags=re.S)
    return re.sub(r'\n\s*//[^\n]*', '', src)


def write_proxies():
    """The vector and map proxies of src/main: VectorSats (records) and VectorString (values) are
    the templates for the vectors; the maps follow SWIG 4's std::map proxy."""
    base = 'src/main/java/%s/' % PKG
    rec_t = strip_comments(open(base + 'VectorSats.java').read())
    val_t = strip_comments(open(base + 'VectorString.java').read())
    for v, t in VECTORS.items():
        if t == 'int':
            src = val_t.replace('VectorString', v).replace('String[]', 'int[]').replace('<String>', '<Integer>')
            src = re.sub(r'for \(String ', 'for (int ', src)
            src = re.sub(r'public String (get|set|remove)\(', r'public Integer \1(', src)
            src = re.sub(r'\bString\b', 'int', src)
            src = src.replace('set(int index, int e)', 'set(int index, Integer e)').replace('add(int e)', 'add(Integer e)')
            src = src.replace('add(int index, int e)', 'add(int index, Integer e)')
        else:
            src = rec_t.replace('VectorSats', v).replace('_Sats', t)
        src = re.sub(r'\n(public class)', '\n/**\n * A Java List over a native vector of %s.\n */\n\\1' % t, src, 1)
        open(base + v + '.java', 'w').write(src)
    for m, t in MAPS.items():
        rec = t.startswith('_')
        T = t if rec else 'Double'
        get_v = 'new %s(SouthDecodeGNSSlibJNI.%s_Iterator_getValue(swigCPtr, this), false)' % (t, m) if rec else \
            'SouthDecodeGNSSlibJNI.%s_Iterator_getValue(swigCPtr, this)' % m
        pv = lambda x: '%s.getCPtr(%s), %s' % (t, x, x) if rec else x
        open(base + m + '.java', 'w').write(MAP_TEMPLATE.replace('$V', T).replace('$M', m)
                                            .replace('$GETV', get_v).replace('$PV(newValue)', pv('newValue'))
                                            .replace('$PV(value)', pv('value')).replace('$VT', t if rec else 'double'))


MAP_TEMPLATE = open(__file__.replace('gen_gnss_jni.py', 'gnss_map_proxy.template')).read()


def main():
    if len(sys.argv) > 2 and sys.argv[2] == '--proxies':
        write_proxies()
    lines = jni_lines(sys.argv[1])
    for v, t in list(OLD_VECTORS.items()) + list(VECTORS.items()):
        lines += vector_natives(v, t)
    for m, t in MAPS.items():
        lines += map_natives(m, t)
    lines += director_natives()
    with open('stubs/%s/SouthDecodeGNSSlibJNI.java' % PKG, 'w') as f:
        f.write('// Stand-in for the JNI class of the native GNSS decoder library (the SWIG module behind\n'
                '// CGnssDecoderJava and the _* records), which cannot be had. Generated by stubs/gen_gnss_jni.py:\n'
                '// records, vectors and maps live in GnssNativeHeap, the decoder is GnssDecoderStandIn.\n'
                'package com.garnovex.southdecodegnss;\n\n'
                '@SuppressWarnings("unused")\n'
                'public class SouthDecodeGNSSlibJNI extends GnssNativeHeap {\n')
        for l in lines:  # package-private and without blanks: the callers are all in this package
            l = re.sub(r'^public static ', 'static ', l).replace(', ', ',').replace(') { ', '){').replace('; }', ';}')
            f.write(l.replace('{ }', '{}') + '\n')
        f.write('}\n')


if __name__ == '__main__':
    main()
