// Stand-in for Firebase sessions' event types.
package com.google.firebase.sessions;

public enum EventType {
  SESSION_START
}
