/*
 * Robolectric tests that check the flag, config and helper roles of MeasurementFlagProvider,
 * PerfConfigProvider, FlagFactory and FlagSupplier: Content-Range parsing, flag reads, reunpacking
 * native libraries after a link error, log output, crash settings read from JSON, module version
 * choice, insets turned into padding, and several small roles. Most roles are reached through
 * static instances such as serviceEnableFlag, EXECUTOR_FACTORY, maxEventsPerDay and CONFIG_INT.
 * The only state the tests share is the static FlagSource.shared map, which clearFlags empties
 * after every test so that values put by one test cannot change the defaults another test reads.
 */
package app.config;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.perf.PerfConfigProvider;
import app.perf.PerfLogger;
import app.react.FlagFactory;
import app.shape.FlagSupplier;

import com.facebook.soloader.*;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.firebase.perf.session.SessionManager;

import common.SessionSettings;
import components.RegisteredComponent;
import dynamite.SelectionResult;
import factories.NamedFactory;
import flags.FlagSource;
import futures.CompletionHandle;
import http.ContentRange;
import imagedata.DrawableImageData;
import imagedata.ImageData;
import insets.RelativePadding;
import layout.Overflow;
import modules.SessionModule;
import modules.VersionSource;
import scheduling.ScheduleConfig;
import scheduling.ScheduledTask;
import settings.FeatureSettings;
import settings.Settings;
import tasks.SimpleTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The Robolectric runner supplies the Android framework classes the tests use, such as Context,
 * View, Bundle and ShadowLog, without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementConfigTest {
  /**
   * The Robolectric application serves as the context for the cache directory, the views and the
   * module version queries below.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Runs after every test because FlagSource.shared is static; without it the values put in
   * flagsReadSourceOrDefault would still be set for whichever test runs next.
   */
  @After
  public void clearFlags() {
    FlagSource.shared.clear();
  }

  // M1: a byte range within the body; the end is written back as given.
  @Test
  public void parsesContentRange() {
    // "bytes 0-99/1000" gives first byte 0 and last byte 99 of a 1000-byte body.
    ContentRange range = MeasurementFlagProvider.parseContentRange("bytes 0-99/1000");
    assertEquals(new ContentRange(0, 99), range);
    assertEquals("99", MeasurementFlagProvider.formatRangeEnd(range.last()));
    // A missing header gives null rather than an exception, while a malformed one throws.
    assertNull(MeasurementFlagProvider.parseContentRange(null));
  }

  // M1 rules: open end at the last byte; a one-byte range and the rest are rejected, quoting the header.
  @Test
  public void contentRangeRules() {
    // 999 is the last byte index of a 1000-byte body, so the range runs to the end and its last
    // value becomes Integer.MAX_VALUE, which formatRangeEnd writes as an empty string.
    ContentRange toEnd = MeasurementFlagProvider.parseContentRange("bytes 0-999/1000");
    assertEquals(Integer.MAX_VALUE, toEnd.last());
    assertEquals("", MeasurementFlagProvider.formatRangeEnd(toEnd.last()));
    // The cases are, in order: a one-byte range, a non-numeric start, a unit other than bytes, an
    // end before the start, and an end of 10 that lies past the last index 9 of a 10-byte body.
    for (String bad : new String[] {"bytes 5-5/10", "bytes a-9/10", "items 0-9/10", "bytes 9-0/10", "bytes 0-10/10"}) {
      // The message quotes the whole header value inside double quotes, so each bad input shows up
      // verbatim in the error text.
      assertEquals("Invalid Content-Range header value: \"" + bad + "\"",
          assertThrows(IllegalArgumentException.class, () -> MeasurementFlagProvider.parseContentRange(bad)).getMessage());
    }
  }

  // M2: every reader gives the flag's default until a value is set for its key in the flag source;
  // one flag read under two names gives both readers that value.
  @Test
  public void flagsReadSourceOrDefault() {
    // All four readers are queried before anything is put, so each one returns its built-in
    // default.
    assertEquals(1800000L, MeasurementFlagProvider.uploadRetryTime.getFlagValue());
    assertEquals(10, PerfConfigProvider.MAX_REALTIME_EVENTS_PER_DAY.value());
    assertEquals(0.0, FlagFactory.TEST_DOUBLE_FLAG.get());
    assertEquals(false, FlagSupplier.booleanFlag.resolve());
    FlagSource.shared.put("measurement.upload.retry_time", 5L);
    // The value is stored as the long 7L, yet the reader returns the int 7, so it narrows the
    // stored long.
    FlagSource.shared.put("measurement.upload.max_realtime_events_per_day", 7L);
    FlagSource.shared.put("measurement.test.double_flag", 2.5);
    FlagSource.shared.put("measurement.supplier.boolean_flag", true);
    // One key, "measurement.string_flag", backs both stringFlag and FlagFactory.CONFIG_STRING, so
    // both readers see "set".
    FlagSource.shared.put("measurement.string_flag", "set");
    assertEquals(5L, MeasurementFlagProvider.uploadRetryTime.getFlagValue());
    assertEquals(7, PerfConfigProvider.MAX_REALTIME_EVENTS_PER_DAY.value());
    assertEquals(2.5, FlagFactory.TEST_DOUBLE_FLAG.get());
    assertEquals(true, FlagSupplier.booleanFlag.resolve());
    assertEquals("set", MeasurementFlagProvider.stringFlag.getFlagValue());
    assertEquals("set", FlagFactory.CONFIG_STRING.get());
  }

  // M3: a link error reunpacks every unpacking source but the APK one; others are left alone.
  @Test
  public void reunpacksSoSourcesOnLinkError() throws Exception {
    File dir = new File(context.getCacheDir(), "so");
    File zip = new File(dir, "app.apk");
    dir.mkdirs();
    // Builds a one-entry zip holding lib/x86/libfoo.so with a single byte of content, which both
    // unpacking sources use as their APK.
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("lib/x86/libfoo.so"));
      out.write(1);
    }
    // A plain unpacking source that extracts into "unpacked"; it is the only source the link error
    // should unpack again.
    UnpackingSoSource unpacking = new UnpackingSoSource(zip, new File(dir, "unpacked"));
    // ApkSoSource is a subclass of UnpackingSoSource, but it is skipped, so its "apk" directory is
    // never created.
    UnpackingSoSource apk = new ApkSoSource(zip, new File(dir, "apk"));
    // A bare SoSource is not an unpacking source, so it is left untouched.
    SoSource[] sources = {unpacking, apk, new SoSource()};
    MeasurementFlagProvider handler = MeasurementFlagProvider.serviceEnableFlag;
    // A SoLoaderULError that names libfoo.so returns true once the unpacking source has written
    // libfoo.so again.
    assertTrue(handler.reunpackSoSources(new SoLoaderULError("link", "libfoo.so"), sources));
    assertTrue(new File(dir, "unpacked/libfoo.so").exists());
    assertFalse(new File(dir, "apk").exists());
    // A SoLoaderCorruptedLibNameError and a bare UnsatisfiedLinkError both return false, even
    // though the same sources are passed.
    assertFalse(handler.reunpackSoSources(new SoLoaderCorruptedLibNameError("link", "libfoo.so"), sources));
    assertFalse(handler.reunpackSoSources(new UnsatisfiedLinkError("link"), sources));
    // The only source points at a zip that does not exist, so reunpacking cannot succeed and the
    // call returns false.
    SoSource[] broken = {new UnpackingSoSource(new File(dir, "missing.apk"), new File(dir, "x"))};
    assertFalse(handler.reunpackSoSources(new SoLoaderULError("link", null), broken));
  }

  // M4: log lines of the provider and the perf logger.
  @Test
  public void logging() {
    // Standard output is swapped for a buffer because logFine and logWithStackTrace print "[LEVEL]
    // message" lines to System.out; the real stream is put back before the asserts run.
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    MeasurementFlagProvider.stringFlag.logFine("fine");
    MeasurementFlagProvider.stringFlag.logWithStackTrace(Level.WARNING, "bad", new IllegalStateException("x"));
    System.setOut(stdout);
    // The warning line is followed directly by the throwable's own stack trace text.
    assertTrue(out.toString().startsWith("[FINE] fine\n[WARNING] bad\njava.lang.IllegalStateException: x"));
    MeasurementFlagProvider.stringFlag.logSkippedAnalyticsEvent(new Bundle());
    // Nothing is logged under the tag until it is made loggable at DEBUG, so the skipped-event
    // message is a debug-level log.
    assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
    ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
    MeasurementFlagProvider.stringFlag.logSkippedAnalyticsEvent(new Bundle());
    assertEquals("Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
        ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    PerfLogger logger = PerfLogger.getInstance();
    // The logger is still disabled here, so this debug line is dropped and the first line under
    // the tag is the later warning.
    logger.debugFormat("skipped %d", 1);
    logger.enabled = true;
    // Once enabled is set, "%.1f" formats 1.5 as "1.5" and the line is logged at WARN.
    logger.warnFormat("%.1f ms", 1.5);
    ShadowLog.LogItem line = ShadowLog.getLogsForTag("FirebasePerformance").get(0);
    assertEquals(List.of(Log.WARN, "1.5 ms"), List.of(line.type, line.msg));
  }

  // M5: settings from JSON, with the defaults for what is absent.
  @Test
  public void parsesCrashSettings() throws JSONException {
    // The JSON uses unquoted keys, which org.json's JSONObject accepts; the first argument to
    // parseSettings is null here.
    Settings full = FlagSupplier.maxEventsPerDay.parseSettings(null, new JSONObject(
        "{expires_at:42,on_demand_upload_rate_per_minute:2,on_demand_backoff_base:3,"
            + "on_demand_backoff_step_duration_seconds:4,session:{max_custom_exception_events:5},"
            + "features:{collect_reports:false,collect_anrs:true,collect_build_ids:true}}"));
    // Every field comes from the JSON except the second SessionSettings value, 1, which is not in
    // the input and so keeps its default.
    assertEquals(new Settings(42, new SessionSettings(5, 1), new FeatureSettings(false, true, true), 2, 3, 4), full);
    // The expiry is compared against a time taken before the call, because without expires_at it
    // is computed from the current clock.
    long before = System.currentTimeMillis();
    Settings defaults = FlagSupplier.maxEventsPerDay.parseSettings(null, new JSONObject("{features:{}}"));
    // The computed expiry lies at least 3600000 ms after that time.
    assertTrue(defaults.expiresAtMillis() >= before + 3600000L);
    // These are the defaults: 8 for max_custom_exception_events, collect_reports true with the
    // other two features false, and 10, 1.2 and 60 for the on-demand rate, backoff base and step
    // duration.
    assertEquals(new Settings(defaults.expiresAtMillis(), new SessionSettings(8, 1), new FeatureSettings(true, false, false),
        10, 1.2, 60), defaults);
  }

  // M5 rule: settings without "features" are an error.
  @Test
  public void settingsWithoutFeaturesFail() {
    // An empty object lacks "features" and throws, whereas "{features:{}}" above was enough to get
    // the defaults.
    assertThrows(JSONException.class, () -> FlagSupplier.maxEventsPerDay.parseSettings(null, new JSONObject("{}")));
  }

  // M6: the perf policy prefers the local module, the supplier the remote one; each falls back to the other.
  @Test
  public void modulePolicies() {
    // The versions are kept in an array so the anonymous source, which can only capture
    // effectively final values, reads whatever the test has changed them to at each call.
    int[] versions = {3, 5};
    VersionSource source = new VersionSource() {
      public int getLocalVersion(Context c, String id) {
        return versions[0];
      }

      public int getRemoteVersion(Context c, String id, boolean forceStaging) {
        return versions[1];
      }
    };
    PerfConfigProvider perf = PerfConfigProvider.EXECUTOR_FACTORY;
    // Local version 3 and remote version 5 are both available here.
    SelectionResult local = perf.selectModule(context, "m", source);
    SelectionResult remote = FlagSupplier.maxEventsPerDay.queryValue(context, "m", source);
    // The perf policy picks local (-1) and reports remote as 0, so it never queried the remote
    // version; the supplier picks remote (1) and reports local as 0.
    assertEquals(List.of(-1, 3, 0, 1, 0, 5), List.of(local.selection, local.localVersion, local.remoteVersion,
        remote.selection, remote.localVersion, remote.remoteVersion));
    // With no local version (0), the perf policy falls back to remote and returns selection 1.
    versions[0] = 0;
    assertEquals(1, perf.selectModule(context, "m", source).selection);
    versions[0] = 3;
    // With no remote version but local version 3, the supplier falls back to local and returns -1.
    versions[1] = 0;
    assertEquals(-1, FlagSupplier.maxEventsPerDay.queryValue(context, "m", source).selection);
    // With both versions at 0, both policies return selection 0.
    versions[0] = 0;
    assertEquals(List.of(0, 0), List.of(perf.selectModule(context, "m", source).selection,
        FlagSupplier.maxEventsPerDay.queryValue(context, "m", source).selection));
  }

  // M9: insets become padding on the start and end sides by layout direction.
  @Test
  public void insetsIntoPadding() {
    // The view only honours an RTL layout direction when the application declares RTL support.
    context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
    // The insets are left 10, top 0, right 20 and bottom 30.
    WindowInsetsCompat insets = new WindowInsetsCompat(Insets.of(10, 0, 20, 30));
    for (int direction : new int[] {View.LAYOUT_DIRECTION_LTR, View.LAYOUT_DIRECTION_RTL}) {
      View view = new View(context);
      view.setLayoutDirection(direction);
      // The base padding is start 1, top 2, end 3 and bottom 4, and each inset is added to it.
      RelativePadding padding = new RelativePadding(1, 2, 3, 4);
      // The insets are passed back unchanged, so they are not consumed.
      assertSame(insets, PerfConfigProvider.EXECUTOR_FACTORY.onApplyInsets(view, insets, padding));
      boolean rtl = direction == View.LAYOUT_DIRECTION_RTL;
      // In LTR, start is 1+10=11 and end is 3+20=23; in RTL the left and right insets swap sides,
      // giving start 1+20=21 and end 3+10=13. Top is 2+0=2 and bottom is 4+30=34 in both.
      assertEquals(Arrays.asList(rtl ? 21 : 11, 2, rtl ? 13 : 23, 34),
          Arrays.asList(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()));
    }
  }

  // M9: PerfConfigProvider's validator, loader, drawable, component, messenger and provider roles.
  @Test
  public void perfConfigRoles() throws Exception {
    PerfConfigProvider provider = PerfConfigProvider.EXECUTOR_FACTORY;
    // The raw list holds a null and a validator for points from 100 onward.
    ArrayList validators = new ArrayList(Arrays.asList(null, new DateValidatorPointForward(100)));
    // 50 falls before 100 and is rejected; 150 passes, so the null entry does not count as a
    // failure.
    assertFalse(provider.isValid(validators, 50));
    assertTrue(provider.isValid(validators, 150));
    // Loading an unknown library lets the UnsatisfiedLinkError propagate.
    assertThrows(UnsatisfiedLinkError.class, () -> provider.load("no_such_library"));
    ColorDrawable red = new ColorDrawable(Color.RED);
    ColorDrawable copy = (ColorDrawable) provider.loadDrawable(new DrawableImageData(red));
    // The drawable that comes back is a new ColorDrawable carrying the same colour, not the
    // original instance.
    assertTrue(copy != red && copy.getColor() == Color.RED);
    ImageData other = new ImageData() {};
    // ImageData of any other kind cannot be loaded, and loadDrawable returns null for it instead
    // of throwing.
    assertFalse(provider.canLoad(other));
    assertNull(provider.loadDrawable(other));
    RegisteredComponent named = new RegisteredComponent("perf", null, null, 0, 0, container -> "built", null);
    RegisteredComponent unnamed = new RegisteredComponent(null, null, null, 0, 0, container -> "other", null);
    // The named component is rebuilt with a NamedFactory around the original, and its factory
    // still produces "built"; the unnamed component is passed through as the same object.
    List wrapped = provider.wrapComponents(() -> Arrays.asList(named, unnamed));
    RegisteredComponent rebuilt = (RegisteredComponent) wrapped.get(0);
    assertSame(named, ((NamedFactory) rebuilt.factory).component);
    assertEquals(List.of("perf", "built"), List.of(rebuilt.name, rebuilt.factory.create(null)));
    assertSame(unnamed, wrapped.get(1));
    Bundle fromMessenger = new Bundle();
    fromMessenger.putString("google.messenger", "x");
    // A Bundle that carries a "google.messenger" entry gives a null result, while any other Bundle
    // is passed through as the result.
    assertNull(provider.then(fromMessenger).getResult());
    Bundle reply = new Bundle();
    assertSame(reply, provider.then(reply).getResult());
    CountDownLatch ran = new CountDownLatch(1);
    ((Executor) provider.get()).execute(ran::countDown);
    assertTrue(ran.await(5, TimeUnit.SECONDS));
    // A provider built on a SessionModule returns the SessionManager singleton.
    assertSame(SessionManager.getInstance(), new PerfConfigProvider(new SessionModule()).get());
    UriContainsMatcher matcher = new UriContainsMatcher("https://a.example/x/y");
    // The matcher accepts the shorter path /x but not the longer /x/y/z, so a match requires the
    // stored text to contain the candidate.
    assertTrue(matcher.matches(Uri.parse("https://a.example/x")));
    assertFalse(matcher.matches(Uri.parse("https://a.example/x/y/z")));
  }

  // M9: FlagFactory's task, overflow, thread, scheduling, factory and completion roles.
  @Test
  public void flagFactoryRoles() throws Exception {
    Exception error = new Exception("failed");
    // The failed task is already completed, reports no success and returns the same exception
    // object.
    SimpleTask task = FlagFactory.failedTask(error);
    assertTrue(task.completed && !task.isSuccessful());
    assertSame(error, task.getException());
    // "Hidden" maps to HIDDEN, so the lookup does not require upper case; an unknown name such as
    // "auto" gives null.
    assertEquals(Overflow.HIDDEN, FlagFactory.parseOverflow("Hidden"));
    assertNull(FlagFactory.parseOverflow("auto"));
    // Robolectric runs the test body on the main looper thread.
    assertTrue(FlagFactory.isMainThread());
    ScheduleConfig config = new ScheduleConfig();
    config.taskId = 7;
    config.name = "sync";
    config.minTimeBeforeRun = 10;
    config.maxTimeBeforeRun = 20;
    // buildTask copies the id and name into the request and the minimum and maximum delays into
    // the info, where they become longs.
    ScheduledTask scheduled = FlagFactory.CONFIG_INT.buildTask(config);
    assertEquals(List.of(7, "sync", 10L, 20L), List.of(scheduled.request().taskId(), scheduled.request().name(),
        scheduled.info().minTimeBeforeRun, scheduled.info().maxTimeBeforeRun));
    // The task's executor runs work off the main thread.
    assertFalse(scheduled.executor().submit(FlagFactory::isMainThread).get());
    // create() builds a new object on every call.
    assertNotSame(FlagFactory.CONFIG_INT.create(), FlagFactory.CONFIG_INT.create());
    CompletionHandle handle = new CompletionHandle();
    // attach throws the very handle it was given, since CompletionHandle is itself a Throwable.
    assertSame(handle, assertThrows(CompletionHandle.class, () -> FlagFactory.CONFIG_INT.attach(handle)));
  }
}
