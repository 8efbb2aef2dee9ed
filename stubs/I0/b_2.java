// Stand-in for the bundled SQLite driver: Android's own SQLite does the work here.
package I0;

public final class b_2 {
}
