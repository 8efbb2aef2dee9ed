// Stand-in for a Firebase event handler.
package O6;

public interface a_2 {
  void b(b_2 event);
}
