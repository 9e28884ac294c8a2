/*
 * A stateless singleton analytics event that always reports the same fixed standard name; use
 * INSTANCE rather than creating new objects.
 */
package telemetry.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class DegradedExperienceDeactivatedEvent implements StandardNamed {

    @NotNull
    public static final DegradedExperienceDeactivatedEvent INSTANCE = new DegradedExperienceDeactivatedEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_degraded_experience_deactivated";
    }
}
