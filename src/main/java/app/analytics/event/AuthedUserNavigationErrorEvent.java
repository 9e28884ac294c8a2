/*
 * Stateless analytics event that always reports the standard name "authed_user_navigation_error",
 * without an android_ prefix; its fieldless shared INSTANCE is reusable.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class AuthedUserNavigationErrorEvent implements StandardNamed {
    @NotNull
    public static final AuthedUserNavigationErrorEvent INSTANCE = new AuthedUserNavigationErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "authed_user_navigation_error";
    }
}
