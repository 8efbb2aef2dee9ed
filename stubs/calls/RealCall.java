// Stand-in for the HTTP client's call: a GET over HttpURLConnection, run on its own thread when enqueued;
// the response headers go through the client's header builder.
package calls;

import app.proxy.TypedHolder;

import http.Call;
import http.Callback;
import http.Response;
import http.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * enqueue runs the GET on a new thread, sending any IOException from the request or onResponse to
 * onFailure; codes from 400 read the error stream.
 */
public final class RealCall implements Call {
  public volatile boolean canceled;
  private final String url;
  private volatile HttpURLConnection connection;

  public RealCall(String url) {
    this.url = url;
  }

  @Override
  public void cancel() {
    canceled = true;
    HttpURLConnection c = connection;
    if (c != null) c.disconnect();
  }

  public void enqueue(Callback callback) {
    new Thread(() -> {
      Response response;
      try {
        response = execute();
      } catch (IOException e) {
        callback.onFailure(this, e);
        return;
      }
      try {
        callback.onResponse(this, response);
      } catch (IOException e) {
        callback.onFailure(this, e);
      }
    }, "RealCall " + url).start();
  }

  private Response execute() throws IOException {
    if (canceled) throw new IOException("Canceled");
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    connection = c;
    int code = c.getResponseCode();
    TypedHolder headers = new TypedHolder(28);
    for (Map.Entry<String, List<String>> header : c.getHeaderFields().entrySet()) {
      if (header.getKey() == null) continue;
      for (String value : header.getValue()) {
        headers.addHeader(header.getKey(), value);
      }
    }
    InputStream body = code >= 400 ? c.getErrorStream() : c.getInputStream();
    return new Response(code, headers.buildHeaders(), body == null ? null : new ResponseBody(body));
  }
}
