/*
 * Deep-link params source tied to the RESET_PIN page that resolves every parameter to the single
 * ResetPinAction.
 */
package app.pelvofen.resetpin;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.pinreset.ResetPinAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResetPinDeeplinkHandler implements ParamsSource {

    @NotNull
    public final DeepLinkPage action = DeepLinkPage.RESET_PIN;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.action;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String parameter) {
        // The parameter is ignored, so null, empty or any other value all yield
        // ResetPinAction.INSTANCE.
        return ResetPinAction.INSTANCE;
    }
}
