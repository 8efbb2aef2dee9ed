/*
 * Bundles many unrelated callback and helper roles into one class: the int type set at
 * construction says which role an instance plays, and value holds the one object that role works
 * on. Most constructors either build that object themselves or store one handed in: a work DAO
 * from a lazily built shared database, a node provider, the thread's Choreographer, a latch, a
 * header list, constraint controllers or a frame-metrics recorder. Most methods then cast value to
 * the type their role expects, so calling one on an instance whose value has another type fails at
 * that cast. Shared state is the static instance from getInstance, the database singleton it
 * relies on, and the static handler thread that addActivity starts.
 */
package app.proxy;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi19;
import accessibility.NodeProviderApi26;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.work.Logger;

import apierrors.ApiFailure;
import apierrors.ResolvableFailure;

import app.notifee.core.database.NotifeeCoreDatabase;

import callbacks.TypedCallback;

import calls.RealCall;

import checks.Preconditions;

import collections.IterableStrings;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.BaseProducerContext;
import com.google.android.gms.internal.auth.BaseProxy;
import com.rnmaps.maps.KindedLocationCallback;
import kotlin.collections.CollectionsKt;

import com.facebook.imagepipeline.producers.JobRunnable;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.TransformingConsumer;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;
import com.facebook.react.uimanager.StdlibHelpers;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import completion.TaskHandle;

import components.Component;

import constraints.ConstraintsLog;
import constraints.ControllerNameFormatter;

import controllers.ConstraintController;
import controllers.NetworkStateController;
import controllers.NetworkTypeController;
import controllers.TrackerController;

import delegates.ProjectionDelegate;
import delegates.RecordHelper;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;
import dynamic.PendingOperation;

import encoding.EncoderConfig;
import encoding.JsonEncoderContext;

import events.EventSource;

import extras.ExtraMap;

import formats.DefaultImageFormats;

import frames.FrameMetricsListener;

import geolocation.LocationChangeListener;
import geolocation.LocationError;
import geolocation.LocationOptions;
import geolocation.LocationProvider;

import http.Call;
import http.Callback;
import http.Headers;
import http.Response;
import http.ResponseBody;

import image.EncodedImage;

import inject.Factory;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

import lazy.Lazy;

import lifecycle.LifecycleDelegate;

import listeners.Notifier;

import locations.LocationSink;

import locationutils.LocationUtils;

import measurement.LogChannel;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.NetworkCallback;
import measurement.NetworkTaskHandler;

import menu.MenuBuilder;
import menu.PresenterCallback;
import menu.SubMenuBuilder;

import metrics.FrameMetricsRecorder;

import model.VisibleRegion;

import options.ResizeOptions;
import options.RotationOptions;

import parcels.ParcelHelper;

import kotlin.internal.ProgressionUtilKt;

import references.CloseableReference;

import reflect.ObjectFactory;

import reflection.ReflectionHelper;

import request.ImageRequest;

import result.ResultCallback;

import results.TranscodeResult;

import room.DatabaseBuilder;
import room.Databases;

import shape.AdjustedCornerSize;
import shape.CornerSize;
import shape.MaterialShapeDrawable;
import shape.RelativeCornerSize;

import store.PooledByteBufferFactory;
import store.WorkSpec;

import support.ChunkPool;
import support.DeferredLifecycleHelper;
import support.PooledOutputStream;

import tasks.CancelListener;
import tasks.CompletionSource;
import tasks.FailureListener;
import tasks.SuccessListener;

import kotlin.text.Charsets;
import text.Strings;

import trackers.NetworkStateTracker;
import trackers.Trackers;

import transcoding.ImageTranscoder;
import transcoding.ImageTranscoderFactory;

import validation.HeaderChecks;

import widget.ActionMenuPresenter;
import widget.WidgetCallback;

public class TypedHolder implements ObjectFactory, Callback, ContentInfoCompat, ResultCallback, JobRunnable, WidgetCallback, Notifier, SuccessListener, FailureListener, CancelListener, PresenterCallback, Factory, Lazy, NetworkCallback {

    /**
     * Written only by getInstance, which creates it once under the class lock.
     */
    public static TypedHolder instance;
    // Selects which role this instance plays and how value is interpreted.
    public final int type;
    /**
     * Role-specific payload; a method that casts it throws ClassCastException when it holds some
     * other type, and one that dereferences it fails while it is still null.
     */
    public Object value;

    public TypedHolder(Context context) {
        this.type = 0;
        // Double-checked locking: the outer test skips the lock once the database exists, and the
        // inner test stops two threads that both saw null from each building a database.
        if (NotifeeCoreDatabase.instance == null) {
            Class<NotifeeCoreDatabase> databaseClass = NotifeeCoreDatabase.class;
            synchronized (databaseClass) {
                if (NotifeeCoreDatabase.instance == null) {
                    // The application context is used, so the shared database keeps no reference
                    // to the possibly shorter-lived context passed in.
                    DatabaseBuilder builder = Databases.databaseBuilder(context.getApplicationContext(), databaseClass, "notifee_core_database");
                    builder.addMigrations(NotifeeCoreDatabase.migrations);
                    NotifeeCoreDatabase.instance = (NotifeeCoreDatabase) builder.build();
                }
            }
        }
        // Reached whichever thread built the database, so every holder made this way gets the DAO
        // of the one shared instance.
        value = NotifeeCoreDatabase.instance.workDao();
    }

    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 5:
                // API 26 (O) and above get NodeProviderApi26 and older levels NodeProviderApi19;
                // both are given this holder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    value = new NodeProviderApi26(this);
                } else {
                    value = new NodeProviderApi19(this);
                }
                return;
            case 9:
                {
                    // Choreographer.getInstance returns the choreographer of the calling thread,
                    // so this constructor must run on a thread that has a Looper.
                    Choreographer choreographer = Choreographer.getInstance();
                    Intrinsics.checkNotNullExpressionValue(choreographer, "getInstance(...)");
                    value = choreographer;
                    return;
                }
            case 19:
                // A count of one means a single countDown, from onComplete, onLocationFailure or
                // countDown2, releases every waiter.
                value = new CountDownLatch(1);
                return;
            case 28:
                // The flat header list used by addHeader, removeHeader, getValueIgnoreCase and
                // buildHeaders; capacity 20 holds ten name/value pairs before it grows.
                value = new ArrayList<>(20);
                return;
            default:
                {
                    // Every type number other than 5, 9, 19 and 28 ends here, so for example
                    // TypedHolder(3) holds a frame-metrics recorder.
                    FrameMetricsRecorder recorder = new FrameMetricsRecorder();
                    // Nine slots match the 0..8 loop in addActivity; with trackingFlags set to 1
                    // only bit 0 is on, so only slot 0 is ever allocated there.
                    recorder.metrics = new SparseIntArray[9];
                    recorder.activities = new ArrayList<>();
                    recorder.listener = new FrameMetricsListener(recorder);
                    recorder.trackingFlags = 1;
                    value = recorder;
                    return;
                }
        }
    }

    public TypedHolder(LocationSink sink, TaskHandle handle) {
        // value becomes the handle, which onComplete's default branch reads; the sink is only
        // null-checked and not kept.
        type = 29;
        this.value = handle;
        Objects.requireNonNull(sink);
    }

    public TypedHolder(EventSource source) {
        type = 27;
        // The holder keeps source only inside the TypedCallback built with tag 23.
        value = new TypedCallback(23, source);
    }

    public TypedHolder(Trackers trackers) {
        type = 10;
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        NetworkStateTracker networkTracker;
        // The network tracker is read once and shared by the last four controllers;
        // areConstraintsMet walks this seven-entry list in this order.
        List list = CollectionsKt.listOf(new ConstraintController[]{new TrackerController(trackers.chargingTracker, 0), new TrackerController(trackers.batteryTracker), new TrackerController(trackers.storageTracker, 4),
                new TrackerController(networkTracker = trackers.networkTracker, 2), new TrackerController(networkTracker, 3), new NetworkStateController(networkTracker), new NetworkTypeController(networkTracker)});
        value = list;
    }

    public TypedHolder(int value, boolean t) {
        // Sets only the type; value stays null until it is assigned through the public field.
        this.type = value;
    }

    public TypedHolder(ContentInfo value) {
        type = 12;
        // A null ContentInfo throws NullPointerException before anything is stored; getClip,
        // getFlags, getSource, getWrapped and toString all read this value.
        Objects.requireNonNull(value);
        this.value = value;
    }

    public TypedHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static TypedHolder of(Object mapInstance) {
        // Null is rejected with its own message; any other object is stored under type 24.
        if (mapInstance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new TypedHolder(24, mapInstance);
    }

    public static TypedHolder getInstance(Context context) {
        // The whole check-and-create runs under the class lock, so one holder is created; once it
        // exists, the context passed on later calls is not read.
        synchronized (TypedHolder.class) {
            if (instance == null) {
                instance = new TypedHolder(context);
            }
            return instance;
        }
    }

    public void addActivity(Activity activity) {
        FrameMetricsRecorder frameMetricsAggregator = (FrameMetricsRecorder) this.value;
        // The handler thread and its Handler are static, so every recorder shares one background
        // thread and frame-metrics callbacks arrive there rather than on the calling thread.
        if (FrameMetricsRecorder.handlerThread == null) {
            FrameMetricsRecorder.handlerThread = new HandlerThread("FrameMetricsAggregator");
            FrameMetricsRecorder.handlerThread.start();
            FrameMetricsRecorder.handler = new Handler(FrameMetricsRecorder.handlerThread.getLooper());
        }
        // A slot is allocated only when it is still empty and its bit is set in trackingFlags;
        // with flags 1, i=0 gives 1&1=1 and allocates, while i=1 gives 1&2=0 and skips.
        for (int i = 0; i <= 8; ++i) {
            SparseIntArray[] metrics = (SparseIntArray[]) frameMetricsAggregator.metrics;
            if (metrics[i] == null && (frameMetricsAggregator.trackingFlags & 1 << i) != 0) {
                metrics[i] = new SparseIntArray();
            }
        }
        // The listener is registered on the window with the shared handler, and the activity is
        // kept through a WeakReference so the list alone does not keep it alive; removeActivity
        // later matches it by identity.
        activity.getWindow().addOnFrameMetricsAvailableListener((FrameMetricsListener) frameMetricsAggregator.listener, FrameMetricsRecorder.handler);
        ((ArrayList) frameMetricsAggregator.activities).add(new WeakReference(activity));
    }

    public void addValidated(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both checks run before addHeader, so if either throws, the list is left unchanged.
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        addHeader(name, value);
    }

    public void addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Names sit at even indexes and values at the following odd index; only the value is
        // trimmed, so adding "Accept" with " text/html " stores "Accept" and "text/html".
        ArrayList namesAndValues = (ArrayList) this.value;
        namesAndValues.add(name);
        namesAndValues.add(Strings.trim(value).toString());
    }

    public void addHeaderLine(String line) {
        // The separator is searched from index 1 so that a leading ':' is not taken for it.
        int i = Strings.indexOf(line, ':', 1, 4);
        // A colon after index 0 splits the line at that colon, so "X-Id: 42" adds name "X-Id" and
        // value "42" once addHeader trims it; the name is not trimmed.
        if (i != -1) {
            String substring = line.substring(0, i);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String substring2 = line.substring(i + 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            addHeader(substring, substring2);
            return;
        }
        // With no colon past index 0, a line starting with ':' keeps the text after it as a value
        // with an empty name, so ":path" stores "" and "path"; any other line becomes a value with
        // an empty name.
        if (line.charAt(0) == ':') {
            String substring = line.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            addHeader("", substring);
            return;
        }
        addHeader("", line);
    }

    public boolean areConstraintsMet(WorkSpec workSpec) {
        // An empty controller list leaves nothing constrained, so the method returns true.
        Iterable constraintControllers = (Iterable) (List) this.value;
        ArrayList list = new ArrayList<>();
        for (Object item : constraintControllers) {
            ConstraintController controller = (ConstraintController) item;
            // The && stops early, so a tracker's state is read only for controllers whose
            // constraint applies to this work spec.
            if (controller.hasConstraint(workSpec) && controller.isConstrained(controller.tracker.getState())) {
                list.add(item);
            }
        }
        if (!list.isEmpty()) {
            // The debug line is written only when something blocks the work, naming each blocking
            // controller through ControllerNameFormatter.
            Logger.get().debug(ConstraintsLog.TAG, "Work " + workSpec.id + " constrained by " + IterableStrings.joinToString(list, null, null, null, ControllerNameFormatter.INSTANCE, 31));
        }
        // True only when no controller both applies and is currently constrained.
        return list.isEmpty();
    }

    public Headers buildHeaders() {
        // toArray makes a new array of the alternating names and values, so later changes to the
        // list do not reach the array that Headers receives.
        return new Headers((String[]) ((ArrayList) this.value).toArray(new String[0]));
    }

    public LatLng fromPoint(Point point) {
        Preconditions.checkNotNull(point);
        try {
            BaseProxy delegate = (ProjectionDelegate) this.value;
            ObjectWrapper wrapper = new ObjectWrapper(point);
            // The request parcel starts with the interface token; the point travels as a strong
            // binder wrapping the object rather than as flattened fields.
            Parcel data = delegate.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongBinder(data, wrapper);
            // Transaction code 1 is sent; the reply parcel is recycled once the LatLng has been
            // read from it.
            Parcel parcel = delegate.transactAndReadException(data, 1);
            LatLng latLng = (LatLng) ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
            parcel.recycle();
            return latLng;
        } catch (RemoteException e) {
            // RemoteException is rethrown unchecked with tag 21, so callers need no checked
            // handling; toScreenLocation and fetchRemoteState do the same.
            throw new support.TypedRuntimeException(e, 21);
        }
    }

    @Override
    public Object createInstance() {
        Constructor constructor = (Constructor) this.value;
        try {
            // Constructor.newInstance accepts a null argument array for a constructor that takes
            // no parameters.
            return constructor.newInstance((Object[]) null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is unwrapped, so the RuntimeException's cause is
            // what the constructor threw rather than the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            RecordHelper recordHelper = ReflectionHelper.recordHelper;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
    }

    @Override
    public ClipData getClip() {
        // getClip, getWrapped, getFlags and getSource delegate straight to the wrapped platform
        // ContentInfo stored by the type 12 constructor.
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    public VisibleRegion fetchRemoteState() {
        try {
            BaseProxy delegate = (ProjectionDelegate) this.value;
            // Transaction code 3 carries only the interface token; the VisibleRegion is read from
            // the reply before the reply is recycled.
            Parcel parcel = delegate.transactAndReadException(delegate.obtainAndWriteInterfaceToken(), 3);
            VisibleRegion visibleRegion = (VisibleRegion) ParcelHelper.readParcelable(parcel, VisibleRegion.CREATOR);
            parcel.recycle();
            return visibleRegion;
        } catch (RemoteException e) {
            throw new support.TypedRuntimeException(e, 21);
        }
    }

    public NodeInfo getNone(int n) {
        // Returns null for every n.
        return null;
    }

    public NodeInfo getNoneAt(int n) {
        return null;
    }

    @Override
    public Object get() {
        // Hands back the payload as it stands, without creating or copying anything.
        return this.value;
    }

    public String getValueIgnoreCase(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ArrayList namesAndValues = (ArrayList) this.value;
        // The scan starts at the last name and steps back two at a time, so the most recently
        // added match wins; an empty list gives i = -2 and last = 0, and the method returns null.
        int i = namesAndValues.size() - 2;
        int last = ProgressionUtilKt.getProgressionLastElement(i, 0, -2);
        if (last <= i) {
            // With names A, b, a (values 1, 2, 3) and name "A", i=4 matches "a" at once and index
            // 5 returns "3"; a name with no match steps 4, 2, 0 and returns null when i reaches
            // last.
            for (; !name.equalsIgnoreCase((String) namesAndValues.get(i)); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            i++;
            return (String) namesAndValues.get(i);
        }
        return null;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void onComplete(Object o) {
        switch (this.type) {
            // Type 19 only releases the latch, and the argument is not read.
            case 19:
                ((CountDownLatch) this.value).countDown();
                return;
            default:
                {
                    // The cast only accepts null or a Void, after which the task of the handle's
                    // CompletionSource is completed.
                    Void result = (Void) o;
                    ((CompletionSource) ((TaskHandle) this.value).source).task.complete();
                    return;
                }
        }
    }

    /**
     * Passes every argument to the NetworkTaskHandler unchanged and in the same order.
     */
    @Override
    public void onCompleted(String s, int n, Throwable t, byte[] array, Map map) {
        ((NetworkTaskHandler) this.value).onNetworkResult(s, n, t, array, map);
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        // A cancelled call is dropped without a report, so the listener only hears about failures
        // of calls still in progress; call must be a RealCall for the cast.
        if (((RealCall) call).canceled) {
            return;
        }
        ((InspectorNetworkRequestListener) this.value).onError(ex.getMessage());
    }

    @Override
    public void onLocationFailure(Exception ex) {
        switch (this.type) {
            // In the latch role the failure only releases waiters, and the exception is not
            // examined.
            case 19:
                ((CountDownLatch) this.value).countDown();
                return;
            default:
                {
                    LocationError internalError = LocationError.INTERNAL_ERROR;
                    LocationProvider provider = (LocationProvider) this.value;
                    LocationChangeListener eventHandler = provider.listener;
                    ReactApplicationContext reactApplicationContext = provider.context;
                    // Every exception reaching the default branch is treated as an ApiFailure; any
                    // other type throws ClassCastException here.
                    ApiFailure apiFailure = (ApiFailure) ex;
                    int code = apiFailure.status.code;
                    LocationError settingsError = LocationError.SETTINGS_NOT_SATISFIED;
                    // Every status other than 6 reports SETTINGS_NOT_SATISFIED unless it is 8502
                    // with airplane mode on and GPS enabled, in which case updates are requested
                    // again; status 8502 with airplane mode off is reported as an error.
                    if (code != 6) {
                        if (code == 8502) {
                            ContentResolver contentResolver = reactApplicationContext.getContentResolver();
                            boolean providerEnabled = false;
                            if (Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) != 0) {
                                try {
                                    // An exception from the location manager leaves
                                    // providerEnabled false, which falls through to the settings
                                    // error.
                                    providerEnabled = ((LocationManager) reactApplicationContext.getSystemService("location")).isProviderEnabled("gps");
                                } catch (Exception ex2) {}
                                if (providerEnabled) {
                                    provider.requestLocationUpdates();
                                    return;
                                }
                            }
                        }
                        eventHandler.onLocationError(provider, settingsError, null);
                    } else {
                        // Status 6 with the dialog option off: updates are forced only when
                        // forceRequestLocation is set and location is enabled; with location off
                        // the error is POSITION_UNAVAILABLE, otherwise SETTINGS_NOT_SATISFIED.
                        LocationOptions locationOptions = provider.options;
                        boolean showDialog = locationOptions.showLocationDialog;
                        boolean forceRequest = locationOptions.forceRequestLocation;
                        boolean locationEnabled = LocationUtils.isLocationEnabled(reactApplicationContext);
                        if (!showDialog) {
                            if (forceRequest && locationEnabled) {
                                provider.requestLocationUpdates();
                            } else {
                                eventHandler.onLocationError(provider, !locationEnabled ? LocationError.POSITION_UNAVAILABLE : settingsError, null);
                            }
                        } else {
                            try {
                                ResolvableFailure resolvableApiException = (ResolvableFailure) apiFailure;
                                Activity currentActivity = reactApplicationContext.getCurrentActivity();
                                // The dialog needs a current Activity; without one an
                                // INTERNAL_ERROR is reported with an explanatory message.
                                if (currentActivity == null) {
                                    eventHandler.onLocationError(provider, internalError,
                                            "Tried to open location dialog while not attached to an Activity.");
                                } else {
                                    // nextInt(10000) gives a request code from 0 to 9999, stored
                                    // on the provider before the resolution starts.
                                    resolvableApiException.startResolutionForResult(currentActivity, provider.requestCode = new Random().nextInt(10000));
                                }
                            } catch (IntentSender.SendIntentException | ClassCastException e2) {
                                eventHandler.onLocationError(provider, internalError, null);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * notification.kind selects the delivery. 0 forwards every location in order to a LocationSink;
     * any other value passes only the newest location to the provider's listener.
     */
    @Override
    public void onLocationResult(Object o) {
        KindedLocationCallback notification = (KindedLocationCallback) o;
        // The LocationResult comes from value, while the argument only says how to deliver it and
        // to which target.
        LocationResult locationResult = (LocationResult) this.value;
        switch (notification.kind) {
            case 0:
                for (Location location : (List<Location>) locationResult.locations) {
                    ((LocationSink) notification.target).onLocation(location);
                }
                break;
            default:
                {
                    LocationProvider provider = (LocationProvider) notification.target;
                    LocationChangeListener listener = provider.listener;
                    List locations = locationResult.locations;
                    int size = locations.size();
                    Location lastLocation;
                    // An empty batch still notifies the listener, with a null location.
                    if (size == 0) {
                        lastLocation = null;
                    } else {
                        size--;
                        lastLocation = (Location) locations.get(size);
                    }
                    listener.onLocationChange(provider, lastLocation);
                    // For a single update, the timeout is cancelled and the callback removed after
                    // the first delivery, so no further results arrive.
                    if (provider.singleUpdate) {
                        provider.timeoutHandler.removeCallbacks(provider.timeoutRunnable);
                        provider.client.removeLocationUpdates(provider.locationCallback);
                    }
                    break;
                }
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu, boolean allMenus) {
        // Closing a submenu first closes its parent's whole root menu, and the presenter's
        // callback is then told about the closing menu if one is set.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionMenuPresenter) this.value).callback;
        if (callback != null) {
            callback.onMenuModeChange(menu, allMenus);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.value;
        // The presenter's own root menu is not handled here and returns false without reaching the
        // callback.
        if (menu == presenter.menu) {
            return false;
        }
        // Any other menu is taken to be a submenu; its item id is recorded as the open submenu
        // before the callback decides the result.
        presenter.openSubMenuId = ((SubMenuBuilder) menu).item.id;
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onMenuItemSelected(menu);
        }
        return false;
    }

    @Override
    public void onResponse(Call call, Response response) {
        InspectorNetworkRequestListener inspectorNetworkRequestListener = (InspectorNetworkRequestListener) this.value;
        Headers headers = response.headers;
        HashMap<String, String> hashMap = new HashMap<>();
        Comparator caseInsensitiveOrder = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(caseInsensitiveOrder, "CASE_INSENSITIVE_ORDER");
        // The case-insensitive set keeps the first spelling of each name, so "Set-Cookie" and
        // "set-cookie" become one key whose value is what headers.get returns for it.
        TreeSet set = new TreeSet<>(caseInsensitiveOrder);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            set.add(headers.name(i));
        }
        Set unmodifiableSet = Collections.unmodifiableSet(set);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(result)");
        for (String key : (Set<String>) unmodifiableSet) {
            hashMap.put(key, headers.get(key));
        }
        // Status code and headers reach the listener before any body data.
        inspectorNetworkRequestListener.onHeaders(response.code, hashMap);
        try {
            ResponseBody body = response.body;
            try {
                if (body != null) {
                    // The body is read 1024 bytes at a time, and each chunk is decoded as UTF-8 on
                    // its own and sent as a separate onData call.
                    InputStream stream = body.source().inputStream();
                    try {
                        byte[] array = new byte[1024];
                        while (true) {
                            int read = stream.read(array);
                            if (read == -1) {
                                break;
                            }
                            Charset charset = Charsets.UTF_8;
                            inspectorNetworkRequestListener.onData(new String(array, 0, read, charset));
                        }
                    } catch (Throwable t) {
                        // The stream is closed together with the pending throwable, which is then
                        // rethrown to the outer handler.
                        StdlibHelpers.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                }
                // onCompletion runs only after the whole body has been read, and also when there
                // is no body.
                inspectorNetworkRequestListener.onCompletion();
            } catch (Throwable t) {
                StdlibHelpers.closeFinally(body, t);
                throw t;
            }
            StdlibHelpers.closeFinally(body, null);
        } catch (IOException ex) {
            inspectorNetworkRequestListener.onError(ex.getMessage());
        }
    }

    public void removeActivity(Activity activity) {
        FrameMetricsRecorder frameMetricsAggregator = (FrameMetricsRecorder) this.value;
        ArrayList list = (ArrayList) frameMetricsAggregator.activities;
        int size = list.size();
        int i = 0;
        // Only the first reference whose referent is this exact activity is removed; the listener
        // is then unregistered from the window whether or not a match was found.
        while (i < size) {
            Object item = list.get(i);
            i++;
            Reference reference = (WeakReference) item;
            if (reference.get() == activity) {
                list.remove(reference);
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) frameMetricsAggregator.listener);
    }

    public void removeHeader(String name) {
        ArrayList namesAndValues = (ArrayList) this.value;
        Intrinsics.checkNotNullParameter(name, "name");
        // Two removes at i drop the name and then its value, which has shifted down to i; i -= 2
        // cancels the loop step, so the pair that moved into i is checked next.
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase((String) namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                // With a, 1, A, 2 and name "a", i=0 matches, leaving A, 2, and after the step back
                // i=0 matches again, leaving an empty list.
                i -= 2;
            }
        }
    }

    public Point toScreenLocation(LatLng latLng) {
        Preconditions.checkNotNull(latLng);
        try {
            BaseProxy delegate = (ProjectionDelegate) this.value;
            Parcel data = delegate.obtainAndWriteInterfaceToken();
            // Transaction code 2 sends the LatLng as a parcelable; the reply holds a binder whose
            // wrapped object is unwrapped and returned as the Point.
            ParcelHelper.writeParcelable(data, latLng);
            Parcel parcel = delegate.transactAndReadException(data, 2);
            IObjectWrapper wrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
            parcel.recycle();
            return (Point) ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            throw new support.TypedRuntimeException(e, 21);
        }
    }

    public String toJson(Object o) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig config = (EncoderConfig) this.value;
            // The encoders and the null-handling flag come from the EncoderConfig held in value;
            // flushing the writer pushes any buffered text into the StringWriter.
            JsonEncoderContext json = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            json.add(o);
            json.finish();
            json.jsonWriter.flush();
        } catch (IOException e) {}
        return stringWriter.toString();
    }

    @Override
    public String toString() {
        switch (type) {
            case 12:
                // Only type 12 shows the wrapped ContentInfo; every other type uses Object's
                // default text.
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    public CornerSize negate(CornerSize shape) {
        // Relative sizes are returned unchanged; other sizes are offset by minus the stroke inset,
        // so an inset of 2 gives AdjustedCornerSize(-2, shape).
        if (shape instanceof RelativeCornerSize) {
            return shape;
        }
        return new AdjustedCornerSize(-((MaterialShapeDrawable) this.value).getStrokeInsetLength(), shape);
    }

    @Override
    public void countDown2() {
        ((CountDownLatch) this.value).countDown();
    }

    public void flushPending(LifecycleDelegate value) {
        DeferredLifecycleHelper dispatcher = (DeferredLifecycleHelper) this.value;
        // The delegate is set before the queue is drained, so the pending operations that run next
        // can see it.
        dispatcher.delegate = value;
        Iterator iterator = dispatcher.pendingOperations.iterator();
        while (iterator.hasNext()) {
            ((PendingOperation) iterator.next()).run();
        }
        // The queue is cleared only after every queued operation has run, in the queue's iteration
        // order.
        dispatcher.pendingOperations.clear();
    }

    public void logMessage(int n, String s, List list, boolean fromService, boolean fromMonitoring) {
        Component service = (MeasurementService) this.value;
        // n is a level counted from 1: index 0 is debug, 1 an error channel, 3 verbose, 4 a
        // warning channel, and any other index, n = 3 included, is info.
        int index = n - 1;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
                        MeasurementRuntime.checkInitialized(logger);
                        channel = logger.info;
                    } else if (fromService) {
                        MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
                        MeasurementRuntime.checkInitialized(logger);
                        channel = logger.serviceWarning;
                    } else if (!fromMonitoring) {
                        MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
                        MeasurementRuntime.checkInitialized(logger);
                        channel = logger.warning;
                    } else {
                        MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
                        MeasurementRuntime.checkInitialized(logger);
                        channel = logger.monitoringWarning;
                    }
                } else {
                    MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
                    MeasurementRuntime.checkInitialized(logger);
                    channel = logger.verbose;
                }
            } else if (fromService) {
                MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
                MeasurementRuntime.checkInitialized(logger);
                channel = logger.serviceError;
            } else if (!fromMonitoring) {
                MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
                MeasurementRuntime.checkInitialized(logger);
                channel = logger.error;
            } else {
                MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
                MeasurementRuntime.checkInitialized(logger);
                channel = logger.monitoringError;
            }
        } else {
            MeasurementLogger logger = ((MeasurementRuntime) service.host).logger;
            MeasurementRuntime.checkInitialized(logger);
            channel = logger.debug;
        }
        // The argument count decides the call: one gives (arg0, s), two give (arg0, arg1, s),
        // three give (s, arg0, arg1, arg2), and none or more than three log only s.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(s);
                    return;
                }
                channel.log(s, list.get(0), list.get(1), list.get(2));
                return;
            }
            channel.log(list.get(0), list.get(1), s);
            return;
        }
        channel.log(list.get(0), s);
    }

    /**
     * Each granted flag becomes 0 and each denied one -1, the platform's permission result codes.
     * The oldest pending entry is taken from u.launchedFragments and its fragment gets the results;
     * if none is queued, or its fragment is gone, only a warning is logged.
     */
    @Override
    public void onRequestPermissionsResult(Object o) {
        Map map = (Map) o;
        FragmentManager fragmentManager = (FragmentManager) this.value;
        // Keys and values are read from the same map in its iteration order, so the permission at
        // each index lines up with the result code at that index.
        String[] array = (String[]) map.keySet().toArray(new String[0]);
        ArrayList list = new ArrayList<>(map.values());
        int[] array2 = new int[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            array2[i] = ((Boolean) list.get(i)).booleanValue() ? 0 : -1;
        }
        LaunchedFragmentInfo launchedFragment = fragmentManager.launchedFragments.pollFirst();
        if (launchedFragment == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = launchedFragment.who;
        Fragment fragment = fragmentManager.fragmentStore.findActiveFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        // The fragment receives the request code recorded when the request was launched, together
        // with the permission names and codes built above.
        fragment.onRequestPermissionsResult(launchedFragment.requestCode, array, array2);
    }

    public boolean onTransact(int n, int n2, Bundle bundle) {
        // Returns false for every input.
        return false;
    }

    @Override
    public void run(EncodedImage encodedImage, int n) {
        TransformingConsumer transformingConsumer = (TransformingConsumer) this.value;
        BaseConsumer consumer = transformingConsumer.consumer;
        ExtraMap extraMap = null;
        // A null image skips transcoding and is passed on with its flags unchanged.
        if (encodedImage != null) {
            ImageTranscoderFactory transcoderFactory = transformingConsumer.imageTranscoderFactory;
            encodedImage.parseMetadataIfNeeded();
            ImageTranscoder imageTranscoder = transcoderFactory.createImageTranscoder(encodedImage.imageFormat, transformingConsumer.isResizingEnabled);
            // The factory's transcoder must be non-null; the NullPointerException is thrown before
            // the producer start event is reported.
            Objects.requireNonNull(imageTranscoder);
            ProducerContext producerContext = transformingConsumer.producerContext;
            BaseProducerContext baseContext = (BaseProducerContext) producerContext;
            baseContext.producerListener.onProducerStart(producerContext, "ResizeAndRotateProducer");
            ImageRequest imageRequest = baseContext.imageRequest;
            PooledByteBufferFactory bufferFactory = transformingConsumer.producer.pooledByteBufferFactory;
            ChunkPool pool = (ChunkPool) bufferFactory.pool;
            // The output stream takes its pooled memory from the chunk pool, starting with that
            // pool's first bucket size.
            PooledOutputStream outputStream = new PooledOutputStream(pool, pool.bucketSizes[0]);
            try {
                try {
                    RotationOptions rotationOptions = imageRequest.rotationOptions;
                    ResizeOptions resizeOptions = imageRequest.resizeOptions;
                    encodedImage.parseMetadataIfNeeded();
                    TranscodeResult transcodeResult = imageTranscoder.transcode(encodedImage, outputStream, rotationOptions, resizeOptions, encodedImage.colorSpace);
                    int status = transcodeResult.status;
                    // Status 2 is turned into an exception, which the catch below reports with
                    // extraMap still null.
                    if (status == 2) {
                        throw new RuntimeException("Error while transcoding the image");
                    }
                    extraMap = transformingConsumer.getExtraMap(encodedImage, imageRequest.resizeOptions, transcodeResult, imageTranscoder.getIdentifier());
                    CloseableReference reference = CloseableReference.of(outputStream.toByteBuffer());
                    try {
                        EncodedImage transcodedImage = new EncodedImage(reference);
                        // The transcoded output is always labelled JPEG before its metadata is
                        // parsed.
                        transcodedImage.imageFormat = DefaultImageFormats.JPEG;
                        try {
                            transcodedImage.parseMetaData();
                            ((BaseProducerContext) producerContext).producerListener.onProducerFinishWithSuccess(producerContext, "ResizeAndRotateProducer", extraMap);
                            // Any status other than 1 sets bit 0x10 on the flags sent to the
                            // consumer, so n = 1 with status 0 becomes 0x11.
                            if (status != 1) {
                                n |= 0x10;
                            }
                            consumer.onNewResult(n, transcodedImage);
                        } finally {
                            // The transcoded image is closed once onNewResult returns, whatever
                            // onNewResult did with it.
                            transcodedImage.close();
                        }
                    } catch (Throwable t) {
                        CloseableReference.closeSafely(reference);
                        throw t;
                    }
                    // The byte-buffer reference is closed after the consumer has returned, so the
                    // consumer gets the data only for the length of its onNewResult call.
                    reference.close();
                } catch (Exception ex) {
                    ((BaseProducerContext) producerContext).producerListener.onProducerFinishWithFailure(producerContext, "ResizeAndRotateProducer", ex, extraMap);
                    // The error is passed on only when BaseConsumer.isLast(n) holds for these
                    // flags; otherwise it is only recorded through onProducerFinishWithFailure.
                    if (BaseConsumer.isLast(n)) {
                        consumer.onFailure(ex);
                    }
                }
            } finally {
                // The pooled output stream is released on every path, success or failure.
                outputStream.close();
            }
            return;
        }
        // With a null image the consumer gets null and the same flags, and no producer events are
        // reported.
        consumer.onNewResult(n, null);
    }
}
