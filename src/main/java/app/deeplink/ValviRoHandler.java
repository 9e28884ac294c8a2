/*
 * Turns a deep link for the merchant browser page into a ValviRoAction that carries the link's
 * parameter unchanged. It reports that page type through getDataSource.
 */
package app.deeplink;

import com.eldarix.feed.valviRo.ValviRoAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValviRoHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.MERCHANT_BROWSER;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        // A null parameter is passed straight into ValviRoAction, not mapped to
        // UnknownAction.
        return new ValviRoAction(str);
    }
}
