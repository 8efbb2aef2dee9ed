// Stand-in for Crashlytics' report: its session id and its file.
package u6;

import java.io.File;

public class a_2 {
  public final String b;
  public final File c;

  public a_2(String sessionId, File file) {
    this.b = sessionId;
    this.c = file;
  }
}
