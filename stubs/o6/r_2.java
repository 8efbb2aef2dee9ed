// Stand-in for Firebase's component container: the instances it holds for each type.
package o6;

import java.util.Map;
import java.util.Set;

public class r_2 {
  private final Map<Class<?>, Set<?>> instances;

  public r_2(Map<Class<?>, Set<?>> instances) {
    this.instances = instances;
  }

  @SuppressWarnings("unchecked")
  public <T> Set<T> f(p_2<T> type) {
    return (Set<T>) instances.getOrDefault(type.type, Set.of());
  }
}
