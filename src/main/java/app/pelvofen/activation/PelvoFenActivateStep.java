/*
 * Deep-link params source that always reports the DEBIT_PLUS_ACTIVATE page and maps any value to
 * the single PelvoFenActivateAction instance.
 */
package app.pelvofen.activation;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.PelvoFenActivateAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PelvoFenActivateStep implements ParamsSource {

    @NotNull
    public final DeepLinkPage actionType = DeepLinkPage.DEBIT_PLUS_ACTIVATE;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.actionType;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String value) {
        return PelvoFenActivateAction.INSTANCE;
    }
}
