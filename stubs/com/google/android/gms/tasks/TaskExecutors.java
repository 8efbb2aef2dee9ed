// Stand-in for the tasks library's executors: DIRECT runs each command on the calling thread.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
  public static final Executor DIRECT = Runnable::run;
}
