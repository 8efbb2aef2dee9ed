// Stand-in for AndroidX's lifecycle events (Lifecycle.Event).
package androidx.lifecycle;

public enum LifecycleEvent { ON_PAUSE, ON_STOP }
