/*
 * Stand-in for the game's native engine, which is not rebuilt here. It answers each constant
 * getter of the Java delegates with the engine's value for it, and writes every event that the
 * Java side sends it to android.util.Log under the tag "Engine".
 */
#include <jni.h>
#include <stdio.h>

#define GETTER(cls, name, value) \
    JNIEXPORT jint JNICALL Java_com_ea_blast_##cls##_NativeGet##name(JNIEnv *env, jclass c) { return value; }

GETTER(DisplayAndroidDelegate, OrientationNormal, 1)
GETTER(DisplayAndroidDelegate, OrientationUpsideDown, 2)
GETTER(DisplayAndroidDelegate, OrientationRotatedLeft, 3)
GETTER(DisplayAndroidDelegate, OrientationRotatedRight, 4)
GETTER(DisplayAndroidDelegate, OrientationUnknown, 5)
GETTER(DisplayAndroidDelegate, DisplayOrientationLockUnknown, 10)
GETTER(DisplayAndroidDelegate, DisplayOrientationLocked, 11)
GETTER(DisplayAndroidDelegate, DisplayOrientationUnlocked, 12)

GETTER(VirtualKeyboardAndroidDelegate, LayoutDefault, 20)
GETTER(VirtualKeyboardAndroidDelegate, LayoutDigits, 21)
GETTER(VirtualKeyboardAndroidDelegate, LayoutEmail, 22)
GETTER(VirtualKeyboardAndroidDelegate, LayoutPhone, 23)
GETTER(VirtualKeyboardAndroidDelegate, LayoutUrl, 24)
GETTER(VirtualKeyboardAndroidDelegate, EnterKeyLabelDefault, 30)
GETTER(VirtualKeyboardAndroidDelegate, EnterKeyLabelGo, 31)
GETTER(VirtualKeyboardAndroidDelegate, EnterKeyLabelNext, 32)
GETTER(VirtualKeyboardAndroidDelegate, EnterKeyLabelSearch, 33)
GETTER(VirtualKeyboardAndroidDelegate, EnterKeyLabelSend, 34)
GETTER(VirtualKeyboardAndroidDelegate, EnterKeyLabelDone, 35)

GETTER(ModuleCatalog, ModuleTypeIdVirtualKeyboard, 7)

/* Logs "module <id>: <event>", the id being the one the sending module answers GetModuleId with. */
static void log_event(JNIEnv *env, jobject module, const char *event)
{
    char line[128];
    jint id = (*env)->CallIntMethod(env, module,
        (*env)->GetMethodID(env, (*env)->GetObjectClass(env, module), "GetModuleId", "()I"));
    snprintf(line, sizeof line, "module %d: %s", (int)id, event);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "Engine"), (*env)->NewStringUTF(env, line));
}

static void log_key(JNIEnv *env, jobject module, const char *what, jint keyCode, jboolean alt)
{
    char event[64];
    snprintf(event, sizeof event, "%s %d alt=%s", what, (int)keyCode, alt ? "true" : "false");
    log_event(env, module, event);
}

JNIEXPORT void JNICALL Java_com_ea_blast_KeyboardAndroid_NativeOnKeyDown(JNIEnv *env, jobject self, jint keyCode, jboolean alt)
{
    log_key(env, self, "key down", keyCode, alt);
}

JNIEXPORT void JNICALL Java_com_ea_blast_KeyboardAndroid_NativeOnKeyUp(JNIEnv *env, jobject self, jint keyCode, jboolean alt)
{
    log_key(env, self, "key up", keyCode, alt);
}

JNIEXPORT void JNICALL Java_com_ea_blast_KeyboardAndroid_NativeOnCharacter(JNIEnv *env, jobject self, jchar character)
{
    char event[32];
    snprintf(event, sizeof event, "character U+%04X", (unsigned)character);
    log_event(env, self, event);
}

JNIEXPORT void JNICALL Java_com_ea_blast_KeyboardAndroid_NativeOnKeyboardVisibilityChanged(JNIEnv *env, jobject self, jboolean visible)
{
    log_event(env, self, visible ? "keyboard visible" : "keyboard hidden");
}
