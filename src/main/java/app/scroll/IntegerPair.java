/*
 * An immutable pair of a primitive int and a nullable Integer, set once at construction.
 */
package app.scroll;

public final class IntegerPair {

    public final int first;

    public final Integer second;

    public IntegerPair(int first, Integer second) {
        this.first = first;
        this.second = second;
    }
}
