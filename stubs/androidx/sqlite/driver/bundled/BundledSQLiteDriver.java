// Stand-in for the bundled SQLite driver: Android's own SQLite does the work here.
package androidx.sqlite.driver.bundled;

public final class BundledSQLiteDriver {
}
