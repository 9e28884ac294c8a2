/*
 * Stateless analytics event shared through INSTANCE, whose standard name is always the fixed
 * string axp_v2_worker_error.
 */
package calmelia;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class AxpV2WorkerError implements StandardNamed {
    @NotNull
    public static final AxpV2WorkerError INSTANCE = new AxpV2WorkerError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "axp_v2_worker_error";
    }
}
