package app.trace;

import android.os.Trace;

/** Writes a named trace section for the given tag. */
public final class TraceLog {
    private TraceLog() {}

    public static void mark(int tag, String name) {
        Trace.beginSection(name + " " + tag);
        Trace.endSection();
    }
}
