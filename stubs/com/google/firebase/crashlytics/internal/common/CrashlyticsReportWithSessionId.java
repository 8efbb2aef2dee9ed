// Stand-in for Crashlytics' report: its session id and its file.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public class CrashlyticsReportWithSessionId {
  public final String sessionId;
  public final File reportFile;

  public CrashlyticsReportWithSessionId(String sessionId, File file) {
    this.sessionId = sessionId;
    this.reportFile = file;
  }
}
