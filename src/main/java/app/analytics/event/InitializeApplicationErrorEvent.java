/*
 * Stateless analytics event that always reports the standard name
 * "android_initialize_application_error"; with no fields, its shared INSTANCE can be reused
 * everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class InitializeApplicationErrorEvent implements StandardNamed {
    @NotNull
    public static final InitializeApplicationErrorEvent INSTANCE = new InitializeApplicationErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_initialize_application_error";
    }
}
