/*
 * Maps the TAA_UPSELL_DETAILS deep-link page to its action. getDataSource reports the page held in
 * the type field, and getDataSourceFor supplies the matching action.
 */
package app.deeplink.upsell;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.TaaUpsellDetailsDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaaUpsellDeepLinkHandler2 implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.TAA_UPSELL_DETAILS;

    @Override
    @NotNull
    public DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override
    @NotNull
    public DeepLinkAction getDataSourceFor(@Nullable String deeplink) {
        // The deeplink argument is ignored, so any string, null included, yields the same shared
        // INSTANCE.
        return TaaUpsellDetailsDeepLinkAction.INSTANCE;
    }
}
