// Stand-in for the database journal modes.
package androidx.room;

public enum JournalMode {
  WRITE_AHEAD_LOGGING
}
