package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.tasks.NotifeeResult;

import com.zenlabex.AppHostRunner;

import notification.IntentHolder;

import org.junit.Test;
import org.junit.runner.RunWith;

import prefs.PreferenceStore;

@RunWith(AppHostRunner.class)
public class FlagSupplierNotificationTest {
  // N8: an id leaves the id list and its own entry; an empty list is not written back. The
  // notification intent is wrapped, or null when the bundle has none.
  @Test
  public void notificationIdsAndIntent() {
    SharedPreferences prefs = PreferenceStore.shared.preferences();
    FlagSupplier.removeNotificationId("a");
    assertFalse(prefs.contains("all_notification_ids"));
    prefs.edit().putString("a", "{}").putString("all_notification_ids", "a,ba,b,").apply();
    FlagSupplier.removeNotificationId("a");
    assertEquals("ba,b,", prefs.getString("all_notification_ids", null));
    assertFalse(prefs.contains("a"));

    Intent intent = new Intent("open");
    Bundle bundle = new Bundle();
    bundle.putParcelable("notification_data", intent);
    FlagSupplier supplier = new FlagSupplier(0);
    assertSame(intent, ((IntentHolder) supplier.notificationIntent(new NotifeeResult(bundle, null))).intent());
    assertNull(supplier.notificationIntent(new NotifeeResult(new Bundle(), null)));
  }
}
