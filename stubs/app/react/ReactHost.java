// Stand-in for React Native's bridgeless host (the JS engine is not rebuilt): it reads the Fabric flag when made.
package app.react;

import featureflags.FabricFlags;

public class ReactHost {
  public final boolean fabricEnabled = FabricFlags.isFabricEnabled();
}
