/*
 * A one-method callback that is handed a NotifeeResult, the outcome of a call.
 */
package app.tasks;

public interface NotifeeCallback {
    void onResult(NotifeeResult result);
}
