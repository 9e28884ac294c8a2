/*
 * A stateless singleton analytics event reporting an unexpected polling error under one fixed
 * name; callers share INSTANCE.
 */
package telemetry.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class KillswitchPollingErrorEvent implements StandardNamed {

    @NotNull
    public static final KillswitchPollingErrorEvent INSTANCE = new KillswitchPollingErrorEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_killswitch_polling_unexpected_error";
    }
}
