// Stand-in for Crashlytics' settings: expiry, session and feature settings, on-demand upload rate and backoff.
package settings;

import common.SessionSettings;

public record Settings(long expiresAtMillis, SessionSettings session, FeatureSettings features,
    double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {}
