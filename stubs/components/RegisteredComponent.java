// Stand-in for Firebase's component: its name, types, dependencies and the factory that builds it.
package components;

import com.google.firebase.components.ComponentFactory;
import java.util.Set;

/**
 * Keeps its values unchecked, unlike Firebase's component builder, which rejects a missing
 * factory.
 */
public class RegisteredComponent {
  public final String name;
  public final Set providedTypes;
  public final Set dependencies;
  public final int instantiation;
  public final int kind;
  public final ComponentFactory factory;
  public final Set publishedEvents;

  public RegisteredComponent(String name, Set providedTypes, Set dependencies, int instantiation, int kind,
      ComponentFactory factory, Set publishedEvents) {
    this.name = name;
    this.providedTypes = providedTypes;
    this.dependencies = dependencies;
    this.instantiation = instantiation;
    this.kind = kind;
    this.factory = factory;
    this.publishedEvents = publishedEvents;
  }
}
