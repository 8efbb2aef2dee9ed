// Stand-in for AndroidX's fragment manager as the attach listener reaches it: its special-effects factory.
package androidx.fragment.app;

public class SpecialEffectsFactoryHolder {
  public Object specialEffectsFactory;
}
