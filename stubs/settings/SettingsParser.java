// Stand-in for Crashlytics' settings parser: settings from the server's JSON.
package settings;

import http.SettingsResponse;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
  Settings parseSettings(SettingsResponse response, JSONObject json) throws JSONException;
}
