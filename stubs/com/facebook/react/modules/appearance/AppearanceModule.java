// Stand-in for React Native's appearance module: the color scheme JS asked for.
package com.facebook.react.modules.appearance;

public class AppearanceModule {
  public static String colorScheme;

  public static void setColorScheme(String scheme) {
    colorScheme = scheme;
  }
}
