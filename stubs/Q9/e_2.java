// Stand-in for a Kotlin class reference: wraps the Java class.
package Q9;

public final class e_2 {
  public final Class t;

  public e_2(Class t) {
    this.t = t;
  }
}
