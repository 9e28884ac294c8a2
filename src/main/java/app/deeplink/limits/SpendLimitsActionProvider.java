/*
 * Maps the spend-limits deep-link page to its action: the page is always DeepLinkPage.SPEND_LIMITS
 * and the action is always SpendLimitsAction.INSTANCE.
 */
package app.deeplink.limits;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.limitsdetails.SpendLimitsAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpendLimitsActionProvider implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.SPEND_LIMITS;

    @NotNull
    @Override
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    /**
     * The string argument is not read, so any value, null included, yields the same shared action.
     */
    @NotNull
    @Override
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        return SpendLimitsAction.INSTANCE;
    }
}
