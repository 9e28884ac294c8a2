/*
 * A single-method type that reports an int count on request.
 */
package alerts;

public interface CountProvider {
    int getCount();
}
