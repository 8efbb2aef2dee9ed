// Stand-in for a library failure listener.
package handlers;

public interface ErrorListener {
  void onError(Exception exception);
}
