// Stand-in for React Native's performance marker names.
package com.facebook.react.bridge;

public enum ReactMarkerConstants { CHANGE_THREAD_PRIORITY }
