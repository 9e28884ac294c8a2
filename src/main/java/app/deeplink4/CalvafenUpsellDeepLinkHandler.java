/*
 * Deep-link handler tied to the CALVAFEN_UPSELL page: getDataSource reports that page, and
 * getDataSourceFor hands back the shared upsell action singleton.
 */
package app.deeplink4;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.calvafen.CalvafenUpsellDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps the calvafen upsell page to one fixed action.
 */
public final class CalvafenUpsellDeepLinkHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage type;

    public CalvafenUpsellDeepLinkHandler() {
        this.type = DeepLinkPage.CALVAFEN_UPSELL;
    }

    @Override
    @NotNull
    public DeepLinkPage getDataSource() {
        return type;
    }

    @Override
    @NotNull
    public DeepLinkAction getDataSourceFor(@Nullable String id) {
        // The id is never read, so null, empty or any other value all yield the same INSTANCE
        // object.
        return CalvafenUpsellDeepLinkAction.INSTANCE;
    }
}
