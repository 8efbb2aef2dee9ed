// Stand-in for AndroidX's fragment manager: holds its special-effects factory.
package androidx.fragment.app;

public class SpecialEffectsFactoryHolder {
  public Object specialEffectsFactory;
}
