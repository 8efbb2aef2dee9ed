// Stand-in for a holder of the registered duration scale listener.
package store;

public class ListenerHolder {
  public Object listener;
}
