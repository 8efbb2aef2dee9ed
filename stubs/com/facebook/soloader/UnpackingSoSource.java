// Stand-in for SoLoader's unpacking source: extracts the native libraries of an archive into its directory.
package com.facebook.soloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Ignores flags and copies every .so entry by bare name; SoLoader unpacks only entries matching
 * supported ABIs.
 */
public class UnpackingSoSource extends SoSource {
  public final File archive;
  public final File directory;

  public UnpackingSoSource(File archive, File directory) {
    this.archive = archive;
    this.directory = directory;
  }

  public String getName() {
    return directory.getName();
  }

  public void prepare(int flags) throws IOException {
    directory.mkdirs();
    try (ZipFile zip = new ZipFile(archive)) {
      for (ZipEntry entry : Collections.list(zip.entries())) {
        if (!entry.getName().endsWith(".so")) continue;
        try (InputStream in = zip.getInputStream(entry)) {
          Files.copy(in, new File(directory, new File(entry.getName()).getName()).toPath(),
              StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }
}
