/*
 * Deep-link parameter source fixed to the PAY_OVER_TIME_EDU page: getDataSource returns that page,
 * and getDataSourceFor maps every request to the MibeRaDetailsAction singleton.
 */
package app.deeplink.bnpledu;

import app.data.providers.DeepLinkPage;
import app.data.providers.DeepLinkAction;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.bnpledu.MibeRaDetailsAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MibeRaParamsSource implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.PAY_OVER_TIME_EDU;

    @Override // app.data.providers.ParamsSource
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override // app.data.providers.ParamsSource
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        return MibeRaDetailsAction.INSTANCE;
    }
}
