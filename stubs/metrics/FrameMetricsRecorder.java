// Stand-in for AndroidX's frame metrics aggregator state: per-slot duration histograms, tracked activities, one shared handler thread.
package metrics;

import android.os.Handler;
import android.os.HandlerThread;

public class FrameMetricsRecorder {
  public static HandlerThread handlerThread;
  public static Handler handler;
  public Object metrics;
  public Object activities;
  public Object listener;
  public int trackingFlags;
}
