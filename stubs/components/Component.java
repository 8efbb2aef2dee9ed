// Stand-in for the measurement library's component: the runtime that hosts it.
package components;

public class Component {
  public Object host;
}
