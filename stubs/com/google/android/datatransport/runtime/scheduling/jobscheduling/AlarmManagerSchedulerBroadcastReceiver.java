// Stand-in for a data transport alarm receiver.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
  public static int a;
}
