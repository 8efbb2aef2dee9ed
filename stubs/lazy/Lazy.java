// Stand-in for the DI library's Lazy.
package lazy;

public interface Lazy {
  Object get();
}
