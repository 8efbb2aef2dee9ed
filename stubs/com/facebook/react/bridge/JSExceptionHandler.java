// Stand-in for React Native's JSExceptionHandler: named by the host settings only.
package com.facebook.react.bridge;

public interface JSExceptionHandler {}
