// Stand-in for the notification library's block-state receiver: only its request code.
package app.notifee.core;

public class BlockStateBroadcastReceiver {
  public static int requestCode;
}
