/*
 * Handles the card start checkout deep link. getDataSource reports the page constant stored in the
 * public type field. getDataSourceFor resolves any string to one shared action, so no part of the
 * link is parsed.
 */
package app.deeplink10;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.checkout.CardStartCheckoutAction;

import org.jetbrains.annotations.NotNull;

public final class CardStartCheckoutHandler2 implements ParamsSource {

    @NotNull
    public final DeepLinkPage type = DeepLinkPage.CARD_START_CHECKOUT;

    @NotNull
    @Override
    public final DeepLinkPage getDataSource() {
        return type;
    }

    /**
     * The argument is ignored: every input, null included, maps to the same shared
     * CardStartCheckoutAction.INSTANCE.
     */
    @Override
    public final DeepLinkAction getDataSourceFor(String str) {
        return CardStartCheckoutAction.INSTANCE;
    }
}
