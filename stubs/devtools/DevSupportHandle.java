// Stand-in for React Native's dev support manager (the JS engine is not rebuilt).
package devtools;

import com.facebook.react.devsupport.PausedInDebuggerHandler;

public class DevSupportHandle implements PausedInDebuggerHandler {}
