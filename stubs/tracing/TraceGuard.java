// Stand-in for a library's trace token.
package tracing;

public class TraceGuard {
  public static int token;
}
