// Stand-in for Kotlin's property reference type.
package reflection;

public interface PropertyRef {}
