// Stand-in for the measurement service's stored preferences: p() opens them, u() gives them; u is the service.
package s5;

import android.content.Context;
import android.content.SharedPreferences;

public class d0_2 {
  public final Object u;
  private final Context context;
  private SharedPreferences preferences;

  public d0_2(l0_2 service, Context context) {
    u = service;
    this.context = context;
  }

  public void p() {
    if (preferences == null) preferences = context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
  }

  public SharedPreferences u() {
    return preferences;
  }
}
