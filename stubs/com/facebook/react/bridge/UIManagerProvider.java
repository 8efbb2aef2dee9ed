// Stand-in for React Native's UIManagerProvider: named by the host settings only.
package com.facebook.react.bridge;

public interface UIManagerProvider {}
