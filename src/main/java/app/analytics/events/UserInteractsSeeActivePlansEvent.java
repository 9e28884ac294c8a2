/*
 * Holds a single shared event object, INSTANCE, whose getStandardName returns the constant
 * analytics name user_interacts_see_active_plans on every call.
 */
package app.analytics.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class UserInteractsSeeActivePlansEvent implements StandardNamed {

    @NotNull
    public static final UserInteractsSeeActivePlansEvent INSTANCE = new UserInteractsSeeActivePlansEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "user_interacts_see_active_plans";
    }
}
