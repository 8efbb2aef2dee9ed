// Stand-in for React Native's dev support manager (the JS engine is not rebuilt).
package devtools;

import com.facebook.react.devsupport.l_2;

public class DevSupportHandle implements l_2 {}
