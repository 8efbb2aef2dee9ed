// Stand-in for AndroidX's process lifecycle owner: resumed and started activity counts and the events sent.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
  public final LifecycleRegistry registry = new LifecycleRegistry();
  public int resumedCounter;
  public int startedCounter;
  public boolean pauseSent;
  public boolean stopSent;
}
