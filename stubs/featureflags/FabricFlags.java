// Stand-in for React Native's feature flags: the Fabric renderer is on only when set.
package featureflags;

public final class FabricFlags {
  public static boolean fabricEnabled;

  private FabricFlags() {}

  public static boolean isFabricEnabled() {
    return fabricEnabled;
  }
}
