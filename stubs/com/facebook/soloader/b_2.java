// Stand-in for SoLoader's APK source: an unpacking source that recovery leaves alone.
package com.facebook.soloader;

import java.io.File;

public class b_2 extends F_2 {
  public b_2(File archive, File directory) {
    super(archive, directory);
  }
}
