// Stand-in for React Native's ViewManager: a native view type the host keeps for JS.
package com.facebook.react.uimanager;

public class ViewManager {}
