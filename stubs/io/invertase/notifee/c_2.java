// Stand-in for a Notifee task: runs its work.
package io.invertase.notifee;

public class c_2 {
  public final Runnable work;

  public c_2(Runnable work) {
    this.work = work;
  }

  public void call() {
    work.run();
  }
}
