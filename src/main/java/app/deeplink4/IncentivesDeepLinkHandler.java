/*
 * Deep-link handler for the INCENTIVES page that, unlike the upsell handler, builds a new
 * IncentivesDeepLinkAction on each call and passes the raw input into it.
 */
package app.deeplink4;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.calvafen.IncentivesDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncentivesDeepLinkHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage type;

    public IncentivesDeepLinkHandler() {
        this.type = DeepLinkPage.INCENTIVES;
    }

    @Override
    @NotNull
    public DeepLinkPage getDataSource() {
        return type;
    }

    @Override
    @NotNull
    public DeepLinkAction getDataSourceFor(@Nullable String input) {
        // The input is forwarded as is, including null; nothing is parsed or checked here.
        return new IncentivesDeepLinkAction(input);
    }
}
