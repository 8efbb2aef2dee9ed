// Stand-in for Play services' unchecked wrapper of a remote failure, by kind.
package support;

public class TypedRuntimeException extends RuntimeException {
  public final int kind;

  public TypedRuntimeException(Throwable cause, int kind) {
    super(cause);
    this.kind = kind;
  }
}
