// Stand-in for WorkManager's start token: the work it starts.
package V0;

public class k_2 {
  public final Runnable work;

  public k_2(Runnable work) {
    this.work = work;
  }
}
