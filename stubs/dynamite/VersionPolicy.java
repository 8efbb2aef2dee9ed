// Stand-in for Play services' dynamite version policy: chooses between a module's local and remote version.
package dynamite;

import android.content.Context;

public interface VersionPolicy {
  SelectionResult selectModule(Context context, String moduleId, VersionSource source);
}
