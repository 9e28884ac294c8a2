/*
 * A stateless singleton analytics event reporting an unexpected use-case error under one fixed
 * name; callers share INSTANCE.
 */
package telemetry.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class KillswitchUseCaseErrorEvent implements StandardNamed {

    @NotNull
    public static final KillswitchUseCaseErrorEvent INSTANCE = new KillswitchUseCaseErrorEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_killswitch_use_case_unexpected_error";
    }
}
