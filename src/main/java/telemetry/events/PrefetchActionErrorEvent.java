/*
 * A stateless singleton analytics event whose standard name is a fixed string; callers report it
 * through INSTANCE.
 */
package telemetry.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class PrefetchActionErrorEvent implements StandardNamed {

    @NotNull
    public static final PrefetchActionErrorEvent INSTANCE = new PrefetchActionErrorEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_prefetch_action_error";
    }
}
