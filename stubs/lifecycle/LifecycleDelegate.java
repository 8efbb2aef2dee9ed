// Stand-in for Play services' lifecycle delegate (the created view's lifecycle).
package lifecycle;

public interface LifecycleDelegate {}
