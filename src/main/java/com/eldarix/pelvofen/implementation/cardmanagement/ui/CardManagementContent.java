/*
 * Draws the card management page in Compose. When Compose invokes it with a Composer and change
 * flags, it either skips the group or reads every field it needs from the CardManagementState it
 * holds. It passes them, with the container's event handler and content state, to one
 * CardManagementPage call. CardManagementScreen builds it and runs it inside the app theme.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui;

import app.cardmanagement.ui.CardManagementComposablesKt;

import app.pelvofen.callbacks.CardManagementState;

import com.eldarix.pelvofen.network.copies.AffirmCardIssuerCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;

/**
 * Holds the page container and the state snapshot for one composition. The fields are final, so
 * different state needs a new instance.
 */
public final class CardManagementContent implements Function2 {
    public final CardManagementPageContainer container;
    public final CardManagementState params;

    public CardManagementContent(CardManagementPageContainer container, CardManagementState params) {
        this.container = container;
        this.params = params;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        // Skip this group when the inputs are unchanged and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state fields are read on each invocation that is not skipped, so the page shows
            // whatever the state object holds at recomposition time.
            CardManagementPageContainer container = this.container;
            CardManagementState cardManagementState = this.params;
            boolean loading = cardManagementState.loading;
            boolean locked = cardManagementState.locked;
            AffirmCardIssuerCopy affirmCardIssuerCopy = cardManagementState.cardIssuerCopy;
            UiEventHandler<CardManagementUiEvent> uiEventHandler = container.uiEventHandler;
            // Arguments are positional and must follow CardManagementPage's parameter order.
            // Loading, locked and the issuer copy are split out into locals, but they end up in
            // the same call as the other state fields.
            CardManagementComposablesKt.CardManagementPage(uiEventHandler, container.contentState, loading, cardManagementState.card, cardManagementState.spendingPower, cardManagementState.paymentMethod, cardManagementState.balance, cardManagementState.settings, cardManagementState.rewards, cardManagementState.limits, cardManagementState.banner, locked, affirmCardIssuerCopy, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
