// Stand-in for Crashlytics' settings HTTP response.
package http;

public class SettingsResponse {}
