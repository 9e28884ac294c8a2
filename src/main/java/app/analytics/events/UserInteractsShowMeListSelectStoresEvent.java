/*
 * Exposes one reusable event object through INSTANCE; getStandardName reads no state and returns
 * the constant user_interacts_show_me_list_select_stores on every call.
 */
package app.analytics.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class UserInteractsShowMeListSelectStoresEvent implements StandardNamed {

    @NotNull
    public static final UserInteractsShowMeListSelectStoresEvent INSTANCE = new UserInteractsShowMeListSelectStoresEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "user_interacts_show_me_list_select_stores";
    }
}
