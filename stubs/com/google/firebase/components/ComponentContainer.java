// Stand-in for Firebase's component container: the instances it holds for each type.
package com.google.firebase.components;

import java.util.Map;
import java.util.Set;

public class ComponentContainer {
  private final Map<Class<?>, Set<?>> instances;

  public ComponentContainer(Map<Class<?>, Set<?>> instances) {
    this.instances = instances;
  }

  @SuppressWarnings("unchecked")
  public <T> Set<T> setOf(Qualified<T> type) {
    return (Set<T>) instances.getOrDefault(type.type, Set.of());
  }
}
