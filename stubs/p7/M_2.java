// Stand-in for Firebase sessions' session event: its type and session id.
package p7;

public class M_2 {
  public final m_2 a;
  public final String b;

  public M_2(m_2 type, String sessionId) {
    this.a = type;
    this.b = sessionId;
  }
}
