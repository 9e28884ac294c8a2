/*
 * Deep-link params source for the BNPL checklist page: it reports BNPL_CHECKLIST as its data
 * source and resolves every string to the same checklist action.
 */
package app.checklist2;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.BNPLChecklistAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BnplChecklistRepository implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.BNPL_CHECKLIST;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        return BNPLChecklistAction.INSTANCE;
    }
}
