// Stand-in for Firebase sessions' event encoder: a session event as JSON.
package com.google.firebase.sessions;

import org.json.JSONObject;

public final class SessionEventEncoder {
  public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

  public String encode(SessionEvent event) {
    return "{\"eventType\":" + JSONObject.quote(event.eventType.name()) + ",\"sessionId\":" + JSONObject.quote(event.sessionId) + "}";
  }
}
