// Stand-in for a library's factory whose kind picks what it makes.
package dispatch;

public class SwitchFactory {
  public final int kind;

  public SwitchFactory(int kind) {
    this.kind = kind;
  }
}
