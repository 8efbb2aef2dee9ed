/*
 * Routes Android broadcasts to one of several unrelated handlers, chosen by the integer eventType
 * fixed at construction, and casts the target object to the type that branch expects. Bluetooth
 * scan or advertise failures can start a throttled Bluetooth power cycle through BluetoothCycler.
 * Battery and storage broadcasts set a constraint tracker's state. Measurement broadcasts log and
 * post ServiceTask work to the measurement scheduler. Adapter state changes become a string state
 * emitted through RNBluetoothStateManagerModule, and type 2 simply starts an EventReceiverBase.
 * The receiver holds only its two final fields, so no branch keeps state of its own between calls.
 */
package app.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;

import com.google.android.gms.internal.measurement.AttributionServiceFlagGroupHolder;

import app.bridge2.EventReceiverBase;

import de.patwoz.rn.bluetoothstatemanager.RNBluetoothStateManagerModule;

import com.google.android.gms.measurement.internal.ServiceTask;

import org.altbeacon.beacon.logging.LogManager;

import com.google.android.gms.measurement.internal.ConfigFlags;
import com.google.android.gms.measurement.internal.MeasurementServiceCore;
import com.google.android.gms.measurement.internal.ServiceLogger;
import com.google.android.gms.measurement.internal.ServiceScheduler;

public final class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * Selects the onReceive branch, and it must agree with the kind of target: a mismatch makes
     * that branch's cast throw ClassCastException.
     */
    public final int eventType;
    public final Object target;

    /**
     * Stores the branch selector and the target exactly as given, and registers nothing with the
     * system.
     */
    public AppBroadcastReceiver(int pEventType, Object pTarget) {
        eventType = pEventType;
        target = pTarget;
    }

    @Override
    public void onReceive(Context pContext, Intent pIntent) {
        // 0 is BluetoothCycler, 1 is a BroadcastReceiverConstraintTracker, 2 is EventReceiverBase,
        // 3 is MeasurementServiceCore, and any other value is RNBluetoothStateManagerModule.
        switch (eventType) {
            case 0:
                BluetoothCycler cycler = (BluetoothCycler) target;
                LogManager.d("e", "Broadcast notification received.");
                // The action is compared case-insensitively, and a null action is ignored without
                // logging anything.
                String event = pIntent.getAction();
                if (event != null) {
                    if (event.equalsIgnoreCase("onScanFailed")) {
                        // A missing errorCode extra defaults to -1, which matches neither failure
                        // constant, so no cycle is attempted.
                        int errorCode = pIntent.getIntExtra("errorCode", -1);
                        if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                            BluetoothCycler.logNullContext();
                            LogManager.d("e", "Detected a SCAN_FAILED_APPLICATION_REGISTRATION_FAILED.  We need to cycle bluetooth to recover");
                            // tryPowerCycle returns false when a cycle ran less than a minute ago,
                            // and that refusal is logged as well.
                            if (!cycler.tryPowerCycle())
                                BluetoothCycler.logNullContext();
                        }
                    } else if (event.equalsIgnoreCase("onStartFailed")) {
                        int errorCode = pIntent.getIntExtra("errorCode", -1);
                        // Only an internal advertising error starts recovery; any other start
                        // failure is dropped without a log line.
                        if (errorCode == AdvertiseCallback.ADVERTISE_FAILED_INTERNAL_ERROR) {
                            BluetoothCycler.logNullContext();
                            if (!cycler.tryPowerCycle())
                                BluetoothCycler.logNullContext();
                        }
                    } else
                        LogManager.d("e", "Unknown event.");
                }
                break;
            case 1:
                BroadcastReceiverConstraintTracker listener = (BroadcastReceiverConstraintTracker) target;
                // The listener's kind decides which broadcasts it tracks.
                switch (listener.trackerKind) {
                    case 0:
                        // This check comes first because switching on a null String throws
                        // NullPointerException; a null action also skips the debug log.
                        if (pIntent.getAction() == null)
                            break;

                        Logger
                                .get()
                                .debug(BatteryChargingTracker.TAG, "Received " + pIntent.getAction());

                        // The power connect and disconnect actions map to the same states as
                        // charging and discharging, and unlisted actions leave the state
                        // unchanged.
                        switch (pIntent.getAction()) {
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                            case "android.os.action.CHARGING":
                                listener.setState(true);
                                break;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            case "android.os.action.DISCHARGING":
                                listener.setState(false);
                                break;
                        }
                        break;
                    case 1:
                        // Same null guard as the charging branch, for the same reason.
                        if (pIntent.getAction() == null)
                            break;

                        Logger
                                .get()
                                .debug(BatteryNotLowTracker.TAG, "Received " + pIntent.getAction());

                        switch (pIntent.getAction()) {
                            case "android.intent.action.BATTERY_LOW":
                                listener.setState(false);
                                break;
                            case "android.intent.action.BATTERY_OKAY":
                                listener.setState(true);
                                break;
                        }
                        break;
                    default:
                        // Same null guard again, so the string switch below never sees null.
                        if (pIntent.getAction() == null)
                            break;

                        Logger
                                .get()
                                .debug(StorageNotLowTracker.TAG, "Received " + pIntent.getAction());

                        switch (pIntent.getAction()) {
                            case "android.intent.action.DEVICE_STORAGE_LOW":
                                listener.setState(false);
                                break;
                            case "android.intent.action.DEVICE_STORAGE_OK":
                                listener.setState(true);
                                break;
                        }
                        break;
                }
                break;
            case 2:
                EventReceiverBase receiverBase = (EventReceiverBase) target;
                // Any intent starts the target, whatever its action or extras.
                receiverBase.start();
                break;
            case 3:
                final MeasurementServiceCore measurement = (MeasurementServiceCore) target;
                // A null intent or a null action is only reported as a warning, and nothing is
                // scheduled.
                if (pIntent == null) {
                    ServiceLogger logger = measurement.log;
                    // checkCreated runs on each component right before it is used, both here and
                    // in the cases below.
                    MeasurementServiceCore.checkCreated(logger);
                    logger.warning.log("App receiver called with null intent");
                } else {
                    String action = pIntent.getAction();
                    if (action == null) {
                        ServiceLogger logger = measurement.log;
                        MeasurementServiceCore.checkCreated(logger);
                        logger.warning.log("App receiver called with null action");
                    } else
                        switch (action) {
                            case "com.google.android.gms.measurement.BATCHES_AVAILABLE":
                                ServiceLogger logger2 = measurement.log;
                                MeasurementServiceCore.checkCreated(logger2);
                                logger2.verbose.log("[sgtm] App Receiver notified batches are available");
                                ServiceScheduler scheduler = measurement.scheduler;
                                MeasurementServiceCore.checkCreated(scheduler);
                                // Task 9 receives this receiver as its argument, while the trigger
                                // case below passes the measurement core.
                                scheduler.post((new ServiceTask(9, this)));
                                break;
                            case "com.google.android.gms.measurement.TRIGGERS_AVAILABLE":
                                // The flag group is loaded before attributionTriggerReceiver is
                                // read. When the flag is false, the broadcast is dropped without
                                // any log.
                                AttributionServiceFlagGroupHolder.loadGroup();
                                if (measurement.settings.getBoolean(null, ConfigFlags.attributionTriggerReceiver)) {
                                    ServiceLogger logger3 = measurement.log;
                                    MeasurementServiceCore.checkCreated(logger3);
                                    logger3.verbose.log("App receiver notified triggers are available");
                                    ServiceScheduler scheduler2 = measurement.scheduler;
                                    MeasurementServiceCore.checkCreated(scheduler2);
                                    scheduler2.post((new ServiceTask(10, measurement)));
                                }
                                break;
                            default:
                                // Unknown actions are logged as warnings and otherwise ignored.
                                ServiceLogger logger5 = measurement.log;
                                MeasurementServiceCore.checkCreated(logger5);
                                logger5.warning.log("App receiver called with unknown action");
                                break;
                        }
                }
                break;
            default:
                final String action = pIntent.getAction();
                // Any action other than a Bluetooth adapter state change is ignored.
                if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // A missing EXTRA_STATE yields Integer.MIN_VALUE, which falls through to
                    // "Unknown".
                    final int state =
                            pIntent
                                    .getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);

                    RNBluetoothStateManagerModule module =
                            (RNBluetoothStateManagerModule) target;

                    RNBluetoothStateManagerModule.emitStateChange(
                            module,
                            switch (state) {
                                case BluetoothAdapter.STATE_OFF -> "PoweredOff";
                                case BluetoothAdapter.STATE_ON -> "PoweredOn";
                                // Both transitional states report "Resetting"; only a fully off or
                                // fully on adapter gives PoweredOff or PoweredOn.
                                case BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_TURNING_OFF -> "Resetting";
                                default -> "Unknown";
                            });
                }
        }
    }

    /**
     * Fixes eventType at 3 so the MeasurementServiceCore target goes to the measurement branch.
     */
    public AppBroadcastReceiver(MeasurementServiceCore pTarget) {
        eventType = 3;
        target = pTarget;
    }
}
