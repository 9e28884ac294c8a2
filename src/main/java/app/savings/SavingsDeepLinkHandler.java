/*
 * Serves deep links as a params source. It always reports the SAVINGS page and maps every path,
 * null included, to the single SavingsAction instance.
 */
package app.savings;

import com.eldarix.savings.api.deeplinks.SavingsAction;
import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavingsDeepLinkHandler implements ParamsSource {

    @NotNull
    public final DeepLinkPage page = DeepLinkPage.SAVINGS;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.page;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String path) {
        return SavingsAction.INSTANCE;
    }
}
