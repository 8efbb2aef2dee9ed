// Stand-in for Fresco's pooled byte buffer factory: its memory pool.
package store;

public class PooledByteBufferFactory {
  public final Object pool;

  public PooledByteBufferFactory(Object pool) {
    this.pool = pool;
  }
}
