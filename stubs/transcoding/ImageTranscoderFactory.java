// Stand-in for Fresco's transcoder factory: the copying transcoder for every format.
package transcoding;

public class ImageTranscoderFactory {
  public ImageTranscoder createImageTranscoder(Object imageFormat, boolean isResizingEnabled) {
    return new ImageTranscoder();
  }
}
