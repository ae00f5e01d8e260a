/*
 * Stand-in for the app's native library libGardenPhotoFrame.so (not part of this source).
 * MyAppControl.stringFromJNI() returns the backend's base URL. Here it comes from a setting that
 * points at this machine: the Java system property "gardenphoto.baseUrl", else the environment
 * variable GARDENPHOTO_BASE_URL, else http://localhost:8080/.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_Ralleno_Script_GardenPhotoFrame_MyAppControl_stringFromJNI(JNIEnv *env, jclass clazz) {
    (void) clazz;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "gardenphoto.baseUrl");
    jobject value = (*env)->CallStaticObjectMethod(env, system, get, key);
    if (value != NULL) {
        return (jstring) value;
    }
    const char *url = getenv("GARDENPHOTO_BASE_URL");
    if (url == NULL || url[0] == '\0') {
        url = "http://localhost:8080/";
    }
    return (*env)->NewStringUTF(env, url);
}
