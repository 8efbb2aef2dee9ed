// Stand-in for a React Native dev-support interface: named by the host settings only.
package com.facebook.react.devsupport;

public interface DevSupportConfig {}
