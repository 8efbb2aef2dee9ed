// Stand-in for the worklets UI scheduler: runs its UI jobs while active.
package com.swmansion.worklets;

import java.util.concurrent.atomic.AtomicBoolean;

public class AndroidUIScheduler {
  public final AtomicBoolean active = new AtomicBoolean(true);
  public int triggered;

  public void triggerUI() {
    triggered++;
  }
}
