package app.react;

import android.os.Looper;

import com.google.android.gms.internal.measurement.L2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.Z1;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.measurement.z1_2;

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
    /**
     * Kinds 13 to 21 select the flag that get() reads; any other kind falls through to the
     * trigger-URIs flag.
     */
    public static final FlagFactory CONFIG_STRING = new FlagFactory(13);
    public static final FlagFactory SGTM_UPLOAD_RETRY_MAX_WAIT = new FlagFactory(14);
    public static final FlagFactory UPLOAD_WINDOW_INTERVAL = new FlagFactory(15);
    public static final FlagFactory UPLOAD_MAX_QUEUE_TIME = new FlagFactory(16);
    public static final FlagFactory TEST_DOUBLE_FLAG = new FlagFactory(17);
    public static final FlagFactory ATTRIBUTION_URI_PATH = new FlagFactory(18);
    public static final FlagFactory BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new FlagFactory(19);
    public static final FlagFactory CONFIG_INT = new FlagFactory(20);
    public static final FlagFactory TRIGGER_URIS_HIGH_PRIORITY = new FlagFactory(21);
    public final int kind;

    public FlagFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a task that is already completed; waiters on its lock are woken, and onCompleted
     * runs while the lock is still held.
     */
    public static SimpleTask failedTask(Exception error) {
        SimpleTask task = new SimpleTask();
        synchronized (task.lock) {
            if (task.completed) {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
            task.completed = true;
            task.exception = error;
            task.lock.notifyAll();
            task.onCompleted();
            return task;
        }
    }

    /**
     * Case-insensitive, so "Hidden" gives HIDDEN. Unrecognised values return null, and a null
     * value throws NullPointerException.
     */
    public static Overflow parseOverflow(String value) {
        // Locale.ROOT keeps lower-casing independent of the device locale, such as Turkish dotted
        // and dotless i.
        String lcString = value.toLowerCase(Locale.ROOT);
        // Cases match on hashCode, and the equals check is still needed because other strings can
        // share a hash.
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

    /**
     * False on any thread without a looper, since myLooper() is then null.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 13:
                {
                    List configs = MeasurementConfigs.all;
                    y1_2 provider = (y1_2) x1_2.u.t.t;
                    return (String) z1_2.c.get();
                }
            case 14:
                {
                    List configs = MeasurementConfigs.all;
                    k1_2.u.get();
                    return (Long) m1_2.a.f(21600000L, 52, "measurement.sgtm.upload.retry_max_wait").get();
                }
            case 15:
                {
                    List configs = MeasurementConfigs.all;
                    k1_2.u.get();
                    return (Long) m1_2.a.f(3600000L, 79, "measurement.upload.window_interval").get();
                }
            case 16:
                {
                    List configs = MeasurementConfigs.all;
                    k1_2.u.get();
                    return (Long) m1_2.a.f(518400000L, 73, "measurement.upload.max_queue_time").get();
                }
            case 17:
                {
                    List configs = MeasurementConfigs.all;
                    W1_2.u.get();
                    L2_2 registry = Y1_2.a;
                    AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) registry.u;
                    // Slot 2 caches this flag. It is built lazily and published with
                    // compareAndSet, so every thread ends up reading the same instance.
                    i6_2 flag = (i6_2) atomicReferenceArray.get(2);
                    if (flag == null) {
                        FlagSource source = (FlagSource) ((U2_2) registry.v).u;
                        flag = new f6_2("measurement.test.double_flag", source);
                        // Another thread may have stored the flag first; use that one then.
                        do {
                            if (atomicReferenceArray.compareAndSet(2, null, flag)) {
                                return (Double) flag.get();
                            }
                        } while (atomicReferenceArray.get(2) == null);
                        flag = (i6_2) atomicReferenceArray.get(2);
                        flag.getClass();
                    }
                    return (Double) flag.get();
                }
            case 18:
                {
                    List configs = MeasurementConfigs.all;
                    k1_2.u.get();
                    return (String) m1_2.a.h(58, "measurement.rb.attribution.uri_path",
                            "privacy-sandbox/register-app-conversion").get();
                }
            case 19:
                {
                    List configs = MeasurementConfigs.all;
                    k1_2.u.get();
                    return (Boolean) m1_2.a.b("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
                }
            case 20:
                {
                    List configs = MeasurementConfigs.all;
                    o1_2 provider = (o1_2) n1_2.u.t.t;
                    // Narrowing keeps the low 32 bits, so a stored 4294967297 yields 1; a null
                    // value throws NullPointerException on unboxing.
                    return (int) ((Long) p1_2.a.get()).longValue();
                }
            // Handles kind 21 and also any kind outside 13 to 20.
            default:
                {
                    List configs = MeasurementConfigs.all;
                    Z1.u.get();
                    return (Boolean) b2_2.a.b("measurement.rb.attribution.service.trigger_uris_high_priority", 2, true)
                            .get();
                }
        }
    }

    /**
     * Each call creates a new single-thread executor and passes it to the returned task.
     */
    public ScheduledTask buildTask(ScheduleConfig flagSetting) {
        int taskId = flagSetting.taskId;
        TaskListener listener = flagSetting.listener;
        String name = flagSetting.name;
        TaskHost host = flagSetting.host;
        TaskRequest workRequest = new TaskRequest(taskId, listener, name, host);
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
        // Each call returns a new, empty map.
        return new ConcurrentHashMap<>();
    }

    /**
     * Never returns normally. T is inferred as unchecked at the call site, so checked throwables
     * pass without wrapping; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
