/*
 * Deep-link parameter source for the card education page. It always reports DeepLinkPage.CARD_EDU
 * and maps any link argument, including null, to the single CardEduDeepLinkAction.INSTANCE.
 */
package app.seltarel;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.CardEduDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardEduDeepLinkHandler implements ParamsSource {
    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.deepLinkType;
    }

    @NotNull
    public final DeepLinkPage deepLinkType = DeepLinkPage.CARD_EDU;

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        return CardEduDeepLinkAction.INSTANCE;
    }
}
