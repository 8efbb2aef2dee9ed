// Stand-in for Fresco's transcode result: 0 done with resizing, 1 done without resizing, 2 error.
package results;

public class TranscodeResult {
  public final int status;

  public TranscodeResult(int status) {
    this.status = status;
  }
}
