/*
 * Keeps a lazily created singleton and a set of untyped fields that each method casts to the type
 * it needs, so one object serves several unrelated jobs depending on what was stored in it.
 * tryPowerCycle disables the Bluetooth adapter at most once a minute and posts a follow-up task
 * one second later. scheduleTask and cancelScheduled keep delayed runnables in a token-keyed map
 * guarded by lock. tryRecordEvent fills a batch of events bounded by hour, total size and count,
 * and clearAndSaveTimestamp writes preferences. An instance only works with the methods whose
 * casts match what its constructor and callers put in its fields.
 */
package app.broadcast;

import com.google.android.gms.measurement.internal.ServiceSettings;

import delayedwork.DelayedWorkRunnable;

import org.altbeacon.bluetooth.BluetoothReenabler;

import androidx.work.impl.DefaultRunnableScheduler;

import androidx.work.impl.StartStopToken;

import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.AppInfoMessage;
import com.google.android.gms.internal.measurement.EventMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.altbeacon.beacon.logging.LogManager;

import com.google.android.gms.measurement.internal.ConfigFlag;
import com.google.android.gms.measurement.internal.ConfigFlags;
import com.google.android.gms.measurement.internal.MeasurementServiceCore;
import com.google.android.gms.measurement.internal.ServicePreferences;
import com.google.android.gms.measurement.internal.UploadComponent;

public final class BluetoothCycler {

    public static BluetoothCycler instance = null;

    public Object lock;
    public Object handler;
    public Object adapter;
    public Object tasks;
    /**
     * Read as a wall-clock time in tryPowerCycle, as a delay in milliseconds in scheduleTask, and
     * as a running byte total in tryRecordEvent.
     */
    public long lastCycleTime;

    public BluetoothCycler(UploadComponent pTasks) {
        tasks = pTasks;
    }

    /**
     * The singleton starts with a main-looper Handler and a lastCycleTime of zero, so its first
     * tryPowerCycle call is never throttled.
     */
    public static BluetoothCycler getInstance() {
        if (instance == null) {
            instance = new BluetoothCycler();
            instance.handler = new Handler(Looper.getMainLooper());
            instance.lock = null;
            instance.tasks = null;
            instance.lastCycleTime = 0;
            new AppBroadcastReceiver(0, instance);
        }

        return instance;
    }

    public static void logNullContext() {
        LogManager.e("e", "congtext is unexpectedly null");
    }

    public void scheduleTask(StartStopToken pToken) {
        DelayedWorkRunnable task = new DelayedWorkRunnable(13, this, pToken);

        // The map write happens under lock and the post happens outside it; cancelScheduled
        // removes the same token under the same lock, which lets it find this task.
        synchronized (lock) {
            Runnable r = (Runnable) ((LinkedHashMap) tasks).put(pToken, task);
        }

        ((DefaultRunnableScheduler) adapter).delayHandler.postDelayed(task, lastCycleTime);
    }

    public void cancelScheduled(StartStopToken pToken) {
        Runnable r;
        synchronized (lock) {
            r = (Runnable) ((LinkedHashMap) tasks).remove(pToken);
        }

        // A token with no stored task, or one that was already removed, does nothing.
        if (r != null) {
            ((DefaultRunnableScheduler) adapter).delayHandler.removeCallbacks(r);
        }
    }

    public boolean tryPowerCycle() {
        // Example: a last cycle at 1000000 and a current time of 1030000 give 30000, which is
        // under 60000, so the call returns false.
        long timeSinceLastCycle = System.currentTimeMillis() - lastCycleTime;
        // Cycle at most once a minute.
        if (timeSinceLastCycle < 60000L) {
            LogManager.d("e", "Not cycling bluetooth because we just did so " + timeSinceLastCycle + " milliseconds ago.");
            return false;
        } else {
            // The time is recorded before the adapter check, so even a call with no adapter
            // returns true and blocks further cycles for a minute.
            lastCycleTime = System.currentTimeMillis();
            LogManager.d("e", "Power cycling bluetooth");
            LogManager.d("e", "Power cycling bluetooth");
            LogManager.d("e", "Turning Bluetooth off.");
            if (adapter != null) {
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) adapter;
                // After disable, a BluetoothReenabler task is posted on the handler to run 1000 ms
                // later.
                bluetoothAdapter.disable();
                ((Handler) handler).postDelayed(new BluetoothReenabler(2, this), 1000L);
            } else {
                LogManager.w("e", "Cannot cycle bluetooth.  Manager is null.");
            }

            return true;
        }
    }

    public boolean tryRecordEvent(long pTimestampMillis, EventMessage pEvent) {
        // Both lists are created on first use; lock holds the batched events and handler holds
        // their timestamps, in the same order.
        if ((ArrayList) lock == null)
            lock = new ArrayList();

        if ((ArrayList) handler == null)
            handler = new ArrayList();

        // Compares whole hours since the epoch. For example, 7200000 and 10799999 ms both give
        // hour 2, while 10800000 gives hour 3. An empty batch accepts an event from any hour.
        boolean sameHour =
                (((ArrayList) lock).isEmpty() || ((EventMessage) ((ArrayList) lock).get(0)).getTimestampMillis() / 1000L / 60L / 60L == pEvent.getTimestampMillis() / 1000L / 60L / 60L);
        if (sameHour) {
            // lastCycleTime acts as a running total of getSerializedSize() values for this batch.
            long lastEventTimeInMillis = lastCycleTime + pEvent.getSerializedSize();
            ServiceSettings settings = ((UploadComponent) tasks).getSettings();
            ConfigFlag config = ConfigFlags.sgtmBatchFirstEventUnlimited;
            final String appId = null;

            // With sgtmBatchFirstEventUnlimited on, the size cap is skipped for the first event of
            // an empty batch, so one oversized event can still start a batch.
            if (settings.getBoolean(appId, config)) {
                if (!((ArrayList) lock).isEmpty()) {
                    ((UploadComponent) tasks).getSettings();
                    if (lastEventTimeInMillis >= Math.max(
                            0,
                            ((Integer) ConfigFlags.sgtmBatchMaxSizeBytes.getForApp(appId)).intValue()))
                        return false;
                }
            } else {
                ((UploadComponent) tasks).getSettings();
                // Example: with a cap of 1000, a total of 900 and an event size of 150, the new
                // total is 1050, which is at least 1000, so false is returned and nothing is
                // stored.
                if (lastEventTimeInMillis >= Math.max(
                        0,
                        ((Integer) ConfigFlags.sgtmBatchMaxSizeBytes.getForApp(appId)).intValue()))
                    return false;
            }


            // Reaching this point commits the event: the total, the event and its timestamp are
            // updated together, so both lists stay the same length.
            lastCycleTime = lastEventTimeInMillis;
            ((ArrayList) lock).add(pEvent);
            ((ArrayList) handler).add(pTimestampMillis);
            AppInfoMessage infos = (AppInfoMessage) adapter;
            // The app id for the event limit comes from the AppInfoMessage in adapter when there
            // is one, and is null otherwise.
            String infoAppId = infos != null ? infos.getAppId() : appId;
            // False here means the event was stored but the batch has reached max(1,
            // sgtmBatchMaxEvents) events, whereas the earlier false returns stored nothing.
            // Example: with a limit of 3, the size after the third add is 3, so false is returned.
            return ((ArrayList) lock).size() < Math.max(
                    1,
                    ((UploadComponent) tasks).getSettings().getInt(infoAppId, ConfigFlags.sgtmBatchMaxEvents)
            );
        }

        return false;
    }

    public void clearAndSaveTimestamp() {
        ServicePreferences storage = (ServicePreferences) tasks;
        // open() is called before getPreferences() is read.
        storage.open();
        ((MeasurementServiceCore) storage.measurementService).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();

        // handler and lock are treated as preference keys to remove, and adapter names the key
        // that receives the current time. apply() updates the in-memory values at once and writes
        // to disk in the background.
        SharedPreferences.Editor editor = storage.getPreferences().edit();
        editor.remove((String) handler);
        editor.remove((String) lock);
        editor.putLong((String) adapter, currentTimeMillis);
        editor.apply();
    }

    /**
     * Leaves every object field null and lastCycleTime at zero.
     */
    public BluetoothCycler() {
    }
}
