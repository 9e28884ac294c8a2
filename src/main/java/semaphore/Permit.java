/*
 * Combines a PermitHolder built with an initial permit count and the Releasable interface.
 */
package semaphore;

public final class Permit extends PermitHolder implements Releasable {
    public Permit(int permits) {
        super(permits);
    }
}
