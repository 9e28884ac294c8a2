/*
 * Stateless analytics event whose getStandardName always returns
 * "android_activity_state_machine_timeout_error", so the single shared INSTANCE can serve every
 * report of it.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class ActivityStateMachineTimeoutErrorEvent implements StandardNamed {
    @NotNull
    public static final ActivityStateMachineTimeoutErrorEvent INSTANCE = new ActivityStateMachineTimeoutErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_activity_state_machine_timeout_error";
    }
}
