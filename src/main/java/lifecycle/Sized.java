/*
 * Anything that reports a count through size().
 */
package lifecycle;

public interface Sized {
    int size();
}
