// Stand-in for the DI library's Factory.
package inject;

public interface Factory {
  Object get();
}
