/*
 * Answers ParamsSource queries with fixed values: getDataSource returns the LOCATION_SEARCH page
 * stored in the final actionType field. getDataSourceFor returns LocationSearchAction.INSTANCE for
 * every id.
 */
package app.deeplinks2;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.locationsearch.deeplinks.LocationSearchAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationSearchDeeplink implements ParamsSource {
    @NotNull
    public final DeepLinkPage actionType = DeepLinkPage.LOCATION_SEARCH;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return actionType;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String id) {
        return LocationSearchAction.INSTANCE;
    }
}
