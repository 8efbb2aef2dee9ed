// Stand-in for Play services' deferred lifecycle operation.
package dynamic;

public interface PendingOperation {
  void run();
}
