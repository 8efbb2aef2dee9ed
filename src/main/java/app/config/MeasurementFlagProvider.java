/*
 * Bundles several unrelated callback implementations in one class, with the int mode chosen at
 * construction deciding which measurement flag getFlagValue reads. The static initializer builds
 * nine shared instances, one for each mode from 13 to 21. The static helpers parse a Content-Range
 * header into a ContentRange and store Integer.MAX_VALUE as the end when the range reaches the
 * last byte; formatRangeEnd turns that marker back into an empty string. The other methods log to
 * System.out or Android Log, hand out a shared no-op logger, create lists, and reunpack native
 * library sources after a link error.
 */
package app.config;

import com.facebook.react.devsupport.DevSupportConfig;
import com.facebook.soloader.ApkSoSource;
import com.facebook.soloader.SoLoaderCorruptedLibNameError;

import core.StringKeys;

import logging.LogSink;

import analytics.AnalyticsSink;

import android.os.Bundle;
import android.util.Log;

import com.facebook.soloader.SoLoaderULError;
import com.facebook.soloader.SoSource;
import com.facebook.soloader.UnpackingSoSource;
import com.google.android.gms.internal.measurement.AttributionServiceFlagGroup;
import com.google.android.gms.internal.measurement.AttributionServiceFlagGroupHolder;
import com.google.android.gms.internal.measurement.ConfigFlagGroup;
import com.google.android.gms.internal.measurement.FlagGroupSupplier;
import com.google.android.gms.internal.measurement.ProviderBooleanFlagGroup;
import com.google.android.gms.internal.measurement.ProviderBooleanFlagGroupHolder;
import com.google.android.gms.internal.measurement.ProviderBooleanFlagHolder;
import com.google.android.gms.internal.measurement.StringFlagGroup;
import com.google.android.gms.internal.measurement.StringFlagGroupHolder;
import com.google.android.gms.internal.measurement.StringFlagHolder;
import com.google.android.gms.internal.measurement.TestFlagGroup;
import com.google.android.gms.internal.measurement.TestFlagGroupHolder;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.slf4j.ILoggerFactory;

import http.ContentRange;
import flags.MeasurementConfigs;
import flags.RangeHolder;
import providers.ListProvider;
import loader.LoaderErrorHandler;
import reporting.ErrorReporter;
import suppliers.ValueSupplier;
import logger.NoOpLogger;
import nop.NoOpLoggerHolder;

public final class MeasurementFlagProvider implements ListProvider, LogSink, AnalyticsSink, ILoggerFactory, DevSupportConfig, LoaderErrorHandler, ErrorReporter, RangeHolder, ValueSupplier {

   public static final MeasurementFlagProvider stringFlag;
   public static final MeasurementFlagProvider sgtmRetryInterval;
   public static final MeasurementFlagProvider configCacheTime;
   public static final MeasurementFlagProvider uploadRetryTime;
   public static final MeasurementFlagProvider testCachedLong;
   public static final MeasurementFlagProvider attributionUriScheme;
   public static final MeasurementFlagProvider maxTriggerUris;
   public static final MeasurementFlagProvider booleanFlag;
   public static final MeasurementFlagProvider serviceEnableFlag;
   public static MeasurementFlagProvider instance;

   /**
    * Set once in the constructor and read only by getFlagValue. Modes 13 to 20 each have their own
    * case, and anything else, including 21, reaches the default case.
    */
   public final int mode;

   static {
      // Each shared instance gets a distinct mode: stringFlag reads the case 13 flag,
      // sgtmRetryInterval reads case 14, and so on up to serviceEnableFlag, whose mode 21 lands in
      // the default case.
      stringFlag = new MeasurementFlagProvider(13);
      sgtmRetryInterval = new MeasurementFlagProvider(14);
      configCacheTime = new MeasurementFlagProvider(15);
      uploadRetryTime = new MeasurementFlagProvider(16);
      testCachedLong = new MeasurementFlagProvider(17);
      attributionUriScheme = new MeasurementFlagProvider(18);
      maxTriggerUris = new MeasurementFlagProvider(19);
      booleanFlag = new MeasurementFlagProvider(20);
      serviceEnableFlag = new MeasurementFlagProvider(21);
   }

   public MeasurementFlagProvider(int mode) {
    super();
      this.mode = mode;
   }

   /** Formats a range end; {@link Integer#MAX_VALUE} stands for an open end and gives an empty string. */
   public static final String formatRangeEnd(int end) {
      StringKeys splitPattern = ContentRange.SPLIT_PATTERN;
      String result;
      // Integer.MAX_VALUE is the end that parseContentRange stores for a range reaching the last
      // byte, so that end becomes an empty string, while any other end, such as 99, becomes "99".
      if (end == Integer.MAX_VALUE) {
         result = "";
      } else {
         result = String.valueOf(end);
      }

      return result;
   }

   public static ContentRange parseContentRange(String header) {
      // A null header yields null rather than an exception, so only non-null values are validated.
      if (header == null) {
         return null;
      }
      try {
         Object value = ContentRange.SPLIT_PATTERN.getValue();
         String[] parts = ((Pattern) value).split(header);
         // The split must give exactly four pieces, read below as the unit, the first byte, the
         // last byte and the total length.
         if (parts.length != 4) {
            throw new IllegalArgumentException();
         }
         if (!parts[0].equals("bytes")) {
            throw new IllegalArgumentException();
         }
         // Non-numeric pieces make parseInt throw NumberFormatException, a subclass of
         // IllegalArgumentException, so the same catch wraps them as it does the explicit checks.
         int first = Integer.parseInt(parts[1]);
         int last = Integer.parseInt(parts[2]);
         int total = Integer.parseInt(parts[3]);
         // Requires first < last < total, so a single-byte range such as 5 to 5 is rejected, and
         // so is a last byte at or past the total.
         if (last <= first) {
            throw new IllegalArgumentException();
         }
         if (total <= last) {
            throw new IllegalArgumentException();
         }
         // With pieces bytes, 0, 99, 200, the last byte 99 is below 199 and keeps its end. With a
         // total of 100, the end 99 equals total - 1 and falls through to the open-ended form.
         if (last < total - 1) {
            return new ContentRange(first, last);
         }

         // A range reaching the last byte is kept as open-ended
         return new ContentRange(first, Integer.MAX_VALUE);
      } catch (IllegalArgumentException e) {
         // Every rejection, explicit or from parsing, is rethrown with the raw header quoted and
         // the original exception as the cause. The null Locale means the format applies no
         // localization.
         throw new IllegalArgumentException(String.format((Locale) null, "Invalid Content-Range header value: \"%s\"", Arrays.copyOf(new Object[]{header}, 1)), e);
      }
   }

   @Override
   public Object getFlagValue() {
      // Each mode reads one measurement flag
      switch (this.mode) {
         case 13: {
            List configs = MeasurementConfigs.ALL;
            StringFlagGroup flags = (StringFlagGroup) StringFlagGroupHolder.instance.supplier.flagGroup;
            return (String) StringFlagHolder.flag.get();
         }
         case 14: {
            List configs = MeasurementConfigs.ALL;
            FlagGroupSupplier.configGroupSupplier.get();
            // Each case first obtains its flag group's supplier, then reads one named flag from
            // that group's registry and returns the value boxed as Object.
            return (Long) ConfigFlagGroup.registry.longFlag(600000L, 51, "measurement.sgtm.upload.retry_interval").get();
         }
         case 15: {
            List configs = MeasurementConfigs.ALL;
            FlagGroupSupplier.configGroupSupplier.get();
            return (Long) ConfigFlagGroup.registry.longFlag(86400000L, 5, "measurement.config.cache_time").get();
         }
         case 16: {
            List configs = MeasurementConfigs.ALL;
            FlagGroupSupplier.configGroupSupplier.get();
            return (Long) ConfigFlagGroup.registry.longFlag(1800000L, 77, "measurement.upload.retry_time").get();
         }
         case 17: {
            List configs = MeasurementConfigs.ALL;
            TestFlagGroupHolder.supplier.get();
            return (Long) TestFlagGroup.registry.longFlag(-1L, 1, "measurement.test.cached_long_flag").get();
         }
         case 18: {
            List configs = MeasurementConfigs.ALL;
            FlagGroupSupplier.configGroupSupplier.get();
            return (String) ConfigFlagGroup.registry.stringFlag(60, "measurement.rb.attribution.uri_scheme", "https").get();
         }
         case 19: {
            List configs = MeasurementConfigs.ALL;
            FlagGroupSupplier.configGroupSupplier.get();
            // The Long flag is narrowed to int, so a value outside the int range wraps instead of
            // failing.
            return (int) ((Long) ConfigFlagGroup.registry.longFlag(0L, 25, "measurement.rb.attribution.max_trigger_uris_queried_at_once")
                  .get()).longValue();
         }
         case 20: {
            List configs = MeasurementConfigs.ALL;
            ProviderBooleanFlagGroup flags = (ProviderBooleanFlagGroup) ProviderBooleanFlagGroupHolder.instance.supplier.flagGroup;
            return (Boolean) ProviderBooleanFlagHolder.flag.get();
         }
        // Reached by mode 21 and by any mode outside 13 to 20, so an unknown mode still returns
        // this boolean flag.
        default: {
            List configs = MeasurementConfigs.ALL;
            AttributionServiceFlagGroupHolder.supplier.get();
            return (Boolean) AttributionServiceFlagGroup.registry.booleanFlag("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once",
                  4, true).get();
         }
      }
   }

   @Override
   public NoOpLogger getLogger(String name) {
      // The name is ignored, and every call returns the same shared no-op logger.
      return NoOpLoggerHolder.INSTANCE;
   }

   @Override
   public void logFine(String message) {
      // Prints to System.out in the form [FINE] message, using the level's string form.
      Level level = Level.FINE;
      PrintStream out = System.out;
      StringBuilder line = new StringBuilder("[");
      line.append(level);
      line.append("] ");
      line.append(message);
      out.println(line.toString());
   }

   @Override
   public void logSkippedAnalyticsEvent(Bundle bundle) {
      // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
      // that tag.
      if(Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable)null);
      }

   }

   /**
    * Acts only on SoLoaderULError errors that are not SoLoaderCorruptedLibNameError, and returns
    * false for anything else. It reunpacks every UnpackingSoSource except ApkSoSource. The first
    * exception stops the loop and returns false, leaving later sources untouched.
    */
   @Override
   public boolean reunpackSoSources(UnsatisfiedLinkError error, SoSource[] soSources) {
      boolean result;
      if(error instanceof SoLoaderULError && !(error instanceof SoLoaderCorruptedLibNameError)) {
         String library = ((SoLoaderULError)error).soName;
         StringBuilder message = new StringBuilder("Reunpacking NonApk UnpackingSoSources due to ");
         message.append(error);
         // A null soName leaves the library clause out of this message, while the per-source
         // failure message still appends the library and prints null.
         if(library == null) {
            message.append("");
         } else {
            message.append(", retrying for specific library ");
            message.append(library);
         }

         Log.e("SoLoader", message.toString());
         int count = soSources.length;

         for(int index = 0; index < count; ++index) {
            SoSource soSource = soSources[index];
            if(soSource instanceof UnpackingSoSource) {
               UnpackingSoSource unpackingSource = (UnpackingSoSource)soSource;
               if(!(unpackingSource instanceof ApkSoSource)) {
                  try {
                     Log.e("SoLoader", "Runpacking " + unpackingSource.getName());
                     unpackingSource.prepare(2);
                  } catch (Exception e) {
                     StringBuilder failure = new StringBuilder("Encountered an exception while reunpacking ");
                     failure.append(unpackingSource.getName());
                     failure.append(" for library ");
                     failure.append(library);
                     failure.append(": ");
                     Log.e("SoLoader", failure.toString(), e);
                     result = false;
                     return result;
                  }
               }
            }
         }

         // Reached only when every eligible source was prepared without an exception, which
         // includes an empty soSources array.
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public void logWithStackTrace(Level level, String message, Throwable throwable) {
      // Writes [LEVEL] message and then the throwable's stack trace to System.out. The throwable
      // must be non-null, since printStackTrace is called on it directly.
      PrintStream out = System.out;
      StringBuilder line = new StringBuilder("[");
      line.append(level);
      line.append("] ");
      line.append(message);
      out.println(line.toString());
      throwable.printStackTrace(System.out);
   }

   @Override
   public Object createList() {
      // Returns a new empty ArrayList on each call, so callers never share a list.
      return new ArrayList<>();
   }
}
