// Stand-in for the measurement service's config: reads its flags for an app.
package s5;

public class h_2 {
  public boolean B(String appId, B_2 flag) {
    return (Boolean) flag.a(appId);
  }

  public int z(String appId, B_2 flag) {
    return (Integer) flag.a(appId);
  }
}
