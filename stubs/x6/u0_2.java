// Stand-in for the entity insert adapter: binds and runs its insert once per entity.
package x6;

import F0.a_2;
import F0.c_2;

public abstract class u0_2 {
  public abstract void a(c_2 statement, Object entity);

  public abstract String g();

  public final void u(a_2 connection, Iterable entities) {
    c_2 statement = connection.v0(g());
    try {
      for (Object entity : entities) {
        a(statement, entity);
        statement.o0();
        statement.reset();
      }
    } finally {
      statement.close();
    }
  }
}
