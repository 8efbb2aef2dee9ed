// Stand-in for Firebase's traced component factory: builds the wrapped component inside a trace section of its name.
package factories;

import android.os.Trace;

import components.RegisteredComponent;

public class NamedFactory implements o6.d_2 {
  public final String name;
  public final RegisteredComponent component;

  public NamedFactory(int kind, String name, RegisteredComponent component) {
    this.name = name;
    this.component = component;
  }

  @Override
  public Object c(o6.r_2 container) {
    Trace.beginSection(name);
    try {
      return component.factory.c(container);
    } finally {
      Trace.endSection();
    }
  }
}
