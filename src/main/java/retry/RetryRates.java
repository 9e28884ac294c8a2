/*
 * Static lookup tables of retry rates. One is keyed by exception class, one by class-name string
 * for coroutine job cancellation, and an override map is empty. Every listed rate is 0.01.
 */
package retry;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class RetryRates {

    /**
     * Map.get matches exact classes only, so a subclass finds no entry here.
     * SocketTimeoutException is not a TimeoutException, so it needs its own entry.
     */
    @NotNull
    public static final Map<Class<? extends Throwable>, Double> retryRateByException =
            MapsKt.mapOf(
                    TuplesKt.to(UnknownHostException.class, 0.01),
                    TuplesKt.to(TimeoutException.class, 0.01),
                    TuplesKt.to(SocketTimeoutException.class, 0.01)
            );

    /**
     * Rates keyed by the fully qualified exception class name.
     */
    @NotNull
    public static final Map<String, Double> retryRateByJobCancellation =
            MapsKt.mapOf(
                    TuplesKt.to("kotlinx.coroutines.JobCancellationException", 0.01)
            );

    /**
     * Empty, so a lookup here returns null for every key.
     */
    @NotNull
    public static final Map<String, Double> overrideRates =
            MapsKt.emptyMap();

}
