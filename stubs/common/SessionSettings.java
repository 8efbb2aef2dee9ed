// Stand-in for Crashlytics' session settings.
package common;

public record SessionSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {}
