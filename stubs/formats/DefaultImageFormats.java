// Stand-in for Fresco's image formats.
package formats;

public final class DefaultImageFormats {
  public static final String JPEG = "JPEG";
  public static final String UNKNOWN = "UNKNOWN";
}
