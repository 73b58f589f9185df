/*
 * Stand-in for the native structure-from-motion solver librtksfm.so (com.fenritor.sfm.lib.RtkSfmLib).
 * There is no solver engine here: sfmRun reports that nothing was solved.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_fenritor_sfm_lib_RtkSfmLib_sfmRun(JNIEnv *env, jclass cls, jstring folder) {
    return (*env)->NewStringUTF(env, "failed: no structure-from-motion solver in this build");
}
