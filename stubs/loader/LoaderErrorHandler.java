// Stand-in for SoLoader's link-error recovery hook.
package loader;

import com.facebook.soloader.SoSource;

public interface LoaderErrorHandler {
  boolean reunpackSoSources(UnsatisfiedLinkError error, SoSource[] soSources);
}
