/*
 * Bundles unrelated helpers behind one class: a failed-task builder, an overflow-keyword parser, a
 * main-thread check, a task builder, a map factory, a rethrowing resolver and a flag reader. get()
 * is the entry point whose result depends on kind. The nine constants each fix one kind, and get()
 * looks up the matching measurement flag in its registry and returns its current value boxed.
 * Apart from kind, no instance state is kept.
 */
package app.react;

import android.os.Looper;

import com.google.android.gms.internal.measurement.AttributionServiceFlagGroup;
import com.google.android.gms.internal.measurement.AttributionServiceFlagGroupHolder;
import com.google.android.gms.internal.measurement.ConfigFlagGroup;
import com.google.android.gms.internal.measurement.ConfigIntFlagGroup;
import com.google.android.gms.internal.measurement.ConfigIntFlagGroupHolder;
import com.google.android.gms.internal.measurement.ConfigIntFlagHolder;
import com.google.android.gms.internal.measurement.DoubleFlag;
import com.google.android.gms.internal.measurement.FlagGroupSupplier;
import com.google.android.gms.internal.measurement.FlagRegistry;
import com.google.android.gms.internal.measurement.FlagRegistrySettings;
import com.google.android.gms.internal.measurement.MeasurementFlag;
import com.google.android.gms.internal.measurement.StringFlagGroup;
import com.google.android.gms.internal.measurement.StringFlagGroupHolder;
import com.google.android.gms.internal.measurement.StringFlagHolder;
import com.google.android.gms.internal.measurement.TestFlagGroup;
import com.google.android.gms.internal.measurement.TestFlagGroupHolder;

import factory.ObjectFactory;
import flags.FlagSource;
import futures.CompletionHandle;
import futures.CompletionResolver;
import hosting.TaskHost;
import layout.Overflow;
import measurement.FlagSupplier;
import measurement.MeasurementConfigs;
import scheduling.ScheduleConfig;
import scheduling.ScheduleInfo;
import scheduling.ScheduledTask;
import scheduling.TaskListener;
import scheduling.TaskRequest;
import tasks.SimpleTask;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Shared implementation of several single-method interfaces; {@link #kind} selects
 * which measurement flag {@link #get()} reads.
 */
public final class FlagFactory implements ObjectFactory, CompletionResolver, FlagSupplier {
    public static final FlagFactory CONFIG_STRING = new FlagFactory(13);
    public static final FlagFactory SGTM_UPLOAD_RETRY_MAX_WAIT = new FlagFactory(14);
    public static final FlagFactory UPLOAD_WINDOW_INTERVAL = new FlagFactory(15);
    public static final FlagFactory UPLOAD_MAX_QUEUE_TIME = new FlagFactory(16);
    public static final FlagFactory TEST_DOUBLE_FLAG = new FlagFactory(17);
    public static final FlagFactory ATTRIBUTION_URI_PATH = new FlagFactory(18);
    public static final FlagFactory BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new FlagFactory(19);
    public static final FlagFactory CONFIG_INT = new FlagFactory(20);
    public static final FlagFactory TRIGGER_URIS_HIGH_PRIORITY = new FlagFactory(21);
    /**
     * Read only by get(); values 13 to 20 each have their own case, and anything else, including
     * 21, falls to the default case.
     */
    public final int kind;

    public FlagFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a task that is already completed with the given error, so callers get a failure
     * without scheduling any work.
     */
    public static SimpleTask failedTask(Exception error) {
        SimpleTask task = new SimpleTask();
        // Completion state is written under the task's lock so threads waiting on it see completed
        // and exception together.
        synchronized (task.lock) {
            // A task may take an error only once.
            if (task.completed) {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
            task.completed = true;
            task.exception = error;
            // notifyAll wakes threads blocked waiting on the lock; onCompleted then runs while the
            // lock is still held.
            task.lock.notifyAll();
            task.onCompleted();
            return task;
        }
    }

    /**
     * Matches case-insensitively and returns null for any other keyword: "Scroll" gives SCROLL and
     * "auto" gives null. A null value throws NullPointerException at toLowerCase.
     */
    public static Overflow parseOverflow(String value) {
        String lcString = value.toLowerCase(Locale.ROOT);
        // The hash only narrows the choice; each case still compares the full string, so a
        // colliding word falls through to null.
        switch (lcString.hashCode()) {
            case 466743410:
                if (lcString.equals("visible")) {
                    return Overflow.VISIBLE;
                }
                break;
            case -907680051:
                if (lcString.equals("scroll")) {
                    return Overflow.SCROLL;
                }
                break;
            case -1217487446:
                if (lcString.equals("hidden")) {
                    return Overflow.HIDDEN;
                }
                break;
        }
        return null;
    }

    public static final boolean isMainThread() {
        // myLooper is null on a thread without a Looper, which makes the result false there.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 13:
                {
                    List configs = MeasurementConfigs.all;
                    StringFlagGroup provider = (StringFlagGroup) StringFlagGroupHolder.instance.supplier.flagGroup;
                    return (String) StringFlagHolder.flagAlias.get();
                }
            case 14:
                {
                    List configs = MeasurementConfigs.all;
                    FlagGroupSupplier.configGroupSupplier.get();
                    // Cases 14 to 16 differ only in the arguments passed to longFlag.
                    return (Long) ConfigFlagGroup.registry.longFlag(21600000L, 52, "measurement.sgtm.upload.retry_max_wait").get();
                }
            case 15:
                {
                    List configs = MeasurementConfigs.all;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (Long) ConfigFlagGroup.registry.longFlag(3600000L, 79, "measurement.upload.window_interval").get();
                }
            case 16:
                {
                    List configs = MeasurementConfigs.all;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (Long) ConfigFlagGroup.registry.longFlag(518400000L, 73, "measurement.upload.max_queue_time").get();
                }
            case 17:
                {
                    List configs = MeasurementConfigs.all;
                    TestFlagGroupHolder.supplier.get();
                    // This flag is cached in slot 2 of the test registry's array and is created
                    // lazily on first read.
                    FlagRegistry registry = TestFlagGroup.registry;
                    AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) registry.flagsBySlot;
                    MeasurementFlag flag = (MeasurementFlag) atomicReferenceArray.get(2);
                    if (flag == null) {
                        FlagSource source = (FlagSource) ((FlagRegistrySettings) registry.settings).flagSource;
                        flag = new DoubleFlag("measurement.test.double_flag", source);
                        // Another thread may have stored the flag first; use that one then.
                        do {
                            // compareAndSet succeeds only while the slot is null, so just one
                            // DoubleFlag wins the slot here and a losing thread drops its own.
                            if (atomicReferenceArray.compareAndSet(2, null, flag)) {
                                return (Double) flag.get();
                            }
                        } while (atomicReferenceArray.get(2) == null);
                        // Reached only once the slot is non-null, so the flag read here is the one
                        // another thread stored.
                        flag = (MeasurementFlag) atomicReferenceArray.get(2);
                        flag.getClass();
                    }
                    return (Double) flag.get();
                }
            case 18:
                {
                    List configs = MeasurementConfigs.all;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (String) ConfigFlagGroup.registry.stringFlag(58, "measurement.rb.attribution.uri_path",
                            "privacy-sandbox/register-app-conversion").get();
                }
            case 19:
                {
                    List configs = MeasurementConfigs.all;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (Boolean) ConfigFlagGroup.registry.booleanFlag("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
                }
            case 20:
                {
                    List configs = MeasurementConfigs.all;
                    ConfigIntFlagGroup provider = (ConfigIntFlagGroup) ConfigIntFlagGroupHolder.instance.supplier.flagGroup;
                    // The stored Long is narrowed with an int cast, so only its low 32 bits
                    // survive; 5L becomes 5.
                    return (int) ((Long) ConfigIntFlagHolder.flag.get()).longValue();
                }
            default:
                {
                    List configs = MeasurementConfigs.all;
                    AttributionServiceFlagGroupHolder.supplier.get();
                    return (Boolean) AttributionServiceFlagGroup.registry.booleanFlag("measurement.rb.attribution.service.trigger_uris_high_priority", 2, true)
                            .get();
                }
        }
    }

    /**
     * Copies the config's task fields into a new TaskRequest and its run window into a new
     * ScheduleInfo, then wraps them with the input, options and host.
     */
    public ScheduledTask buildTask(ScheduleConfig flagSetting) {
        int taskId = flagSetting.taskId;
        TaskListener listener = flagSetting.listener;
        String name = flagSetting.name;
        TaskHost host = flagSetting.host;
        TaskRequest workRequest = new TaskRequest(taskId, listener, name, host);
        // A new single-thread executor is made for each task built, so tasks from separate calls
        // do not share a worker thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        long timeout = flagSetting.timeout;
        long minTimeBeforeRun = flagSetting.minTimeBeforeRun;
        long maxTimeBeforeRun = flagSetting.maxTimeBeforeRun;
        ScheduleInfo scheduleInfo = new ScheduleInfo();
        scheduleInfo.minTimeBeforeRun = minTimeBeforeRun;
        scheduleInfo.maxTimeBeforeRun = maxTimeBeforeRun;
        return new ScheduledTask(workRequest, flagSetting.input, scheduleInfo, flagSetting.options, host, executor);
    }

    @Override
    public Object attach(CompletionHandle operationId) {
        try {
            throw operationId;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object create() {
        // Each call returns a new empty map, so no two callers share one.
        return new ConcurrentHashMap<>();
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
