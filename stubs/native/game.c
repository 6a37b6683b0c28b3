/*
 * Stand-in for the native game library libgame (C++ in the real game). It holds only the natives
 * that the Java side calls, and each writes what it received to android.util.Log with tag "game".
 */
#include <jni.h>
#include <stdio.h>

static void log_game(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	jstring tag = (*env)->NewStringUTF(env, "game");
	jstring msg = (*env)->NewStringUTF(env, text);
	(*env)->CallStaticIntMethod(env, log, info, tag, msg);
}

/* Copies a Java string into buf; a null string becomes "null". */
static const char *text_of(JNIEnv *env, jstring s, char *buf, size_t size)
{
	const char *chars;
	if (s == NULL) {
		snprintf(buf, size, "null");
		return buf;
	}
	chars = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(buf, size, "%s", chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	return buf;
}

JNIEXPORT jint JNICALL Java_com_wellara_starfarm_Pay_nativePaySuccess(JNIEnv *env, jclass cls,
		jstring productId, jstring transKey, jstring channel, jstring currency, jstring deviceInfo,
		jfloat gross, jfloat fee, jstring sign, jstring signKey, jlong ts)
{
	char p[256], t[256], c[64], cur[64], d[256], s[1024], k[1024], out[3072];
	snprintf(out, sizeof(out),
			"nativePaySuccess productId=%s transKey=%s channel=%s currency=%s deviceInfo=%s gross=%.2f fee=%.2f sign=%s signKey=%s ts=%lld",
			text_of(env, productId, p, sizeof(p)), text_of(env, transKey, t, sizeof(t)),
			text_of(env, channel, c, sizeof(c)), text_of(env, currency, cur, sizeof(cur)),
			text_of(env, deviceInfo, d, sizeof(d)), gross, fee, text_of(env, sign, s, sizeof(s)),
			text_of(env, signKey, k, sizeof(k)), (long long) ts);
	log_game(env, out);
	return 0;
}

JNIEXPORT void JNICALL Java_cocos2dx_ext_Native_nativePostNotification(JNIEnv *env, jclass cls, jstring msg)
{
	char m[1024], out[1100];
	snprintf(out, sizeof(out), "nativePostNotification msg=%s", text_of(env, msg, m, sizeof(m)));
	log_game(env, out);
}
