// Stand-in for the measurement library's handler of a finished network request.
package measurement;

import java.util.Map;

public interface NetworkTaskHandler {
  void onNetworkResult(String url, int status, Throwable error, byte[] body, Map headers);
}
