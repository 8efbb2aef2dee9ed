/*
 * Writes debug, info, warning and error messages to the Android log, checking the enabled flag
 * before any formatting so that disabled calls do no formatting work. getInstance creates one
 * shared logger with double-checked locking. Building a logger also creates or reuses
 * PerfConfigProvider.sharedInstance and stores it as the delegate.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

/**
 * Logger for the "FirebasePerformance" tag; formats its arguments with {@link Locale#ENGLISH} and
 * only logs while enabled.
 */
public final class PerfLogger {

    public final PerfConfigProvider delegate;

    // Logging stays off until this flag is set.
    public boolean enabled = false;

    private static final String DATA_COLLECTION_FIREBASE_PERF_LOG_TAG = "FirebasePerformance";
    /**
     * The field is volatile so that the unsynchronized first check in getInstance never sees a
     * partly constructed logger.
     */
    public static volatile PerfLogger instance;

    public PerfLogger() {
        PerfConfigProvider provider;
        // Locking on the provider class stops two loggers built at the same time from each
        // creating a different shared provider.
        synchronized (PerfConfigProvider.class) {
            if (PerfConfigProvider.sharedInstance == null) {
                PerfConfigProvider.sharedInstance = new PerfConfigProvider(0);
            }
            provider = PerfConfigProvider.sharedInstance;
        }
        this.delegate = provider;
    }

    /** Returns the singleton instance of the PerfLogger. */
    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // replacing an instance another thread just created.
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }

        return instance;
    }

    public final void debug(String msg) {
        if (enabled) {
            Log.d(DATA_COLLECTION_FIREBASE_PERF_LOG_TAG, msg);
        }
    }

    public final void debugFormat(String msgFormat, Object... args) {
        if (enabled) {
            // String.format throws IllegalFormatException when the arguments do not match the
            // format; this can only happen while logging is enabled.
            String msg = String.format(Locale.ENGLISH, msgFormat, args);
            Log.d(DATA_COLLECTION_FIREBASE_PERF_LOG_TAG, msg);
        }
    }

    public final void errorFormat(String msgFormat, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, msgFormat, args);
            Log.e(DATA_COLLECTION_FIREBASE_PERF_LOG_TAG, msg);
        }
    }

    public final void infoFormat(String msgFormat, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, msgFormat, args);
            Log.i(DATA_COLLECTION_FIREBASE_PERF_LOG_TAG, msg);
        }
    }

    public final void warn(String msg) {
        if (enabled) {
            Log.w(DATA_COLLECTION_FIREBASE_PERF_LOG_TAG, msg);
        }
    }

    public final void warnFormat(String msgFormat, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, msgFormat, args);
            Log.w(DATA_COLLECTION_FIREBASE_PERF_LOG_TAG, msg);
        }
    }

}
