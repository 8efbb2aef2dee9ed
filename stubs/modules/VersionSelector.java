// Stand-in for Play services' dynamite version policy under another name (see dynamite.VersionPolicy).
package modules;

import android.content.Context;

import dynamite.SelectionResult;
import dynamite.VersionPolicy;

public interface VersionSelector extends VersionPolicy {
  VersionChoice queryValue(Context context, String moduleId, VersionSource source);

  default SelectionResult selectModule(Context context, String moduleId, dynamite.VersionSource source) {
    return queryValue(context, moduleId, source instanceof VersionSource named ? named : new VersionSource() {
      public int getLocalVersion(Context c, String id) {
        return source.getLocalVersion(c, id);
      }

      public int getRemoteVersion(Context c, String id, boolean forceStaging) {
        return source.getRemoteVersion(c, id, forceStaging);
      }
    });
  }
}
