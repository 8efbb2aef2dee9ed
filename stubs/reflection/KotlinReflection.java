// Stand-in for Kotlin's reflection factory: the class reference of a Java class.
package reflection;

public final class KotlinReflection {
  public static KotlinClassReference getOrCreateKotlinClass(Class type) {
    return new KotlinClassReference(type);
  }
}
