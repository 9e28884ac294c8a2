/*
 * A zero-argument action that, each time it runs, builds a CancelTransferConfirmation event from
 * the captured transfer id and reason, hands it to the captured UiEventHandler, and returns
 * Unit.INSTANCE.
 */
package app.pelsario.handlers;

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransferEventLambda implements Function0 {
    public final UiEventHandler $callback;
    public final String $transferId;
    public final String $reason;

    public TransferEventLambda(UiEventHandler uiEventHandler, String str, String str2) {
        this.$callback = uiEventHandler;
        this.$transferId = str;
        this.$reason = str2;
    }

    @Override
    public final Object invoke() {
        // A new event object is made on each call, so repeated runs send separate objects that
        // carry the same id and reason.
        MelmeRenDetailsViewModel.MelmeRenDetailsEvent.CancelTransferConfirmation cancelTransferConfirmation = new MelmeRenDetailsViewModel.MelmeRenDetailsEvent.CancelTransferConfirmation(this.$transferId, this.$reason);
        this.$callback.handle(cancelTransferConfirmation);
        return Unit.INSTANCE;
    }
}
