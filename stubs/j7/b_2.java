// Stand-in for Firebase's user-agent publisher: the library versions and the shared registrar it reads.
package j7;

import java.util.Set;

public class b_2 {
  public final Set<a_2> a;
  public final c_2 b;

  public b_2(Set<a_2> versions, c_2 registrar) {
    this.a = versions;
    this.b = registrar;
  }
}
