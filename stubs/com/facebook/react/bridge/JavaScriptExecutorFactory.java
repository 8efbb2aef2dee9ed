// Stand-in for React Native's JavaScriptExecutorFactory: named by the host settings only.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {}
