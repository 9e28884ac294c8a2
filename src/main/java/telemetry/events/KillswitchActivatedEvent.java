/*
 * A stateless singleton analytics event whose getStandardName always returns one fixed string; use
 * INSTANCE to report it.
 */
package telemetry.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class KillswitchActivatedEvent implements StandardNamed {

    @NotNull
    public static final KillswitchActivatedEvent INSTANCE = new KillswitchActivatedEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_killswitch_activated";
    }
}
