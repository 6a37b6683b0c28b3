/*
 * Declares native methods that are bound to the native library. postNotification hands its message
 * to nativePostNotification on the GL thread, so that native call runs on the render thread rather
 * than the caller's.
 */
package cocos2dx.ext;

public class Native {

	public static native int nativeGetServerId();

	public static native String nativeGetNickname();

	public static void postNotification(final String msg) {
		Jni.getGameActivity().runOnGLThread(new Runnable() {
			public void run() {
				nativePostNotification(msg);
			}
		});
	}

	public static native void nativePostNotification(String msg);

	public static native void nativeSetConnectConfig(String host, String name,
			int port);

	public static native void nativeSetABTestConfig(String config);

	public static native String nativeGetAbFlag();
	
	public static native boolean nativeIsGECLogEnable();
}
