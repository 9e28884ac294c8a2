/*
 * Maps a deep-link string to an action for the DEBIT_PLUS_REFUND_FLOW page. Any non-null value
 * becomes a RefundFlowDeepLinkAction, and null becomes UnknownAction.
 */
package deeplink2;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.refundflow.RefundFlowDeepLinkAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PelvoFenDeepLinkHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage dataSource = DeepLinkPage.DEBIT_PLUS_REFUND_FLOW;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.dataSource;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        // Only null is turned away; no other check is made, so blank or malformed strings also
        // reach RefundFlowDeepLinkAction.
        if (str != null) {
            return new RefundFlowDeepLinkAction(str);
        }
        return UnknownAction.INSTANCE;
    }
}
