// Stand-in for React Native's inspector metadata: what the debugger is told about the app and device.
package inspector;

import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;
import java.util.Map;

public final class InspectorMetadata {
  private InspectorMetadata() {}

  public static Map build(ReactApplicationContext context) {
    Map<String, String> metadata = new HashMap<>();
    metadata.put("platform", "android");
    metadata.put("deviceName", Build.MODEL);
    if (context != null) {
      metadata.put("appIdentifier", context.getPackageName());
      metadata.put("appDisplayName", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
    return metadata;
  }
}
