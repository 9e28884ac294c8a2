/*
 * A single-method type that reports an int size on request.
 */
package alerts;

public interface SizeProvider {
    int getSize();
}
