/*
 * Stateless analytics event that always reports the standard name
 * "android_state_machine_duration_trace"; with no fields, its shared INSTANCE can be reused
 * everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class StateMachineDurationTraceEvent implements StandardNamed {
    @NotNull
    public static final StateMachineDurationTraceEvent INSTANCE = new StateMachineDurationTraceEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_state_machine_duration_trace";
    }
}
