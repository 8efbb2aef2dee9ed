// Stand-in for React Native's JSBundleLoader: named by the host settings only.
package com.facebook.react.bridge;

public class JSBundleLoader {}
