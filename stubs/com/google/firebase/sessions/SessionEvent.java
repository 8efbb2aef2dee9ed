// Stand-in for Firebase sessions' session event: its type and session id.
package com.google.firebase.sessions;

public class SessionEvent {
  public final EventType eventType;
  public final String sessionId;

  public SessionEvent(EventType type, String sessionId) {
    this.eventType = type;
    this.sessionId = sessionId;
  }
}
