// Stand-in for Firebase's traced component factory: builds the wrapped component inside a trace section of its name.
package factories;

import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import components.RegisteredComponent;

public class NamedFactory implements ComponentFactory {
  public final String name;
  public final RegisteredComponent component;

  public NamedFactory(int kind, String name, RegisteredComponent component) {
    this.name = name;
    this.component = component;
  }

  @Override
  public Object create(ComponentContainer container) {
    Trace.beginSection(name);
    try {
      return component.factory.create(container);
    } finally {
      Trace.endSection();
    }
  }
}
