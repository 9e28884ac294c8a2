/*
 * Reads wall-clock milliseconds since the Unix epoch through System.currentTimeMillis.
 */
package time;

public final class SystemClock2 implements Clock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
