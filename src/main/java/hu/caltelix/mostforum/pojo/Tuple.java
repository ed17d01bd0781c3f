/*
 * Immutable pair of two values, x and y, of any types.
 */
package hu.caltelix.mostforum.pojo;

public class Tuple<X, Y> {
    public final X x;
    public final Y y;

    public Tuple(X x, Y y) {
        this.x = x;
        this.y = y;
    }
}
