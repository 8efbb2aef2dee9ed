/*
 * A single class that acts as a measurement flag reader, executor or session provider, insets
 * listener, drawable loader, date-validator combiner, native library loader, component wrapper and
 * module-version selector. The variant field picks a branch only in value() and get(); every other
 * method behaves the same for all instances. Static instances fix the variant for each flag or
 * factory, and the SessionModule constructor builds variant 7. PerfLogger lazily creates
 * sharedInstance with variant 0, which falls through to the default branches.
 */
package app.perf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.measurement.ConfigFlagGroup;
import com.google.android.gms.internal.measurement.FlagGroupSupplier;
import com.google.android.gms.internal.measurement.PerfBooleanFlagGroup;
import com.google.android.gms.internal.measurement.PerfBooleanFlagGroupHolder;
import com.google.android.gms.internal.measurement.PerfBooleanFlagHolder;
import com.google.android.material.datepicker.DateValidatorOperator;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.perf.session.SessionManager;

import components.RegisteredComponent;

import dynamite.SelectionResult;
import dynamite.VersionPolicy;
import dynamite.VersionSource;

import executors.ExecutorWrapper;

import factories.NamedFactory;

import identity.Identifiable;

import imagedata.DrawableData;
import imagedata.DrawableImageData;
import imagedata.ImageData;

import images.DrawableLoader;

import inject.Checks;

import insets.InsetsListener;
import insets.RelativePadding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import measurement.MeasurementConfigs;
import measurement.RangeHolder;

import modules.SessionModule;

import nativelib.LibraryLoader;

import rpc.MessengerRpc;

import tasks.ContinuationStep;
import tasks.PendingTask;

import taskutil.TaskResults;

/**
 * One class serving several roles; {@link #variant} selects the behaviour of the switch-based
 * methods.
 */
public final class PerfConfigProvider implements InsetsListener, DrawableLoader, ContinuationStep, Provider,
        VersionPolicy, DateValidatorOperator, LibraryLoader, RangeHolder, Identifiable {

    /**
     * PerfLogger assigns this field under a lock on this class, so it stays null until a logger is
     * constructed.
     */
    public static PerfConfigProvider sharedInstance;
    public static final PerfConfigProvider EXECUTOR_FACTORY = new PerfConfigProvider(4);
    public static final PerfConfigProvider FLAG_SUPPLIER = new PerfConfigProvider(12);
    public static final PerfConfigProvider MAX_REALTIME_EVENTS_PER_DAY = new PerfConfigProvider(13);
    public static final PerfConfigProvider MAX_QUEUED_BATCHES = new PerfConfigProvider(14);
    public static final PerfConfigProvider MINIMUM_UPLOAD_DELAY = new PerfConfigProvider(15);
    public static final PerfConfigProvider IDLE_DISCONNECT_MILLIS = new PerfConfigProvider(16);
    public static final PerfConfigProvider MAX_BUNDLES_PER_ITERATION = new PerfConfigProvider(17);
    public static final PerfConfigProvider ATTRIBUTION_EVENT_PARAMS = new PerfConfigProvider(18);
    public static final PerfConfigProvider ONE_HOUR_SETTING = new PerfConfigProvider(19);
    public static final PerfConfigProvider MAX_EVENTS_PER_BUNDLE = new PerfConfigProvider(20);
    public static final PerfConfigProvider AD_ID_CACHE_TIME = new PerfConfigProvider(21);
    /**
     * Only value() and get() read this field. Any value without its own case takes the default
     * branch, so variants 0, 4 and 7 all read the ad ID cache flag in value().
     */
    public final int variant;

    public PerfConfigProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public Object value() {
        // Each measurement case first reads MeasurementConfigs.configs and calls get() on the
        // config group supplier, discarding both results, and then reads one flag from the
        // registry.
        switch (this.variant) {
            case 12:
                {
                    PerfBooleanFlagGroup holder = (PerfBooleanFlagGroup) PerfBooleanFlagGroupHolder.instance.supplier.flagGroup;
                    // The flag value is cast to Boolean and unboxed, so a null value would throw
                    // NullPointerException. The holder read on the line above is not used.
                    boolean booleanValue = (Boolean) PerfBooleanFlagHolder.flag.get();
                    return booleanValue;
                }
            case 13:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    // The Long is narrowed with an int cast, which wraps values outside the int
                    // range; for example, 4294967301 (2^32 + 5) becomes 5. The same applies in
                    // cases 14, 17 and 20.
                    return (int) ((Long) ConfigFlagGroup.registry.longFlag(10L, 74, "measurement.upload.max_realtime_events_per_day").get())
                            .longValue();
                }
            case 14:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (int) ((Long) ConfigFlagGroup.registry.longFlag(5000L, 47, "measurement.sgtm.upload.max_queued_batches").get())
                            .longValue();
                }
            case 15:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (Long) ConfigFlagGroup.registry.longFlag(500L, 28, "measurement.upload.minimum_delay").get();
                }
            case 16:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (Long) ConfigFlagGroup.registry.longFlag(5000L, 36, "measurement.service_client.idle_disconnect_millis").get();
                }
            case 17:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (int) ((Long) ConfigFlagGroup.registry.longFlag(100L, 3, "measurement.max_bundles_per_iteration").get()).longValue();
                }
            case 18:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    // This is the only case that returns a String; callers must cast the result
                    // according to the variant they hold.
                    return (String) ConfigFlagGroup.registry.stringFlag(13, "measurement.rb.attribution.event_params", "value|currency").get();
                }
            case 19:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (Long) ConfigFlagGroup.registry.longFlag(3600000L, 11, "45769094").get();
                }
            case 20:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (int) ((Long) ConfigFlagGroup.registry.longFlag(1000L, 70, "measurement.upload.max_events_per_bundle").get())
                            .longValue();
                }
            // Covers variant 21 (AD_ID_CACHE_TIME) and every variant that has no case of its own.
            default:
                {
                    List configs = MeasurementConfigs.configs;
                    FlagGroupSupplier.configGroupSupplier.get();
                    return (Long) ConfigFlagGroup.registry.longFlag(10000L, 0, "measurement.ad_id_cache_time").get();
                }
        }
    }

    @Override
    public boolean canLoad(ImageData data) {
        // Pairs with loadDrawable: only DrawableData inputs can produce a drawable there.
        return data instanceof DrawableData;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        int layoutDirection = view.getLayoutDirection();
        int rtl = 1;
        if (layoutDirection != 1) {
            rtl = 0;
        }
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        int start = padding.start += rtl != 0 ? right : left;
        int end = padding.end += rtl == 0 ? right : left;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public boolean isValid(ArrayList list, long l) {
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            DateValidatorPointForward validator = (DateValidatorPointForward) o;
            if (validator != null && validator.isValid(l)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean load(String name) {
        // System.loadLibrary throws UnsatisfiedLinkError when the library cannot be found or
        // loaded, so true is returned only after a successful load.
        System.loadLibrary(name);
        return true;
    }

    @Override
    public Drawable loadDrawable(ImageData data) {
        DrawableData drawableData;
        if (data instanceof DrawableData) {
            drawableData = (DrawableData) data;
        } else {
            drawableData = null;
        }
        if (drawableData != null) {
            Drawable drawable = ((DrawableImageData) drawableData).drawable;
            if (drawable != null) {
                Drawable.ConstantState constantState = drawable.getConstantState();
                if (constantState != null) {
                    return constantState.newDrawable();
                }
            }
        }
        return null;
    }

    /**
     * Keeps the registrar's order. Each named component is rebuilt with every field copied except
     * the factory, which becomes a NamedFactory wrapping the original component under its name.
     * Unnamed components are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar registrar) {
        ArrayList list = new ArrayList<>();
        for (RegisteredComponent component : (List<RegisteredComponent>) registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                NamedFactory factory = new NamedFactory(19, name, component);
                component = new RegisteredComponent(name, component.providedTypes, component.dependencies,
                        component.instantiation, component.kind, factory, component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public Object get() {
        // Variant 7 returns the process-wide SessionManager and fails if it is null. Every other
        // variant, for example EXECUTOR_FACTORY with 4, creates a new single-thread executor on
        // each call.
        switch (variant) {
            case 7:
                {
                    SessionManager instance = SessionManager.getInstance();
                    Checks.checkNotNull(instance);
                    return instance;
                }
            default:
                return new ExecutorWrapper(4, Executors.newSingleThreadExecutor());
        }
    }

    @Override
    public int getId() {
        // The same id is returned for every variant.
        return 1;
    }

    @Override
    public PendingTask then(Object o) {
        BaseBundle bundle = (Bundle) o;
        int version = MessengerRpc.version;
        // A bundle with the "google.messenger" key completes with null. Any other bundle,
        // including a null one, completes with the bundle itself.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return TaskResults.forResult(null);
        }
        return TaskResults.forResult(bundle);
    }

    @Override
    public SelectionResult selectModule(Context context, String moduleId, VersionSource source) {
        SelectionResult result = new SelectionResult();
        // A nonzero local version wins at once with selection -1, and the remote source is not
        // queried.
        if ((result.localVersion = source.getLocalVersion(context, moduleId)) != 0) {
            result.selection = -1;
            return result;
        }
        // The remote version is checked only when the local version is 0. For example, local 0 and
        // remote 5 give selection 1. When both are 0, selection keeps whatever value
        // SelectionResult starts with.
        if ((result.remoteVersion = source.getRemoteVersion(context, moduleId, true)) != 0) {
            result.selection = 1;
        }
        return result;
    }

    /**
     * The module argument is not read; this constructor only fixes the variant to 7 so that get()
     * returns the SessionManager.
     */
    public PerfConfigProvider(SessionModule module) {
        variant = 7;
    }
}
