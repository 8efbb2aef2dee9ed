/*
 * Groups several unrelated callbacks behind one class, and the int kind chooses what resolve()
 * does. Each static constant is a preset instance whose kind makes resolve() read one measurement
 * flag, with a default value, and return it boxed; the wrapper constructor fixes kind at 7. The
 * other interface methods ignore kind: they parse a settings JSON into a Settings object, pick a
 * remote or local module version, wrap a notification intent, supply a RemoteConfigManager and
 * create logging options. Two static helpers shorten a URI for display and delete a notification
 * id from shared preferences.
 */
package app.shape;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.ConfigFlagGroup;
import com.google.android.gms.internal.measurement.FlagGroupSupplier;
import com.google.android.gms.internal.measurement.RemoteBooleanFlagGroup;
import com.google.android.gms.internal.measurement.RemoteBooleanFlagGroupHolder;
import com.google.android.gms.internal.measurement.RemoteBooleanFlagHolder;
import com.google.android.gms.internal.measurement.SupplierBooleanFlagGroup;
import com.google.android.gms.internal.measurement.SupplierBooleanFlagGroupHolder;
import com.google.android.gms.internal.measurement.SupplierBooleanFlagHolder;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.List;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public class FlagSupplier implements settings.SettingsParser, tasks.ResultContinuation, logging.LogSink, Provider, modules.VersionSelector, flags.RangeHolder {
    public static final FlagSupplier maxEventsPerDay;
    public static FlagSupplier instance;
    public static final FlagSupplier booleanFlag;
    public static final FlagSupplier maxConversionsPerDay;
    public static final FlagSupplier sgtmRetryMaxCount;
    public static final FlagSupplier debugUploadInterval;
    public static final FlagSupplier filterResultMaxCount;
    public static final FlagSupplier maxEventParameterValueLength;
    public static final FlagSupplier userPropertiesAttribution;
    public static final FlagSupplier defaultFlagValues;
    public static final FlagSupplier remoteBooleanFlag;
    public static final FlagSupplier maxEventsPerDayFallback;

    /**
     * Selects which flag resolve() reads; kinds without their own case, such as 4, 7 and 21, take
     * the default branch.
     */
    public final int kind;

    static {
        maxEventsPerDay = new FlagSupplier(4);
        booleanFlag = new FlagSupplier(12);
        maxConversionsPerDay = new FlagSupplier(13);
        sgtmRetryMaxCount = new FlagSupplier(14);
        debugUploadInterval = new FlagSupplier(15);
        filterResultMaxCount = new FlagSupplier(16);
        maxEventParameterValueLength = new FlagSupplier(17);
        userPropertiesAttribution = new FlagSupplier(18);
        defaultFlagValues = new FlagSupplier(19);
        remoteBooleanFlag = new FlagSupplier(20);
        maxEventsPerDayFallback = new FlagSupplier(21);
    }

    public FlagSupplier(int id) {
        this.kind = id;
    }

    /**
     * The wrapper is not stored; every instance built this way has kind 7, so it resolves through
     * the default branch of resolve().
     */
    public FlagSupplier(wiring.Component wrapper) {
        this.kind = 7;
    }

    @Override
    public Object resolve() {
        // Long flags are narrowed to int in every case except 15, which returns a boxed Long, so
        // callers must cast to the type that matches the kind they hold.
        switch (kind) {
            case 12: {
                SupplierBooleanFlagGroup holder = (SupplierBooleanFlagGroup) SupplierBooleanFlagGroupHolder.instance.supplier.flagGroup;
                boolean val = (Boolean) SupplierBooleanFlagHolder.flag.get();
                return val;
            }
            case 13: {
                List registry = flags.MeasurementConfigs.internalList;
                FlagGroupSupplier.configGroupSupplier.get();
                long val = (Long) ConfigFlagGroup.registry.longFlag(10_000L, 68, "measurement.upload.max_conversions_per_day").get();
                return (int) val;
            }
            case 14: {
                List registry = flags.MeasurementConfigs.internalList;
                FlagGroupSupplier.configGroupSupplier.get();
                long val = (Long) ConfigFlagGroup.registry.longFlag(10L, 42, "measurement.sgtm.batch.retry_max_count").get();
                return (int) val;
            }
            case 15: {
                List registry = flags.MeasurementConfigs.internalList;
                FlagGroupSupplier.configGroupSupplier.get();
                long val = (Long) ConfigFlagGroup.registry.longFlag(1_000L, 9, "measurement.upload.debug_upload_interval").get();
                return val;
            }
            case 16: {
                List registry = flags.MeasurementConfigs.internalList;
                FlagGroupSupplier.configGroupSupplier.get();
                long val = (Long) ConfigFlagGroup.registry.longFlag(200L, 22, "measurement.audience.filter_result_max_count").get();
                return (int) val;
            }
            case 17: {
                List registry = flags.MeasurementConfigs.internalList;
                FlagGroupSupplier.configGroupSupplier.get();
                long val = (Long) ConfigFlagGroup.registry.longFlag(500L, 19, "measurement.upload.max_event_parameter_value_length").get();
                return (int) val;
            }
            case 18: {
                List registry = flags.MeasurementConfigs.internalList;
                FlagGroupSupplier.configGroupSupplier.get();
                return (String) ConfigFlagGroup.registry.stringFlag(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            }
            case 19: {
                List registry = flags.MeasurementConfigs.internalList;
                FlagGroupSupplier.configGroupSupplier.get();
                return (Boolean) ConfigFlagGroup.registry.booleanFlag("measurement.config.default_flag_values", 10, true).get();
            }
            case 20: {
                List registry = flags.MeasurementConfigs.internalList;
                RemoteBooleanFlagGroup holder = (RemoteBooleanFlagGroup) RemoteBooleanFlagGroupHolder.instance.supplier.flagGroup;
                return (Boolean) RemoteBooleanFlagHolder.flag.get();
            }
            // Reached by kind 4, kind 21, the wrapper's kind 7 and any other unlisted kind; all of
            // them yield the same per-day event cap, with a default of 100000.
            default: {
                List registry = flags.MeasurementConfigs.internalList;
                FlagGroupSupplier.configGroupSupplier.get();
                long val = (Long) ConfigFlagGroup.registry.longFlag(100_000L, 71, "measurement.upload.max_events_per_day").get();
                return (int) val;
            }
        }
    }

    @Override
    public settings.Settings parseSettings(http.SettingsResponse httpResponse, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        common.SessionSettings session;
        // A missing session object is treated like an empty one, so max_custom_exception_events
        // still falls back to 8 and both branches build the same SessionSettings.
        if (json.has("session")) {
            JSONObject sessionJson = json.getJSONObject("session");
            int maxExceptions = sessionJson.optInt("max_custom_exception_events", 8);
            session = new common.SessionSettings(maxExceptions, 1);
        } else {
            JSONObject empty = new JSONObject();
            int maxExceptions = empty.optInt("max_custom_exception_events", 8);
            session = new common.SessionSettings(maxExceptions, 1);
        }
        JSONObject featuresJson = json.getJSONObject("features");
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        settings.FeatureSettings features = new settings.FeatureSettings(collectReports, collectAnrs, collectBuildIds);
        long expiresAt;
        // An explicit expires_at wins; otherwise expiry is now plus the cache duration, so the
        // default 3600 s becomes 3,600,000 ms, one hour ahead. The 1000L literal makes the
        // multiplication long, so a large cache duration cannot overflow int.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = System.currentTimeMillis() + (cacheDuration * 1000L);
        }
        return new settings.Settings(expiresAt, session, features, uploadRate, backoffBase, backoffStep);
    }

    @Override
    public Object get() {
        var rcm = RemoteConfigManager.getInstance();
        di.ProvisionChecks.checkProvided(rcm);
        return rcm;
    }

    @Override
    public modules.VersionChoice queryValue(Context context, String conditionId, modules.VersionSource resolver) {
        modules.VersionChoice queryResult = new modules.VersionChoice();
        queryResult.remoteVersion = resolver.remoteVersion(context, conditionId, true);
        if (queryResult.remoteVersion != 0) {
            queryResult.selection = 1;
        } else {
            queryResult.localVersion = resolver.localVersion(context, conditionId);
            if (queryResult.localVersion != 0) {
                queryResult.selection = -1;
            }
        }
        return queryResult;
    }

    @Override
    public Object notificationIntent(tasks.NotifeeResult event) {
        Intent intent = (Intent) ((Bundle) event.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new notification.IntentHolder(intent);
        }
        return null;
    }

    @Override
    public Object create() {
        return new logging.LogOptions(true);
    }

    /**
     * Caps display length at 30 characters plus an ellipsis. A 45-character URI becomes its first
     * 30 characters followed by three dots, 33 in total, while a URI of 30 or fewer characters
     * comes back unchanged.
     */
    public static final String truncateUri(Uri uri) {
        String uriStr = uri.toString();
        checks.Preconditions.checkExpressionValue(uriStr, "toString(...)");
        if (uriStr.length() > 30) {
            String prefix = uriStr.substring(0, 30);
            checks.Preconditions.checkExpressionValue(prefix, "substring(...)");
            return prefix.concat("...");
        }
        return uriStr;
    }

    /**
     * Deletes the preference stored under the id, then removes the id from the
     * all_notification_ids list, where each entry ends with a comma.
     */
    public static void removeNotificationId(String id) {
        prefs.PreferenceStore instance = prefs.PreferenceStore.shared;
        instance.preferences().edit().remove(id).apply();
        String allIds = instance.preferences().getString("all_notification_ids", "");
        if (!allIds.isEmpty()) {
            // Prefixing a comma lets the first entry match the ",id," pattern like any other
            // entry. For example, removing a from "a,b," turns ",a,b," into ",b,", and dropping
            // the leading comma leaves "b,". An id that is not in the list leaves the list
            // unchanged.
            String updated = ("," + allIds).replace("," + id + ",", ",").substring(1);
            instance.preferences().edit().putString("all_notification_ids", updated).apply();
        }
    }
}
