// Stand-in for the measurement service's config flag: a flag (key and default) read for an app.
package s5;

import com.google.android.gms.internal.measurement.i6_2;

import flags.FlagSource;

public class B_2 extends i6_2 {
  public B_2(String key, Object defaultValue) {
    super(key, defaultValue, FlagSource.shared);
  }

  public Object a(String appId) {
    return get();
  }
}
