// Stand-in for a library's identified type.
package identity;

public interface Identifiable {
  int getId();
}
