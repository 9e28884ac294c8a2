/*
 * Turns a deep link for the items page into an ItemLogoHeroViewAllAction built from the link's
 * parameter string, and reports that page type through getDataSource.
 */
package app.deeplink;

import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemsViewAllHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.ITEMS;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        // A null parameter gives the shared UnknownAction, so the action constructor never
        // receives null.
        return str != null ? new ItemLogoHeroViewAllAction(str) : UnknownAction.INSTANCE;
    }
}
