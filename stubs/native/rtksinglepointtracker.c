/*
 * Stand-in for the native image point tracker librtksinglepointtracker.so
 * (com.fenritor.singlepointtracker.lib.RtkSinglePointTrackerLib). There is no tracking engine
 * here: every call reports failure and tracks nothing.
 */
#include <jni.h>

#define TRACKER(name) Java_com_fenritor_singlepointtracker_lib_RtkSinglePointTrackerLib_##name

JNIEXPORT jboolean JNICALL TRACKER(initialize__Ljava_lang_String_2Ljava_lang_String_2Landroid_util_Pair_2Ljava_lang_String_2)
        (JNIEnv *env, jclass cls, jstring f0, jstring f1, jobject center, jstring gps) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(initialize__Ljava_lang_String_2Ljava_lang_String_2Landroid_util_Pair_2Ljava_lang_String_2I)
        (JNIEnv *env, jclass cls, jstring f0, jstring f1, jobject center, jstring gps, jint i0) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(initialize__Ljava_lang_String_2Ljava_lang_String_2Landroid_util_Pair_2Ljava_lang_String_2II)
        (JNIEnv *env, jclass cls, jstring f0, jstring f1, jobject center, jstring gps, jint i0, jint i1) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(initialize__Ljava_lang_String_2Ljava_lang_String_2Landroid_util_Pair_2Ljava_lang_String_2III)
        (JNIEnv *env, jclass cls, jstring f0, jstring f1, jobject center, jstring gps, jint i0, jint i1, jint i2) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(trackAll__Ljava_util_HashMap_2)
        (JNIEnv *env, jclass cls, jobject points) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(trackAll__Ljava_util_HashMap_2Ljava_util_HashMap_2)
        (JNIEnv *env, jclass cls, jobject points, jobject gps) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(trackAll__Ljava_util_HashMap_2I)
        (JNIEnv *env, jclass cls, jobject points, jint start) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(trackAll__Ljava_util_HashMap_2ILjava_util_HashMap_2)
        (JNIEnv *env, jclass cls, jobject points, jint start, jobject gps) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(trackSingle)
        (JNIEnv *env, jclass cls, jstring image, jobject point) { return JNI_FALSE; }
JNIEXPORT void JNICALL TRACKER(setDistanceToEpipolarThreshold)
        (JNIEnv *env, jclass cls, jint id) { }
