/*
 * Declares a single no-argument release operation, which Permit implements.
 */
package semaphore;

public interface Releasable {
    void release();
}
