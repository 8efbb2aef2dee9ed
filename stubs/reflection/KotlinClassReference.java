// Stand-in for a Kotlin class reference: wraps the Java class.
package reflection;

public final class KotlinClassReference {
  public final Class jClass;

  public KotlinClassReference(Class jClass) {
    this.jClass = jClass;
  }
}
