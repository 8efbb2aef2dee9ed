// Stand-in for React Native's UI manager type.
package com.facebook.react.bridge;

public interface UIManager {}
