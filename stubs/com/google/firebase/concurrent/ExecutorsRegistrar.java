// Stand-in for Firebase's executors: BG_EXECUTOR, LITE_EXECUTOR and BLOCKING_EXECUTOR, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Plain pools with default threads here; Firebase's executors are scheduled executors with named
 * threads.
 */
public final class ExecutorsRegistrar {
  public static final Supplier<ExecutorService> BG_EXECUTOR = once(() -> Executors.newFixedThreadPool(4));
  public static final Supplier<ExecutorService> LITE_EXECUTOR = once(() -> Executors.newFixedThreadPool(2));
  public static final Supplier<ExecutorService> BLOCKING_EXECUTOR = once(Executors::newCachedThreadPool);

  private static Supplier<ExecutorService> once(Supplier<ExecutorService> make) {
    ExecutorService[] made = new ExecutorService[1];
    return () -> {
      synchronized (made) {
        if (made[0] == null) made[0] = make.get();
        return made[0];
      }
    };
  }
}
