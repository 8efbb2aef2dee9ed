// Stand-in for Kotlin's reflection factory: the class reference of a Java class.
package Q9;

public final class r_2 {
  public static e_2 a(Class type) {
    return new e_2(type);
  }
}
