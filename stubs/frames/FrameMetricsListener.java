// Stand-in for AndroidX's frame metrics listener: adds each tracked duration (in ms) to its slot's histogram.
package frames;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import metrics.FrameMetricsRecorder;

public class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
  private static final int[] METRICS = {FrameMetrics.TOTAL_DURATION, FrameMetrics.INPUT_HANDLING_DURATION, FrameMetrics.LAYOUT_MEASURE_DURATION,
      FrameMetrics.DRAW_DURATION, FrameMetrics.SYNC_DURATION, FrameMetrics.COMMAND_ISSUE_DURATION, FrameMetrics.SWAP_BUFFERS_DURATION,
      FrameMetrics.UNKNOWN_DELAY_DURATION, FrameMetrics.ANIMATION_DURATION};
  private final FrameMetricsRecorder recorder;

  public FrameMetricsListener(FrameMetricsRecorder recorder) {
    this.recorder = recorder;
  }

  @Override
  public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
    SparseIntArray[] metrics = (SparseIntArray[]) recorder.metrics;
    for (int i = 0; i < metrics.length; i++) {
      if (metrics[i] == null) continue;
      // Negative durations are counted here; AndroidX's aggregator skips them.
      int ms = (int) ((frameMetrics.getMetric(METRICS[i]) + 500000) / 1000000);
      metrics[i].put(ms, metrics[i].get(ms) + 1);
    }
  }
}
