package app.firebase;

import android.content.Context;

/** The application context the Firebase app package records on first use. */
public final class FirebaseAppHolder {
  public static Context applicationContext;

  private FirebaseAppHolder() {}
}
