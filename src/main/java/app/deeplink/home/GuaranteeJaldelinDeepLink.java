/*
 * Implements ParamsSource for the GUARANTEE_JALDELIN deep-link page, reporting that page as its
 * data source.
 */
package app.deeplink.home;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.guarantee.implementation.deeplink.GuaranteeJaldelinAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ties the guarantee jaldelin page to a single action.
 */
public final class GuaranteeJaldelinDeepLink implements ParamsSource {
    @NotNull
    public final DeepLinkPage actionType = DeepLinkPage.GUARANTEE_JALDELIN;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return actionType;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String dataSource) {
        // dataSource is ignored: any value, null included, yields the same
        // GuaranteeJaldelinAction.INSTANCE, so no input can select another action.
        return GuaranteeJaldelinAction.INSTANCE;
    }
}
