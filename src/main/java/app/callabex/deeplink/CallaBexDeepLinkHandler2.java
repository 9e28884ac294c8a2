/*
 * Routes a deep link to the CARD_INCENTIVE page and turns the link's id into the action that page
 * runs.
 */
package app.callabex.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.callabex.CallaBexAction;

import org.jetbrains.annotations.NotNull;

public final class CallaBexDeepLinkHandler2 implements ParamsSource {

    @NotNull
    public final DeepLinkPage kind = DeepLinkPage.CARD_INCENTIVE;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.kind;
    }

    @Override
    public final DeepLinkAction getDataSourceFor(String id) {
        return new CallaBexAction(id);
    }
}
