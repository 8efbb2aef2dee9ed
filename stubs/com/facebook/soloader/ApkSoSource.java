// Stand-in for SoLoader's APK source: an unpacking source that recovery leaves alone.
package com.facebook.soloader;

import java.io.File;

public class ApkSoSource extends UnpackingSoSource {
  public ApkSoSource(File archive, File directory) {
    super(archive, directory);
  }
}
