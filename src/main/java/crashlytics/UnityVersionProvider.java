/*
 * Reads a version string from an app string resource looked up by name. The value is cached in
 * static fields shared by every instance, and each read and write happens under the class lock.
 */
package crashlytics;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import android.content.Context;
import android.util.Log;

public class UnityVersionProvider implements VersionProvider {
  private static final String FIREBASE_UNITY_RESOURCE = "com.google.firebase.crashlytics.unity_version";
  private static final String STRING_RESOURCE_TYPE = "string";
  public static boolean unityVersionResolved = false;
  public static String unityVersion = null;
  public final Context context;

  public UnityVersionProvider(Context context) {
    this.context = context;
  }

  public String getUnityVersion() {
    String version;
    synchronized (UnityVersionProvider.class) {
      // The resolved flag is set only when the resource exists. Without the resource, every call
      // repeats the lookup and returns null.
      if (!unityVersionResolved) {
        int resourceId =
                CommonUtils.getResourcesIdentifier(
                        context, FIREBASE_UNITY_RESOURCE, STRING_RESOURCE_TYPE);
        if (resourceId != 0) {
          unityVersion = this.context.getResources().getString(resourceId);
          unityVersionResolved = true;
          final String message = "Unity Editor version is: " + unityVersion;
          // Logged only when verbose logging is enabled for the tag.
          if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
          }
        }
      }
      // Read inside the lock, so a value written by another thread's call is seen.
      version = unityVersion;
    }
    return version;
  }
}
