/*
 * Binds the cashback take-over deep-link page to its action. The page reported is the fixed
 * CASHBACK_TAKE_OVER value, and the action is the FullscreenTakeOverDeepLinkAction singleton.
 */
package app.cashback;

import com.eldarix.pelvofen.api.FullscreenTakeOverDeepLinkAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CashbackTakeOverModule implements ParamsSource {

    @NotNull
    public final DeepLinkPage type = DeepLinkPage.CASHBACK_TAKE_OVER;

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String source) {
        // The source string is ignored, so null or any other value gives this same action.
        return FullscreenTakeOverDeepLinkAction.INSTANCE;
    }

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }
}
