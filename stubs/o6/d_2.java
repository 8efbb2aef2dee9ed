// Stand-in for Firebase's component factory: builds a component from its container.
package o6;

public interface d_2 {
  Object c(r_2 container);
}
