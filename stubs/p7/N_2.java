// Stand-in for Firebase sessions' event encoder: a session event as JSON.
package p7;

import org.json.JSONObject;

public final class N_2 {
  public static final N_2 b = new N_2();

  public String A(M_2 event) {
    return "{\"eventType\":" + JSONObject.quote(event.a.name()) + ",\"sessionId\":" + JSONObject.quote(event.b) + "}";
  }
}
