// Stand-in for a Notifee task: runs its work.
package io.invertase.notifee;

public class NotifeeTask {
  public final Runnable work;

  public NotifeeTask(Runnable work) {
    this.work = work;
  }

  public void call() {
    work.run();
  }
}
