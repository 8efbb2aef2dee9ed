// Stand-in for Fresco's closeable reference: holds its value until closed.
package references;

public class CloseableReference {
  private Object value;

  private CloseableReference(Object value) {
    this.value = value;
  }

  public static CloseableReference of(Object value) {
    return value == null ? null : new CloseableReference(value);
  }

  public static void closeSafely(CloseableReference reference) {
    if (reference != null) reference.close();
  }

  public synchronized Object get() {
    return value;
  }

  /**
   * Only drops the value, unlike Fresco, which releases it.
   */
  public synchronized void close() {
    value = null;
  }
}
