/*
 * Stateless analytics event that always reports
 * "state_machine_duration_trace_without_pre_on_create", a name with no android_ prefix; its
 * fieldless shared INSTANCE serves every report of it.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class StateMachineDurationTraceWithoutPreOnCreateEvent implements StandardNamed {
    @NotNull
    public static final StateMachineDurationTraceWithoutPreOnCreateEvent INSTANCE = new StateMachineDurationTraceWithoutPreOnCreateEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "state_machine_duration_trace_without_pre_on_create";
    }
}
