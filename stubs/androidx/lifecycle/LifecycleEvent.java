// Stand-in for AndroidX's lifecycle events.
package androidx.lifecycle;

public enum LifecycleEvent { ON_PAUSE, ON_STOP }
