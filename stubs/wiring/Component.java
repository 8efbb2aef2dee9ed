// Stand-in for Firebase Performance's dependency-injection component.
package wiring;

public class Component {}
