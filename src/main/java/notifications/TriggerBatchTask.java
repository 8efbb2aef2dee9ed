package notifications;

import android.os.Build;

import core.AlarmTrigger;
import core.TimestampTrigger;

import helpers.TasksAndQueries;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import work.TriggerCallable;

/**
 * Runs a task for each item of a batch on the shared executor and waits for each one in turn;
 * {@code op} picks the kind of item.
 */
public final class TriggerBatchTask implements Callable<Object> {
  static final int TIMESTAMP = 0;

  public final int op;
  public final ArrayList<?> triggers;

  public TriggerBatchTask(ArrayList<?> triggers, int op) {
    this.op = op;
    this.triggers = triggers;
  }

  @Override
  public Object call() {
    switch (op) {
      case TIMESTAMP:
        // The cast is unchecked, so an item of another type throws ClassCastException here.
        for (TimestampTrigger trigger : (ArrayList<TimestampTrigger>) triggers) {
          // Each task is waited for before the next one is submitted, so items run one at a time
          // in list order.
          TasksAndQueries.await(TasksAndQueries.call(new TriggerCallable(4, trigger), ChannelManager.executor));
        }
        break;
      default:
        // Below API 26 nothing is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          for (AlarmTrigger trigger : (ArrayList<AlarmTrigger>) triggers) {
            TasksAndQueries.await(TasksAndQueries.call(new TriggerCallable(3, trigger), ChannelManager.executor));
          }
        }
    }

    // Always null. The call only marks that the batch has finished.
    return null;
  }
}
