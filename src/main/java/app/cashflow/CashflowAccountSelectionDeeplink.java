/*
 * Deep-link params source for the cashflow account-selection page. It always reports
 * CASHFLOW_ACCOUNT_SELECTION as its page and returns the one shared action object.
 */
package app.cashflow;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.cashflow.implementation.deeplink.CashflowAccountSelectionDeeplinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CashflowAccountSelectionDeeplink implements ParamsSource {
    @NotNull
    public final DeepLinkPage type;

    public CashflowAccountSelectionDeeplink() {
        this.type = DeepLinkPage.CASHFLOW_ACCOUNT_SELECTION;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String s) {
        return CashflowAccountSelectionDeeplinkAction.INSTANCE;
    }

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }
}
