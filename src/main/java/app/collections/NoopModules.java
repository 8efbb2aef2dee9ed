package app.collections;

import java.util.AbstractList;

/** An empty list that cannot be changed, shared by every package that supplies nothing. */
public final class NoopModules extends AbstractList {
  public static final NoopModules EMPTY = new NoopModules();

  private NoopModules() {}

  @Override
  public Object get(int index) {
    throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length 0");
  }

  @Override
  public int size() {
    return 0;
  }
}
