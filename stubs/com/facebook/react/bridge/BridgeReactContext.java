// Stand-in for React Native's bridge context type: named by ReactContextListener only.
package com.facebook.react.bridge;

public class BridgeReactContext {}
