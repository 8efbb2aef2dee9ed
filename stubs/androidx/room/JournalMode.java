// Stand-in for Room's database journal modes (RoomDatabase.JournalMode).
package androidx.room;

public enum JournalMode {
  WRITE_AHEAD_LOGGING
}
