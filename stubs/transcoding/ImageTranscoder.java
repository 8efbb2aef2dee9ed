// Stand-in for Fresco's image transcoder (no decoder is rebuilt): copies the image's bytes and reports the status.
package transcoding;

import image.EncodedImage;

import java.io.IOException;
import java.io.OutputStream;

import options.ResizeOptions;
import options.RotationOptions;
import results.TranscodeResult;

public class ImageTranscoder {
  public TranscodeResult transcode(EncodedImage image, OutputStream out, RotationOptions rotation, ResizeOptions resize, Object colorSpace) throws IOException {
    long copied = image.getInputStream().transferTo(out);
    return new TranscodeResult(copied == 0 ? 2 : resize == null ? 1 : 0);
  }

  public String getIdentifier() {
    return "CopyingImageTranscoder";
  }
}
