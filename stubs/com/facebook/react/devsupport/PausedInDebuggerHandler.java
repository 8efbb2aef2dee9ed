// Stand-in for a React Native dev-support interface that the dev support manager implements (cast to when a paused-in-debugger message is shown).
package com.facebook.react.devsupport;

public interface PausedInDebuggerHandler {}
