// Stand-in for the measurement library's log channel: writes its parts, comma-separated, at its level and tag.
package measurement;

import android.util.Log;

import java.util.StringJoiner;

public class LogChannel {
  private final int priority;
  private final String tag;

  public LogChannel(int priority, String tag) {
    this.priority = priority;
    this.tag = tag;
  }

  public void log(Object... parts) {
    StringJoiner message = new StringJoiner(", ");
    for (Object part : parts) message.add(String.valueOf(part));
    Log.println(priority, tag, message.toString());
  }
}
