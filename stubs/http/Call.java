// Stand-in for the HTTP client's call: a request that can be cancelled.
package http;

public interface Call {
  void cancel();
}
