/*
 * Click callback that builds a new IssuerCopyClicked event from issuer.getFdicLink() and sends it
 * to the stored handler.
 */
package app.cardmanagement.ui;

import events.UiEventHandler;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;
import com.eldarix.pelvofen.network.copies.AffirmCardIssuerCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FdicLinkClickHandler implements Function0 {
    public final UiEventHandler onAction;
    public final AffirmCardIssuerCopy issuer;

    public FdicLinkClickHandler(UiEventHandler onAction, AffirmCardIssuerCopy issuer) {
        this.onAction = onAction;
        this.issuer = issuer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The link is read when the click happens, not at construction, so each click uses
        // whatever getFdicLink returns at that moment; a fresh event object is built each time.
        CardManagementUiEvent.IssuerCopyClicked event =
                new CardManagementUiEvent.IssuerCopyClicked(this.issuer.getFdicLink());
        onAction.onEvent(event);
        return Unit.INSTANCE;
    }
}
