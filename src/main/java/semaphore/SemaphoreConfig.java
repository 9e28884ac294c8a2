/*
 * Holds semaphore tuning values read from system properties, and the named symbols used as cell
 * states.
 */
package semaphore;

import runtime.Symbol;
import runtime.SystemProperties;

import org.jetbrains.annotations.NotNull;

public final class SemaphoreConfig {
    public static final int maxSpinCycles = SystemProperties.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    @NotNull
    public static final Symbol permitState = new Symbol("PERMIT");
    @NotNull
    public static final Symbol takenState = new Symbol("TAKEN");
    @NotNull
    public static final Symbol brokenState = new Symbol("BROKEN");
    @NotNull
    public static final Symbol cancelledState = new Symbol("CANCELLED");
    /**
     * Fixes the length of every SemaphoreSegment cell array and is the value those segments report
     * from getSegmentSize.
     */
    public static final int segmentSize = SystemProperties.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
