// Stand-in for Firebase sessions' event types.
package p7;

public enum m_2 {
  SESSION_START
}
