// Stand-in for SoLoader's link-error recovery hook.
package loader;

import com.facebook.soloader.z_2;

public interface LoaderErrorHandler {
  boolean reunpackSoSources(UnsatisfiedLinkError error, z_2[] soSources);
}
