/*
 * Runs one small step chosen by the kind. Kind 0 focuses the input held in FocusedInputHolder, 1
 * only reads a static field, 2 and 3 reset the calling thread to default priority, and any other
 * kind runs ReanimatedModule.runUiThreadHook.
 */
package app.ui;

import android.os.Process;
import android.widget.EditText;

import keyboard.FocusedInputHolder;

import app.widget.FocusableEditText;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.swmansion.reanimated.ReanimatedModule;

import java.lang.ref.Reference;

public final class PriorityTask implements Runnable {
    public final int kind;
    public PriorityTask(int n) {
        this.kind = n;
    }

    public void run() {
        switch(this.kind) {
            case 0:
                // The reference may be null or already cleared, and either one skips focusing.
                Reference inputRef = FocusedInputHolder.input;
                if (inputRef != null) {
                    EditText input = (EditText)inputRef.get();
                    if (input != null) {
                        // A FocusableEditText gets its own focus(), while any other EditText gets
                        // requestFocus().
                        if (input instanceof FocusableEditText) {
                            ((FocusableEditText)input).focus();
                        } else {
                            input.requestFocus();
                        }
                    }
                }

                return;
            case 1:
                int n = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 2:
                // Only case 2 also logs the React marker.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                ReactMarker.logMarker(ReactMarkerConstants.CHANGE_THREAD_PRIORITY, "js_default");
                return;
            case 3:
                // Affects only the thread that runs this task.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                return;
            default:
                // Any kind other than 0 to 3, including negative values.
                ReanimatedModule.runUiThreadHook();
        }
    }
}
