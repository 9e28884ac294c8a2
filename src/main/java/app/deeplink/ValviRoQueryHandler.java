/*
 * Turns a deep link for the merchant browser page with a query into a ValviRoAction that carries
 * the link's parameter unchanged.
 */
package app.deeplink;

import com.eldarix.feed.valviRo.ValviRoAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the same action as ValviRoHandler, but is registered for the query page type.
 */
public final class ValviRoQueryHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.MERCHANT_BROWSER_WITH_QUERY;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        // There is no null check here, so a missing parameter goes into ValviRoAction as null
        // rather than becoming UnknownAction.
        return new ValviRoAction(str);
    }
}
