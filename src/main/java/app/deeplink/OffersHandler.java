/*
 * Answers deep links for the offers page with one fixed action, whatever parameter the link
 * carries.
 */
package app.deeplink;

import com.eldarix.feed.valviRo.OffersAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OffersHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.OFFERS;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        // The parameter is ignored, so null and any string both resolve to the same OffersAction
        // instance.
        return OffersAction.INSTANCE;
    }
}
