/*
 * Stateless analytics event that always reports the unprefixed standard name "on_resume"; its
 * fieldless shared INSTANCE is reusable.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class OnResumeEvent implements StandardNamed {
    @NotNull
    public static final OnResumeEvent INSTANCE = new OnResumeEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "on_resume";
    }
}
