// Stand-in for a sign-in library's login modes.
package login;

public enum LoginMode {
  ANY
}
