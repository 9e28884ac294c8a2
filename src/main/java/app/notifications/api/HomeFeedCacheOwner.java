/*
 * Contract for a host that holds a nullable home feed cache, which callers can read and replace,
 * and that exposes its tabbed home path and a current tab that may be null.
 */
package app.notifications.api;

import com.eldarix.superapp.api.models.IAHomeFeedDataStateCache;
import com.eldarix.tabs.implementation.IATabbedHomePath;

import app.lazy.Invalidatable;
import app.tabs.NavTab;
import app.tabs.TabbedHomeHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HomeFeedCacheOwner extends Invalidatable, TabbedHomeHost {
    @Nullable
    IAHomeFeedDataStateCache getHomeFeedCache();

    void setHomeFeedCache(@Nullable IAHomeFeedDataStateCache iaHomeFeedDataStateCache);

    @NotNull
    IATabbedHomePath getTabbedHomePath();

    @Nullable
    NavTab getCurrentTab();
}
