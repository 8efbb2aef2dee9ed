// Stand-in for React Native's LifecycleState: named by the host settings only.
package com.facebook.react.common;

public enum LifecycleState {}
