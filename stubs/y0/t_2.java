// Stand-in for the generated database base: one open SQLite connection and the table its subclass declares.
package y0;

import F0.a_2;

public abstract class t_2 {
  public final String schema;
  public a_2 c;

  protected t_2(String schema) {
    this.schema = schema;
  }
}
