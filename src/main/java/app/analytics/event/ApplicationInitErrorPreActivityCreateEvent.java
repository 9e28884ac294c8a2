/*
 * Stateless analytics event whose getStandardName always returns
 * "android_application_init_error_pre_activity_create"; with no fields, the one shared INSTANCE
 * serves every report of it.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class ApplicationInitErrorPreActivityCreateEvent implements StandardNamed {
    @NotNull
    public static final ApplicationInitErrorPreActivityCreateEvent INSTANCE = new ApplicationInitErrorPreActivityCreateEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_application_init_error_pre_activity_create";
    }
}
