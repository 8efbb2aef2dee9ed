// Stand-in for Crashlytics' feature settings.
package settings;

public record FeatureSettings(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {}
