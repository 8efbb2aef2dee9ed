// Stand-in for Fresco's rotation options.
package options;

public class RotationOptions {}
