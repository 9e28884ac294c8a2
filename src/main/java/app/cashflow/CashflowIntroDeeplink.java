/*
 * Deep-link params source for the cashflow intro page. It always reports CASHFLOW_INTRO as its
 * page and hands back one shared action.
 */
package app.cashflow;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.cashflow.implementation.deeplink.CashflowIntroDeeplinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CashflowIntroDeeplink implements ParamsSource {
    @NotNull
    public final DeepLinkPage type;

    public CashflowIntroDeeplink() {
        this.type = DeepLinkPage.CASHFLOW_INTRO;
    }

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String s) {
        // The argument is ignored, so null or any string returns the same INSTANCE.
        return CashflowIntroDeeplinkAction.INSTANCE;
    }
}
