/*
 * Turns one page of mobile activities from the network into the activity LoadedState.
 */
package app.savings8;

import activity.ActivityState.LoadedState;

import com.eldarix.savings.v2.network.consumer_savings.MobileActivitiesListPage;

import org.jetbrains.annotations.NotNull;

public interface ActivitiesListMapper {
    @NotNull
    LoadedState map(@NotNull final MobileActivitiesListPage activitiesListPage);
}
