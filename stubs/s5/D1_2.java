// Stand-in for the measurement service's upload component: its config (e0).
package s5;

public class D1_2 {
  private final h_2 config = new h_2();

  public h_2 e0() {
    return config;
  }
}
