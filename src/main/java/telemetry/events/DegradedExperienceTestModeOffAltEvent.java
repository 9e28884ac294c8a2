/*
 * A stateless singleton analytics event. Its name string equals
 * DegradedExperienceTestModeOffEvent's, so analytics records both under one name.
 */
package telemetry.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class DegradedExperienceTestModeOffAltEvent implements StandardNamed {

    @NotNull
    public static final DegradedExperienceTestModeOffAltEvent INSTANCE = new DegradedExperienceTestModeOffAltEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_degraded_experience_test_mode_deactivated";
    }
}
