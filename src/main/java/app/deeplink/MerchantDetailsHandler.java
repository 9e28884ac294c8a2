/*
 * Turns a deep link for the merchant details page into a MerchantDetailsAction built from the
 * link's parameter string, and reports that page type through getDataSource.
 */
package app.deeplink;

import com.eldarix.feed.merchantDetails.MerchantDetailsAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MerchantDetailsHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.MERCHANT_DETAILS;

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
        return str != null ? new MerchantDetailsAction(str) : UnknownAction.INSTANCE;
    }
}
