// Stand-in for Fresco's memory chunk pool: its bucket sizes.
package support;

public class ChunkPool {
  public final int[] bucketSizes;

  public ChunkPool(int... bucketSizes) {
    this.bucketSizes = bucketSizes;
  }
}
