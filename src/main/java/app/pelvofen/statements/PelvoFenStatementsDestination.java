/*
 * Maps a statements deeplink onto its destination: getDataSource reports DEBIT_PLUS_STATEMENTS,
 * which is set once in the constructor, and getDataSourceFor turns an external account token into
 * the action to run.
 */
package app.pelvofen.statements;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.PelvoFenStatementsAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PelvoFenStatementsDestination implements ParamsSource {
    @NotNull
    public final DeepLinkPage destination;

    public PelvoFenStatementsDestination() {
        this.destination = DeepLinkPage.DEBIT_PLUS_STATEMENTS;
    }

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.destination;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String external_account_token) {
        // A null token falls back to UnknownAction.INSTANCE; a token such as "abc" yields new
        // PelvoFenStatementsAction("abc").
        return external_account_token != null ? new PelvoFenStatementsAction(external_account_token) : UnknownAction.INSTANCE;
    }
}
