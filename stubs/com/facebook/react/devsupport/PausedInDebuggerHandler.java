// Stand-in for a React Native dev-support interface that the dev support manager implements.
package com.facebook.react.devsupport;

public interface PausedInDebuggerHandler {}
