// Stand-in for react-native-screens' screen fragment interface.
package com.swmansion.rnscreens;

public interface ScreenFragmentWrapper {}
