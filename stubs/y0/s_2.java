// Stand-in for the database journal modes.
package y0;

public enum s_2 {
  WRITE_AHEAD_LOGGING
}
