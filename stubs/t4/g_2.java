// Stand-in for a library failure listener.
package t4;

public interface g_2 {
  void p(Exception exception);
}
