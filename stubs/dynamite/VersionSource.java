// Stand-in for Play services' dynamite version source: the local and remote versions of a module.
package dynamite;

import android.content.Context;

public interface VersionSource {
  int getLocalVersion(Context context, String moduleId);

  int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
