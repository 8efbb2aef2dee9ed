/*
 * Robolectric tests of TypedHolder, whose constructor argument (usually an int kind plus a value)
 * chooses the role it plays: header builder, HTTP callback, work constraint check, location
 * callbacks, frame-metrics aggregator, map projection, menu callback, JSON encoder, image
 * transcoding job, and a set of smaller roles. Most tests build the collaborators by hand and then
 * assert on what reaches them. The events list, the data buffer and the done latch are
 * per-instance fields that the listeners write to, so each test starts with them empty. The last
 * helper reads the newest Robolectric log line for a tag.
 */
package app.proxy;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.ContentInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;

import apierrors.ApiFailure;
import apierrors.ResolvableFailure;

import calls.RealCall;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.BaseProducerContext;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.TransformingConsumer;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.rnmaps.maps.KindedLocationCallback;
import com.sun.net.httpserver.HttpServer;

import accessibility.NodeProviderApi26;
import app.notifee.core.database.NotifeeCoreDatabase;
import app.react.InspectorTargetDelegate;
import completion.TaskHandle;
import constraints.ConstraintsLog;
import delegates.ProjectionBinder;
import delegates.ProjectionDelegate;
import dynamic.PendingOperation;
import encoding.EncoderConfig;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import extras.ExtraMap;
import geolocation.LocationChangeListener;
import geolocation.LocationError;
import geolocation.LocationOptions;
import geolocation.LocationProvider;
import http.Headers;
import image.EncodedImage;
import java.lang.ref.Reference;
import lifecycle.LifecycleDelegate;
import locations.LocationSink;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import menu.MenuBuilder;
import menu.MenuItemImpl;
import menu.PresenterCallback;
import menu.SubMenuBuilder;
import metrics.FrameMetricsRecorder;
import model.VisibleRegion;
import options.ResizeOptions;
import options.RotationOptions;
import references.CloseableReference;
import request.ImageRequest;
import shape.CornerSize;
import shape.MaterialShapeDrawable;
import shape.RelativeCornerSize;
import store.PooledByteBufferFactory;
import store.WorkSpec;
import store.WorkSpecRecord;
import support.ChunkPool;
import support.DeferredLifecycleHelper;
import tasks.CompletionSource;
import trackers.NetworkState;
import tracking.ConstraintTrackers;
import transcoding.ImageTranscoderFactory;
import widget.ActionMenuPresenter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * The Robolectric application is the context for the location, frame-metrics, permission and
     * database roles.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();
    private final StringBuilder data = new StringBuilder();
    private final CountDownLatch done = new CountDownLatch(1);

    /**
     * Returns the newest line as its numeric priority followed by the message, such as "3 text"
     * for Log.DEBUG, or null when the tag has no lines.
     */
    private static String last(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).type + " " + logs.get(logs.size() - 1).msg;
    }

    // T1
    @Test
    public void headersFromLinesAndPairs() {
        // Kind 28 is the header builder; its value field holds the headers as a flat list of names
        // and values.
        TypedHolder builder = new TypedHolder(28);
        // The value "a " is trimmed to "a".
        builder.addHeaderLine("Host: a ");
        // A leading colon stays part of the name, so the line splits at the next colon into ":x"
        // and "y".
        builder.addHeaderLine(":x: y");
        // A colon with nothing before it gives an empty name and the value "lone".
        builder.addHeaderLine(":lone");
        // The value is trimmed to "text/html"; then "ACCEPT" is added as a separate pair, giving
        // five pairs in total.
        builder.addValidated("Accept", " text/html ");
        builder.addHeader("ACCEPT", "json");
        // Both Accept pairs match regardless of case, and the one added last ("json") is returned.
        assertEquals("json", builder.getValueIgnoreCase("accept"));
        Headers headers = builder.buildHeaders();
        assertEquals(5, headers.size());
        assertEquals(":x", headers.name(1));
        assertEquals("lone", headers.get(""));
        assertEquals("a", headers.get("host"));
        // Removal drops every pair whose name matches regardless of case, leaving three pairs as
        // six list items.
        builder.removeHeader("accept");
        assertEquals(Arrays.asList("Host", "a", ":x", "y", "", "lone"), builder.value);
        assertNull(builder.getValueIgnoreCase("Accept"));
    }

    // T1 rules: no pairs, invalid name or value
    @Test
    public void headerRules() {
        TypedHolder builder = new TypedHolder(28);
        // An empty builder returns null for any name.
        assertNull(builder.getValueIgnoreCase("a"));
        // A name containing a space and a value containing a newline are both rejected, and
        // nothing is added to the list.
        assertThrows(IllegalArgumentException.class, () -> builder.addValidated("Bad Name", "v"));
        assertThrows(IllegalArgumentException.class, () -> builder.addValidated("N", "v\n"));
        assertEquals(Collections.emptyList(), builder.value);
    }

    /**
     * The headers are copied into a case-insensitive map so that "x-test" finds the server's
     * "X-Test".
     */
    private final InspectorNetworkRequestListener listener = new InspectorNetworkRequestListener() {
        public void onHeaders(int status, Map<String, String> headers) {
            TreeMap<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            map.putAll(headers);
            events.add(status + " " + map.get("x-test"));
        }

        // Chunks are appended in arrival order, so the buffer must end up holding the whole body.
        public void onData(String chunk) {
            data.append(chunk);
        }

        public void onError(String message) {
            events.add(message);
            // Both the error path and the completion path count down the latch, so the test stops
            // waiting on either outcome.
            done.countDown();
        }

        public void onCompletion() {
            events.add("done");
            done.countDown();
        }
    };

    // T2, W7: the inspector target loads a network resource through the http Callback role; the
    // response headers pass the header builder (T1), which trims their values (a no-break space too)
    @Test
    public void networkResourceStreamsToListener() throws Exception {
        // Binding to port 0 lets the system pick a free loopback port, which is read back to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The 1500-byte body can arrive in more than one chunk.
        byte[] body = "x".repeat(1500).getBytes(UTF_8);
        server.createContext("/r", exchange -> {
            // The value ends in a no-break space, which is trimmed so that the listener sees "200
            // 1".
            exchange.getResponseHeaders().add("X-Test", "1\u00a0");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            new InspectorTargetDelegate().loadNetworkResource("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/r", listener);
            // Waits at most 10 seconds for completion or an error before failing.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
        assertEquals(Arrays.asList("200 1", "done"), events);
        assertEquals("x".repeat(1500), data.toString());
    }

    // T2 error path: a cancelled call reports nothing
    @Test
    public void failureReportedUnlessCancelled() {
        // Kind 13 is the HTTP Callback role wrapping the listener.
        TypedHolder callback = new TypedHolder(13, listener);
        RealCall cancelled = new RealCall("http://localhost/");
        cancelled.cancel();
        // The cancelled call's failure is dropped, while the other call reports its message
        // through onError, so events holds only "refused".
        callback.onFailure(cancelled, new IOException("gone"));
        callback.onFailure(new RealCall("http://localhost/"), new IOException("refused"));
        assertEquals(Collections.singletonList("refused"), events);
    }

    // T3
    @Test
    public void constraintsMetAndBlockersLogged() {
        ConstraintTrackers trackers = new ConstraintTrackers();
        // All four network flags are true, so the network tracker never blocks.
        trackers.networkTracker.state = new NetworkState(true, true, true, true);
        TypedHolder constraints = new TypedHolder(trackers);
        WorkSpec work = new WorkSpecRecord();
        work.id = "w1";
        // Work with no requirements is met.
        assertTrue(constraints.areConstraintsMet(work));
        // Charging is required but the charging tracker is false, and an unmetered network is
        // required; both checks fail.
        work.requiresCharging = true;
        work.requiredNetworkType = WorkSpec.UNMETERED;
        assertFalse(constraints.areConstraintsMet(work));
        // The debug line names two blocking controllers, one for each unmet requirement.
        assertEquals("3 Work w1 constrained by TrackerController, TrackerController", last(ConstraintsLog.TAG));
        // Once charging is true, a metered-network requirement is satisfied by the same network
        // state.
        trackers.chargingTracker.state = true;
        work.requiredNetworkType = WorkSpec.METERED;
        assertTrue(constraints.areConstraintsMet(work));
    }

    /**
     * Builds a provider whose listener records each location, or each error as "ERROR message",
     * into events.
     */
    private LocationProvider provider(boolean dialog, boolean force) {
        LocationOptions options = new LocationOptions();
        options.showLocationDialog = dialog;
        options.forceRequestLocation = force;
        LocationChangeListener recorder = new LocationChangeListener() {
            public void onLocationChange(LocationProvider provider, Location location) {
                events.add(location);
            }

            public void onLocationError(LocationProvider provider, LocationError error, String message) {
                events.add(error + " " + message);
            }
        };
        return new LocationProvider(new ReactApplicationContext(app), recorder, options, true);
    }

    /**
     * Kind 15 routes the failure into the provider's location failure handling.
     */
    private void fail(LocationProvider provider, Exception e) {
        new TypedHolder(15, provider).onLocationFailure(e);
    }

    // T4 onLocationFailure: status 6 with and without the dialog, 8502 in airplane mode, other codes
    @Test
    public void locationFailures() {
        LocationManager locationManager = (LocationManager) app.getSystemService("location");
        ApiFailure settings = new ResolvableFailure(new Status(6, PendingIntent.getActivity(app, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE)));
        // With location switched off, even a forced request reports POSITION_UNAVAILABLE.
        shadowOf(locationManager).setLocationEnabled(false);
        fail(provider(false, true), settings);
        shadowOf(locationManager).setLocationEnabled(true);
        // With location on but neither force nor dialog set, the result is SETTINGS_NOT_SATISFIED.
        fail(provider(false, false), settings);
        LocationProvider forced = provider(false, true);
        // Forcing the request starts location updates instead of reporting an error, so the
        // provider's callback is registered with the client.
        fail(forced, settings);
        assertEquals(Collections.singletonList(forced.locationCallback), forced.client.requests);
        LocationProvider withDialog = provider(true, false);
        // A dialog is wanted but there is no current activity, so an INTERNAL_ERROR with that
        // message is reported; a failure that cannot be resolved reports INTERNAL_ERROR with no
        // message.
        fail(withDialog, settings);
        fail(withDialog, new ApiFailure(new Status(6, null)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        withDialog.context.currentActivity = activity;
        // With an activity attached, the resolution is started for a result using the provider's
        // request code, and no error is reported.
        fail(withDialog, settings);
        assertEquals(withDialog.requestCode, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        ApiFailure noNetwork = new ApiFailure(new Status(8502, null));
        shadowOf(locationManager).setProviderEnabled("gps", true);
        // With gps enabled but airplane mode off, status 8502 reports SETTINGS_NOT_SATISFIED.
        fail(provider(false, false), noNetwork);
        Settings.Global.putInt(app.getContentResolver(), "airplane_mode_on", 1);
        LocationProvider retried = provider(false, false);
        // In airplane mode the same status starts one location request instead of reporting an
        // error.
        fail(retried, noNetwork);
        assertEquals(1, retried.client.requests.size());
        // Status 7 is not handled specially and reports SETTINGS_NOT_SATISFIED.
        fail(provider(false, false), new ApiFailure(new Status(7, null)));
        // These six events come from the calls that did not start a request or a dialog, in the
        // order those calls ran.
        assertEquals(Arrays.asList("POSITION_UNAVAILABLE null", "SETTINGS_NOT_SATISFIED null",
                "INTERNAL_ERROR Tried to open location dialog while not attached to an Activity.", "INTERNAL_ERROR null",
                "SETTINGS_NOT_SATISFIED null", "SETTINGS_NOT_SATISFIED null"), events);
    }

    // T4 onLocationResult: every location to a sink, the newest to the provider; a single update stops
    @Test
    public void locationResults() {
        Location first = new Location("gps"), second = new Location("gps");
        // Kind 16 carries a LocationResult and delivers it to the callback it is given.
        TypedHolder result = new TypedHolder(16, new LocationResult(Arrays.asList(first, second)));
        // The sink callback receives every location in the result, first and then second.
        result.onLocationResult(new KindedLocationCallback(0, (LocationSink) events::add));
        LocationProvider single = provider(false, false);
        single.requestLocationUpdates();
        // The provider's callback receives only the newest location, second; because it made a
        // single request, it then stops updates and cancels its timeout.
        result.onLocationResult(single.locationCallback);
        // An empty result still reaches the listener, as a null location.
        new TypedHolder(16, new LocationResult(Collections.emptyList())).onLocationResult(single.locationCallback);
        assertEquals(Arrays.asList(first, second, second, null), events);
        assertTrue(single.client.requests.isEmpty());
        assertFalse(single.timeoutHandler.hasCallbacks(single.timeoutRunnable));
    }

    // T5
    @Test
    public void frameMetricsActivities() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 1 is the frame-metrics aggregator; its value is the FrameMetricsRecorder.
        TypedHolder aggregator = new TypedHolder(1);
        FrameMetricsRecorder recorder = (FrameMetricsRecorder) aggregator.value;
        aggregator.addActivity(activity);
        SparseIntArray[] metrics = (SparseIntArray[]) recorder.metrics;
        // Adding an activity fills only the first metrics slot.
        assertNotNull(metrics[0]);
        assertNull(metrics[1]);
        // The recorder's handler runs on a shared static HandlerThread that has been started.
        assertTrue(FrameMetricsRecorder.handlerThread.isAlive());
        assertSame(FrameMetricsRecorder.handlerThread.getLooper(), FrameMetricsRecorder.handler.getLooper());
        // The activity is held through a Reference, not directly.
        assertSame(activity, ((Reference) ((List) recorder.activities).get(0)).get());
        aggregator.removeActivity(activity);
        assertTrue(((List) recorder.activities).isEmpty());
        // Removing an activity that is no longer tracked throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> aggregator.removeActivity(activity));
    }

    // T6
    @Test
    public void mapProjection() {
        // The binder is centred on (48, 11) at zoom 10 over an 800×600 view.
        TypedHolder projection = new TypedHolder(21, new ProjectionDelegate(new ProjectionBinder(new LatLng(48, 11), 10, 800, 600)));
        // The centre maps to (400, 300), which is half the width and half the height.
        assertEquals(new Point(400, 300), projection.toScreenLocation(new LatLng(48, 11)));
        // The top-left pixel maps back to a point north-west of the centre, and that point
        // converts back to (0, 0).
        LatLng corner = projection.fromPoint(new Point(0, 0));
        assertEquals(new Point(0, 0), projection.toScreenLocation(corner));
        assertTrue(corner.latitude > 48 && corner.longitude < 11);
        VisibleRegion region = projection.fetchRemoteState();
        // The far-left corner of the visible region equals that top-left point, the near-left
        // corner shares its longitude, and the near-right corner lies south-east of the centre.
        assertEquals(corner.latitude, region.farLeft.latitude, 1e-9);
        assertEquals(corner.longitude, region.nearLeft.longitude, 1e-9);
        assertTrue(region.nearRight.latitude < 48 && region.nearRight.longitude > 11);
    }

    // T7
    @Test
    public void menuCallbacks() {
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = new MenuBuilder();
        SubMenuBuilder sub = new SubMenuBuilder(new SubMenuBuilder(presenter.menu, new MenuItemImpl(1)), new MenuItemImpl(7));
        presenter.callback = new PresenterCallback() {
            public void onMenuModeChange(MenuBuilder menu, boolean allMenus) {
                events.add(menu);
            }

            public boolean onMenuItemSelected(MenuBuilder menu) {
                events.add(menu);
                return true;
            }
        };
        // Kind 3 is the menu callback of the presenter.
        TypedHolder callback = new TypedHolder(3, presenter);
        // A mode change on a submenu with allMenus set closes the presenter's root menu and
        // forwards the submenu to the presenter callback.
        callback.onMenuModeChange(sub, true);
        assertTrue(presenter.menu.closed);
        // The root menu itself is not handled and gives false, and nothing is forwarded for it.
        assertFalse(callback.onMenuItemSelected(presenter.menu));
        // For a submenu, openSubMenuId becomes the id of that submenu's own item (7, not the inner
        // 1), and the selection is forwarded.
        assertTrue(callback.onMenuItemSelected(sub));
        assertEquals(7, presenter.openSubMenuId);
        assertEquals(Arrays.asList(sub, sub), events);
    }

    // T8
    @Test
    public void toJsonWithEncoders() {
        // The Point encoder writes only x; the null "none" field is left out of the output with
        // this config.
        Map<Class<?>, ObjectEncoder> objects = Map.of(Point.class, (o, c) -> c.add("x", ((Point) o).x).add("none", null));
        // Enum values are written as lower-case strings through the value encoder.
        Map<Class<?>, ValueEncoder> values = Map.of(Thread.State.class, (o, c) -> c.add(o.toString().toLowerCase()));
        ObjectEncoder fallback = (o, c) -> {
            throw new IOException("no encoder");
        };
        TypedHolder encoder = new TypedHolder(6, new EncoderConfig(objects, values, fallback, true));
        // Integers and maps are written without any registered encoder.
        assertEquals("[{\"x\":3},\"new\",1,{\"k\":true}]", encoder.toJson(Arrays.asList(new Point(3, 4), Thread.State.NEW, 1, Map.of("k", true))));
        // The fallback throws for a plain Object, and toJson returns the text written up to that
        // point: the array's "[" and the "{" opened for the object.
        assertEquals("[{", encoder.toJson(Collections.singletonList(new Object())));
    }

    /**
     * Wraps the given bytes as an EncodedImage.
     */
    private static EncodedImage image(byte... bytes) {
        return new EncodedImage(CloseableReference.of(ByteBuffer.wrap(bytes)));
    }

    // T9: forwarded copy with the resizing flag; status 2 reported when last, only recorded otherwise; null forwarded
    @Test
    public void resizeAndRotate() {
        BaseConsumer consumer = new BaseConsumer() {
            // Records the status, then the format and the bytes when there is an image.
            public void onNewResult(int status, EncodedImage result) {
                try {
                    events.add(status + (result == null ? "" : " " + result.imageFormat + " " + Arrays.toString(result.getInputStream().readAllBytes())));
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }

            public void onFailure(Throwable failure) {
                events.add(failure.getMessage());
            }
        };
        BaseProducerContext context = new BaseProducerContext(new ImageRequest(new RotationOptions(), new ResizeOptions(8, 8)), new BaseProducerContext.Listener() {
            public void onProducerStart(ProducerContext c, String producer) {}

            public void onProducerFinishWithSuccess(ProducerContext c, String producer, ExtraMap extras) {
                // Records the "Transcoding result" extra on success, and "k" plus the extras on
                // failure.
                events.add(extras.get("Transcoding result"));
            }

            public void onProducerFinishWithFailure(ProducerContext c, String producer, Exception error, ExtraMap extras) {
                events.add("k " + extras);
            }
        });
        // Kind 8 runs transcoding jobs for a consumer with resizing enabled, writing into a pool
        // of 16-byte chunks.
        TypedHolder job = new TypedHolder(8, new TransformingConsumer(consumer, context, true, new ImageTranscoderFactory(), new PooledByteBufferFactory(new ChunkPool(16))));
        // A JPEG with status 1 first records "0" from the listener; the consumer then gets status
        // 17 (1 plus the resizing flag 16) and the bytes, with 0xFF and 0xD8 shown as the signed
        // bytes -1 and -40.
        job.run(image((byte) 0xFF, (byte) 0xD8, (byte) 7), 1);
        // An empty image with status 1 fails: the listener records "k null" and the consumer gets
        // the error, because the result was the last one.
        job.run(image(), 1);
        // With status 0 the same failure is recorded by the listener only, and the consumer hears
        // nothing.
        job.run(image(), 0);
        // A null image is passed straight to the consumer with its status.
        job.run(null, 4);
        assertEquals(Arrays.asList("0", "17 JPEG [-1, -40, 7]", "k null", "Error while transcoding the image", "k null", "4"), events);
    }

    public static class Made {}

    public static class Broken {
        public Broken() {
            throw new IllegalStateException("boom");
        }
    }

    // T10: reflective createInstance, ContentInfo wrapper, corner size negate, pending lifecycle flush
    @Test
    public void smallRoles() throws Exception {
        // Kind 2 calls the stored constructor reflectively.
        assertTrue(new TypedHolder(2, Made.class.getConstructor()).createInstance() instanceof Made);
        // An exception thrown by the constructor is wrapped in a RuntimeException whose cause is
        // the original and whose message names the constructor.
        RuntimeException failure = assertThrows(RuntimeException.class, () -> new TypedHolder(2, Broken.class.getConstructor()).createInstance());
        assertEquals("boom", failure.getCause().getMessage());
        assertTrue(failure.getMessage().contains("TypedHolderTest$Broken()"));

        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The compat object passes the flags through and prints the wrapped ContentInfo inside
        // "ContentInfoCompat{...}".
        TypedHolder compat = new TypedHolder(info);
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.getFlags());
        assertEquals("ContentInfoCompat{" + info + "}", compat.toString());

        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        drawable.strokeWidth = 4;
        // Kind 4 adjusts corner sizes by the drawable's stroke width of 4.
        TypedHolder negate = new TypedHolder(4, drawable);
        CornerSize relative = new RelativeCornerSize(0.5f);
        // A relative corner size is returned unchanged, while a fixed size of 10 becomes 8.
        assertSame(relative, negate.negate(relative));
        assertEquals(8f, negate.negate(bounds -> 10f).getCornerSize(new RectF()), 0f);

        DeferredLifecycleHelper helper = new DeferredLifecycleHelper();
        LifecycleDelegate delegate = new LifecycleDelegate() {};
        // The first operation records helper.delegate as it is when it runs, which shows the
        // delegate is set before the queue is flushed.
        helper.pendingOperations.add((PendingOperation) () -> events.add(helper.delegate));
        helper.pendingOperations.add((PendingOperation) () -> events.add("second"));
        // Kind 7 runs the pending operations in the order they were added and then empties the
        // queue.
        new TypedHolder(7, helper).flushPending(delegate);
        assertEquals(Arrays.asList(delegate, "second"), events);
        assertTrue(helper.pendingOperations.isEmpty());
    }

    // T10: measurement log routing by level, origin and argument count
    @Test
    public void measurementLogRouting() {
        MeasurementService service = new MeasurementService();
        MeasurementRuntime runtime = new MeasurementRuntime();
        service.host = runtime;
        TypedHolder log = new TypedHolder(11, service);
        // Without a logger on the runtime, logging throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> log.logMessage(1, "m", List.of(), false, false));
        runtime.logger = new MeasurementLogger();
        // In these calls the two booleans pick the tag: both false gives "FA", both true "FA-SVC",
        // false then true "FA-MON", and true then false "FA".
        log.logMessage(1, "m", List.of("a"), false, false);
        // Level 1 logs at DEBUG, with the single argument placed before the message.
        assertEquals(Log.DEBUG + " a, m", last("FA"));
        log.logMessage(2, "m", List.of("a", "b"), true, true);
        // Level 2 logs at ERROR with both arguments before the message.
        assertEquals(Log.ERROR + " a, b, m", last("FA-SVC"));
        log.logMessage(5, "m", List.of("a", "b", "c"), false, true);
        // Level 5 logs at WARN; with three arguments the message comes first.
        assertEquals(Log.WARN + " m, a, b, c", last("FA-MON"));
        log.logMessage(4, "m", List.of(1, 2, 3, 4), false, false);
        // Level 4 logs at VERBOSE, and with four arguments only the message is written.
        assertEquals(Log.VERBOSE + " m", last("FA"));
        log.logMessage(3, "m", List.of(), true, false);
        assertEquals(Log.INFO + " m", last("FA"));
    }

    // T10: permissions result, latch and task completion, database holder, node provider and choreographer roles
    @Test
    public void resultRoles() {
        FragmentManager fragments = new FragmentManager();
        // Kind 20 delivers permission results for the FragmentManager.
        TypedHolder permissions = new TypedHolder(20, fragments);
        permissions.onRequestPermissionsResult(Map.of("p", true));
        // With no launched fragments, the result only logs a warning.
        assertTrue(last("FragmentManager").startsWith(Log.WARN + " No permissions were requested"));
        // f1 is active in the fragment store, but f2 is not.
        fragments.launchedFragments.add(new LaunchedFragmentInfo("f1", 7));
        fragments.launchedFragments.add(new LaunchedFragmentInfo("f2", 8));
        fragments.fragmentStore.active.put("f1", new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
                events.add(List.of(requestCode, List.of(names), results[0]));
            }
        });
        // The result goes to f1, the first launched entry, with request code 7, the permission
        // names, and -1 for a denied permission.
        permissions.onRequestPermissionsResult(Map.of("p", false));
        assertEquals(List.of(List.of(7, List.of("p"), -1)), events);
        permissions.onRequestPermissionsResult(Map.of("p", false));
        // The next result takes f2, which is not active, so only a warning is logged.
        assertEquals(Log.WARN + " Permission request result delivered for unknown Fragment f2", last("FragmentManager"));

        TypedHolder latch = new TypedHolder(19);
        // Kind 19 holds a CountDownLatch that any failure counts down to 0.
        latch.onLocationFailure(new Exception());
        assertEquals(0, ((CountDownLatch) latch.value).getCount());
        CompletionSource source = new CompletionSource();
        // Completion with null still resolves the wrapped task successfully.
        new TypedHolder((LocationSink) events::add, new TaskHandle(source)).onComplete(null);
        assertTrue(source.task.isSuccessful());

        // getInstance keeps one instance, so a later call with a null context returns the same
        // holder, whose value is the database's work DAO.
        TypedHolder database = TypedHolder.getInstance(app);
        assertSame(database, TypedHolder.getInstance(null));
        assertSame(NotifeeCoreDatabase.instance.workDao(), database.value);
        // Kind 5 holds a NodeProviderApi26.
        assertTrue(new TypedHolder(5).value instanceof NodeProviderApi26);
        // Kind 9 returns the Choreographer instance of the calling thread.
        assertSame(Choreographer.getInstance(), new TypedHolder(9).get());
    }
}
