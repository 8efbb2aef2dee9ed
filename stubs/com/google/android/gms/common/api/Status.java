// Stand-in for Play services' call status: its code (statusCode; compiled callers read the same value as code) and the intent that may resolve it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
  public final int statusCode;
  public final int code;
  public final PendingIntent resolution;

  public Status(int statusCode) {
    this(statusCode, null);
  }

  public Status(int statusCode, PendingIntent resolution) {
    this.statusCode = statusCode;
    this.code = statusCode;
    this.resolution = resolution;
  }
}
