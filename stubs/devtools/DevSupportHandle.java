// Stand-in for React Native's dev support manager (the JS engine is not rebuilt).
package devtools;

public class DevSupportHandle {}
