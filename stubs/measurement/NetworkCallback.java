// Stand-in for the measurement library's network request callback.
package measurement;

import java.util.Map;

public interface NetworkCallback {
  void onCompleted(String url, int status, Throwable error, byte[] body, Map headers);
}
