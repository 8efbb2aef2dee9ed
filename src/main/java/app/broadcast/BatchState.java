/*
 * Plain mutable holder for a kind byte and three int counters, with no behavior.
 */
package app.broadcast;

public final class BatchState {

    public byte kind;
    public int count;
    public int limit;
    public int attempts;
}
