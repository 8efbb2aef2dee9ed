// Stand-in for Play services' dynamite version source under other member names (see dynamite.VersionSource).
package modules;

import android.content.Context;

public interface VersionSource extends dynamite.VersionSource {
  default int remoteVersion(Context context, String moduleId, boolean forceStaging) {
    return getRemoteVersion(context, moduleId, forceStaging);
  }

  default int localVersion(Context context, String moduleId) {
    return getLocalVersion(context, moduleId);
  }
}
