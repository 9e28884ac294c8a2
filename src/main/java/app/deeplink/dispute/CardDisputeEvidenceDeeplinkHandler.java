/*
 * Resolves the dispute evidence deep link. getDataSource always reports the fixed DISPUTE_EVIDENCE
 * page, and getDataSourceFor turns a dispute id into an action.
 */
package app.deeplink.dispute;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.dispute.CardDisputeEvidenceDeeplinkAction;

import org.jetbrains.annotations.NotNull;

public final class CardDisputeEvidenceDeeplinkHandler implements ParamsSource {
    /**
     * Assigned at construction and never reassigned, so every handler reports the same page.
     */
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.DISPUTE_EVIDENCE;

    @Override
    @NotNull
    public DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override // app.data.providers.ParamsSource
    public DeepLinkAction getDataSourceFor(String disputeId) {
        // Builds a new action on each call, holding the id exactly as it was received.
        return new CardDisputeEvidenceDeeplinkAction(disputeId);
    }
}
