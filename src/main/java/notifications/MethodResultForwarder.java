/*
 * Turns a finished Task into exactly one callback.onComplete call, with the exception first and a
 * value second. Most kinds hand over task.getResult() unchanged. Kinds 5 and 9 drop the value and
 * log failures. Kind 15 and any unlisted kind read the result as a List of TriggerRecord and
 * rebuild it as a list of bundles or of ids.
 */
package notifications;

import android.os.Bundle;

import app.notifee.core.Logger;
import app.notifee.core.interfaces.MethodCallResult;

import core.BundleConverter;
import core.TriggerRecord;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the outcome of a task on to a {@link MethodCallResult}: the result on success, the
 * exception on failure. {@code kind} picks how the result is handed over.
 */
public final class MethodResultForwarder implements OnCompleteListener {
  /**
   * Gets one onComplete call for each onComplete call on this listener, with at most one of its
   * two arguments set in the success cases.
   */
  public final MethodCallResult callback;
  /**
   * Kinds 0 to 14 other than 5 and 9 behave alike. Kind 15 and every value below 0 or above 15
   * treat the result as trigger records.
   */
  public final int kind;

  public MethodResultForwarder(int kind, MethodCallResult callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public void onComplete(Task task) {
    // Every case ends with break and none falls through, so exactly one branch reaches the
    // callback.
    switch (kind) {
      case 0:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 1:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 2:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 3:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 4:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 5:
        // Kinds 5 and 9 report no value even when task.isSuccessful() holds, and they log the error before
        // passing it on.
        if (task.isSuccessful()) {
          callback.onComplete(null, null);
        } else {
          // The second argument names the failed operation in the log: createTriggerNotification
          // here and displayNotification for kind 9. The error is logged before the callback runs.
          Logger.e("API", "createTriggerNotification", task.getException());
          callback.onComplete(task.getException(), null);
        }
        break;
      case 6:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 7:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 8:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 9:
        if (task.isSuccessful()) {
          callback.onComplete(null, null);
        } else {
          Logger.e("API", "displayNotification", task.getException());
          callback.onComplete(task.getException(), null);
        }
        break;
      case 10:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 11:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 12:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 13:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 14:
        if (task.isSuccessful()) {
          callback.onComplete(null, task.getResult());
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
      case 15:
        // Each record becomes a bundle holding its notification and its trigger.
        ArrayList<Bundle> triggerNotifications = new ArrayList<>();
        if (task.isSuccessful()) {
          // Precondition: on success the result must be a List of TriggerRecord. An empty list
          // gives an empty bundle list, not null.
          for (TriggerRecord notification : (List<TriggerRecord>) task.getResult()) {
            Bundle bundle = new Bundle();
            // For example, two records give a list of two bundles, each holding exactly the keys
            // notification and trigger, in the order of the result list.
            bundle.putBundle("notification", BundleConverter.toBundle(notification.notification));
            bundle.putBundle("trigger", BundleConverter.toBundle(notification.trigger));
            triggerNotifications.add(bundle);
          }
          callback.onComplete(null, triggerNotifications);
        } else {
          // Unlike the other kinds, a failure here passes the still-empty list rather than null as
          // the value.
          callback.onComplete(task.getException(), triggerNotifications);
        }
        break;
      default:
        // Collects the ids of the records.
        ArrayList<String> triggerNotificationIds = new ArrayList<>();
        // Negative kinds and kinds above 15 land here. On failure null is passed, not the empty
        // list.
        if (task.isSuccessful()) {
          for (TriggerRecord notification : (List<TriggerRecord>) task.getResult()) {
            // Ids keep the order of the result list, and duplicate ids are kept.
            triggerNotificationIds.add(notification.id);
          }
          callback.onComplete(null, triggerNotificationIds);
        } else {
          callback.onComplete(task.getException(), null);
        }
        break;
    }
  }
}
