/*
 * A stateless singleton analytics event with a fixed standard name; callers report it through the
 * shared INSTANCE.
 */
package telemetry.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class WarmUpActionErrorEvent implements StandardNamed {

    @NotNull
    public static final WarmUpActionErrorEvent INSTANCE = new WarmUpActionErrorEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_warm_up_action_error";
    }
}
