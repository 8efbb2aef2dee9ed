// Stand-in for WorkManager's broadcast constraint tracker: its kind (g: 0 charging, 1 battery, other storage) and state.
package b1;

public class a_2 {
  public final int g;
  public Boolean state;

  public a_2(int kind) {
    g = kind;
  }

  public void h(boolean constraintMet) {
    state = constraintMet;
  }
}
